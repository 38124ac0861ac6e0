/*
 * Builds a refreshable list screen by fetching its sections one after another and showing them in
 * a single RecyclerView. A refresh clears the shared newsList, then loads the channel list. The
 * channel list sets one url per section type and starts a fixed chain: top, horse, banner, top
 * news, adver, short, live, 24-hour news page, then read counts. Each step appends at most one
 * section tagged with a view type, and it calls the next step whether its url is empty, its
 * request succeeds or its request fails. So sections land in newsList in chain order. The last
 * step hands newsList to the adapter through onNetFinish(0). Load-more fetches further 24-hour
 * pages through the same page-and-count path.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.utils.GroupOrderHelperSingled;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FocusColumn;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.HomeLive;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.NewsClickCountBean;
import com.tornerex.zitong.beans.NewsIdBean;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.NewsListClickRequestBean;
import com.tornerex.zitong.beans.NewsListClickVo;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.http.advRequest.APIInterface;
import com.tornerex.zitong.http.advRequest.AdBean;
import com.tornerex.zitong.http.advRequest.AdverSpe;
import com.tornerex.zitong.http.advRequest.HomeListItemData;
import com.tornerex.zitong.http.advRequest.HorseSpe;
import com.tornerex.zitong.ui.adapter.CultureTravelAdapter;
import com.tornerex.zitong.ui.adapter.holder.HomeLiveHolder;
import com.tornerex.zitong.ui.adapter.holder.News24Holder;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the refresh and load-more listener for refreshLayout, and is passed to the adapter as
 * its item-click and live-play listener; both of those handlers are empty here.
 */
public class NewCultureTravelFragment extends ColumnBaseFragment implements CanRefreshLayout.OnRefreshListener, CanRefreshLayout.OnLoadMoreListener, News24Holder.OnNewsItemClickListener, HomeLiveHolder.OnLivePlayingListener {
    @BindView(R.id.can_content_view)
    protected RecyclerView recyclerView;
    /**
     * onNetFinish(int) stops the refresh and load-more animations only when removeOne(orderId)
     * returns true.
     */
    private GroupOrderHelperSingled groupOrderHelper;
    @BindView(R.id.common_refresh)
    protected CanRefreshLayout refreshLayout;
    /**
     * Set when a refreshed 24-hour page has been appended; onNetFinish(int) clears it and scrolls
     * the list back to the top.
     */
    private boolean isReset;
    /**
     * Created in onCreate on the thread that creates the fragment, and used only to post the
     * delayed scroll-to-top.
     */
    private Handler handler;

