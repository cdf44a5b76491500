/*
 * Tests the platformApi plug-in as the common SDK loaded it, with GameExample.Game acting as the
 * game and the Platform stub recording what reaches the channel. setUp resets the shared
 * singletons before each test. Most tests call init first. The tests cover init and the debug
 * flag, login order and retry, relogin, charge price and receipt, role data, the exit dialog,
 * life-cycle forwarding and reading meta-data.
 */
package com.dalvotor.commonsdk_platformsdk.present;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import cn.dalvotor.commonsdk.CommonSdkManger;
import cn.dalvotor.commonsdk.entry.CommonBackLoginInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkChargeInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkExtendData;

import com.dalvotor.commonsdk_platformsdk.GameExample;
import com.game.sdk.Platform;
import com.game.sdk.reconstract.base.Config;
import com.game.sdk.reconstract.model.User;
import com.gm88.thirdskeleton.SDKUser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformApiTest {

    /**
     * The exact record Game makes for init with message 初始化成功 and code 0.
     */
    private static final String INIT = "initOnFinish 初始化成功 0";
    /**
     * The login record for account u42; loginData carries only the token as JSON, not the uid.
     */
    private static final String LOGIN = "onLoginSuccess u42 {\"token\":\"tok-42\"}";
    /**
     * JUnit creates a new test instance for each test method, so got starts empty in every test.
     */
    private final GameExample.Game game = new GameExample.Game();
    private platformApi api;
    private Activity activity;

    @Before
    public void setUp() {
        api = (platformApi) CommonSdkManger.getInstance().getPlugin();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the singletons outlive a test in the sandbox
        Platform platform = Platform.getInstance();
        platform.account = new User("u42", "Player", "tok-42", "sid-42");
        platform.paid = false;
        platform.calls.clear();
        // The login flag and the stored user id are reset so each test starts signed out.
        SDKUser.getInstance().setmIsLogin(false);
        CommonBackLoginInfo.getInstance().userId = null;
    }

    private void init() {
        api.init(activity, null, game, game);
    }

    @Test
    public void initReportsSuccessAndTakesDebugFromAppMode() {
        // Set to true first, so that false afterwards shows init itself wrote the flag rather than
        // leaving its default.
        Config.setIsDebug(true);
        init();
        assertEquals(List.of(INIT), game.got);
        assertFalse(Config.isDebug());
    }

    @Test
    public void loginAfterInitGivesUidAndToken() {
        init();
        api.login(activity, null);
        // Expects the login record to come after the init record, and getUserId to return the
        // account's uid.
        assertEquals(List.of(INIT, LOGIN), game.got);
        assertEquals("u42", api.getUserId());
    }

    @Test
    public void loginBeforeInitIsRetriedASecondLater() {
        // Called before init, login gives no callback at once, and init still reports only INIT.
        api.login(activity, null);
        init();
        assertEquals(List.of(INIT), game.got);
        // Advancing the main looper by one second runs the delayed retry, which then signs in.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of(INIT, LOGIN), game.got);
    }

    @Test
    public void loginWithoutAccountGivesNoCallback() {
        // With no account the Platform stub reports loginFail, and the game must then receive no
        // callback at all.
        Platform.getInstance().account = null;
        init();
        api.login(activity, null);
        assertEquals(List.of(INIT), game.got);
    }

    @Test
    public void loginWhileLoggedInLogsOutAndTheNextLogsIn() {
        init();
        api.login(activity, null);
        api.reLogin(activity, null);
        api.login(activity, null);
        // reLogin yields a logout record with message 注销 and code 0, and the next login signs in
        // again with the same record.
        assertEquals(List.of(INIT, LOGIN, "logoutOnFinish 注销 0", LOGIN), game.got);
    }

    @Test
    public void chargeSendsTheOrderAndStaysUnpaidUntilPaid() {
        init();
        CommonSdkChargeInfo charge = new CommonSdkChargeInfo();
        charge.amount = 650;
        charge.orderId = "order-1";
        api.charge(activity, charge);
        Map<String, String> order = Platform.getInstance().lastPurchase.order;
        // The amount divided by 100: 650 fen gives "6.5".
        assertEquals("6.5", order.get("productPrice"));
        // 1001 and the order id, joined by two bars.
        assertEquals("1001||order-1", order.get("gameReceipts"));
        // An unpaid charge gives the game no callback, not a failure code.
        assertEquals(List.of(INIT), game.got);

        Platform.getInstance().paid = true;
        api.charge(activity, charge);
        // With paid set, the same order reaches chargeOnFinish with message 支付成功 and code 0.
        assertEquals(List.of(INIT, "chargeOnFinish 支付成功 0"), game.got);
    }

    @Test
    public void submitExtendDataHandsRoleDataOn() {
        init();
        CommonSdkExtendData role = new CommonSdkExtendData();
        role.roleId = "r1";
        role.servceName = "s1";
        api.submitExtendData(activity, role);
        Map<String, String> roleInfo = Platform.getInstance().roleInfo;
        // The plug-in fills dataType, which the role data does not carry, and maps servceName to
        // zoneName.
        assertEquals("1", roleInfo.get("dataType"));
        assertEquals("r1", roleInfo.get("roleId"));
        assertEquals("s1", roleInfo.get("zoneName"));
    }

    @Test
    public void exitViewShowsOneDialogUntilContinue() {
        init();
        assertTrue(api.showExitView(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出游戏?", shadowOf(dialog).getMessage().toString());
        // A second call while the dialog is open still returns true but opens no new dialog.
        assertTrue(api.showExitView(activity));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        assertEquals("继续游戏", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Clicking continue and then idling the looper lets the dismissal run, so the next call
        // opens a second dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(api.showExitView(activity));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void lifeCycleReachesChannelSdkAndReleaseOnlyAfterInit() {
        // Before init this must not reach Platform, so the expected list holds one onDestroy, from
        // the second DoRelease.
        api.DoRelease(activity);
        init();
        api.onStart(activity);
        api.onRestart(activity);
        api.onResume(activity);
        api.onPause(activity);
        api.onStop(activity);
        api.onActivityResult(activity, 1, 2, null);
        api.onNewIntent(activity, new Intent());
        api.DoRelease(activity);
        assertEquals(List.of("onStart", "onRestart", "onResume", "onPause", "onStop", "onActivityResult",
                "onNewIntent", "onDestroy"), Platform.getInstance().calls);
    }

    @Test
    public void getMetaMsgStripsPrefixAndGivesNullForAbsentKey() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("channel", "dalvotor88");
        // The value dalvotor88 comes back as 88, with the dalvotor prefix removed.
        assertEquals("88", platformApi.getMetaMsg(app, "channel"));
        // An absent key gives the four-letter string "null", not a null reference.
        assertEquals("null", platformApi.getMetaMsg(app, "absent"));
    }
}
