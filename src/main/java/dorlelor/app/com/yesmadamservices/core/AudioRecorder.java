/*
 * Records microphone audio into a file under the app's external music directory and reports
 * progress through a Callback. startRecording checks the record permission and asks for it when it
 * is missing; otherwise it prepares a MediaRecorder and starts a one-second ticker. stopRecording
 * stops both and hands the finished file to the callback. The ticker and the start and stop paths
 * share the time counters and the recorder object. onDestroy frees the recorder when the owning
 * activity ends.
 */
package dorlelor.app.com.yesmadamservices.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

public class AudioRecorder {
    private static final int MAX_RECORDING_MINUTES = 15;
    /**
     * The caller's onRequestPermissionsResult can match this code to tell that the answer belongs
     * to this request.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;

    private final Activity mActivity;
    private final Callback mCallback;
    private MediaRecorder mediaRecorder;
    private CountDownTimer countDownTimer;

    /**
     * Starts at -1 because each tick adds one before formatting, so the first tick shows 00:00.
     */
    private int second = -1;
    private int minute;
    private int hour;

    /**
     * Static, so every instance shares the most recent output file.
     */
    private static File mFile;

    public AudioRecorder(Activity context, Callback callback) {
        mActivity = context;
        mCallback = callback;
    }

    private void RequestPermissions() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_AUDIO_PERMISSION_CODE);
    }

    private String generateFileName() {
        final String fileName = "VoiceInstructions.mp3";
        final File file = new File(getDir(), fileName);
        // The file name never changes, so deleting the old file means each new recording replaces
        // the previous one.
        if (file.exists()) file.delete();
        return fileName;
    }

    private Activity getActivity() {
        return mActivity;
    }

    private File getDir() {
        final File directory = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Audio");
        if (!directory.exists()) directory.mkdirs();
        return directory;
    }

    public boolean CheckPermissions() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void onDestroy() {
        if (mediaRecorder != null) mediaRecorder.release();
        mediaRecorder = null;
    }

    /**
     * The carry happens only when second equals exactly 60, which works because ticks add one at a
     * time. For example, from 00:59 the next tick makes second 60, so minute becomes 1 and second
     * 0, giving "01:00". Once hour is above zero, an hour field is added, as in "01:00:00".
     */
    public String recorderTime() {
        if (second == 60) {
            minute++;
            second = 0;
        }
        if (minute == 60) {
            hour++;
            minute = 0;
        }
        if (hour > 0)
            return String.format("%02d:%02d:%02d", hour, minute, second);
        else
            return String.format("%02d:%02d", minute, second);
    }

    public void showTimer() {
        // Using Long.MAX_VALUE as the total means the timer keeps ticking until stopRecording
        // cancels it.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            public void onTick(long millisUntilFinished) {
                second++;
                mCallback.onTickRecordingTime(recorderTime());
            }

            public void onFinish() {
            }
        };

        countDownTimer.start();
    }

    public void startRecording() {
        // Without the permission no recording starts: the request is sent, and the caller must
        // call startRecording again after it is granted.
        if (CheckPermissions()) {
            try {
                mFile = new File(getDir(), generateFileName());

                // Releases any recorder left from an earlier recording before the reference is
                // replaced.
                if (mediaRecorder != null) mediaRecorder.release();
                mediaRecorder = new MediaRecorder();
                // MediaRecorder needs the source, format, encoder and output file set in this
                // order, then prepare, then start. Any failure goes to the catch, and the callback
                // receives onErrorRecording.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(mFile.getAbsolutePath());
                mediaRecorder.prepare();
                mediaRecorder.start();
                mCallback.onStartRecording();
                showTimer();
            } catch (Exception e) {
                Log.exception(e);
                mCallback.onErrorRecording();
            }
        } else RequestPermissions();
    }

    public void stopRecording() {
        try {
            countDownTimer.cancel();
            // Resets the counters so the next recording's time starts again from 00:00.
            second = -1;
            minute = 0;
            hour = 0;

            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                    // reset leaves the recorder reusable; release happens at the next start or in
                    // onDestroy.
                    mediaRecorder.reset();
                    mCallback.onStopRecording(mFile);
                } catch (RuntimeException e) {
                    Log.exception(e);
                    mediaRecorder.reset();
                    mCallback.onErrorRecording();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs.
     */
    public abstract static class Callback {
        public void onStartRecording() {
        }

        public void onTickRecordingTime(String recordingTime) {
        }

        public void onErrorRecording() {
        }

        public void onStopRecording(File file) {
        }
    }
}
