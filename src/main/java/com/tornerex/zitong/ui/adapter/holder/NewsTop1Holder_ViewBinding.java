/*
 * Looks up each view of a NewsTop1Holder row by its id, stores it in the matching holder field,
 * and clears all those fields again on unbind. The constructor does every lookup at once. Each
 * lookup is required, so a layout that lacks any of these ids fails with an IllegalStateException
 * naming the field. unbind may run only once, because it nulls the target reference and a second
 * call throws.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

/**
 * This is the Unbinder that ButterKnife's bind step hands back. The owner keeps it so it can
 * release the views later.
 */
public class NewsTop1Holder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled. It becomes null once unbind has run, which is how a
     * second unbind is detected.
     */
    private NewsTop1Holder target;

    /**
     * Must run on the UI thread. source is the row view the ids are searched under, so every id
     * must belong to that row's layout.
     */
    @UiThread
    public NewsTop1Holder_ViewBinding(NewsTop1Holder target, View source) {
        this.target = target;

        // The AsType lookups cast the view they find to the given class. They throw
        // IllegalStateException naming the field if the view has another type, for example a plain
        // View where a ConstraintLayout is declared.
        target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", ConstraintLayout.class);
        // Plain lookups need no cast because these fields are declared as View. The quoted text
        // appears only in the error message.
        target.dot = Utils.findRequiredView(source, R.id.item_news_dot, "field 'dot'");
        target.topLine = Utils.findRequiredView(source, R.id.item_news_line_top, "field 'topLine'");
        target.bottomLine = Utils.findRequiredView(source, R.id.item_news_line_bottom, "field 'bottomLine'");
        target.divider = Utils.findRequiredView(source, R.id.item_news_divider, "field 'divider'");
        target.img = Utils.findRequiredViewAsType(source, R.id.item_news_image, "field 'img'", CustomEXImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_news_title, "field 'title'", CustomFontTextView.class);
        target.readviews = Utils.findRequiredViewAsType(source, R.id.item_news_views, "field 'readviews'", CustomFontTextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.item_news_24_time, "field 'time'", CustomFontTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.item_news_date, "field 'date'", CustomFontTextView.class);
        target.liveTag = Utils.findRequiredViewAsType(source, R.id.item_news_mode_tag, "field 'liveTag'", CustomFontTextView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.item_news_tag, "field 'tag'", CustomFontTextView.class);
        target.length = Utils.findRequiredViewAsType(source, R.id.item_news_24_length, "field 'length'", CustomFontTextView.class);
        target.media = Utils.findRequiredViewAsType(source, R.id.item_news_24_media, "field 'media'", ImageView.class);
        // The large-image block is still bound, even though NewsTop1Holder.setData only hides it.
        target.itemBigLayout = Utils.findRequiredViewAsType(source, R.id.item_big_news, "field 'itemBigLayout'", LinearLayout.class);
        target.bigDot = Utils.findRequiredView(source, R.id.item_news_big_dot, "field 'bigDot'");
        target.bigTopLine = Utils.findRequiredView(source, R.id.item_news_line_big_top, "field 'bigTopLine'");
        target.bigBottomLine = Utils.findRequiredView(source, R.id.item_news_line_big_bottom, "field 'bigBottomLine'");
        target.bigImg = Utils.findRequiredViewAsType(source, R.id.item_news_big_image, "field 'bigImg'", CustomEXImageView.class);
        target.bigNewsTitle = Utils.findRequiredViewAsType(source, R.id.item_news_big_title, "field 'bigNewsTitle'", CustomFontTextView.class);
        target.bigNewsDate = Utils.findRequiredViewAsType(source, R.id.item_news_big_date, "field 'bigNewsDate'", CustomFontTextView.class);
        target.bigNewsViews = Utils.findRequiredViewAsType(source, R.id.item_news_big_views, "field 'bigNewsViews'", CustomFontTextView.class);
        target.bigMedia = Utils.findRequiredViewAsType(source, R.id.item_news_24_big_media, "field 'bigMedia'", ImageView.class);
        target.liveBigTag = Utils.findRequiredViewAsType(source, R.id.item_news_mode_big_tag, "field 'liveBigTag'", CustomFontTextView.class);
        target.bigLength = Utils.findRequiredViewAsType(source, R.id.item_news_24_big_length, "field 'bigLength'", CustomFontTextView.class);
        target.bigDivider = Utils.findRequiredView(source, R.id.item_news_big_divider, "field 'bigDivider'");
        // The no-picture block and its four children must also exist in the layout.
        target.li_nopic = Utils.findRequiredViewAsType(source, R.id.li_nopic, "field 'li_nopic'", LinearLayout.class);
        target.item_news_divider_nopic = Utils.findRequiredView(source, R.id.item_news_divider_nopic, "field 'item_news_divider_nopic'");
        target.item_news_title_nopic = Utils.findRequiredViewAsType(source, R.id.item_news_title_nopic, "field 'item_news_title_nopic'", CustomFontTextView.class);
        target.item_news_date_nopic = Utils.findRequiredViewAsType(source, R.id.item_news_date_nopic, "field 'item_news_date_nopic'", CustomFontTextView.class);
        target.item_news_views_nopic = Utils.findRequiredViewAsType(source, R.id.item_news_views_nopic, "field 'item_news_views_nopic'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsTop1Holder target = this.target;
        // A cleared target means the bindings were already released, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy still reaches the holder for the nulling below after the field itself is
        // cleared.
        this.target = null;

        // All thirty-one fields set in the constructor are reset here. A field added to one list
        // must be added to the other.
        target.normalLayout = null;
        target.dot = null;
        target.topLine = null;
        target.bottomLine = null;
        target.divider = null;
        target.img = null;
        target.title = null;
        target.readviews = null;
        target.time = null;
        target.date = null;
        target.liveTag = null;
        target.tag = null;
        target.length = null;
        target.media = null;
        target.itemBigLayout = null;
        target.bigDot = null;
        target.bigTopLine = null;
        target.bigBottomLine = null;
        target.bigImg = null;
        target.bigNewsTitle = null;
        target.bigNewsDate = null;
        target.bigNewsViews = null;
        target.bigMedia = null;
        target.liveBigTag = null;
        target.bigLength = null;
        target.bigDivider = null;
        target.li_nopic = null;
        target.item_news_divider_nopic = null;
        target.item_news_title_nopic = null;
        target.item_news_date_nopic = null;
        target.item_news_views_nopic = null;
    }
}
