// Stand-in for com.truecaller.android.sdk.ITrueCallback of the Truecaller SDK (not served here).
package com.truecaller.android.sdk;

/**
 * Told how a Truecaller profile request ended: the profile, a failure, or that the number must be
 * verified another way.
 */
public interface ITrueCallback {

    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
