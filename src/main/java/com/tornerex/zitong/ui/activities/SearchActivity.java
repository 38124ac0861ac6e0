/*
 * Lets the user search by typing, by tapping a hot or earlier word, or by voice through
 * SpeakActivity, and every path ends in search(). search() records the word in the history, then
 * either hands the word to MoreSearchActivity when the type menu has picked one kind, or shows the
 * result panel and starts a pull refresh. onRefresh fetches the mixed hits for keyword, and
 * setSearchData flattens them into the one list read by SearchResultAdapter. keyword and option
 * are the shared state: search() sets keyword before anything reads it, and the type menu sets
 * option, which only search() reads. The history lives in SharedPreferences as a JSON list of
 * strings and is read back on every change rather than held in memory.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.adapter.holder.BaseRecylerHolder;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomFontEditText;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.ListUtils;
import com.ruihang.generalibrary.utils.SharedPreferencesUtil;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.AFileItem;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SearchKeyWords;
import com.tornerex.zitong.beans.SearchResult;
import com.tornerex.zitong.beans.TopicItem;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.SearchResultAdapter;
import com.tornerex.zitong.ui.adapter.holder.SearchHistoryFootHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchHistoryHolder;
import com.tornerex.zitong.ui.adapter.holder.SearchHotHolder;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.util.RBaseItemDecoration;
import com.tornerex.zitong.ui.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: the hot words and the words searched before (kept on the device, newest first) until a
 * word is searched. The type menu picks what to search: with all kinds the hits show here grouped
 * by kind (the first anchor and live, up to three topics, a page of news); the "more" of a kind
 * opens MoreSearchActivity for it, and pulling up past a full page of news opens every hit in
 * SearchResultMoreActivity. With one kind picked, MoreSearchActivity searches it.
 */
public class SearchActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener, OnItemInternalClick {
    /**
     * Preferences key of the history; its value is a JSON array of strings, or "" once the history
     * has been cleared.
     */
    private static final String HISTORY_KEY = "search_history";
    /**
     * Searching an eleventh distinct word drops the oldest one, because search() saves only the
     * first ten words of the list.
     */
    private static final int HISTORY_MAX = 10;
    /**
     * Request code that onActivityResult checks to recognise SpeakActivity's reply.
     */
    private static final int REQUEST_SPEAK = 1;
    /** The search option of each entry of the type menu: all, topics, lives, anchors. */
    private static final int[] TYPES = {0, 2, 3, 4};

    @BindView(R.id.search_key_ct)
    protected CustomFontEditText search_ct;
    @BindView(R.id.search_view_ll)
    protected LinearLayout view_ll;
    @BindView(R.id.search_history_rl)
    protected RelativeLayout histories_rl;
    @BindView(R.id.search_noresult_cv)
    protected CustomFontTextView no_result_tv;
    @BindView(R.id.search_history_list)
    protected RecyclerView search_history_list;
    @BindView(R.id.layout_result)
    protected LinearLayout result_ll;
    @BindView(R.id.search_refresh)
    protected CanRefreshLayout refreshLayout;
    @BindView(R.id.can_content_view)
    protected RecyclerView search_result_list;
    @BindView(R.id.search_hot_gl)
    protected RecyclerView hot_list;
    @BindView(R.id.search_result_no_result)
    protected CustomFontTextView no_result;
    @BindView(R.id.tv_type_menu)
    protected TextView mSelectTv;

