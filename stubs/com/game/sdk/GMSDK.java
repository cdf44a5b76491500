// Stand-in for the channel SDK's application hooks: keeps what it is handed.
package com.game.sdk;

import android.app.Application;
import android.content.Context;

public class GMSDK {
    public static Application application;
    public static Context baseContext;

    public static void initApp(Application app) {
        application = app;
    }

    public static void attachBaseContext(Context base) {
        baseContext = base;
    }
}
