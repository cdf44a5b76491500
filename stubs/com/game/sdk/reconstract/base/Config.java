// Stand-in for the channel SDK's config: its debug flag.
package com.game.sdk.reconstract.base;

public class Config {
    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setIsDebug(boolean isDebug) {
        debug = isDebug;
    }
}
