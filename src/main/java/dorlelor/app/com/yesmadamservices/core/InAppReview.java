package dorlelor.app.com.yesmadamservices.core;

import android.app.Activity;

/**
 * The in-app rating prompt shown after a good service rating, followed by onComplete (the caller's
 * next step: closing the feedback screen, or offering the refer screen). The Play in-app review
 * library is not part of this build, so show() has no review UI to open and goes straight to
 * onComplete, which is also what the Play flow does when it decides not to show the prompt.
 */
public class InAppReview {

    private final Activity mActivity;
    private final Runnable mOnComplete;

    public InAppReview(Activity activity, Runnable onComplete) {
        mActivity = activity;
        mOnComplete = onComplete;
    }

    /**
     * Does nothing once the activity is gone or finishing, as the review flow needs a live
     * activity.
     */
    public void show() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (mOnComplete != null) mOnComplete.run();
    }
}
