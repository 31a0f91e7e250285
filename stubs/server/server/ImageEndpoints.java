package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the catalogue's images (GET img/&lt;name&gt;.png): a plain tile in a colour derived from
 * the name (wide for banners), so image views have something to show; and photos users uploaded
 * (stored in memory under img/&lt;name&gt;).
 */
final class ImageEndpoints {

    private ImageEndpoints() {
    }

    static void register(BackendServer server) {
        server.onRaw("GET", "img/", "image/png", r -> {
            String name = r.path.substring("img/".length());
            synchronized (server.state) {
                byte[] uploaded = server.state.uploads.get(name);
                if (uploaded != null) {
                    return uploaded;
                }
            }
            if (!name.endsWith(".png") || name.length() <= 4) {
                return null;
            }
            boolean wide = name.matches("(banner|offer|footer|testimonial|category|how).*");
            return tile(name, wide ? 640 : 160, wide ? 320 : 160);
        });
    }

    /** Keeps an uploaded photo and returns its image path (made absolute in answers). */
    static String store(State state, String base, byte[] bytes) {
        synchronized (state) {
            String name = base + "-" + (state.uploads.size() + 1) + ".jpg";
            state.uploads.put(name, bytes);
            return BackendServer.IMAGE_PREFIX + name;
        }
    }

    /** A w x h RGB PNG: a pastel colour from the name's hash with a darker band at the bottom. */
    static byte[] tile(String name, int w, int h) throws IOException {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        int light = hsbToRgb(hue, 0.30f, 0.96f);
        int dark = hsbToRgb(hue, 0.45f, 0.80f);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + w * 3];
            for (int y = 0; y < h; y++) {
                int c = y >= h * 5 / 6 ? dark : light;
                for (int x = 0; x < w; x++) {
                    row[1 + x * 3] = (byte) (c >> 16);
                    row[2 + x * 3] = (byte) (c >> 8);
                    row[3 + x * 3] = (byte) c;
                }
                z.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", ihdr.array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** 0xRRGGBB for hue, saturation and brightness in [0, 1]. */
    private static int hsbToRgb(float hue, float s, float v) {
        float h = (hue - (float) Math.floor(hue)) * 6f;
        float f = h - (float) Math.floor(h);
        float p = v * (1 - s);
        float q = v * (1 - s * f);
        float t = v * (1 - s * (1 - f));
        float[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        float[] c = rgb[(int) h % 6];
        return (Math.round(c[0] * 255) << 16) | (Math.round(c[1] * 255) << 8) | Math.round(c[2] * 255);
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
