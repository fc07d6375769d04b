package unnamed;

import android.app.Activity;

/** A bridge command from the game's page: its JSON body, the page's activity and its answer. */
public class RouteRequest {
    public final String body;
    public final Activity activity;
    public final ResponseCallback answer;

    public RouteRequest(String body, Activity activity, ResponseCallback answer) {
        this.body = body;
        this.activity = activity;
        this.answer = answer;
    }
}
