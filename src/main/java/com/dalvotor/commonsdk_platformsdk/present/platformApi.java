/*
 * Adapts the CommonInterface, ActivityCycle and IApplication contracts onto static GM calls.
 * Login, charge, role data, exit and lifecycle requests are forwarded as GM calls. Results come
 * back through one GmListener, whose numeric message codes become CommonSdkCallBack or
 * ImplCallback calls. init must run first: it stores the activity and both callbacks, installs the
 * listener and sets the inited flag that login and DoRelease check. mActivity is shared state:
 * several methods overwrite it, and the retry handler and the exit dialog read it later.
 */
package com.dalvotor.commonsdk_platformsdk.present;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import cn.dalvotor.commonsdk.api.ActivityCycle;
import cn.dalvotor.commonsdk.api.CommonInterface;
import cn.dalvotor.commonsdk.api.CommonSdkCallBack;
import cn.dalvotor.commonsdk.api.IApplication;
import cn.dalvotor.commonsdk.api.ImplCallback;
import cn.dalvotor.commonsdk.entry.CommonBackLoginInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkChargeInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkClientConfigInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkExtendData;
import cn.dalvotor.commonsdk.entry.CommonSdkInitInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkLoginInfo;
import cn.dalvotor.commonsdk.entry.ResultInfo;
import cn.dalvotor.commonsdk.util.Logger;

