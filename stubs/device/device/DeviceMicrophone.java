package device;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the phone's microphone: Robolectric's MediaRecorder keeps its state but writes no
 * file, while a phone's recorder leaves the recording in its output file when it stops. This one
 * does: the file holds a short 3GP header and a second of silence per second recorded.
 */
@Implements(MediaRecorder.class)
public class DeviceMicrophone extends ShadowMediaRecorder {

    private String path;
    private long started;

    @Implementation
    @Override
    protected void setOutputFile(String path) {
        super.setOutputFile(path);
        this.path = path;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (path == null) {
            return;
        }
        long seconds = Math.max(1, (System.currentTimeMillis() - started) / 1000);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p', '3', 'g', 'p', '4', 0, 0, 0, 0, 'i', 's', 'o', 'm', '3', 'g', 'p', '4'});
            out.write(new byte[(int) (seconds * 1600)]);
        } catch (IOException e) {
            throw new IllegalStateException("the microphone's recording could not be written to " + path, e);
        }
    }
}
