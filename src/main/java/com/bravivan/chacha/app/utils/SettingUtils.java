/*
 * Reads and writes three boolean settings (quick launch, background music and click sound) through
 * SharedPreferencesUtils. Each setter also copies the value into a static field before saving it.
 */
package com.bravivan.chacha.app.utils;

import com.melvitix.tools.utils.SharedPreferencesUtils;

public final class SettingUtils {

    public static final SettingUtils INSTANCE = new SettingUtils();

    private static boolean soundEffectByBGM = true;
    private static boolean soundEffectByClick = true;
    public static boolean quickLaunch = true;

    private SettingUtils() {
    }

    /**
     * Each getter reads the saved preference on every call, not the static field, and returns true
     * when the key has never been written.
     */
    public static final boolean getQuickLaunch() {
        return SharedPreferencesUtils.INSTANCE.getBoolean("quickLaunch", true);
    }

    public static final void setQuickLaunch(boolean quickLaunch) {
        SettingUtils.quickLaunch = quickLaunch;
        SharedPreferencesUtils.INSTANCE.put("quickLaunch", quickLaunch);
    }

    public static final boolean getSoundEffectByBGM() {
        return SharedPreferencesUtils.INSTANCE.getBoolean("soundEffectByBGM2", true);
    }

    /**
     * The value is saved under the key "soundEffectByBGM2", not the field name. Any other code
     * that reads this setting directly must use the same key.
     */
    public static final void setSoundEffectByBGM(boolean soundEffectByBGM) {
        SettingUtils.soundEffectByBGM = soundEffectByBGM;
        SharedPreferencesUtils.INSTANCE.put("soundEffectByBGM2", soundEffectByBGM);
    }

    public static final boolean getSoundEffectByClick() {
        return SharedPreferencesUtils.INSTANCE.getBoolean("soundEffectByClick2", true);
    }

    public static final void setSoundEffectByClick(boolean soundEffectByClick) {
        SettingUtils.soundEffectByClick = soundEffectByClick;
        SharedPreferencesUtils.INSTANCE.put("soundEffectByClick2", soundEffectByClick);
    }
}
