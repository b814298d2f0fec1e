// Home endpoints of the backend stand-in: service areas by coordinates, the home screen of an area.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Seed backend/home.json: "areas" (each with "bounds" {south, west, north, east} or "polygon"
 * [[lat, lng], …]), "screens" (area id → the MainScreenResponse keys; an area without services
 * answers 204, an unknown area 404). Pending notifications are NotificationsApi's.
 * The cart (services/cartOperations) and balanceCheck are CatalogApi's and WalletApi's.
 */
public class HomeApi implements Routes.Api {

    private final State state;
    private final JsonObject seed = State.seed("home.json");

    public HomeApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.get("checkAvailability/{lat}/{lng}", this::checkAvailability);
        routes.get("mainScreen/{areaID}", this::mainScreen);
    }

    /** ServiceAvailabilityResponse: the first area holding the point, else statusCode 404. */
    private Reply checkAvailability(Call call) {
        double lat, lng;
        try {
            lat = Double.parseDouble(call.pathParam("lat"));
            lng = Double.parseDouble(call.pathParam("lng"));
        } catch (NumberFormatException e) {
            return Reply.error(400, 400, "Invalid coordinates.");
        }
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (contains(area, lat, lng)) {
                return Reply.ok("Service is available.")
                        .with("area_id", area.get("area_id"))
                        .with("area_name", area.get("name"));
            }
        }
        return Reply.status(404, "Our services are not available in this location yet.");
    }

    static boolean contains(JsonObject area, double lat, double lng) {
        if (area.has("bounds")) {
            JsonObject b = area.getAsJsonObject("bounds");
            return lat >= b.get("south").getAsDouble() && lat <= b.get("north").getAsDouble()
                    && lng >= b.get("west").getAsDouble() && lng <= b.get("east").getAsDouble();
        }
        // Ray casting over the polygon's edges.
        JsonArray points = area.getAsJsonArray("polygon");
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            double latI = points.get(i).getAsJsonArray().get(0).getAsDouble(), lngI = points.get(i).getAsJsonArray().get(1).getAsDouble();
            double latJ = points.get(j).getAsJsonArray().get(0).getAsDouble(), lngJ = points.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((latI > lat) != (latJ > lat) && lng < (lngJ - lngI) * (lat - latI) / (latJ - latI) + lngI) inside = !inside;
        }
        return inside;
    }

    /** MainScreenResponse of the area: 404 for an area not served, 204 for one without services. */
    private Reply mainScreen(Call call) {
        String areaId = call.pathParam("areaID");
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            known |= e.getAsJsonObject().get("area_id").getAsString().equals(areaId);
        }
        JsonObject screen = seed.getAsJsonObject("screens").getAsJsonObject(areaId);
        if (!known) return Reply.status(404, "Area not found.");
        if (screen == null || screen.getAsJsonArray("services").isEmpty()) {
            return Reply.status(204, "No services in this area yet.");
        }
        Reply reply = Reply.ok("Main screen.");
        for (String key : screen.keySet()) reply.with(key, screen.get(key).deepCopy());
        return reply;
    }
}
