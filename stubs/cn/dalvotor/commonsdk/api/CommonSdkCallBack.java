// Stand-in for the common SDK's result callback, which the game implements.
package cn.dalvotor.commonsdk.api;

public interface CommonSdkCallBack {
    void initOnFinish(String message, int code);

    void logoutOnFinish(String message, int code);

    void chargeOnFinish(String message, int code);
}
