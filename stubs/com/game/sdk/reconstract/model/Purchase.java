// Stand-in for the channel SDK's order: the fields the core SDK's pay map gives it.
package com.game.sdk.reconstract.model;

import java.util.Map;

public class Purchase {
    public final Map<String, String> order;

    public Purchase(Map<String, String> order) {
        this.order = order;
    }
}
