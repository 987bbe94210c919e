package listeners;

/** Listener type of the emoji view's pages. */
public interface EmojiPageListener {
}
