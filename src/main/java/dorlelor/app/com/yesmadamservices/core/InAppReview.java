package dorlelor.app.com.yesmadamservices.core;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The in-app rating prompt shown after a good service rating, followed by onComplete (the caller's
 * next step: closing the feedback screen, or offering the refer screen). It asks Play's in-app
 * review for a review flow and launches it; whether Play shows the prompt or declines (no Play
 * Store on the phone, quota used up), onComplete runs once the flow is over.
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
        ReviewManager manager = ReviewManagerFactory.create(mActivity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful() && !mActivity.isFinishing()) {
                manager.launchReviewFlow(mActivity, request.getResult()).addOnCompleteListener(flow -> complete());
            } else {
                complete();
            }
        });
    }

    private void complete() {
        if (mOnComplete != null) mOnComplete.run();
    }
}
