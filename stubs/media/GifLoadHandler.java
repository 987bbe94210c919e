// Stand-in for the Giphy UI SDK's handler of GIF load results (told when a load failed).
package media;

public class GifLoadHandler {
    public boolean failed;

    public void interceptOnAdLoadFailed(boolean retry) {
        failed = true;
    }
}
