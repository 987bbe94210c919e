// Stand-in for Google Analytics for Firebase / GMS measurement's feature flags (not served): nothing is
// measured or sent.
package app.measurement.tasks;

public class MeasurementFlags {
    public static final Flag SGTM_ENABLED = new Flag(Boolean.FALSE);
    public static final Flag DEFAULT_PARAMS_ENABLED = new Flag(Boolean.FALSE);
    public static final Flag BACKFILL_ENABLED = new Flag(Boolean.FALSE);
    public static final Flag BATCH_SIZE = new Flag(0);
    public static final Flag MAX_RETRIES = new Flag(0);
    public static final Flag BACKOFF_BASE_MS = new Flag(0L);
    public static final Flag BACKOFF_MAX_MS = new Flag(0L);

    /**
     * The appId is ignored and no override is passed, so each flag answers its fixed default,
     * which is false for all three Boolean flags.
     */
    public boolean getBoolean(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
