// Stand-in for a Google Play services AppSet internal (SDK not served), members MultiHolder calls only.
// Continues the AppSet ID request; the stand-in passes the result on unchanged.
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultContinuation implements SuccessContinuation<Object, Object> {
    public ResultContinuation(Object owner, int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(result);
    }
}
