package dorlelor.app.com.yesmadamservices.utitlity;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Countdown of a whole number of minutes that reports the time left once a second as text, for
 * example "00:59" (or "01:00:00" from an hour up), and then calls onTimerFinish. Used for the OTP
 * resend wait and the timer notification. It must be created on a thread with a Looper (the main
 * thread), where the callbacks then run.
 */
public abstract class CountDown {

    private static final long ONE_SECOND = 1000L;

    private final CountDownTimer mTimer;

    public CountDown(int minutes) {
        mTimer = new CountDownTimer(minutes * 60 * ONE_SECOND, ONE_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                onTickSecond(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                onTimerFinish();
            }
        };
    }

    /**
     * Starts the countdown. Calling it again restarts it from the full time.
     */
    public void start() {
        mTimer.cancel();
        mTimer.start();
    }

    /**
     * Called once a second with the time left, as "mm:ss", or "HH:mm:ss" from an hour up.
     */
    public abstract void onTickSecond(String timeLeft);

    /**
     * Called once when the time is up. Does nothing here.
     */
    public void onTimerFinish() {
    }

    // Rounds up to whole seconds, so the first tick of a 1-minute countdown shows "01:00" rather
    // than "00:59" when the timer fires a few milliseconds late.
    private static String format(long millis) {
        long totalSeconds = (millis + ONE_SECOND - 1) / ONE_SECOND;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
