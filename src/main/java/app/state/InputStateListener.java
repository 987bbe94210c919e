/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package app.state;

public interface InputStateListener {
}
