/*
 * Holds a SQL string, a row limit and string parameters, and hands them to a PermissionRequester
 * in one call.
 */
package unnamed;

import java.util.List;

public class QueryParams {
    public String sql;
    public int limit;
    public List<String> params;

    public QueryParams(String sql, int limit, List<String> params) {
        this.sql = sql;
        this.limit = limit;
        this.params = params;
    }

    public void request(PermissionRequester requester) {
        // A null list is passed on as null rather than as an empty array.
        requester.request(
                this.sql,
                this.limit,
                this.params == null ? null : this.params.toArray(new String[0])
        );
    }
}
