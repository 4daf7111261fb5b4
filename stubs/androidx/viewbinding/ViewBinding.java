// Stands in for androidx.viewbinding.ViewBinding (the view-binding interface; its package is not served here): the binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
