// Stand-in for the Giphy UI SDK's coroutine that SearchBarView runs on each text change: it hands the new text to
// the bar's onSearch listener.
package app.gif.ui;

import android.text.Editable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class TextChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SearchBarView owner;
    private final Editable text;

    public TextChangedCoroutine(SearchBarView owner, Editable text, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TextChangedCoroutine(owner, text, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TextChangedCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (owner.onSearch != null) {
            owner.onSearch.invoke(text == null ? "" : text.toString());
        }
        return Unit.INSTANCE;
    }
}
