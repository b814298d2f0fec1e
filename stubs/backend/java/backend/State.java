// In-memory state of the backend stand-in, seeded from one JSON data file; tests change it in-process.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data file format:
 * <pre>
 * {
 *   "config": { "minimum_version": 1001336 },
 *   "users": [ { "user_id": "1", "name": "…", "mobile": "…", "token": "optional preset token" } ]
 * }
 * </pre>
 * Users are kept as JSON objects, so later endpoints can read and add keys of their own.
 */
public class State {

    private static final SecureRandom RANDOM = new SecureRandom();

    private volatile long minimumVersion;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** token -> user id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public static State fromResource(String name) {
        InputStream in = State.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new IllegalArgumentException("No classpath resource " + name);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * An area's own seed data: the classpath resource backend/NAME (each area API keeps its data
     * in a file of its own beside data.json).
     */
    public static JsonObject seed(String name) {
        InputStream in = State.class.getClassLoader().getResourceAsStream("backend/" + name);
        if (in == null) throw new IllegalArgumentException("No classpath resource backend/" + name);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static State fromFile(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return load(reader);
        }
    }

    public static State load(Reader reader) {
        JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
        State state = new State();
        JsonObject config = data.has("config") ? data.getAsJsonObject("config") : new JsonObject();
        state.minimumVersion = config.has("minimum_version") ? config.get("minimum_version").getAsLong() : 0;
        if (data.has("users")) {
            for (JsonElement user : data.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject().deepCopy();
                state.putUser(u);
                if (u.has("token") && !u.get("token").isJsonNull()) {
                    state.tokens.put(u.get("token").getAsString(), u.get("user_id").getAsString());
                }
            }
        }
        return state;
    }

    // config

    public long minimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(long minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    // users

    /** The user with this id, or null. The object is live: changes to it are kept. */
    public JsonObject user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    /** Adds or replaces a user; the object needs a "user_id". */
    public void putUser(JsonObject user) {
        users.put(user.get("user_id").getAsString(), user);
    }

    public void removeUser(String userId) {
        users.remove(userId);
        tokens.values().removeIf(userId::equals);
    }

    // tokens

    /** Gives the user a fresh random token, replacing any earlier one, and returns it. */
    public synchronized String issueToken(String userId) {
        if (!users.containsKey(userId)) throw new IllegalArgumentException("Unknown user " + userId);
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.values().removeIf(userId::equals);
        tokens.put(token, userId);
        users.get(userId).addProperty("token", token);
        return token;
    }

    /** The user id the token belongs to, or null when the token is unknown. */
    public String userForToken(String token) {
        return tokens.get(token);
    }

    /** The user's current token, or null. */
    public String tokenOf(String userId) {
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(userId)) return e.getKey();
        }
        return null;
    }
}
