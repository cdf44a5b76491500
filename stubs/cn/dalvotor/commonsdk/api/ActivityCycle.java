// Stand-in for the common SDK's activity life-cycle hooks of a plug-in.
package cn.dalvotor.commonsdk.api;

import android.app.Activity;
import android.content.Intent;

public interface ActivityCycle {
    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);
}
