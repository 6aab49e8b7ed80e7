/*
 * Checks Preferences against a Robolectric application context. It covers the defaults, round
 * trips through the setters and getters, and the timer stored as seconds, with TimerOption mapping
 * between seconds, ids and labels. It also covers per-screen lock flags, the games counter and the
 * raw key names in the shared preferences file. Each test asserts defaults before writing, so it
 * depends on starting from a store where nothing has been set yet.
 */
package studio.solrivel.brokenscreenprank.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsStartAtDefaultsAndKeepWhatIsSet() {
        assertEquals(4, Preferences.getScreenId(context));
        assertTrue(Preferences.getSound(context));
        assertTrue(Preferences.getVibration(context));
        assertFalse(Preferences.getShakeForRepair(context));
        assertEquals(1, Preferences.getShakeSensitivity(context));
        assertEquals(0, Preferences.getMode(context));

        Preferences.setScreenId(context, 2);
        Preferences.setSound(context, false);
        Preferences.setVibration(context, false);
        Preferences.setShakeForRepair(context, true);
        Preferences.setShakeSensitivity(context, 3);
        Preferences.setMode(context, 1);

        assertEquals(2, Preferences.getScreenId(context));
        assertFalse(Preferences.getSound(context));
        assertFalse(Preferences.getVibration(context));
        assertTrue(Preferences.getShakeForRepair(context));
        assertEquals(3, Preferences.getShakeSensitivity(context));
        assertEquals(1, Preferences.getMode(context));
    }

    @Test
    public void timerIsStoredInSecondsAndOptionsFallBackToT1() {
        // Before any write, the timer reads as T1's seconds, and T5 is expected to store as 60
        // seconds.
        assertEquals(TimerOption.T1.getSeconds(), Preferences.getTimerTime(context));
        Preferences.setTimerTime(context, TimerOption.T5.getSeconds());
        assertEquals(60, Preferences.getTimerTime(context));

        // For every option, its value and its seconds must both lead back to that same option and
        // its short text.
        for (TimerOption option : TimerOption.values()) {
            assertEquals(option, TimerOption.get(option.getValue()));
            assertEquals(option.getValue(), TimerOption.getId(option.getSeconds()));
            assertEquals(option.getShortText(), TimerOption.getShortText(option.getSeconds()));
        }
        // Values that match no option fall back to T1: id 8 gives T1, and 7 seconds gives id 1 and
        // T1's short label "5s".
        assertEquals(TimerOption.T1, TimerOption.get(8));
        assertEquals(1, TimerOption.getId(7));
        assertEquals("5s", TimerOption.getShortText(7));
    }

    @Test
    public void eachScreenLockHasItsDefaultAndKeepsItsOwnValue() {
        // Expected default lock for screen ids 0 to 7; ids 1, 2, 6 and 7 start locked.
        boolean[] locked = {false, true, true, false, false, false, true, true};
        for (int id = 0; id < locked.length; id++) {
            assertEquals(locked[id], Preferences.getLockedScreen(context, id));
        }
        // Changing screens 1 and 3 leaves screen 2 at its default, so each id is kept separately.
        Preferences.setLockedScreen(context, 1, false);
        Preferences.setLockedScreen(context, 3, true);
        assertFalse(Preferences.getLockedScreen(context, 1));
        assertTrue(Preferences.getLockedScreen(context, 3));
        assertTrue(Preferences.getLockedScreen(context, 2));

        // Writing id 8 is accepted, yet reading it is expected to throw
        // ArrayIndexOutOfBoundsException, so reads only work for ids 0 to 7.
        Preferences.setLockedScreen(context, 8, true);
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Preferences.getLockedScreen(context, 8));
    }

    @Test
    public void addGamesPlayedReturnsTheNewCount() {
        // The counter starts at 0, and each call returns the count after adding one.
        assertEquals(0, Preferences.getGamesPlayed(context));
        assertEquals(1, Preferences.addGamesPlayed(context));
        assertEquals(2, Preferences.addGamesPlayed(context));
        assertEquals(2, Preferences.getGamesPlayed(context));
    }

    @Test
    public void valuesLandInThePrivateFileUnderTheirStoredNames() {
        Preferences.setTimerTime(context, 30);
        Preferences.setLockedScreen(context, 3, true);
        Preferences.addGamesPlayed(context);

        // Reads the raw file to fix the storage names. The timer is an int under TIMER_TIME_KEY, a
        // lock is a boolean under LOCKED_SCREEN_KEY with the screen id appended, and the count is
        // an int under games_played.
        SharedPreferences file = context.getSharedPreferences("PREFERENCES_KEY", Context.MODE_PRIVATE);
        assertEquals(30, file.getInt("TIMER_TIME_KEY", 0));
        assertTrue(file.getBoolean("LOCKED_SCREEN_KEY3", false));
        assertEquals(1, file.getInt("games_played", 0));
    }
}
