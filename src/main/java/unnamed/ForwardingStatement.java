/*
 * Wraps another SQLiteStatement and forwards each bind, read and step call to it unchanged. close
 * differs: it resets the delegate and clears its bindings instead of closing it. The wrapped
 * statement therefore stays usable for later executions, while callers can still treat this
 * wrapper as closable.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class ForwardingStatement implements SQLiteStatement {
   public final SQLiteStatement delegate;

   public ForwardingStatement(SQLiteStatement delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void bindString(int index, String value) {
      // getClass throws NullPointerException on a null value, so null strings are rejected here
      // rather than passed on; SQL NULL goes through bindNull instead.
      value.getClass();
      this.delegate.bindString(index, value);
   }

   @Override
   public final String getString(int index) {
      return this.delegate.getString(index);
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.delegate.bindDouble(index, value);
   }

   @Override
   public final void close() {
      // reset returns the delegate to its initial state before clearBindings drops the bound
      // values; the delegate itself is never closed by this class.
      SQLiteStatement delegate = this.delegate;
      delegate.reset();
      delegate.clearBindings();
   }

   @Override
   public final void bindLong(int index, long value) {
      this.delegate.bindLong(index, value);
   }

   @Override
   public final byte[] getBlob(int index) {
      return this.delegate.getBlob(index);
   }

   @Override
   public final boolean getBoolean() {
      return this.delegate.getBoolean();
   }

   @Override
   public final int getColumnCount() {
      return this.delegate.getColumnCount();
   }

   @Override
   public final String getColumnName(int index) {
      return this.delegate.getColumnName(index);
   }

   @Override
   public final double getDouble(int index) {
      return this.delegate.getDouble(index);
   }

   @Override
   public final long getLong(int index) {
      return this.delegate.getLong(index);
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.delegate.bindBlob(index, value);
   }

   @Override
   public final boolean isNull(int index) {
      return this.delegate.isNull(index);
   }

   @Override
   public final void bindNull(int index) {
      this.delegate.bindNull(index);
   }

   @Override
   public final boolean step() {
      return this.delegate.step();
   }

   @Override
   public final void clearBindings() {
      this.delegate.clearBindings();
   }

   @Override
   public final void reset() {
      this.delegate.reset();
   }
}
