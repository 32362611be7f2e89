// Stand-in for the Baidu location SDK (com.baidu.location): there is no location device, so a start reports a failed location, or the fix a test set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation deviceFix;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /** The fix that clients report from now on (for tests); null means no fix is available. */
    public static void setDeviceFix(BDLocation fix) {
        deviceFix = fix;
    }

    /** With no device to set up, the options change nothing. */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** Reports once, after the caller's current work, to the listeners registered by then. */
    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = deviceFix;
                if (location == null) {
                    location = new BDLocation();
                    location.setLocType(BDLocation.TypeServerError);
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /** Drops a report that has not been made yet. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
