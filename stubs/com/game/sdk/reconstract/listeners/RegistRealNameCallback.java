// Stand-in for the channel SDK's real-name registration result.
package com.game.sdk.reconstract.listeners;

public interface RegistRealNameCallback {
    void registRealNameSuccChild();

    void registRealNameSuccMinor();

    void registRealNameSuccAudlt();

    void registRealNameFailed();
}
