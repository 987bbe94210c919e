package app.image.codec;

import java.io.File;

/**
 * Writes in-memory data to a file using the supplied options, and returns a boolean result.
 */
public interface FileEncoder {
    /**
     * Writes the given data to the given file.
     *
     * @param data    The data to write.
     * @param file    The File to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(Object data, File file, Options options);
}
