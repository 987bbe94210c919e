package com.syvizo.fonts.collections.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.network.LocalMediaServer;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.syvizo.fonts.collections.Activities.GiphyActivity;
import com.syvizo.fonts.collections.keyboard.KeyboardHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.keyboard.GifDownloadTask;

/**
 * The GIF job: GiphyActivity's search dialog (the Giphy stand-in, searching its local GIFs served by
 * LocalMediaServer), the pick sent to KeyboardService as SEND_GIF, downloaded by GifDownloadTask and
 * committed by BackgroundTask kind 8 into the field the keyboard is bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class GifSendTest {

    /**
     * One test for both fields: FileProvider caches its roots statically, and Robolectric gives each test
     * method another cache folder.
     */
    @Test
    public void pickedGifGoesInAsContentWhereTheFieldTakesGifsAndAsALinkElsewhere() throws Exception {
        KeyboardHost plain = KeyboardHost.start();
        Intent sent = pick(plain, "thumbs");
        plain.sendGif(sent, () -> plain.editText.length() > 0);

        Media media = sent.getParcelableExtra("media");
        assertEquals("giphy.com/media/" + media.getId() + "/giphy.gif ", plain.editText.getText().toString());

        KeyboardHost gifField = KeyboardHost.start();
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        ViewCompat.setOnReceiveContentListener(gifField.editText, new String[]{"image/gif"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        rebind(gifField);
        sent = pick(gifField, "love");
        assertEquals("Love You Heart", ((Media) sent.getParcelableExtra("media")).getTitle());
        gifField.sendGif(sent, () -> received[0] != null);
        assertNotNull(received[0]);

        Uri uri = received[0].getClip().getItemAt(0).getUri();
        assertEquals("com.syvizo.fonts.collections.fileprovider", uri.getAuthority());
        File downloaded = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gifs"), uri.getLastPathSegment());
        assertArrayEquals(LocalMediaServer.readCatalogFile("love_blue.gif"), Files.readAllBytes(downloaded.toPath()));
        assertEquals("", gifField.editText.getText().toString());

        // Handing the downloaded file on does not hold up the keyboard's thread.
        long start = System.nanoTime();
        new GifDownloadTask(gifField.service, null).onPostExecute(downloaded);
        assertTrue(System.nanoTime() - start < 500_000_000L);
    }

    @Test
    public void aRecreatedPickerScreenKeepsOnePickerThatTakesThePicks() {
        ActivityController<GiphyActivity> controller = Robolectric.buildActivity(GiphyActivity.class).setup();
        controller.recreate();
        List<Fragment> pickers = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, pickers.size());
        assertSame(controller.get(), ((GiphyDialogFragment) pickers.get(0)).gifSelectionListener);
    }

    // Picks the first GIF found for the text, as the user does from the keyboard's GIF button.
    private static Intent pick(KeyboardHost host, String text) {
        Intent sent = host.pickGif(text);
        assertTrue(host.giphyActivity.isFinishing());
        assertEquals("SEND_GIF", sent.getAction());
        return sent;
    }

    private static void rebind(KeyboardHost host) {
        EditorInfo info = new EditorInfo();
        info.packageName = host.activity.getPackageName();
        ((InputMethod) host.service.onCreateInputMethodInterface()).restartInput(host.editText.onCreateInputConnection(info), info);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
