package app.gif.ui;

/**
 * Represents state of panel.
 * It can be open or closed.
 */
public enum PanelState {
    /**
     * OPEN is declared first, so its ordinal is 0 and CLOSED's is 1.
     */
    OPEN,
    CLOSED,
}
