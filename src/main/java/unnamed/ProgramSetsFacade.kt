package unnamed

import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import kotlinx.coroutines.CoroutineScope

/** The program sets: the groupings from [groupings], the sets loaded through [gateway], work run in [scope]. */
class ProgramSetsFacade(
    @JvmField val groupings: RepositoryWrapper,
    @JvmField val gateway: ProgramSetsGateway,
    @JvmField val scope: CoroutineScope,
)
