package unnamed

import com.squareup.moshi.Moshi
import de.dradefen.apps.functionality.shared.playout.api.model.TeaserReferenceNetworkImpl
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

/** A teaser reference in playout JSON is read through the adapter of its implementation, on the Moshi it is registered in. */
class LazyDelegatingAdapterTest {
    @Test
    fun aTeaserReferenceIsReadAsItsImplementation() {
        val ref = Ref.ObjectRef<Moshi>()
        val builder = Moshi.Builder()
        builder.add(TeaserReferenceNetwork::class.java, LazyDelegatingAdapter(lazy { ref.element }, 2))
        ref.element = builder.build()

        val reference = ref.element.adapter(TeaserReferenceNetwork::class.java).fromJson("""{"id":"t1","type":"episode","extra":1}""")
        assertEquals(TeaserReferenceNetworkImpl("t1", "episode"), reference)
    }
}
