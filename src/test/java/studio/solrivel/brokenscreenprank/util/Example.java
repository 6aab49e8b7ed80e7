/*
 * Writes a few settings through Preferences on the Robolectric application context, then reads
 * them back and prints them. Vibration and sensitivity are never set here, so they print whatever
 * the store already holds.
 */
package studio.solrivel.brokenscreenprank.util;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uses the library as an app would, with Robolectric handing it the Context that Android would.
 * Run with {@code mvn -B -q test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences.setTimerTime(context, TimerOption.T4.getSeconds());
        Preferences.setSound(context, false);
        Preferences.setShakeForRepair(context, true);
        Preferences.setLockedScreen(context, 1, false);

        int seconds = Preferences.getTimerTime(context);
        // The stored seconds are turned into an option id and then into the option itself, so the
        // printed label is that option's long text.
        System.out.println("timer: " + seconds + " s ("
                + TimerOption.get(TimerOption.getId(seconds)).getLongText() + ")");
        System.out.println("sound: " + Preferences.getSound(context)
                + ", vibration: " + Preferences.getVibration(context));
        System.out.println("shake to repair: " + Preferences.getShakeForRepair(context)
                + ", sensitivity: " + Preferences.getShakeSensitivity(context));
        System.out.println("screen 1 locked: " + Preferences.getLockedScreen(context, 1));
        // addGamesPlayed increments the counter and returns the new count, so each run of this
        // method records one more game.
        System.out.println("games played: " + Preferences.addGamesPlayed(context));
    }
}
