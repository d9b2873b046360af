package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The paged row's items (kind 25 of a merged lambda class, which stood nowhere): the row's [itemContent] in the lazy
 * item's [listScope], with the scope's change bits of the item's [flags]. [kind] is the merged class's selector.
 */
class PageableRowItems(
    private val itemContent: ComposableLambda,
    private val listScope: LazyItemScope,
    private val flags: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) itemContent.invoke(listScope, composer, flags and 0xe)
        else composer.skipToGroupEnd()
    }
}
