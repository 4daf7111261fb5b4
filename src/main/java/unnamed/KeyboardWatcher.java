package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells its listener when the soft keyboard shows or hides over the window of the root view. */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }

    public View root;
    public Listener listener;
    public boolean keyboardShown;

    public KeyboardWatcher(View root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // More than a quarter of the screen covered means the keyboard is up
        boolean shown = keyboardHeight > screenHeight / 4;
        if (shown == keyboardShown || listener == null) return;
        keyboardShown = shown;
        if (shown) {
            listener.onKeyboardShow(keyboardHeight);
        } else {
            listener.onKeyboardHide();
        }
    }
}
