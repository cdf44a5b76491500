// Stand-in for the core SDK's result listener: what = result code, obj = its detail.
package com.gm88.gmcore;

import android.os.Message;

public interface GmListener {
    void onCallBack(Message message);
}
