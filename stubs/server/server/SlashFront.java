package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Front of the backend stand-in on its public port. com.sun.net.httpserver reads a request
 * target such as "//remedies?x=1" as an authority with an empty path and answers 404 before any
 * handler runs, while the app builds such targets (a base URL ending in '/' plus a path constant
 * starting with '/'). The front passes each request on a connection to the server behind it with
 * the leading run of '/' in the target collapsed to one; headers, bodies (Content-Length or
 * chunked) and the answers are copied unchanged.
 */
final class SlashFront {

    private ServerSocket socket;
    private final int target;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-front");
        t.setDaemon(true);
        return t;
    });
    private final java.util.Set<Socket> clients = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private volatile boolean open = true;

    /** Listens on 127.0.0.1:port (0 picks a free port) and forwards to 127.0.0.1:target. */
    SlashFront(int port, int target) throws IOException {
        this.target = target;
        // The port of a server stopped a moment ago may not be free yet: try again for up to 2 s.
        for (int tries = 1; ; tries++) {
            ServerSocket listening = new ServerSocket();
            listening.setReuseAddress(true);
            try {
                listening.bind(new InetSocketAddress("127.0.0.1", port));
                socket = listening;
                break;
            } catch (java.net.BindException e) {
                if (tries == 20) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        pool.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        open = false;
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket client : clients) {
            closeQuietly(client);
        }
        pool.shutdownNow();
    }

    private void accept() {
        while (open) {
            try {
                Socket client = socket.accept();
                clients.add(client);
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                if (!open) {
                    return;
                }
            }
        }
    }

    private void serve(Socket client) {
        try (Socket inner = new Socket("127.0.0.1", target)) {
            InputStream answers = inner.getInputStream();
            OutputStream toClient = client.getOutputStream();
            pool.execute(() -> {
                // The answers go back as they are; when the server behind closes, so does the client's connection.
                try {
                    answers.transferTo(toClient);
                } catch (IOException ignored) {
                    // a side closed
                }
                closeQuietly(client);
            });
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = inner.getOutputStream();
            for (String head; (head = readHead(in)) != null; ) {
                int lineEnd = head.indexOf("\r\n");
                String line = head.substring(0, lineEnd);
                String[] parts = line.split(" ", 3);
                if (parts.length == 3 && parts[1].startsWith("//")) {
                    line = parts[0] + " " + parts[1].replaceFirst("^/+", "/") + " " + parts[2];
                }
                out.write((line + head.substring(lineEnd)).getBytes(StandardCharsets.ISO_8859_1));
                copyBody(head.toLowerCase(Locale.ROOT), in, out);
                out.flush();
            }
        } catch (IOException ignored) {
            // a side closed
        } finally {
            closeQuietly(client);
            clients.remove(client);
        }
    }

    /** The request line and headers up to and including the blank line, or null at the end. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        for (int b; (b = in.read()) != -1; ) {
            head.write(b);
            matched = (b == '\r' && matched % 2 == 0) || (b == '\n' && matched % 2 == 1) ? matched + 1 : (b == '\r' ? 1 : 0);
            if (matched == 4) {
                return head.toString(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static void copyBody(String head, InputStream in, OutputStream out) throws IOException {
        if (head.contains("\r\ntransfer-encoding: chunked")) {
            while (true) {
                String size = readLine(in);
                out.write((size + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    // trailers up to the blank line
                    for (String t; !(t = readLine(in)).isEmpty(); ) {
                        out.write((t + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    }
                    out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
                copy(in, out, n + 2);
            }
        }
        int at = head.indexOf("\r\ncontent-length:");
        if (at >= 0) {
            int end = head.indexOf("\r\n", at + 2);
            copy(in, out, Long.parseLong(head.substring(at + 17, end).trim()));
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) {
            if (b != '\r') {
                s.append((char) b);
            }
        }
        return s.toString();
    }

    private static void copy(InputStream in, OutputStream out, long n) throws IOException {
        byte[] buffer = new byte[8192];
        while (n > 0) {
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, n));
            if (read < 0) {
                throw new IOException("the request ended early");
            }
            out.write(buffer, 0, read);
            n -= read;
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
