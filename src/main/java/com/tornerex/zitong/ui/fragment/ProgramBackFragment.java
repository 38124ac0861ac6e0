package com.tornerex.zitong.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.beans.FProgram;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.adapter.ProgramBackAdapter;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;

/**
 * The programme look-back page of the TV section: the programmes at its url (getProgramList) in
 * pages as NewsListFragment pages news, through ProgramBackAdapter; a tapped one plays in the TV
 * section's player.
 */
public class ProgramBackFragment extends NewsListFragment {
    private String questUrl;
    private TvFragment parentFragment;

    public void setQuestUrl(String questUrl) {
        this.questUrl = questUrl;
    }

    public void setParentFragment(TvFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Pair<String, String>> pairs) {
        return new ProgramBackAdapter<>(getContext(), items).setItemInternalClick(new OnItemInternalClick() {
            @Override
            public void onItemInternalClick(View itemView, View internalView, int position) {
                if (parentFragment != null) {
                    parentFragment.setPlayProgram((FProgram) items.get(position));
                }
            }
        });
    }

    @Override
    protected void request(int page) {
        NetUtils.getNetAdapter().getProgramList(getOwnerName(), questUrl, page, pager.callback(FProgram.class, page));
    }
}
