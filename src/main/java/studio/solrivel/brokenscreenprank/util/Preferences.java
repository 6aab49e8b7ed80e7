/*
 * Stores and reads the app's settings and counters in one private SharedPreferences file, with a
 * static setter and getter for each key. Each getter supplies its own default for a key that has
 * never been written, so first-run values live in these methods. Setters use apply(), which
 * updates the in-memory copy at once and writes to disk in the background, so a getter called
 * right after a setter sees the new value. Locked-screen flags use one key per id, built by
 * appending the id to a shared prefix.
 */
package studio.solrivel.brokenscreenprank.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private static final String SCREEN_ID = "SCREEN_ID_KEY";
    private static final String SOUND = "SOUND_KEY";
    private static final String VIBRATION = "VIBRATION_KEY";
    private static final String SHAKE_FOR_REPAIR = "SHAKE_FOR_REPAIR_KEY";
    private static final String SHAKE_SENSITIVITY = "SHAKE_SENSITIVITY_KEY";
    private static final String MODE = "MODE_KEY";
    private static final String LOCKED_SCREEN = "LOCKED_SCREEN_KEY";

    /**
     * Name of the single file that every accessor goes through; the other constants are keys
     * inside it.
     */
    private static final String PREFERENCES = "PREFERENCES_KEY";
    private static final String GAMES_PLAYED_KEY = "games_played";
    private static final String TIMER_TIME = "TIMER_TIME_KEY";

    public static void setScreenId(Context context, int screenId) {
        getPreferences(context).edit().putInt(SCREEN_ID, screenId).apply();
    }

    public static int getScreenId(Context context) {
        return getPreferences(context).getInt(SCREEN_ID, 4);
    }

    public static void setSound(Context context, boolean sound) {
        getPreferences(context).edit().putBoolean(SOUND, sound).apply();
    }

    public static boolean getSound(Context context) {
        return getPreferences(context).getBoolean(SOUND, true);
    }

    public static void setVibration(Context context, boolean vibration) {
        getPreferences(context).edit().putBoolean(VIBRATION, vibration).apply();
    }

    public static boolean getVibration(Context context) {
        return getPreferences(context).getBoolean(VIBRATION, true);
    }

    public static void setShakeForRepair(Context context, boolean shakeForRepair) {
        getPreferences(context).edit().putBoolean(SHAKE_FOR_REPAIR, shakeForRepair).apply();
    }

    public static boolean getShakeForRepair(Context context) {
        return getPreferences(context).getBoolean(SHAKE_FOR_REPAIR, false);
    }

    public static void setShakeSensitivity(Context context, int sensitivity) {
        getPreferences(context).edit().putInt(SHAKE_SENSITIVITY, sensitivity).apply();
    }

    public static int getShakeSensitivity(Context context) {
        return getPreferences(context).getInt(SHAKE_SENSITIVITY, 1);
    }

    public static void setMode(Context context, int mode) {
        getPreferences(context).edit().putInt(MODE, mode).apply();
    }

    public static int getMode(Context context) {
        return getPreferences(context).getInt(MODE, 0);
    }

    public static void setTimerTime(Context context, int timerTime) {
        getPreferences(context).edit().putInt(TIMER_TIME, timerTime).apply();
    }

    /**
     * The default of 5 equals TimerOption.T1's seconds, and TimerOption.getId(5) returns 1, so an
     * unset value matches that enum's fallback entry.
     */
    public static int getTimerTime(Context context) {
        return getPreferences(context).getInt(TIMER_TIME, 5);
    }

    public static void setLockedScreen(Context context, int id, boolean isLocked) {
        getPreferences(context).edit().putBoolean(LOCKED_SCREEN+id, isLocked).apply();
    }

    /**
     * The key is LOCKED_SCREEN_KEY followed by the id. For example, id 6 reads LOCKED_SCREEN_KEY6
     * and, if that key is unset, falls back to defaultLock[6], which is true. The table has eight
     * entries, so the id must be 0 to 7.
     */
    public static boolean getLockedScreen(Context context, int id) {
        boolean[] defaultLock = {false, true, true, false, false, false, true, true};
        return getPreferences(context).getBoolean(LOCKED_SCREEN+id, defaultLock[id]);
    }

    /**
     * Reads the stored count, writes it back plus one and returns the new count. For example, a
     * stored 2 is written as 3 and 3 is returned, and the very first call returns 1.
     */
    public static int addGamesPlayed(Context context) {
        int gamesPlayed = getGamesPlayed(context);
        getPreferences(context).edit().putInt(GAMES_PLAYED_KEY, ++gamesPlayed).apply();
        return gamesPlayed;
    }

    public static int getGamesPlayed(Context context) {
        return getPreferences(context).getInt(GAMES_PLAYED_KEY, 0);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
