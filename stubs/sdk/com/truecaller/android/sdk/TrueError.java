// Stand-in for com.truecaller.android.sdk.TrueError of the Truecaller SDK (not served here).
package com.truecaller.android.sdk;

/**
 * Why a profile request failed, as a numeric error type.
 */
public class TrueError {

    /** The user chose to go on with another number instead of the Truecaller profile. */
    public static final int ERROR_TYPE_CONTINUE_WITH_DIFFERENT_NUMBER = 14;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
