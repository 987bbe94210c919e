package app.overlay;

/**
 * Buttons of the rate overlay: close reports (true, false), submit reports (false, true).
 */
public interface RateAppListener {

    void onRateAppAction(boolean closeClicked, boolean submitClicked);
}
