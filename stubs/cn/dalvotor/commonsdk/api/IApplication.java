// Stand-in for the common SDK's application hooks of a plug-in.
package cn.dalvotor.commonsdk.api;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplication {
    void initPluginInAppcation(Application app, Context base);

    void initGamesApi(Application application);

    void onConfigurationChanged(Configuration newConfig);
}
