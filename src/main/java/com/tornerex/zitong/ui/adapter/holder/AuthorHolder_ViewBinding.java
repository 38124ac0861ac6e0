/*
 * Binds AuthorHolder's avatar ImageView and name text view from the source layout by id, and nulls
 * both again in unbind.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class AuthorHolder_ViewBinding implements Unbinder {
  private AuthorHolder target;

  @UiThread
  public AuthorHolder_ViewBinding(AuthorHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_anchor_avatar, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvName'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
  }
}
