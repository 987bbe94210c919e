// Stand-in for the Giphy UI SDK's GifView load callback interface.
package app.gif.ui;

public interface GifCallback {
}
