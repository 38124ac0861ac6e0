/*
 * The screen is built from one news fetch. loadNews calls getNewsInfo, and its success goes to
 * showNews. The first success lays out the body, the media area, the vote and the tracking event,
 * then fetches related news and comment page 0. Later successes, after a pull refresh, an up-vote
 * or a posted comment, only update the counts and the collect and up-vote marks. news stays null
 * until the first success, and the click handlers check it. Comment paging is kept in comments and
 * commentPage, and each response switches the refresh layout's load more on or off. The
 * package-level statics userParams, collect and loadAttitudes take the host activity and buttons
 * as arguments instead of this screen's fields.
 */
package com.tornerex.zitong.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.Space;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.gridsum.tracker.GridsumWebDissector;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.utils.SharedPreferencesUtil;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.AttitudesBean;
import com.tornerex.zitong.beans.FComment;
import com.tornerex.zitong.beans.FNews;
import com.tornerex.zitong.beans.NewsItem;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.beans.VoteOption;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.INetCallback;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.http.Params;
import com.tornerex.zitong.http.ServerSetting;
import com.tornerex.zitong.ui.adapter.NewCommentAdapter;
import com.tornerex.zitong.ui.adapter.RelateAdapter;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.SkipUtil;
import com.tornerex.zitong.ui.utils.UIUtils;
import com.tornerex.zitong.ui.widget.BasePlayerView;
import com.tornerex.zitong.ui.widget.ShareDialog;
import com.tornerex.zitong.utils.TimeUtils;
import com.tornerex.zitong.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news detail. Its openers pass the news url as "ex_url" (SkipUtil also the id as "ex_id" and
 * the tracking dimensions as "ex_map"); the news is loaded through getNewsInfo: title, time,
 * source, read count, the body in the web container, an audio or video item's player, the vote it
 * may carry, then its related news and comment pages (pull refreshes, pulling up loads the next
 * comment page). The bottom bar writes a comment, scrolls to the comments, up-votes, collects and
 * shares; the top bar goes back and steps the body's font size.
 */
public class NewesDetailActivity extends BaseActivity {
    /** Text zoom of the body in percent, one per font size step, taken in turn. */
    private static final int[] FONT_ZOOMS = {100, 115, 130, 85};
    /**
     * Comments asked for per page from getCommentList.
     */
    private static final int COMMENT_SIZE = 10;

