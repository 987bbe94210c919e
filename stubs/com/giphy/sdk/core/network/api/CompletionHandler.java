// Stand-in for the Giphy SDK core's completion handler: onComplete(result, error).
package com.giphy.sdk.core.network.api;

public interface CompletionHandler {
    void onComplete(Object result, Throwable error);
}
