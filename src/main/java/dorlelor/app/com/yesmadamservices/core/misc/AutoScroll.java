/*
 * Auto-advances a RecyclerView by one item on a timer: the first tick fires after 3 seconds and
 * then every 6 seconds. Each tick runs on a Timer thread and posts the scroll to a Handler. The
 * shared counter mCount is set to the first fully visible item by a scroll listener and advanced
 * by each tick. pause() stops scrolling without stopping the timer, onTouch() makes the next tick
 * skip once, a fling restarts the timer, and cancel() stops everything.
 */
package dorlelor.app.com.yesmadamservices.core.misc;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Timer;
import java.util.TimerTask;

public class AutoScroll {

    private RecyclerView mRecyclerView;
    /**
     * Index of the current item; written both by user scrolls and by timer ticks.
     */
    private int mCount;
    private Handler mHandler;
    private Timer timer;
    private TimerTask timerTask;
    private boolean mEndless;
    /**
     * Refreshed from the adapter on every tick before the next position is computed.
     */
    private int mTotalItem;

    /**
     * Non-endless mode wraps: with 5 items, 4 becomes 0 and 2 becomes 3. Endless mode keeps
     * incrementing with no wrap.
     */
    private int getScrollPosition() {
        if (!mEndless) {
            if (mCount >= mTotalItem - 1) {
                mCount = 0;
            } else {
                mCount += 1;
            }
        } else {
            ++mCount;
        }

        return mCount;
    }

    public AutoScroll setEndless(boolean endless) {
        this.mEndless = endless;
        return this;
    }

    /**
     * A null view is ignored. The position listener is added only for a LinearLayoutManager; with
     * any other layout manager, mCount moves only on ticks.
     */
    public void setRecycler(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;

        mRecyclerView = recyclerView;

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This returns -1 when no item is fully visible, so the next tick scrolls to 0
                    // in either mode.
                    mCount = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                }
            });
        }

        final GestureDetector gestureDetector = new GestureDetector(mRecyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Restarting after a fling means the next automatic scroll waits the full 3-second
                // delay.
                cancel();
                startTimer();
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so the list still scrolls by touch.
                return false;
            }
        });

        startTimer();
    }

    private boolean pause;
    private boolean touched;

    public void pause() {
        this.pause = true;
    }

    public void resume() {
        this.pause = false;
    }

    public boolean isPaused() {
        return pause;
    }

    /**
     * Nulling mHandler makes a tick already running on the timer thread skip posting; a scroll
     * already posted still runs.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timerTask = null;
        mHandler = null;
    }

    /**
     * Reuses existing objects and rebuilds them only after cancel(). A second call without
     * cancel() schedules the same TimerTask again, which throws; the exception is swallowed, so
     * that call has no effect.
     */
    public void startTimer() {
        if (mHandler == null)
            mHandler = new Handler();

        if (timer == null)
            timer = new Timer();

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        if (mHandler == null) return;

                        mHandler.post(() -> {
                            // Covers startTimer being called before setRecycler.
                            if (mRecyclerView == null) {
                                cancel();
                                return;
                            }

                            if (mRecyclerView.getAdapter() == null) return;

                            mTotalItem = mRecyclerView.getAdapter().getItemCount();

                            if (mTotalItem == 0) return;

                            // A touch uses up one tick: the scroll is skipped and the flag is
                            // cleared.
                            if (!pause) {
                                if (!touched) {
                                    mRecyclerView.smoothScrollToPosition(getScrollPosition());
                                } else {
                                    touched = false;
                                }
                            }
                        });
                    } catch (NullPointerException ignore) {
                    }
                }
            };
        }

        try {
            // Fixed-rate scheduling runs missed ticks in quick succession to keep the 6-second
            // pace.
            timer.scheduleAtFixedRate(timerTask, 3000, 6000);
        } catch (Exception ignore) {
        }
    }

    public void onTouch() {
        touched = true;
    }
}
