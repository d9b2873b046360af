/*
 * A function run on a SQLite connection: it passes the stored enabled flag to
 * DatabaseStatements.applyEnabled and returns Unit. A null connection throws NullPointerException
 * at getClass().
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class ToggleAction implements Function1 {
    public final boolean enabled;

    public ToggleAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        databaseConnection.getClass();
        DatabaseStatements.applyEnabled(databaseConnection, enabled);
        return Unit.INSTANCE;
    }
}
