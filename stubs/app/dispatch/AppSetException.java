// Stand-in for a Google Play services AppSet internal (SDK not served), members MultiHolder calls only.
// An AppSet failure.
package app.dispatch;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
