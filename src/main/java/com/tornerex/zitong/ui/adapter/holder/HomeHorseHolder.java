/*
 * Shows one HorseSpe headline in a MarqueTextView and opens NewesDetailActivity with the item's
 * news URL when the title is tapped. It also implements the IAndroidLittleLife hooks. The manager
 * flag and the mode are only stored, pause and resume do nothing and return 0, and destroy clears
 * this class's context.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.util.IAndroidLittleLife;
import com.tornerex.zitong.R;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.activities.NewesDetailActivity;
import com.tornerex.zitong.ui.widget.MarqueTextView;

public class HomeHorseHolder extends BaseAbsHolder<HorseSpe> implements IAndroidLittleLife {

    private boolean hasInManager;

    @BindView(R.id.tv_title)
    protected MarqueTextView tv_title;

    /**
     * Private copy of the constructor context. It hides any inherited field of the same name, so
     * onIDestory clears only this one, and the title click reads this one.
     */
    private Context context;

    public HomeHorseHolder(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final HorseSpe horseSpe) {
        tv_title.setText(horseSpe.getDataTitle());
        // A fresh listener replaces the old one on every bind, so after recycling a tap always
        // opens the URL of the item bound last, passed under the "ex_url" extra.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NewesDetailActivity.class);
                intent.putExtra("ex_url", horseSpe.getNewsUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int onIDestory() {
        context=null;
        return 0;
    }

    @Override
    public void setHasInManager(boolean b) {
        hasInManager = b;
    }

    @Override
    public boolean hasInManager() {
        return hasInManager;
    }

    @Override
    public void setLifeMode(int mode) {
        lifeMode=mode;
    }
    private int lifeMode=0;

    @Override
    public int onIPause() {
        return 0;
    }

    @Override
    public int onIResume() {
        return 0;
    }
}
