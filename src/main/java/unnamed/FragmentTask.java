/*
 * Runs one fixed action against a fragment, chosen by a byte code set at construction, so one
 * Runnable type can be posted for many different steps. Codes 0 to 20 each do one thing: send a
 * lifecycle event to the fragment's k0 or i0, call one of its methods, set its Y flag, or restore
 * saved state. Any other code calls z with N's current state. The Bundle constructor keeps only
 * the fragment and always uses code 17.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class FragmentTask implements Runnable {
      public final byte state;

      public final androidx.fragment.app.b fragment;
      public FragmentTask(androidx.fragment.app.b f, Bundle bundle){
         fragment = f;
         state = 17;
      }

      public void run() {
         switch (state){
            case 0: fragment.k0.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            break;
            case 1: fragment.i0.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            break;
            case 2: fragment.Y = true;
            break;
            case 3: fragment.i0.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            break;
            case 4: fragment.C();
            break;
            case 5: fragment.E();
            break;
            case 6: fragment.G();
            break;
            case 7: fragment.i0.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            break;
            case 8: fragment.k0.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            break;
            case 9: fragment.k0.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            break;
            case 10: fragment.k0.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            break;
            case 11: fragment.D();
            break;
            case 12: fragment.i0.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            break;
            // Restores k0's saved state from d_2, then clears d_2 so the field no longer holds it.
            case 13:  FragmentLifecycleOwner x = fragment.k0;
                      x.savedStateController.restoreState(
                              fragment.d_2
                      );
                      fragment.d_2 = null;
            break;
            case 14: fragment.k0.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            break;
            case 15: fragment.i0.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            break;
            case 16: fragment.J();
            break;
            case 17: fragment.x();
            break;
            case 18: fragment.I();
            break;
            case 19: fragment.i0.handleLifecycleEvent(Lifecycle.Event.ON_START);
            break;
            case 20: fragment.k0.handleLifecycleEvent(Lifecycle.Event.ON_START);
            break;
            // Covers every code above 20 and every negative byte code.
            default: fragment.z(
                    fragment.N.currentState);
            break;
         }
      }

      public FragmentTask(androidx.fragment.app.b f, byte state){
         this.state = state;
         fragment = f;
      }
   }
