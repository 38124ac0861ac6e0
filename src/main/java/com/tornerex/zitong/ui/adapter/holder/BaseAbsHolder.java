/*
 * Common base for the app's RecyclerView holders. It stores the host activity and fragment,
 * tracking pairs, an anchor id and an image-click listener, which callers set after construction
 * and subclasses read. It also defines item-mode constants, and setItemMode is an empty hook that
 * subclasses may override.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;

public abstract class BaseAbsHolder<T extends IListShowData> extends BaseRecylerHolder<T> {

    /**
     * Values for setItemMode. The non-normal modes are negative.
     */
    public static final int ITEMMODE_NORMAL = 0;
    public static final int ITEMMODE_FIRST = -10;
    public static final int ITEMMODE_LAST = -11;
    public static final int ITEMMODE_SINGLE = -12;

    protected BaseActivity activity;
    protected BaseFragment fragment;
    protected ArrayList<Pair<String, String>> pairs;
    protected String anchorId;
    protected OnImageClickListener listener;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setPairs(ArrayList<Pair<String, String>> pairs) {
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // show here. Passing null leaves an empty list, not null.
        this.pairs = new ArrayList<>();
        if (null != pairs) {
            this.pairs.addAll(pairs);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public BaseAbsHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Image-click callback in two forms: one with the selected id and its media list, and one with
     * the id alone.
     */
    public interface OnImageClickListener {
        void onClick(String select_id, ArrayList<LocalMedia> medias);

        void onClick(String select_id);
    }

    /**
     * Does nothing here. Calling it on a holder that does not override it has no effect.
     */
    public void setItemMode(int mode) {

    }
}
