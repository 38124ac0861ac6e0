/*
 * Shows a paged list of search results for one keyword and one result type, both taken from the
 * intent; the screen closes at once if either is missing. A refresh resets index to 0 and a
 * load-more raises it, then searchForPage sends keyword, index, type and count to the full-text
 * search call. setSeaechData takes only the list that matches type, replaces the adapter's rows on
 * page 0 and appends on later pages, and enables load-more only when a page has at least 10 items.
 * A keyword entered with Enter or returned from SpeakActivity starts again from page 0.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.ui.widget.CustomFontEditText;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.SearchResult;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.MoreSearchResultAdapter;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.util.RBaseItemDecoration;
import com.tornerex.zitong.ui.utils.KeyBoardUtils;
import com.tornerex.zitong.ui.utils.TitleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多搜索结果
 */
public class MoreSearchActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener {
    /**
     * Wraps the results list; it is hidden and no_result shown when a search returns null.
     */
    @BindView(R.id.search_refresh)
    protected CanRefreshLayout refreshLayout;

    @BindView(R.id.can_content_view)
    protected RecyclerView search_result_list;

    @BindView(R.id.search_result_no_result)
    protected CustomFontTextView no_result;

    @BindView(R.id.search_key_ct)
    protected CustomFontEditText search_ct;

    // 搜索结果adapter
    private MoreSearchResultAdapter searchResultAdapter;

    // 搜索结果layoutManager
    private LinearLayoutManager searchResultManager;

    // 搜索类型  2：专题，3：直播，4：音频
    private int type;

    // 搜索关键词
    private String keyword;

    // ===网络参数===
    // 起始页
    private int index = 0;
    // ===网络参数结束===

    private int count=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleUtils titleUtils = new TitleUtils(this);

        // ====获取搜索关键词====
        keyword = getIntent().getStringExtra("ex_data");
        // An empty or absent keyword ends the screen before any view is wired or request sent.
        if (TextUtils.isEmpty(keyword)) {
            finish();
            return;
        }
        // ===获取接口请求网络参数===
        type = getIntent().getIntExtra("ex_type", 0);
        // 0 is also getIntExtra's default, so a missing ex_type closes the screen the same way.
        if (type == 0) {
            finish();
            return;
        }
        initView();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // ===设置搜索关键词===
        search_ct.setText(keyword);
        // Both listeners go to this activity: onRefresh loads page 0, onLoadMore the next page.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // ===设置 搜索结果 ListView 参数===
        searchResultManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // A vertical, non-reversed layout, so new pages appear below the existing rows.
        search_result_list.setLayoutManager(searchResultManager);
        search_result_list.addItemDecoration(new RBaseItemDecoration(0));
        search_result_list.setItemAnimator(new DefaultItemAnimator());

