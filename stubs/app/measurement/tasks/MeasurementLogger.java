// Stand-in for Google Analytics for Firebase / GMS measurement's logger (not served): nothing is
// measured or sent.
package app.measurement.tasks;

import android.util.Log;

public class MeasurementLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debugLogger = new Channel(Log.DEBUG);
    public final Channel warnLogger = new Channel(Log.WARN);
    public final Channel errorLogger = new Channel(Log.ERROR);

    public static LogValue toLogValue(String value) {
        return new LogValue(value);
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void log(Object... parts) {
            if (Log.isLoggable("FA", level)) {
                StringBuilder sb = new StringBuilder();
                for (Object part : parts) {
                    // Parts are joined by single spaces, and a null part prints as "null"; the
                    // trim drops the last space.
                    sb.append(part).append(' ');
                }
                Log.println(level, "FA", sb.toString().trim());
            }
        }

        public void logValue(String message, Object value) {
            log(message, value);
        }
    }
}
