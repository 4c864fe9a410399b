// Stand-in for the app's server, which can't be had (see README): an HTTP server on 127.0.0.1
// that answers the app's multipart POSTs to "services" and serves the PDFs it hands out.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (port 0 picks a free port), point the app's base URL at
 * {@link #baseUrl()}, read what the server now holds with {@link #state()}, and {@link #stop()}.
 * Every start loads a fresh state from the data file.
 *
 * <p>Routes: POST .../services (the API, any prefix); GET or POST .../files/NAME.pdf (PDFs).
 */
public final class StubServer {
    /** System property naming the data file; by default stubs/server/data.json is looked up. */
    public static final String DATA_PROPERTY = "stubs.server.data";

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Operations operations;

    private StubServer(HttpServer http, ExecutorService executor, State state) {
        this.http = http;
        this.executor = executor;
        this.state = state;
        this.operations = new Operations(state);
    }

    /** Starts on 127.0.0.1:port (0 = ephemeral) with the default data file. */
    public static StubServer start(int port) {
        return start(port, dataFile());
    }

    public static StubServer start(int port, Path dataFile) {
        try {
            State state = State.load(dataFile);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, executor, state);
            http.createContext("/", server::serve);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:PORT/", with the trailing slash Retrofit needs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live state (users, sessions, stock, orders...), for tests to assert on. */
    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The data file: -Dstubs.server.data, else stubs/server/data.json found upward from the working or class directory. */
    public static Path dataFile() {
        String prop = System.getProperty(DATA_PROPERTY);
        if (prop != null && !prop.isEmpty()) {
            return Paths.get(prop);
        }
        Path found = findUpward(Paths.get("").toAbsolutePath());
        if (found == null) {
            try {
                found = findUpward(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (URISyntaxException | RuntimeException ignored) {
                // fall through to the error below
            }
        }
        if (found == null) {
            throw new IllegalStateException("stubs/server/data.json not found; set -D" + DATA_PROPERTY + "=PATH");
        }
        return found;
    }

    private static Path findUpward(Path dir) {
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs").resolve("server").resolve("data.json");
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
            if (d.getFileName() != null && d.getFileName().toString().equals("server")
                    && Files.isRegularFile(d.resolve("data.json"))) {
                return d.resolve("data.json");
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (path.endsWith("/services")) {
                if (!method.equals("POST")) {
                    send(ex, 405, "text/plain; charset=utf-8", "POST multipart/form-data here\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Map<String, Object> reply;
                try {
                    Map<String, Multipart.Part> parts = Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    String host = ex.getRequestHeaders().getFirst("Host");
                    String base = "http://" + (host == null ? "127.0.0.1:" + port() : host)
                            + path.substring(0, path.length() - "services".length());
                    reply = operations.handle(parts, ex.getRequestHeaders().getFirst("token"), base);
                } catch (IllegalArgumentException e) {
                    reply = Operations.envelope(101, "Malformed request: " + e.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.contains("/files/") && path.endsWith(".pdf")) {
                byte[] pdf = operations.pdf(path.substring(path.lastIndexOf('/') + 1));
                if (pdf == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "No such file\n".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/pdf", method.equals("HEAD") ? null : pdf);
                }
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found\n".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            byte[] msg = Json.write(Operations.envelope(101, "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", msg);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Usage: java stubs.server.StubServer [port [data.json]]; port defaults to 8080. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in server listening at " + server.baseUrl());
    }
}
