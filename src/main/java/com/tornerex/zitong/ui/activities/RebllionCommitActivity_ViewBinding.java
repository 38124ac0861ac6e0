/*
 * Binds a RebllionCommitActivity to its views the same way: required lookups fill the activity's
 * fields. Three views get debounced listeners that all call rebllionClick, which receives the
 * clicked view to tell them apart. The listener views are kept here so unbind can remove the
 * listeners before releasing them.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontEditText;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RebllionCommitActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null to detect a second call.
     */
    private RebllionCommitActivity target;

    /**
     * The publish, address and type views, the only ones with listeners.
     */
    private View view2131297587;
    private View view2131297335;
    private View view2131297342;

    /**
     * Looks views up from the window's decor view, so the activity's layout must be set before
     * this runs.
     */
    @UiThread
    public RebllionCommitActivity_ViewBinding(RebllionCommitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RebllionCommitActivity_ViewBinding(final RebllionCommitActivity target, View source) {
        this.target = target;

        View view;
        // The publish view is both the activity's publish field and the first rebllionClick
        // source, so it is cast, stored and given a listener from one lookup.
        view = Utils.findRequiredView(source, R.id.title_top_edit_topic, "field 'publish' and method 'rebllionClick'");
        target.publish = Utils.castView(view, R.id.title_top_edit_topic, "field 'publish'", CustomFontTextView.class);
        view2131297587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebllionClick(p0);
            }
        });
        target.rebllion_commit = Utils.findRequiredViewAsType(source, R.id.rebllion_commit_content, "field 'rebllion_commit'", CustomFontEditText.class);
        target.type_cv = Utils.findRequiredViewAsType(source, R.id.rebllion_commit_type_title, "field 'type_cv'", CustomFontTextView.class);
        // The address view is both a field and a click source, unlike the type title above it,
        // which gets no listener.
        view = Utils.findRequiredView(source, R.id.rebllion_commit_address_title, "field 'addree_cv' and method 'rebllionClick'");
        target.addree_cv = Utils.castView(view, R.id.rebllion_commit_address_title, "field 'addree_cv'", CustomFontTextView.class);
        view2131297335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebllionClick(p0);
            }
        });
        target.pic_list = Utils.findRequiredViewAsType(source, R.id.rebllion_commit_pic_list, "field 'pic_list'", RecyclerView.class);
        target.prompt = Utils.findRequiredViewAsType(source, R.id.rebllion_commit_prompt, "field 'prompt'", CustomFontTextView.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        // The type row is bound only to rebllionClick and is stored in no activity field; the
        // separate type_cv title is not made clickable here.
        view = Utils.findRequiredView(source, R.id.rebllion_commit_type, "method 'rebllionClick'");
        view2131297342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rebllionClick(p0);
            }
        });
    }

    /**
     * Clears target first so a repeat call throws. It then nulls the seven activity fields and
     * removes the three listeners, which would otherwise keep the captured activity reachable from
     * its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        RebllionCommitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publish = null;
        target.rebllion_commit = null;
        target.type_cv = null;
        target.addree_cv = null;
        target.pic_list = null;
        target.prompt = null;
        target.flowlayout = null;

        view2131297587.setOnClickListener(null);
        view2131297587 = null;
        view2131297335.setOnClickListener(null);
        view2131297335 = null;
        view2131297342.setOnClickListener(null);
        view2131297342 = null;
    }
}
