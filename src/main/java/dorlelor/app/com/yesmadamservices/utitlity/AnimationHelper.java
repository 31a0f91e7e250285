/*
 * Plays view animations loaded from XML resources and passes their start and end events to one
 * optional Callback. Each view method loads its resource, registers this helper as the listener
 * and starts the animation on the view, so `setCallback(cb).fadeIn(view)` reports to `cb`.
 * `changeBounds` instead animates the next layout change of a ViewGroup and reports nothing.
 */
package dorlelor.app.com.yesmadamservices.utitlity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import dorlelor.app.com.yesmadamservices.R;

public class AnimationHelper implements Animation.AnimationListener {
    /**
     * One slot shared by every animation this instance starts. The listener methods read it when
     * each event fires, so setting a new callback also redirects events from animations already
     * running.
     */
    private Callback mCallback;

    public void fadeIn(View view) {
        Animation animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
        animation.setAnimationListener(this);
        view.startAnimation(animation);
    }

    /**
     * Returns this so the callback can be set and an animation started in one chained expression.
     */
    public AnimationHelper setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void fadeOut(View view) {
        Animation animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        animation.setAnimationListener(this);
        view.startAnimation(animation);
    }

    public void bottomToTop(View view) {
        Animation animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.bottom_to_top);
        animation.setAnimationListener(this);
        view.startAnimation(animation);
    }

    public void topToBottom(View view) {
        Animation animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.top_to_bottom);
        animation.setAnimationListener(this);
        view.startAnimation(animation);
    }

    public void rotate180(View view) {
        Animation animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_180);
        animation.setAnimationListener(this);
        view.startAnimation(animation);
    }

    /**
     * Only layout changes made to `viewGroup` after this call are animated, over 200 ms at a
     * constant rate.
     */
    public void changeBounds(ViewGroup viewGroup) {
        Transition trans = new ChangeBounds();
        trans.setDuration(200);

// Create an custom interpolator:
        Interpolator customInterpolator = new LinearInterpolator();
        trans.setInterpolator(customInterpolator);

        trans.setStartDelay(0);
        TransitionManager.beginDelayedTransition(viewGroup, trans);
    }


    //ANIMATION CALLBACKS
    @Override
    public void onAnimationStart(Animation animation) {
        // With no callback set, start and end events are dropped.
        if (mCallback != null) {
            mCallback.onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (mCallback != null) {
            mCallback.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Subclasses must handle the end. The start hook is an optional no-op that is package-private,
     * so only subclasses in this package can override it.
     */
    public abstract static class Callback {
        public abstract void onAnimationEnd();

        void onAnimationStart() {
        }

    }
}
