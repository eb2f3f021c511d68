/*
 * A single shared continuation that rejects all use: asking for its context or resuming it throws
 * IllegalStateException with the toString message.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException(toString().toString());
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException(toString().toString());
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EmptyContinuation() {
    }
}
