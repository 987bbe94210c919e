package com.syvizo.fonts.collections.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The GIF job: GiphyActivity's search dialog (the Giphy stand-in, searching its local GIFs served by
 * LocalMediaServer), the pick sent to KeyboardService as SEND_GIF, downloaded by GifDownloadTask and
 * committed by BackgroundTask kind 8 into the field the keyboard is bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class GifSendTest {

    private GiphyActivity giphyActivity;
    private GiphyDialogFragment dialog;

    /**
     * One test for both fields: FileProvider caches its roots statically, and Robolectric gives each test
     * method another cache folder.
     */
    @Test
    public void pickedGifGoesInAsContentWhereTheFieldTakesGifsAndAsALinkElsewhere() throws Exception {
        KeyboardHost plain = KeyboardHost.start();
        Intent sent = pick("thumbs");
        sendAndWait(plain, sent, () -> plain.editText.length() > 0);

        Media media = sent.getParcelableExtra("media");
        assertEquals("giphy.com/media/" + media.getId() + "/giphy.gif ", plain.editText.getText().toString());

        KeyboardHost gifField = KeyboardHost.start();
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        ViewCompat.setOnReceiveContentListener(gifField.editText, new String[]{"image/gif"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        rebind(gifField);
        sent = pick("love");
        assertEquals("Love You Heart", ((Media) sent.getParcelableExtra("media")).getTitle());
        sendAndWait(gifField, sent, () -> received[0] != null);

        Uri uri = received[0].getClip().getItemAt(0).getUri();
        assertEquals("com.syvizo.fonts.collections.fileprovider", uri.getAuthority());
        File downloaded = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gifs"), uri.getLastPathSegment());
        assertArrayEquals(LocalMediaServer.readCatalogFile("love_blue.gif"), Files.readAllBytes(downloaded.toPath()));
        assertEquals("", gifField.editText.getText().toString());
    }

    @Test
    public void searchWithoutMatchShowsNoResults() {
        openPicker();
        search("no such gif");

        assertEquals(0, results().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, find(dialog.requireView(), TextView.class, "No GIFs found").getVisibility());
    }

    // Starts GiphyActivity as the keyboard's GIF button does; it shows the Giphy dialog.
    private void openPicker() {
        giphyActivity = Robolectric.buildActivity(GiphyActivity.class).setup().get();
        idle();
        dialog = (GiphyDialogFragment) giphyActivity.getSupportFragmentManager().findFragmentByTag("giphy_dialog");
        assertNotNull(dialog);
    }

    // Opens the picker, types the search text, taps the first result and returns the intent GiphyActivity sends
    // to the keyboard.
    private Intent pick(String text) {
        openPicker();
        search(text);
        RecyclerView grid = results();
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 640);
        grid.getChildAt(0).performClick();
        idle();
        assertTrue(giphyActivity.isFinishing());
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("SEND_GIF", sent.getAction());
        return sent;
    }

    // Delivers the intent to the bound keyboard, then runs the main looper until the download is committed.
    private void sendAndWait(KeyboardHost host, Intent sent, BooleanSupplier done) throws Exception {
        host.service.onStartCommand(sent, 0, 1);
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void search(String text) {
        find(dialog.requireView(), EditText.class, null).setText(text);
        idle();
    }

    private RecyclerView results() {
        return find(dialog.requireView(), RecyclerView.class, null);
    }

    private static void rebind(KeyboardHost host) {
        EditorInfo info = new EditorInfo();
        info.packageName = host.activity.getPackageName();
        ((InputMethod) host.service.onCreateInputMethodInterface()).restartInput(host.editText.onCreateInputConnection(info), info);
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
