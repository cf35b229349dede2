/*
 * Exposes the small and large list spacing dimension resource ids as constants.
 */
package app.resources.icons;

import com.ramanet.retekalabria.R;

public final class SpacingIds {
    public static final int SPACING_SMALL = R.dimen.list_space_small;
    public static final int SPACING_LARGE = R.dimen.list_space_large;
}
