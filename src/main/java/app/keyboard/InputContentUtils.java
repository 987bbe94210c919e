/*
 * Thin wrappers over the input-method content APIs for declaring accepted MIME types and
 * committing rich content to the focused editor.
 */
package app.keyboard;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public abstract class InputContentUtils {

    public static void doNothing() {
    }

    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }

    public static InputContentInfo createInputContent(Uri contentUri, ClipDescription description) {
        return new InputContentInfo(contentUri, description, null);
    }

    public static boolean commitInputContent(InputConnection ic, InputContentInfo inputContentInfo) {
        // The flag lets the receiving editor read the content URI; the result is false when the
        // editor rejects the content.
        return ic.commitContent(inputContentInfo, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
    }

}
