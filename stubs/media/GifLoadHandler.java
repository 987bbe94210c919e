// Stand-in for the Giphy UI SDK's handler of GIF load results (told when a load failed; nothing is done with it here).
package media;

public class GifLoadHandler {
    public void interceptOnAdLoadFailed(boolean retry) {
    }
}
