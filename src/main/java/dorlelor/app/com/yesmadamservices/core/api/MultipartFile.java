package dorlelor.app.com.yesmadamservices.core.api;

import java.io.File;
import java.net.URLConnection;

/**
 * One file part of a multipart upload sent by Api/ApiVolley: the form field name, the file and
 * its MIME type, guessed from the file name when not given.
 */
public class MultipartFile {

    private final String key;
    private final File file;
    private final String mimeType;

    public MultipartFile(String key, File file) {
        this(key, file, null);
    }

    public MultipartFile(String key, File file, String mimeType) {
        this.key = key;
        this.file = file;
        String guessed = mimeType != null ? mimeType : URLConnection.guessContentTypeFromName(file.getName());
        this.mimeType = guessed != null ? guessed : "application/octet-stream";
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }
}
