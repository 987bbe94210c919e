// Stand-in for a Google Play services AppSet internal (SDK not served), members MultiHolder calls only.
// The AppSet daily job; the stand-in has nothing to refresh.
package app.dispatch;

public final class DailyTask implements Runnable {
    public final MultiHolder owner;
    public final int kind;

    public DailyTask(MultiHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
