/*
 * Shows an IListShowData title in bold in a single text view.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.util.IListShowData;

public class OnlyTitleHolder extends BaseAbsHolder<IListShowData> {
    @BindView(R.id.item_only_title_title)
    protected CustomFontTextView title;

    public OnlyTitleHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Binds the title view from itemView. setData needs this to have run first.
     */
    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IListShowData item) {
        String str = item.getDataTitle();
        // An empty or null title is shown as empty text, so recycled text does not stay.
        if (!TextUtils.isEmpty(str)) {
            // The bold span covers the whole title, from index 0 to its length. For a
            // five-character title that is 0 to 5.
            SpannableString spStr = new SpannableString(item.getDataTitle());
            StyleSpan style = new StyleSpan(Typeface.BOLD);
            // INCLUSIVE_INCLUSIVE makes text inserted at either end of the span bold as well.
            spStr.setSpan(style, 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            title.setText(spStr);
        } else {
            title.setText("");
        }
    }
}
