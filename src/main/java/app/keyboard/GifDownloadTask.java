/*
 * Downloads a GIF for a media item on a background thread and hands the saved file to the main
 * thread. doInBackground picks the downsized rendition's URL, falling back to the original, and
 * downloadGif streams it into a timestamped file in the app cache. onPostExecute either posts a
 * BackgroundTask carrying the file and target package or, when no file was produced, puts the
 * media back on the service's pendingGifs queue.
 */
package app.keyboard;

import app.measurement.tasks.BackgroundTask;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class GifDownloadTask extends AsyncTask<Media, Void, File> {

    /**
     * Once set, any later doInBackground call on this instance returns null without downloading.
     */
    public boolean running = false;
    public final String targetPackage;
    public Media media;
    public final KeyboardService service;

    public GifDownloadTask(KeyboardService service, String targetPackage) {
        super();
        this.service = service;
        this.targetPackage = targetPackage;
    }

    @Override
    public final File doInBackground(Media... mediaList) {
        if (this.running) {
            Log.d("KeyboardService", "DownloadAndInsertGifTask is already running");
            return null;
        } else {
            running = true;
            // Only the first argument is used; further items are ignored.
            media = mediaList[0];
            try {
                Images images = media.getImages();
                String gifUrl = null;
                if (images != null) {
                    // Try to get downsized first
                    Image downsized = images.getDownsized();
                    // A downsized rendition without a URL also falls through to the original.
                    if (downsized != null && downsized.getGifUrl() != null) {
                        gifUrl = downsized.getGifUrl();
                    } else {
                        // If downsized is not available, try to get the original
                        Image original = images.getOriginal();
                        if (original != null && original.getGifUrl() != null) {
                            gifUrl = original.getGifUrl();
                        }
                    }
                }

                // Null when there are no images or neither rendition has a URL.
                if (gifUrl != null) {
                    return downloadGif(gifUrl);
                } else {
                    Log.e("KeyboardService", "Unable to get GIF URL from Media object");
                    return null;
                }
            } catch (IOException e) {
                Log.e("KeyboardService", "Error downloading GIF", e);
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(File file) {
        if (file != null) {
            // A one-element array gives the posted task a mutable flag it can set.
            boolean[] handled = new boolean[]{false};
            (new Handler(Looper.getMainLooper())).post(new BackgroundTask(this, file, this.targetPackage, handled, 8));
            return;
        }

        // Reached for every null result: no URL, an IOException, or a second run of this instance.
        Log.e("KeyboardService", "GIF file is null");
        this.service.pendingGifs.offer(this.media);
    }

    public final File downloadGif(String gifUrl) throws IOException {
        File cacheDir = new File(this.service.getApplicationContext().getCacheDir(), "gifs");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Millisecond timestamp name; earlier downloads in this directory are not removed here.
        File outputFile = new File(cacheDir, "gif_" + System.currentTimeMillis() + ".gif");

        URL url = new URL(gifUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true);
        // An HTTP error status makes getInputStream throw IOException, which doInBackground
        // catches and turns into a null result.
        connection.connect();

        try (InputStream input = connection.getInputStream();
             OutputStream output = new FileOutputStream(outputFile)) {

            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        }

        Log.d("KeyboardService", "GIF downloaded and saved at: " + outputFile.getAbsolutePath());
        Log.d("KeyboardService", "GIF file size: " + outputFile.length());

        return outputFile;
    }
}
