/*
 * Keeps one static activity and one static listener for the whole process and forwards every call
 * to the Platform singleton. init stores the activity, which pay here and SDKUser.login later pass
 * to Platform, so both need init to have run first; before it they pass null. setListener installs
 * the receiver that makeCallBack reports to, and the last call to either setter replaces the
 * earlier value for every caller.
 */
package com.gm88.thirdskeleton;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.game.sdk.Platform;
import com.game.sdk.reconstract.model.Purchase;
import com.gm88.gmcore.GmListener;
import com.gm88.gmutils.SDKLog;

import java.util.Map;

/**
 * 渠道调度类: takes the core SDK's calls to the channel SDK, and hands each result code back to
 * the listener that the core SDK set.
 */
public class SDKCentral {

    /**
     * Class.toString gives "class " followed by the full name, so log lines carry that prefix.
     */
    private static final String TAG = SDKCentral.class.toString();
    private static final SDKCentral INSTANCE = new SDKCentral();
    /**
     * Static so that the static getActivity and makeCallBack can read these fields without the
     * instance.
     */
    private static Activity mActivity;
    private static GmListener mListener;
    private boolean mInitSucc;

    public static SDKCentral getInstance() {
        return INSTANCE;
    }

    public static Activity getActivity() {
        return mActivity;
    }

    /**
     * The code goes in the message's what and the detail, as given, in its obj.
     */
    public static void makeCallBack(int code, Object obj) {
        SDKLog.d(TAG, "callback " + code + ": " + obj);
        // With no listener set, a result is only logged and then dropped.
        if (mListener != null) {
            // The Message has no target Handler, so nothing dispatches it; the listener reads what
            // and obj directly from the pooled Message.
            mListener.onCallBack(Message.obtain(null, code, obj));
        }
    }

    public void setInitSucc(boolean initSucc) {
        mInitSucc = initSucc;
    }

    public void setListener(GmListener listener) {
        mListener = listener;
    }

    public void attachBaseContext(Context base) {
        SDKInit.attachBaseContext(base);
    }

    public void initApplication(Application app) {
        SDKInit.initApplication(app);
        SDKInit.initApp(app);
    }

    public void init(Activity activity) {
        // Stored before SDKInit.init runs, so getActivity already returns this activity during
        // that call.
        mActivity = activity;
        SDKInit.init();
    }

    public void pay(Map<String, String> order) {
        // The order map goes into the Purchase unchecked; any result comes back later through
        // Platform's purchase callback rather than from this call.
        Platform.getInstance().pay(mActivity, new Purchase(order));
    }

    public void submitRoleInfo(Map<String, String> roleInfo) {
        Platform.getInstance().submitRoleInfo(roleInfo);
    }

    /**
     * This and each life-cycle method below pass their arguments to Platform unchanged.
     */
    public void onStart() {
        Platform.getInstance().onStart();
    }

    public void onRestart() {
        Platform.getInstance().onRestart();
    }

    public void onResume() {
        Platform.getInstance().onResume();
    }

    public void onPause() {
        Platform.getInstance().onPause();
    }

    public void onStop() {
        Platform.getInstance().onStop();
    }

    public void onDestroy() {
        Platform.getInstance().onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Platform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        Platform.getInstance().onNewIntent(intent);
    }
}
