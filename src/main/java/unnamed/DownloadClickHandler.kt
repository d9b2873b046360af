package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * What the download button draws behind itself while its download runs (DownloadButtonKt's draw handler, which stood
 * nowhere): an arc of the download's percent around the icon, [iconSize] (in dp) wide, in [color] (a packed colour).
 */
class DownloadClickHandler(private val state: MediaDownloadModel.DownloadState, private val iconSize: Float, private val color: Long) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val percent = (state as? MediaDownloadModel.DownloadState.InProgress)?.percent ?: 0
        val side = iconSize.dp.toPx()
        val topLeft = Offset((size.width - side) / 2, (size.height - side) / 2)
        drawArc(Color(color.toULong()), -90f, 360f * percent / 100, false, topLeft, Size(side, side), style = Stroke(2.dp.toPx()))
    }
}
