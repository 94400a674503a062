// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.utils;

public final class Log {
    public static void log(Throwable throwable) {
        android.util.Log.w("Appodeal", throwable);
    }
}
