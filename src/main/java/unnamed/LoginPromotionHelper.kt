package unnamed

import android.content.Context

/** Shows the login promotion through the app's navigator. */
class LoginPromotionHelper(@JvmField val navigator: AppNavigator, @JvmField val config: Any, @JvmField val context: Context)
