/*
 * Starts the Platform layer and turns its typed callbacks into numeric codes posted with
 * SDKCentral.makeCallBack. The codes are 100/101 for init, 201/202 for login failure or cancel,
 * 300/301 for logout, 400/401/402 for purchase, and 609 with a sub-code 600 to 603 for real-name
 * results. init needs SDKCentral to already hold an activity. It sets debug mode from config,
 * then, on the UI thread, registers every callback with Platform before calling initPlatform with
 * the configured app id. initApplication and attachBaseContext forward to GMSDK. initApp
 * reflectively runs init(Context) on each class that SDKConfigManager lists.
 */
package com.gm88.thirdskeleton;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.game.sdk.GMSDK;
import com.game.sdk.Platform;
import com.game.sdk.reconstract.base.Config;
import com.game.sdk.reconstract.listeners.InitCallback;
import com.game.sdk.reconstract.listeners.LoginCallback;
import com.game.sdk.reconstract.listeners.LogoutCallback;
import com.game.sdk.reconstract.listeners.PurchaseCallback;
import com.game.sdk.reconstract.listeners.RegistRealNameCallback;
import com.game.sdk.reconstract.model.Purchase;
import com.game.sdk.reconstract.model.User;
import com.gm88.gmcore.SDKConfigManager;
import com.gm88.gmcore.SDKUserInfo;
import com.gm88.gmutils.SDKLog;

import java.util.List;

/**
 * SDK初始化类
 */
public class SDKInit {

    /**
     * Class.toString gives "class com.gm88.thirdskeleton.SDKInit", prefix included.
     */
    private static final String TAG = SDKInit.class.toString();


    /**
     * 初始化sdk model
     */
    protected static void init() {
        SDKLog.d(TAG, "start init    LioN");
        Activity activity = SDKCentral.getActivity();
        // With no activity it returns after logging, so neither 100 nor 101 is posted.
        if (null == activity) {
            SDKLog.e(TAG, "init failed, context is null !!!");
            return;
        }
        // Debug mode is set before the Platform setup, so the next log line and initPlatform see
        // the configured value.
        SDKInit.getDebug(activity);
        SDKLog.d(TAG, "debug   " + Config.isDebug());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Platform.getInstance().setShouldShowLoginViewAuto(true);
                Platform.getInstance().setCallbacks(new LoginCallback() {
                    @Override
                    public void loginSuccess(User user) {
                        SDKLog.d(TAG, "login succ...");
                        SDKUserInfo userInfo = SDKUser.getInstance().getUserInfo();
                        if (userInfo == null)userInfo = new SDKUserInfo();
                        userInfo.setUserName(  user.getNickName());
                        userInfo.setAccessToken(user.getToken());
                        userInfo.setSeesionId(user.getSid());
                        userInfo.setUid(user.getUid());
                        SDKUser.getInstance().setUserInfo(userInfo);
                        SDKUser.getInstance().loginVerify();
                    }

                    @Override
                    public void loginFail(String s) {
                        SDKLog.d(TAG, "login failed...:" + s);
                        SDKCentral.makeCallBack(201, "登陆验证失败:" + s);
                    }

                    @Override
                    public void loginCancel(String s) {
                        SDKLog.d(TAG, "loginCancel...:" + s);
                        SDKCentral.makeCallBack(202, "登陆验证取消:" + s);
                    }
                }, new LogoutCallback() {

                    @Override
                    public void onLogoutSuccess() {
                        // The user is marked logged out before code 300 is posted.
                        SDKUser.getInstance().setmIsLogin(false);
                        SDKCentral.makeCallBack(300, "User logout Succ...");
                    }

                    @Override
                    public void onLogoutFail() {
                        SDKCentral.makeCallBack(301, "User logout Failed...");
                    }
                }, new PurchaseCallback() {
                    @Override
                    public void onSuccess(String s, Purchase purchase) {
                        // Success posts 400 with an empty message. The string and Purchase from
                        // the platform are not forwarded.
                        SDKCentral.makeCallBack(400, "");
                    }

                    @Override
                    public void onFail(String s) {
                        SDKCentral.makeCallBack(401, "pay failed:" + s);
                    }

                    @Override
                    public void onCancel(String s) {
                        SDKCentral.makeCallBack(402, "pay cancel:" + s);
                    }
                }, new InitCallback() {
                    @Override
                    public void initSuccess() {
                        // The init result is recorded on SDKCentral before its code is posted.
                        SDKCentral.getInstance().setInitSucc(true);
                        SDKCentral.makeCallBack(100, "INIT_SUCCESS");
                    }

                    @Override
                    public void initFail() {
                        SDKCentral.getInstance().setInitSucc(false);
                        SDKCentral.makeCallBack(101, "INIT_FALIED");
                    }
                }, new RegistRealNameCallback() {
                    @Override
                    public void registRealNameSuccChild() {
                        // Real-name outcomes all use code 609, with the sub-code as the payload:
                        // 601 child, 602 minor, 603 adult, 600 failure.
                        SDKCentral.makeCallBack(609,601);
                    }

                    @Override
                    public void registRealNameSuccMinor() {
                        SDKCentral.makeCallBack(609,602);
                    }

                    @Override
                    public void registRealNameSuccAudlt() {
                        SDKCentral.makeCallBack(609,603);
                    }

                    @Override
                    public void registRealNameFailed() {
                        SDKCentral.makeCallBack(609,600);
                    }
                });
                // Called only after every callback above is registered. The app id comes from
                // SDKConfigManager.
                Platform.getInstance().initPlatform(activity, SDKConfigManager.getInstance(activity).getAppId());
            }
        });
    }

    /**
     * Only the exact text "release" under gameinfo/appMode turns debug off. Any other value, such
     * as "Release" or "debug", turns it on.
     */
    public static void getDebug(Context context) {
        SDKLog.e(TAG, "start  getDebug");
        String debug = SDKConfigManager.getInstance(context).getValue("gameinfo", "appMode");
        if (debug.equals("release")) {
            Config.setIsDebug(false);
        }else {
            Config.setIsDebug(true);
        }
    }

    /**
     * Runs the listed model initializers with the given context.
     */
    protected static void initApp(Context context) {
        initMiliModels(context);
    }

    protected static void initApplication(Application app) {
        GMSDK.initApp(app);
    }

    protected static void attachBaseContext(Context base) {
        GMSDK.attachBaseContext(base);
    }


    /**
     * A null list means no models, and nothing runs.
     */
    private static void initMiliModels(Context context) {
        List<String> models = SDKConfigManager.getInstance(context).readMiliModels();
        if (models == null) return;
        for (String model : models) {
            try {
                Class<?> modelClass = Class.forName(model);
                // Looks up a declared method init(Context) and invokes it with the Class object as
                // receiver, which Java ignores when the method is static.
                modelClass.getDeclaredMethod("init", Context.class).invoke(modelClass, context);
            } catch (Exception e) {
                // Each model's failure is logged with its class name, and the loop moves on, so
                // one bad entry does not stop the rest.
                SDKLog.e(TAG, "init modle error， model name:" + model, e);
            }
        }
    }
}
