/*
 * Fills the protected view fields of a LivingRxActivity from a view tree and clears them again.
 * The constructor looks up fourteen ids under a root view, the window's decor view by default, and
 * assigns each one to its matching field. No listeners are attached, so unbind only has to null
 * the fields. After unbind the binder is spent, and a second call throws.
 */
package com.tornerex.zitong.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.CustomFrameLayout;
import com.tornerex.zitong.R;

public class LivingRxActivity_ViewBinding implements Unbinder {
  private LivingRxActivity target;

  @UiThread
  public LivingRxActivity_ViewBinding(LivingRxActivity target) {
    // Passing the decor view means setContentView must have run first, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivingRxActivity_ViewBinding(LivingRxActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent or the
    // view has a different type, so no field is left null silently.
    target.container = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'container'", CustomFrameLayout.class);
    target.layTab = Utils.findRequiredViewAsType(source, R.id.living_lay_tab, "field 'layTab'", ViewGroup.class);
    // Here the title field is bound to title_red_base, while LivingActivity's binding uses
    // title_top_layout for its title field.
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.title_red_base, "field 'layTitle'", ViewGroup.class);
    target.baseLay = Utils.findRequiredViewAsType(source, R.id.living_ac_base, "field 'baseLay'", ViewGroup.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.living_img_video, "field 'topImg'", CustomEXImageView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.living_tx_intro, "field 'intro'", CustomFontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.living_sec_date, "field 'date'", CustomFontTextView.class);
    target.liveSource = Utils.findRequiredViewAsType(source, R.id.living_sec_source, "field 'liveSource'", CustomFontTextView.class);
    target.tabLive = Utils.findRequiredViewAsType(source, R.id.living_tab_room_living, "field 'tabLive'", CustomFontTextView.class);
    target.tabChat = Utils.findRequiredViewAsType(source, R.id.living_tab_room_chat, "field 'tabChat'", CustomFontTextView.class);
    target.livtTag = Utils.findRequiredViewAsType(source, R.id.living_top_mode, "field 'livtTag'", CustomFontTextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.living_scroll_child, "field 'linear'", LinearLayoutCompat.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.living_video_container, "field 'videoContainer'", AbsoluteLayout.class);
    target.videoRoomContainer = Utils.findRequiredViewAsType(source, R.id.living_lay_video_room, "field 'videoRoomContainer'", AbsoluteLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then nulling target makes unbind one-shot: the next call sees null and throws
    // IllegalStateException.
    LivingRxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds the views.
    target.container = null;
    target.layTab = null;
    target.layTitle = null;
    target.baseLay = null;
    target.topImg = null;
    target.intro = null;
    target.date = null;
    target.liveSource = null;
    target.tabLive = null;
    target.tabChat = null;
    target.livtTag = null;
    target.linear = null;
    target.videoContainer = null;
    target.videoRoomContainer = null;
  }
}
