/*
 * Shows short-video channels as tabs over a pager. Once the view exists, it sizes a spacer to the
 * status bar height and fetches the channel list from a fixed JSON path. A non-empty list builds a
 * pager adapter, links it to the tab strip and sets tab padding by tab count. An empty, null or
 * failed response shows the no-data text and hides the content instead. The tab callbacks are
 * received but do nothing.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.ShortVideoTypeBean;
import com.tornerex.zitong.beans.ShortVideoTypeVo;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.ShortVideoPagerAdapter;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.List;

public class ShortVideoHomeFragment extends BaseFragment implements OnTabSelectListener {

    @BindView(R.id.short_video_content_ll)
    protected LinearLayout content_ll;
    @BindView(R.id.short_video_no_data_ct)
    protected CustomFontTextView no_data;
    @BindView(R.id.short_video_tablay)
    protected SlidingTabLayout short_video_tablay;
    @BindView(R.id.short_video_content_vp)
    protected ViewPager short_video_content_vp;
    @BindView(R.id.short_video_top_lay_tab)
    protected ViewGroup tabLay;
    @BindView(R.id.status_bar)
    protected View status_bar;


    private ShortVideoPagerAdapter pagerAdapter;

    /**
     * Relative path sent to getShortVideoChannel together with the owner name; the response is
     * parsed as a ShortVideoTypeVo.
     */
    private final String columnUrl = "sctv/video2/index/video2.json";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_video_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusbar(status_bar);
        // The request starts only after onCreateView has bound the views, because every callback
        // below touches the bound views.
        getColumn();
    }

    private void initStatusbar(View statusBar) {
        //设置View的布局参数
        ViewGroup.LayoutParams wrapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //动态设置其高度为状态栏的高度
        wrapParams.height = CommonUtil.getStatusBarHeight(getActivity());
        // The new params replace the spacer's layout params: width matches the parent and height
        // is set to the status bar height.
        statusBar.setLayoutParams(wrapParams);
    }

    /**
     * 获取栏目 一级页面
     */
    private void getColumn() {
        NetUtils.getNetAdapter()
                .getShortVideoChannel(getOwnerName(), columnUrl, new AbsNetCallBack<ShortVideoTypeVo>(ShortVideoTypeVo.class) {
                    @Override
                    public void onSuc(ShortVideoTypeVo shortVideoTypeVo) {
                        // A null response and an empty channel list both fall back to the no-data
                        // view. setData checks the list once more.
                        if (shortVideoTypeVo != null && ListUtils.isListValued(shortVideoTypeVo.getChannel())) {
                            setData(shortVideoTypeVo.getChannel());
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                            content_ll.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, String info) {
                        super.onError(ex, info);
                        // A failed request shows the no-data text, the same as an empty list.
                        no_data.setVisibility(View.VISIBLE);
                        content_ll.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // closeProgress is placed in onEnd so it runs after the success path and
                        // after the error path.
                        closeProgress();
                    }
                });
    }


    /**
     * 填充数据 关联适配器
     *
     * @param dataList 栏目列表
     */
    private void setData(List<ShortVideoTypeBean> dataList) {
        if (ListUtils.isListValued(dataList)) {
            content_ll.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            // Child fragments of this fragment host the pages, one per channel bean.
            pagerAdapter = new ShortVideoPagerAdapter(getChildFragmentManager(), dataList);
            short_video_content_vp.setAdapter(pagerAdapter);
            // Keeps one page on each side of the current page in memory.
            short_video_content_vp.setOffscreenPageLimit(1);
            // The tab strip builds its tabs from the pager, so the pager must have its adapter
            // before this call.
            short_video_tablay.setViewPager(short_video_content_vp);
            pagerAdapter.getCount();
            short_video_tablay.setOnTabSelectListener(this);
            // Runs after the tab strip is linked, so the padding applies to the tabs just built.
            refreshColumnTab();
        } else {
            no_data.setVisibility(View.VISIBLE);
            content_ll.setVisibility(View.GONE);
        }

    }

    /**
     * 刷新栏目头部
     */
    private void refreshColumnTab() {
        int count = pagerAdapter.getCount();
        // With no pages there are no tabs to pad.
        if (count == 0) {
            return;
        }
        // Each tab takes its own width plus padding instead of an equal share of the strip.
        short_video_tablay.setTabSpaceEqual(false);

        // Padding by tab count: six or fewer use tab_home_padding_l, exactly seven use
        // tab_home_padding, and eight or more keep tab_home_padding_m. For example, 5 tabs get the
        // _l value and 9 tabs get the _m value.
        float padding = getResources().getDimension(R.dimen.tab_home_padding_m);
        if (count <= 6) {
            padding = getResources().getDimension(R.dimen.tab_home_padding_l);
        } else if (count == 7) {
            padding = getResources().getDimension(R.dimen.tab_home_padding);
        }

        short_video_tablay.setTabPaddingPx(padding);
        // Rebuilds the tabs so the new padding takes effect.
        short_video_tablay.notifyDataSetChanged();
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabScrollTo(int position) {

    }


}
