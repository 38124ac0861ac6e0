/*
 * Shows a topic fetched by its url and lets the user comment on it, collect it and share it. A
 * pull refresh calls loadTopic, and on success showTopic fills the head, the comment count and the
 * collect button, builds or updates the sub-topic pager and rebuilds rows. Only after that does it
 * call loadComments, which appends the comments to the same list. rows is owned by this activity
 * and read by TopicDeatilAdapter, so every change to it is followed by notifyDataSetChanged. A
 * sent comment reloads the whole topic.
 */
package com.tornerex.zitong.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.CustomLinearLayout;
import com.ruihang.generalibrary.utils.ListUtils;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FComment;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.beans.TopicVo;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.http.Params;
import com.tornerex.zitong.ui.adapter.TopicDeatilAdapter;
import com.tornerex.zitong.ui.adapter.TopicNewDetailAdapter;
import com.tornerex.zitong.ui.adapter.holder.TopicDetailVideoHolder;
import com.tornerex.zitong.ui.util.IListShowData;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A topic (专题). Its openers pass the topic's url as "ex_url"; the topic is loaded through
 * getTopicList. A topic with sub-topics shows its head and one page of news per sub-topic
 * (TopicNewDetailAdapter); one without shows its head and news as rows of the list below
 * (TopicDeatilAdapter). The list ends with the topic's comments. Pull refreshes; the bottom bar
 * writes a comment, goes to the comments, collects and shares; the top bar goes back and shares.
 */
public class TopicDetailActivity extends BaseActivity implements TopicDetailVideoHolder.OnNewsItemClickListener {
    /**
     * Comments are asked for from index 0, and only this first page is shown; there is no paging.
     */
    private static final int COMMENT_SIZE = 20;

    @BindView(R.id.sub_layout)
    protected RelativeLayout subLayout;
    @BindView(R.id.item_top_detail_top_img)
    protected CustomEXImageView topImag;
    @BindView(R.id.item_top_detail_top_title)
    protected CustomFontTextView topicTitle;
    @BindView(R.id.topic_tablay)
    protected SlidingTabLayout subTopicTab;
    @BindView(R.id.topic_content_vp)
    protected ViewPager topicContentViewPager;
    @BindView(R.id.comment_layout_write_comment)
    protected CustomFontTextView comment_ct;
    @BindView(R.id.comment_layout_number)
    protected CustomFontTextView comment_number;
    @BindView(R.id.comment_layout_collection)
    protected CustomFontTextView mBtnCollect;
    @BindView(R.id.title_top_layout_edit)
    protected CustomFontTextView share;
    @BindView(R.id.topic_detail_refresh)
    protected CanRefreshLayout refreshLayout;
    @BindView(R.id.can_content_view)
    protected CustomLinearLayout detail;
    @BindView(R.id.topic_newes_list)
    protected RecyclerView topic_list;

