/*
 * Wires a TopicDetailActivity to its layout by looking up twelve views by id and assigning them to
 * its fields. It also attaches debounced click listeners to six views, which call writeComment,
 * commentClick or itemClick. Four views serve as both a field and a click target, so each is found
 * once and then cast. unbind clears every field and listener and throws on a second call, so each
 * binding object can be used only once. The constructor must run on the UI thread after the layout
 * is inflated.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.CustomLinearLayout;
import com.tornerex.zitong.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Each view field holds a view that got a click listener, so unbind can remove that listener
   * later.
   */
  private View view2131296470;

  private View view2131296468;

  private View view2131296464;

  private View view2131297590;

  private View view2131297589;

  private View view2131296469;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, which only has
    // these ids once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.subLayout = Utils.findRequiredViewAsType(source, R.id.sub_layout, "field 'subLayout'", RelativeLayout.class);
    target.topImag = Utils.findRequiredViewAsType(source, R.id.item_top_detail_top_img, "field 'topImag'", CustomEXImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.item_top_detail_top_title, "field 'topicTitle'", CustomFontTextView.class);
    target.subTopicTab = Utils.findRequiredViewAsType(source, R.id.topic_tablay, "field 'subTopicTab'", SlidingTabLayout.class);
    target.topicContentViewPager = Utils.findRequiredViewAsType(source, R.id.topic_content_vp, "field 'topicContentViewPager'", ViewPager.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at everything that depends on it.
    view = Utils.findRequiredView(source, R.id.comment_layout_write_comment, "field 'comment_ct' and method 'writeComment'");
    // castView checks the type of the view found above without a second lookup.
    target.comment_ct = Utils.castView(view, R.id.comment_layout_write_comment, "field 'comment_ct'", CustomFontTextView.class);
    view2131296470 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens the comment
    // writer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeComment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_number, "field 'comment_number' and method 'commentClick'");
    target.comment_number = Utils.castView(view, R.id.comment_layout_number, "field 'comment_number'", CustomFontTextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick(p0);
      }
    });
    // The collection, title-bar share, back and bottom share views all call itemClick, which
    // receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.comment_layout_collection, "field 'mBtnCollect' and method 'itemClick'");
    target.mBtnCollect = Utils.castView(view, R.id.comment_layout_collection, "field 'mBtnCollect'", CustomFontTextView.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_top_layout_edit, "field 'share' and method 'itemClick'");
    target.share = Utils.castView(view, R.id.title_top_layout_edit, "field 'share'", CustomFontTextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_detail_refresh, "field 'refreshLayout'", CanRefreshLayout.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'detail'", CustomLinearLayout.class);
    target.topic_list = Utils.findRequiredViewAsType(source, R.id.topic_newes_list, "field 'topic_list'", RecyclerView.class);
    // The back view is only a click target, so it is kept in a field here but not assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.title_top_layout_back, "method 'itemClick'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_share, "method 'itemClick'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A null target means unbind already ran, and a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after unbind.
    target.subLayout = null;
    target.topImag = null;
    target.topicTitle = null;
    target.subTopicTab = null;
    target.topicContentViewPager = null;
    target.comment_ct = null;
    target.comment_number = null;
    target.mBtnCollect = null;
    target.share = null;
    target.refreshLayout = null;
    target.detail = null;
    target.topic_list = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
