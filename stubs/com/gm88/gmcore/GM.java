// Stand-in for the core SDK's facade GM: hands each call on to the channel skeleton's SDKCentral and SDKUser.
package com.gm88.gmcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.gm88.thirdskeleton.SDKCentral;
import com.gm88.thirdskeleton.SDKUser;

import java.util.Map;

public class GM {

    public static void attachBaseContext(Context base) {
        SDKCentral.getInstance().attachBaseContext(base);
    }

    public static void initApplication(Application app) {
        SDKCentral.getInstance().initApplication(app);
    }

    public static void setListener(GmListener listener) {
        SDKCentral.getInstance().setListener(listener);
    }

    public static void init(Activity activity) {
        SDKCentral.getInstance().init(activity);
    }

    public static boolean isLogin() {
        return SDKUser.getInstance().isLogin();
    }

    public static void login() {
        SDKUser.getInstance().login();
    }

    public static void logout() {
        SDKUser.getInstance().logout();
    }

    public static void pay(Map<String, String> order) {
        SDKCentral.getInstance().pay(order);
    }

    public static void submitRoleInfo(Map<String, String> roleInfo) {
        SDKCentral.getInstance().submitRoleInfo(roleInfo);
    }

    public static void quit() {
        SDKCentral.makeCallBack(500, "quit");
    }

    public static void showQuitDialg() {
        final Activity activity = SDKCentral.getActivity();
        new AlertDialog.Builder(activity).setMessage("确定退出游戏?").setNegativeButton("继续游戏", null)
                .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).show();
    }

    public static void onStart() {
        SDKCentral.getInstance().onStart();
    }

    public static void onRestart() {
        SDKCentral.getInstance().onRestart();
    }

    public static void onResume() {
        SDKCentral.getInstance().onResume();
    }

    public static void onPause() {
        SDKCentral.getInstance().onPause();
    }

    public static void onStop() {
        SDKCentral.getInstance().onStop();
    }

    public static void onDestroy() {
        SDKCentral.getInstance().onDestroy();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        SDKCentral.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void onNewIntent(Intent intent) {
        SDKCentral.getInstance().onNewIntent(intent);
    }
}
