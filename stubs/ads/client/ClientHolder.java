// Stand-in for the Giphy UI SDK's GifView load-callback holder that R8 merged under this name: the callback
// (GifCallback) whose target hears of failed loads.
package ads.client;

import app.gif.ui.GifCallback;

public class ClientHolder implements GifCallback {
    public final Object target;

    public ClientHolder(Object target) {
        this.target = target;
    }
}
