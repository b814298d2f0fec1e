// Route table of the backend stand-in: method + path pattern ("faq-service-contents/{id}") to endpoint.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Routes {

    /** One endpoint; throw {@link Reply.Failure} to answer an error early. */
    @FunctionalInterface
    public interface Endpoint {
        Reply handle(Call call);
    }

    /** An area of the API (one class per area) that adds its endpoints. */
    public interface Api {
        void register(Routes routes);
    }

    record Match(Endpoint endpoint, Map<String, String> params) {
    }

    private record Route(String method, String[] segments, Endpoint endpoint) {
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Endpoint endpoint) {
        add("GET", pattern, endpoint);
    }

    public void post(String pattern, Endpoint endpoint) {
        add("POST", pattern, endpoint);
    }

    public void delete(String pattern, Endpoint endpoint) {
        add("DELETE", pattern, endpoint);
    }

    private void add(String method, String pattern, Endpoint endpoint) {
        routes.add(new Route(method, pattern.split("/"), endpoint));
    }

    Match find(String method, String path) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.method().equals(method) || route.segments().length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String segment = route.segments()[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), Call.decode(parts[i]));
                } else {
                    ok = segment.equals(parts[i]);
                }
            }
            if (ok) return new Match(route.endpoint(), params);
        }
        return null;
    }
}
