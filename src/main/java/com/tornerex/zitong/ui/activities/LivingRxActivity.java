/*
 * Live-room activity that inflates the living layout, binds its views into the protected fields
 * below through ButterKnife, then sets up the title bar. Only field binding happens here; no click
 * or check handlers are bound by this class.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.CustomFrameLayout;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.ui.utils.TitleUtils;

public class LivingRxActivity extends BaseActivity {
  /**
   * base Layout
   */
  @BindView(R.id.living_ac_base)
  protected ViewGroup baseLay;
  /**
   * lay container
   */
  @BindView(R.id.can_content_view)
  protected CustomFrameLayout container;
  /**
   * 左右滑动那个
   */
  @BindView(R.id.living_lay_tab)
  protected ViewGroup layTab;

  /**
   * title layout
   */
  @BindView(R.id.title_red_base)
  protected ViewGroup layTitle;
  /**
   * 视频image
   */
  @BindView(R.id.living_img_video)
  protected CustomEXImageView topImg;
  /**
   * 介绍
   */
  @BindView(R.id.living_tx_intro)
  protected CustomFontTextView intro;
  /**
   * 日期
   */
  @BindView(R.id.living_sec_date)
  protected CustomFontTextView date;
  /**
   * 来源
   */
  @BindView(R.id.living_sec_source)
  protected CustomFontTextView liveSource;
  /**
   * 直播
   */
  @BindView(R.id.living_tab_room_living)
  protected CustomFontTextView tabLive;
  /**
   * 聊天室
   */
  @BindView(R.id.living_tab_room_chat)
  protected CustomFontTextView tabChat;

  /**
   * The fields are protected rather than private because the binding class in this package assigns
   * them directly.
   */
  @BindView(R.id.living_top_mode)
  protected CustomFontTextView livtTag;

  @BindView(R.id.living_scroll_child)
  protected LinearLayoutCompat linear;

  /**
   * 直播
   */
  @BindView(R.id.living_video_container)
  protected AbsoluteLayout videoContainer;

  /**
   * Like every field here, this one must exist in the inflated layout, or bind throws.
   */
  @BindView(R.id.living_lay_video_room)
  protected AbsoluteLayout videoRoomContainer;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initInject() {
    // The layout has to be set before bind, since binding searches the window's decor view for
    // every id.
    setContentView(R.layout.activity_living);
    ButterKnife.bind(this);

    // TitleUtils is created with this activity after the views are bound, and the instance is not
    // kept.
    new TitleUtils(this);
  }
}
