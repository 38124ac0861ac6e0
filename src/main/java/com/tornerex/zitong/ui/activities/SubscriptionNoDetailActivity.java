/*
 * Shows one subscription node's news in a RecyclerView inside a pull-to-refresh layout, ten items
 * per page, with the node id and title taken from the intent. A refresh clears newsList and loads
 * page 0, and load-more advances pageNo. Each page load adds a banner header on page 0, then posts
 * the page's item ids to fetch read counts, and appends the items once that second request ends.
 * Both requests end in onNetFinish, which updates the refresh state, creates or feeds the shared
 * adapter, and scrolls to the top after a refresh. A scroll listener pauses or resumes a
 * live-video row when it is the first visible row.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.google.gson.Gson;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.HomeListItem;
import com.tornerex.zitong.beans.NewsClickCountBean;
import com.tornerex.zitong.beans.NewsIdBean;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.NewsListClickRequestBean;
import com.tornerex.zitong.beans.NewsListClickVo;
import com.tornerex.zitong.beans.SubscriptionNoDetailNews;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.adapter.NewListAdapter;
import com.tornerex.zitong.ui.adapter.holder.HomeLiveHolder;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.TitleUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 订阅号列表页。
 */

public class SubscriptionNoDetailActivity extends BaseActivity implements CanRefreshLayout.OnRefreshListener,
        CanRefreshLayout.OnLoadMoreListener  {
    @BindView(R.id.can_content_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.common_refresh)
    protected CanRefreshLayout refreshLayout;
    private NewListAdapter adapter;
    /**
     * Shared list handed to the adapter; refresh clears it and each loaded page appends to it.
     */
    private List<IListShowData> newsList=new ArrayList<>();
    private boolean isRefresh=false;
    /**
     * Zero-based page number of the last requested page.
     */
    private int pageNo=0;
    /**
     * Total page count from the server; it starts at 1 so only page 0 is allowed before any reply.
     */
    private int newsPageAll=1;
    private boolean isReset;
    private Handler handler;
    public static final String SUBSCRIPTION_NO_ID="subscription_no_id";
    private String nodeId;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title extra also sets the toolbar text, with the back button shown.
        title = getIntent().getStringExtra("ex_title");
        new TitleUtils(this).setBackVisible(true).useAndSetTxTitle(title);
        nodeId=getIntent().getStringExtra(SUBSCRIPTION_NO_ID);
        handler=new Handler();
        initViews();
    }

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_common_culture);
        ButterKnife.bind(this);
    }



    @Override
    public void onLoadMore() {
        // With 3 pages: pageNo goes 0 to 1 to 2; at 2, 2 < 2 fails, so load-more is turned off.
        if (pageNo < newsPageAll - 1) {
            pageNo++;
            getNewsList();
        } else {
            refreshLayout.refreshComplete();
            refreshLayout.loadMoreComplete();
            refreshLayout.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        // Marks the load as a refresh so the read-count callback sets isReset, and onNetFinish
        // then scrolls back to the top.
        isRefresh=true;
        newsList.clear();
        pageNo=0;
        getNewsList();
    }




    private void initViews(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);// 布局管理器。
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until onNetFinish sees that more pages exist.
        refreshLayout.setLoadMoreEnabled(false);
        // onCreate has no direct getNewsList call; the first data comes through the refresh
        // started here.
        refreshLayout.autoRefresh();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //监听视频是放开控制播放和暂停
                //其他不在界面的视频需要关闭，要判断播放的时那个视频。

                LinearLayoutManager recyclerViewLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = recyclerViewLayoutManager.findFirstVisibleItemPosition();

                View view = recyclerViewLayoutManager.findViewByPosition(firstItemPosition);
                //判断布局是首页是否是视频一栏。
                if (view != null &&recyclerView.getChildViewHolder(view) instanceof HomeLiveHolder) {
                    // Only the first visible row is checked, so its bottom edge is the height
                    // still on screen.
                    int visiblePart = view.getBottom();
                    //当前view的高度
                    int viewHeight = view.getHeight();
                    //向上滑动
                    if (dy > 0) {
                        // With a 500 px row, scrolling up pauses it once less than 50 px stays
                        // visible; scrolling down resumes it past 50 px.
                        if(visiblePart < viewHeight/10){
                            HomeLiveHolder holder =  (HomeLiveHolder)recyclerView.getChildViewHolder(view);
                            holder.onIPause();
                            // The shared static mute state is applied again after each pause or
                            // resume.
                            holder.setLiveMute(HomeLiveHolder.isMute());
                        }
                    }else if(dy < 0){
                        if(visiblePart >viewHeight/10){
                            HomeLiveHolder holder =  (HomeLiveHolder)recyclerView.getChildViewHolder(view);
                            // The isResuming check stops repeated scroll events from resuming an
                            // already playing row.
                            if (!holder.isResuming()){
                                holder.onIResume();
                                holder.setLiveMute(HomeLiveHolder.isMute());
                            }
                        }
                    }
                }
            }
        });
    }


    private void getNewsList() {
        // Requests ten items of the current node at the zero-based page pageNo; the URL goes
        // through ServerSetting.url first.
        String url=ServerSetting.url("http://api.news-portal.example:8083/wxInfoPage?siteId=405&nodeId="+nodeId+"&size=10&page="+pageNo);
        NetUtils.getNetAdapter().getSubscriptionNoDetailList(getOwnerName(),url, new AbsNetCallBack<SubscriptionNoDetailNews>(SubscriptionNoDetailNews.class) {
            @Override
            public void onSuc(SubscriptionNoDetailNews object) {
                if(object!=null){
                    //判断newIndexNews 是否添加到首页数据中，只有第一页的时候才显示。
                    List<NewsItem> itemNewsModul = object.getRolling();
                    if (pageNo == 0 && ListUtils.isListValued(itemNewsModul)) {//只在第一页展示轮播新闻
                        HomeListItem item = new HomeListItem();
                        item.setNewsItemList(itemNewsModul);
                        item.setViewType(NewListAdapter.VIEWTYPE_BANNER);
                        newsList.add(item);
                    }
                    if(object.getPage()!=null){
                        // totalPages decides whether load-more is enabled in onNetFinish.
                        newsPageAll=object.getPage().getTotalPages();
                        // Page content is appended after any header, keeping server order, once its
                        // read counts are asked for.
                        requestNewsClickCount(object.getPage().getContent());
                    }
                }
            }

            @Override
            public void onEnd() {
                // onNetFinish runs here as well, so the refresh indicator stops even when the
                // read-count request is never sent.
                super.onEnd();
                onNetFinish();

            }

            @Override
            public void onError(Throwable ex, String err) {
                super.onError(ex, err);
                // A failed load-more steps the page back, so the next one asks for it again.
                if (pageNo > 0) {
                    pageNo--;
                }
            }
        });

    }
    private List<NewsItem> newsItems;
    /**
     * Builds one id entry per item in page order, so entry i in the reply lines up with newsItems
     * index i. Type 5 sends the URL id with type "1"; types 1, 2 and 3 send the URL id with "0";
     * type 6 sends newsId with "0"; any other type sends newsId with "10".
     */
    private void requestNewsClickCount(List<NewsItem> lists) {
        // A null or empty page sends nothing and adds no items to newsList.
        if(ListUtils.isListValued(lists)){
            // Copy of the page that the reply callback fills with read counts before it is
            // appended.
            newsItems=new ArrayList<>();
            newsItems.addAll(lists);
            List<NewsIdBean> rids=new ArrayList<>();
            for (int i=0;i<lists.size();i++){
                if(lists.get(i) instanceof NewsItem) {
                    NewsItem newsItem = lists.get(i);
                    NewsIdBean idBean=new NewsIdBean();
                    idBean.setId(newsItem.getUrlNewsId());
                    String type;
                    switch (newsItem.getNewsType()){
                        case 5:
                            type="1";
                            break;
                        case 1:
                        case 2:
                        case 3:
                            type="0";
                            break;
                        case 6:
                            type="0";
                            // Type 6 overrides the URL id set above with newsId.
                            idBean.setId(newsItem.getNewsId());
                        break;
                        default:
                            idBean.setId(newsItem.getNewsId());
                            type="10";
                        break;
                    }
                    idBean.setType(type);
                    rids.add(idBean);
                }else {
                    //占位ID 保证位置。
                    NewsIdBean idBean=new NewsIdBean();
                    // A null element fails the instanceof check and gets a placeholder id so later
                    // positions stay aligned.
                    idBean.setId("1");
                    idBean.setType("10");
                    rids.add(idBean);
                }
            }
            if(ListUtils.isListValued(rids)){
                NewsListClickRequestBean clickRequestBean=new NewsListClickRequestBean();
                clickRequestBean.setNewsIds(rids);

                // The id list is sent as a JSON body built by Gson.
                String requestJsonStr=new Gson().toJson(clickRequestBean);
                RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJsonStr);
                NetUtils.getNetAdapter().getViewsList(getOwnerName(),requestBody, new AbsNetCallBack<NewsListClickVo>(NewsListClickVo.class) {
                    @Override
                    public void onSuc(NewsListClickVo object) {
                        if(object!=null && ListUtils.isListValued(object.getResult())){
                            List<NewsClickCountBean> vos=object.getResult();
                            for (int i=0;i<vos.size();i++){
                                // Each count is applied only if the reply's id at that index
                                // equals the id that was sent for that item, so a shifted reply
                                // leaves read counts unset.
                                if(newsItems.get(i) instanceof NewsItem&&!TextUtils.isEmpty(vos.get(i).getId())){
                                    NewsItem newsItem = newsItems.get(i);
                                    //专题的id比较特殊
                                    if(newsItem.getNewsType()==6){
                                        if(vos.get(i).getId().equalsIgnoreCase(newsItem.getNewsId())){
                                             newsItems.get(i).setReadCount(vos.get(i).getViews());
                                        }
                                    }else {
                                        if(vos.get(i).getId().equalsIgnoreCase(newsItem.getUrlNewsId())){
                                            newsItems.get(i).setReadCount(vos.get(i).getViews());
                                        }
                                    }

                                }
                            }
                        }
                    }
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Appending happens in onEnd, so the items are shown even if onSuc matched
                        // no counts.
                        if(isRefresh){
                            // isReset tells onNetFinish to scroll to the new first row.
                            isReset=true;
                            newsList.addAll(newsItems);
                            isRefresh=false;
                        }else {
                            newsList.addAll(newsItems);
                        }
                        onNetFinish();
                    }



                    @Override
                    public void onError(Throwable ex, String err) {
                        super.onError(ex, err);
                    }
                });

            }
        }

    }
    /****
     * 网络数据请求完毕。
     */
    private synchronized void onNetFinish() {
        refreshLayout.refreshComplete();
        refreshLayout.loadMoreComplete();
        // More pages exist while pageNo + 1 < newsPageAll; for example page 0 of 3 enables it,
        // page 2 of 3 disables it.
        refreshLayout.setLoadMoreEnabled(pageNo + 1 < newsPageAll);
        //只有第一次会走这里，重置除外。
        if (adapter == null) {
            // Built once with the shared newsList; later calls hand the same list to setDatass.
            adapter = new NewListAdapter(this, newsList);
            ArrayList<Pair<String, String>> p = new ArrayList<>();
            p.add(new Pair<>("页面",  "首页"));
            p.add(new Pair<>("栏目",  "精选"));
            adapter.setActivity(this);
            // Two label pairs are passed to the adapter with setPairs.
            adapter.setPairs(p);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setDatass(newsList);
        }
        if (isReset) {
            isReset = false;
            //刷新成功后显示新的记录
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(0);
                }
            }, 700);
        }
    }
}
