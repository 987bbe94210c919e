/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package app.keys;

public interface EmojiPickListener {
}
