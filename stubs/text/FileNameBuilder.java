// Stand-in for the string-concatenation helper of Firebase Crashlytics (not served).
package text;

public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