    /**
     * Read from the "ex_url" extra; every load sends it as "url".
     */
    private String topicUrl;
    /**
     * Null until the first load succeeds; writeComment, collect and sharing all test it.
     */
    private TopicVo topic;
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    private final List<IListShowData> rows = new ArrayList<>();
    private TopicDeatilAdapter adapter;
    private TopicNewDetailAdapter pagerAdapter;
    /** Where the comments' title row is in the list. */
    private int commentTitlePosition;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_topic_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicUrl = getIntent().getStringExtra("ex_url");
        topic_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicDeatilAdapter(this, rows, this);
        topic_list.setAdapter(adapter);
        // The list has no load-more; a refresh is the only way to reload.
        refreshLayout.setLoadMoreEnabled(false);
        refreshLayout.setOnRefreshListener(new CanRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTopic();
            }
        });
        // The first load also goes through the refresh, so the spinner shows during it.
        refreshLayout.autoRefresh();
    }

    private void loadTopic() {
        Map<String, Object> params = new HashMap<>();
        params.put("url", topicUrl);
        NetUtils.getNetAdapter().getTopicList(getOwnerName(), params, new AbsNetCallBack<TopicVo>(TopicVo.class) {
            @Override
            public void onSuc(TopicVo data) {
                showTopic(data);
            }

            @Override
            public void onError(Throwable ex, String requestUrl, int errorType) {
                super.onError(ex, requestUrl, errorType);
                // Only a failed first load replaces the title; a failed refresh keeps the topic
                // already shown and just toasts.
                if (topic == null) {
                    topicTitle.setText(R.string.topic_load_fail);
                }
                toast(R.string.topic_load_fail);
            }

            @Override
            public void onEnd() {
                refreshLayout.refreshComplete();
            }
        });
    }

    private void showTopic(TopicVo data) {
        topic = data;
        topicTitle.setText(data.getTopicTitle());
        if (!TextUtils.isEmpty(data.getTopicImage())) {
            GlideUtil.loadImgLarge169Def(this, data.getTopicImage(), topImag);
        }
        comment_number.setText(String.valueOf(data.getCommentCount()));
        // The collect button's state comes from NewesDetailActivity's helper, called with the
        // topic id.
        NewesDetailActivity.loadAttitudes(this, data.getTopicId(), mBtnCollect, null);
        boolean hasSub = ListUtils.isListValued(data.getSubTopicList());
        subLayout.setVisibility(hasSub ? View.VISIBLE : View.GONE);
        // The pager is built once; later loads hand it the new sub-topic list and refresh the tabs
        // instead of setting a new adapter.
        if (hasSub && pagerAdapter == null) {
            pagerAdapter = new TopicNewDetailAdapter(getSupportFragmentManager(), data.getSubTopicList());
            topicContentViewPager.setAdapter(pagerAdapter);
            subTopicTab.setViewPager(topicContentViewPager);
        } else if (hasSub) {
            pagerAdapter.setSubTopicList(data.getSubTopicList());
            subTopicTab.notifyDataSetChanged();
        }
        rows.clear();
        // Head and news rows are built only for a topic without sub-topics; with sub-topics the
        // news is in the pager and the list holds just the comments.
        if (!hasSub) {
            rows.add(row(data.getTopicTitle(), data.getTopicImage(), TopicDeatilAdapter.VIEWTYPE_TOP));
            if (data.getNewsList() != null) {
                for (NewsItem news : data.getNewsList()) {
                    news.setViewType(TopicDeatilAdapter.VIEWTYPE_VIDEO);
                    rows.add(news);
                }
            }
        }
        // Index where the title row is about to go: 0 with sub-topics, otherwise 1 plus the news
        // count, so 4 news put it at 5.
        commentTitlePosition = rows.size();
        rows.add(row(getString(R.string.topic_comments, data.getCommentCount()), null, TopicDeatilAdapter.VIEWTYPE_TITLE));
        adapter.notifyDataSetChanged();
        // Comments load after the title row exists, so they are appended below it.
        loadComments();
    }

    /**
     * Builds a placeholder NewsItem for the head, the comment title or a comment; its view type
     * picks the holder in TopicDeatilAdapter.
     */
    private static NewsItem row(String title, String image, int viewType) {
        NewsItem row = new NewsItem();
        row.setNewsTitle(title);
        row.setNewsImage(image);
        row.setViewType(viewType);
        return row;
    }

    private void loadComments() {
        // Reads topic's id, so this must run only after showTopic has set topic.
        NetUtils.getNetAdapter().getCommentList(getOwnerName(), topic.getTopicId(), 0, COMMENT_SIZE, 0, new AbsListNetCallback<FComment>(FComment.class) {
            @Override
            public void onSuc(List<FComment> data) {
                // Each comment becomes a row with its content as the title, the user name as the
                // label and the creation time as the publish time.
                for (FComment comment : data) {
                    NewsItem row = row(comment.getContent(), null, TopicDeatilAdapter.VIEWTYPE_COMMENT);
                    row.setLable(comment.getUserName());
                    row.setPubTime(comment.getCreateTime());
                    rows.add(row);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** A news row of the list: a web link opens as a web page, other news as SkipUtil opens them. */
    @Override
    public void onNewsItemClick(NewsItem newsItem) {
        if (newsItem.getNewsType() == 6) {
            startActivity(new Intent(this, TYFOH5Activity.class).putExtra("ex_url", newsItem.getNewsUrl()));
        } else {
            SkipUtil.skipWithNewsItem(this, newsItem, new HashMap<String, String>());
        }
    }

    public void writeComment(View view) {
        // Before the topic has loaded there is no id to comment on.
        if (topic == null || !isLogin()) {
            return;
        }
        final EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint(R.string.news_detail_comment_hint);
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton(R.string.share_cancel, null)
                .setPositiveButton(R.string.news_detail_comment_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        // Blank text closes the dialog without sending anything.
                        if (text.isEmpty()) {
                            return;
                        }
                        // The post carries the user fields from NewesDetailActivity.userParams for
                        // the topic id, plus the content.
                        Params params = new Params().addParamsAll(NewesDetailActivity.userParams(topic.getTopicId())).addParams("content", text);
                        NetUtils.getInstance().post("/addComment", params, new AbsNetCallBack<SingleResult>(SingleResult.class) {
                            @Override
                            public void onSuc(SingleResult data) {
                                // Success reloads the topic, which brings a fresh comment count
                                // and a fresh comment list.
                                loadTopic();
                            }
                        });
                    }
                })
                .show();
    }

    /** Goes to the comments. */
    public void commentClick(View view) {
        // Before the first load rows is empty and the position is 0, so nothing scrolls.
        if (commentTitlePosition < rows.size()) {
            topic_list.smoothScrollToPosition(commentTitlePosition);
        }
    }

    /** Back, the two shares and collect. */
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.title_top_layout_back:
                finish();
                break;
            case R.id.title_top_layout_edit:
            case R.id.comment_layout_share:
                // Before the topic has loaded, the dialog gets a null title.
                ShareDialog.show(this, topic == null ? null : topic.getTopicTitle());
                break;
            case R.id.comment_layout_collection:
                collect();
                break;
        }
    }

    private void collect() {
        // Same guard as writeComment: a loaded topic and a logged-in user.
        if (topic != null && isLogin()) {
            NewesDetailActivity.collect(this, topic.getTopicId(), mBtnCollect);
        }
    }
}
