/*
 * Callback that stores an (x, y) pair on the connection it is invoked with. A classId of 0 writes
 * the pair as CountInfo under COUNT_INFO; any other classId writes it as PositionInfo under
 * POSITION_INFO. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import kotlinx.serialization.KSerializer;

public final class DisplayOptionsAction implements Function1 {

    public final byte classId;
    public final int x;
    public final int y;

    /**
     * Arguments come in the order x, y, then classId, which differs from the field order.
     */
    public DisplayOptionsAction(int x, int y, byte classId) {
        this.classId = classId;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {

        // Only 0 is matched explicitly, so a classId of 1, or any other value, takes the
        // PositionInfo branch.
        switch (this.classId) {
            case 0:
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                // Throws NullPointerException for a null argument before anything is written. An
                // argument that is not an SQLiteConnection fails at the cast above.
                databaseConnection.getClass();
                CountInfo firstPayload = new CountInfo(x, y);
                Unit unit = Unit.INSTANCE;
                KSerializer[] kSerializerArr = DatabaseStatements.serializers;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.COUNT_INFO;
                KSerializer kSerializer = DatabaseStatements.serializers[24];
                semanticsPropertyKey.getClass();
                databaseConnection.set(semanticsPropertyKey, firstPayload);
                return unit;
            default:
                SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                databaseConnection2.getClass();
                PositionInfo secondPayload = new PositionInfo(x, y);
                Unit unit2 = Unit.INSTANCE;
                KSerializer[] kSerializerArr2 = DatabaseStatements.serializers;
                SemanticsPropertyKey semanticsPropertyKey2 = SemanticsKeys.POSITION_INFO;
                KSerializer kSerializer2 = DatabaseStatements.serializers[25];
                semanticsPropertyKey2.getClass();
                databaseConnection2.set(semanticsPropertyKey2, secondPayload);
                return unit2;
        }
    }
}
