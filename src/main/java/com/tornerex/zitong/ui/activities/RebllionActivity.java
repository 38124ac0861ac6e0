/*
 * Shows a screen that holds one ApplyFragment in its fragment container and passes the fragment a
 * single string argument.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.ui.fragment.ApplyFragment;

public class RebllionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebllion);
        // Key and value are both "my". The fragment is added, not replaced, and the transaction is
        // committed right after the layout is inflated.
        Bundle b = new Bundle();
        b.putString("my","my");
        ApplyFragment fr = new ApplyFragment();
        fr.setArguments(b);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container,fr);
        ft.commit();
    }
}
