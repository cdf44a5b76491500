/*
 * Hands the context to GM and then to the CommonSdkManger singleton: attachBaseContext forwards
 * the base context before onCreate runs, and onCreate forwards the Application itself.
 */
package com.dalvotor.commonsdk_platformsdk;

import android.app.Application;
import android.content.Context;

import cn.dalvotor.commonsdk.CommonSdkManger;

import com.gm88.gmcore.GM;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GM.initApplication(this);
        CommonSdkManger.getInstance().initGamesApi(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        GM.attachBaseContext(base);
        CommonSdkManger.getInstance().initPluginInAppcation(base);
    }
}
