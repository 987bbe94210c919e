// Stand-in for a suspend block of androidx.privacysandbox.ads-adservices' measurement manager (not
// served): the measurement call it stands for sends nothing here, so the block completes at once.
package app.trigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectAllContinuation implements Function2<Object, Object, Object> {
    public CollectAllContinuation(AttributionManager manager, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
