/*
 * Collects a name, phone and address for a new address entry and posts them with the current
 * user's id. The layout id is handed to initButterknifeBiner from initInject, and onCreate sets
 * the title text after the base class has run. Only the save view starts a request, and the screen
 * closes only after the server reports success.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.AddrInfoItem;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Form for entering a new address. Name, phone and address must all be non-empty.
 * A full form is saved for the signed-in user (addAddrInfo) and the screen closes.
 */
public class ModifyAddressActivity extends BaseActivity {
    @BindView(R.id.modify_addr_name)
    protected EditText etName;

    @BindView(R.id.modify_addr_phone)
    protected EditText etphone;

    @BindView(R.id.modify_addr_addr)
    protected EditText etAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleUtils titleUtils = new TitleUtils(this);
        titleUtils.useAndSetTxTitle(R.string.new_address);
    }

    @Override
    protected void initInject() {
        initButterknifeBiner(R.layout.activity_modify_address);
    }

    /**
     * The save view is the only entry point to save.
     */
    @OnClick(R.id.modify_addr_save)
    public void btnClick(View v) {
        save();
    }

    /**
     * Checks stop at the first empty field and show its prompt, so one tap gives at most one
     * toast; text is not trimmed, so a field of spaces passes.
     */
    private void save() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            toast(R.string.please_input_name);
            return;
        }
        if (TextUtils.isEmpty(etphone.getText().toString())) {
            toast(R.string.please_input_phone);
            return;
        }
        if (TextUtils.isEmpty(etAddr.getText().toString())) {
            toast(R.string.please_input_address);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUser().getUserId());
        params.put("name", etName.getText().toString());
        params.put("phone", etphone.getText().toString());
        params.put("address", etAddr.getText().toString());
        // Only onSuc is overridden, so on failure the form stays open with its text and the error
        // is left to AbsNetCallBack's own handling.
        NetUtils.getNetAdapter().addAddrInfo(getOwnerName(), params, new AbsNetCallBack<AddrInfoItem>(AddrInfoItem.class) {
            @Override
            public void onSuc(AddrInfoItem data) {
                toast(R.string.address_saved);
                finish();
            }
        });
    }
}