    private CultureTravelAdapter adapter;
    /**
     * Working copy of the latest 24-hour page; read counts are written into these items before
     * they are appended to newsList.
     */
    private List<NewsItem> newsItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_culture_travel, container, false);
        // Fills recyclerView and refreshLayout from the inflated layout; both stay null until this
        // binding runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMore() {
        // newsIndex is the zero-based last page shown and newsPageAll is the page count. With
        // newsPageAll=3 and newsIndex=1, 1 < 2 holds, so page 2 is requested; at newsIndex=2
        // nothing is requested.
        if (newsIndex < newsPageAll - 1) {
            if (!getNewsList(newKey, newsIndex + 1)) {
                // getNewsList returns false only when no 24-hour url is known, so this toast means
                // there is nothing to page through, not that a request failed.
                Toast.makeText(getContext(), "获取更多失败", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * True from onRefresh until the refreshed 24-hour page is appended in the read-count callback;
     * while true, any 24-hour page other than page 0 is dropped.
     */
    private boolean isRefresh = false;

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Clearing first lets every section of the new chain be appended from an empty list, so no
        // section from the previous load stays behind.
        newsList.clear();
        getChannelList();

    }

    /**
     * Shared by all chain steps, which only append to it. The position of each section therefore
     * follows the order of the chain, not the order of the channel list.
     */
    private List<IListShowData> newsList = new ArrayList<IListShowData>();

    /**
     * Set to the elapsed realtime after each non-empty channel list.
     */
    private long lastGetTime = -1;//上次获取频道的时间

    private String bannerUrlTemp;//焦点视图url
    private String hour24UrlTemp;//24小时动态新闻url
    private String horseUrlTemp;//滚动
    private int current24Page = -1;
    private Date first24TitleDateTemp;
    private int secTitlePos = -1;
    private boolean isFirst = false;
    private boolean isShowLuZhou = false;
    /**
     * Passed as the mode argument of getNewsList from onLoadMore and getLiveList.
     */
    private int newKey = 6;
    private String popularUrlTemp;
    private long dyHeight = 0;
    private String adverUrlTemp;

    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        groupOrderHelper = new GroupOrderHelperSingled();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Load-more stays off until a 24-hour page reports more pages; onNetFinish and the page
        // callback turn it on from newsIndex and newsPageAll.
        refreshLayout.setLoadMoreEnabled(false);
        // Starts the first load through the refresh listener set above, so the first screen is
        // built by the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();

    }

    /**
     * Nothing is chained from here on an empty channelUrl, a failed request or an empty list; the
     * spinner is stopped and newsList stays as onRefresh left it.
     */
    private void getChannelList() {
        if (TextUtils.isEmpty(channelUrl)) {
            toast("数据错误");
            JLog.e("int " + this.getClass().getSimpleName() + " url wrong ::" + channelUrl);
            refreshLayout.refreshComplete();
            return;
        }
        NetUtils.getNetAdapter().getChannelArray(getOwnerName(), channelUrl, new AbsListNetCallback<FocusColumn>(ListTypeUtils.FocusColums()) {
            @Override
            public void onSuc(List<FocusColumn> list) {
                if (ListUtils.isListValued(list)) {
                    // Clears only the hour24 and banner urls and the 24-hour paging state. The
                    // other url fields keep what an earlier channel list set, so a section type
                    // missing from this list can still be fetched.
                    resetUrlTemps();
                    for (FocusColumn focusColumn : list) {
                        if (focusColumn == null) continue;
                        // Types 1, 3 and 6 take the channel's own url; types 0, 4, 5, 7 and 9 set
                        // fixed paths and only show that the section exists. Any other type is
                        // ignored.
                        switch (focusColumn.getSubChannelType()) {
                            case 0:
                                adverUrlTemp = "/findAdvertSpecialList?nodeId=2153&siteNumber=405";
                                break;
                            case 1:
                                bannerUrlTemp = focusColumn.getChannelUrl();
                                break;
                            case 3: //视频直播列表
                                liveUrlTemp = focusColumn.getChannelUrl();
                                break;
                            case 4: //最热
                                popularUrlTemp = "/getMoreVideos?siteNumber=405&nodeId=2160";
                                break;
                            case 5://达人
                                topUrlTemp = "/getTopList?siteNumber=405";
                                break;
                            case 6: // 24小时
                                hour24UrlTemp = focusColumn.getChannelUrl();
                                break;
                            case 7: //滚动

                                horseUrlTemp = "sctv/2161/index/2161.json";
                                break;
                            case 9://top置顶
                                topNewsUrl = "/sctv/2171/index/2171.json";
                                break;
                        }
                    }
                    // The whole section chain starts from this one call once every url field is
                    // set. Each step then starts the next one.
                    lastGetTime = SystemClock.elapsedRealtime();
                    getTopArray(topUrlTemp, 5);
                }
            }

            @Override
            public void onError(Throwable e, String info) {
                super.onError(e, info);
                //频道列表获取失败时不再继续后续请求
                refreshLayout.refreshComplete();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Runs after the callback ends, stopping any refresh or load-more animation and
                // setting load-more from the current paging fields.
                onNetFinish();
            }
        });
    }

    private int newsIndex = 0;
    private int newsPageAll = 1;

    /**
     * Example: with newsIndex=0 and newsPageAll=1, 0+1 < 1 is false, so load-more is turned off.
     */
    private synchronized void onNetFinish() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.loadMoreComplete();
        }
        refreshLayout.setLoadMoreEnabled(newsIndex + 1 < newsPageAll);
    }

    /**
     * Hold the short-video and adver sections from the latest chain; homeadverData is set back to
     * null when the adver request fails.
     */
    private HomeListItemData shortData = null;
    private HomeListItemData homeadverData = null;

    private String topUrlTemp;

    private HomeLive homeLive = null;

    /**
     * topUrl only decides whether the request is made; the call itself uses a fixed base url and
     * getTop(405). mode is used only in the log line. Every path ends in getHorseArray, so the
     * chain never stops here.
     */
    private boolean getTopArray(String topUrl, final int mode) {
        if (TextUtils.isEmpty(topUrl)) {
            JLog.e("int " + this.getClass().getSimpleName() + " url wrong ::" + topUrl + "  mode=" + mode);
            getHorseArray(horseUrlTemp, 7);
            return false;
        }
        // A new Retrofit instance is built for every call of this method, with Gson converting the
        // response to AdBean.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url("http://api.county-media.example:8083/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIInterface ap = retrofit.create(APIInterface.class);
        Call<AdBean> call = ap.getTop(405);
        call.enqueue(new Callback<AdBean>() {
            @Override
            public void onResponse(Call<AdBean> call, Response<AdBean> response) {
                AdBean body = response.body();
                // A missing body or data gives a null list, which isValued rejects, so no section
                // is added and the chain simply moves on.
                List<HorseSpe> advertSpecialList = body != null && body.getData() != null ? body.getData().getNewsList() : null;
                if (ListUtils.isListValued(advertSpecialList)) {
                    HomeListItemData homeListItem = new HomeListItemData();
                    homeListItem.setNewsItemList(advertSpecialList);
                    // View type 5 tells CultureTravelAdapter which row layout to use for this
                    // section.
                    homeListItem.setViewType(5);
                    newsList.add(homeListItem);
                }
                getHorseArray(horseUrlTemp, 7);
            }

            @Override
            public void onFailure(Call<AdBean> call, Throwable t) {
                // A failed request only prints the message; the chain goes on without a top
                // section.
                System.out.print(t.getMessage());
                getHorseArray(horseUrlTemp, 7);
            }
        });
        return true;
    }

    /**
     * The parameter shadows the field of the same name. Only the first item of the response
     * becomes a row, with view type 7.
     */
    private boolean getHorseArray(String horseUrlTemp, final int mode) {
        if (TextUtils.isEmpty(horseUrlTemp)) {
            JLog.e("int " + this.getClass().getSimpleName() + " url wrong ::" + horseUrlTemp + "  mode=" + mode);
            getBannerArray(bannerUrlTemp, 1);
            return false;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url("http://file.county-media.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIInterface as = retrofit.create(APIInterface.class);
        Call<AdBean> call = as.getHorse();
        call.enqueue(new Callback<AdBean>() {
            @Override
            public void onResponse(Call<AdBean> call, Response<AdBean> response) {
                AdBean body = response.body();
                // This local list shadows the field newsList, which is why the append below names
                // the fragment's field explicitly.
                List<HorseSpe> newsList = body != null && body.data != null ? body.data.getNewsList() : null;
                if (ListUtils.isListValued(newsList)) {
                    HorseSpe horseSpe = newsList.get(0);
                    horseSpe.setViewType(7);
                    NewCultureTravelFragment.this.newsList.add(horseSpe);
                }
                getBannerArray(bannerUrlTemp, 1);
            }

            @Override
            public void onFailure(Call<AdBean> call, Throwable t) {
                System.out.print(t.getMessage());
                getBannerArray(bannerUrlTemp, 1);

            }
        });

        return true;
    }

    private String topNewsUrl;

    private String liveUrlTemp;

    /**
     * Uses the shared NetUtils adapter and the channel's banner url. The chain continues from
     * onEnd, so it goes on whether or not a banner section was added.
     */
    private boolean getBannerArray(String bannerUrlTemp, final int mode) {
        if (TextUtils.isEmpty(bannerUrlTemp)) {
            JLog.e("int " + this.getClass().getSimpleName() + " url wrong ::" + bannerUrlTemp + "  mode=" + mode);
            getTopNews(topNewsUrl);
            return false;
        }
        NetUtils.getNetAdapter().getNewsArray(getOwnerName(), bannerUrlTemp, new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem(), mode) {
            @Override
            public void onSuc(List<NewsItem> lists) {
                if (ListUtils.isListValued(lists)) {
                    // Banner items become one HomeListItem row with view type 1.
                    HomeListItem homeListItem = new HomeListItem();
                    homeListItem.setNewsItemList(lists);
                    homeListItem.setViewType(1);
                    newsList.add(homeListItem);

                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                getTopNews(topNewsUrl);
            }
        });
        return true;

    }

    private String news24Domain = "";

    /**
     * Like the other Retrofit steps, topNewsUrl only gates the request. A non-empty response
     * becomes one row with view type 9, and every outcome continues with getAdver.
     */
    private boolean getTopNews(String topNewsUrl) {
        if (TextUtils.isEmpty(topNewsUrl)) {
            getAdver(adverUrlTemp);
            return false;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url("http://203.0.113.10:8088"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIInterface as = retrofit.create(APIInterface.class);
        Call<AdBean> call = as.getTopNes();
        call.enqueue(new Callback<AdBean>() {
            @Override
            public void onResponse(Call<AdBean> call, Response<AdBean> response) {
                AdBean body = response.body();
                List<HorseSpe> newsList = body != null && body.data != null ? body.data.getNewsList() : null;
                if (ListUtils.isListValued(newsList)) {
                    HomeListItemData homeListItem = new HomeListItemData();
                    homeListItem.setNewsItemList(newsList);
                    homeListItem.setViewType(9);
                    NewCultureTravelFragment.this.newsList.add(homeListItem);
                }
                getAdver(adverUrlTemp);
            }

            @Override
            public void onFailure(Call<AdBean> call, Throwable t) {
                System.out.print(t.getMessage());
                getAdver(adverUrlTemp);

            }
        });

        return true;
    }

    /**
     * Unlike the other Retrofit steps, adver items go through setNewsList and are kept in
     * homeadverData as view type 0. A failure clears homeadverData, so it never holds a section
     * from an earlier chain.
     */
    private boolean getAdver(String adverUrlTemp) {
        if (TextUtils.isEmpty(adverUrlTemp)) {
            getShortArray(popularUrlTemp, 4);
            return false;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://api.county-media.example:18083"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIInterface as = retrofit.create(APIInterface.class);
        Call<AdBean> call = as.getAdv();
        call.enqueue(new Callback<AdBean>() {
            @Override
            public void onResponse(Call<AdBean> call, Response<AdBean> response) {
                AdBean body = response.body();
                List<AdverSpe> advertSpecialList = body != null && body.data != null ? body.data.getAdvertSpecialList() : null;
                if (ListUtils.isListValued(advertSpecialList)) {
                    homeadverData = new HomeListItemData();
                    homeadverData.setNewsList(advertSpecialList);
                    homeadverData.setViewType(0);
                    newsList.add(homeadverData);
                }
                getShortArray(popularUrlTemp, 4);
            }

            @Override
            public void onFailure(Call<AdBean> call, Throwable t) {
                System.out.print(t.getMessage());
                homeadverData = null;
                getShortArray(popularUrlTemp, 4);
            }
        });
        return true;
    }

    /**
     * Called with popularUrlTemp, which only gates the request; the call uses getShort(3305). A
     * non-empty result is kept in shortData as view type 4.
     */
    private boolean getShortArray(String shortUrlTemp, final int mode) {
        if (TextUtils.isEmpty(shortUrlTemp)) {
            JLog.e("int " + this.getClass().getSimpleName() + " url wrong ::" + shortUrlTemp + "  mode=" + mode);
            getLiveList(liveUrlTemp);
            return false;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url("http://api.county-media.example:8083/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIInterface ap = retrofit.create(APIInterface.class);
        Call<AdBean> call = ap.getShort(3305);
        call.enqueue(new Callback<AdBean>() {
            @Override
            public void onResponse(Call<AdBean> call, Response<AdBean> response) {
                AdBean body = response.body();
                List<HorseSpe> newsList = body != null && body.getData() != null ? body.getData().getNewsList() : null;
                if (ListUtils.isListValued(newsList)) {
                    shortData = new HomeListItemData();
                    shortData.setNewsItemList(newsList);
                    shortData.setViewType(4);
                    NewCultureTravelFragment.this.newsList.add(shortData);
                }
                getLiveList(liveUrlTemp);
            }

            @Override
            public void onFailure(Call<AdBean> call, Throwable t) {
                System.out.print(t.getMessage());
                getLiveList(liveUrlTemp);

            }
        });
        return true;
    }

    /**
     * Live items become one HomeLive row with view type 3. onEnd then loads 24-hour page 0, so
     * every refresh restarts paging from the first page.
     */
    private boolean getLiveList(String liveUrlTemp) {
        if (TextUtils.isEmpty(liveUrlTemp)) {
            getNewsList(newKey, 0);
            return false;
        }
        NetUtils.getNetAdapter().getLiveArray(getOwnerName(), liveUrlTemp, new AbsListNetCallback<LiveItem>(ListTypeUtils.LiveItem()) {
            @Override
            public void onSuc(List<LiveItem> lists) {
                if (ListUtils.isListValued(lists)) {
                    homeLive = new HomeLive();
                    homeLive.setLiveList(lists);
                    homeLive.setViewType(3);
                    newsList.add(homeLive);
                }


            }

            @Override
            public void onEnd() {
                super.onEnd();
                getNewsList(newKey, 0);
            }


        });
        return true;
    }

    /**
     * Loads one page of 24-hour news. Returns false only when no 24-hour url is known, and then
     * nothing is requested and the sections fetched so far are shown. newsIndex moves forward only
     * on a non-empty page, so an empty page leaves paging where it was and shows the sections
     * fetched so far. newsPageAll is taken from every successful response, even an empty one.
     */
    private boolean getNewsList(int mode, final int index) {
        if (TextUtils.isEmpty(hour24UrlTemp)) {
            onNetFinish(0);
            return false;
        }
        NetUtils.getNetAdapter().getNewsPage(getOwnerName(), hour24UrlTemp, index, new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem()) {
            @Override
            public void onSuc(List<NewsItem> lists) {
                // Taken before the list is checked, so an empty or dropped page still updates the
                // page count used by onLoadMore and onNetFinish.
                newsPageAll = getPageResponse().getData().getPageAll();
                // A next page that comes back while a refresh rebuilds newsList is dropped, so it
                // never lands among the refreshed sections.
                if (ListUtils.isListValued(lists) && (index == 0 || !isRefresh)) {
                    newsIndex = index;
                    requestNewsClickCount(lists);
                } else if (calledIndex <= 0) {
                    current24Page = calledIndex;
                    onNetFinish(0);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Example: newsIndex=0 and newsPageAll=3 give 0 < 2, so load-more is enabled; with
                // newsPageAll=1 it is disabled.
                if (newsIndex < newsPageAll - 1) {
                    refreshLayout.setLoadMoreEnabled(true);
                } else {
                    refreshLayout.setLoadMoreEnabled(false);
                }
            }

            @Override
            public List<NewsItem> doInBackground(List<NewsItem> obj) {
                // Passes the parsed list through unchanged.
                return super.doInBackground(obj);
            }

            // Shows the sections fetched so far and stops the spinner when a page request fails.
            // On success, this is done later by onNetFinish(0), after the read counts are
            // requested.
            @Override
            public void onError(Throwable e, String requestUrl, int errorType) {
                super.onError(e, requestUrl, errorType);
                onNetFinish(0);
            }


        });


        return true;
    }

    /**
     * Sends one id per item and collects the read counts that come back. Only after this request
     * ends are the page items appended to newsList and the adapter updated. On an empty list
     * nothing is appended and onNetFinish is not called from here.
     */
    private void requestNewsClickCount(List<NewsItem> mNewsItems) {

        if (ListUtils.isListValued(mNewsItems)) {
            // A fresh list each time, so the count callback and onEnd work on this page only, even
            // if an older page had been copied before.
            this.newsItems = new ArrayList<>();
            newsItems.addAll(mNewsItems);
            List<NewsIdBean> idBeanList = new ArrayList<>();
            for (int i = 0; i < mNewsItems.size(); i++) {
                // A null entry fails instanceof and goes to the else branch below, which sends id
                // "1" with type "10".
                if (mNewsItems.get(i) instanceof NewsItem) {
                    NewsItem newsItem = mNewsItems.get(i);
                    NewsIdBean newsIdBean = new NewsIdBean();
                    newsIdBean.setId(newsItem.getUrlNewsId());
                    String type = "10";
                    // News types 1, 2 and 3 send their url news id with type "0", and type 5 sends
                    // it with type "1". Type 6 sends its news id with type "0", and any other type
                    // sends its news id with type "10".
                    switch (newsItem.getNewsType()) {
                        case 1:
                        case 2:
                        case 3:
                            type = "0";
                            break;
                        case 5:
                            type = "1";
                            break;
                        case 6:
                            newsIdBean.setId(newsItem.getNewsId());
                            type = "0";
                            break;
                        default:
                            newsIdBean.setId(newsItem.getNewsId());
                            break;
                    }
                    newsIdBean.setType(type);
                    idBeanList.add(newsIdBean);
                } else {
                    NewsIdBean newsIdBean = new NewsIdBean();
                    newsIdBean.setId("1");
                    newsIdBean.setType("10");
                    idBeanList.add(newsIdBean);
                }
            }
            // Every item, null or not, adds one id, so for a non-empty page this list is never
            // empty.
            if (ListUtils.isListValued(idBeanList)) {
                NewsListClickRequestBean newsListClickRequestBean = new NewsListClickRequestBean();
                newsListClickRequestBean.setNewsIds(idBeanList);
                Gson gson = new Gson();
                String json = gson.toJson(newsListClickRequestBean);
                // Gson serializes the request bean, which is posted as a UTF-8 JSON body.
                RequestBody stringBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                NetUtils.getNetAdapter().getViewsList(getOwnerName(), stringBody, new AbsNetCallBack<NewsListClickVo>(NewsListClickVo.class) {
                    @Override
                    public void onSuc(NewsListClickVo newsListClickVo) {
                        // Counts are matched to items by position: result i is compared only with
                        // item i.
                        if (newsListClickVo != null && ListUtils.isListValued(newsListClickVo.getResult())) {
                            List<NewsClickCountBean> countBeans = newsListClickVo.getResult();
                            // A count is applied only when the id at the same position matches.
                            // Types 1, 2, 3 and 5 are matched on their url news id, all others on
                            // their news id, the same ids that were sent.
                            for (int i = 0; i < countBeans.size(); i++) {
                                // Null items are skipped, so they keep whatever read count they
                                // already had.
                                if (newsItems.get(i) instanceof NewsItem) {
                                    NewsItem newsItem2 = newsItems.get(i);
                                    if (newsItem2.getNewsType() != 1 && newsItem2.getNewsType() != 2 && newsItem2.getNewsType() != 3 && newsItem2.getNewsType() != 5) {
                                        if (countBeans.get(i).getId().equalsIgnoreCase(newsItem2.getNewsId())) {
                                            newsItems.get(i).setReadCount(countBeans.get(i).getViews());
                                        }
                                    } else {
                                        if (countBeans.get(i).getId().equalsIgnoreCase(newsItem2.getUrlNewsId())) {
                                            newsItems.get(i).setReadCount(countBeans.get(i).getViews());
                                        }
                                    }

                                }
                            }
                        }

                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Both branches tag every item as view type 6 and append the page after
                        // all earlier sections. The refresh branch also sets isReset to scroll to
                        // the top, and clears isRefresh so later pages are accepted again.
                        if (isRefresh) {
                            isReset = true;
                            for (NewsItem newsItem : newsItems) {
                                newsItem.setViewType(6);
                            }
                            newsList.addAll(newsItems);
                            isRefresh = false;
                        } else {
                            for (NewsItem newsItem : newsItems) {
                                newsItem.setViewType(6);
                            }
                            newsList.addAll(newsItems);
                        }
                        // Shows the list whatever happened to the counts, since items without a
                        // matching count are appended unchanged.
                        onNetFinish(0);

                    }

                    @Override
                    public void onError(Throwable e, String info) {
                        super.onError(e, info);
                    }
                });
            }
        }
    }


    /**
     * Clears the 24-hour url and paging state along with the banner url, so a channel list without
     * these types does not reuse them.
     */
    private void resetUrlTemps() {
        hour24UrlTemp = null;
        bannerUrlTemp = null;
        current24Page = -1;
        first24TitleDateTemp = null;
        secTitlePos = -1;
    }

    /**
     * The first call creates the adapter around newsList and sets its listeners, fragment and
     * label pairs. Later calls pass newsList again through setDatass.
     */
    private synchronized void onNetFinish(int orderId) {
        if (groupOrderHelper.removeOne(orderId)) {
            refreshLayout.refreshComplete();
            refreshLayout.loadMoreComplete();

        }
        if (adapter == null) {
            adapter = new CultureTravelAdapter(getContext(), newsList, this);
            adapter.setPlayingListener(this);
            List<Pair<String, String>> pairs = new ArrayList<>();
            pairs.add(new Pair<String, String>("页面", "首页"));
            pairs.add(new Pair<String, String>("栏目", "精选"));
            adapter.setFragment(this);
            adapter.setPairs(pairs);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDatass(newsList);
        }
        if (isReset) {
            isReset = false;
            // The 700 ms delay lets the adapter take the new data before smoothScrollToPosition(0)
            // runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(0);
                }
            }, 700);

        }

    }

    /**
     * Item clicks from 24-hour rows have no effect in this fragment.
     */
    @Override
    public void OnItemClick(NewsItem item) {

    }

    /**
     * Live-play callbacks from the live row have no effect in this fragment.
     */
    @Override
    public void OnLivePaly(String Url) {

    }
}
