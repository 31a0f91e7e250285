// Stand-in for the query model of the MoEngage Android SDK's database internals (not served here).
package database;

/**
 * What a query reads: the columns (null for all), an optional WHERE clause, the ordering and a
 * row limit (null for none).
 */
public class QueryParams {

    private final String[] projection;
    private final WhereClause whereClause;
    private final String orderBy;
    private final String limit;

    public QueryParams(String[] projection, WhereClause whereClause, String orderBy, String limit) {
        this.projection = projection;
        this.whereClause = whereClause;
        this.orderBy = orderBy;
        this.limit = limit;
    }

    public String[] getProjection() {
        return projection;
    }

    public WhereClause getWhereClause() {
        return whereClause;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getLimit() {
        return limit;
    }
}
