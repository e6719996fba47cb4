/*
 * Builds the concrete binding for activity_video_editing. A static map assigns each view id an
 * array slot. The public constructor has ViewDataBinding.mapBindings walk the inflated tree and
 * fill a 26-slot array, and the private constructor casts each slot into the parent's fields. The
 * private constructor then tags the root with this binding and calls invalidateAll, so a rebind is
 * pending from the start. A single dirty-flag word drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.utils.CustomViewPager;

/**
 * Binds the id'd views of activity_video_editing. It declares no variables and observes no fields.
 */
public class ActivityVideoEditingBindingImpl extends ActivityVideoEditingBinding {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to place every id'd
     * view it finds while walking the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids take slots 1 to 25 in layout order.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must stay in step with the casts in the private constructor: for
        // example rlDirectionTopLeft is put at slot 21 here and is read back as bindings[21], the
        // fifteenth view argument.
        sViewsWithIds.put(R.id.rlToolbarContent, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rlText, 6);
        sViewsWithIds.put(R.id.ivPlayPause, 7);
        sViewsWithIds.put(R.id.llBottomContainer, 8);
        sViewsWithIds.put(R.id.rlTheme, 9);
        sViewsWithIds.put(R.id.rlImageTransform, 10);
        sViewsWithIds.put(R.id.rlTextColor, 11);
        sViewsWithIds.put(R.id.rlColor, 12);
        sViewsWithIds.put(R.id.rlStyle, 13);
        sViewsWithIds.put(R.id.rlPosition, 14);
        sViewsWithIds.put(R.id.llThemeAdapter, 15);
        sViewsWithIds.put(R.id.ivThemeBack, 16);
        sViewsWithIds.put(R.id.rvThemes, 17);
        sViewsWithIds.put(R.id.llTextDirectionAdapter, 18);
        sViewsWithIds.put(R.id.ivTextDirectionBack, 19);
        sViewsWithIds.put(R.id.rlDirectionRandom, 20);
        sViewsWithIds.put(R.id.rlDirectionTopLeft, 21);
        sViewsWithIds.put(R.id.rlDirectionTopRight, 22);
        sViewsWithIds.put(R.id.rlDirectionCenter, 23);
        sViewsWithIds.put(R.id.rlDirectionBottomLeft, 24);
        sViewsWithIds.put(R.id.rlDirectionBottomRight, 25);
    }
    /**
     * Kept only to clear its tag; the cast requires the layout's root to be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityVideoEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the 25 id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent's (alphabetical) parameter order.
        super(bindingComponent, root, 0
            , (CustomViewPager) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[16]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[18]
            , (LinearLayoutCompat) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (LinearLayoutCompat) bindings[6]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[3]
            );
        // The root view that mapBindings places at slot 0.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Drops the root's layout tag now that mapBindings has used it to place the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, which Java executes right after super
        // returns, so the all-ones start value is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, which read and
        // clear the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules a pass that ends in executeBindings
        // instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending; after construction only bit 0 is
            // ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Reports true for every id, even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll narrows it to 1 before any
     * rebind can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
