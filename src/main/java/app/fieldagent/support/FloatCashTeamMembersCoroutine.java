/*
 * Suspend lambda for a coroutine whose body does no work: invokeSuspend only rethrows a failure
 * result passed in and then returns Unit. invoke makes a fresh instance bound to the given
 * continuation through create and starts it with Unit, so each call runs on its own state object.
 */
package app.fieldagent.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel$getTeamMembers$1", f = "FloatCashReassignmentViewModel.kt", l = {  }, m = "invokeSuspend")
public final class FloatCashTeamMembersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a Result failure; otherwise the body finishes with
        // Unit.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Builds a new instance of arity 2 for the scope-plus-continuation call; the scope
        // argument is not stored.
        return new FloatCashTeamMembersCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        return ((FloatCashTeamMembersCoroutine) this.create(coroutineScope, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    public FloatCashTeamMembersCoroutine() {
        super(0, null);
        throw null;
    }

    // Constructor used by create.
    public FloatCashTeamMembersCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
