/*
 * Chooses the bitmap pixel format a decoder prefers, with 32-bit ARGB as the default.
 */
package app.image.codec;

public enum DecodeFormat {
    PREFER_ARGB_8888,

    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
