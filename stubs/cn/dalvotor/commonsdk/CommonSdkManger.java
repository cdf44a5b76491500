// Stand-in for the game's common SDK: loads the channel plug-in by name and hands it the application.
package cn.dalvotor.commonsdk;

import android.app.Application;
import android.content.Context;

import cn.dalvotor.commonsdk.api.CommonInterface;
import cn.dalvotor.commonsdk.api.IApplication;

public class CommonSdkManger {

    private static final String PLUGIN = "com.dalvotor.commonsdk_platformsdk.present.platformApi";
    private static final CommonSdkManger INSTANCE = new CommonSdkManger();
    private IApplication plugin;

    public static CommonSdkManger getInstance() {
        return INSTANCE;
    }

    public void initPluginInAppcation(Context base) {
        try {
            plugin = (IApplication) Class.forName(PLUGIN).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("plug-in not found: " + PLUGIN, e);
        }
        plugin.initPluginInAppcation(null, base);
    }

    public void initGamesApi(Application application) {
        plugin.initGamesApi(application);
    }

    /** The loaded plug-in, which the game drives. */
    public CommonInterface getPlugin() {
        return (CommonInterface) plugin;
    }
}
