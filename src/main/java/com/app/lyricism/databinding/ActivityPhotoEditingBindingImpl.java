/*
 * Connects the photo-editing layout's views to the typed fields of ActivityPhotoEditingBinding.
 * The public constructor has mapBindings walk the inflated tree into a 27-slot array: slot 0 holds
 * the root, and slots 1 to 26 are filled through the id table below. The private constructor casts
 * each slot for the superclass. A single dirty flag, guarded by the binding's own lock, records
 * whether a rebind is pending, and executeBindings only clears it.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lyricism.R;
import com.app.lyricism.utils.stickerView.StickerView;
import com.google.android.gms.ads.AdView;

public class ActivityPhotoEditingBindingImpl extends ActivityPhotoEditingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; for example
        // R.id.img_main goes to slot 10, which the private constructor casts to
        // AppCompatImageView. Slots must stay below the 27 passed to mapBindings, and slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.rlToolbarContent, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.rlMainALl, 6);
        sViewsWithIds.put(R.id.rlMain, 7);
        sViewsWithIds.put(R.id.ivBackgroundBlur, 8);
        sViewsWithIds.put(R.id.frameLayoutMirror, 9);
        sViewsWithIds.put(R.id.img_main, 10);
        sViewsWithIds.put(R.id.sticker_view, 11);
        sViewsWithIds.put(R.id.view_flipper_editor, 12);
        sViewsWithIds.put(R.id.frame_blur, 13);
        sViewsWithIds.put(R.id.frame_filter, 14);
        sViewsWithIds.put(R.id.frame_emoji, 15);
        sViewsWithIds.put(R.id.frame_text, 16);
        sViewsWithIds.put(R.id.llBottom, 17);
        sViewsWithIds.put(R.id.iv_filter, 18);
        sViewsWithIds.put(R.id.iv_ic_filter, 19);
        sViewsWithIds.put(R.id.iv_addtext, 20);
        sViewsWithIds.put(R.id.iv_ic_addtext, 21);
        sViewsWithIds.put(R.id.iv_blur, 22);
        sViewsWithIds.put(R.id.iv_ic_blur, 23);
        sViewsWithIds.put(R.id.iv_emoji, 24);
        sViewsWithIds.put(R.id.iv_ic_emoji, 25);
        sViewsWithIds.put(R.id.adView, 26);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityPhotoEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 27 covers the root at slot 0 plus the 26 id entries, so a new entry with a
        // higher slot needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so each cast must
        // match the view found at that slot. The leading 0 means no observable fields are tracked,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (AdView) bindings[26]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[16]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[20]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[18]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[17]
            , (LinearLayoutCompat) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (StickerView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (ViewFlipper) bindings[12]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the same lock that hasPendingBindings and executeBindings use;
        // writes to a long are not guaranteed atomic without it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this stays true from invalidateAll until
            // executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value, and executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets no view properties, so the views keep what the layout and the activity give them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after super(...) returns, and the constructor then replaces it
     * with 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
