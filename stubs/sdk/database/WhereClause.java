// Stand-in for the WHERE clause model of the MoEngage Android SDK's database internals (not served here).
package database;

/**
 * A SQL selection with '?' placeholders and the values that fill them.
 */
public class WhereClause {

    private final String selection;
    private final String[] selectionArgs;

    public WhereClause(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    public String getSelection() {
        return selection;
    }

    public String[] getSelectionArgs() {
        return selectionArgs;
    }
}
