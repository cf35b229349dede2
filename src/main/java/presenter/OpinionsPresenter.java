/*
 * init starts loading the opinions list; refresh loads it again.
 */
package presenter;

import android.os.Bundle;

public interface OpinionsPresenter {
    void init(Bundle savedState);

    void refresh();
}
