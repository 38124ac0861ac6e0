/*
 * Shows the news of one sub-topic in a vertical list. When the view is created it binds the views,
 * attaches an adapter with no data, and fetches the news array from the sub-topic URL given
 * earlier through setTopicData. A non-empty result is copied, and each item becomes an id/type
 * pair; the pairs are posted as JSON to ask for view counts. Counts are written into the copied
 * items by position, and the copy is handed to the adapter when the count request ends, so rows
 * appear only after the second request.
 */
package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.NewsClickCountBean;
import com.tornerex.zitong.beans.NewsIdBean;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.NewsListClickRequestBean;
import com.tornerex.zitong.beans.NewsListClickVo;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.beans.TopicSubBean;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.SubTopicNewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubTopicNewsListFragment extends ColumnBaseFragment implements SubTopicNewsListAdapter.OnNewsItemClickListener {

    /**
     * Source of the sub-topic URL; while it is null, getNewsData makes no request.
     */
    private TopicSubBean topicData;

    private SubTopicNewsListAdapter adapter;

    @BindView(R.id.news_list)
    protected RecyclerView recyclerView;

    /**
     * Copy of the last fetched list, made in requestNewsClickCount; the count callback indexes
     * into it by position and then passes it to the adapter.
     */
    private List<NewsItem> newsItems;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_newslist, container, false);
        ButterKnife.bind(this,view);
        initNewsList();
        return view;
    }

    private void initNewsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with null data; rows are filled only by setDataList in the count
        // request's onEnd.
        adapter = new SubTopicNewsListAdapter(getActivity(), null, this);
        recyclerView.setAdapter(adapter);
        // This is the only place the news is fetched, so setTopicData must be called before
        // onCreateView or the list stays empty.
        getNewsData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setTopicData(TopicSubBean topicData) {
        this.topicData = topicData;
    }

    private void getNewsData() {
        if(topicData == null) {
            return;
        }
        NetUtils.getNetAdapter().getNewsArray(getOwnerName(), topicData.getSubTopicUrl(),
                new AbsListNetCallback<NewsItem>(NewsItem.class) {
                    @Override
                    public void onSuc(List<NewsItem> list) {
                        // A null or empty list stops here, so no count request is made and the
                        // adapter keeps no rows.
                        if(ListUtils.isListValued(list)) {
                            requestNewsClickCount(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, String s) {
                    }

                    @Override
                    public void onEnd() {
                    }
                });

    }

    /**
     * Posts the id and type as a map body to the click endpoint; the reply is only logged.
     */
    private void initViewClickData(String liveID, int type) {
        ArrayMap<String, Object> bodyMap = new ArrayMap<>();
        bodyMap.put("id", liveID);
        bodyMap.put("type", type);
        NetUtils.getNetAdapter().addNewOrLivingClick(getOwnerName(), bodyMap, new AbsNetCallBack<SingleResult>(SingleResult.class) {

            @Override
            public void onSuc(SingleResult singleResult) {
                JLog.e("initViewClickData", "GreatestFragment liveID = " + liveID + singleResult.isSuccess());
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(Throwable throwable, String s) {
                super.onError(throwable, s);
            }
        });
    }

    //获取频道栏目的新闻点击量
    private void requestNewsClickCount(List<NewsItem> newsItems_) {
        if (ListUtils.isListValued(newsItems_)) {
            // A fresh copy is made for each fetch so the count reply is matched against the same
            // order of items whose ids were sent.
            newsItems = new ArrayList<>();
            newsItems.addAll(newsItems_);
            List<NewsIdBean> newsIdBeans = new ArrayList<>();
            for (int i = 0; i < newsItems_.size(); i++) {
                // A null element fails instanceof, so the else branch adds a placeholder pair;
                // this keeps the id list in step with item positions.
                if (newsItems_.get(i) instanceof NewsItem) {
                    NewsItem newsItem = newsItems_.get(i);
                    NewsIdBean newsIdBean = new NewsIdBean();
                    newsIdBean.setId(newsItem.getUrlNewsId());
                    // Types 1 to 3 send the URL news id with type "0", type 5 the URL news id with
                    // "1", type 6 the news id with "0", and any other type the news id with "10";
                    // for example, a type 5 item with URL news id "abc" becomes {id "abc", type
                    // "1"}.
                    switch (newsItem.getNewsType()) {
                        case 1:
                        case 2:
                        case 3:
                            newsIdBean.setType("0");
                            break;
                        case 5:
                            newsIdBean.setType("1");
                            break;
                        case 6:
                            newsIdBean.setId(newsItem.getNewsId());
                            newsIdBean.setType("0");
                            break;
                        default:
                            newsIdBean.setId(newsItem.getNewsId());
                            newsIdBean.setType("10");
                            break;
                    }
                    newsIdBeans.add(newsIdBean);
                } else {
                    NewsIdBean newsIdBean = new NewsIdBean();
                    newsIdBean.setId("1");
                    newsIdBean.setType("10");
                    newsIdBeans.add(newsIdBean);
                }
            }
            if (ListUtils.isListValued(newsIdBeans)) {
                NewsListClickRequestBean clickRequestBean = new NewsListClickRequestBean();
                clickRequestBean.setNewsIds(newsIdBeans);

                // Gson turns the request bean, which holds the list of id/type pairs, into the
                // JSON string that is sent.
                Gson gson = new Gson();

                String json = gson.toJson(clickRequestBean);

                // The JSON is sent as a UTF-8 JSON request body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

                NetUtils.getNetAdapter().getViewsList(getOwnerName(), body, new AbsNetCallBack<NewsListClickVo>(NewsListClickVo.class) {

                    @Override
                    public void onSuc(NewsListClickVo vo) {
                        if (vo != null) {
                            if (ListUtils.isListValued(vo.getResult())) {
                                List<NewsClickCountBean> countBeans = vo.getResult();
                                // Counts are paired with items by index, so a reply in a different
                                // order than the ids sent leaves the mismatched items without a
                                // read count.
                                for (int i = 0; i < countBeans.size(); i++) {
                                    // Null items are skipped here, just as they were given
                                    // placeholder ids.
                                    if (newsItems.get(i) instanceof NewsItem) {
                                        NewsItem newsItem = newsItems.get(i);
                                        // Types 1, 2, 3 and 5 are checked against the URL news id
                                        // and all others against the news id, the same ids that
                                        // were sent.
                                        if(newsItem.getNewsType() != 1 && newsItem.getNewsType() != 2 && newsItem.getNewsType() != 3 && newsItem.getNewsType() != 5) {
                                            // The id match ignores case; on a match the item's
                                            // read count becomes the reported views.
                                            if (countBeans.get(i).getId().equalsIgnoreCase(newsItem.getNewsId())) {
                                                newsItems.get(i).setReadCount(countBeans.get(i).getViews());
                                            }
                                        }else {
                                            if (countBeans.get(i).getId().equalsIgnoreCase(newsItem.getUrlNewsId())) {
                                                newsItems.get(i).setReadCount(countBeans.get(i).getViews());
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
                        // The list is handed over in onEnd, after onSuc has written any counts it
                        // received.
                        adapter.setDataList(newsItems);
                    }

                    @Override
                    public void onError(Throwable throwable, String s) {
                        super.onError(throwable, s);
                    }
                });
            }
        }
    }

    /**
     * Item clicks are received but do nothing.
     */
    @Override
    public void OnItemClick(NewsItem newsItem) {
    }
}
