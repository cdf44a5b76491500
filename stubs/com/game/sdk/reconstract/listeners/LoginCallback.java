// Stand-in for the channel SDK's sign-in result.
package com.game.sdk.reconstract.listeners;

import com.game.sdk.reconstract.model.User;

public interface LoginCallback {
    void loginSuccess(User user);

    void loginFail(String msg);

    void loginCancel(String msg);
}
