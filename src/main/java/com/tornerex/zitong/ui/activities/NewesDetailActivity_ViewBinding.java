/*
 * Wires a NewesDetailActivity to its views. The constructor looks up each required view under a
 * root view and stores it in the activity's field. It also attaches debounced click listeners that
 * forward to the activity's handlers newesClick, audioPlayClick, topClick, topttClick and OnClick.
 * Views that carry a listener are kept in this object's own fields as well, because unbind needs
 * them to detach the listeners after the activity's references are cleared. A binding is built
 * once the layout is in place, and unbind may be called once; a second call throws.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.widget.BasePlayerView;

public class NewesDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null also marks the bindings as already
     * cleared.
     */
    private NewesDetailActivity target;

    /**
     * These hold every view given a click listener in the constructor, so unbind can remove that
     * listener. Views bound only to a field have no entry here. The five views bound only to a
     * click method are referenced nowhere else.
     */
    private View view2131296470;
    private View view2131296468;
    private View view2131296466;
    private View view2131297221;
    private View view2131297223;
    private View view2131296464;
    private View view2131297258;
    private View view2131297237;
    private View view2131297238;
    private View view2131297209;
    private View view2131296469;
    private View view2131297213;

    /**
     * Searches the whole window from its decor view, so setContentView must already have run;
     * otherwise the first required lookup fails with an IllegalStateException.
     */
    @UiThread
    public NewesDetailActivity_ViewBinding(NewesDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, and runs all lookups on the UI thread. It stops at the first
     * missing or mistyped view, and fields assigned before that point keep their values.
     */
    @UiThread
    public NewesDetailActivity_ViewBinding(final NewesDetailActivity target, View source) {
        this.target = target;

        // Holder reused for each view that needs both a field and a listener, so one found view
        // can be cast, stored and given its listener in turn.
        View view;
        // findRequiredViewAsType throws instead of returning null when the id is absent or the
        // view has another type; the quoted text only names the field in that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
        target.contentLay = Utils.findRequiredViewAsType(source, R.id.newes_detail_content, "field 'contentLay'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.titleLay = Utils.findRequiredViewAsType(source, R.id.news_detail_top_base_lay, "field 'titleLay'", ViewGroup.class);
        target.commentLay = Utils.findRequiredViewAsType(source, R.id.news_detail_comment_lay, "field 'commentLay'", ViewGroup.class);
        target.topttLay = Utils.findRequiredViewAsType(source, R.id.news_detail_top_ttlay, "field 'topttLay'", ViewGroup.class);
        target.audioLay = Utils.findRequiredViewAsType(source, R.id.news_detail_top_audio_lay, "field 'audioLay'", ViewGroup.class);
        target.videoLay = Utils.findRequiredViewAsType(source, R.id.news_detail_video_container, "field 'videoLay'", AbsoluteLayout.class);
        target.audioPlayLay = Utils.findRequiredViewAsType(source, R.id.news_detail_audio_player_lay, "field 'audioPlayLay'", AbsoluteLayout.class);
        target.topImg = Utils.findRequiredViewAsType(source, R.id.news_detail_top_img, "field 'topImg'", CustomEXImageView.class);
        target.newes_title = Utils.findRequiredViewAsType(source, R.id.newes_detail_title, "field 'newes_title'", CustomFontTextView.class);
        target.newes_time = Utils.findRequiredViewAsType(source, R.id.newes_detail_time, "field 'newes_time'", CustomFontTextView.class);
        target.newes_clickCount = Utils.findRequiredViewAsType(source, R.id.newes_detail_click_count, "field 'newes_clickCount'", CustomFontTextView.class);
        target.newes_source = Utils.findRequiredViewAsType(source, R.id.newes_detail_source, "field 'newes_source'", CustomFontTextView.class);
        target.voteTitle = Utils.findRequiredViewAsType(source, R.id.news_detail_vote_title, "field 'voteTitle'", CustomFontTextView.class);
        target.webContainer = Utils.findRequiredViewAsType(source, R.id.news_detail_web_container, "field 'webContainer'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.news_detail_top_toolbar, "field 'toolbar'", Toolbar.class);
        // Found untyped first so the same view object can be cast for the field, saved for unbind
        // and given a listener. The description names both the field and the method for the error
        // text.
        view = Utils.findRequiredView(source, R.id.comment_layout_write_comment, "field 'comment_et' and method 'newesClick'");
        target.comment_et = Utils.castView(view, R.id.comment_layout_write_comment, "field 'comment_et'", CustomFontTextView.class);
        view2131296470 = view;
        // The debounced listener ignores a tap that arrives before the previous click has finished
        // being handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target, which is why unbind must
                // remove it. newesClick receives the clicked view, the only thing that tells its
                // four sources apart: write comment, comment count, doup and vote.
                target.newesClick(p0);
            }
        });
        target.opinion_ll = Utils.findRequiredViewAsType(source, R.id.newes_detail_opinion_ll, "field 'opinion_ll'", LinearLayout.class);
        target.commentShowedLay = Utils.findRequiredViewAsType(source, R.id.ll, "field 'commentShowedLay'", ViewGroup.class);
        target.editorLay = Utils.findRequiredViewAsType(source, R.id.news_detail_lay_editor, "field 'editorLay'", ViewGroup.class);
        target.editor = Utils.findRequiredViewAsType(source, R.id.news_detail_editor, "field 'editor'", CustomFontTextView.class);
        // Second newesClick source: the comment count view, which is also kept as a field.
        view = Utils.findRequiredView(source, R.id.comment_layout_number, "field 'comment_number' and method 'newesClick'");
        target.comment_number = Utils.castView(view, R.id.comment_layout_number, "field 'comment_number'", CustomFontTextView.class);
        view2131296468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newesClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_layout_doup, "field 'comment_doup' and method 'newesClick'");
        target.comment_doup = Utils.castView(view, R.id.comment_layout_doup, "field 'comment_doup'", CustomFontTextView.class);
        view2131296466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newesClick(p0);
            }
        });
        // Fourth and last newesClick source: the vote view, also kept as the activity's voteBtn
        // field.
        view = Utils.findRequiredView(source, R.id.newes_detail_vote, "field 'voteBtn' and method 'newesClick'");
        target.voteBtn = Utils.castView(view, R.id.newes_detail_vote, "field 'voteBtn'", CustomFontTextView.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newesClick(p0);
            }
        });
        // The audio play image is the only view routed to audioPlayClick.
        view = Utils.findRequiredView(source, R.id.news_detail_audio_play, "field 'audioPlayImg' and method 'audioPlayClick'");
        target.audioPlayImg = Utils.castView(view, R.id.news_detail_audio_play, "field 'audioPlayImg'", ImageView.class);
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.audioPlayClick(p0);
            }
        });
        // The collection button shares topClick with the back, share and font-size views bound
        // below, so topClick sees four different sources.
        view = Utils.findRequiredView(source, R.id.comment_layout_collection, "field 'mBtnCollect' and method 'topClick'");
        target.mBtnCollect = Utils.castView(view, R.id.comment_layout_collection, "field 'mBtnCollect'", TextView.class);
        view2131296464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topClick(p0);
            }
        });
        // Three separate lists are bound here, for votes, comments and related entries; no adapter
        // or layout manager is set on them in this code.
        target.vote_list = Utils.findRequiredViewAsType(source, R.id.news_detail_vote_list, "field 'vote_list'", RecyclerView.class);
        target.comment_list = Utils.findRequiredViewAsType(source, R.id.newes_detail_comment_list, "field 'comment_list'", RecyclerView.class);
        target.newes_list = Utils.findRequiredViewAsType(source, R.id.newes_detail_relate_list, "field 'newes_list'", RecyclerView.class);
        target.relate_title = Utils.findRequiredViewAsType(source, R.id.news_detail_news_title, "field 'relate_title'", CustomFontTextView.class);
        target.audioTime = Utils.findRequiredViewAsType(source, R.id.news_detail_audio_time_played, "field 'audioTime'", CustomFontTextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.can_scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.news_detail_player, "field 'videoPlayer'", BasePlayerView.class);
        target.bottomSpace = Utils.findRequiredViewAsType(source, R.id.news_detail_bottom_space, "field 'bottomSpace'", Space.class);
        // The voice play layout goes to OnClick. Its icon and text are bound just after as plain
        // fields with no listener of their own.
        view = Utils.findRequiredView(source, R.id.news_voice_play_layout, "field 'voicePlayLayout' and method 'OnClick'");
        target.voicePlayLayout = Utils.castView(view, R.id.news_voice_play_layout, "field 'voicePlayLayout'", LinearLayout.class);
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.voicePlayIcon = Utils.findRequiredViewAsType(source, R.id.news_voice_play_icon, "field 'voicePlayIcon'", ImageView.class);
        target.voicePlayText = Utils.findRequiredViewAsType(source, R.id.news_voice_play, "field 'voicePlayText'", CustomFontTextView.class);
        // From here on, views are bound only to a method. No activity field receives them, so the
        // listener fields are the only reference this object keeps.
        view = Utils.findRequiredView(source, R.id.news_detail_top_shrink_play, "method 'topttClick'");
        view2131297237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topttClick(p0);
            }
        });
        // Shrink play and shrink text both call topttClick, giving either tap the same entry
        // point.
        view = Utils.findRequiredView(source, R.id.news_detail_top_shrink_tx, "method 'topttClick'");
        view2131297238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topttClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newes_detail_back, "method 'topClick'");
        view2131297209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_layout_share, "method 'topClick'");
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newes_detail_font_size, "method 'topClick'");
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topClick(p0);
            }
        });
    }

    /**
     * Order matters: target is cleared first so a repeat call fails fast, then the activity
     * fields, then the listeners whose closures still point at the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewesDetailActivity target = this.target;
        // A second unbind reaches this throw because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's view references, so code in the activity that reads
        // them afterwards sees null.
        target.refreshLayout = null;
        target.contentLay = null;
        target.appBarLayout = null;
        target.collapsingToolbar = null;
        target.titleLay = null;
        target.commentLay = null;
        target.topttLay = null;
        target.audioLay = null;
        target.videoLay = null;
        target.audioPlayLay = null;
        target.topImg = null;
        target.newes_title = null;
        target.newes_time = null;
        target.newes_clickCount = null;
        target.newes_source = null;
        target.voteTitle = null;
        target.webContainer = null;
        target.toolbar = null;
        target.comment_et = null;
        target.opinion_ll = null;
        target.commentShowedLay = null;
        target.editorLay = null;
        target.editor = null;
        target.comment_number = null;
        target.comment_doup = null;
        target.voteBtn = null;
        target.audioPlayImg = null;
        target.mBtnCollect = null;
        target.vote_list = null;
        target.comment_list = null;
        target.newes_list = null;
        target.relate_title = null;
        target.audioTime = null;
        target.scrollView = null;
        target.videoPlayer = null;
        target.bottomSpace = null;
        target.voicePlayLayout = null;
        target.voicePlayIcon = null;
        target.voicePlayText = null;

        // Detaching each listener removes the link from the view back to the captured activity,
        // and the stored view is then nulled as well.
        view2131296470.setOnClickListener(null);
        view2131296470 = null;
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
        view2131297258.setOnClickListener(null);
        view2131297258 = null;
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131297238.setOnClickListener(null);
        view2131297238 = null;
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
    }
}
