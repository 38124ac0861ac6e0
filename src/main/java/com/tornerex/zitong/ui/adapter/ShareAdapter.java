/*
 * Builds a mixed list whose row kind comes from each item's getDataViewType: 1 gives a topic row,
 * 2 an image row and any other value a share row. Every holder gets this adapter as its internal
 * click handler, and the adapter forwards those clicks to the listener stored by
 * setItemInternalClick. Because of that forwarding, the outside listener can be replaced after
 * holders exist. The topic-select listener from the constructor goes to topic holders, and the
 * reward value goes to share holders when they are created.
 */
package com.tornerex.zitong.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ruihang.generalibrary.ui.adapter.BaseHolderAbsAdapter;
import com.ruihang.generalibrary.ui.util.OnItemInternalClick;
import com.tornerex.zitong.R;
import com.tornerex.zitong.beans.FRebellion;
import com.tornerex.zitong.ui.adapter.holder.BaseRebllionHolder;
import com.tornerex.zitong.ui.adapter.holder.ImgHolder;
import com.tornerex.zitong.ui.adapter.holder.ShareHolder;
import com.tornerex.zitong.ui.adapter.holder.TopicHolder;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

public class ShareAdapter extends BaseHolderAbsAdapter<IListShowData, BaseRebllionHolder> implements OnItemInternalClick
{
	
	private OnVideoClickListener mListener;
	private OnItemInternalClick onItemInternalClick;
	/**
	 * Read only when a share holder is created, so setReward does not change holders that already
	 * exist.
	 */
	private int reward;
	
	public int getReward() {
		return reward;
	}
	
	public void setReward(int reward) {
		this.reward = reward;
	}
	
	public ShareAdapter(Context context, List<IListShowData> list, TopicHolder.OnTopicSelectListener listener) {
		super(context, list);
		// Assigns the topic-select listener field declared at the end of the class, which
		// onCreateViewHolder passes to each topic holder.
		this.listener = listener;
	}
	
	@Override
	public BaseRebllionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		BaseRebllionHolder holder;
		if (viewType == 1){
			holder = new TopicHolder(context, inflater.inflate(R.layout.item_topic, parent, false), listener);
			holder.setInternalClick(this);
		}
		else if (viewType == 2){
			holder = new ImgHolder(context, inflater.inflate(R.layout.item_img, parent, false));
			holder.setInternalClick(this);
		}else {
			// Share rows also receive the reward value current at the moment of creation.
			holder = new ShareHolder(context, inflater.inflate(R.layout.item_share_plate, parent, false));
			holder.setInternalClick(this);
			((ShareHolder)holder).setReward(reward);
		}

		return holder;
	}
	
	@Override
	public int getItemViewType(int position) {
		return data.get(position).getDataViewType();
	}
	
	@Override
	public void onItemInternalClick(View view, View itemView, int position) {
		// Clicks are dropped while no outside listener is set.
		if (onItemInternalClick != null) {
			onItemInternalClick.onItemInternalClick(view, itemView, position);
		}
	}

	@Override
	public ShareAdapter setItemInternalClick(OnItemInternalClick clickInternalClick) {
		onItemInternalClick = clickInternalClick;
		return this;
	}
	
	public void setOnVideoClickListener(OnVideoClickListener listener) {
		mListener = listener;
	}
	
	public interface OnVideoClickListener {
		void onVideoClick(View view, View itemView, FRebellion news);
	}
	
	private TopicHolder.OnTopicSelectListener listener;
	
}
