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
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
    /** account mobile -> the verification code last sent for it */
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    private volatile Duration otpLifetime = Duration.ofMinutes(5);

    /** A verification code sent by SMS; one at a time per account mobile. */
    public record Otp(String code, Instant expiresAt, boolean used) {
    }
    /** Support tickets with their messages, and the files uploaded to them by name (SupportApi). */
    private final List<JsonObject> tickets = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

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

    /** The user whose mobile this is, or null. */
    public JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (user.has("mobile") && user.get("mobile").getAsString().equals(mobile)) return user;
        }
        return null;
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

    // support

    public List<JsonObject> tickets() {
        return tickets;
    }

    public Map<String, byte[]> files() {
        return files;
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

    // verification codes

    /** Makes a random 4-digit code for the account's mobile, replacing any earlier one, and returns it. */
    public String newOtp(String mobile) {
        String code = String.format("%04d", RANDOM.nextInt(10_000));
        otps.put(mobile, new Otp(code, Instant.now().plus(otpLifetime), false));
        return code;
    }

    /** The code last sent for the account's mobile, or null. */
    public Otp otp(String mobile) {
        return otps.get(mobile);
    }

    public void useOtp(String mobile) {
        otps.computeIfPresent(mobile, (m, otp) -> new Otp(otp.code(), otp.expiresAt(), true));
    }

    /** How long a new code stays valid (5 minutes unless changed). */
    public void setOtpLifetime(Duration otpLifetime) {
        this.otpLifetime = otpLifetime;
    }
}
