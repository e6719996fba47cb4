/*
 * Keeps textView in step with the imageTransform variable. setImageTransform, called directly or
 * through setVariable, stores the value and ORs in bit 0x1. invalidateAll replaces the flags with
 * 0x2. Both then call requestRebind. Later, executeBindings takes and clears the flags under the
 * lock and, if either bit was set, writes the transform's class name into textView. All of these
 * methods share mDirtyFlags and guard it by synchronizing on the binding.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.BR;
import com.app.lyricism.R;
import com.app.lyricism.models.ImageTransform;

/**
 * Binds item_image_transform: executeBindings puts the transform's class name into textView.
 */
public class ItemImageTransformBindingImpl extends ItemImageTransformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so this id takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemImageTransformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the id'd view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageTransformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 bit is dropped; the rebind still
                // happens because executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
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
        // Reports pending work whenever any bit is still set, including the initial all-ones
        // value.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the imageTransform id is accepted; any other id returns false and changes nothing.
        if (BR.imageTransform == variableId) {
            // The cast throws ClassCastException if the value is not an ImageTransform.
            setImageTransform((ImageTransform) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageTransform(@Nullable ImageTransform ImageTransform) {
        this.mImageTransform = ImageTransform;
        synchronized(this) {
            // The lock keeps this read-modify-write from racing with executeBindings as it clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs after this
            // sets fresh bits and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local means the null check and the getClassName call see
        // the same object.
        ImageTransform imageTransform = mImageTransform;
        // For example, flags of 0x1 after setImageTransform or 0x2 after invalidateAll both give a
        // nonzero result under the 0x3 mask, so the text is rewritten.
        String imageTransformClassName = null;

        // Bit 0x1 is the imageTransform variable, bit 0x2 a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null transform leaves the name null, and setText then shows empty text.
            if (imageTransform != null) {
                imageTransformClassName = imageTransform.getClassName();
            }
            this.textView.setText(imageTransformClassName);
        }
    }
    /**
     * Field initializers run after the super constructor returns, so this value is in place before
     * the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
