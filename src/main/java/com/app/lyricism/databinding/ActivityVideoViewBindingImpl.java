/*
 * Builds the concrete binding for activity_video_view. A static map gives each of the twelve view
 * ids an array slot; mapBindings fills a 13-slot array from the inflated tree, and the private
 * constructor casts each slot into the parent's fields. The private constructor then tags the root
 * and calls invalidateAll, so one rebind is pending from the start. invalidateAll sets the single
 * dirty-flag word, hasPendingBindings reads it and executeBindings clears it, all under the
 * object's lock.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lyricism.R;

/**
 * Binds the id'd views of activity_video_view. It declares no variables and observes no fields.
 */
public class ActivityVideoViewBindingImpl extends ActivityVideoViewBinding {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; mapBindings uses it to place the views it finds while walking
     * the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids take slots 1 to 12 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts below: lavWhatsApp is put at slot 9 here and read as
        // bindings[9], the eighth view argument, after the other three Lottie views.
        sViewsWithIds.put(R.id.rlToolbarContent, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.rlTemp, 5);
        sViewsWithIds.put(R.id.rlMain, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.ivPause, 8);
        sViewsWithIds.put(R.id.lavWhatsApp, 9);
        sViewsWithIds.put(R.id.lavFacebook, 10);
        sViewsWithIds.put(R.id.lavInstagram, 11);
        sViewsWithIds.put(R.id.lavMore, 12);
    }
    /**
     * Kept only to clear its tag; the cast requires the layout's root to be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the 12 id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the parent's (alphabetical) parameter order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (LottieAnimationView) bindings[10]
            , (LottieAnimationView) bindings[11]
            , (LottieAnimationView) bindings[12]
            , (LottieAnimationView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (VideoView) bindings[4]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Drops the root's layout tag now that mapBindings has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already set the flags to all ones after super returned; this
        // call narrows them to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the read in hasPendingBindings and the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs; only bit 0 is ever set after construction.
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
        // No observed fields, so no change marks this binding dirty.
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
     * All 64 bits set at first; the constructor's invalidateAll replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
