// Stand-in for the Giphy SDK's debug logger (logs nothing here).
package logging;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object... args) {
    }
}
