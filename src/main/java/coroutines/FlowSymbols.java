package coroutines;

import kotlinx.coroutines.internal.e0_2;

public final class FlowSymbols {
    /**
     * Single shared marker instances, labelled by the given strings.
     */
    public static final e0_2 nullSymbol = new e0_2("NULL");
    public static final e0_2 uninitializedSymbol = new e0_2("UNINITIALIZED");
    public static final e0_2 doneSymbol = new e0_2("DONE");
}
