// Stand-in for a Google Mobile Ads main-thread runnable (SDK not served; the first commit names it
// app.dispatch.DispatchTask). Kind 24: the lightweight loader tells its listener that no ad loaded.
package app.dispatch;

import ads.client.LightweightAdLoader;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 24) {
            LightweightAdLoader loader = (LightweightAdLoader) target;
            if (loader.owner.listener != null) {
                // 1 is the "invalid request" error code.
                loader.owner.listener.onAdFailedToLoad(1);
            }
        }
    }
}
