/*
 * Shows one anchor-hosted programme column in a list row. setData copies the title, a count
 * summary, the intro, the update note and the cover image from an FProgramme into the bound views,
 * and remembers the programme's latest item and content url. A tap on the latest-episode row uses
 * the latest item: it records a tracking event and then opens that item. A tap on the rest of the
 * row opens ReviewActivity for the column url, so setData must run before either handler acts.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FProgramme;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.ui.activities.ReviewActivity;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.SkipUtil;

import java.util.HashMap;

public class AnchorColumnHolder extends BaseAnchorHolder<FProgramme> implements View.OnClickListener {
    @BindView(R.id.item_anchor_column_img)
    protected CustomEXImageView img;
    @BindView(R.id.item_anchor_column_title)
    protected CustomFontTextView title;
    @BindView(R.id.item_anchor_column_playTime)
    protected CustomFontTextView playTime;
    @BindView(R.id.item_anchor_column_intro)
    protected CustomFontTextView intro;
    @BindView(R.id.item_anchor_column_update)
    protected CustomFontTextView update;//最新一期
    @BindView(R.id.item_anchor_column_ll)
    protected LinearLayout latest_ll;
    @BindView(R.id.column_ll)
    protected LinearLayout column_ll;
    /**
     * Set by setData and read only by the click handlers; setData(null) returns early and leaves
     * the previous values in place.
     */
    private NewsItem newsItem;
    private String columnUrl;
    private String showStr;

    public AnchorColumnHolder(Context context, View view) {
        super(context, view);
        // The whole row is a click target handled by onClick below; the latest-episode row gets
        // its own listener from the generated binding.
        view.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        // ButterKnife.bind creates the generated AnchorColumnHolder_ViewBinding, which fills the
        // annotated fields from itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(FProgramme fProgramme) {
        // A null programme hides the column block and leaves every view with its old content.
        if (fProgramme != null){
            column_ll.setVisibility(View.VISIBLE);
        } else {
            column_ll.setVisibility(View.GONE);
            return;
        }
        //顶部标题
        if (!TextUtils.isEmpty(fProgramme.getProgramTitle())) {
            title.setText(fProgramme.getProgramTitle());
        } else {
            title.setText("");
        }

        String programTotal = fProgramme.getProgramTotal();//几期
        String playAmount = fProgramme.getPlayAmount();//播放次数
        // Later checks overwrite earlier ones. Total "12" with plays "0" gives "总12期", total ""
        // with plays "300" gives "播放300次", and both set gives "总12期|播放300次". If both are empty or
        // "0", the text stays empty.
        showStr = "";
        if (!TextUtils.isEmpty(programTotal) && !TextUtils.equals("0", programTotal)) {//总几期
            showStr = "总" + programTotal + "期";
        }
        if (!TextUtils.isEmpty(playAmount) && !TextUtils.equals("0", playAmount)) {//播放几次
            showStr = "播放" + playAmount + "次";
        }
        if (!TextUtils.isEmpty(programTotal) && !TextUtils.equals("0", programTotal)
                && !TextUtils.isEmpty(playAmount) && !TextUtils.equals("0", playAmount)) {//总几期播放几次
            showStr = "总" + programTotal + "期|播放" + playAmount + "次";
        }
        playTime.setText(showStr);
        //简介
        if (!TextUtils.isEmpty(fProgramme.getProgramIntro())) {
            intro.setText(fProgramme.getProgramIntro());
        } else {
            intro.setText("");
        }
        //更新截至时间
        if (!TextUtils.isEmpty(fProgramme.getUpdateInfo())) {
            update.setText("更新至:" + fProgramme.getUpdateInfo());
        } else {
            update.setText("");
        }
        newsItem = fProgramme.getProgramme();
        columnUrl = fProgramme.getContentUrl();
        //栏目图片
        if (!TextUtils.isEmpty(fProgramme.getProgramImage())) {
            GlideUtil.getGlideWith34DefNormal(context, fProgramme.getProgramImage()).into(img);
        } else {
            img.setImageResource(R.mipmap.icon_def_3_4);
        }
    }

    /**
     * 最新一期 item
     */
    @OnClick(R.id.item_anchor_column_ll)
    public void latestOnClick(View view) {
        pairs.add(new Pair<>("位置", "主持栏目"));
        // The event is sent through the fragment if one is set, otherwise through the activity;
        // with neither, no event is sent but navigation still happens.
        if (fragment != null) {
            // Relies on setData having stored a non-null latest item, since its title is read
            // here.
            GridsumWebDissector.getInstance().trackEvent(fragment, "", newsItem.getNewsTitle(), "", 200, pairs);
        } else if (activity != null) {
            GridsumWebDissector.getInstance().trackEvent(activity, "", newsItem.getNewsTitle(), "", 200, pairs);
        }
        SkipUtil.skipWithNewsItem(context, newsItem, new HashMap<>());
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, ReviewActivity.class);
        // Only a non-empty url ending in ".json", such as "list.json", is passed to ReviewActivity
        // as the ex_id extra; any other value shows a toast and opens nothing.
        if (!TextUtils.isEmpty(columnUrl) && columnUrl.endsWith(".json")) {
            intent.putExtra("ex_id", columnUrl);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "url错误", Toast.LENGTH_SHORT).show();
        }
    }
}
