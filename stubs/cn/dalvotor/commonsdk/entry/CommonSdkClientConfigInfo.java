// Stand-in for the common SDK's client config: the game id from the application's meta-data.
package cn.dalvotor.commonsdk.entry;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonSdkClientConfigInfo {

    private final String gameId;

    private CommonSdkClientConfigInfo(String gameId) {
        this.gameId = gameId;
    }

    public static CommonSdkClientConfigInfo getInstance(Context context) {
        try {
            return new CommonSdkClientConfigInfo(String.valueOf(context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("gameId")));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getGameId() {
        return gameId;
    }
}
