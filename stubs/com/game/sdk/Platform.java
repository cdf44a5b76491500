// Stand-in for the channel's sign-in and billing service, not rebuilt: it signs in with the account
// that the run gives it, bills unpaid unless a test's own call sets paid, and keeps what it is told.
package com.game.sdk;

import android.app.Activity;
import android.content.Intent;

import com.game.sdk.reconstract.listeners.InitCallback;
import com.game.sdk.reconstract.listeners.LoginCallback;
import com.game.sdk.reconstract.listeners.LogoutCallback;
import com.game.sdk.reconstract.listeners.PurchaseCallback;
import com.game.sdk.reconstract.listeners.RegistRealNameCallback;
import com.game.sdk.reconstract.model.Purchase;
import com.game.sdk.reconstract.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Platform {

    private static final Platform INSTANCE = new Platform();
    /** The account the player enters at the login screen; none: the sign-in fails. */
    public User account;
    /** Set by a test's own call only. */
    public boolean paid;
    public Purchase lastPurchase;
    public Map<String, String> roleInfo;
    /** The life-cycle calls, in order. */
    public final List<String> calls = new ArrayList<>();
    private LoginCallback loginCallback;
    private LogoutCallback logoutCallback;
    private PurchaseCallback purchaseCallback;
    private InitCallback initCallback;

    public static Platform getInstance() {
        return INSTANCE;
    }

    public void setShouldShowLoginViewAuto(boolean auto) {
    }

    public void setCallbacks(LoginCallback login, LogoutCallback logout, PurchaseCallback purchase,
                             InitCallback init, RegistRealNameCallback realName) {
        loginCallback = login;
        logoutCallback = logout;
        purchaseCallback = purchase;
        initCallback = init;
    }

    public void initPlatform(Activity activity, String appId) {
        if (appId == null || appId.isEmpty()) initCallback.initFail();
        else initCallback.initSuccess();
    }

    public void login(Activity activity) {
        if (account == null) loginCallback.loginFail("no account");
        else loginCallback.loginSuccess(account);
    }

    public void logout() {
        logoutCallback.onLogoutSuccess();
    }

    public void pay(Activity activity, Purchase purchase) {
        lastPurchase = purchase;
        if (paid) purchaseCallback.onSuccess("paid", purchase);
        else purchaseCallback.onFail("unpaid");
    }

    public void submitRoleInfo(Map<String, String> roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void onStart() {
        calls.add("onStart");
    }

    public void onRestart() {
        calls.add("onRestart");
    }

    public void onResume() {
        calls.add("onResume");
    }

    public void onPause() {
        calls.add("onPause");
    }

    public void onStop() {
        calls.add("onStop");
    }

    public void onDestroy() {
        calls.add("onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }
}
