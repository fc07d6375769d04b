package unnamed;

import java.util.Map;

/** Where a schema leads: a page of the program (native) or a web address with its parameters. */
public class RouteResult {
    public boolean isNative;
    public String url;
    public Map<String, String> params;
}
