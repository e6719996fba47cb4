/*
 * Maps an inflated activity_main view tree onto the typed fields of ActivityMainBinding.
 * mapBindings fills a 9-slot array with the RelativeLayout root and eight id'd views, and the
 * private constructor casts and forwards them. mDirtyFlags, guarded by this object's lock, is the
 * only state: invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings lowers it to 0 without updating any view.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andremion.floatingnavigationview.FloatingNavigationView;
import com.app.lyricism.R;

/**
 * Binds the id'd views of activity_main. It has no variables and no observed fields.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids take slots 1 to 8 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.imgNightMode, 2);
        sViewsWithIds.put(R.id.bgOne, 3);
        sViewsWithIds.put(R.id.bgTwo, 4);
        sViewsWithIds.put(R.id.imgAppIcon, 5);
        sViewsWithIds.put(R.id.ivCreateVideo, 6);
        sViewsWithIds.put(R.id.ivMyCreation, 7);
        sViewsWithIds.put(R.id.floatingNavigationView, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the 8 id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, then the views in the parent's alphabetical order rather than slot
        // order: bgOne from slot 3 is first and rlToolbar from slot 1 is last. Six of the
        // arguments are AppCompatImageView, so a swapped slot among them would go unnoticed at
        // compile and run time.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (FloatingNavigationView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Switches the flag from all bits set to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the synchronized writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
