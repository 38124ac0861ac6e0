/*
 * Shows a topic search result as one title line and passes taps on the whole row to the inherited
 * internalClick listener, together with the row's adapter position.
 */
package com.tornerex.zitong.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.ui.util.IListShowData;

public class SearchResultTopictiHolder extends BaseSearchReultHolder implements View.OnClickListener {

	@BindView(R.id.item_search_result_topic_title_title)
	protected CustomFontTextView title;

	public SearchResultTopictiHolder(Context context, View itemView) {
		super(context, itemView);
		// The holder listens on the row itself, so a tap anywhere on the row reaches onClick.
		itemView.setOnClickListener(this);
	}

	@Override
	protected void initInject() {
		// Fills the title field from itemView; setData relies on this binding being done first.
		ButterKnife.bind(this, itemView);

	}

	@Override
	public void setData(IListShowData data) {
		title.setText(data.getDataTitle());
		
	}

	@Override
	public void onClick(View v) {
		if(internalClick != null){
			// Here v is always itemView, because only the row registers this listener; nothing is
			// reported when no listener is set.
			internalClick .onItemInternalClick(itemView, v, getAdapterPosition());
		}
	}
}
