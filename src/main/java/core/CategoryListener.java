package core;

/** Listener type the emoji view hands to its pager adapter. */
public interface CategoryListener {
}
