// Stand-in for the common SDK's interface of a channel plug-in.
package cn.dalvotor.commonsdk.api;

import android.app.Activity;

import cn.dalvotor.commonsdk.entry.CommonSdkChargeInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkExtendData;
import cn.dalvotor.commonsdk.entry.CommonSdkInitInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkLoginInfo;
import cn.dalvotor.commonsdk.entry.ResultInfo;

public interface CommonInterface {
    void init(Activity activity, CommonSdkInitInfo commonMsg, CommonSdkCallBack callBack, ImplCallback sdkCallBack);

    void initNoPermission(Activity activity, CommonSdkInitInfo commonMsg, CommonSdkCallBack callBack);

    void login(Activity activity, CommonSdkLoginInfo loginMsg);

    void setDebug(boolean debug);

    boolean getAdult(Activity activity);

    void reLogin(Activity activity, CommonSdkLoginInfo loginMsg);

    String getUserId();

    String getChannelID();

    String getVersionName();

    ResultInfo getOderId(CommonSdkChargeInfo charge, Activity context);

    void charge(Activity context, CommonSdkChargeInfo data);

    boolean isNeedChargeSign();

    boolean showPersonView(Activity activity);

    boolean showExitView(Activity activity);

    void DoRelease(Activity activity);

    void submitExtendData(Activity activity, CommonSdkExtendData params);

    boolean hasExitView();

    void controlFlow(Activity activity, boolean flow);
}
