package tabs;

/** Type of the emoji view's tab adapter. */
public interface TabAdapter {
}
