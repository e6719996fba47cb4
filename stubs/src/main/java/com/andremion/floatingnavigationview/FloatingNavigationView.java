// Stand-in for the FloatingNavigationView library (com.andremion.floatingnavigationview), which
// no registry serves here: a floating button whose open() shows the layout's menu (app:menu) in a
// Material NavigationView over the screen; only what the app calls.
package com.andremion.floatingnavigationview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class FloatingNavigationView extends FloatingActionButton {
    private int menuRes;
    private NavigationView.OnNavigationItemSelectedListener listener;
    /**
     * The scrim holding the menu while it is open, added to the window's decor view; else null.
     */
    private FrameLayout overlay;

    public FloatingNavigationView(Context context) {
        this(context, null);
    }

    public FloatingNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app's "menu" attr (declared by Material's NavigationView) names the menu resource.
        int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        if (attrs != null && menuAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{menuAttr});
            menuRes = a.getResourceId(0, 0);
            a.recycle();
        }
    }

    /**
     * Shows the menu centred over a dimmed screen; a tap on the dim area closes it.
     */
    public void open() {
        View root = getRootView();
        if (overlay != null || menuRes == 0 || !(root instanceof ViewGroup)) {
            return;
        }
        NavigationView nav = new NavigationView(getContext());
        nav.inflateMenu(menuRes);
        nav.setNavigationItemSelectedListener(listener);
        nav.setClickable(true);
        overlay = new FrameLayout(getContext());
        overlay.setBackgroundColor(Color.argb(128, 0, 0, 0));
        overlay.setOnClickListener(v -> close());
        overlay.addView(nav, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ((ViewGroup) root).addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void close() {
        if (overlay != null) {
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) {
                parent.removeView(overlay);
            }
            overlay = null;
        }
    }

    public boolean isOpened() {
        return overlay != null;
    }

    /**
     * Receives taps on the menu items, also for a menu opened later.
     */
    public void setNavigationItemSelectedListener(NavigationView.OnNavigationItemSelectedListener listener) {
        this.listener = listener;
        if (overlay != null) {
            ((NavigationView) overlay.getChildAt(0)).setNavigationItemSelectedListener(listener);
        }
    }
}
