/*
 * Fixed list of timer choices, each pairing an index value with a duration in seconds and long and
 * short labels. Each static lookup scans values() in order and falls back to T1 (value 1, 5
 * seconds) when nothing matches, so it never returns null.
 */
package studio.solrivel.brokenscreenprank.util;

public enum TimerOption {
    T0(0, "3 seconds", "3s", 3),
    T1(1, "5 seconds", "5s", 5),
    T2(2, "10 seconds", "10s", 10),
    T3(3, "15 seconds", "15s", 15),
    T4(4, "30 seconds", "30s", 30),
    T5(5, "1 minute", "1m", 60),
    T6(6, "2 minutes", "2m", 120),
    T7(7, "5 minutes", "5m", 300);

    /**
     * value is the index and seconds is the duration, and the two differ: T2 has value 2 but lasts
     * 10 seconds.
     */
    private final int value;
    private final int seconds;
    private final String longText;
    private final String shortText;

    TimerOption(int value, String longText, String shortText, int seconds) {
        this.value = value;
        this.longText = longText;
        this.shortText = shortText;
        this.seconds = seconds;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps a duration to its index. For example, 30 gives 4, while a duration with no entry, such
     * as 7, gives 1.
     */
    public static int getId(int seconds) {
        for (TimerOption s : values()) {
            if (seconds == s.seconds) {
                return s.value;
            }
        }
        return T1.value;
    }

    public static TimerOption get(int value) {
        for (TimerOption s : values()) {
            if (value == s.value) {
                return s;
            }
        }
        return T1;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getLongText() {
        return longText;
    }

    public String getShortText() {
        return shortText;
    }

    public static String getShortText(int seconds) {
        for (TimerOption s : values()) {
            if (seconds == s.seconds) {
                return s.shortText;
            }
        }
        return T1.shortText;
    }
}
