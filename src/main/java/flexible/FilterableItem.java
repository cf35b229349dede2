/*
 * Narrows FlexibleAdapter's IFilterable to a String constraint and redeclares its filter method.
 */
package flexible;

import eu.davidea.flexibleadapter.items.IFilterable;

/**
 * A list item that decides for itself whether it passes the adapter's text filter.
 */
public interface FilterableItem extends IFilterable<String> {

    boolean filter(String constraint);
}
