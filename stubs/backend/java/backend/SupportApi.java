// Support endpoints of the backend stand-in: tickets, their chat messages, uploaded images and voice notes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Tickets live in {@link State#tickets()}: {"ticket_id", "user_id", "subject", "type",
 * "appointment_id" (the order or maid visit it is about), "status" (0 open, 1 closed by the
 * customer, 2 closed and rated), "resolved", "messages": [ message ]}, a message in the app's shape
 * {"body", "ticket_id", "app_userid", "image_url", "voice_url", "created_at", "type", "operator"}.
 * Uploaded files are kept in {@link State#files()} and served under files/NAME. Each new
 * message also goes out live as notify_user ({@link SupportSocket}); a support agent's reply is
 * added with {@link #agentReply}. Seed: support.json.
 */
public class SupportApi implements Routes.Api {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;

    public SupportApi(State state) {
        this.state = state;
        JsonObject seed = State.seed("support.json");
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            JsonObject ticket = e.getAsJsonObject().deepCopy();
            for (JsonElement m : ticket.getAsJsonArray("messages")) {
                JsonObject message = m.getAsJsonObject();
                message.addProperty("ticket_id", ticket.get("ticket_id").getAsInt());
                if (message.has("agent")) {
                    message.remove("agent");
                    message.add("operator", seed.getAsJsonObject("agent").deepCopy());
                }
            }
            state.tickets().add(ticket);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.post("tickets/create", this::create);
        routes.post("ticket/chat", this::chat);
        routes.post("tickets/message/send", this::send);
        routes.post("tickets/customercloseticket", this::customerClose);
        routes.post("tickets/closeandrate", this::closeAndRate);
        routes.get("files/{name}", this::file);
    }

    /** An uploaded image or voice note, at the address {@link #store} handed out. */
    private Reply file(Call call) {
        byte[] bytes = state.files().get(call.pathParam("name"));
        return bytes == null ? Reply.error(404, 404, "No such file.") : Reply.file(bytes);
    }

    private Reply create(Call call) {
        String userId = call.required("user_id");
        if (state.user(userId) == null) return Reply.status(404, "Unknown user.");
        JsonObject ticket = new JsonObject();
        int id = state.tickets().stream().mapToInt(t -> t.get("ticket_id").getAsInt()).max().orElse(0) + 1;
        ticket.addProperty("ticket_id", id);
        ticket.addProperty("user_id", userId);
        for (String key : new String[]{"priority", "subject", "area_id", "option_id", "appointment_id", "type"}) {
            ticket.addProperty(key, call.text(key));
        }
        ticket.addProperty("status", 0);
        ticket.add("messages", new JsonArray());
        state.tickets().add(ticket);
        return Reply.ok("Your ticket was opened.").with("ticket_id", id);
    }

    private Reply chat(Call call) {
        JsonObject ticket = ticket(call.required("ticket_id"));
        return Reply.ok("").with("messages", ticket.getAsJsonArray("messages"));
    }

    /** JSON (text, or an image as a base64 data URI) or multipart (a voice note in the "audio" part). */
    private Reply send(Call call) {
        String contentType = call.header("Content-Type");
        Map<String, String> fields;
        Map<String, byte[]> uploads = new HashMap<>();
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            fields = multipart(call.body(), contentType.substring(contentType.indexOf("boundary=") + 9), uploads);
        } else {
            fields = new HashMap<>();
            for (String key : new String[]{"app_userid", "body", "ticket_id", "image"}) fields.put(key, call.text(key));
        }
        JsonObject ticket = ticket(fields.get("ticket_id"));
        if (!ticket.get("user_id").getAsString().equals(fields.get("app_userid"))) {
            return Reply.status(403, "This ticket is not yours.");
        }
        if (ticket.get("status").getAsInt() != 0) return Reply.status(400, "This ticket is closed.");
        String body = fields.get("body") == null ? "" : fields.get("body").trim();
        String image = fields.get("image");
        String imageUrl = "", voiceUrl = "";
        if (image != null && !image.isEmpty()) {
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(image.substring(image.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                return Reply.error(422, 422, "The image must be base64 encoded.");
            }
            imageUrl = store(call, ticket, ".png", bytes);
        }
        if (uploads.containsKey("audio")) voiceUrl = store(call, ticket, ".aac", uploads.get("audio"));
        if (body.isEmpty() && imageUrl.isEmpty() && voiceUrl.isEmpty()) {
            return Reply.error(422, 422, "The body field is required.");
        }
        JsonObject message = message(ticket, body, imageUrl, voiceUrl);
        message.addProperty("app_userid", fields.get("app_userid"));
        publish(ticket, message, "");
        return Reply.ok("Message sent.");
    }

    private Reply customerClose(Call call) {
        JsonObject ticket = ticket(call.required("ticket_id"));
        if (ticket.get("status").getAsInt() != 0) return Reply.status(400, "This ticket is already closed.");
        ticket.addProperty("status", 1);
        return Reply.ok("Your ticket was closed.");
    }

    private Reply closeAndRate(Call call) {
        JsonObject ticket = ticket(call.required("ticket_id"));
        String resolved = call.required("resolved");
        if (!resolved.equals("yes") && !resolved.equals("no")) {
            return Reply.error(422, 422, "The resolved field must be yes or no.");
        }
        if (ticket.get("status").getAsInt() == 2) return Reply.status(400, "This ticket was already rated.");
        ticket.addProperty("status", 2);
        ticket.addProperty("resolved", resolved);
        return Reply.ok("Thank you for your rating.");
    }

    /**
     * A support agent (the seed's agent) answers on an open ticket: the reply is kept and sent live.
     * Returns the message added.
     */
    public static JsonObject agentReply(State state, int ticketId, String body) {
        JsonObject ticket = find(state, ticketId);
        if (ticket == null) throw new IllegalArgumentException("No ticket " + ticketId);
        if (ticket.get("status").getAsInt() != 0) throw new IllegalStateException("Ticket " + ticketId + " is closed");
        JsonObject agent = State.seed("support.json").getAsJsonObject("agent");
        JsonObject message = message(ticket, body, "", "");
        message.add("operator", agent);
        publish(ticket, message, agent.get("id").getAsString());
        return message;
    }

    /** The id of the user's open chat ticket about this appointment (an order or a maid visit), or "0". */
    public static String chatTicket(State state, JsonObject user, int appointmentId) {
        for (JsonObject ticket : state.tickets()) {
            JsonElement appointment = ticket.get("appointment_id");
            if (ticket.get("user_id").getAsString().equals(user.get("user_id").getAsString()) && ticket.get("status").getAsInt() == 0
                    && appointment != null && !appointment.isJsonNull() && appointment.getAsString().equals(String.valueOf(appointmentId)))
                return ticket.get("ticket_id").getAsString();
        }
        return "0";
    }

    private static JsonObject message(JsonObject ticket, String body, String imageUrl, String voiceUrl) {
        JsonObject message = new JsonObject();
        message.addProperty("body", body);
        message.addProperty("ticket_id", ticket.get("ticket_id").getAsInt());
        message.addProperty("image_url", imageUrl);
        message.addProperty("voice_url", voiceUrl);
        message.addProperty("created_at", LocalDateTime.now().format(TIME));
        message.addProperty("type", 0);
        return message;
    }

    /** Keeps the message and sends it live; senderId is the agent's id, "" for the customer's own. */
    private static void publish(JsonObject ticket, JsonObject message, String senderId) {
        ticket.getAsJsonArray("messages").add(message);
        Map<String, Object> live = new HashMap<>();
        live.put("body", message.get("body").getAsString());
        live.put("ticket_id", String.valueOf(message.get("ticket_id").getAsInt()));
        live.put("user_id", senderId);
        live.put("image_url", message.get("image_url").getAsString());
        live.put("voice_url", message.get("voice_url").getAsString());
        live.put("created_at", message.get("created_at").getAsString());
        SupportSocket.notifyUser(live);
    }

    private JsonObject ticket(String id) {
        JsonObject ticket = null;
        try {
            ticket = id == null ? null : find(state, Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (ticket == null) throw new Reply.Failure(Reply.error(404, 404, "No ticket " + id + "."));
        return ticket;
    }

    private static JsonObject find(State state, int id) {
        for (JsonObject ticket : state.tickets()) {
            if (ticket.get("ticket_id").getAsInt() == id) return ticket;
        }
        return null;
    }

    /** Keeps the file as ticket-ID-N.EXT and returns its address on this server. */
    private String store(Call call, JsonObject ticket, String extension, byte[] bytes) {
        String name = "ticket-" + ticket.get("ticket_id").getAsInt() + "-" + (state.files().size() + 1) + extension;
        state.files().put(name, bytes);
        return "http://" + call.header("Host") + StubServer.BASE + "files/" + name;
    }

    /** Text parts go to the result, file parts (those with a filename) to files, by part name. */
    private static Map<String, String> multipart(String body, String boundary, Map<String, byte[]> files) {
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(headers, "name");
            if (name == null) continue;
            if (attribute(headers, "filename") != null) files.put(name, content.getBytes(StandardCharsets.UTF_8));
            else fields.put(name, content);
        }
        return fields;
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
