// Stand-in for the channel SDK's logout result.
package com.game.sdk.reconstract.listeners;

public interface LogoutCallback {
    void onLogoutSuccess();

    void onLogoutFail();
}
