/*
 * Runs a live room whose header, dynamics and chat all hang on one FLive fetched from the "ex_url"
 * extra. onCreate sets up both lists over activity-owned lists, folds the intro, selects the
 * dynamics tab and calls loadLive. The first successful loadLive fills the header and then loads
 * dynamics and chats by the live's id. Later loads, for example after an up-vote, only refresh the
 * header. Until a live has arrived, the play, share-title, up-vote and chat actions have nothing
 * to act on. The player is paused in onPause and released in onDestroy.
 */
package com.tornerex.zitong.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.ruihang.generalibrary.ui.widget.CustomCheckBox;
import com.ruihang.generalibrary.ui.widget.CustomEXImageView;
import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.ruihang.generalibrary.ui.widget.CustomFrameLayout;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.ChatItem;
import com.tornerex.zitong.beans.FLive;
import com.tornerex.zitong.beans.FLiveDy;
import com.tornerex.zitong.beans.LiveItem;
import com.tornerex.zitong.beans.SingleResult;
import com.tornerex.zitong.http.AbsListNetCallback;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.http.Params;
import com.tornerex.zitong.ui.adapter.holder.LiveRoomDynamicHolder;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.ui.widget.BasePlayerView;
import com.tornerex.zitong.ui.widget.ShareDialog;
import com.tornerex.zitong.utils.UserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The live room that live rows open with the live's content url ("ex_url") and image ("ex_data");
 * a subscribed live to come also passes "advance_type", its title and start time. It shows the
 * live (getLiveInfo): title, intro that the toggle opens and folds, date, source, reads and
 * up-votes; its play button plays the stream. Its tabs switch between the live's dynamics and the
 * chat room, where a signed-in user writes; a signed-in user up-votes. Share opens the share sheet.
 */
public class LivingActivity extends BaseActivity {
    @BindView(R.id.can_content_view)
    protected CustomFrameLayout container;
    @BindView(R.id.living_lay_tab)
    protected ViewGroup layTab;
    @BindView(R.id.living_lay_intro)
    protected ViewGroup layIntro;
    @BindView(R.id.title_top_layout)
    protected ViewGroup layTitle;
    @BindView(R.id.living_ac_base)
    protected ViewGroup baseLay;
    @BindView(R.id.living_img_video)
    protected CustomEXImageView topImg;
    @BindView(R.id.living_tx_intro)
    protected CustomFontTextView intro;
    @BindView(R.id.living_sec_date)
    protected CustomFontTextView date;
    @BindView(R.id.living_sec_source)
    protected CustomFontTextView liveSource;
    @BindView(R.id.living_sec_click_count)
    protected CustomFontTextView liveClickCount;
    @BindView(R.id.living_sub)
    protected Button subscribeLiving;
    @BindView(R.id.living_tab_room_living)
    protected CustomFontTextView tabLive;
    @BindView(R.id.living_tab_room_chat)
    protected CustomFontTextView tabChat;
    /**
     * Shows the living, advance or review tag chosen in loadLive.
     */
    @BindView(R.id.living_top_mode)
    protected CustomFontTextView livtTag;
    /**
     * Unchecked folds the intro to two lines; checked shows it in full.
     */
    @BindView(R.id.living_sec_toggle)
    protected CustomCheckBox introToggle;
    @BindView(R.id.living_scroll_child)
    protected LinearLayoutCompat linear;
    @BindView(R.id.living_video_container)
    protected AbsoluteLayout videoContainer;
    @BindView(R.id.living_img_play)
    protected ImageView img;
    @BindView(R.id.title_top_layout_edit)
    protected CustomFontTextView share;
    @BindView(R.id.live_advance_layout)
    protected LinearLayout advanceLayout;
    @BindView(R.id.living_count_down)
    protected CustomFontTextView countDownTime;
    @BindView(R.id.comment_layout_doup)
    protected CustomFontTextView commentDoup;
    @BindView(R.id.chat_room_comment_layout)
    protected LinearLayout commentLayout;

