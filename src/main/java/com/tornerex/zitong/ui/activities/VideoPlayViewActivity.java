/*
 * Keeps one player and a RelateAdapter list in step, with index as the row now playing; every
 * start goes through play, which sets index, the title line and the player source together. The
 * list comes from Cache with a start row and the channel's paging state, or from a URL fetch that
 * always starts at row 0. When a video ends, playNext moves to index + 1; at the end of the list
 * it fetches the channel's next page, appends it and calls itself again. The player is paused,
 * resumed and released along with the activity.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.application.Cache;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.RelateAdapter;
import com.tornerex.zitong.ui.fragment.ShortVideoFragment;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.ui.widget.BasePlayerView;
import com.tornerex.zitong.utils.ListTypeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays videos one after another, with the title of the one playing and the list below. The list
 * is the short video list in Cache from "jump_into_index" on (ShortVideoFragment, SkipUtil), or,
 * without it, the hot video column (HomeHotVideoHolder's more). A tap on a row plays it. After the
 * last one, a channel's list ("ex_id", page "jump_into_page_index" of "jump_into_pageAll_index")
 * goes on with the channel's next page.
 */
public class VideoPlayViewActivity extends BaseActivity {
    protected BasePlayerView player;
    protected TextView titleView;
    protected RelateAdapter adapter;
    /**
     * Adapter position of the video playing now. It starts at 0 and only play changes it.
     */
    private int index;
    private String nodeId;
    /**
     * Page index of the channel's list last loaded. On the URL path it stays 0, along with
     * pageAll.
     */
    private int page;
    /**
     * Total page count of the channel. When it is 0, page + 1 < pageAll is false (0 + 1 < 0), so
     * the end of the list stops playback and nothing more is fetched.
     */
    private int pageAll;

    @Override
    protected void initInject() {
        setContentView(R.layout.activity_video_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(R.string.video_play_title);
        player = findViewById(R.id.video_play_player);
        titleView = findViewById(R.id.video_play_title);
        // Only OnEnd acts, by moving on to the next video. Playing, error and stop change nothing,
        // so after an error playback simply halts.
        player.setOnPlayerStatusListener(new BasePlayerView.OnPlayerStatusChanged() {
            @Override
            public void OnPlaying() {
            }

            @Override
            public void OnEnd() {
                playNext();
            }

            @Override
            public void OnError() {
            }

            @Override
            public void OnStop() {
            }
        });
        // Starts empty. showVideos or a later page fills it, and play reads items back from it by
        // position.
        adapter = new RelateAdapter(this, new ArrayList<NewsItem>());
        adapter.setItemInternalClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                play(position);
            }
        });
        RecyclerView list = findViewById(R.id.video_play_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Overridable, so a subclass can pick another source, as VideoActivity does with its
        // "ex_html" URL.
        loadVideos();
    }

    protected void loadVideos() {
        // The presence of jump_into_index alone selects the Cache list. Any paging extra that is
        // absent reads as 0, and ex_id as null.
        if (getIntent().hasExtra("jump_into_index")) {
            nodeId = getIntent().getStringExtra("ex_id");
            page = getIntent().getIntExtra("jump_into_page_index", 0);
            pageAll = getIntent().getIntExtra("jump_into_pageAll_index", 0);
            showVideos(Cache.getInstance().getShortVideonList(), getIntent().getIntExtra("jump_into_index", 0));
        } else if (!TextUtils.isEmpty(Cache.getInstance().getHotVideoUrl())) {
            loadVideos(Cache.getInstance().getHotVideoUrl());
        }
    }

    protected void loadVideos(String url) {
        // Fetched lists always start from their first item, and paging stays off because page and
        // pageAll remain 0.
        NetUtils.getNetAdapter().getNewsArray(getOwnerName(), url, new AbsListNetCallback<NewsItem>(NewsItem.class) {
            @Override
            public void onSuc(List<NewsItem> data) {
                showVideos(data, 0);
            }
        });
    }

    protected void showVideos(List<NewsItem> videos, int start) {
        adapter.setData(videos);
        // A null list, or a start past its end, still reaches setData but plays nothing. For
        // example, start 5 with 3 videos shows the list without playback.
        if (videos != null && start < videos.size()) {
            play(start);
        }
    }

    /** Plays the next video; after the last one, the channel's next page while pages are left. */
    protected void playNext() {
        if (index + 1 < adapter.getItemCount()) {
            play(index + 1);
        } else if (page + 1 < pageAll) {
            // Requests page + 1 of nodeId, passing the same page number to the callback.
            NetUtils.getNetAdapter().getShortVideos(getOwnerName(), ShortVideoFragment.videoParams(nodeId, page + 1),
                    new AbsListNetCallback<NewsItem>(ListTypeUtils.NewsItem(), page + 1) {
                        @Override
                        public void onSuc(List<NewsItem> data) {
                            // Takes page and pageAll from the server's reply rather than from the
                            // number requested, so the server's counts decide when paging stops.
                            page = getPageResponse().getData().getPageIndex();
                            pageAll = getPageResponse().getData().getPageAll();
                            adapter.addDatas(data);
                            // Retries with the longer list. For example, page 0 of 3 with 10 rows
                            // and index 9 fetches page 1, appends it, then plays row 10. If the
                            // page came back empty, it fetches again while page + 1 < pageAll.
                            playNext();
                        }
                    });
        }
    }

    protected void play(int position) {
        // Set before the item lookup so that playNext counts on from the row chosen, including a
        // tapped one.
        index = position;
        NewsItem video = adapter.getItem(position);
        titleView.setText(video.getNewsTitle());
        player.setUp(video.getNewsMediaUrl(), false, video.getNewsTitle());
        // Starts the source just given to setUp. The title is passed both to the player and to
        // titleView.
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Frees the player before the activity's own teardown.
        player.release();
        super.onDestroy();
    }
}
