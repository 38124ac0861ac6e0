/*
 * Shows a tab bar over a ViewPager whose pages are four fixed columns, built in initData and
 * handed to a PlateFormPagerAdapter by setData once the view exists. Parent events are passed down
 * to whichever page is current: visibility changes, back presses and the player query all go
 * through getCurrentFragment, which returns null until the adapter has pages. Results from other
 * activities come back through onActivityResult. A successful login returns to the first page, and
 * a returned column list replaces the adapter's pages and may move the pager to the position sent
 * with it.
 */
package com.tornerex.zitong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.ui.activities.LoginActivity;
import com.tornerex.zitong.ui.adapter.PlateFormPagerAdapter;
import com.tornerex.zitong.ui.dialog.ChooseCityFuncFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPlatFormFragment extends BaseFragment{


    /**
     * Request code that toLogin passes to LoginActivity; onActivityResult acts on it only together
     * with RESULT_OK.
     */
    protected final static int CODE_REQUEST_LOGIN = 303;
    @BindView(R.id.home_tablay)
    protected SlidingTabLayout home_tablay;//滑动tab
    @BindView(R.id.home_content_vp)
    protected ViewPager home_content_vp;

    @BindView(R.id.home_top_lay_tab)
    protected ViewGroup tabLay;

    @BindView(R.id.home_no_data_ct)
    protected CustomFontTextView no_data;

    @BindView(R.id.home_content_ll)
    protected LinearLayout content_ll;

    private final String ColumnUrl = "sctv/index.json";
    private PlateFormPagerAdapter homePagerAdapter;
    /**
     * Columns the adapter is built from; setData reads this field rather than its argument when it
     * creates or updates the adapter.
     */
    private ArrayList<FocusColumn> list=new ArrayList<>();
    /**
     * refreshData replaces this with a copy of the columns marked as chosen in a returned result.
     */
    private ArrayList<FocusColumn> thisColumnList=new ArrayList<>();

    //选择栏目
    public static final int REQUEST_CODE = 1;
    public static final String COLUMN_DATA = "column_data";
    private boolean isShowLZ = false; //lz fragment是否已显示
    private boolean isShowCityFunc = false; //切换城市
    private String lastColumnId = "";

    private FragmentManager fragmentManager;

    private static final String LOCATION_CITY = "LOCATION_CITY";
    private static final String IS_START = "IS_START";
    private static final String IS_EXHCNAGE = "IS_EXCHANGE";

    /**
     * Set in onViewCreated, so getInstance returns null until a view has been created, and after
     * that the instance that created one most recently.
     */
    private static MyPlatFormFragment instance;
    public static MyPlatFormFragment getInstance(){
        return instance;
    }

    private String cityCode = "";
    private Gson gson;

    private ChooseCityFuncFragment chooseCityFuncFragment;
    private ChooseCityFuncFragment arouseAppFuncFragment;
    private ChooseCityFuncFragment toInstallFuncFragment;
    private List<FocusColumn> ot_column;
    private List<FocusColumn> al_column;
    private String contributeUrl;
    private String playBackUrl;
    private String searchUrl;

    public MyPlatFormFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myhome, container, false);
        ButterKnife.bind(this, view);
        // The shared layout's search entry works on the home tab only.
        view.findViewById(R.id.home_search_iv).setVisibility(View.GONE);

        fragmentManager = getChildFragmentManager();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        instance = this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When the fragment is shown, the cached current channel id is set to the column id that Cache
     * holds under the two given keys. The event is then forwarded to the current page, because a
     * child fragment does not receive onHiddenChanged when its parent is hidden or shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ColumnBaseFragment fragment = getCurrentFragment();
        if (!hidden) {
            Cache.getInstance().setCurrentChannelId(Cache.getInstance().getCurrentColumnId("报料", "微平台"));
        }
        if (fragment != null) {
            fragment.setParentShowing(!hidden);
            fragment.onHiddenChanged(hidden);
        }
    }
    protected void toLogin() {
        startActivityForResult(new Intent(getContext(), LoginActivity.class), CODE_REQUEST_LOGIN);
    }

    /**
     * Builds the four columns, with channel types 0, 1, 2 and 4, in tab order. The list is cleared
     * first, so a second call, for example on a re-created view, leaves four entries rather than
     * eight.
     */
    private void initData() {
        FocusColumn fc0= new FocusColumn();
        fc0.setChannelName("民生诉求");
        fc0.setChannelType(0+"");

        FocusColumn fc1= new FocusColumn();
        fc1.setChannelName("举报有奖");
        fc1.setChannelType(1+"");

        FocusColumn fc2= new FocusColumn();
        fc2.setChannelName("新闻报料");
        fc2.setChannelType(2+"");

        FocusColumn fc3= new FocusColumn();
        fc3.setChannelName("互动分享");
        fc3.setChannelType(4+"");

        list.clear();
        list.add(fc0);
        list.add(fc1);
        list.add(fc2);
        list.add(fc3);
        setData(list);

    }


    private Gson initGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }


    /**
     * The adapter is built from the field list, not from data. data only chooses between the
     * content view and the empty view. A re-created view's pager gets the adapter kept from the
     * old one, which still holds the pages.
     */
    private void setData(List<FocusColumn> data) {
        if (ListUtils.isListValued(data)) {
            content_ll.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            boolean isRefreshTabView = false;
            // A pager with no adapter means this view is new; the adapter object itself is reused
            // if an earlier view created one.
            if (home_content_vp.getAdapter() == null) {
                if (homePagerAdapter == null) {
                    homePagerAdapter = new PlateFormPagerAdapter(getChildFragmentManager(), list);
                }
                homePagerAdapter.setIs_mine(true);
                // Passes the tab bar's current height to the adapter; before the first layout pass
                // this height is 0.
                setAdapterTopHeiht(true);
                home_content_vp.setAdapter(homePagerAdapter);
                // Keeps one page on each side of the current one alive.
                home_content_vp.setOffscreenPageLimit(1);
                home_content_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The tabs are built from the pager's adapter, so this call must come after
                // setAdapter.
                home_tablay.setViewPager(home_content_vp);
                homePagerAdapter.getCount();
                isRefreshTabView = true;
            } else {
                // With an adapter already attached, the page count before and after setData
                // decides whether the tabs need refreshing; for example, 4 pages before and 3
                // after gives true.
                int oldCount = homePagerAdapter.getCount();
                setAdapterTopHeiht(true);
                homePagerAdapter.setData(list);

                if (oldCount != homePagerAdapter.getCount()) {
                    isRefreshTabView = true;
                }
            }
            refreshColumnTab(isRefreshTabView);
        } else {
            // Empty data shows the empty view instead; the tab settings below run in both cases.
            no_data.setVisibility(View.VISIBLE);
            content_ll.setVisibility(View.GONE);
        }

        home_tablay.notifyDataSetChanged();
        home_tablay.setTabPadding(0f);
        home_tablay.setTabSpaceEqual(true);
    }

    /**
     * Returns the page fragment at the pager's current position, or null when the view is not
     * bound, no adapter exists or the adapter has no pages.
     */
    public ColumnBaseFragment getCurrentFragment() {
        if (home_content_vp != null && homePagerAdapter != null && homePagerAdapter.getCount() != 0) {
            int currentItem = home_content_vp.getCurrentItem();
            ColumnBaseFragment currentFragment = homePagerAdapter.getFragmentByPos(currentItem);
            JLog.e("ffsf " + currentFragment);
            return currentFragment;
        }
        return null;
    }

    /**
     * Reads the "column" list from the result, keeps only the entries whose isChoice is true, and
     * hands that list straight to the adapter. Returns without change when nothing is chosen or no
     * adapter exists yet.
     */
    private void refreshData(Intent data) {

        ArrayList<FocusColumn> list = (ArrayList<FocusColumn>) data.getSerializableExtra("column");
        // Removing in place shifts later entries left, so i is stepped back to check the entry now
        // at i. For example, [A chosen, B not, C not, D chosen] loses B at i = 1; C moves to index
        // 1, is checked and removed next, which leaves [A, D].
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isChoice()) {
                list.remove(i);
                i--;
            }
        }
        if (list.size() == 0) {
            return;
        }
        if (homePagerAdapter == null) {
            return;
        }

        if (ListUtils.isListValued(list)) {
            thisColumnList = new ArrayList<>();
            thisColumnList.addAll(list);
        }

        int oldCount = homePagerAdapter.getCount();

        homePagerAdapter.setData(list);
        home_tablay.notifyDataSetChanged();
        refreshColumnTab((oldCount != homePagerAdapter.getCount()));
    }

    private void refreshColumnTab(boolean isRefreshTab) {
        if (homePagerAdapter.getCount() != 0) {
            if (!isRefreshTab) {
                return;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横向

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {  // 竖向

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * False when there is no current page; otherwise the current page answers.
     */
    @Override
    public boolean hasShowPlayer() {
        ColumnBaseFragment fragment = getCurrentFragment();
        return fragment != null && fragment.hasShowPlayer();
    }

    /**
     * A tap on the empty view shows a loading progress message.
     */
    @OnClick({R.id.home_no_data_ct})
    public void OnClick(View view) {
        if (view.getId() == R.id.home_no_data_ct) {
            showProgress("数据正在加载中...");
        }
    }

    /**
     * A successful login result returns to the first page. Any result carrying data then goes to
     * refreshData. select_pos defaults to 0; when it is above 0, the pager moves to that page 200
     * ms later. Both inner branches end on page pos, since currentPos equals pos in the second
     * one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==Activity.RESULT_OK&&requestCode==CODE_REQUEST_LOGIN){
            home_content_vp.setCurrentItem(0);
        }
        if (data == null) {
            return;
        }
        final int pos=data.getIntExtra("select_pos",0);
        if(pos>0){
            refreshData(data);

            final int currentPos= home_content_vp.getCurrentItem();

            home_content_vp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(currentPos!=pos)
                    home_content_vp.setCurrentItem(pos);
                    else 
                        home_content_vp.setCurrentItem(currentPos);

                }
            },200);

        }else
            refreshData(data);

    }

    /**
     * The current page gets the back press first; the base class handles it only when the page
     * does not consume it.
     */
    @Override
    public boolean onBackPressed() {
        ColumnBaseFragment fragment= getCurrentFragment();
        if (fragment!=null&&fragment.onBackPressed()){
            return true;
        } else {
            return super.onBackPressed();
        }

    }

    /**
     * Passes the tab bar's height to the adapter when isNeed is true; both callers in setData pass
     * true.
     */
    private void setAdapterTopHeiht(boolean isNeed) {
        if (isNeed) {
            homePagerAdapter.setTopHeight(tabLay.getHeight());
        }
    }
}
