/*
 * Builds the tablet Extras submenu: eight toggle buttons, each tagged with a key string, are
 * created in code and added to a LinearLayout, and a tap on one becomes the matching
 * ExtrasMenuListener call on the hosting activity. The tag of the checked button is written to the
 * saved state and read back in onActivityCreated into selectedTag. After the first layout pass, a
 * one-shot listener re-selects that button or, with no saved tag, the bookmarks button.
 * toggleButtons is only filled in onActivityCreated, so getItems returns null before then.
 */
package it.allerio.android.fragments.extra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.views.ExtraToggleButton;
import it.allerio.android.views.TabletBaseSubmenu;

import java.util.ArrayList;
import java.util.List;

import app.util.AnalyticsEvents;

public class ExtrasMenu extends TabletBaseSubmenu<ExtraToggleButton> {
    @BindView(R.id.extras_list)
    LinearLayout mExtrasList;
    /**
     * Set to the hosting activity in onActivityCreated; an activity that does not implement
     * ExtrasMenuListener fails there.
     */
    private ExtrasMenuListener listener;
    private List<ExtraToggleButton> toggleButtons;

    /**
     * Null means no saved selection, which leads to the bookmarks default.
     */
    private String selectedTag = null;

    @Override
    public List<ExtraToggleButton> getItems() {
        return toggleButtons;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_extras_submenu;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stays null when no button is checked, and the first checked button wins if more than one
        // is.
        String selectedTab = null;
        for (ExtraToggleButton toggle : toggleButtons) {
            if (toggle.isChecked()) {
                selectedTab = (String) toggle.getTag();
                break;
            }
        }
        // Stored even when null; on restore getString then returns null and the default selection
        // applies.
        outState.putString("INSTANCE_KEY_SELECTED_TAB", selectedTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onItemSelected(View toggleButton) {
        // Dispatch is by tag string; a tag with no matching case does nothing.
        switch ((String) toggleButton.getTag()) {
            case "KEY_BOOKMARKS":
                listener.onBookmarksClick();
                break;
            case "KEY_CREDITS":
                listener.onCreditsClick();
                break;
            case "KEY_CONTACTS":
                listener.onContactsClick();
                break;
            case "KEY_REPORT":
                listener.onReportClick();
                break;
            case "KEY_FAVORITES":
                listener.onHandleFavoritesClick();
                break;
            case "KEY_READABILITY":
                listener.onReadabilityClick();
                break;
            case "KEY_WHOWEARE":
                listener.onWhoWeAreClick();
                break;
            case "KEY_WEBSITE":
                listener.onClassicSiteClick();
                break;
            case "KEY_AWARD":
                listener.onAwardClick();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is the only listener source, so a non-implementing host throws a
        // RuntimeException naming the activity and the interface.
        if (getActivity() instanceof ExtrasMenuListener) {
            listener = (ExtrasMenuListener) getActivity();
        } else {
            throw new RuntimeException(getActivity().toString()
                    + " should implement " + ExtrasMenuListener.class.getSimpleName());
        }

        if (savedInstanceState != null) {
            selectedTag = savedInstanceState.getString("INSTANCE_KEY_SELECTED_TAB");
        }

        // A fresh list on each call; buttons appear in the order added, with bookmarks first and
        // favorites last.
        toggleButtons = new ArrayList<>();

        final ExtraToggleButton bookmarksButton = new ExtraToggleButton(getContext());
        // Each button copies the container's own layout params.
        bookmarksButton.setLayoutParams(mExtrasList.getLayoutParams());
        bookmarksButton.setText(getString(R.string.menu_bookmarks));
        bookmarksButton.setTag("KEY_BOOKMARKS");
        toggleButtons.add(bookmarksButton);
        mExtrasList.addView(bookmarksButton);

        final ExtraToggleButton improveReadabilityButton = new ExtraToggleButton(getContext());
        improveReadabilityButton.setLayoutParams(mExtrasList.getLayoutParams());
        improveReadabilityButton.setText(getString(R.string.menu_improve_readability));
        improveReadabilityButton.setTag("KEY_READABILITY");
        toggleButtons.add(improveReadabilityButton);
        mExtrasList.addView(improveReadabilityButton);

        final ExtraToggleButton whoWeAreButton = new ExtraToggleButton(getContext());
        whoWeAreButton.setLayoutParams(mExtrasList.getLayoutParams());
        whoWeAreButton.setText(getString(R.string.menu_who_we_are));
        whoWeAreButton.setTag("KEY_WHOWEARE");
        toggleButtons.add(whoWeAreButton);
        mExtrasList.addView(whoWeAreButton);

        final ExtraToggleButton visitWebsiteButton = new ExtraToggleButton(getContext());
        visitWebsiteButton.setLayoutParams(mExtrasList.getLayoutParams());
        visitWebsiteButton.setText(getString(R.string.menu_classic_site));
        visitWebsiteButton.setTag("KEY_WEBSITE");
        toggleButtons.add(visitWebsiteButton);
        mExtrasList.addView(visitWebsiteButton);

        final ExtraToggleButton contactsButton = new ExtraToggleButton(getContext());
        contactsButton.setLayoutParams(mExtrasList.getLayoutParams());
        contactsButton.setText(getString(R.string.menu_contacts));
        contactsButton.setTag("KEY_CONTACTS");
        toggleButtons.add(contactsButton);
        mExtrasList.addView(contactsButton);

        final ExtraToggleButton reportButton = new ExtraToggleButton(getContext());
        reportButton.setLayoutParams(mExtrasList.getLayoutParams());
        reportButton.setText(getString(R.string.menu_report));
        reportButton.setTag("KEY_REPORT");
        toggleButtons.add(reportButton);
        mExtrasList.addView(reportButton);

        final ExtraToggleButton awardButton = new ExtraToggleButton(getContext());
        awardButton.setLayoutParams(mExtrasList.getLayoutParams());
        awardButton.setText(getString(R.string.menu_award));
        awardButton.setTag("KEY_AWARD");
        toggleButtons.add(awardButton);
        mExtrasList.addView(awardButton);

        final ExtraToggleButton handleFavoritesButton = new ExtraToggleButton(getContext());
        handleFavoritesButton.setLayoutParams(mExtrasList.getLayoutParams());
        handleFavoritesButton.setText(getString(R.string.handle_favorites_label_upcase));
        handleFavoritesButton.setTag("KEY_FAVORITES");
        toggleButtons.add(handleFavoritesButton);
        mExtrasList.addView(handleFavoritesButton);

        mExtrasList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The view may have been unbound between registration and the first layout, which
                // nulls this field.
                if (mExtrasList == null) {
                    return;
                }

                // Removed on the first call so the selection is applied once, not on every later
                // layout.
                mExtrasList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // A saved tag that matches no button leaves nothing selected, since the loop finds
                // no match and the default is not used.
                if (selectedTag != null) {
                    // find selected button and select it
                    for (ExtraToggleButton toggle : toggleButtons) {
                        // Tags are compared with equals, since the restored string is a different
                        // object from the literal set on the button.
                        if (((String) toggle.getTag()).equals(selectedTag)) {
                            selectItem(toggle);
                            break;
                        }
                    }
                } else {
                    // default select bookmarks
                    selectItem(bookmarksButton);
                }
            }
        });

        setupClickListeners();
        // The host's Application must be a LaCApplication for this cast to succeed.
        AnalyticsEvents.trackScreen("Extra", (LaCApplication) getActivity().getApplication());
    }

    /**
     * Implemented by the hosting activity; each method answers one tag case in onItemSelected.
     */
    public interface ExtrasMenuListener {
        void onCreditsClick();

        void onContactsClick();

        void onReportClick();

        void onBookmarksClick();

        void onHandleFavoritesClick();

        void onReadabilityClick();

        void onWhoWeAreClick();

        void onClassicSiteClick();

        void onAwardClick();
    }
}
