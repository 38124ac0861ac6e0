package com.tornerex.zitong.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ruihang.generalibrary.ui.widget.CustomFontTextView;
import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseFragment;
import com.tornerex.zitong.beans.SignInfo;
import com.tornerex.zitong.beans.UserInfoBean;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.activities.LoginActivity;
import com.tornerex.zitong.ui.activities.MineListActivity;
import com.tornerex.zitong.ui.activities.MineSettingActivity;
import com.tornerex.zitong.ui.activities.RebllionActivity;
import com.tornerex.zitong.ui.utils.GlideUtil;
import com.tornerex.zitong.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The mine tab. Signed out it shows the sign-in entry; signed in, the user's avatar, name and
 * points from postGetUserData, and the daily check-in. Its entries open the settings, the user's
 * reports, collections and live subscriptions; entries that need a user ask for sign-in first.
 * The anchor entries, points detail, points mall, message centre, help centre, hotline,
 * invitation code, history and profile have no screen in the app and open nothing.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.title_top_logo)
    protected ImageView homeLogo;
    @BindView(R.id.mine_icon)
    protected ImageView mine_icon;
    @BindView(R.id.mine_username)
    protected CustomFontTextView mine_userName;
    @BindView(R.id.mine_anchor_lay)
    protected LinearLayout anchorLay;
    @BindView(R.id.mine_share_anchor)
    protected LinearLayout shareAnchorLay;
    @BindView(R.id.mine_anchor_edit)
    protected LinearLayout anchorEditLay;
    @BindView(R.id.mine_living)
    protected LinearLayout sendLiving;
    @BindView(R.id.mine_login)
    protected LinearLayout login;
    @BindView(R.id.to_sign_in)
    protected CustomFontTextView signIn;
    @BindView(R.id.message_center)
    protected ImageView messageCenter;
    @BindView(R.id.title_top_back)
    protected ImageView backImg;
    @BindView(R.id.mine_deivider)
    protected View divider;

    private TextView points;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        points = view.findViewById(R.id.mine_points);
        // A tab has nothing to go back to; the anchor entries' screens are not in the app.
        backImg.setVisibility(View.GONE);
        anchorLay.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        points = null;
    }

    /** The signed-out state, or the signed-in user's data from the server. */
    private void showUser() {
        if (!UserManager.isLoginS()) {
            mine_userName.setText(R.string.mine_login);
            mine_icon.setImageResource(R.mipmap.icon_circle_avatar);
            points.setText("");
            signIn.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            return;
        }
        signIn.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        NetUtils.getNetAdapter().postGetUserData(getOwnerName(), userParams(), new AbsNetCallBack<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuc(UserInfoBean data) {
                if (mine_userName == null || !UserManager.isLoginS()) {
                    return;
                }
                mine_userName.setText(data.getNickName());
                GlideUtil.getCircleGlid(getContext(), data.getUserImg(), true).into(mine_icon);
                showPoints(data.getIntegral());
            }
        });
    }

    private Map<String, Object> userParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUser().getUserId());
        return params;
    }

    private void showPoints(int integral) {
        points.setText(getString(R.string.mine_points, integral));
    }

    /** Sign-in when signed out; else false, and the caller goes on. */
    private boolean toLogin() {
        if (UserManager.isLoginS()) {
            return false;
        }
        startActivity(new Intent(getContext(), LoginActivity.class));
        return true;
    }

    /** The avatar and name: sign-in when signed out. */
    @OnClick({R.id.mine_icon, R.id.mine_username})
    public void userLoginClick(View v) {
        toLogin();
    }

    /** The anchor entries and the points row, which need a user. */
    @OnClick({R.id.mine_share_anchor, R.id.mine_anchor_edit, R.id.mine_living, R.id.mine_points_layout})
    public void itemClick(View v) {
        toLogin();
    }

    @OnClick({R.id.to_sign_in, R.id.mine_points_layout, R.id.mine_integral_mall, R.id.mine_setting, R.id.mine_help_center,
            R.id.mine_telephone_ll, R.id.message_center_layout, R.id.mine_apply})
    public void mineClick(View v) {
        switch (v.getId()) {
            case R.id.mine_setting:
                startActivity(new Intent(getContext(), MineSettingActivity.class));
                break;
            case R.id.mine_apply:
                if (!toLogin()) {
                    startActivity(new Intent(getContext(), RebllionActivity.class));
                }
                break;
            case R.id.to_sign_in:
                if (!toLogin()) {
                    checkIn();
                }
                break;
            default:
                break;
        }
    }

    /** The daily check-in; the server adds its points once a day. */
    private void checkIn() {
        NetUtils.getNetAdapter().getSignInfo(getOwnerName(), UserManager.getInstance().getUser().getUserId(), "1",
                new AbsNetCallBack<SignInfo>(SignInfo.class) {
                    @Override
                    public void onSuc(SignInfo data) {
                        if (points == null) {
                            return;
                        }
                        showPoints(data.getIntegral());
                        toast(data.getAddIntegral() > 0 ? getString(R.string.mine_sign_done, data.getAddIntegral())
                                : getString(R.string.mine_sign_already));
                    }
                });
    }

    /** The entries that list what the user keeps: sign-in first. */
    @OnClick({R.id.mine_login_subscribe, R.id.mine_login_collection, R.id.mine_login_invitation_number, R.id.mine_login_history})
    public void loginClick(View v) {
        if (toLogin()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mine_login_collection:
                startActivity(new Intent(getContext(), MineListActivity.class).putExtra("ex_type", MineListActivity.TYPE_COLLECT));
                break;
            case R.id.mine_login_subscribe:
                startActivity(new Intent(getContext(), MineListActivity.class).putExtra("ex_type", MineListActivity.TYPE_SUBSCRIBE));
                break;
            default:
                break;
        }
    }
}
