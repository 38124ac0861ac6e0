package com.tornerex.zitong.ui.activities;

/**
 * The video list of a column (HomeShortVideoHolder's more passes its url as "ex_html"), played
 * as VideoPlayViewActivity plays its list, from the first video.
 */
public class VideoActivity extends VideoPlayViewActivity {

    @Override
    protected void loadVideos() {
        loadVideos(getIntent().getStringExtra("ex_html"));
    }
}
