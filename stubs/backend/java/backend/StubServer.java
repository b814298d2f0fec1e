// Stand-in for the app's REST backend (serves /api/v3/), for tests and manual runs.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP server for everything under {@link #BASE}. State comes from one JSON data file (see
 * {@link State}); endpoints live in one handler class per area, registered in {@link #apis}.
 */
public class StubServer {

    public static final String BASE = "/api/v3/";
    public static final String DEFAULT_DATA = "backend/data.json";

    private static final Gson GSON = new Gson();

    private volatile State state;
    private volatile Routes routes;
    private final List<LoggedRequest> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Seeds the state from the classpath resource {@value #DEFAULT_DATA}. */
    public StubServer() {
        this(State.fromResource(DEFAULT_DATA));
    }

    public StubServer(State state) {
        use(state);
    }

    private void use(State state) {
        Routes routes = new Routes();
        for (Routes.Api api : apis(state)) {
            api.register(routes);
        }
        this.state = state;
        this.routes = routes;
    }

    /** Back to the state of the default data file, with an empty request log (tests call it first). */
    public synchronized void reset() {
        use(State.fromResource(DEFAULT_DATA));
        requests.clear();
    }

    /** Every API area; add a new handler class here. */
    private static List<Routes.Api> apis(State state) {
        PaymentsApi payments = new PaymentsApi(state);
        return List.of(
                new ConfigApi(state),
                new SupportApi(state),
                new WalletApi(state),
                payments,
                new CmsApi(state),
                new AuthApi(state),
                new SouqApi(state),
                new CatalogApi(state, payments),
                new HomeApi(state),
                new OrdersApi(state),
                new NotificationsApi(state),
                new PartnerApi(state));
    }

    /** Binds to 127.0.0.1:port (0 = any free port) and returns the port bound. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext(BASE, this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL as the app stores it (no trailing slash; the app appends /api/v3/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    /** Every request served so far, oldest first. */
    public List<LoggedRequest> requests() {
        return new ArrayList<>(requests);
    }

    public void clearRequests() {
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().substring(BASE.length());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Reply reply;
        try {
            Routes.Match match = routes.find(method, path);
            if (match == null) {
                reply = Reply.error(404, 404, "No endpoint " + method + " " + path);
            } else {
                reply = match.endpoint().handle(new Call(exchange, state, match.params(), body));
            }
        } catch (Reply.Failure failure) {
            reply = failure.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, 500, "Server error: " + e);
        }
        requests.add(new LoggedRequest(method, path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Authorization"), body, reply.httpStatus()));
        System.out.println(method + " " + exchange.getRequestURI() + " -> " + reply.httpStatus());

        byte[] bytes = reply.file() != null ? reply.file() : GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.file() != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.httpStatus(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One served request; path is relative to /api/v3/. */
    public record LoggedRequest(String method, String path, String query, String authorization,
                                String body, int httpStatus) {
    }

    /** Usage: StubServer [port] [data file]; port defaults to 8080, data to the classpath file. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        State state = args.length > 1
                ? State.fromFile(java.nio.file.Path.of(args[1]))
                : State.fromResource(DEFAULT_DATA);
        StubServer stub = new StubServer(state);
        stub.start(port);
        SupportSocket.start(port + 1);
        System.out.println("Backend stub on " + stub.baseUrl() + BASE);
        Thread.currentThread().join();
    }
}
