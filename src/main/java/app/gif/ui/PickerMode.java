/*
 * Two constants, Search and Create, with ordinals 0 and 1 in declaration order.
 */
package app.gif.ui;

public enum PickerMode {
    Search,
    Create,
}
