// Stand-in for the channel SDK's billing result.
package com.game.sdk.reconstract.listeners;

import com.game.sdk.reconstract.model.Purchase;

public interface PurchaseCallback {
    void onSuccess(String msg, Purchase purchase);

    void onFail(String msg);

    void onCancel(String msg);
}
