// Stand-in for the Baidu game SDK, not the real SDK: see README.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

/** The pause page: shown on the first onResume after an onStop; this one closes at once. */
public class ActivityAdPage {
    public interface Listener {
        void onClose();
    }

    private final Listener listener;
    private boolean stopped;

    public ActivityAdPage(Activity activity, Listener listener) {
        this.listener = listener;
    }

    public void onStop() {
        stopped = true;
    }

    public void onResume() {
        if (stopped) {
            stopped = false;
            Log.i(BDGameSDK.TAG, "pause page shown and closed");
            listener.onClose();
        }
    }
}
