package com.tornerex.zitong.ui.fragment;

/**
 * The towns channel (乡镇): like the government channel, the news of the channel named by the
 * "channelId" argument, in pages of getGovList.
 */
public class CountryFragment extends GovStuffFragment {
}
