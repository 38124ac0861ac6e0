package com.tornerex.zitong.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FChannel;
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.beans.TvItem;
import com.tornerex.zitong.beans.TvLivingList;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.TVPagerAdapter;
import com.tornerex.zitong.ui.widget.BasePlayerView;

import java.util.List;

/**
 * The TV column page (广电): a player above the column's TV items (getTvLivingList), one tab each
 * over its page (TVPagerAdapter: TV channels, radio channels, programme look-back); a tab's icon
 * comes from its type. What a page picks plays in the player here. No items, or a failed request,
 * shows the no-data text. PlateFormPagerAdapter only keeps a field of this type.
 */
public class TvFragment extends ColumnBaseFragment {
    protected BasePlayerView player;
    protected TabLayout tabs;
    protected ViewPager pager;
    protected View noData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tv, container, false);
    }

    @Override
    protected void initViews(View view, @Nullable Bundle savedInstanceState) {
        player = view.findViewById(R.id.tv_player);
        tabs = view.findViewById(R.id.tv_tabs);
        pager = view.findViewById(R.id.tv_pager);
        noData = view.findViewById(R.id.no_data);
        NetUtils.getNetAdapter().getTvLivingList(getOwnerName(), channelUrl, new AbsNetCallBack<TvLivingList>(TvLivingList.class) {
            @Override
            public void onSuc(TvLivingList data) {
                showItems(data.getItems());
            }

            @Override
            public void onError(Throwable ex, String info) {
                super.onError(ex, info);
                showItems(null);
            }
        });
    }

    private void showItems(List<TvItem> items) {
        // The answer may come after the page has left the pager.
        if (!isAdded()) {
            return;
        }
        boolean empty = items == null || items.isEmpty();
        noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        for (TvItem item : items) {
            item.setNormalImg(item.getType() == TVPagerAdapter.TYPE_VIDEO ? R.drawable.icon_tab_radio
                    : item.getType() == TVPagerAdapter.TYPE_BACK ? R.drawable.icon_tab_back : R.drawable.icon_tab_tv);
        }
        TVPagerAdapter adapter = new TVPagerAdapter(getContext(), this, getChildFragmentManager(), items);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < adapter.getCount(); i++) {
            tabs.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }

    /**
     * Plays a TV or radio channel's stream (a radio one is sound only); the one playing already
     * goes on.
     */
    public void setPlayMedia(FChannel channel, boolean isRadio) {
        if (channel.getLiveUrl() != null && channel.getLiveUrl().equals(player.getUrl()) && player.isPlaying()) {
            return;
        }
        play(channel.getLiveUrl(), channel.getChannelName(), true);
    }

    /** Plays a programme of the look-back. */
    public void setPlayProgram(FProgram program) {
        play(program.getProgramUrl(), program.getProgramName(), false);
    }

    private void play(String url, String title, boolean living) {
        player.setUp(url, false, title);
        player.setLiving(living);
        player.startPlayLogic();
    }

    @Override
    public boolean hasShowPlayer() {
        return player != null && player.isPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    public void onDestroyView() {
        player.release();
        super.onDestroyView();
    }
}
