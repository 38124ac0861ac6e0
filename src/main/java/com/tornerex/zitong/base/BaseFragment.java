package com.tornerex.zitong.base;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the app's fragments: the tag of their requests, toasts, and the back and player hooks
 * that a host asks of its current page.
 */
public abstract class BaseFragment extends Fragment {
    private ProgressDialog progress;

    /**
     * Shows a waiting dialog with the message; the user can cancel it.
     */
    public void showProgress(String msg) {
        if (getActivity() != null) {
            progress = ProgressDialog.show(getActivity(), null, msg, true, true);
        }
    }

    /** Closes the waiting dialog, if one shows. */
    public void closeProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public String getOwnerName() {
        return getClass().getName();
    }

    public void toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Whether this page shows a playing player.
     */
    public boolean hasShowPlayer() {
        return false;
    }

    /**
     * True when the page handled the back key itself.
     */
    public boolean onBackPressed() {
        return false;
    }
}
