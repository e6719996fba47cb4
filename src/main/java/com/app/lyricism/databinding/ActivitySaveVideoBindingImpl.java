/*
 * Maps the save-video layout's views into the typed fields of ActivitySaveVideoBinding.
 * mapBindings fills a 28-slot array with the root RelativeLayout at slot 0 and slots 1 to 27 from
 * the id table. The private constructor then casts each slot and hands it to the superclass in
 * field order. A dirty flag guarded by the binding's lock tracks pending rebinds, and
 * executeBindings only resets it because no variables or observable fields are bound.
 */
package com.app.lyricism.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lyricism.R;
import com.app.lyricism.utils.CustomViewPager;

public class ActivitySaveVideoBindingImpl extends ActivitySaveVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array entry each cast reads. For example
        // R.id.btn_backprocess maps to slot 18, which becomes the first superclass argument,
        // btnBackprocess.
        sViewsWithIds.put(R.id.video_frame, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rlWaterMark, 3);
        sViewsWithIds.put(R.id.ivWaterMark, 4);
        sViewsWithIds.put(R.id.rlText, 5);
        sViewsWithIds.put(R.id.rlHide, 6);
        sViewsWithIds.put(R.id.rlRenderDialog, 7);
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.viewLeft, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.viewCenter, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.tvEffects, 14);
        sViewsWithIds.put(R.id.progressBar1, 15);
        sViewsWithIds.put(R.id.tvRender, 16);
        sViewsWithIds.put(R.id.rl_back_process_btn, 17);
        sViewsWithIds.put(R.id.btn_backprocess, 18);
        sViewsWithIds.put(R.id.tv_showcase, 19);
        sViewsWithIds.put(R.id.viewRight, 20);
        sViewsWithIds.put(R.id.lottieAnimation, 21);
        sViewsWithIds.put(R.id.rlSaveDialog, 22);
        sViewsWithIds.put(R.id.editText, 23);
        sViewsWithIds.put(R.id.llCancel, 24);
        sViewsWithIds.put(R.id.txtCancel, 25);
        sViewsWithIds.put(R.id.llDone, 26);
        sViewsWithIds.put(R.id.txtDone, 27);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivitySaveVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers the root at slot 0 plus the 27 id entries; a view id given slot 28 or higher
        // would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySaveVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slot 18 comes first and slot 1,
        // the video frame, comes near the end. The 0 means no observable fields, matching
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[18]
            , (CustomViewPager) bindings[2]
            , (AppCompatEditText) bindings[23]
            , (AppCompatImageView) bindings[4]
            , (LinearLayoutCompat) bindings[24]
            , (LinearLayoutCompat) bindings[26]
            , (LinearLayoutCompat) bindings[8]
            , (LottieAnimationView) bindings[21]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[15]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[22]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[27]
            , (RelativeLayout) bindings[1]
            , (View) bindings[11]
            , (View) bindings[9]
            , (View) bindings[20]
            );
        // Slot 0 is the root, and this cast requires the layout's top element to be a
        // RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so one binding pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings so the three never see a
        // partly written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings sets the flag
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, since nothing in executeBindings reads a
        // variable.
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
            // Performs no view updates, so the binding pass ends as soon as the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 1 by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
