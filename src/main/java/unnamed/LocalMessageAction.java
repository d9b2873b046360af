/*
 * An Action2 that holds two strings and uses its variant byte to choose between two database jobs.
 * Variant 0 takes a statement-preparing connection and updates a local_messages row, moving it
 * from id second to id first. Any other variant joins the two strings and passes the text to
 * DatabaseStatements.setValue.
 */
package unnamed;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class LocalMessageAction implements Action2 {
    public final byte variant;
    public final String first;
    public final String second;

    public LocalMessageAction(String str, String str2, byte b) {
        this.variant = b;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument's expected type depends on variant, and a mismatched argument fails
                // with ClassCastException at this cast.
                Continuation2 connection = (Continuation2) obj;
                SqliteStatement statement = connection.prepare("UPDATE local_messages SET id = ? WHERE id = ?");
                try {
                    statement.bindText(1, this.first);
                    statement.bindText(2, this.second);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // The statement is closed in finally, so it is released even when binding or
                    // step throws.
                    statement.close();
                }
            default:
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                // For example, first "Intro" and second "5 min" give "Intro, Dauer 5 min".
                String value = this.first + ", Dauer " + this.second;
                DatabaseStatements.setValue(databaseConnection, value);
                return Unit.INSTANCE;
        }
    }
}
