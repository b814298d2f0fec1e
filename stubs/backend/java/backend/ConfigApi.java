// Config endpoints of the backend stand-in: the forced-update check.
package backend;

public class ConfigApi implements Routes.Api {

    /** Key of CheckUpdateRequest that carries the app's version code (first constructor argument). */
    static final String VERSION_KEY = "version";

    private final State state;

    public ConfigApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.post("updateCheckCA", this::updateCheck);
    }

    /** Body statusCode 400 when the version sent is below the minimum (the app then forces an update). */
    private Reply updateCheck(Call call) {
        String sent = call.required(VERSION_KEY);
        long version;
        try {
            version = Long.parseLong(sent.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(422, 422, "The " + VERSION_KEY + " must be a number."));
        }
        if (version < state.minimumVersion()) {
            return Reply.status(400, "Please update the app to continue.");
        }
        return Reply.ok("The app is up to date.");
    }
}
