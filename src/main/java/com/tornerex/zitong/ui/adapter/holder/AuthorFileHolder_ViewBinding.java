/*
 * Binds the eight views that AuthorFileHolder declares with BindView, looking each one up by id in
 * the source layout. unbind nulls them again and may be called only once.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;

public class AuthorFileHolder_ViewBinding implements Unbinder {
  private AuthorFileHolder target;

  @UiThread
  public AuthorFileHolder_ViewBinding(AuthorFileHolder target, View source) {
    this.target = target;

    // headView is taken as a plain View, so no type check is made. The other lookups throw if the
    // id is missing or the view has the wrong class.
    target.headView = Utils.findRequiredView(source, R.id.layout_title, "field 'headView'");
    target.ivHeadView = Utils.findRequiredViewAsType(source, R.id.iv_item_anchor_title, "field 'ivHeadView'", ImageView.class);
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_item_anchor_title_name, "field 'tvHeadText'", CustomFontTextView.class);
    target.cbSctvTab = Utils.findRequiredViewAsType(source, R.id.rb_auchor_file_sctv, "field 'cbSctvTab'", RadioButton.class);
    target.cbOtherTab = Utils.findRequiredViewAsType(source, R.id.rb_auchor_file_other, "field 'cbOtherTab'", RadioButton.class);
    target.ryList = Utils.findRequiredViewAsType(source, R.id.rcv_author_afile_list, "field 'ryList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", CustomFontTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_anchor_file_more, "field 'tvMore'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorFileHolder target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivHeadView = null;
    target.tvHeadText = null;
    target.cbSctvTab = null;
    target.cbOtherTab = null;
    target.ryList = null;
    target.tvEmpty = null;
    target.tvMore = null;
  }
}
