// Stand-in for the Facebook SDK's LoginButton: Facebook log-in is a sign-in service, not rebuilt here.
// A click signs in the account chosen for the run, read from the system property facebook.account
// ("id,email,first name,last name"): set, the callback gets onSuccess with that account's token;
// not set, onCancel(); malformed, onError. The answer is posted on the main looper, as a log-in
// screen's result would come back later.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
    private List<String> permissions = new ArrayList<>();
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReadPermissions(List<String> permissions) {
        this.permissions = new ArrayList<>(permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        String account = System.getProperty("facebook.account");
        new Handler(Looper.getMainLooper()).post(() -> answer(account));
        return true;
    }

    private void answer(String account) {
        if (callback == null) return;
        if (account == null || account.trim().isEmpty()) {
            callback.onCancel();
            return;
        }
        String[] parts = account.split(",", -1);
        if (parts.length != 4 || parts[0].trim().isEmpty()) {
            callback.onError(new FacebookException("facebook.account must be \"id,email,first name,last name\""));
            return;
        }
        AccessToken token = new AccessToken(parts[0].trim(), parts[1].trim(), parts[2].trim(), parts[3].trim());
        callback.onSuccess(new LoginResult(token));
    }
}
