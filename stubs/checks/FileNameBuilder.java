// Stand-in for a GMS measurement component check (not served).
package checks;

public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
