package dorlelor.app.com.yesmadamservices.module.appointment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AudioRecorder;
import dorlelor.app.com.yesmadamservices.core.CustomInterceptor;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.databinding.VoiceInstructionsPaymentBinding;

/**
 * Voice instructions for the professional of a booking. Given a container, it shows a recorder
 * there: record (through AudioRecorder), stop, and play the note back with MediaPlayer. The note
 * is uploaded to the booking, either right after recording (autoUpload) or when the host calls
 * uploadVoiceInstructions, for example once an order has been created. A note that was uploaded
 * is deleted, so it is never sent with another booking.
 */
public class VoiceInstructionPlayer {

    /**
     * AudioRecorder always writes this file under the app's external music directory, in "Audio".
     */
    private static final String RECORDING_DIRECTORY = "Audio";
    private static final String RECORDING_FILE = "VoiceInstructions.mp3";

    private final Activity mActivity;
    private final AudioRecorder mRecorder;
    private MediaPlayer mPlayer;
    private boolean mRecording;
    private String mAutoUploadOrderId;

    private TextView vStatus;
    private TextView vRecord;
    private TextView vPlay;

    /**
     * A null container shows nothing; the player then only uploads a note recorded earlier.
     */
    public VoiceInstructionPlayer(Activity activity, @Nullable ViewGroup container) {
        mActivity = activity;
        mRecorder = new AudioRecorder(activity, new AudioRecorder.Callback() {
            @Override
            public void onStartRecording() {
                mRecording = true;
                stopPlaying();
                setStatus("Recording 00:00");
                setText(vRecord, "STOP RECORDING");
                setVisible(vPlay, false);
            }

            @Override
            public void onTickRecordingTime(String recordingTime) {
                setStatus("Recording " + recordingTime);
            }

            @Override
            public void onErrorRecording() {
                mRecording = false;
                setStatus("Unable to record. Please try again.");
                setText(vRecord, "RECORD");
            }

            @Override
            public void onStopRecording(File file) {
                mRecording = false;
                setStatus("Voice note recorded");
                setText(vRecord, "RECORD AGAIN");
                setText(vPlay, "PLAY");
                setVisible(vPlay, true);
                if (!TextUtils.isEmpty(mAutoUploadOrderId)) {
                    upload(mAutoUploadOrderId);
                }
            }
        });
        if (container != null) {
            initViews(container);
        }
    }

    private static File getRecordingFile(Context context) {
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), RECORDING_DIRECTORY);
        return new File(directory, RECORDING_FILE);
    }

    private TextView newButton(String text) {
        AppCompatTextView view = new AppCompatTextView(mActivity);
        int padding = dpToPx(8);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(ContextCompat.getColor(mActivity, R.color.maroon));
        return view;
    }

    private int dpToPx(int dp) {
        return Math.round(dp * mActivity.getResources().getDisplayMetrics().density);
    }

    /**
     * The container is emptied first, so a player built again for the same screen replaces the
     * earlier recorder instead of adding a second one.
     */
    private void initViews(ViewGroup container) {
        container.removeAllViews();
        VoiceInstructionsPaymentBinding binding =
                VoiceInstructionsPaymentBinding.inflate(LayoutInflater.from(mActivity), container, true);
        ViewGroup root = (ViewGroup) binding.getRoot();

        AppCompatTextView vTitle = new AppCompatTextView(mActivity);
        vTitle.setText("Voice instructions for your service provider");
        vTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        root.addView(vTitle);

        vStatus = new AppCompatTextView(mActivity);
        vStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_text));
        vStatus.setText("Record a short note about your booking");
        root.addView(vStatus);

        vRecord = newButton("RECORD");
        vRecord.setOnClickListener(v -> {
            if (mRecording) mRecorder.stopRecording();
            else mRecorder.startRecording();
        });
        root.addView(vRecord);

        vPlay = newButton("PLAY");
        vPlay.setOnClickListener(v -> {
            if (mPlayer != null) stopPlaying();
            else startPlaying();
        });
        root.addView(vPlay);
        setVisible(vPlay, getRecordingFile(mActivity).exists());
    }

    private void setStatus(String status) {
        setText(vStatus, status);
    }

    private void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    private void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void startPlaying() {
        File file = getRecordingFile(mActivity);
        if (!file.exists()) {
            setVisible(vPlay, false);
            return;
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(file.getAbsolutePath());
            mPlayer.setOnCompletionListener(mp -> stopPlaying());
            mPlayer.prepare();
            mPlayer.start();
            setText(vPlay, "STOP");
        } catch (Exception e) {
            Log.exception(e);
            stopPlaying();
            setStatus("Unable to play the voice note");
        }
    }

    private void stopPlaying() {
        if (mPlayer != null) {
            try {
                mPlayer.release();
            } catch (Exception e) {
                Log.exception(e);
            }
            mPlayer = null;
        }
        setText(vPlay, "PLAY");
    }

    /**
     * Sends the note off the main thread and reports the outcome on the recorder.
     */
    private void upload(String orderId) {
        setStatus("Sending to your service provider...");
        if (vRecord != null) vRecord.setEnabled(false);
        new Thread(() -> {
            boolean sent = uploadVoiceInstructions(mActivity, orderId);
            mActivity.runOnUiThread(() -> {
                if (vRecord != null) vRecord.setEnabled(true);
                if (sent) {
                    stopPlaying();
                    setVisible(vPlay, false);
                    setStatus("Voice note sent to your service provider");
                } else {
                    setStatus("Unable to send the voice note. Please record it again.");
                }
            });
        }).start();
    }

    /**
     * Each note recorded from now on is uploaded to this booking as soon as recording stops.
     */
    public VoiceInstructionPlayer autoUpload(String orderId) {
        mAutoUploadOrderId = orderId;
        return this;
    }

    /**
     * Blocking: call it off the main thread. Posts the recorded note as a multipart form (text
     * part order_id, file part file) to the voice-instructions endpoint with the app's usual
     * headers. Returns false when there is no note or the server does not report success; a note
     * that was sent is deleted.
     */
    public boolean uploadVoiceInstructions(Context context, String orderId) {
        File file = getRecordingFile(context);
        if (TextUtils.isEmpty(orderId) || !file.exists() || file.length() == 0) return false;
        try {
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("order_id", orderId)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(file, MediaType.parse("audio/3gpp")))
                    .build();
            // The path starts with "/", so it is joined to the base URL as text, as the app's
            // other calls to slash-prefixed paths are.
            Request request = new Request.Builder()
                    .url(WebAPIConstants.getBaseUrl() + WebAPIConstants.UPLOAD_VOICE_INSTRUCTIONS)
                    .post(body)
                    .build();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new CustomInterceptor())
                    .build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                String text = responseBody == null ? "" : responseBody.string();
                boolean sent = "success".equalsIgnoreCase(new JSONObject(text).optString("status"));
                if (sent) file.delete();
                return sent;
            }
        } catch (Exception e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Releases the recorder and the player; the host calls it when its screen is destroyed.
     */
    public void onDestroy() {
        mRecorder.onDestroy();
        stopPlaying();
    }
}
