// Stand-in for the three-value holder Firebase Crashlytics' key store keeps its writer in (first: the writer,
// third: the session id).
package util;

public class Triple {
    public final Object first;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.third = third;
    }
}
