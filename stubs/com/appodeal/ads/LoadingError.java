// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads;

public enum LoadingError {
    NoFill(2), IncorrectCreative(3), InternalError(4), AdTypeNotSupportedInAdapter(5);

    private final int code;

    LoadingError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
