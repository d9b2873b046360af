/*
 * Builds lookup tables that turn enum constants into small case numbers for switch statements.
 * Each array is sized by its enum's constant count and indexed by ordinal. Listed constants get
 * numbers from 1 upward, and unlisted ones stay 0.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.ToggleResult;
import de.dradefen.audiothek.datalegacy.model.AudioType;
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$de$ard$audiothek$functionality$user$sorting$settings$entities$SortingSetting;
    public static final int[] $SwitchMap$de$ard$apps$functionality$shared$entities$ToggleResult;
    public static final int[] $SwitchMap$de$ard$audiothek$datalegacy$model$AudioType;

    static {
        // Indexing by the run-time ordinal keeps each table correct whatever order the enum's
        // constants have at run time. For example, NEWEST_FIRST maps to 2 wherever its ordinal
        // falls.
        int[] sortingSettingMap = new int[SortingSetting.values().length];
        // A constant missing at run time raises NoSuchFieldError. The error is swallowed, so that
        // slot stays 0 and matches no case number.
        try {
            sortingSettingMap[SortingSetting.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortingSettingMap[SortingSetting.NEWEST_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortingSettingMap[SortingSetting.OLDEST_FIRST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$functionality$user$sorting$settings$entities$SortingSetting = sortingSettingMap;
        // ToggleResult gets only two numbers; any other constants it has map to 0.
        int[] toggleResultMap = new int[ToggleResult.values().length];
        try {
            toggleResultMap[ToggleResult.ADD_OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleResultMap[ToggleResult.REMOVE_OK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$functionality$shared$entities$ToggleResult = toggleResultMap;
        // The five AudioType constants are numbered 1 to 5 in the order listed here, not in
        // ordinal order.
        int[] audioTypeMap = new int[AudioType.values().length];
        try {
            audioTypeMap[AudioType.EventStream.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioTypeMap[AudioType.Episode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audioTypeMap[AudioType.Extra.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            audioTypeMap[AudioType.Section.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            audioTypeMap[AudioType.LocationAudio.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$datalegacy$model$AudioType = audioTypeMap;
    }
}
