/*
 * Defines three distinct named marker symbols, NULL, UNINITIALIZED and DONE, shared as constants.
 */
package coroutines;

import kotlinx.coroutines.internal.Symbol;

public final class FlowSymbols {
    public static final Symbol nullSymbol = new Symbol("NULL");
    public static final Symbol uninitializedSymbol = new Symbol("UNINITIALIZED");
    public static final Symbol doneSymbol = new Symbol("DONE");
}
