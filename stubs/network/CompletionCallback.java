// Stand-in for the Giphy SDK (not served): its network CompletionHandler (a request's result or error), members MultiHolder calls only.
package network;

public interface CompletionCallback {
    void onComplete(Object result, Throwable error);
}
