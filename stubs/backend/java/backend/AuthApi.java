// Auth endpoints of the backend stand-in: token issue.
package backend;

public class AuthApi implements Routes.Api {

    private final State state;

    public AuthApi(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.post("issueToken", this::issueToken);
    }

    /** Body GeneralUserRequest {user_id, area_id}; answers UserTokenResponse {token, statusCode}. */
    private Reply issueToken(Call call) {
        String userId = call.required("user_id");
        if (state.user(userId) == null) {
            return Reply.status(400, "User not found.");
        }
        return Reply.ok("Token issued.").with("token", state.issueToken(userId));
    }
}
