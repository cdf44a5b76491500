// Stand-in for the channel SDK's init result.
package com.game.sdk.reconstract.listeners;

public interface InitCallback {
    void initSuccess();

    void initFail();
}