import com.gm88.gmcore.GM;
import com.gm88.gmcore.GmListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class platformApi implements CommonInterface, ActivityCycle, IApplication {

    private static String TAG = "dalvotor";


    /**
     * The Activity most recently passed to init, login, reLogin, getAdult or charge; the retry
     * handler and the exit dialog use whichever one was stored last.
     */
    private Activity mActivity;
    private CommonSdkCallBack mBack;
    /**
     * Set to true as soon as GM.init returns, not when code 100 arrives, so a later init failure
     * (101) leaves it true.
     */
    private boolean inited = false;
    /**
     * Receives the login result built from code 200.
     */
    protected ImplCallback implCallback;
    //退出对话框
    AlertDialog exitDialog;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs platformApi. Only
     * what 1000 is handled: it calls login again on the UI thread with the stored activity, so
     * login keeps retrying once a second until inited is true.
     */
    Handler mHandler =  new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        login(mActivity,null);
                    }
                });
            }

        }
    };

    /**
     * The listener is installed before GM.init is called. loginMsg and commonMsg are not read
     * here.
     */
    @Override
    public void init(Activity activity, CommonSdkInitInfo commonMsg, CommonSdkCallBack callBack, ImplCallback sdkCallBack) {

        mActivity = activity;
        mBack = callBack;
        implCallback = sdkCallBack;
        initListener();
        GM.init(activity);
        inited = true;
    }

    /**
     * Maps GM message codes to callbacks. The same numbers are posted by SDKInit through
     * SDKCentral.makeCallBack. Only 100, 300 and 400 reach mBack, each with code 0, and only 200
     * reaches implCallback. The failure codes 101, 201 and 401 just log. 202, 301 and 402 do
     * nothing.
     */
    private void initListener(){
        GM.setListener(new GmListener() {
            @Override
            public void onCallBack(Message message) {
                switch (message.what){
                    case 200:
                        // obj is read as a JSON string. For example, {"token":"t","uid":"9"}
                        // yields uid "9" and a new object {"token":"t"}. A missing key makes
                        // getString throw, the exception is printed, and no login callback fires.
                        String json = (String) message.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String token = jsonObject.getString("token");
                            String uid = jsonObject.getString("uid");
                            JSONObject tokenJson = new JSONObject();
                            tokenJson.put("token",token);
                            implCallback.onLoginSuccess(uid,null,tokenJson,null,null);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 201:
                        Logger.d("登录失败");
                        break;
                    case 202:
                        break;
                    case 100:
                        mBack.initOnFinish("初始化成功", 0);
                        Logger.d("初始化成功");
                        break;
                    case 101:
                        Logger.d("初始化失败");
                        break;
                    case 300:
                        Logger.d("LOGOUT_SUCCESS");
                        mBack.logoutOnFinish("注销", 0);
                        break;
                    case 301:
                        break;
                    case 400:
                        mBack.chargeOnFinish("支付成功", 0);
                        break;
                    case 402:
                        break;
                    case 401:
                        Logger.d("支付失败");
                        break;
                    case 500:
                        Logger.d("退出游戏回调");
                        break;
                    case 501:
                        // Code 501 answers by showing GM's own quit dialog.
                        GM.showQuitDialg();
                        break;
                    case 609:
                        // SDKInit posts sub-codes 600 to 603 under 609. Only 600 is matched here,
                        // and it does nothing.
                        switch ((Integer) message.obj){
                            case 600:
                                break;
                        }
                    break;

                }
            }
        });

    }

    @Override
    public void initNoPermission(Activity activity, CommonSdkInitInfo commonMsg, CommonSdkCallBack callBack) {

    }

    @Override
    public void initPluginInAppcation(Application app, Context base) {

    }

    /**
     * Acts as a toggle once inited: GM.login when GM reports no login, otherwise GM.logout.
     * loginMsg is ignored.
     */
    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginMsg) {
        mActivity = activity;
        Logger.d("登陆");
        if (inited) {
            if (!GM.isLogin()) {
                GM.login();
            } else {
                GM.logout();
            }
        } else {
            // 尚未初始化时延迟重试登录
            mHandler.sendEmptyMessageDelayed(1000,1000);
        }

    }

    @Override
    public void setDebug(boolean debug) {

    }

    @Override
    public boolean getAdult(Activity activity) {
        mActivity = activity;
        return false;
    }

    /**
     * Goes through login with a null message, so an already logged-in user is logged out rather
     * than logged in again.
     */
    @Override
    public void reLogin(Activity activity, CommonSdkLoginInfo loginMsg) {
        mActivity = activity;
        login(activity, null);
    }

    @Override
    public String getUserId() {
        return CommonBackLoginInfo.getInstance().userId;
    }

    /**
     * Both this and getVersionName return fixed strings, whatever the configuration says.
     */
    @Override
    public String getChannelID() {
        return "gm88";
    }

    @Override
    public String getVersionName() {
        return "3.6.2";
    }

    /**
     * No order id is produced here. charge sends data.getOrderId() as part of gameReceipts
     * instead.
     */
    @Override
    public ResultInfo getOderId(CommonSdkChargeInfo charge, Activity context) {
        return null;
    }


    /**
     * The parameters are final because the Runnable reads them. The payment map is built and sent
     * on the UI thread.
     */
    @Override
    public void charge(final Activity context, final CommonSdkChargeInfo data) {
        mActivity = context;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("productId", data.getProductId()); // 商品id
                map.put("productName", data.getProductName()); // 商品名称
                // Amount in fen to yuan: 600 gives "6", and 650 gives "6.5".
                map.put("productPrice", BigDecimal.valueOf(data.getAmount(), 2).stripTrailingZeros().toPlainString()); // 总价
                map.put("productCount", "1"); // 商品数量
                map.put("productDesc", data.getProductName()); // 商品描述
                map.put("coinName", data.getProductName());    //货币名称
                map.put("coinRate", "1");       //货币比例
                map.put("roleId", data.getRoleId()); // 角色id
                map.put("roleName", data.getRoleName()); // 角色名称
                map.put("roleGrade", data.getRoleLevel()); // 角色等级
                map.put("roleBalance", data.getLastMoney()); // 玩家余额
                map.put("vipLevel", data.getVipLevel()); // vip等级
                map.put("partyName", data.getSociaty()); // 帮派名称
                map.put("zoneId", data.getServerId()); // 区服id
                map.put("zoneName", data.getServerName()); // 区服名称
                // Joins the configured game id and the order id with "||". For example, game id
                // "10" and order "A7" give "10||A7".
                map.put("gameReceipts", CommonSdkClientConfigInfo.getInstance(context).getGameId() + "||" + data.getOrderId()); // 游戏方订单号
                GM.pay(map);
            }
        });
    }

    @Override
    public boolean isNeedChargeSign() {
        return false; // 默认不要签名
    }

    @Override
    public boolean showPersonView(Activity activity) {
        return false;
    }

    /**
     * GM.quit() runs on every call, even when the local dialog is already showing. The return
     * value is always true, which matches hasExitView.
     */
    @Override
    public boolean showExitView(Activity activity) {
        GM.quit();
        if(exitDialog != null){
            Logger.d("fq","已弹出");
            return true;
        }
        AlertDialog.Builder mBuilder=null;
        // Material Light alert theme on API 21 and above, Holo Light below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder = new AlertDialog.Builder(mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
        }else {
            mBuilder = new AlertDialog.Builder(mActivity,AlertDialog.THEME_HOLO_LIGHT);
        }

        mBuilder.setMessage("确定退出游戏?");
        // Non-cancelable, so back and outside touches cannot dismiss it. Only the two buttons
        // close it.
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton("继续游戏", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.d("fq","点击了继续游戏");
                // Clearing the field lets the next showExitView build a fresh dialog.
                exitDialog=null;
            }
        });
        mBuilder.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes the stored activity, then ends the process with status 0.
                mActivity.finish();
                System.exit(0);
            }
        });
        exitDialog = mBuilder.create();
        exitDialog.show();
        return true;


    }

    @Override
    public void DoRelease(Activity activity) {
        // GM.onDestroy runs only after init has run.
        if (inited) {
            GM.onDestroy();
        }
    }

    /**
     * Sends role data with dataType fixed at "1". Several getters map to differently named keys,
     * such as getServceId to zoneId and getUserMoney to balance.
     */
    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData params) {
        Map<String, String> map = new HashMap<>();
        map.put("dataType", "1");       //数据类型
        map.put("roleId", params.getRoleId());       //玩家角色ID
        map.put("roleName", params.getRoleName());   //玩家角色名
        map.put("roleLevel", params.getRoleLevel());        //玩家等级
        map.put("zoneId", params.getServceId());             //当前所在区服ID
        map.put("zoneName", params.getServceName());   //当前所在区服名称
        map.put("balance", params.getUserMoney());             //玩家游戏币
        map.put("partyName", params.getPartyname());              //玩家所属帮派名称
        map.put("vipLevel", params.getVipLevel());             //玩家VIP等级
        map.put("roleCTime", params.getRoleCTime());      //角色创建时间
        map.put("roleLevelMTime", params.getRoleLevelMTime()); //玩家等级变化时间
        GM.submitRoleInfo(map);
    }

    @Override
    public boolean hasExitView() {
        return true;
    }

    /**
     * Reads an application-level manifest meta-data value as text.
     */
    public static String getMetaMsg(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Concatenating with "" turns a missing key's null into the text "null" and a numeric
            // value into its decimal text.
            String msg = applicationInfo.metaData.get(str) + "";
            // A "dalvotor" prefix is stripped, so "dalvotor123" becomes "123".
            if (msg.startsWith("dalvotor")) {
                msg = msg.substring("dalvotor".length());
            }
            return msg;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void initGamesApi(Application application) {

    }

    /**
     * Each lifecycle callback drops the Activity argument and forwards only the event to GM.
     */
    @Override
    public void onStart(Activity activity) {
        GM.onStart();
    }

    @Override
    public void onRestart(Activity activity) {
        GM.onRestart();
    }

    @Override
    public void onResume(Activity activity) {
        GM.onResume();
    }

    @Override
    public void onPause(Activity activity) {
        GM.onPause();
    }

    @Override
    public void onStop(Activity activity) {
        GM.onStop();
    }

    @Override
    public void controlFlow(Activity activity, boolean flow) {

    }

    /**
     * Request code, result code and intent are passed on unchanged.
     */
    @Override
    public void onActivityResult(Activity activity, int i, int i1, Intent intent) {
        GM.onActivityResult(i,i1,intent);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        GM.onNewIntent(intent);
    }



}
