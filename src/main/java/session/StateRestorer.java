/*
 * Restores an object's state from a saved Android Bundle.
 */
package session;

import android.os.Bundle;

public interface StateRestorer {
    void restoreState(Bundle savedInstanceState);
}
