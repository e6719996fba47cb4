/*
 * Wraps a view tree inflated from fragment_add_text: mapBindings fills a 13-slot array from the
 * static id-to-slot table, and the private constructor casts those slots into the parent's fields,
 * keeping slot 0 as the root. invalidateAll, hasPendingBindings and executeBindings share one long
 * of dirty flags, and each reads or writes it under the instance lock.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;

/**
 * Binds the id'd views of fragment_add_text. It has no variables and no observed fields.
 */
public class FragmentAddTextBindingImpl extends FragmentAddTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these 12 ids take slots 1 to 12 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads; for example
        // iv_cancel_text sits in slot 1 and is passed as the third parent argument, after
        // ed_add_text from slot 2 and iv_bgcolor from slot 8.
        sViewsWithIds.put(R.id.iv_cancel_text, 1);
        sViewsWithIds.put(R.id.ed_add_text, 2);
        sViewsWithIds.put(R.id.iv_done_text, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rl_textcolor, 5);
        sViewsWithIds.put(R.id.iv_textcolor, 6);
        sViewsWithIds.put(R.id.rl_bg_color, 7);
        sViewsWithIds.put(R.id.iv_bgcolor, 8);
        sViewsWithIds.put(R.id.tv_alpha, 9);
        sViewsWithIds.put(R.id.seekBar, 10);
        sViewsWithIds.put(R.id.tv_style, 11);
        sViewsWithIds.put(R.id.recycler_view_font, 12);
    }
    /**
     * Comes from slot 0, so the layout's root element must be a LinearLayoutCompat or the cast in
     * the private constructor fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public FragmentAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (AppCompatSeekBar) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[4]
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
                // No variables exist, so bit 0 is the only flag; any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold this object's
        // monitor.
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
        // Returns true for any id while storing nothing, so every variable appears accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executeBindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value does not last, since the constructor's invalidateAll replaces it
     * with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
