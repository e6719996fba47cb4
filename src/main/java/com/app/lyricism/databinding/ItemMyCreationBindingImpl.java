/*
 * Shows a MyCreationModel's filename and filesize in two text views. setMyCreation, called
 * directly or through setVariable, stores the model and ORs in bit 0x1. invalidateAll sets the
 * flags to 0x2. Both then call requestRebind. executeBindings takes and clears the flags under the
 * lock and rewrites both text views if either bit was set. ivSquare is mapped and passed to the
 * parent, but no expression here writes to it.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.BR;
import com.app.lyricism.R;
import com.app.lyricism.models.MyCreationModel;
import com.app.lyricism.utils.squareView.SquareImageView;

/**
 * Binds item_my_creation: executeBindings puts the video's name and size into tvFileName and
 * tvFileSize. The adapter loads the thumbnail itself.
 */
public class ItemMyCreationBindingImpl extends ItemMyCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these 3 ids take slots 1 to 3 in layout order.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indices that the private constructor casts:
        // ivSquare 1, tvFileName 2, tvFileSize 3.
        sViewsWithIds.put(R.id.ivSquare, 1);
        sViewsWithIds.put(R.id.tvFileName, 2);
        sViewsWithIds.put(R.id.tvFileSize, 3);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ItemMyCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so this one value stands for "rebind everything."
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the myCreation id is handled; any other id returns false.
        if (BR.myCreation == variableId) {
            // A value that is not a MyCreationModel makes this cast throw.
            setMyCreation((MyCreationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCreation(@Nullable MyCreationModel MyCreation) {
        this.mMyCreation = MyCreation;
        synchronized(this) {
            // Only the variable bit is set; the lock stops this from interleaving with the clear
            // in executeBindings.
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
            // Taking and zeroing the flags together means a model set during binding marks new
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field gives the null check and both getters the same model.
        MyCreationModel myCreation = mMyCreation;
        String myCreationFilename = null;
        String myCreationFilesize = null;

        // Bit 0x1 is the myCreation variable, bit 0x2 a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setMyCreation(null) leaves flags at 0x1, which gives 1 under the 0x3
            // mask, so both strings stay null and both views are cleared.
            if (myCreation != null) {
                myCreationFilename = myCreation.getFilename();
                myCreationFilesize = myCreation.getFilesize();
            }
            // Both views are always written together, even when only one value changed.
            this.tvFileName.setText(myCreationFilename);
            this.tvFileSize.setText(myCreationFilesize);
        }
    }
    /**
     * This initializer runs after the super constructor returns, before the constructor's
     * invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
