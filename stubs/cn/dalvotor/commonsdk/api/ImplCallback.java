// Stand-in for the common SDK's login callback, which the game implements.
package cn.dalvotor.commonsdk.api;

import org.json.JSONObject;

public interface ImplCallback {
    void onLoginSuccess(String userId, String userName, JSONObject loginData, String channelId, String extra);
}
