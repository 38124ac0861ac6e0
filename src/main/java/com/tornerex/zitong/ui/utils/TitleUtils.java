/*
 * Wires up a screen's title bar once its layout is set. The constructor makes the back view finish
 * the activity. The setters show or hide the back view and set the title text, and each returns
 * this so calls chain.
 */
package com.tornerex.zitong.ui.utils;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.tornerex.zitong.R;

/**
 * The title bar of a screen whose layout includes layout_title: its back button finishes the
 * screen, and its title text is set here.
 */
public class TitleUtils {
    private final Activity activity;

    /**
     * Looks the views up at once, so it must run after setContentView; a layout without title_back
     * just gets no back handler.
     */
    public TitleUtils(final Activity activity) {
        this.activity = activity;
        View back = activity.findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    public TitleUtils setBackVisible(boolean visible) {
        View back = activity.findViewById(R.id.title_back);
        if (back != null) {
            back.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * A layout without title_text leaves the call with no effect.
     */
    public TitleUtils useAndSetTxTitle(String title) {
        TextView text = activity.findViewById(R.id.title_text);
        if (text != null) {
            text.setText(title);
        }
        return this;
    }

    public TitleUtils useAndSetTxTitle(@StringRes int title) {
        return useAndSetTxTitle(activity.getString(title));
    }
}