    @BindView(R.id.news_refresh)
    protected CanRefreshLayout refreshLayout;
    @BindView(R.id.newes_detail_content)
    protected LinearLayout contentLay;
    @BindView(R.id.app_bar)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    protected CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.news_detail_top_base_lay)
    protected ViewGroup titleLay;
    @BindView(R.id.news_detail_comment_lay)
    protected ViewGroup commentLay;
    @BindView(R.id.news_detail_top_ttlay)
    protected ViewGroup topttLay;
    @BindView(R.id.news_detail_top_audio_lay)
    protected ViewGroup audioLay;
    @BindView(R.id.news_detail_video_container)
    protected AbsoluteLayout videoLay;
    @BindView(R.id.news_detail_audio_player_lay)
    protected AbsoluteLayout audioPlayLay;
    @BindView(R.id.news_detail_top_img)
    protected CustomEXImageView topImg;
    @BindView(R.id.newes_detail_title)
    protected CustomFontTextView newes_title;
    @BindView(R.id.newes_detail_time)
    protected CustomFontTextView newes_time;
    @BindView(R.id.newes_detail_click_count)
    protected CustomFontTextView newes_clickCount;
    @BindView(R.id.newes_detail_source)
    protected CustomFontTextView newes_source;
    @BindView(R.id.news_detail_vote_title)
    protected CustomFontTextView voteTitle;
    @BindView(R.id.news_detail_web_container)
    protected ViewGroup webContainer;
    @BindView(R.id.news_detail_top_toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.comment_layout_write_comment)
    protected CustomFontTextView comment_et;
    @BindView(R.id.newes_detail_opinion_ll)
    protected LinearLayout opinion_ll;
    @BindView(R.id.ll)
    protected ViewGroup commentShowedLay;
    @BindView(R.id.news_detail_lay_editor)
    protected ViewGroup editorLay;
    @BindView(R.id.news_detail_editor)
    protected CustomFontTextView editor;
    @BindView(R.id.comment_layout_number)
    protected CustomFontTextView comment_number;
    @BindView(R.id.comment_layout_doup)
    protected CustomFontTextView comment_doup;
    @BindView(R.id.newes_detail_vote)
    protected CustomFontTextView voteBtn;
    @BindView(R.id.news_detail_audio_play)
    protected ImageView audioPlayImg;
    @BindView(R.id.comment_layout_collection)
    protected TextView mBtnCollect;
    @BindView(R.id.news_detail_vote_list)
    protected RecyclerView vote_list;
    @BindView(R.id.newes_detail_comment_list)
    protected RecyclerView comment_list;
    @BindView(R.id.newes_detail_relate_list)
    protected RecyclerView newes_list;
    @BindView(R.id.news_detail_news_title)
    protected CustomFontTextView relate_title;
    @BindView(R.id.news_detail_audio_time_played)
    protected CustomFontTextView audioTime;
    @BindView(R.id.can_scroll_view)
    protected NestedScrollView scrollView;
    @BindView(R.id.news_detail_player)
    protected BasePlayerView videoPlayer;
    @BindView(R.id.news_detail_bottom_space)
    protected Space bottomSpace;
    @BindView(R.id.news_voice_play_layout)
    protected LinearLayout voicePlayLayout;
    @BindView(R.id.news_voice_play_icon)
    protected ImageView voicePlayIcon;
    @BindView(R.id.news_voice_play)
    protected CustomFontTextView voicePlayText;

    /**
     * The key given to getNewsInfo: "ex_url" when it is non-empty, otherwise "ex_id".
     */
    private String newsUrl;
    /**
     * Tracking dimensions from "ex_map"; when absent this is null and no tracking event is sent.
     */
    private HashMap<String, String> stats;
    /**
     * Null until the first successful load; showNews compares it with null to tell the first load
     * from later ones.
     */
    private FNews news;
    private WebView webView;
    private BasePlayerView audioPlayer;
    private TextToSpeech speech;
    /**
     * Index into FONT_ZOOMS, stored under the same preference key the settings screen uses.
     */
    private int fontStep;
    /**
     * The last comment page that loaded successfully; load more asks for the one after it.
     */
    private int commentPage;
    /**
     * The list the comment adapter shows. Page 0 replaces it and later pages are appended.
     */
    private final List<FComment> comments = new ArrayList<>();
    private NewCommentAdapter commentAdapter;
    private RelateAdapter relateAdapter;
    private VoteAdapter voteAdapter;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_newes_detail);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored step becomes an index into FONT_ZOOMS, e.g. 3 gives a zoom of 85.
        fontStep = (Integer) SharedPreferencesUtil.getParam(this, MineSettingActivity.FONT_SIZE_KEY, 0);
        newsUrl = getIntent().getStringExtra("ex_url");
        if (TextUtils.isEmpty(newsUrl)) {
            newsUrl = getIntent().getStringExtra("ex_id");
        }
        stats = (HashMap<String, String>) getIntent().getSerializableExtra("ex_map");
        // The WebView and the audio player are created in code and put into their containers from
        // the layout.
        webView = new WebView(this);
        webContainer.addView(webView);
        audioPlayer = new BasePlayerView(this);
        audioPlayLay.addView(audioPlayer);
        // The play image's selected state follows the audio player: on while playing, and off on
        // end, error or stop.
        audioPlayer.setOnPlayerStatusListener(new BasePlayerView.OnPlayerStatusChanged() {
            @Override
            public void OnPlaying() {
                audioPlayImg.setSelected(true);
            }

            @Override
            public void OnEnd() {
                audioPlayImg.setSelected(false);
            }

            @Override
            public void OnError() {
                audioPlayImg.setSelected(false);
            }

            @Override
            public void OnStop() {
                audioPlayImg.setSelected(false);
            }
        });
        commentAdapter = new NewCommentAdapter(this, comments);
        initList(comment_list, commentAdapter);
        // Related news starts empty and is filled by loadRelate. A click opens that item through
        // SkipUtil with an empty tracking map.
        relateAdapter = new RelateAdapter(this, new ArrayList<NewsItem>());
        relateAdapter.setItemInternalClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                SkipUtil.skipWithNewsItem(NewesDetailActivity.this, relateAdapter.getItem(position), new HashMap<String, String>());
            }
        });
        initList(newes_list, relateAdapter);
        voteAdapter = new VoteAdapter();
        initList(vote_list, voteAdapter);
        // A refresh reloads the news. Comments are reloaded here only when a news item is already
        // shown, because the first successful load fetches page 0 itself.
        refreshLayout.setOnRefreshListener(new CanRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNews();
                if (news != null) {
                    loadComments(0);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new CanRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadComments(commentPage + 1);
            }
        });
        // Load more stays off until a comment response reports more pages.
        refreshLayout.setLoadMoreEnabled(false);
        // The small play bar shows while the top media area is collapsed away.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout bar, int offset) {
                // Types 2 (audio) and 3 (video) have media. The bar appears only when the bar is
                // collapsed all the way, e.g. with a scroll range of 600, offset -600 shows it and
                // -599 hides it.
                boolean media = news != null && (news.getNewsType() == 2 || news.getNewsType() == 3);
                topttLay.setVisibility(media && -offset >= bar.getTotalScrollRange() ? View.VISIBLE : View.GONE);
            }
        });
        loadNews();
    }

    private void initList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    private void loadNews() {
        NetUtils.getNetAdapter().getNewsInfo(getOwnerName(), newsUrl, new AbsNetCallBack<FNews>(FNews.class) {
            @Override
            public void onSuc(FNews data) {
                showNews(data);
            }

            @Override
            public void onError(Throwable ex, String requestUrl, int errorType) {
                super.onError(ex, requestUrl, errorType);
                // The failure text replaces the title only when nothing was loaded before; a
                // failed refresh keeps the shown news and only toasts.
                if (news == null) {
                    newes_title.setText(R.string.news_detail_load_fail);
                }
                toast(getString(R.string.news_detail_load_fail));
            }

            @Override
            public void onEnd() {
                // The refresh indicator is stopped from onEnd, not from onSuc or onError.
                refreshLayout.refreshComplete();
            }
        });
    }

    private void showNews(FNews data) {
        // The first-load test has to be taken before news is overwritten just below.
        boolean first = news == null;
        news = data;
        newes_title.setText(data.getNewsTitle());
        newes_time.setText(data.getPubTime());
        newes_source.setText(getString(R.string.news_detail_source, data.getNewsSource()));
        newes_clickCount.setText(getString(R.string.news_detail_read, UIUtils.getReadingNumber(data.getReadCount())));
        // The editor row shows only when the news names an editor.
        editorLay.setVisibility(TextUtils.isEmpty(data.getNewsEditor()) ? View.GONE : View.VISIBLE);
        editor.setText(getString(R.string.news_detail_editor, data.getNewsEditor()));
        comment_number.setText(String.valueOf(data.getCommentCount()));
        comment_doup.setText(String.valueOf(data.getUpCount()));
        // Collect and up-vote marks are fetched on every load, so they stay current after an
        // up-vote or a refresh.
        loadAttitudes(this, data.getNewsId(), mBtnCollect, comment_doup);
        // Later loads stop here, so a refresh does not reload the body, reset the players or send
        // another tracking event.
        if (!first) {
            return;
        }
        // The zoom applies the stored font step, e.g. step 1 shows the body at 115 percent.
        webView.getSettings().setTextZoom(FONT_ZOOMS[fontStep]);
        // The HTML body is loaded with the server as base URL, so relative links and images in it
        // resolve against the server.
        webView.loadDataWithBaseURL(ServerSetting.getServer(), data.getNewsContent(), "text/html", "utf-8", null);
        showMedia(data);
        // The vote block shows only when the news carries at least one option.
        boolean vote = data.getVoteOptions() != null && !data.getVoteOptions().isEmpty();
        opinion_ll.setVisibility(vote ? View.VISIBLE : View.GONE);
        if (vote) {
            voteTitle.setText(data.getVoteTitle());
            voteAdapter.setOptions(data.getVoteOptions());
        }
        // Both requests read the news id from the news field, which was set above.
        loadRelate();
        loadComments(0);
        if (stats != null) {
            // The intent's dimensions are copied as pairs, one fixed action pair is added, and the
            // event is sent with the news title.
            ArrayList<Pair<String, String>> pairs = new ArrayList<>();
            for (Map.Entry<String, String> entry : stats.entrySet()) {
                pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
            pairs.add(new Pair<>("行为类型", "阅读"));
            GridsumWebDissector.getInstance().trackEvent(this, "", data.getNewsTitle(), "", 200, pairs);
        }
    }

    /** The top area: a video item's player, an audio item's play bar over its image, or the image. */
    private void showMedia(FNews data) {
        // Type 3 is video and type 2 is audio; any other type shows at most the top image.
        boolean video = data.getNewsType() == 3;
        boolean audio = data.getNewsType() == 2;
        videoLay.setVisibility(video ? View.VISIBLE : View.GONE);
        audioLay.setVisibility(audio ? View.VISIBLE : View.GONE);
        // The image is hidden only for video; for audio it stays, with the play bar over it.
        topImg.setVisibility(video ? View.GONE : View.VISIBLE);
        // The top area shows for any media item, or when an image exists, e.g. a text item with no
        // image hides it.
        titleLay.setVisibility(video || audio || !TextUtils.isEmpty(data.getNewsImage()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(data.getNewsImage())) {
            GlideUtil.loadImgLarge169Def(this, data.getNewsImage(), topImg);
        }
        if (video) {
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The video's thumbnail is a separate ImageView loaded from the same news image.
            GlideUtil.loadImgLarge169Def(this, data.getNewsImage(), thumb);
            videoPlayer.setThumbImageView(thumb);
            videoPlayer.setUp(data.getNewsMediaUrl(), false, data.getNewsTitle());
        } else if (audio) {
            audioPlayer.setUp(data.getNewsMediaUrl(), false, data.getNewsTitle());
            // The audio length is shown through TimeUtils.formatTimeToHM.
            audioTime.setText(TimeUtils.formatTimeToHM(data.getNewsMediaLength()));
        }
    }

    private void loadRelate() {
        NetUtils.getNetAdapter().getRelateNews(getOwnerName(), news.getNewsId(), news.getNodeId(), new AbsListNetCallback<NewsItem>(NewsItem.class) {
            @Override
            public void onSuc(List<NewsItem> data) {
                // An empty result hides both the heading and the list instead of showing an empty
                // block.
                relate_title.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                newes_list.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                relateAdapter.setData(data);
            }

            @Override
            public void onError(Throwable ex, String requestUrl, int errorType) {
                super.onError(ex, requestUrl, errorType);
                relate_title.setVisibility(View.GONE);
                newes_list.setVisibility(View.GONE);
            }
        });
    }

    private void loadComments(final int page) {
        // The request sends the news id, the page, COMMENT_SIZE and a fixed 0.
        NetUtils.getNetAdapter().getCommentList(getOwnerName(), news.getNewsId(), page, COMMENT_SIZE, 0, new AbsListNetCallback<FComment>(FComment.class) {
            @Override
            public void onSuc(List<FComment> data) {
                // Page 0 starts the list over; any later page is appended.
                if (page == 0) {
                    comments.clear();
                }
                comments.addAll(data);
                commentAdapter.notifyDataSetChanged();
                // commentPage moves only on success, so a failed load more asks for the same page
                // again.
                commentPage = page;
                commentShowedLay.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
                // More pages exist while pageIndex plus one is below pageAll, e.g. index 0 of 3
                // keeps load more on, and index 2 of 3 turns it off.
                refreshLayout.setLoadMoreEnabled(getPageResponse().getData().getPageIndex() + 1 < getPageResponse().getData().getPageAll());
            }

            @Override
            public void onError(Throwable ex, String requestUrl, int errorType) {
                super.onError(ex, requestUrl, errorType);
                // No comment list on the first page: the comment part hides; on a later page: no more.
                if (errorType == INetCallback.NET_CODE_NULLDATA) {
                    if (page == 0) {
                        comments.clear();
                        commentAdapter.notifyDataSetChanged();
                        commentShowedLay.setVisibility(View.GONE);
                    }
                    refreshLayout.setLoadMoreEnabled(false);
                }
            }

            @Override
            public void onEnd() {
                // The load-more indicator is stopped from onEnd, whatever the outcome.
                refreshLayout.loadMoreComplete();
            }
        });
    }

    /** Back, share, font size and collect. */
    @OnClick({R.id.newes_detail_back, R.id.comment_layout_share, R.id.newes_detail_font_size, R.id.comment_layout_collection})
    public void topClick(View view) {
        switch (view.getId()) {
            case R.id.newes_detail_back:
                finish();
                break;
            case R.id.comment_layout_share:
                // Sharing before the news loads passes a null title.
                ShareDialog.show(this, news == null ? null : news.getNewsTitle());
                break;
            case R.id.newes_detail_font_size:
                // The step cycles 0, 1, 2, 3 and back to 0. It is saved under the settings key, so
                // the settings screen and later detail screens use it too.
                fontStep = (fontStep + 1) % FONT_ZOOMS.length;
                SharedPreferencesUtil.setParam(this, MineSettingActivity.FONT_SIZE_KEY, fontStep);
                webView.getSettings().setTextZoom(FONT_ZOOMS[fontStep]);
                // The toast names the new step from news_detail_font_sizes, using the same index
                // as FONT_ZOOMS.
                toast(getResources().getStringArray(R.array.news_detail_font_sizes)[fontStep]);
                break;
            case R.id.comment_layout_collection:
                collect();
                break;
        }
    }

    /** Write a comment, go to the comments, up-vote, vote. */
    @OnClick({R.id.comment_layout_write_comment, R.id.comment_layout_number, R.id.comment_layout_doup, R.id.newes_detail_vote})
    public void newesClick(View view) {
        // Every action here needs the loaded news, for its id or for the comment layout.
        if (news == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.comment_layout_write_comment:
                // The comment dialog opens only when isLogin returns true.
                if (isLogin()) {
                    writeComment();
                }
                break;
            case R.id.comment_layout_number:
                // The app bar is collapsed first, then the scroll view moves to the top of the
                // comment block.
                appBarLayout.setExpanded(false);
                scrollView.smoothScrollTo(0, commentShowedLay.getTop());
                break;
            case R.id.comment_layout_doup:
                upVote();
                break;
            case R.id.newes_detail_vote:
                vote();
                break;
        }
    }

    /** Plays or stops an audio item's audio. */
    @OnClick(R.id.news_detail_audio_play)
    public void audioPlayClick(View view) {
        // Pausing clears the play image here. Starting leaves it to the OnPlaying callback to set.
        if (audioPlayer.isPlaying()) {
            audioPlayer.onVideoPause();
            audioPlayImg.setSelected(false);
        } else {
            audioPlayer.startPlayLogic();
        }
    }

    /** The small play bar: opens the top area again and plays its media. */
    @OnClick({R.id.news_detail_top_shrink_play, R.id.news_detail_top_shrink_tx})
    public void topttClick(View view) {
        // The bar is only visible once news is loaded, so news is not null here. The view expands,
        // scrolls to the top, then starts the video, or the audio if it is not already playing.
        appBarLayout.setExpanded(true);
        scrollView.scrollTo(0, 0);
        if (news.getNewsType() == 3) {
            videoPlayer.startPlayLogic();
        } else if (!audioPlayer.isPlaying()) {
            audioPlayClick(view);
        }
    }

    /** Reads the body aloud, or stops reading. */
    @OnClick(R.id.news_voice_play_layout)
    public void OnClick(View view) {
        if (news == null) {
            return;
        }
        // The icon's selected state records whether reading is under way; tapping while it is on
        // stops speech and resets the label.
        if (voicePlayIcon.isSelected()) {
            speech.stop();
            voicePlayIcon.setSelected(false);
            voicePlayText.setText(R.string.news_detail_voice_play);
            return;
        }
        // The TextToSpeech instance is created on first use with no init listener and reused for
        // later reads.
        if (speech == null) {
            speech = new TextToSpeech(this, null);
        }
        // The HTML body is turned into plain text, QUEUE_FLUSH drops anything still queued, and
        // the news id serves as the utterance id.
        speech.speak(Html.fromHtml(news.getNewsContent()).toString(), TextToSpeech.QUEUE_FLUSH, null, news.getNewsId());
        voicePlayIcon.setSelected(true);
        voicePlayText.setText(R.string.news_detail_voice_stop);
    }

    /** The signed-in user and the news item or topic that an act of theirs is on. */
    static Map<String, Object> userParams(String newsId) {
        // The user id is read from UserManager with no sign-in check; each caller shown checks
        // sign-in first.
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", newsId);
        params.put("userId", UserManager.getInstance().getUser().getUserId());
        return params;
    }

    private Map<String, Object> userParams() {
        return userParams(news.getNewsId());
    }

    /**
     * The server turns the collect of a news item or topic over and says whether it is collected
     * now, which the button shows.
     */
    static void collect(final BaseActivity host, String newsId, final TextView button) {
        // The "collect" operate type makes addUserOperate a toggle; the server's success flag is
        // the new state.
        Map<String, Object> params = userParams(newsId);
        params.put("operateType", "collect");
        NetUtils.getNetAdapter().addUserOperate(host.getOwnerName(), params, new AbsNetCallBack<SingleResult>(SingleResult.class) {
            @Override
            public void onSuc(SingleResult data) {
                showCollected(button, data.isSuccess());
                host.toast(data.isSuccess() ? R.string.news_detail_collect_done : R.string.news_detail_collect_undone);
            }
        });
    }

    private static void showCollected(TextView button, boolean collected) {
        // Selected state and label both follow the collected flag.
        button.setSelected(collected);
        button.setText(collected ? R.string.news_detail_collected : R.string.news_detail_collect);
    }

    /**
     * Asks the server whether the signed-in user has collected the news item or topic and
     * up-voted it, and marks the buttons (a topic has no up-vote button); signed out, nothing is
     * asked and neither is marked.
     */
    static void loadAttitudes(BaseActivity host, String newsId, final TextView collectButton, final View upButton) {
        // Signed out, the buttons keep their current marks.
        if (!UserManager.isLoginS()) {
            return;
        }
        NetUtils.getNetAdapter().getAttitudes(host.getOwnerName(), userParams(newsId), new AbsNetCallBack<AttitudesBean>(AttitudesBean.class) {
            @Override
            public void onSuc(AttitudesBean data) {
                showCollected(collectButton, data.isCollected());
                // A null up-vote button is allowed; only the collect mark is set then.
                if (upButton != null) {
                    upButton.setSelected(data.isUp());
                }
            }
        });
    }

    private void collect() {
        // Collecting needs both loaded news and isLogin returning true.
        if (news != null && isLogin()) {
            collect(this, news.getNewsId(), mBtnCollect);
        }
    }

    /** A user up-votes a news once; the server says false for a second time. */
    private void upVote() {
        if (!isLogin()) {
            return;
        }
        NetUtils.getNetAdapter().doUpForDynamics(getOwnerName(), userParams(), new AbsNetCallBack<SingleResult>(SingleResult.class) {
            @Override
            public void onSuc(SingleResult data) {
                // The button is marked in both cases. On success the news is reloaded so the new
                // up-vote count shows; on false the user is told they already up-voted.
                comment_doup.setSelected(true);
                if (data.isSuccess()) {
                    loadNews();
                } else {
                    toast(getString(R.string.news_detail_up_already));
                }
            }
        });
    }

    private void vote() {
        if (!isLogin()) {
            return;
        }
        // chosen is -1 until the user taps an option.
        if (voteAdapter.chosen < 0) {
            toast(getString(R.string.news_detail_vote_choose));
            return;
        }
        Map<String, Object> params = userParams();
        // The chosen row's position selects the option whose id is sent.
        params.put("optionId", voteAdapter.options.get(voteAdapter.chosen).getOptionId());
        NetUtils.getNetAdapter().accountVOte(getOwnerName(), params, new AbsListNetCallback<VoteOption>(VoteOption.class) {
            @Override
            public void onSuc(List<VoteOption> data) {
                // The server's reply replaces the options, so the shown counts include this vote.
                // The vote button is then disabled.
                voteAdapter.setOptions(data);
                voteBtn.setEnabled(false);
                voteBtn.setText(R.string.news_detail_voted);
            }

            @Override
            public void onError(Throwable ex, String requestUrl, int errorType) {
                super.onError(ex, requestUrl, errorType);
                // The toast shows the exception's message.
                toast(ex.getMessage());
            }
        });
    }

    private void writeComment() {
        final EditText input = new EditText(this);
        // The input gets the platform's edit id inside the dialog.
        input.setId(android.R.id.edit);
        input.setHint(R.string.news_detail_comment_hint);
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton(R.string.share_cancel, null)
                .setPositiveButton(R.string.news_detail_comment_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank or whitespace-only text sends nothing; the dialog still closes.
                        String text = input.getText().toString().trim();
                        if (text.isEmpty()) {
                            return;
                        }
                        Params params = new Params().addParamsAll(userParams()).addParams("content", text);
                        // Comments are posted through NetUtils.getInstance to "/addComment",
                        // carrying the user and news ids plus the text. Success reloads the news
                        // for the comment count and comment page 0.
                        NetUtils.getInstance().post("/addComment", params, new AbsNetCallBack<SingleResult>(SingleResult.class) {
                            @Override
                            public void onSuc(SingleResult data) {
                                loadNews();
                                loadComments(0);
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both players are paused whenever the screen leaves the foreground.
        videoPlayer.onVideoPause();
        audioPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        // The players are released and speech is shut down before super.onDestroy.
        videoPlayer.release();
        audioPlayer.release();
        if (speech != null) {
            speech.shutdown();
        }
        super.onDestroy();
    }

    /** The vote's options, one to choose; each shows its votes. */
    private class VoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * setOptions swaps in the given list itself and redraws all rows.
         */
        private List<VoteOption> options = new ArrayList<>();
        /**
         * Position of the checked row, -1 for none; setOptions leaves it as it is.
         */
        private int chosen = -1;

        void setOptions(List<VoteOption> options) {
            this.options = options;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform single-choice row has a CheckedTextView as its root, which
            // onBindViewHolder casts to.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            VoteOption option = options.get(position);
            CheckedTextView text = (CheckedTextView) holder.itemView;
            // Each row shows the option's name and its vote count through news_detail_vote_option.
            text.setText(getString(R.string.news_detail_vote_option, option.getOptionName(), option.getVoteCount()));
            text.setChecked(position == chosen);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row was bound.
                    // Redrawing every row leaves only that one checked.
                    chosen = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }
}
