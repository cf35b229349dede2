/*
 * Starts CategoriesActivity with the test server running and waits for the list to fill. It checks
 * only that at least one category arrives from the server, not which ones or in what order.
 */
package it.allerio.android.activities.categories;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ramanet.retekalabria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.TestServer;
import testutil.Wait;

/** Another version's screen: nothing starts it, but started it lists the server's categories. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void listsTheServersCategories() {
        TestServer.start();
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_recyclerview);
        // The adapter can be attached before any data arrives, so the wait also requires a
        // non-zero count.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
