/*
 * UI helpers for unit conversion, a fade-in animator, configuration flags read from resources, a
 * favourites chooser dialog and opening a live stream. The dialog path starts in
 * showFavoritesDialog, which lists subcategories and saves all their ids as favourites at once. On
 * confirm, onFavoritesSubmitted scans the tagged switches and removes the unchecked ids from that
 * same set before saving it again.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import browser.CustomTabsLauncher;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ramanet.retekalabria.R;

import app.cache.CacheManager;
import app.model.MenuResponse;

import it.allerio.android.activities.live.LiveActivity;
import it.allerio.android.views.FavoriteChooseItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class UiHelper {

    private static final String TAG = "UiHelper";

    public static float dpToPx(float dp, Context context) {
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Scales by density over the 160 dpi baseline: 16 dp at 480 dpi gives 16 * 3 = 48 px.
        return dp * (densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static Animator fadeIn(View v) {
        // The animator is returned unstarted, so the caller must start it.
        return ObjectAnimator.ofPropertyValuesHolder(v, AnimationValues.alphaValues(0f, 1f));
    }

    /**
     * Depth-first search in which the matches inside a group are added before the group itself;
     * tags match by equals, so only tags equal to the given string count.
     */
    private static ArrayList<View> findViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> foundViews = new ArrayList<>();
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                foundViews.addAll(findViewsByTag((ViewGroup) child, tag));
            }
            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                foundViews.add(child);
            }
        }
        return foundViews;
    }

    public static boolean isPortrait(Context context) {
        // Read from a resource, so the value follows whichever resource qualifier matches the
        // current configuration.
        return context.getResources().getBoolean(R.bool.isPortrait);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    private static void onFavoritesSubmitted(Dialog dialog, Set keys, Activity context, View v) {
        LinearLayout favoritesContainer = dialog.findViewById(R.id.favorite_ids_container);

        ArrayList<View> checkViews = findViewsByTag(favoritesContainer, "switch");

        Log.d(TAG, "Submit for favorites dialog");
        for (View view : checkViews) {
            // Checked switches leave their id in the set. An unchecked one removes the id held as
            // the tag of its parent, so that parent must be a LinearLayout tagged with the
            // subcategory id.
            if (view instanceof SwitchMaterial && !((SwitchMaterial) view).isChecked()) {
                keys.remove(((LinearLayout) view.getParent()).getTag().toString());
            }
        }

        CacheManager.getInstance(context).saveFavoriteCategories(keys);
        dialog.dismiss();
    }

    public static void showFavoritesDialog(Activity context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_choose_favorites);
        Window window = dialog.getWindow();
        // The window fills the screen, and its default background is replaced by a transparent
        // one.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout favoritesContainer = dialog.findViewById(R.id.favorite_ids_container);

        Set<String> keys = new HashSet<>();

        for (MenuResponse.MenuCategory category : CacheManager.getInstance().getMenu().getMenu()) {
            // Only subcategories of the category with id "3" are offered; each one is added as a
            // chooser item and its id is collected.
            if (category.getCategoryId().equals("3")) {
                for (MenuResponse.Subcategory subcategory : category.getSubcategories()) {
                    favoritesContainer.addView(new FavoriteChooseItem(context, subcategory, true));
                    keys.add(subcategory.getId());
                }
            }
        }

        // Every listed id is saved as a favourite before the user chooses, so closing the dialog
        // without confirming keeps all of them.
        CacheManager.getInstance(context).saveFavoriteCategories(keys);

        final View confirm = dialog.findViewById(R.id.confirm_button);
        // The listener shares the same keys set, so the removals on confirm work on the ids
        // collected above.
        confirm.setOnClickListener(v -> {onFavoritesSubmitted(dialog, keys, context, v);
                });

        dialog.show();
    }

    public static void openLiveStream(String url, Activity context) {
        // Below Lollipop the URL opens in a Custom Tab with no title and a toolbar in the primary
        // colour, with LiveActivity.FallbackLauncher passed to CustomTabsLauncher. From Lollipop
        // on, LiveActivity is started directly with the URL.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CustomTabsIntent tab = new CustomTabsIntent.Builder()
                    .setShowTitle(false)
                    .setToolbarColor(context.getResources().getColor(R.color.colorPrimary))
                    .build();

            CustomTabsLauncher.openCustomTab(
                    context, tab, Uri.parse(url),
                    new LiveActivity.FallbackLauncher());
        } else {
            context.startActivity(LiveActivity.createIntent(context, url));
        }
    }
}
