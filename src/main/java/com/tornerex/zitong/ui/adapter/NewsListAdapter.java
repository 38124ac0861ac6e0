/*
 * Shows the 24-hour news list, in which each item reports its own view type and gets either a
 * title row or a news row. Types 6 and 7 both use Hour24TitleHolder but with different layouts.
 * Type 5 and any other code use News24Holder. Only news holders receive the pairs, activity and
 * fragment, which must be set before the RecyclerView creates them, and the last row is flagged on
 * each bind.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.ui.adapter.holder.BaseAbsHolder;
import com.tornerex.zitong.ui.adapter.holder.Hour24TitleHolder;
import com.tornerex.zitong.ui.adapter.holder.News24Holder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseHolderAbsAdapter<IListShowData, BaseAbsHolder<IListShowData>> {
    /**
     * These codes overlap in value with NewListAdapter's, so an item's type code is read against
     * the table of whichever adapter shows it.
     */
    public static final int VIEWTYPE_NEWS_24 = 5;
    private ArrayList<Pair<String,String>> pairs;
    private BaseActivity activity;
    private BaseFragment fragment;
    public static final int VIEWTYPE_TITLE_24_CONTINUE = 6;
    public static final int VIEWTYPE_TITLE_24 = 7;

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setPairs(ArrayList<Pair<String, String>> pairs) {
        this.pairs = pairs;
    }

    public NewsListAdapter(Context context, List<IListShowData> datas) {
        super(context, datas);
    }

    @Override
    public BaseAbsHolder<IListShowData> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        BaseAbsHolder holder = null;
        switch (viewType) {
            case VIEWTYPE_TITLE_24_CONTINUE: {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_title_24_c_n,parent,false);
                    holder = new Hour24TitleHolder(context,itemView);
                    break;
                }
            case VIEWTYPE_TITLE_24: {
                    itemView = LayoutInflater.from(context).inflate(R.layout.item_title_24_n,parent,false);
                    holder = new Hour24TitleHolder(context,itemView);
                    break;
                }
            // Listing VIEWTYPE_NEWS_24 next to default shows that unmatched codes share the news
            // row.
            case VIEWTYPE_NEWS_24:
            default: {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_news_24_cl,parent,false);
                holder = new News24Holder(context,itemView);
                // Title holders skip these setters, so only news rows ever see the pairs, activity
                // and fragment.
                holder.setPairs(pairs);
                holder.setActivity(activity);
                holder.setFragment(fragment);
                break;
            }
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // The item chooses its row, so it must return 5, 6 or 7, or get the news row by default.
        return data.get(position).getDataViewType();
    }

    @Override
    public void onBindViewHolder(BaseAbsHolder<IListShowData> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Example: with 3 items, position 2 is marked ITEMMODE_LAST and positions 0 and 1 are
        // marked ITEMMODE_NORMAL, so a recycled holder does not keep a stale mode.
        holder.setItemMode(position==getItemCount()-1? BaseAbsHolder.ITEMMODE_LAST : BaseAbsHolder.ITEMMODE_NORMAL);
    }
}