        // ===添加 编辑框文本变化监听事件===
        search_ct.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the caret at the end whenever text changes, including when setText fills
                // in the keyword.
                if (s.length() > 0) {
                    search_ct.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // ====页面初始化加载数据====
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initInject() {
        // ButterKnife.bind reads views from the content view just set, so setContentView must come
        // first.
        setContentView(R.layout.activity_special_more_search);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.search_speak_ll, R.id.search_speak_iv, R.id.search_cancel, R.id.tv_type_menu})
    public void speakClick(View view) {
        switch (view.getId()) {
            case R.id.search_speak_iv:
            case R.id.search_speak_ll:
                // 点击语音
                // 跳转到语音界面
                Intent speakIntent = new Intent(this, SpeakActivity.class);
                // Request code 0 is what onActivityResult checks to pick up the spoken keyword.
                startActivityForResult(speakIntent, 0);
                break;
            case R.id.search_cancel:
                // 点击取消
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // A load-more that arrives during a refresh, or before any page is listed, is closed
        // without fetching, so index is not advanced while page 0 is loading or missing.
        if (refreshLayout.isRefreshing() || searchResultAdapter == null) {
            refreshLayout.loadMoreComplete();
        } else {
            // index is raised before the request so searchForPage sends the new page; e.g. after
            // page 0 the first load-more asks for index 1.
            index++;
            searchForPage(keyword);
        }
    }

    @Override
    public void onRefresh() {
        // index 0 makes setSeaechData replace the adapter's rows rather than append to them.
        index = 0;
        searchForPage(keyword);
    }

    /**
     * 语音转搜索
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with returned data and a non-empty search_key changes anything;
        // otherwise the current results stay.
        if (requestCode == 0 && data != null) {
            String searchK = data.getStringExtra("search_key");
            if (!TextUtils.isEmpty(searchK)) {
                search_ct.setText(searchK);
                keyword = searchK;
                // Calls onRefresh directly, so page 0 for the new keyword is fetched without going
                // through autoRefresh.
                onRefresh();
            }
        }
    }

    /**
     * 根据关键词 搜索
     */
    private void searchForPage(final String keyword) {

        // The keyboard is closed before every request, load-more included.
        KeyBoardUtils.closeKeyboard(this);

        // siteNumber is sent unchanged on every request; option carries type and count stays 10
        // for every page.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("keyword", keyword);
        params.put("siteNumber", "405");
        params.put("index", index);
        params.put("option", type);
        params.put("count", count);

        // onSuc fills or hides the list, onError rolls index back, and onEnd closes whichever
        // indicator is still running.
        NetUtils.getNetAdapter().keywordOptionSearchFulltext(getOwnerName(), params, new AbsNetCallBack<SearchResult>(SearchResult.class) {
            @Override
            public void onSuc(SearchResult result) {
                // A null result hides the whole list, even on a later page, so rows already loaded
                // are hidden too.
                if (result != null) {
                    JLog.e("=====search==" + result.toString());
                    no_result.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    setSeaechData(result);
                } else {
                    no_result.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e, String errorStr) {
                super.onError(e, errorStr);
                // A failed load-more steps the index back, so the next one asks for the same page.
                if (index > 0) {
                    index--;
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                onNetFinish();
            }
        });
    }

    /**
     * 网络访问反馈
     */
    private synchronized void onNetFinish() {
        // The two checks are independent, so an indicator that is not running is left untouched.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.loadMoreComplete();
        }
    }

    /**
     * 设置 查询的数据
     */
    private void setSeaechData(SearchResult result) {
        // All three lists are read, but only the one matching type is shown; the other two are
        // ignored.
        List<TopicItem> specialList = result.getSpecialList();// 专题
        List<LiveItem> liveList = result.getLiveList();// 直播
        List<AFileItem> anchorList = result.getAnchorList();//音频
        List<IListShowData> adapterDatas = new ArrayList<>();
        // A page of 10 or more items, matching count, turns load-more on and fewer turns it off;
        // e.g. 7 live items for type 3 disable it. A list that ListUtils.isListValued rejects adds
        // nothing and leaves load-more as it was.
        if (type == 2) {
            if (ListUtils.isListValued(specialList)) {
                if (specialList.size() >= 10){
                    refreshLayout.setLoadMoreEnabled(true);
                }else {
                    refreshLayout.setLoadMoreEnabled(false);
                }
                adapterDatas.addAll(specialList);
            }
        } else if (type == 3) {
            if (ListUtils.isListValued(liveList)) {
                if (liveList.size() >= 10){
                    refreshLayout.setLoadMoreEnabled(true);
                }else {
                    refreshLayout.setLoadMoreEnabled(false);
                }
                adapterDatas.addAll(liveList);
            }
        } else if (type == 4) {
            if (ListUtils.isListValued(anchorList)){
                if (anchorList.size() >= 10){
                    refreshLayout.setLoadMoreEnabled(true);
                }else {
                    refreshLayout.setLoadMoreEnabled(false);
                }
                adapterDatas.addAll(anchorList);
            }
        }

        // ===设置adapter数据===
        if (index == 0) {
            if (searchResultAdapter == null) {
                searchResultAdapter = new MoreSearchResultAdapter(this, adapterDatas);
                search_result_list.setAdapter(searchResultAdapter);
            } else {
                searchResultAdapter.setData(adapterDatas);
            }
        } else {
            // index above 0 is only reached through onLoadMore, which requires the adapter to
            // exist. The old count is read before appending; e.g. 10 rows plus 10 more gives
            // position 10, and notifyItemChanged(9) redraws what was the last row.
            int position = searchResultAdapter.getItemCount();
            searchResultAdapter.addDatas(adapterDatas);
            if (position > 0) {
                searchResultAdapter.notifyItemChanged(position - 1);
            }
        }
        // ===设置adapter数据结束===
    }

    /**
     * 重写dispatchKeyEvent  实现 点击输入法 搜索按钮  搜索
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the Enter key-down starts a search; the key-up and all other keys go straight to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                String key = search_ct.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    toast("搜索关键词不能为空");
                    // Returning false here skips super, so the empty Enter goes no further.
                    return false;
                }
                keyword = key;
                // Searching with the new keyword through autoRefresh starts again from page 0.
                refreshLayout.autoRefresh();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
