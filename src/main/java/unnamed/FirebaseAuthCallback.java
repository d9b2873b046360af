/*
 * Handles auth outcomes for one FirebaseAuth instance, with kind selecting between two variants.
 * On failure, it calls e on the instance when status.a matches a fixed set of values. Kind 0
 * accepts four such values, and every other kind accepts three of them. On success, both variants
 * finish with FirebaseAuth.g. Kind 0 first null-checks the token and user and stores the token in
 * the user's a field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzad;

public final class FirebaseAuthCallback implements AuthFailureListener, AuthSuccessListener
{
   public final byte kind;
   public final FirebaseAuth auth;

    public FirebaseAuthCallback(final FirebaseAuth auth, final byte kind) {
      super();
      this.kind = kind;
      this.auth = auth;
   }

   @Override
   public final void onFailure( final Status status) {
      final byte kind = this.kind;
      final FirebaseAuth auth = this.auth;
      switch (kind)
      {
         case 0:
         {
            final int code = status.a;
            // Compared with the default branch, kind 0 additionally matches 17091.
            if (code == 17011 || code == 17021 || code == 17005 || code == 17091)
            {
               auth.e();
            }
            return;
         }
         default:
         {
            final int code = status.a;
            if (code == 17011 || code == 17021 || code == 17005)
            {
               auth.e();
            }
            return;
         }
      }
   }

   @Override
   public final void onSuccess( final zzaia token, final FirebaseUser user) {
      final byte kind = this.kind;
      final FirebaseAuth auth = this.auth;
      switch (kind)
      {
         case 0:
         {
            // These checks run before the cast to zzad, so a null token or user fails here and
            // nothing is written. The cast also requires the user to be a zzad.
            FloatArrayUtils.checkNotNull(token);
            FloatArrayUtils.checkNotNull(user);
            ((zzad)user).a = token;
            FirebaseAuth.g(auth, user, token, true, true);
            return;
         }
         default:
         {
            FirebaseAuth.g(auth, user, token, true, true);
            return;
         }
      }
   }
}
