package device;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.runner.JUnitCore;

/**
 * Entry point of the device stand-in. Robolectric's start-up leaves the test no standard input,
 * so when no script is given this copies standard input, as it arrives, to a file that
 * {@link Device} follows line by line; then it runs the device under JUnit.
 */
public class Start {
    /** The line the copy writes when standard input ends. */
    static final String END = "#<end of input>";

    public static void main(String[] args) throws Exception {
        if (System.getProperty("device.script", "").isEmpty()) {
            Path file = Files.createTempFile("device-input", ".txt");
            file.toFile().deleteOnExit();
            System.setProperty("device.script", file.toString());
            System.setProperty("device.follow", "true");
            Thread copy = new Thread(() -> {
                try (InputStream in = System.in; OutputStream out = new FileOutputStream(file.toFile(), true)) {
                    byte[] buf = new byte[1024];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        out.flush();
                    }
                    out.write(("\n" + END + "\n").getBytes());
                } catch (Exception e) {
                    System.out.println("! standard input: " + e);
                }
            }, "device-input");
            copy.setDaemon(true);
            copy.start();
        }
        System.exit(JUnitCore.runClasses(Device.class).wasSuccessful() ? 0 : 1);
    }
}
