package com.tornerex.zitong.ui.activities;

import com.tornerex.zitong.base.BaseActivity;

/**
 * The live room that live rows open with the live's content url ("ex_url") and image ("ex_data").
 */
public class LivingActivity extends BaseActivity {
}
