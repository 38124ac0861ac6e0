package com.tornerex.zitong.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.adapter.NewListAdapter;
import com.tornerex.zitong.ui.widget.BasePlayerView;

import java.util.ArrayList;

/**
 * The latest channel (最新): its news in pages as NewsListFragment shows them, through
 * NewListAdapter, whose rows include live rows. A live row hands its player to this page
 * ({@link #initPlayer}), which pauses it with the page and asks before playing off Wi-Fi.
 */
public class GreatestFragment extends NewsListFragment {
    private BasePlayerView player;

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Pair<String, String>> pairs) {
        NewListAdapter newAdapter = new NewListAdapter(getContext(), items);
        newAdapter.setFragment(this);
        newAdapter.setPairs(pairs);
        return newAdapter;
    }

    /** Takes the player of a live row shown on this page. */
    public void initPlayer(BasePlayerView videoView) {
        player = videoView;
    }

    /** Asks whether to play on a network that is not Wi-Fi; the player starts on yes. */
    public void showNetDialog(final BasePlayerView videoView) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.home_net_prompt)
                .setNegativeButton(R.string.home_net_cancel, null)
                .setPositiveButton(R.string.home_net_play, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        videoView.startPlayLogic();
                    }
                })
                .show();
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
}
