/*
 * Loads one channel, whose column-list URL comes from the launching intent, into a single
 * RecyclerView inside a pull-to-refresh layout. A refresh empties newsList, fetches the channel's
 * columns and keeps one URL per sub-channel type. It then chains the banner, live and first news
 * page requests. Each news page posts its items' IDs for view counts before the items are
 * appended. Every step appends to the shared newsList, which the adapter is built on at the first
 * finish and handed again after that. Load-more fetches the next news page while one is known, and
 * a scroll listener pauses or resumes the live row as it leaves or re-enters view.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.HomeLive;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.NewsClickCountBean;
import com.tornerex.zitong.beans.NewsIdBean;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.NewsListClickRequestBean;
import com.tornerex.zitong.beans.NewsListClickVo;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.NewListAdapter;
import com.tornerex.zitong.ui.adapter.holder.HomeLiveHolder;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shows one channel as a refreshable list. A refresh runs a fixed chain of requests (channel
 * columns, then banner, then live, then the first news page, then news view counts), and each step
 * starts only from the previous step's onEnd, or at once when the channel lists no column for the
 * previous step.
 */
public class CommonCultureActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener {
    private String title;
    /**
     * Rows shown by the adapter. Banner, live and news rows are appended in the order their
     * requests finish, and onRefresh empties the list.
     */
    private List<IListShowData> newsList = new ArrayList<>();
    private NewListAdapter adapter;
    @BindView(R.id.common_refresh)
    protected CanRefreshLayout refreshLayout;
    @BindView(R.id.can_content_view)
    protected RecyclerView recyclerView;
    /**
     * Column URLs filled by getChannelList from each column's sub-channel type. A URL stays null
     * when the latest column response has no column of that type.
     */
    private String channelUrl, bannerUrlTemp, popularUrlTemp, liveUrlTemp, specialAreaUrlTemp, newsUrlTemp;
    /**
     * Set by onRefresh and cleared when that refresh's first news page is appended, so that this
     * append also asks for a scroll back to the top.
     */
    private boolean isRefresh = false;
    private int newsIndex = 0;//新闻页
    /**
     * Page count from the last news page response. Starting at 1 keeps load-more off while
     * newsIndex is 0 until a response says there are more pages.
     */
    private int newsPageAll = 1;
    /**
     * Copy of the latest news page, kept so that view counts can be written into it before it is
     * appended to newsList.
     */
    private List<NewsItem> newsItems;
    private Handler handler;
    /**
     * Set when a refreshed first page is appended; onNetFinish(int) clears it and schedules the
     * scroll to the top.
     */
    private boolean isReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("ex_title");
        new TitleUtils(this).setBackVisible(true).useAndSetTxTitle(title);
        // May be null or empty; getChannelList checks this before requesting.
        channelUrl = getIntent().getStringExtra("ex_url");
        handler = new Handler();
        // Nothing else here starts loading, so the first load depends on the refresh that
        // initViews triggers.
        initViews();
    }

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_common_culture);
        // Binding fills refreshLayout and recyclerView, which initViews and every request callback
        // use.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // The next page is requested only while one exists, e.g. newsIndex 0 with newsPageAll 3
        // asks for page 1. getNewsList returns false only when the channel has no news column, and
        // only that case shows the failure toast.
        if (newsIndex < newsPageAll - 1 && !getNewsList(6, newsIndex + 1)) {
            Toast.makeText(this, "获取更多失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // The list is emptied before reloading because every step of the chain appends to
        // newsList. The adapter shows newsList itself, so it is told at once.
        newsList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Starts the request chain; each later step is started from the previous step's callbacks.
        getChannelList();
    }

    private void initViews() {
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a news page response reports a later page.
        refreshLayout.setLoadMoreEnabled(false);
        refreshLayout.autoRefresh();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the first visible row is checked, and only when its holder is the live
                // holder.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int poisition = manager.findFirstVisibleItemPosition();
                View view = recyclerView.getLayoutManager().findViewByPosition(poisition);
                if (view != null) {
                    if (recyclerView.getChildViewHolder(view) instanceof HomeLiveHolder) {
                        int top = view.getBottom();//item底部离屏幕顶部的距离
                        int viewHeight = view.getHeight();//item的高
                        if (dy > 0) {//向上滑动
                            // Scrolling up: the player pauses once the row's bottom edge is above
                            // a tenth of its height, e.g. a 400 px row pauses when its bottom goes
                            // under 40 px. The shared mute state is then applied again.
                            if (top < viewHeight / 10) {
                                HomeLiveHolder lHolder = (HomeLiveHolder) recyclerView.getChildViewHolder(view);
                                lHolder.onIPause();
                                lHolder.setLiveMute(HomeLiveHolder.isMute());
                            }
                        } else if (dy < 0) {//向下滑动
                            // Scrolling down: the player resumes once the bottom edge passes that
                            // tenth. A holder that is already resuming returns early, so repeated
                            // scroll events don't resume it again.
                            if (top > viewHeight / 10) {
                                HomeLiveHolder lHolder = (HomeLiveHolder) recyclerView.getChildViewHolder(view);
                                if (lHolder.isResuming()) {
                                    return;
                                }
                                lHolder.onIResume();
                                lHolder.setLiveMute(HomeLiveHolder.isMute());
                            }
                        }
                    }
                }
            }
        });
    }

    private void getChannelList() {
        // Without a column URL the refresh ends at once, with a toast and a log line.
        if (TextUtils.isEmpty(channelUrl)) {
            toast("数据错误");
            JLog.e("int " + getClass().getSimpleName() + " url wrong ::" + channelUrl);
            refreshLayout.refreshComplete();
            return;
        }
        NetUtils.getNetAdapter().getChannelArray(getOwnerName(),
                channelUrl,
                new AbsListNetCallback<FocusColumn>(ListTypeUtils.FocusColums()) {
                    @Override
                    public void onSuc(List<FocusColumn> data) {
                        // A null or empty column list ends the refresh and leaves the URLs from
                        // the previous load in place.
                        if (ListUtils.isListValued(data)) {
                            // Clearing first means a column type missing from this response does
                            // not keep an older URL. When one type appears twice, the later column
                            // wins.
                            resetUrlTemps();
                            for (FocusColumn focusColumn : data) {
                                if (focusColumn != null) {
                                    // Sub-channel type 6 is news, 4 popular, 1 banner, 5 special
                                    // area and 3 live; other types are ignored.
                                    switch (focusColumn.getSubChannelType()) {
                                        case 6:
                                            newsUrlTemp = focusColumn.getChannelUrl();
                                            break;
                                        case 4:
                                            popularUrlTemp = focusColumn.getChannelUrl();
                                            break;
                                        case 1:
                                            bannerUrlTemp = focusColumn.getChannelUrl();
                                            break;
                                        case 5:
                                            specialAreaUrlTemp = focusColumn.getChannelUrl();
                                            break;
                                        case 3:
                                            liveUrlTemp = focusColumn.getChannelUrl();
                                            break;

                                    }
                                }
                            }
                            // The banner step starts the chain even if no banner column was
                            // found; it then goes on to the live step.
                            getBannerArray(bannerUrlTemp, 1);
                        } else {
                            refreshLayout.refreshComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        super.onError(e, msg);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Runs after the column request ends, while the chained requests started
                        // from onSuc may still be running. It closes the indicators and sets
                        // load-more from the current page numbers.
                        onNetFinish();
                    }
                });
    }

    /**
     * Completes only an indicator that is in progress, then enables load-more only when a later
     * page is known: newsIndex 1 with newsPageAll 3 enables it, and newsIndex 2 disables it.
     */
    private synchronized void onNetFinish() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.loadMoreComplete();
        }
        refreshLayout.setLoadMoreEnabled((newsIndex + 1) < newsPageAll);

    }

    /**
     * Returns true once the request is sent. onEnd, not onSuc, starts the live step, so an empty
     * banner list still moves the chain on.
     */
    private boolean getBannerArray(String channelUrl, final int pageIndex) {
        // A channel without this column goes on to the next step.
        if (TextUtils.isEmpty(channelUrl)) {
            getLiveArray(liveUrlTemp);
            return false;
        }
        NetUtils.getNetAdapter().getNewsArray(getOwnerName(),
                channelUrl,
                new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem(), pageIndex) {
                    @Override
                    public void onSuc(List<NewsItem> ls) {
                        if (ListUtils.isListValued(ls)) {
                            HomeListItem item = new HomeListItem();
                            item.setNewsItemList(ls);
                            item.setViewType(NewListAdapter.VIEWTYPE_BANNER);
                            newsList.add(item);
                            // The banner row is shown right away, before later steps add their
                            // rows.
                            onNetFinish(0);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        getLiveArray(liveUrlTemp);
                    }
                });
        return true;
    }

    /**
     * Same pattern as the banner step: with no live column, or once the live request ends, the
     * first news page (index 0) is requested.
     */
    private boolean getLiveArray(String channelUrl) {
        if (TextUtils.isEmpty(channelUrl)) {
            getNewsList(6, 0);
            return false;
        }
        NetUtils.getNetAdapter().getLiveArray(getOwnerName(),
                channelUrl,
                new AbsListNetCallback<LiveItem>(ListTypeUtils.LiveItem()) {
                    @Override
                    public void onSuc(List<LiveItem> ls) {
                        if (ListUtils.isListValued(ls)) {
                            HomeLive item = new HomeLive();
                            item.setLiveList(ls);
                            item.setViewType(NewListAdapter.VIEWTYPE_LIVE);
                            newsList.add(item);
                            onNetFinish(0);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        getNewsList(6, 0);
                    }
                });
        return true;
    }

    /**
     * Returns false only when the channel has no news column, so the chain stops there. Items are
     * not appended here; requestNewsClickCount appends them after the view-count request.
     */
    private boolean getNewsList(int type, final int pageIndex) {
        if (TextUtils.isEmpty(newsUrlTemp)) {
            return false;
        }
        NetUtils.getNetAdapter().getNewsPage(getOwnerName(), newsUrlTemp, pageIndex,
                new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem()) {
                    @Override
                    public void onSuc(List<NewsItem> data) {
                        // The page count is read before the items are checked, so an empty page
                        // still updates newsPageAll.
                        newsPageAll = getPageResponse().getData().getPageAll();
                        if (ListUtils.isListValued(data)) {
                            // newsIndex moves only when the page has items, so after an empty
                            // page, load-more asks for the same page again.
                            newsIndex = pageIndex;
                            requestNewsClickCount(data);
                        } else {
                            // An empty page still rebuilds or refreshes the adapter with the rows
                            // already in newsList and closes the indicators.
                            onNetFinish(0);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Load-more stays on only while a later page exists: with newsPageAll 4,
                        // pages 0 to 2 keep it on and page 3 turns it off. This runs before the
                        // view counts arrive.
                        if (newsIndex >= newsPageAll - 1) {
                            refreshLayout.setLoadMoreEnabled(false);
                        } else {
                            refreshLayout.setLoadMoreEnabled(true);
                        }
                    }

                    @Override
                    public List<NewsItem> doInBackground(List<NewsItem> data) {

                        return super.doInBackground(data);
                    }

                    @Override
                    public void onError(Throwable e, String msg, int code) {
                        super.onError(e, msg, code);
                        // A failed page closes the indicators and recomputes load-more.
                        onNetFinish();
                    }
                });
        return true;
    }

    /**
     * Builds one ID bean per item in the same order, because the response counts are matched to
     * newsItems by position.
     */
    private void requestNewsClickCount(final List<NewsItem> data) {
        if (ListUtils.isListValued(data)) {
            // Replaces the previous page's copy. These items reach newsList only when the count
            // request ends.
            newsItems = new ArrayList<>();
            newsItems.addAll(data);
            List<NewsIdBean> beans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                NewsIdBean bean;
                if (data.get(i) instanceof NewsItem) {
                    NewsItem item = data.get(i);
                    bean = new NewsIdBean();
                    bean.setId(item.getUrlNewsId());
                    // Types 1, 2 and 3 send the URL news ID with type "0", type 5 sends it with
                    // "1", type 6 sends the news ID with "0", and any other type sends the news ID
                    // with "10".
                    String type = "0";
                    switch (item.getNewsType()) {
                        case 1://视频追踪
                            type = "0";
                            break;
                        case 2://视频直播
                            type = "0";
                            break;
                        case 3://视频点播
                            type = "0";
                            break;
                        case 5://专题
                            type = "1";
                            break;
                        case 6://外链
                            type = "0";
                            bean.setId(item.getNewsId());
                            break;
                        default:
                            type = "10";
                            bean.setId(item.getNewsId());
                    }
                    bean.setType(type);
                    beans.add(bean);
                } else {
                    bean = new NewsIdBean();
                    bean.setId("1");
                    bean.setType("10");
                    beans.add(bean);
                }
            }
            if (ListUtils.isListValued(beans)) {
                NewsListClickRequestBean clickRequestBean = new NewsListClickRequestBean();
                clickRequestBean.setNewsIds(beans);
                Gson gson = new Gson();
                String requestBean = gson.toJson(clickRequestBean);
                // The bean list is sent as a JSON body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBean);
                NetUtils.getNetAdapter().getViewsList(getOwnerName(),
                        body,
                        new AbsNetCallBack<NewsListClickVo>(NewsListClickVo.class) {
                            @Override
                            public void onSuc(NewsListClickVo d) {
                                if (d != null) {
                                    if (ListUtils.isListValued(d.getResult())) {
                                        List<NewsClickCountBean> result = d.getResult();
                                        // Result i is written into item i only when its ID matches
                                        // ignoring case: the news ID for type 6, the URL news ID
                                        // for any other type.
                                        for (int i = 0; i < result.size(); i++) {
                                            if (newsItems.get(i) instanceof NewsItem) {
                                                if (!TextUtils.isEmpty(result.get(i).getId())) {
                                                    NewsItem aData = newsItems.get(i);
                                                    if (aData.getNewsType() == 6) {
                                                        if (result.get(i).getId().equalsIgnoreCase(aData.getNewsId())) {
                                                            newsItems.get(i).setReadCount(result.get(i).getViews());
                                                        }
                                                    } else {
                                                        if (result.get(i).getId().equalsIgnoreCase(aData.getUrlNewsId())) {
                                                            newsItems.get(i).setReadCount(result.get(i).getViews());
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                            @Override
                            public void onEnd() {
                                super.onEnd();
                                // The page is appended from onEnd, not onSuc, so it still appears
                                // when no counts were set. On a refresh, isReset also asks for the
                                // scroll to the top.
                                if (isRefresh) {
                                    isReset = true;
                                    newsList.addAll(newsItems);
                                    isRefresh = false;
                                } else {
                                    newsList.addAll(newsItems);
                                }
                                onNetFinish(0);
                            }

                            @Override
                            public void onError(Throwable e, String msg) {
                                super.onError(e, msg);
                            }
                        });
            }
        }
    }

    /**
     * Clears every column URL so that only the columns in the latest response are requested.
     */
    private void resetUrlTemps() {
        bannerUrlTemp = null;
        popularUrlTemp = null;
        liveUrlTemp = null;
        specialAreaUrlTemp = null;
        newsUrlTemp = null;
    }


    /**
     * Closes both indicators unconditionally and leaves load-more as it is. The adapter is created
     * once around newsList with its page and column label pairs; later calls hand it the same list
     * again.
     */
    private synchronized void onNetFinish(int type) {
        refreshLayout.refreshComplete();
        refreshLayout.loadMoreComplete();
        if (adapter == null) {
            adapter = new NewListAdapter(this, newsList);
            ArrayList<Pair<String, String>> ls = new ArrayList<>();
            ls.add(new Pair<String, String>("页面", "首页"));
            ls.add(new Pair<String, String>("栏目", "精选"));
            adapter.setActivity(this);
            adapter.setPairs(ls);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDatass(newsList);
        }
        if (isReset) {
            isReset = false;
            // isReset is cleared first, so the scroll to position 0 is posted once per refresh,
            // 700 ms later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(0);
                }
            }, 700);
        }
    }

    /**
     * 增加点击量
     */
    private void initViewClickData(String id) {
        // Posts the ID with type 1 to the click endpoint; the result is only logged.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("type", 1);
        NetUtils.getNetAdapter().addNewOrLivingClick(getOwnerName(), params,
                new AbsNetCallBack<SingleResult>(SingleResult.class) {

                    @Override
                    public void onSuc(SingleResult requestBean) {
                        JLog.e("initViewClickData", "GreatestFragment liveID = " + id + requestBean.isSuccess());

                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();

                    }

                    @Override
                    public void onError(Throwable e, String msg) {
                        super.onError(e, msg);
                    }
                });
    }

}
