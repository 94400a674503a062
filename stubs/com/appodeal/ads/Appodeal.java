// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads;

public final class Appodeal {
    public static String getVersion() {
        return "3.0.0";
    }
}
