/*
 * Exposes the primary tile drawable resource id as a constant.
 */
package app.resources.icons;

import com.ramanet.retekalabria.R;

public final class IconIds {
    public static final int ICON_PRIMARY = R.drawable.type_primary_tile;
}
