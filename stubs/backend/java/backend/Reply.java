// Response of the backend stand-in: HTTP status plus the old-style flat envelope {"statusCode","msg",...}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {

    private static final Gson GSON = new Gson();

    private final int httpStatus;
    private final JsonElement body;
    private byte[] file;

    private Reply(int httpStatus, JsonElement body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    /** A file's bytes, sent as they are (the uploads under files/). */
    public static Reply file(byte[] bytes) {
        Reply reply = new Reply(200, new JsonObject());
        reply.file = bytes;
        return reply;
    }

    /** HTTP 200 with {"statusCode":statusCode,"msg":msg}; add payload keys with {@link #with}. */
    public static Reply status(int statusCode, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("msg", msg);
        return new Reply(200, o);
    }

    public static Reply ok(String msg) {
        return status(200, msg);
    }

    /** Non-2xx HTTP answer; the app reads its body through APIErrorHandler (msg). */
    public static Reply error(int httpStatus, int statusCode, String msg) {
        Reply reply = status(statusCode, msg);
        return new Reply(httpStatus, reply.body);
    }

    /** A bare JSON body, e.g. the top-level arrays of GET cms. */
    public static Reply raw(Object body) {
        return new Reply(200, GSON.toJsonTree(body));
    }

    /** Adds a payload key flat beside statusCode/msg. */
    public Reply with(String key, Object value) {
        body.getAsJsonObject().add(key, value instanceof JsonElement e ? e : GSON.toJsonTree(value));
        return this;
    }

    public int httpStatus() {
        return httpStatus;
    }

    public JsonElement body() {
        return body;
    }

    /** The bytes of a file reply, else null. */
    public byte[] file() {
        return file;
    }

    /** Thrown by endpoints (or Call helpers) to end the call with the given reply. */
    public static class Failure extends RuntimeException {
        private final Reply reply;

        public Failure(Reply reply) {
            super(reply.body.toString(), null, false, false);
            this.reply = reply;
        }

        public Reply reply() {
            return reply;
        }
    }
}
