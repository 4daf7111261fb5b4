// Stands in for android.viewbinding.ViewBinding (Android's view-binding interface; no served package holds it): the binding's root view.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
