package com.tornerex.zitong.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.tornerex.zitong.R;
import com.tornerex.zitong.http.NetUtils;
import com.tornerex.zitong.ui.activities.LoginActivity;
import com.tornerex.zitong.utils.UserManager;

import org.xutils.x;

/**
 * Base of the app's activities: initInject sets the content view and binds its views before the
 * subclass's onCreate goes on, and the xUtils @Event handlers are wired after it. The network
 * layer gets the app's context, which it reads picked files through.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetUtils.getInstance().setContext(getApplicationContext());
        initInject();
        x.view().inject(this);
    }

    /**
     * Sets the content view and binds it; activities that set their view themselves leave it empty.
     */
    protected void initInject() {
    }

    protected void initButterknifeBiner(@LayoutRes int layoutId) {
        setContentView(layoutId);
        ButterKnife.bind(this);
    }

    /**
     * The name that this screen's requests are tagged with.
     */
    public String getOwnerName() {
        return getClass().getName();
    }

    /**
     * True when a user is signed in; otherwise says so and opens sign-in.
     */
    public boolean isLogin() {
        if (UserManager.isLoginS()) {
            return true;
        }
        toast(R.string.login_first);
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(@StringRes int msg) {
        toast(getString(msg));
    }
}
