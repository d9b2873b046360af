/*
 * Acts as a coroutine cancel handler that disposes the job of every given handle, in array order,
 * when cancellation occurs. onCancel ignores the cause and simply delegates to dispose.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class DisposeHandlersOnCancel implements CancelHandler {
   public final DisposeHandle[] handles;
   
   public DisposeHandlersOnCancel(DisposeHandle[] handles) {
      this.handles = handles;
   }
   
   public final void dispose() {
      DisposeHandle[] handles = this.handles;
      int count = handles.length;
      
      for (int i = 0; i < count; ++i) {
         DisposeHandle handle = handles[i];
         Job job = handle.job;
         // A handle whose job was never set raises an uninitialized-property error, and the
         // handles after it are not disposed.
         if (job != null) {
            job.dispose();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("handle");
            throw null;
         }
      }
   }
   
   @Override
   public final void onCancel(Throwable cause) {
      this.dispose();
   }
   
   @Override
   public final String toString() {
      return "DisposeHandlersOnCancel[" + this.handles + ']';
   }
}
