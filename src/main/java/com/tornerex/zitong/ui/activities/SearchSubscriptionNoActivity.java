/*
 * Searches subscription accounts by keyword and shows the matches in a four-column grid. The
 * keyword comes first from INPUT_KEY and is taken again from the search box when Enter is pressed.
 * Each refresh clears dataList, makes one searchSubscriptionNoList request, appends the returned
 * items and passes dataList to the adapter through initData; load-more stays disabled throughout.
 * mIsLoading makes a refresh that arrives during a request return at once, and onEnd clears the
 * flag. Tapping an item opens SubscriptionNoDetailActivity with its wxId and wxName.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.SubscriptionNoBean;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.SubscriptionNoAdapter;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索公众号页面
 */
public class SearchSubscriptionNoActivity extends BaseActivity
        implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener,
        SubscriptionNoAdapter.OnSubscriptionNoClickListener {
    /**
     * 用户输入的关键词
     */
    public static final String INPUT_KEY = "input_key";
    /**
     * Keyword sent with each request; pressing Enter replaces it with the trimmed text of the
     * search box.
     */
    private String inputKey;
    private SubscriptionNoAdapter adapter;

    @BindView(R.id.can_content_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    protected CanRefreshLayout mRefreshLayout;
    @BindView(R.id.input_key)
    protected EditText searchKey;
    @BindView(R.id.search_result_layout)
    protected LinearLayout searchResultLayout;
    @BindView(R.id.search_null_layout)
    protected RelativeLayout searchNullLayout;

    /**
     * Reset to 1 on refresh and lowered on error only while above 1, so it never goes below 1.
     */
    private int mPageNo = 1;
    private boolean mIsLoading = false;
    private int mPageAll = 0;
    private List<SubscriptionNoBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputKey = getIntent().getStringExtra(INPUT_KEY);
        initView();
    }

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_subscription_no_search);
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
        searchKey.setText(inputKey);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Only one list is ever requested, so pull-up is disabled from the start; onNetFinish
        // disables it again after every request.
        mRefreshLayout.setLoadMoreEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRefreshLayout.autoRefresh();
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
    public void onRefresh() {
        if (mIsLoading) {
            return;
        }
        // Cleared (and shown cleared) before the request so new results replace the old ones
        // instead of being added to them.
        dataList.clear();
        // Called with the list just emptied, so the old results disappear from the grid while the
        // new request runs.
        initData();
        mPageNo = 1;
        mIsLoading = true;
        searchData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of Enter is handled, so a single press, which also sends a key-up,
        // starts just one search; an empty keyword shows a toast and keeps the previous search.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
            String key = searchKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                toast("请输入关键词");
            } else {
                inputKey = key;
                mRefreshLayout.autoRefresh();
            }

        }
        return super.dispatchKeyEvent(event);
    }

    private void searchData() {
        NetUtils.getNetAdapter().searchSubscriptionNoList(getOwnerName(), inputKey, new AbsListNetCallback<SubscriptionNoBean>(ListTypeUtils.SubscriptionNoBean(), 0) {
            @Override
            public void onSuc(List<SubscriptionNoBean> list) {
                // On a null or empty list the empty-state layout replaces the grid; dataList stays
                // empty from onRefresh.
                if (ListUtils.isListValued(list)) {
                    dataList.addAll(list);
                    initData();
                    searchResultLayout.setVisibility(View.VISIBLE);
                    searchNullLayout.setVisibility(View.GONE);
                } else {
                    searchResultLayout.setVisibility(View.GONE);
                    searchNullLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable exception, String msg) {
                toast(msg);
                if (mPageNo > 1) {
                    mPageNo -= 1;
                }
            }

            @Override
            public void onEnd() {
                // Resets the loading flag and completes both indicators, so the next refresh or
                // Enter press can run.
                onNetFinish();
                mIsLoading = false;
                onNetFinish();
            }
        });
    }

    private void initData() {
        // The first call creates the adapter with dataList and this activity as its click
        // listener; later calls pass dataList to it through setData.
        if (adapter == null) {
            adapter = new SubscriptionNoAdapter(this, dataList, this);
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setData(dataList);
        }
    }

    private synchronized void onNetFinish() {
        mIsLoading = false;
        mRefreshLayout.refreshComplete();
        mRefreshLayout.loadMoreComplete();
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void OnSubscriptionNoClick(SubscriptionNoBean subscriptionNoBean) {
        Intent intent = new Intent(this, SubscriptionNoDetailActivity.class);
        intent.putExtra("subscription_no_id", subscriptionNoBean.getWxId());
        intent.putExtra("ex_title", subscriptionNoBean.getWxName());
        startActivity(intent);
    }

    @OnClick({R.id.cancel})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A RESULT_OK with request code 1 reruns the search and passes RESULT_OK on to this
            // activity's own caller.
            if (requestCode == 1) {
                mRefreshLayout.autoRefresh();
                setResult(RESULT_OK);
            }
        }
    }
}
