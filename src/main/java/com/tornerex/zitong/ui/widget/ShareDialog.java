package com.tornerex.zitong.ui.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.tornerex.zitong.R;

/**
 * The share sheet's plain stand-in (the share SDK is not rebuilt): it lists the platforms to share
 * a title to, and picking one or cancelling only closes it. Any screen (news, live, topic) opens
 * it with show.
 */
public class ShareDialog {

    public static AlertDialog show(Context context, String title) {
        return new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.share_to, title == null ? "" : title))
                .setItems(R.array.share_platforms, null)
                .setNegativeButton(R.string.share_cancel, null)
                .show();
    }
}
