/*
 * Hosts the app's top-level pages behind a bottom TabLayout. One tab is added per entry of
 * main_tabs, and the pages array has the same length. Selecting a tab calls showPage, which hides
 * the page shown before and then either shows the chosen page or creates and adds it on first use.
 * The index of the visible page is kept in current, which back handling also reads.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;

import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.ui.fragment.HomeFragment;
import com.tornerex.zitong.ui.fragment.MineFragment;
import com.tornerex.zitong.ui.fragment.MyPlatFormFragment;
import com.tornerex.zitong.ui.fragment.ServiceFragment;
import com.tornerex.zitong.ui.fragment.ShortVideoHomeFragment;

/**
 * The main screen: a bottom tab bar over the app's top-level pages. Each page is made the first
 * time its tab is chosen; a tab whose page has not joined the app shows nothing.
 */
public class MyMainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout tabs;
    /**
     * Indexed by tab position and filled lazily; an entry stays null until its tab is first
     * chosen, and it stays null if newPage has nothing for that position.
     */
    private BaseFragment[] pages;
    /**
     * -1 until the first page is shown, so showPage and onBackPressed skip the previous-page and
     * page-back steps.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        pages = new BaseFragment[titles.length];
        for (String title : titles) {
            // Tabs are added unselected, and before the listener is registered, so no selection
            // fires while the bar is being built.
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(this);
        // Selecting tab 0 after the listener is in place fires onTabSelected and shows the first
        // page.
        tabs.getTabAt(0).select();
    }

    /**
     * The page behind a tab: 0 home, 1 short video, 2 platform, 3 service, 4 mine.
     */
    protected BaseFragment newPage(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ShortVideoHomeFragment();
            case 2:
                return new MyPlatFormFragment();
            case 3:
                return new ServiceFragment();
            case 4:
                return new MineFragment();
            default:
                return null;
        }
    }

    private void showPage(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The previous page is hidden, not removed, so its state survives switching back to it.
        if (current >= 0 && pages[current] != null) {
            ft.hide(pages[current]);
        }
        // On first use the page is created and added with the tag "page" plus its position, e.g.
        // "page3"; after that it is only shown again.
        if (pages[position] == null) {
            pages[position] = newPage(position);
            if (pages[position] != null) {
                ft.add(R.id.main_container, pages[position], "page" + position);
            }
        } else {
            ft.show(pages[position]);
        }
        // current is updated even when no page exists for the position, so back presses and the
        // next switch treat that tab as shown.
        current = position;
        // The commit is allowed after state has been saved; the transaction may then be lost on
        // restore instead of throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showPage(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Choosing the tab already shown does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onBackPressed() {
        // The visible page gets the back press first; if its onBackPressed returns true, the
        // activity stays open.
        if (current >= 0 && pages[current] != null && pages[current].onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
