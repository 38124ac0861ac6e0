/*
 * Binds the five RelateHolder view fields to views found by id in the item layout, each cast to
 * its field's type, and clears them again in unbind. No listeners are installed here, since
 * RelateHolder sets its own row click listener.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class RelateHolder_ViewBinding implements Unbinder {
  private RelateHolder target;

  @UiThread
  public RelateHolder_ViewBinding(RelateHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, with the quoted text naming the
    // field.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_relate_img, "field 'img'", CustomEXImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_relate_title, "field 'title'", CustomFontTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.item_relate_state, "field 'state'", CustomFontTextView.class);
    target.play_length = Utils.findRequiredViewAsType(source, R.id.item_relate_time, "field 'play_length'", CustomFontTextView.class);
    target.news_type = Utils.findRequiredViewAsType(source, R.id.item_reate_img_media, "field 'news_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelateHolder target = this.target;
    // target is cleared before the fields are nulled, so any second unbind reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.state = null;
    target.play_length = null;
    target.news_type = null;
  }
}
