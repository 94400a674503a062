// Stand-in for the Smaato SDK, not available here.
package com.smaato.sdk.interstitial;

public enum InterstitialError { NO_AD_AVAILABLE, INTERNAL_ERROR }
