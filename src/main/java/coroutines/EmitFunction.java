/*
 * Exposes a flow collector's emit call as a three-argument function object: h receives collector,
 * value and continuation, passes the last two to the collector's a method and returns its result.
 */
package coroutines;

import dc.v_2;

import oc.q_2;

final class EmitFunction extends pc.j_2 implements q_2<kotlinx.coroutines.flow.c_2<Object>, Object, gc.d_2<? super v_2>, Object> {
    public static final EmitFunction INSTANCE = new EmitFunction();

    EmitFunction() {
        super(3, kotlinx.coroutines.flow.c_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override // oc.q_2
    public final Object h(kotlinx.coroutines.flow.c_2<Object> collector, Object value, gc.d_2<? super v_2> continuation) {
        return collector.a(value, continuation);
    }
}
