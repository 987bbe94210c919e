package callbacks;

/**
 * Told the result of unlocking a theme: the theme id, or 100 when the unlock failed.
 */
public interface UnlockCallback {
    void onUnlockResult(int themeId);
}
