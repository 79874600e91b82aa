// Stand-in for the Baidu game SDK, not the real SDK: see README. It only logs.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAnalytics {
    public ActivityAnalytics(Activity activity) {
    }

    public void onResume() {
        Log.i(BDGameSDK.TAG, "analytics onResume");
    }

    public void onPause() {
        Log.i(BDGameSDK.TAG, "analytics onPause");
    }
}
