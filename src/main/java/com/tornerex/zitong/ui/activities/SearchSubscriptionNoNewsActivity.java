/*
 * Runs a keyword search inside one screen: pressing Enter with a non-empty key stores it and
 * starts a pull refresh, which clears the shared list and first asks for matching subscription
 * accounts, then, once that call ends, for a page of full-text news results. Both callbacks append
 * to dataList, and the news call's end hands that list to the adapter and switches between the
 * result and empty layouts. mPageNo and mIsLoading are shared by refresh, load-more and the
 * callbacks; load-more skips the account call and only fetches the next news page. Tapping an
 * account row opens its detail screen.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SearchResult;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.beans.SubscriptionNoListBean;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.NewListAdapter;
import com.tornerex.zitong.ui.adapter.SubscriptionNoAdapter;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.KeyBoardUtils;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅号 内 搜索
 */

public class SearchSubscriptionNoNewsActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener,SubscriptionNoAdapter.OnSubscriptionNoClickListener{

    /**
     * 输入 搜索的 关键字
     */
    @BindView(R.id.input_key)
    protected EditText searchKey;

    /**
     * 搜索 结果 页面
     */
    @BindView(R.id.search_result_layout)
    protected LinearLayout searchResultLayout;

    /**
     * 查找 结果 为空 时 的 界面
     */
    @BindView(R.id.search_null_layout)
    protected RelativeLayout searchNullLayout;

    /**
     * refresh
     */
    @BindView(R.id.refresh_layout)
    protected CanRefreshLayout mRefreshLayout;

    @BindView(R.id.can_content_view)
    protected RecyclerView mRecyclerView;

    /** 当前页数*/
    private int mPageNo = 0;

    /** 是否正在加载*/
    private boolean mIsLoading = false;

    /** 总页数*/
    private int mPageAll = 0;

    /**
     * The one list the adapter shows: after a refresh it holds at most one account-list row at its
     * head, followed by news items appended page by page. Only onRefresh clears it.
     */
    private List<IListShowData> dataList = new ArrayList<>();

    /**
     * Created on the first finished news search and reused afterwards, so later results go through
     * setData rather than a new adapter.
     */
    private NewListAdapter adapter;

