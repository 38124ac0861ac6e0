/*
 * Shows a row of anchor files as a five-column grid with two radio tabs, one for each of the
 * item's two lists. isSctv records which tab is shown. setData uses it to choose between
 * getSctvFileItem and getOtherFileItem and to decide whether tvMore is visible. A tab change
 * either shows that list or the empty text. If the list is still null, it reports the click
 * through internalClick so outer code can supply the data. tvMore's tag mirrors isSctv, so the
 * receiver of the more-click can tell which tab is active.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.AuthorFileItem;
import com.tornerex.zitong.ui.adapter.AuthorAdapter;

import java.util.ArrayList;

public class AuthorFileHolder extends BaseAnchorHolder<AuthorFileItem> implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.layout_title)
    protected View headView;
    @BindView(R.id.iv_item_anchor_title)
    protected ImageView ivHeadView;
    @BindView(R.id.tv_item_anchor_title_name)
    protected CustomFontTextView tvHeadText;
    @BindView(R.id.rb_auchor_file_other)
    protected RadioButton cbOtherTab;
    @BindView(R.id.rb_auchor_file_sctv)
    protected RadioButton cbSctvTab;
    @BindView(R.id.rcv_author_afile_list)
    protected RecyclerView ryList;
    @BindView(R.id.tv_empty)
    protected CustomFontTextView tvEmpty;
    @BindView(R.id.tv_anchor_file_more)
    protected CustomFontTextView tvMore;

    /**
     * The last item given to setData. onCheckedChanged reads it, so a tab must not change before
     * setData has run.
     */
    private AuthorFileItem item;
    private boolean isSctv = true;

    private AuthorAdapter authorAdapter;

    public AuthorFileHolder(Context context, View itemView) {
        // The bound views are used right after super returns, so they must already be injected by
        // then.
        super(context, itemView);
        // The default tab is checked before the listeners are attached. This keeps
        // onCheckedChanged from firing while item is still null.
        cbSctvTab.setChecked(true);
        // Holds the current tab as a Boolean for whoever handles the tvMore click.
        tvMore.setTag(isSctv);
        cbOtherTab.setOnCheckedChangeListener(this);
        cbSctvTab.setOnCheckedChangeListener(this);
        //init list
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        // The grid has five columns and rows grow downward.
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        ryList.setLayoutManager(layoutManager);

        // The adapter starts with an empty list. activity, fragment and pairs are passed as they
        // stand at construction, so later setters on this holder do not reach the adapter.
        authorAdapter = new AuthorAdapter(context, new ArrayList<>());
        authorAdapter.setActivity(activity);
        authorAdapter.setFragment(fragment);
        authorAdapter.setPairs(pairs);
        ryList.setAdapter(authorAdapter);

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the whole row, the tvMore view and the current adapter
                // position.
                if (internalClick != null) {
                    internalClick.onItemInternalClick(itemView, v, getAdapterPosition());
                }
            }
        });
    }

    @Override
    protected void initInject() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(AuthorFileItem data) {
        // Kept so that tab switches can reach both lists without a new bind.
        item = data;
        itemView.setTag(2);
        // Visibility is reset on each bind because onCheckedChanged may have left the list hidden
        // and the empty text shown.
        ivHeadView.setVisibility(View.GONE);
        ryList.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        tvHeadText.setText("主播档案");
        itemView.setContentDescription("主播档案");
        // Follows the tab the user last chose with data, so rebinding the row keeps that tab.
        if (isSctv) {
            authorAdapter.setData(data.getSctvFileItem());
            if (data.isSctvMore()) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }
        } else {
            authorAdapter.setData(data.getOtherFileItem());
            if (data.isOtherMore()) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one radio button unchecks the other, which fires a second callback. Only the
        // checked one is acted on.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_auchor_file_sctv:
                    // A null list means no data yet. The click is passed on with the radio button
                    // as the clicked view, and isSctv is left unchanged.
                    if (item.getSctvFileItem() == null) {
                        if (internalClick != null) {
                            internalClick.onItemInternalClick(itemView, buttonView, getAdapterPosition());
                        }
                    } else {
                        // An empty list shows tvEmpty and hides tvMore, and it leaves isSctv and
                        // the tag as they were.
                        if (item.getSctvFileItem().size() > 0) {
                            ryList.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            authorAdapter.setData(item.getSctvFileItem());
                            if (item.isSctvMore()) {
                                tvMore.setVisibility(View.VISIBLE);
                            } else {
                                tvMore.setVisibility(View.GONE);
                            }
                            // isSctv is updated only once a non-empty list is on screen, and the
                            // tag is kept equal to it.
                            isSctv = true;
                            tvMore.setTag(isSctv);
                        } else {
                            ryList.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        }
                    }
                    break;
                case R.id.rb_auchor_file_other:

                    if (item.getOtherFileItem() == null) {
                        if (internalClick != null) {
                            internalClick.onItemInternalClick(itemView, buttonView, getAdapterPosition());
                        }
                    } else {
                        if (item.getOtherFileItem().size() > 0) {
                            ryList.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            authorAdapter.setData(item.getOtherFileItem());
                            if (item.isOtherMore()) {
                                tvMore.setVisibility(View.VISIBLE);
                            } else {
                                tvMore.setVisibility(View.GONE);
                            }
                            // Same as the sctv branch, but marks the other tab as current.
                            isSctv = false;
                            tvMore.setTag(isSctv);
                        } else {
                            ryList.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        }
                    }


                    break;
            }
        }
    }

}
