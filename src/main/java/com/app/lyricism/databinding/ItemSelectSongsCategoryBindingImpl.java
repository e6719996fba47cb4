/*
 * Connects an inflated category tile to its CategoryModel through a bit mask of pending changes.
 * The constructor maps the layout's views into slots, hands them to the parent and calls
 * invalidateAll. setSongsCategory stores the model and sets its bit, then requestRebind later runs
 * executeBindings, which takes and clears the mask and writes the name into tvCategoryName. The
 * mask is shared between the setters and the rebind, so every read and write of it holds the
 * instance lock.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.BR;
import com.app.lyricism.R;
import com.app.lyricism.models.CategoryModel;

/**
 * Binds item_select_songs_category: executeBindings puts the category's name into
 * tvCategoryName. The adapter sets the card colour and the icon itself.
 */
public class ItemSelectSongsCategoryBindingImpl extends ItemSelectSongsCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these 3 ids take slots 1 to 3 in layout order.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indices cast in the private constructor;
        // changing one without the other puts a view into the wrong field or fails the cast.
        sViewsWithIds.put(R.id.cvMain, 1);
        sViewsWithIds.put(R.id.imgCategoryIcon, 2);
        sViewsWithIds.put(R.id.tvCategoryName, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemSelectSongsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectSongsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout's own tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces any pending bits with 0x2; since executeBindings
                // tests 0x3, either bit rewrites the name.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.songsCategory == variableId) {
            setSongsCategory((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongsCategory(@Nullable CategoryModel SongsCategory) {
        this.mSongsCategory = SongsCategory;
        synchronized(this) {
            // ORing in 0x1 keeps a still pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so a change inside a CategoryModel only shows after
        // setSongsCategory or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the rest of
            // this method sets a fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryModel songsCategory = mSongsCategory;
        String songsCategoryName = null;

        // Bit 0x1 is the songsCategory variable, bit 0x2 a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            if (songsCategory != null) {
                songsCategoryName = songsCategory.getName();
            }
            // With a null model the text is set to null, which leaves the view empty, so a
            // recycled tile shows no stale name.
            this.tvCategoryName.setText(songsCategoryName);
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the mask with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
