// Incoming request to the backend stand-in: path/query/form/JSON parameters and the bearer user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {

    private final HttpExchange exchange;
    private final State state;
    private final Map<String, String> pathParams;
    private final String body;
    private JsonObject json;

    Call(HttpExchange exchange, State state, Map<String, String> pathParams, String body) {
        this.exchange = exchange;
        this.state = state;
        this.pathParams = pathParams;
        this.body = body;
    }

    public String body() {
        return body;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        return parseForm(exchange.getRequestURI().getRawQuery()).get(name);
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        return parseForm(body);
    }

    /** The body as a JSON object; a malformed body ends the call with HTTP 400. */
    public JsonObject json() {
        if (json == null) {
            try {
                JsonElement e = JsonParser.parseString(body.isEmpty() ? "{}" : body);
                if (!e.isJsonObject()) throw new JsonSyntaxException("not an object");
                json = e.getAsJsonObject();
            } catch (JsonSyntaxException e) {
                throw new Reply.Failure(Reply.error(400, 400, "Malformed JSON body"));
            }
        }
        return json;
    }

    /** A JSON body key as text (numbers too), or null when absent or null. */
    public String text(String key) {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Like {@link #text} but a missing or empty value ends the call with a 422 validation error. */
    public String required(String key) {
        String value = text(key);
        if (value == null || value.isEmpty()) {
            Reply reply = Reply.error(422, 422, "The " + key + " field is required.");
            JsonObject errors = new JsonObject();
            JsonArray list = new JsonArray();
            list.add("The " + key + " field is required.");
            errors.add(key, list);
            throw new Reply.Failure(reply.with("errors", errors));
        }
        return value;
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    public String bearerToken() {
        String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = auth.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** The id of the user whose token was sent, or null. */
    public String userId() {
        String token = bearerToken();
        return token == null ? null : state.userForToken(token);
    }

    /** Like {@link #userId} but no or an unknown token ends the call with HTTP 401. */
    public String requireUser() {
        String id = userId();
        if (id == null) throw new Reply.Failure(Reply.error(401, 401, "Unauthenticated."));
        return id;
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