    /**
     * Both word lists use WordAdapter, which routes each row's tap back to the adapter's own
     * onItemInternalClick below.
     */
    private WordAdapter<SearchHotHolder> hotAdapter;
    private WordAdapter<SearchHistoryHolder> historyAdapter;
    private SearchResultAdapter searchResultAdapter;
    private String keyword;
    /**
     * Option picked in the type menu; 0 keeps the hits on this screen, and any other value makes
     * search() open MoreSearchActivity instead.
     */
    private int option = 0;
    /**
     * Page size asked of the server for hot words and for hits; it is also the news count at which
     * load-more turns on.
     */
    private int count = 10;

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label starts on the first menu entry, which matches the starting option of 0.
        mSelectTv.setText(getResources().getStringArray(R.array.search_types)[0]);
        hotAdapter = new WordAdapter<SearchHotHolder>() {
            @Override
            public SearchHotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return holder(new SearchHotHolder(context, inflate(R.layout.item_search_hot, parent)));
            }

            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                search(getItem(position).getKeywords());
            }
        };
        hot_list.setLayoutManager(new GridLayoutManager(this, 2));
        hot_list.setAdapter(hotAdapter);
        // The history's last row is its foot, which clears it.
        historyAdapter = new WordAdapter<SearchHistoryHolder>() {
            @Override
            public int getItemViewType(int position) {
                // The last position always holds the clear row, because showHistory appends it
                // after the words; every row above it is type 0.
                return position == getItemCount() - 1 ? 1 : 0;
            }

            @Override
            public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return holder(viewType == 1 ? new SearchHistoryFootHolder(context, inflate(R.layout.item_search_history_foot, parent))
                        : new SearchHistoryHolder(context, inflate(R.layout.item_search_history, parent)));
            }

            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                // Uses the same last-row test as getItemViewType, so a tap on the foot clears the
                // stored history instead of searching for the clear label.
                if (position == getItemCount() - 1) {
                    // Writing "" makes readHistory return an empty list, so showHistory hides the
                    // history area and keeps only the foot row.
                    SharedPreferencesUtil.setParam(SearchActivity.this, HISTORY_KEY, "");
                    showHistory();
                } else {
                    search(getItem(position).getKeywords());
                }
            }
        };
        search_history_list.setLayoutManager(new LinearLayoutManager(this));
        search_history_list.setAdapter(historyAdapter);
        search_result_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        search_result_list.addItemDecoration(new RBaseItemDecoration(0));
        search_result_list.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        search_ct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box goes back to the hot words and the history.
                if (s.length() == 0) {
                    result_ll.setVisibility(View.GONE);
                    view_ll.setVisibility(View.VISIBLE);
                }
            }
        });
        showHistory();
        loadHotWords();
    }

    /** 热词: one keywords string, the words separated by commas. */
    private void loadHotWords() {
        ArrayMap<String, Object> maps = new ArrayMap<String, Object>();
        maps.put("siteNumber", "405");
        maps.put("count", count);
        NetUtils.getNetAdapter().getHotKeyWords(getOwnerName(), maps, new AbsNetCallBack<SearchKeyWords>(SearchKeyWords.class) {
            @Override
            public void onSuc(SearchKeyWords words) {
                List<SearchKeyWords> hots = new ArrayList<>();
                // For example "news,weather" gives two rows; an empty keywords string gives none
                // and shows no_result_tv.
                if (!TextUtils.isEmpty(words.getKeywords())) {
                    for (String word : words.getKeywords().split(",")) {
                        hots.add(new SearchKeyWords(word));
                    }
                }
                hotAdapter.setData(hots);
                no_result_tv.setVisibility(hots.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                no_result_tv.setVisibility(View.VISIBLE);
            }
        });
    }

    private List<String> readHistory() {
        String saved = (String) SharedPreferencesUtil.getParam(this, HISTORY_KEY, "");
        // An empty stored value skips Gson, and a value that Gson reads as null also falls through
        // to a fresh list, so callers can always add to the result.
        List<String> words = TextUtils.isEmpty(saved) ? null
                : new Gson().<List<String>>fromJson(saved, new TypeToken<List<String>>() {
        }.getType());
        return words == null ? new ArrayList<String>() : words;
    }

    private void showHistory() {
        List<SearchKeyWords> rows = new ArrayList<>();
        for (String word : readHistory()) {
            rows.add(new SearchKeyWords(word));
        }
        // Visibility is decided before the foot row is added, so a history holding only the foot
        // stays hidden.
        histories_rl.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        rows.add(new SearchKeyWords(getString(R.string.search_history_clean)));
        historyAdapter.setData(rows);
    }

    /** Keeps the word first in the history, then searches it. */
    private void search(String key) {
        if (TextUtils.isEmpty(key)) {
            toast("搜索关键词不能为空");
            return;
        }
        // Stored first because onRefresh, onLoadMore and openMore all read this field rather than
        // take the word as an argument.
        keyword = key;
        List<String> words = readHistory();
        // Remove, then insert at the front: with history [a, b, c], searching b gives [b, a, c];
        // only the first HISTORY_MAX words are saved.
        words.remove(key);
        words.add(0, key);
        SharedPreferencesUtil.setParam(this, HISTORY_KEY, new Gson().toJson(words.subList(0, Math.min(HISTORY_MAX, words.size()))));
        showHistory();
        KeyBoardUtils.closeKeyboard(this);
        // Skips setText when the box already holds the word, as when the enter key started the
        // search.
        if (!key.equals(search_ct.getText().toString())) {
            search_ct.setText(key);
        }
        // A picked kind skips this screen's result panel entirely.
        if (option != 0) {
            openMore(option);
            return;
        }
        view_ll.setVisibility(View.GONE);
        result_ll.setVisibility(View.VISIBLE);
        // autoRefresh runs onRefresh, which sends the request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh() {
        ArrayMap<String, Object> maps = new ArrayMap<String, Object>();
        maps.put("keyword", keyword);
        maps.put("siteNumber", "405");
        maps.put("index", 0);
        // Always the all-kinds option, whatever the type menu holds, since single kinds are
        // searched in MoreSearchActivity.
        maps.put("option", 0);
        maps.put("count", count);
        NetUtils.getNetAdapter().getSearchResult(getOwnerName(), maps, new AbsNetCallBack<SearchResult>(SearchResult.class) {
            @Override
            public void onSuc(SearchResult result) {
                // A single non-empty kind counts as a hit; only when all four lists are empty does
                // no_result replace the list.
                if (ListUtils.isListValued(result.getAnchorList()) || ListUtils.isListValued(result.getLiveList())
                        || ListUtils.isListValued(result.getNewsList()) || ListUtils.isListValued(result.getSpecialList())) {
                    no_result.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    setSearchData(result);
                } else {
                    no_result.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull spinner once the request ends.
                refreshLayout.refreshComplete();
            }
        });
    }

    /** The first anchor and live (marked when there are more), three topics at most, the news. */
    private void setSearchData(SearchResult result) {
        List<IListShowData> rows = new ArrayList<>();
        List<AFileItem> anchors = result.getAnchorList();
        if (ListUtils.isListValued(anchors)) {
            // The flag lets the row show its "more" control when the kind has more than one hit.
            anchors.get(0).setHasMore(anchors.size() > 1);
            rows.add(anchors.get(0));
        }
        List<LiveItem> lives = result.getLiveList();
        if (ListUtils.isListValued(lives)) {
            lives.get(0).setHasMore(lives.size() > 1);
            rows.add(lives.get(0));
        }
        List<TopicItem> topics = result.getSpecialList();
        if (ListUtils.isListValued(topics)) {
            // With 5 topics the rows get the first 3 and the third is flagged with
            // setLastItem(true); with 2 topics both are shown and the second gets
            // setLastItem(false).
            int shown = Math.min(3, topics.size());
            rows.addAll(topics.subList(0, shown));
            topics.get(shown - 1).setLastItem(topics.size() > shown);
        }
        List<NewsItem> news = result.getNewsList();
        if (ListUtils.isListValued(news)) {
            rows.addAll(news);
        }
        // Load-more is on only when the news filled a page: 10 news with count 10 turns it on,
        // while 9 leaves it off.
        refreshLayout.setLoadMoreEnabled(news != null && news.size() >= count);
        // The adapter is made on the first result and reused afterwards, scrolling back to the top
        // so a new word's hits start at their first row.
        if (searchResultAdapter == null) {
            searchResultAdapter = new SearchResultAdapter(this, rows);
            searchResultAdapter.setOnItemInternalClick(this);
            search_result_list.setAdapter(searchResultAdapter);
        } else {
            searchResultAdapter.setData(rows);
            search_result_list.scrollToPosition(0);
        }
    }

    /** Past a full page of news: every hit, page by page. */
    @Override
    public void onLoadMore() {
        // Closes the load-more footer at once, because further hits open on another screen instead
        // of being appended here.
        refreshLayout.loadMoreComplete();
        // Nothing opens while a refresh is still loading.
        if (!refreshLayout.isRefreshing()) {
            Intent intent = new Intent(this, SearchResultMoreActivity.class);
            intent.putExtra(SearchResultMoreActivity.SEARCH_KEY, keyword);
            startActivity(intent);
        }
    }

    /** The "more" of a kind in the hits. */
    @Override
    public void onItemInternalClick(View parent, View itemView, int position) {
        // Each "more" control opens its kind with the option numbers of TYPES: rl_more opens
        // topics (2), tv_live_tag_more opens lives (3) and tv_tag_more opens anchors (4).
        switch (itemView.getId()) {
            case R.id.rl_more:
                openMore(2);
                break;
            case R.id.tv_tag_more:
                openMore(4);
                break;
            case R.id.tv_live_tag_more:
                openMore(3);
                break;
        }
    }

    private void openMore(int type) {
        Intent intent = new Intent(this, MoreSearchActivity.class);
        intent.putExtra("ex_data", keyword);
        intent.putExtra("ex_type", type);
        startActivity(intent);
    }

    /**
     * Click handler for the voice buttons, cancel and the type menu; the voice buttons expect a
     * reply in onActivityResult.
     */
    public void speakClick(View view) {
        switch (view.getId()) {
            case R.id.search_speak_iv:
            case R.id.search_speak_ll:
                startActivityForResult(new Intent(this, SpeakActivity.class), REQUEST_SPEAK);
                break;
            case R.id.search_cancel:
                finish();
                break;
            case R.id.tv_type_menu:
                PopupMenu menu = new PopupMenu(this, mSelectTv);
                String[] names = getResources().getStringArray(R.array.search_types);
                for (int i = 0; i < names.length; i++) {
                    // Each entry's item id is its index in search_types, and onMenuItemClick uses
                    // that id to index TYPES, so the two arrays must keep the same length and
                    // order.
                    menu.getMenu().add(0, i, i, names[i]);
                }
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only sets option; nothing is searched now, and the next search() uses
                        // the new value.
                        option = TYPES[item.getItemId()];
                        mSelectTv.setText(item.getTitle());
                        return true;
                    }
                });
                menu.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SpeakActivity sets a result only when words were typed, so data is null when it closes
        // empty and nothing is searched; the result code is not checked.
        if (requestCode == REQUEST_SPEAK && data != null) {
            search(data.getStringExtra("search_key"));
        }
    }

    /** The input method's search (enter) key searches the box's words. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down is taken, and it is consumed; a blank box ends in search()'s toast rather
        // than a request.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            search(search_ct.getText().toString().trim());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** A list of words whose rows pass their taps to it. */
    private abstract class WordAdapter<VH extends BaseRecylerHolder<SearchKeyWords>> extends BaseHolderAbsAdapter<SearchKeyWords, VH> {
        WordAdapter() {
            super(SearchActivity.this, new ArrayList<SearchKeyWords>());
        }

        View inflate(int layout, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(layout, parent, false);
        }

        VH holder(VH holder) {
            // Without this registration a row's taps would not reach onItemInternalClick.
            holder.setInternalClick(this);
            return holder;
        }
    }
}
