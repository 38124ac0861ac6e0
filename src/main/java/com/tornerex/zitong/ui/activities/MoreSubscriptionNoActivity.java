/*
 * Shows subscription accounts grouped by column, with a vertical column list on the left and a
 * three-wide grid of accounts. On create it fetches the column list, keeps the columns whose sub
 * channel type is 0, and turns each into a SubscriptionNoTypeBean in typeList. It then selects the
 * tab whose id matches the intent extra and fetches that tab's accounts. Each tab caches its
 * fetched list, so later clicks on it reuse the cache, and currentTagIndex decides whether a late
 * response is shown. Pressing Enter runs a search in another screen, and tapping an account opens
 * its detail screen.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.beans.SubscriptionNoTypeBean;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.SubscriptionNoAdapter;
import com.tornerex.zitong.ui.adapter.SubscriptionNoTypeAdapter;
import com.tornerex.zitong.ui.utils.KeyBoardUtils;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreSubscriptionNoActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener, SubscriptionNoTypeAdapter.OnTypeClickListener, SubscriptionNoAdapter.OnSubscriptionNoClickListener{

    @BindView(R.id.refresh_layout)
    protected CanRefreshLayout mRefreshLayout;
    @BindView(R.id.can_content_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.left_list)
    protected RecyclerView leftListRecyclerView;

    private SubscriptionNoAdapter adapter;
    private SubscriptionNoTypeAdapter typeAdapter;

    private boolean mIsLoading = false;
    private int mPageAll = 0;
    /**
     * Kept columns in server order. The String overload of getSubscriptionNoTypeArray appends to
     * it, and the no-argument overload reads it.
     */
    private List<FocusColumn> subscriptionNoTypeList = new ArrayList<>();
    /**
     * One bean per kept column, in the same order; each bean also caches the account list fetched
     * for that tab.
     */
    private List<SubscriptionNoTypeBean> typeList = new ArrayList<>();
    /**
     * Working list for the grid during tab switches, cleared and refilled from a tab's cache in
     * OnTypeClick.
     */
    private List<SubscriptionNoBean> dataList = new ArrayList<>();
    private List<String> authorList = new ArrayList<>();
    /**
     * Index into typeList of the selected tab. getData stores its result at the index this held
     * when the request started, and shows it only if that tab is still selected.
     */
    private int currentTagIndex = 0;
    /**
     * Matched case-insensitively against each tab's channel id in initTypeData; if it is null or
     * matches nothing, no tab is selected and no accounts are fetched.
     */
    private String subscriptionNoTypeId;

    /**
     * Relative path handed to the network adapter for the column request.
     */
    public static final String SUBSCRIPTION_TYPE_URL = "sctv/bumenxiangzhen/index/bumenxiangzhen.json";// 获取订阅号栏目
    /**
     * Intent extra key under which callers pass the id of the tab to open.
     */
    public static final String SUBSCRIPTION_NO_TYPE_ID = "subscription_no_type_ID";//要点击的栏目ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle("订阅号");
        // Read before initView starts the column request, so the id is set by the time the
        // response selects a tab.
        subscriptionNoTypeId = getIntent().getStringExtra(SUBSCRIPTION_NO_TYPE_ID);
        initView();

    }

    @Override
    protected void initInject() {
        // Binds the fields that initView, called from onCreate, relies on.
        setContentView(R.layout.activity_more_subscription_no);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    private void initView() {
        leftListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        leftListRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh and load-more are switched off; accounts are fetched per tab instead.
        mRefreshLayout.setLoadMoreEnabled(false);
        mRefreshLayout.setRefreshEnabled(false);
        // Three accounts per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        getSubscriptionNoTypeArray(SUBSCRIPTION_TYPE_URL);
        // Clears focus from the search box and closes the keyboard so the screen does not open
        // with the keyboard up.
        searchKey.clearFocus();
        KeyBoardUtils.closeKeyboard(this);
    }


    /**
     * Keeps only non-null columns with sub channel type 0; a null or empty response shows a toast
     * and builds no tabs.
     */
    private void getSubscriptionNoTypeArray(String url) {
        NetUtils.getNetAdapter().getChannelArray(getOwnerName(), url, new AbsListNetCallback<FocusColumn>(
                ListTypeUtils.FocusColums()) {
            boolean canComplete = true;

            @Override
            public void onSuc(List<FocusColumn> t) {
                if (ListUtils.isListValued(t)) {
                    for (FocusColumn column : t) {
                        //只保留 subChannelType 为 0 的栏目
                        if (column != null && column.getSubChannelType() == 0) {
                            subscriptionNoTypeList.add(column);
                        }
                    }
                    // Hands the filtered columns to the no-argument overload, which builds the
                    // tabs.
                    getSubscriptionNoTypeArray();

                } else {
                    toast("数据异常");
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });

    }

    /**
     * Copies each column's name and URL into a new bean and turns its numeric id into text, so id
     * 12 becomes "12". If every column was filtered out, the list is empty and the toast shows
     * here instead.
     */
    private void getSubscriptionNoTypeArray() {
        if (ListUtils.isListValued(subscriptionNoTypeList)) {
            for (FocusColumn column : subscriptionNoTypeList) {
                if (column != null) {
                    SubscriptionNoTypeBean subscriptionNoTypeBean = new SubscriptionNoTypeBean();
                    subscriptionNoTypeBean.setChannelId(column.getChannelId() + "");
                    subscriptionNoTypeBean.setChannelName(column.getChannelName());
                    subscriptionNoTypeBean.setChannelUrl(column.getChannelUrl());
                    typeList.add(subscriptionNoTypeBean);
                }
            }
            initTypeData();
        } else {
            toast("数据异常");
        }

    }

    /**
     * A null or empty result leaves the tab's cache empty, so the next click on that tab fetches
     * again. Errors show the server message, and onEnd resets the refresh layout in every case.
     */
    private void getData(String url) {
        final int tagIndex = currentTagIndex;
        NetUtils.getNetAdapter().getSubscriptionNoList(getOwnerName(), url, new AbsListNetCallback<SubscriptionNoBean>(
                ListTypeUtils.SubscriptionNoBean(), 0) {
            @Override
            public void onSuc(List<SubscriptionNoBean> t) {
                if (ListUtils.isListValued(t)) {
                    typeList.get(tagIndex).setSubscriptionNoList(t);
                    if (tagIndex == currentTagIndex) {
                        initData(t);
                    }
                }

            }

            @Override
            public void onError(Throwable e, String msg) {
                toast(msg);
            }

            @Override
            public void onEnd() {
                onNetFinish();
            }
        });
    }
    /**
     * Walks every tab, marking the one whose id matches subscriptionNoTypeId and fetching its
     * accounts. The ids were built by string concatenation, so they are never null here. With
     * duplicate matching ids, each match starts a fetch and the last one sets currentTagIndex.
     */
    private void initTypeData() {
        if (adapter == null) {
            typeAdapter = new SubscriptionNoTypeAdapter(this, this);
            typeAdapter.setData(typeList);
            leftListRecyclerView.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        }
        if (ListUtils.isListValued(typeList)) {
            for (int i =0 ; i < typeList.size();i++){
                if (typeList.get(i).getChannelId().equalsIgnoreCase(subscriptionNoTypeId)){
                    currentTagIndex = i;
                    typeList.get(i).setSelected(true);
                    dataList.clear();
                    getData(typeList.get(currentTagIndex).getChannelUrl());
                } else {
                    typeList.get(i).setSelected(false);
                }
            }
        }
    }


    /**
     * The grid adapter is created on first use. Later calls only replace its data.
     */
    private void initData(List<SubscriptionNoBean> data) {
        // The first call builds the grid adapter around the given list; later calls replace its
        // data.
        if (adapter == null) {
            adapter = new SubscriptionNoAdapter(this, data,this);
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setData(data);
        }
    }

    /**
     * Ends any refresh or load-more animation and keeps load-more disabled.
     */
    private synchronized void onNetFinish() {
        mIsLoading = false;
        mRefreshLayout.refreshComplete();
        mRefreshLayout.loadMoreComplete();
        mRefreshLayout.setLoadMoreEnabled(false);

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }



    @Override
    public void OnTypeClick(int i) {
        for (int k = 0; k < typeList.size(); k++) {
            if (k == i) {
                typeList.get(k).setSelected(true);
            } else {
                typeList.get(k).setSelected(false);
            }
        }
        typeAdapter.setData(typeList);
        currentTagIndex = i;
        dataList.clear();
        // Uses the cached list when present. Otherwise it shows the emptied grid, then fetches and
        // caches the list for this tab.
        if (ListUtils.isListValued(typeList.get(currentTagIndex).getSubscriptionNoList())) {
            dataList.addAll(typeList.get(currentTagIndex).getSubscriptionNoList());
            adapter.setData(dataList);
        }else {
            initData(dataList);
            getData(typeList.get(currentTagIndex).getChannelUrl());
        }
    }

    @Override
    public void OnSubscriptionNoClick(SubscriptionNoBean moreSubscriptionNo) {
        // The account's id and name go to the detail screen as the "subscription_no_id" and
        // "ex_title" extras.
        Intent intent = new Intent(this, SubscriptionNoDetailActivity.class);
        intent.putExtra("subscription_no_id", moreSubscriptionNo.getWxId());
        intent.putExtra("ex_title",moreSubscriptionNo.getWxName());
        startActivity(intent);

    }


    @BindView(R.id.input_key)
    protected EditText searchKey;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The text is trimmed, so "  news " is sent as "news", and a box holding only
                    // spaces shows the prompt toast.
                    String key = searchKey.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入关键词");
                    } else {
                        Intent intent = new Intent(this, SearchSubscriptionNoActivity.class);
                        intent.putExtra("input_key", key);
                        // Request code 1 is the one onActivityResult checks for.
                        startActivityForResult(intent,1);
                    }

                }
                break;

        }
        // Always passes the event on, so Enter still reaches the focused view after this handling.
        return super.dispatchKeyEvent(event);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 1 counts; passing RESULT_OK on tells whichever screen
        // opened this one that the search succeeded.
        if (resultCode == RESULT_OK && requestCode == 1){
            mRefreshLayout.autoRefresh();
            setResult(RESULT_OK);
        }
    }

    /**
     * The title bar's back button acts like the system back key.
     */
    @OnClick({R.id.title_top_back})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.title_top_back) {
            onBackPressed();
        }
    }

}
