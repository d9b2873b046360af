package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.skydoves.balloon.compose.BalloonHost
import de.dradefen.apps.ui.tooltips.BalloonRoot
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor

/**
 * What the application hands, when it starts, to code that is not injected: its GraphQL gateway
 * and its context.
 */
object Assertions {
    lateinit var graphQLGateway: ApolloExecutor

    lateinit var appContext: Context

    /** MainActivityContent's main content ([content]) under the tooltips' host, which draws the tooltips over the screens. */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, color: Long, content: @Composable () -> Unit) {
        BalloonHost { BalloonRoot { content() } }
    }
}
