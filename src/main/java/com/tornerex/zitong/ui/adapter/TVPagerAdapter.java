/*
 * Builds the TV section's pages, one fragment per TvItem, and the matching tab views. getItem
 * picks the fragment class from the item's type, passes it the channel or request URL and the
 * parent TvFragment, and records it in fragmentList. Pages are never destroyed by the pager. They
 * stay until clear removes every recorded fragment in one transaction. setData fills the adapter
 * only while it is still empty.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.TvItem;
import com.tornerex.zitong.ui.fragment.ColumnBaseFragment;
import com.tornerex.zitong.ui.fragment.ProgramBackFragment;
import com.tornerex.zitong.ui.fragment.RadioFragment;
import com.tornerex.zitong.ui.fragment.TvChannelFragment;
import com.tornerex.zitong.ui.fragment.TvFragment;

import java.util.ArrayList;
import java.util.List;

public class TVPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * This is a private copy of the constructor's list, so later changes to the caller's list do
     * not reach the pager.
     */
    private List<TvItem> dataList = new ArrayList<>();

    /**
     * Holds every fragment getItem has created, in creation order. It is emptied only by clear.
     */
    private List<ColumnBaseFragment> fragmentList = new ArrayList<>();

    /**
     * These are matched against TvItem.getType in getItem. Any other value falls back to a TV
     * channel page.
     */
    public static final int TYPE_TV = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_BACK = 3;
    private FragmentManager fm;
    /**
     * Set only while clear runs, and reset to null before clear returns.
     */
    private FragmentTransaction mCurTransaction;

    private TvFragment parentFragment;

    public TVPagerAdapter(Context context, TvFragment parentFragment, FragmentManager fm, List<TvItem> list) {
        super(fm);
        this.fm = fm;
        // A null or empty list leaves dataList empty, so getCount is 0 and a later setData can
        // still fill it.
        if (list != null && list.size() > 0){
            dataList.clear();
            dataList.addAll(list);
        }
        this.parentFragment = parentFragment;
        this.context = context;
    }

    // Pages are kept alive; fragments are removed only through clear()
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Fragment getItem(int i) {
        ColumnBaseFragment fragment = null;
        // TV and radio pages take the item's channel. The playback page takes a request URL
        // instead.
        switch (dataList.get(i).getType()){
            case TYPE_TV:
                fragment = new TvChannelFragment();
                ((TvChannelFragment)fragment).setData(dataList.get(i).getChannel());
                ((TvChannelFragment)fragment).setParentFragment(parentFragment);
                break;
            case TYPE_VIDEO:
                fragment = new RadioFragment();
                ((RadioFragment)fragment).setData(dataList.get(i).getChannel());
                ((RadioFragment)fragment).setParentFragment(parentFragment);
                break;
            case TYPE_BACK:
                fragment = new ProgramBackFragment();
                ((ProgramBackFragment)fragment).setQuestUrl(dataList.get(i).getUrl());
                ((ProgramBackFragment)fragment).setParentFragment(parentFragment);
                break;
            // An unknown type, such as 0, builds the same page as TYPE_TV.
            default:
                fragment = new TvChannelFragment();
                ((TvChannelFragment)fragment).setData(dataList.get(i).getChannel());
                ((TvChannelFragment)fragment).setParentFragment(parentFragment);
                break;

        }
        // Tells the fragment which pager slot it occupies.
        fragment.setIndexInViewPager(i);
        // Recorded so clear can remove it later.
        fragmentList.add(fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public View getTabView(int pos){
        // Inflated without a parent, so the caller must attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        ImageView imageView = view.findViewById(R.id.tab_img);
        TextView textView = view.findViewById(R.id.tab_text);
        textView.setText(dataList.get(pos).getTitle());
        // getNormalImg is used as a drawable resource id.
        imageView.setImageDrawable(context.getResources().getDrawable(dataList.get(pos).getNormalImg()));
        return view;
    }

    public void setData(List<TvItem> data){
        // Only an empty adapter is filled. Once pages exist, later calls are ignored and the first
        // set of pages stays.
        if (dataList == null || dataList.size() == 0){
            if (data != null && data.size() > 0){
                dataList.clear();
                dataList.addAll(data);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes every fragment getItem has created, all in one transaction.
     */
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction();
        }
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // The commit runs synchronously and is allowed after state is saved. The fragments are
        // therefore gone before this returns, even while the host is stopping.
        mCurTransaction.commitNowAllowingStateLoss();
        // Cleared so the next call to clear starts a new transaction.
        mCurTransaction = null;
        fragmentList.clear();
    }
}
