// Stand-in for the app's socket.io server (live support messages, event notify_user), run on netty-socketio.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.Map;

/**
 * One socket.io server per JVM, beside the HTTP stub; it outlives {@link StubServer#reset()}.
 * The app only listens, so every support message is sent to every connected client (the app drops
 * those of other tickets).
 */
public final class SupportSocket {

    public static final String NOTIFY_USER = "notify_user";

    private static SocketIOServer running;

    private SupportSocket() {
    }

    /** Starts the server on 127.0.0.1:port, once; later calls keep the running one. */
    public static synchronized void start(int port) {
        if (running != null) return;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // A run right after another one can bind while the last one's connections linger.
        config.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(config);
        server.start();
        running = server;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.stop();
        running = null;
    }

    /** Sends notify_user with the message to every client; nothing when the server is not running. */
    static synchronized void notifyUser(Map<String, Object> message) {
        if (running != null) running.getBroadcastOperations().sendEvent(NOTIFY_USER, message);
    }
}
