/*
 * Plays the game's side of the common SDK against the platformApi plug-in and prints what the game
 * receives at each step; it asserts nothing. Game records every callback as a string in got. print
 * writes got and then empties it, so each printed line holds only the callbacks of one call. The
 * steps run init first, then login, charge, role data and the exit dialog, all on one Robolectric
 * activity.
 */
package com.dalvotor.commonsdk_platformsdk;

import android.app.Activity;
import android.app.AlertDialog;

import cn.dalvotor.commonsdk.CommonSdkManger;
import cn.dalvotor.commonsdk.api.CommonInterface;
import cn.dalvotor.commonsdk.api.CommonSdkCallBack;
import cn.dalvotor.commonsdk.api.ImplCallback;
import cn.dalvotor.commonsdk.entry.CommonBackLoginInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkChargeInfo;
import cn.dalvotor.commonsdk.entry.CommonSdkExtendData;

import com.game.sdk.Platform;
import com.game.sdk.reconstract.model.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the game's part under Robolectric, which creates AppApplication from the
 * manifest, and prints what the game receives. Run by name only (README).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** The game's callbacks: what it receives, in order. */
    public static class Game implements CommonSdkCallBack, ImplCallback {
        /**
         * Public and final so that callers can read and clear it; entries keep the order they
         * arrived in.
         */
        public final List<String> got = new ArrayList<>();

        @Override
        public void initOnFinish(String message, int code) {
            got.add("initOnFinish " + message + " " + code);
        }

        @Override
        public void logoutOnFinish(String message, int code) {
            got.add("logoutOnFinish " + message + " " + code);
        }

        @Override
        public void chargeOnFinish(String message, int code) {
            got.add("chargeOnFinish " + message + " " + code);
        }

        @Override
        public void onLoginSuccess(String userId, String userName, JSONObject loginData, String channelId, String extra) {
            // Stores the id in the common SDK's login-result singleton before recording the
            // callback; PlatformApiTest resets this field in setUp because it outlives one test.
            CommonBackLoginInfo.getInstance().userId = userId;
            got.add("onLoginSuccess " + userId + " " + loginData);
        }
    }

    private final Game game = new Game();

    @Test
    public void play() {
        CommonInterface api = CommonSdkManger.getInstance().getPlugin();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the account the player enters at the channel's login screen
        Platform.getInstance().account = new User("u42", "Player", "tok-42", "sid-42");

        // The same Game serves as both the result callback and the login callback.
        api.init(activity, null, game, game);
        print("init");
        api.login(activity, null);
        print("login");
        // Printed after login, so it shows the id that login produced, which is u42 for this
        // account.
        System.out.println("getUserId -> " + api.getUserId());

        CommonSdkChargeInfo charge = new CommonSdkChargeInfo();
        charge.productName = "60 gems";
        // Given in fen; PlatformApiTest shows that 650 becomes the price 6.5, so 600 is sent as 6
        // yuan.
        charge.amount = 600;
        charge.orderId = "order-1";
        api.charge(activity, charge);
        // Platform's paid flag is false here, so the plug-in passes nothing to chargeOnFinish.
        print("charge (the order stayed unpaid)");

        CommonSdkExtendData role = new CommonSdkExtendData();
        role.roleId = "r1";
        role.roleName = "Hero";
        api.submitExtendData(activity, role);
        print("submitExtendData");

        System.out.println("showExitView -> " + api.showExitView(activity));
        // Reads back the dialog that showExitView just opened, because the call itself only
        // returns a boolean.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("  dialog: " + shadowOf(dialog).getMessage() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                + "] [" + dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "]");
    }

    /**
     * An empty got prints "no callback", and clearing it afterwards keeps each line to a single
     * call.
     */
    private void print(String call) {
        System.out.println(call + " -> " + (game.got.isEmpty() ? "no callback" : String.join(", ", game.got)));
        game.got.clear();
    }
}
