// Stand-in for the in-app interactions database helper of the MoEngage Android SDK's internals (not served here).
package inapp.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import core.SdkInstance;

/**
 * Opens the per-instance database that the in-app storage reads and writes. No code in this tree
 * names a table of it, so the helper creates none; callers work on the tables they make.
 */
class InteractionsDbHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    InteractionsDbHelper(Context context, String databaseName, SdkInstance sdkInstance) {
        super(context, databaseName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
