/*
 * Starts the manifest's application under Robolectric and checks three things: the channel SDK's
 * GMSDK received the exact base context and application; platformApi was loaded as the common
 * SDK's plug-in; and the init of a model class listed in gm_models.json still ran even though an
 * earlier entry names a missing class.
 */
package com.dalvotor.commonsdk_platformsdk;

import android.app.Application;
import android.content.Context;

import cn.dalvotor.commonsdk.CommonSdkManger;

import com.dalvotor.commonsdk_platformsdk.present.platformApi;
import com.game.sdk.GMSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    /** Listed in the test assets' gm_models.json after a class that is missing. */
    public static class Model {
        /**
         * Static because the listed init is a static method; the test reads the field after
         * start-up.
         */
        static Context context;

        public static void init(Context c) {
            context = c;
        }
    }

    @Test
    public void startReachesChannelSdkLoadsPluginAndInitsModels() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        assertSame(app.getBaseContext(), GMSDK.baseContext);
        assertSame(app, GMSDK.application);
        assertTrue(CommonSdkManger.getInstance().getPlugin() instanceof platformApi);
        // Checks identity, so the model must receive the application itself and not its base
        // context.
        assertSame(app, Model.context);
    }
}
