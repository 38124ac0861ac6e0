/*
 * Shows one anchor's name and round avatar and opens that anchor's home page on tap. setData
 * caches the URL, name and id from the AFileItem because the click handler needs them later. On
 * click, a URL ending in ".json" sends a Gridsum tracking event and starts AnchorHomePageActivity.
 * Any other value shows an error toast.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.ui.activities.AnchorHomePageActivity;
import com.tornerex.zitong.ui.utils.GlideCircleTransform;
import com.tornerex.zitong.ui.utils.GlideUtil;

import java.util.ArrayList;

public class AuthorHolder extends BaseAnchorHolder<AFileItem> implements View.OnClickListener {

    @BindView(R.id.iv_anchor_avatar)
    protected ImageView ivPic;
    @BindView(R.id.tv_anchor_name)
    protected CustomFontTextView tvName;
    /**
     * Filled by setData and read by onClick. A click before any bind therefore sees nulls and
     * takes the toast branch.
     */
    private String homePageUrl;
    private String title;
    private String anchorId;

    public AuthorHolder(Context context, View itemView) {
        super(context, itemView);
        // The whole row is the click target, not just the avatar or name.
        itemView.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(AFileItem data) {
        homePageUrl = data.getAnchorInfoUrl();
        title = data.getAnchorName();
        anchorId = data.getAnchorId();
        // An empty or null name is replaced by a fixed placeholder label.
        tvName.setText(TextUtils.isEmpty(data.getAnchorName()) ? "主播" : data.getAnchorName());
        // With an avatar URL, Glide loads it cropped to a circle, using the default icon while
        // loading and on error. Without one, the icon is set directly.
        if (!TextUtils.isEmpty(data.getAnchorAvatar())) {
            GlideUtil.getGlid(context, data.getAnchorAvatar())
                    .error(R.mipmap.icon_circle_avatar)
                    .placeholder(R.mipmap.icon_circle_avatar)
                    .transform(new GlideCircleTransform(context))
                    .into(ivPic);
        } else {
            ivPic.setImageResource(R.mipmap.icon_circle_avatar);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, AnchorHomePageActivity.class);
        // Only a non-empty URL ending in ".json" counts as valid. For example, "x.json" opens the
        // page and "x.html" shows the toast.
        if (!TextUtils.isEmpty(homePageUrl) && homePageUrl.endsWith(".json")) {
            ArrayList<Pair<String, String>> data = new ArrayList<>();
            data.add(new Pair<>("页面", "首页"));
            data.add(new Pair<>("栏目", "主播"));
            data.add(new Pair<>("位置", "主播档案"));
            data.add(new Pair<>("行为类型", "点击"));
            // The event is tracked against the fragment set on this holder, with the anchor name
            // as its label and the four key/value pairs built above.
            GridsumWebDissector.getInstance().trackEvent(fragment, "", title, "", 200, data);
            // The activity receives the page URL, title and anchor id under the keys ex_url,
            // ex_title and ex_id.
            intent.putExtra("ex_url", homePageUrl);
            intent.putExtra("ex_title", title);
            intent.putExtra("ex_id", anchorId);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
        }

    }
}
