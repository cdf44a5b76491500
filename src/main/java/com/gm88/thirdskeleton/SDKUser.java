/*
 * Holds the signed-in user and a login flag in one shared instance. login and logout go to
 * Platform with the activity that SDKCentral.init stored. Once userInfo is set, loginVerify turns
 * it into the code-200 report to the core SDK's listener.
 */
package com.gm88.thirdskeleton;

import com.game.sdk.Platform;
import com.gm88.gmcore.SDKUserInfo;
import com.gm88.gmutils.SDKLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户类: the signed-in user and the login state.
 */
public class SDKUser {

    private static final String TAG = SDKUser.class.toString();
    private static final SDKUser INSTANCE = new SDKUser();
    private SDKUserInfo userInfo;
    private boolean mIsLogin;

    public static SDKUser getInstance() {
        return INSTANCE;
    }

    public SDKUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SDKUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    public void setmIsLogin(boolean isLogin) {
        mIsLogin = isLogin;
    }

    public void login() {
        Platform.getInstance().login(SDKCentral.getActivity());
    }

    public void logout() {
        Platform.getInstance().logout();
    }

    /**
     * Runs once the user is stored: marks it logged in and reports code 200 with its token and uid.
     */
    public void loginVerify() {
        // Set before the JSON is built, so the flag stays true even if building the report fails.
        mIsLogin = true;
        try {
            JSONObject json = new JSONObject();
            // userInfo must be set first, because a null here throws NullPointerException, which
            // the catch below does not handle. For example, token tok-42 and uid u42 give
            // {"token":"tok-42","uid":"u42"}.
            json.put("token", userInfo.getAccessToken());
            json.put("uid", userInfo.getUid());
            SDKCentral.makeCallBack(200, json.toString());
        } catch (JSONException e) {
            SDKLog.e(TAG, "loginVerify error", e);
        }
    }
}
