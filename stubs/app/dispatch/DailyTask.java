// Stand-in for a Google Play services AppSet internal (SDK not served), members MultiHolder calls only.
// The AppSet daily job; the stand-in has nothing to refresh.
package app.dispatch;

public final class DailyTask implements Runnable {
    public DailyTask(MultiHolder owner, int kind) {
    }

    @Override
    public void run() {
    }
}
