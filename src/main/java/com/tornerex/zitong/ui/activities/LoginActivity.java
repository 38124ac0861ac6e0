/*
 * Signs a user in from two text fields. The submit button calls login, which posts the trimmed
 * user name and the password as typed to postLogin. On success the returned FUsers is stored
 * before the screen ends, so a caller waiting for the result can read the user from UserManager at
 * once. On failure the base error handling runs first, then the refusal toast is shown.
 */
package com.tornerex.zitong.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tornerex.zitong.R;
import com.tornerex.zitong.base.BaseActivity;
import com.tornerex.zitong.beans.FUsers;
import com.tornerex.zitong.http.AbsNetCallBack;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.utils.TitleUtils;
import com.tornerex.zitong.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in: a user name and password go to postLogin; a user the server accepts is held by
 * UserManager and the screen ends with RESULT_OK, a refused one is told so and nobody is signed in.
 */
public class LoginActivity extends BaseActivity {
    private EditText name;
    private EditText password;

    /**
     * The layout is set here rather than in onCreate; the findViewById lookups after
     * super.onCreate need it in place by then.
     */
    @Override
    protected void initInject() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TitleUtils(this).useAndSetTxTitle(R.string.login_title);
        name = findViewById(R.id.login_name);
        password = findViewById(R.id.login_password);
        findViewById(R.id.login_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        Map<String, Object> params = new HashMap<>();
        // Only the name is trimmed; spaces typed around the password are sent as part of it.
        params.put("userName", name.getText().toString().trim());
        params.put("password", password.getText().toString());
        NetUtils.getNetAdapter().postLogin(getOwnerName(), params, new AbsNetCallBack<FUsers>(FUsers.class) {
            @Override
            public void onSuc(FUsers data) {
                // The user is stored before setResult and finish, so whatever handles RESULT_OK
                // already sees a signed-in state.
                UserManager.getInstance().setUser(LoginActivity.this, data);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable ex, String info) {
                // The inherited error handling runs before the refusal toast; the stored user is
                // left as it was.
                super.onError(ex, info);
                toast(getString(R.string.login_refused));
            }
        });
    }
}
