/*
 * Describes a database column holding strings: its name, whether it is nullable and its default
 * value, exposed through ColumnDefinition getters. The column type is always STRING. Equality and
 * hash use the name, nullability and default, but not the fixed type.
 */
package unnamed;

import de.dradefen.audiothek.framework.database.migration.ColumnType;
import kotlin.jvm.internal.Intrinsics;

public final class StringColumn implements ColumnDefinition {
    public final String columnName;
    public final boolean nullable;
    public final Object defaultValue;
    public final ColumnType columnType;

    public StringColumn(Object defaultValue, String columnName, boolean nullable) {
        this.columnName = columnName;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
        this.columnType = ColumnType.STRING;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final ColumnType getColumnType() {
        return this.columnType;
    }

    @Override
    public final String getColumnName() {
        return this.columnName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringColumn) {
                StringColumn stringColumn = (StringColumn) obj;
                // Intrinsics.areEqual is null-safe, so two null defaults compare equal.
                if (Intrinsics.areEqual(this.columnName, stringColumn.columnName) && this.nullable == stringColumn.nullable && Intrinsics.areEqual(this.defaultValue, stringColumn.defaultValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    public final int hashCode() {
        // ResourceUtils folds nullable into the name hash times 31, and the default's hash is
        // added, or 0 when it is null.
        int hashCodeCombineBoolean = ResourceUtils.hashCombineBoolean(this.columnName.hashCode() * 31, 31, this.nullable);
        Object obj = this.defaultValue;
        return hashCodeCombineBoolean + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return ResourceUtils.appendObject(new StringBuilder("Str(columnName=").append(this.columnName).append(", isNullable=").append(this.nullable).append(", defaultValue="), this.defaultValue, ")");
    }

    /**
     * If bit 4 of i is set the default is null, otherwise it is "" (i=4 gives null, i=0 gives "");
     * the column is never nullable.
     */
    public StringColumn(String columnName, int i) {
        this((i & 4) != 0 ? null : "", columnName, false);
    }
}
