/*
 * Five-argument callback whose variant byte selects its behaviour. Variants 0 and 1 run the same
 * composable body: they fold change checks for three parameters into the incoming flag word, then
 * either render the content through TextRenderer or skip the group. Any other variant launches an
 * Android PROCESS_TEXT activity for a selected slice of text. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextHandler implements Function5 {
    public final byte variant;

    public ProcessTextHandler(byte b) {
        this.variant = b;
    }

    @Override // unnamed.FiveArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        byte b = this.variant;
        boolean z2 = true;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ClosableResource closableResource = (ClosableResource) obj;
                RenderState renderState = (RenderState) obj2;
                NoArgFunction function0 = (NoArgFunction) obj3;
                Composer composer = (Composer) obj4;
                int iIntValue2 = ((Integer) obj5).intValue();
                // Bits 1 and 2 describe the first argument. If neither is set, the composer is
                // asked and records 4 for changed or 2 for unchanged; bit 3 chooses
                // changedInstance over changed.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((iIntValue2 & 8) == 0 ? ((Composer) composer).changed(closableResource) : ((Composer) composer).changedInstance(closableResource)) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    // The second argument uses the next three bits the same way: 32 or 16, with
                    // bit 64 choosing the check.
                    iIntValue2 |= ((iIntValue2 & 64) == 0 ? ((Composer) composer).changed(renderState) : ((Composer) composer).changedInstance(renderState)) ? 32 : 16;
                }
                if ((iIntValue2 & 384) == 0) {
                    // The third argument is always checked by instance, giving 256 for changed or
                    // 128 for unchanged.
                    iIntValue2 |= ((Composer) composer).changedInstance(function0) ? 256 : 128;
                }
                // 1170 means all three arguments are unchanged (2 + 16 + 128) plus bit 1024, with
                // bit 0 clear, and only then may the body be skipped. For example, flags 0 with
                // nothing changed give 146, so the body still executes.
                if ((iIntValue2 & 1171) == 1170) {
                    z2 = false;
                }
                int i3 = iIntValue2 & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, i3)) {
                    // Mask 1022 keeps bits 1 to 9, the three argument fields, and drops bit 0.
                    TextRenderer.renderContent(closableResource, renderState, function0, composerImpl, iIntValue2 & 1022);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                ClosableResource closableResource2 = (ClosableResource) obj;
                RenderState renderState2 = (RenderState) obj2;
                NoArgFunction function02 = (NoArgFunction) obj3;
                Composer composer2 = (Composer) obj4;
                int iIntValue3 = ((Integer) obj5).intValue();
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((iIntValue3 & 8) == 0 ? ((Composer) composer2).changed(closableResource2) : ((Composer) composer2).changedInstance(closableResource2)) ? 4 : 2;
                }
                if ((iIntValue3 & 48) == 0) {
                    iIntValue3 |= ((iIntValue3 & 64) == 0 ? ((Composer) composer2).changed(renderState2) : ((Composer) composer2).changedInstance(renderState2)) ? 32 : 16;
                }
                if ((iIntValue3 & 384) == 0) {
                    iIntValue3 |= ((Composer) composer2).changedInstance(function02) ? 256 : 128;
                }
                if ((iIntValue3 & 1171) == 1170) {
                    z2 = false;
                }
                int i4 = iIntValue3 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(z2, i4)) {
                    TextRenderer.renderContent(closableResource2, renderState2, function02, composerImpl2, iIntValue3 & 1022);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean zBooleanValue = ((Boolean) obj3).booleanValue();
                CharSequence charSequence = (CharSequence) obj4;
                // The range is unpacked from a long, and its start and end bound the substring
                // that is sent.
                long j = ((PackedTextRange) obj5).packedValue;
                String string = charSequence.subSequence(PackedTextRange.getStart(j), PackedTextRange.getEnd(j)).toString();
                // The read-only extra comes from the Boolean argument. setClassName then targets
                // exactly the resolved activity, so no chooser is shown.
                Intent intentPutExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", zBooleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                intentPutExtra.setClassName(activityInfo.packageName, activityInfo.name);
                intentPutExtra.putExtra("android.intent.extra.PROCESS_TEXT", string);
                context.startActivity(intentPutExtra);
                return unit;
        }
    }
}