    /** 搜索 关键字*/
    private String inputKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences the bound view fields, so the views must already be bound when it
        // runs.
        initView();
    }

    @Override
    protected void initInject() {
        // The layout must be set before ButterKnife.bind, which looks the bound views up inside
        // it.
        setContentView(R.layout.activity_search_subscription_no_news);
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

    private void initView(){
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a news page returns ten or more items; setSearchData turns it
        // on or off after each page.
        mRefreshLayout.setLoadMoreEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//item布局
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKey.getText().toString().trim();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Advances the page before fetching; search's error path steps it back if the request
        // fails. Load-more fetches only news, so the account row from the last refresh stays at
        // the head of the list.
        mPageNo ++;
        search();
    }

    @Override
    public void onRefresh() {
        // Ignores a refresh while a search chain is running, so a second pull does not clear the
        // list under a request still in progress.
        if(mIsLoading){
            return;
        }
        // Clearing the list and resetting to page 0 makes each refresh start a fresh result set;
        // the account call runs first and its onEnd chains into the news search.
        dataList.clear();
        mPageNo = 0;
        mIsLoading = true;
        searchData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of Enter starts a search, so one press starts one refresh; the
        // event is passed on to the superclass in every branch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String key = searchKey.getText().toString().trim();
            if(TextUtils.isEmpty(key)){
                toast("请输入关键词");
            }else{
                inputKey = key;
                // Starts the search through the refresh layout, which reaches onRefresh via the
                // listener registered in initView.
                mRefreshLayout.autoRefresh();
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 搜索数据 -- 订阅号
     */
    private void searchData(){
        // Accounts come back as one list; a non-empty one is wrapped in a single
        // SubscriptionNoListBean typed for the adapter's account-list view, so all matched
        // accounts render as one item ahead of the news.
        NetUtils.getNetAdapter().searchSubscriptionNoList(getOwnerName(), inputKey, new AbsListNetCallback<SubscriptionNoBean>(ListTypeUtils.SubscriptionNoBean(), 0) {

            @Override
            public void onSuc(List<SubscriptionNoBean> data) {
                if(ListUtils.isListValued(data)){
                    SubscriptionNoListBean listBean = new SubscriptionNoListBean();
                    listBean.setSubscriptionNoList(data);
                    listBean.setViewType(NewListAdapter.VIEWTYPE_SUBSCRIPTION_NO_LIST);
                    listBean.setShowBottom(true);
                    dataList.add(listBean);
                }
            }

            @Override
            public void onError(Throwable e, String info) {
                toast(info);
            }

            @Override
            public void onEnd() {
                // Runs after both success and error, so the news search always follows and the
                // list is always redrawn. The guard holds until the news search ends.
                onNetFinish();
                mIsLoading = true;
                search();
            }
        });
    }

    /**
     * 模糊 搜索 数据 并 显示
     */
    private void search(){
        // The keyboard is closed on every news request, including load-more pages.
        KeyBoardUtils.closeKeyboard(SearchSubscriptionNoNewsActivity.this);

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("keyword", inputKey);
        params.put("siteNumber", "405");
        // index is the page number from mPageNo, starting at 0, and count is the page size; ten
        // here matches the threshold in setSearchData that keeps load-more on.
        params.put("index", mPageNo);
        params.put("option", 5);
        params.put("count", 10);

        NetUtils.getNetAdapter().keywordOptionSearchFulltext(getOwnerName(), params, new AbsNetCallBack<SearchResult>(SearchResult.class) {
            @Override
            public void onSuc(SearchResult searchResult) {
                // A result is used if any of its four lists has items, but setSearchData reads
                // only the news list.
                if (searchResult != null && (ListUtils.isListValued(searchResult.getAnchorList())
                        || ListUtils.isListValued(searchResult.getLiveList())
                        || ListUtils.isListValued(searchResult.getNewsList())
                        || ListUtils.isListValued(searchResult.getSpecialList()))) {
                    JLog.e("=====search==" + searchResult.toString());
                    //初始化 显示 数据
                    setSearchData(searchResult);
                }
            }

            @Override
            public void onError(Throwable e, String info) {
                super.onError(e, info);
                // After a failed load the page index is stepped back, so the next load-more asks
                // for the same page again. Page 0 is kept.
                if (mPageNo > 0) {
                    mPageNo--;
                }

                toast(info);
            }

            @Override
            public void onEnd() {
                super.onEnd();

                // Runs after success or error, clearing the loading flag and both indicators
                // before the list is redrawn, so an empty dataList ends on the empty layout.
                onNetFinish();
                initData();

            }
        });
    }

    /**
     * 设置  搜索 出来的 新闻
     * @param searchResult
     */
    private void setSearchData(SearchResult searchResult){
        List<NewsItem> newsList = searchResult.getNewsList();

        if(ListUtils.isListValued(newsList)){
            /** 判断 是否 可以 上拉加载*/
            if (newsList.size() >= 10) {
                mRefreshLayout.setLoadMoreEnabled(true);
            } else {
                mRefreshLayout.setLoadMoreEnabled(false);
            }
            for (int i = 0; i < newsList.size(); i++) {
                // Each item is tagged with the news view type so the adapter, which mixes these
                // with the account row, picks the matching layout.
                newsList.get(i).setViewType(NewListAdapter.VIEWTYPE_NEWS);
            }
            dataList.addAll(newsList);

        }else{
            /** 判断 是否 可以 上拉加载*/
            mRefreshLayout.setLoadMoreEnabled(false);
        }
    }

    @OnClick(R.id.cancel)
    public void OnClick(View v){
        // Only the cancel view is bound to this handler, so a click arriving here closes the
        // screen.
        switch (v.getId()){
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 在数据完毕回来 后的 操作
     */
    private void initData(){


        // On the first pass the adapter wraps dataList itself; later passes hand it the same list
        // through setData.
        if (adapter == null) {
            adapter = new NewListAdapter(this, dataList);
            mRecyclerView.setAdapter(adapter);
            adapter.setSubscriptionNoClickListener(this);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setData(dataList);
        }

        // Visibility follows the whole list, so a search that found accounts but no news still
        // shows the result layout.
        if(ListUtils.isListValued(dataList)){
            searchResultLayout.setVisibility(View.VISIBLE);
            searchNullLayout.setVisibility(View.GONE);
        }else{
            searchResultLayout.setVisibility(View.GONE);
            searchNullLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared end step for both network calls: it clears the loading flag and stops both the
     * refresh and load-more indicators, whichever gesture started the request.
     */
    private synchronized void onNetFinish() {
        mIsLoading = false;
        mRefreshLayout.refreshComplete();
        mRefreshLayout.loadMoreComplete();
    }

    /**
     * 订阅号 条目 点击 事件
     * @param subscriptionNoBean
     */
    @Override
    public void OnSubscriptionNoClick(SubscriptionNoBean subscriptionNoBean) {
        Intent intent = new Intent(this, SubscriptionNoDetailActivity.class);
        intent.putExtra("subscription_no_id",subscriptionNoBean.getWxId());
        intent.putExtra("ex_title",subscriptionNoBean.getWxName());
        startActivity(intent);
    }
}
