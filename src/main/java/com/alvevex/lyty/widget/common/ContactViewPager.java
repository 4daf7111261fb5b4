/*
 * A ViewPager whose swiping can be switched off. While scrollEnabled is false, both touch
 * callbacks return false, so the pager neither intercepts drags from its children nor consumes
 * touches, and those touches go on to other views. Paging from code through setCurrentItem still
 * works in that state. setScroll sets the flag either way, while enableScroll only turns it back
 * on.
 */
package com.alvevex.lyty.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ContactViewPager extends ViewPager {
    /**
     * Starts true, so a new pager swipes like a plain ViewPager.
     */
    public boolean scrollEnabled = true;

    public ContactViewPager(Context context) {
        super(context);
    }

    public ContactViewPager(Context appContext, AttributeSet attrs) {
        super(appContext, attrs);
    }

    public void enableScroll() {
        this.scrollEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returning false here lets child views keep gestures that would otherwise be taken as
        // page drags.
        if (!scrollEnabled) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (!scrollEnabled) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);

        if(getAdapter() instanceof FragmentPagerAdapter){

        }
        else if(getAdapter() instanceof FragmentStatePagerAdapter){

        }
    }

    public void setScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;

    }
}
