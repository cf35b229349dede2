/*
 * Builds one shared emit function from EmitFunction.INSTANCE when the class loads, and returns
 * that same object on every getter call.
 */
package coroutines;

import dc.v_2;

import oc.q_2;

import pc.a0_2;

public final class EmitFunctionHolder {
    private static final q_2<kotlinx.coroutines.flow.c_2<Object>, Object, gc.d_2<? super v_2>, Object> EMIT_FUNCTION = (q_2) a0_2.a(EmitFunction.INSTANCE, 3);

    public static final q_2<kotlinx.coroutines.flow.c_2<Object>, Object, gc.d_2<? super v_2>, Object> getEmitFunction() {
        return EMIT_FUNCTION;
    }
}
