package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** Click listener of the generated *_ViewBinding classes (ButterKnife's debouncing listener). */
public abstract class ClickAction extends DebouncingOnClickListener {
}