    /**
     * These three views are looked up with findViewById in onCreate rather than bound by
     * annotation.
     */
    protected RecyclerView dynamicList;
    protected RecyclerView chatList;
    protected BasePlayerView player;
    /**
     * Both lists are cleared and refilled in place, so their adapters keep the same list instance
     * throughout.
     */
    private final List<FLiveDy> dynamics = new ArrayList<>();
    private final List<ChatItem> chats = new ArrayList<>();
    private RecyclerView.Adapter<?> chatAdapter;
    private BaseHolderAbsAdapter<FLiveDy, LiveRoomDynamicHolder> dynamicAdapter;
    /**
     * Null until getLiveInfo first succeeds; loadLive uses that null to detect the first load, and
     * the click handlers return or fall back while it is null.
     */
    private FLive live;

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_living);
    }

    /** Opens the live room of a live row: its content url and image. */
    public static void open(Context context, LiveItem live) {
        // Only the url and image are passed, with no "advance_type", so a room opened this way
        // keeps the advance layout hidden.
        Intent intent = new Intent(context, LivingActivity.class);
        intent.putExtra("ex_url", live.getLiveContentUrl());
        intent.putExtra("ex_data", live.getLiveImg());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = findViewById(R.id.living_player);
        // The cover image stays until play() hides it.
        GlideUtil.loadImgLarge169Def(this, getIntent().getStringExtra("ex_data"), topImg);
        // The advance title and start time are read only when this flag is set; the countdown text
        // is computed once here and is not updated afterwards.
        if (getIntent().getBooleanExtra("advance_type", false)) {
            new TitleUtils(this).useAndSetTxTitle(getIntent().getStringExtra("advance_title"));
            advanceLayout.setVisibility(View.VISIBLE);
            countDownTime.setText(countDown(getIntent().getStringExtra("advance_start_time")));
        }
        dynamicList = findViewById(R.id.living_list_dynamic);
        dynamicList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the dynamics list itself, so loadDynamics only needs
        // notifyDataSetChanged after refilling it.
        dynamicAdapter = new BaseHolderAbsAdapter<FLiveDy, LiveRoomDynamicHolder>(this, dynamics) {
            @Override
            public LiveRoomDynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LiveRoomDynamicHolder holder = new LiveRoomDynamicHolder(context,
                        LayoutInflater.from(context).inflate(R.layout.item_live_room_dynamic, parent, false));
                // The holder reports clicks inside a row to the adapter, which passes them to the
                // listener set just below.
                holder.setInternalClick(this);
                return holder;
            }
        }.setItemInternalClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                // The play button of a dynamic plays its video above.
                FLiveDy dynamic = dynamics.get(position);
                // A dynamic's video is played with living false, the same as a recorded stream.
                play(dynamic.getVideoUrl(), dynamic.getContent(), false);
            }
        });
        dynamicList.setAdapter(dynamicAdapter);
        chatList = findViewById(R.id.living_list_chat);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // simple_list_item_2 provides the text1 and text2 views used in onBindViewHolder.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ChatItem chat = chats.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(chat.getContent());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        getString(R.string.living_chat_by, chat.getUserName(), chat.getChatTime()));
            }

            @Override
            public int getItemCount() {
                return chats.size();
            }
        };
        chatList.setAdapter(chatAdapter);
        // Called once by hand so the intro starts folded with a matching label; the checked
        // listener only runs when the state changes.
        toggleChange(introToggle, false);
        // Starts on the dynamics tab, which hides the chat list and the comment bar.
        tabClick(tabLive);
        // Dynamics and chats are not requested here because they need the live id that this call
        // provides.
        loadLive();
    }

    private void loadLive() {
        NetUtils.getNetAdapter().getLiveInfo(getOwnerName(), getIntent().getStringExtra("ex_url"), new AbsNetCallBack<FLive>(FLive.class) {
            @Override
            public void onSuc(FLive data) {
                // Whether this is the first load is captured before live is overwritten.
                boolean first = live == null;
                live = data;
                new TitleUtils(LivingActivity.this).useAndSetTxTitle(data.getTitle());
                intro.setText(data.getIntro());
                date.setText(data.getLiveTime());
                liveSource.setText(getString(R.string.living_source, data.getSource()));
                // The read count is passed to the format as a string; the up count is passed as it
                // is.
                liveClickCount.setText(getString(R.string.home_read_count, String.valueOf(data.getReadCount())));
                commentDoup.setText(getString(R.string.living_up, data.getUpCount()));
                // A live that is not on air but whose time is, say, 30 minutes ahead gets the
                // advance tag. A time already passed or unreadable gives 0 from minutesUntil and
                // so the review tag.
                livtTag.setText(data.isLiving() ? R.string.home_living
                        : minutesUntil(data.getLiveTime()) > 0 ? R.string.living_advance : R.string.living_review);
                // Only the first success loads the two lists, because later refreshes are only
                // meant to update the header counts.
                if (first) {
                    loadDynamics();
                    loadChats();
                }
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                // A failed load leaves live as it was; on the first load it stays null, so the
                // live-dependent actions do nothing.
                toast(R.string.data_wrong);
            }
        });
    }

    private void loadDynamics() {
        NetUtils.getNetAdapter().getLiveDynamicList(getOwnerName(), live.getLiveId(), new AbsListNetCallback<FLiveDy>(FLiveDy.class) {
            @Override
            public void onSuc(List<FLiveDy> data) {
                // The list is replaced in place so the adapter keeps its reference.
                dynamics.clear();
                dynamics.addAll(data);
                dynamicAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadChats() {
        NetUtils.getNetAdapter().getLiveChatList(getOwnerName(), live.getLiveId(), new AbsListNetCallback<ChatItem>(ChatItem.class) {
            @Override
            public void onSuc(List<ChatItem> data) {
                chats.clear();
                chats.addAll(data);
                chatAdapter.notifyDataSetChanged();
            }
        });
    }

    /** Minutes from now until a time ("yyyy-MM-dd HH:mm:ss"); an unreadable one counts as now. */
    private static long minutesUntil(String time) {
        try {
            // The time is parsed in the device's default time zone, and integer division truncates
            // toward zero. For example, 90 seconds ahead gives 1, 59 seconds gives 0, and 90
            // seconds past gives -1.
            return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() - System.currentTimeMillis()) / 60000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The time left until an advance starts, or that it starts now. */
    private String countDown(String start) {
        long minutes = minutesUntil(start);
        // For example, 1500 minutes gives 1500/1440 = 1 day, 1500/60 % 24 = 1 hour and 1500 % 60 =
        // 0 minutes. Zero or fewer minutes shows the starting text instead.
        return minutes <= 0 ? getString(R.string.home_live_starting)
                : getString(R.string.home_live_count_down, minutes / 1440, minutes / 60 % 24, minutes % 60);
    }

    private void play(String url, String title, boolean living) {
        player.setUp(url, false, title);
        player.setLiving(living);
        // After starting, the cover and the play button are hidden and nothing here shows them
        // again.
        player.startPlayLogic();
        topImg.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
    }

    @OnClick({R.id.living_tab_room_living, R.id.living_tab_room_chat})
    public void tabClick(View view) {
        // Any view other than the chat tab counts as the dynamics tab.
        boolean chat = view.getId() == R.id.living_tab_room_chat;
        tabLive.setSelected(!chat);
        tabChat.setSelected(chat);
        dynamicList.setVisibility(chat ? View.GONE : View.VISIBLE);
        chatList.setVisibility(chat ? View.VISIBLE : View.GONE);
        // The comment bar for writing chats is shown only while the chat tab is selected.
        commentLayout.setVisibility(chat ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.living_sec_toggle)
    public void toggleChange(CompoundButton button, boolean checked) {
        intro.setMaxLines(checked ? Integer.MAX_VALUE : 2);
        button.setText(checked ? R.string.living_fold : R.string.living_unfold);
    }

    @OnClick(R.id.living_img_play)
    public void click(View view) {
        if (live != null) {
            play(live.getLiveUrl(), live.getTitle(), live.isLiving());
        }
    }

    @OnClick({R.id.title_top_layout_back, R.id.title_top_layout_edit})
    public void shareClick(View view) {
        // Back and share share this handler; before the live arrives, share gets a null title.
        if (view.getId() == R.id.title_top_layout_back) {
            finish();
        } else {
            ShareDialog.show(this, live == null ? null : live.getTitle());
        }
    }

    @OnClick({R.id.comment_layout_doup, R.id.chat_room_comment})
    public void commentClick(View view) {
        // The live check comes before the sign-in check because both actions build userParams from
        // live.
        if (live == null) {
            return;
        }
        if (!isLogin()) {
            return;
        }
        if (view.getId() == R.id.comment_layout_doup) {
            upVote();
        } else {
            writeChat();
        }
    }

    private Params userParams() {
        // A new Params is built on each call, so writeChat can add "content" without affecting
        // up-votes.
        return new Params().addParams("liveId", live.getLiveId())
                .addParams("userId", UserManager.getInstance().getUser().getUserId());
    }

    /** A user up-votes a live once; the server says false for a second time. */
    private void upVote() {
        NetUtils.getInstance().post("/addLiveUp", userParams(), new AbsNetCallBack<SingleResult>(SingleResult.class) {
            @Override
            public void onSuc(SingleResult data) {
                // The up mark is selected on any reply, because a false reply also means the
                // user's vote already stands.
                commentDoup.setSelected(true);
                if (data.isSuccess()) {
                    // A successful vote reloads the live so the header shows the new up count; the
                    // first-load check keeps the lists from reloading.
                    loadLive();
                } else {
                    toast(R.string.living_up_already);
                }
            }
        });
    }

    private void writeChat() {
        final EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint(R.string.living_chat_hint);
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton(R.string.share_cancel, null)
                .setPositiveButton(R.string.living_chat_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim();
                        // Blank text closes the dialog without sending anything.
                        if (text.isEmpty()) {
                            return;
                        }
                        NetUtils.getInstance().post("/addLiveChat", userParams().addParams("content", text), new AbsNetCallBack<SingleResult>(SingleResult.class) {
                            @Override
                            public void onSuc(SingleResult data) {
                                // After a send, the whole chat list is fetched again rather than
                                // the new entry being appended.
                                loadChats();
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity loses the foreground.
        player.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy tears down the activity.
        player.release();
        super.onDestroy();
    }
}
