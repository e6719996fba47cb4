/*
 * Turns an inflated activity_image_selection view tree into typed view references. The public
 * constructor has mapBindings fill an 11-slot array with the root and ten id'd views, and the
 * private constructor casts each slot into the fields of ActivityImageSelectionBinding. The only
 * state is mDirtyFlags, read and written under this object's lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. With no variables and no observed fields, setVariable and onFieldChange change
 * nothing.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.google.android.gms.ads.AdView;

/**
 * Binds the id'd views of activity_image_selection. It has no variables and no observed fields.
 */
public class ActivityImageSelectionBindingImpl extends ActivityImageSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids take slots 1 to 10 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbarContent, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.titleAppbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
        sViewsWithIds.put(R.id.frame_image_picker, 6);
        sViewsWithIds.put(R.id.tvCountSelectedImg, 7);
        sViewsWithIds.put(R.id.btnClear, 8);
        sViewsWithIds.put(R.id.rvPickedImage, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityImageSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the 10 id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityImageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent's alphabetical parameter order,
        // not slot order: adView from slot 10 comes first and tvTitle from slot 4 comes last.
        // ivBack and ivNext share a type, as do tvCountSelectedImg and tvTitle, so swapping their
        // slots would still compile and run, with the views exchanged.
        super(bindingComponent, root, 0
            , (AdView) bindings[10]
            , (AppCompatButton) bindings[8]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root itself, and its tag is cleared once mapping is done.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, leaving all bits set; this call narrows mDirtyFlags
        // to 0x1 and schedules the first executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole rebind, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
