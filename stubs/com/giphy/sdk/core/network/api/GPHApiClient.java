// Stand-in for the Giphy SDK's search API: looks the search text up in the titles of the stand-in's local GIFs
// (catalog/index.txt, lines "id|title|file") instead of asking Giphy's servers. Each Media's GIF URL points at
// LocalMediaServer, which this starts.
package com.giphy.sdk.core.network.api;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.network.LocalMediaServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GPHApiClient {
    /** The lines of index.txt as {id, title, file}, parsed on the first search that finds the file. */
    private static List<String[]> catalog;

    private GPHApiClient() {
    }

    /**
     * Returns the GIFs whose title contains the search text (ignoring case and surrounding blanks); a blank search
     * returns them all, as Giphy's trending list would.
     */
    public static List<Media> search(String query) throws IOException {
        String term = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Media> results = new ArrayList<>();
        List<String[]> entries = catalog();
        if (entries == null) {
            return results;
        }
        String baseUrl = LocalMediaServer.baseUrl();
        for (String[] fields : entries) {
            if (fields[1].toLowerCase(Locale.ROOT).contains(term)) {
                Image image = new Image(baseUrl + "/media/" + fields[2]);
                results.add(new Media(fields[0], fields[1], new Images(image, image)));
            }
        }
        return results;
    }

    // Reads and parses index.txt once; null (and read again next time) while the class path has no such file.
    private static synchronized List<String[]> catalog() throws IOException {
        if (catalog == null) {
            byte[] index = LocalMediaServer.readCatalogFile("index.txt");
            if (index == null) {
                return null;
            }
            List<String[]> entries = new ArrayList<>();
            for (String line : new String(index, StandardCharsets.UTF_8).split("\n")) {
                String[] fields = line.trim().split("\\|");
                if (line.startsWith("#") || fields.length != 3) {
                    continue;
                }
                entries.add(fields);
            }
            catalog = entries;
        }
        return catalog;
    }
}
