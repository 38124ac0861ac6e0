/*
 * Wires the live-room screen's views into a LivingActivity and routes their clicks and check
 * changes to the activity's handler methods. The constructor looks up each required view by id
 * under a root view, which is the window's decor view by default, and casts it into the activity's
 * field. Interactive views also get a listener that calls back into the activity, and each of
 * those views is kept in a private field. unbind reverses this exactly once: it clears the
 * activity's fields, detaches every listener it attached and drops the kept views.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomCheckBox;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.CustomFrameLayout;
import com.tornerex.zitong.R;

public class LivingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private LivingActivity target;

  /**
   * Each of these fields keeps one view that received a listener, so unbind can detach exactly
   * those listeners; views bound only as activity fields are not kept here.
   */
  private View view2131297061;

  private View view2131297060;

  private View view2131297058;

  private View view2131297049;

  private View view2131297590;

  private View view2131296466;

  private View view2131297589;

  private View view2131296430;

  @UiThread
  public LivingActivity_ViewBinding(LivingActivity target) {
    // Using the decor view as the lookup root means the activity must already have its content
    // view set, otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivingActivity_ViewBinding(final LivingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws instead of leaving the field null when the id is missing under
    // source or the view has another type; the quoted text names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'container'", CustomFrameLayout.class);
    target.layTab = Utils.findRequiredViewAsType(source, R.id.living_lay_tab, "field 'layTab'", ViewGroup.class);
    target.layIntro = Utils.findRequiredViewAsType(source, R.id.living_lay_intro, "field 'layIntro'", ViewGroup.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.title_top_layout, "field 'layTitle'", ViewGroup.class);
    target.baseLay = Utils.findRequiredViewAsType(source, R.id.living_ac_base, "field 'baseLay'", ViewGroup.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.living_img_video, "field 'topImg'", CustomEXImageView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.living_tx_intro, "field 'intro'", CustomFontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.living_sec_date, "field 'date'", CustomFontTextView.class);
    target.liveSource = Utils.findRequiredViewAsType(source, R.id.living_sec_source, "field 'liveSource'", CustomFontTextView.class);
    target.liveClickCount = Utils.findRequiredViewAsType(source, R.id.living_sec_click_count, "field 'liveClickCount'", CustomFontTextView.class);
    target.subscribeLiving = Utils.findRequiredViewAsType(source, R.id.living_sub, "field 'subscribeLiving'", Button.class);
    // A view that is both a field and a click target is fetched once as a plain View, cast for the
    // field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.living_tab_room_living, "field 'tabLive' and method 'tabClick'");
    target.tabLive = Utils.castView(view, R.id.living_tab_room_living, "field 'tabLive'", CustomFontTextView.class);
    view2131297061 = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been re-enabled, so a quick double tap on this tab calls tabClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    // Both tabs share tabClick, and the clicked view is passed on so the handler can tell which
    // tab was tapped.
    view = Utils.findRequiredView(source, R.id.living_tab_room_chat, "field 'tabChat' and method 'tabClick'");
    target.tabChat = Utils.castView(view, R.id.living_tab_room_chat, "field 'tabChat'", CustomFontTextView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.livtTag = Utils.findRequiredViewAsType(source, R.id.living_top_mode, "field 'livtTag'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.living_sec_toggle, "field 'introToggle' and method 'toggleChange'");
    target.introToggle = Utils.castView(view, R.id.living_sec_toggle, "field 'introToggle'", CustomCheckBox.class);
    view2131297058 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.toggleChange(button,checked);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.living_scroll_child, "field 'linear'", LinearLayoutCompat.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.living_video_container, "field 'videoContainer'", AbsoluteLayout.class);
    view = Utils.findRequiredView(source, R.id.living_img_play, "field 'img' and method 'click'");
    target.img = Utils.castView(view, R.id.living_img_play, "field 'img'", ImageView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The title's edit view is kept as the share field and calls shareClick; the back view further
    // down calls the same method.
    view = Utils.findRequiredView(source, R.id.title_top_layout_edit, "field 'share' and method 'shareClick'");
    target.share = Utils.castView(view, R.id.title_top_layout_edit, "field 'share'", CustomFontTextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick(v);
      }
    });
    target.advanceLayout = Utils.findRequiredViewAsType(source, R.id.live_advance_layout, "field 'advanceLayout'", LinearLayout.class);
    target.countDownTime = Utils.findRequiredViewAsType(source, R.id.living_count_down, "field 'countDownTime'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.comment_layout_doup, "field 'commentDoup' and method 'commentClick'");
    target.commentDoup = Utils.castView(view, R.id.comment_layout_doup, "field 'commentDoup'", CustomFontTextView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentClick(v);
      }
    });
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.chat_room_comment_layout, "field 'commentLayout'", LinearLayout.class);
    // The back view is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_top_layout_back, "method 'shareClick'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick(v);
      }
    });
    // Like the back view, this comment view has no field; it and commentDoup both call
    // commentClick.
    view = Utils.findRequiredView(source, R.id.chat_room_comment, "method 'commentClick'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the field can be nulled before clearing, which
    // makes any later call throw IllegalStateException.
    LivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbind.
    target.container = null;
    target.layTab = null;
    target.layIntro = null;
    target.layTitle = null;
    target.baseLay = null;
    target.topImg = null;
    target.intro = null;
    target.date = null;
    target.liveSource = null;
    target.liveClickCount = null;
    target.subscribeLiving = null;
    target.tabLive = null;
    target.tabChat = null;
    target.livtTag = null;
    target.introToggle = null;
    target.linear = null;
    target.videoContainer = null;
    target.img = null;
    target.share = null;
    target.advanceLayout = null;
    target.countDownTime = null;
    target.commentDoup = null;
    target.commentLayout = null;

    // Each listener is removed before its view is dropped, because the anonymous listeners capture
    // the activity and would otherwise keep it reachable from the views.
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    ((CompoundButton) view2131297058).setOnCheckedChangeListener(null);
    view2131297058 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
