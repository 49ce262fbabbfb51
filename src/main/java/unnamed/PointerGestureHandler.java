/*
 * Pointer input handler whose constructor chooses the gesture: the constructor taking four
 * StateHolders sets kind 0, and the one taking a PointerInputSource sets kind 1. invoke builds the
 * matching coroutine from the stored scope and states and runs it inside the pointer input scope,
 * returning the suspension marker when the gesture suspends. extra holds a StateHolder for kind 0
 * and a PointerInputSource for kind 1, and invoke casts it to match.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

// Pointer input handler; kind 0 runs the fling gesture, kind 1 the drag gesture.
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final CoroutineScope scope;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final Object extra;

    public PointerGestureHandler(CoroutineScope coroutineScope, StateHolder stateHolder, PointerInputSource pointerInputSource, StateHolder stateHolder2) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.firstState = stateHolder;
        // Here the third argument goes to extra and the fourth to secondState, the reverse of the
        // kind 0 constructor.
        this.extra = pointerInputSource;
        this.secondState = stateHolder2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Fresh accumulators are made on every invoke, so values from one gesture session
                // never carry into the next.
                JobHolder tapJob = new JobHolder();
                JobHolder settleJob = new JobHolder();
                ValueHolder valueHolder = new ValueHolder();
                StateHolder stateHolder = (StateHolder) this.extra;
                return CoroutineScopes.coroutineScope(pointerInputScope, new GestureFlingCoroutine(tapJob, valueHolder, settleJob, this.scope, this.firstState, this.secondState, stateHolder), continuation);
            default:
                DragCoroutine dragCoroutine = new DragCoroutine(this.scope, this.firstState, (PointerInputSource) this.extra, null);
                StateBinding stateBinding = new StateBinding(this.secondState, 5);
                GestureConfig defaultConfig = GestureDefaults.DEFAULT;
                Object detectGestures = Gestures.detectGestures(new GestureBlock(pointerInputScope, dragCoroutine, stateBinding, new ScopeWrapper(pointerInputScope), null), continuation);
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Returns the suspension marker when detection suspends, and Unit otherwise.
                return detectGestures == coroutineSingletons ? detectGestures : unit;
        }
    }

    public PointerGestureHandler(CoroutineScope coroutineScope, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.firstState = stateHolder;
        this.secondState = stateHolder2;
        this.extra = stateHolder3;
    }
}
