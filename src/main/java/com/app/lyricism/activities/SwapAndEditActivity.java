/*
 * Lets the user reorder and edit the picked photos, then turns them into numbered slide files for
 * the video editor. The Image list arrives in an intent Bundle and drives a two-column grid. The
 * adapter starts drags through onStartDrag, the ItemTouchHelper callback forwards moves and drops
 * back to the adapter, and taps come in through onClickImageEdit. PhotoEditingActivity reports a
 * save only through the PrefsUtil SAVE_FILE_FLAG and SAVE_FILE_PATH keys, read when its result
 * arrives. Next renders the list in its current order.
 */
package com.app.lyricism.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.adapters.SwapAndEditImageAdapter;
import com.app.lyricism.databinding.ActivitySwapAndEditBinding;
import com.app.lyricism.models.Image;
import com.app.lyricism.utils.BitmapUtil;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.Config;
import com.app.lyricism.utils.FilesDirectory;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.helper.OnStartDragListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the 8 picked photos in slide order. A long press drags a photo to a new place, a tap edits
 * it in PhotoEditingActivity, and Next writes the slides as IMAGES_PATH/0.jpg..7.jpg and opens
 * VideoEditingActivity.
 */
public class SwapAndEditActivity extends AppCompatActivity implements SwapAndEditImageAdapter.OnClickImageEdit,
        OnStartDragListener {

    /**
     * The request code that onActivityResult matches to recognise a return from the photo editor.
     */
    private static final int REQUEST_EDIT = 12;
    private ActivitySwapAndEditBinding binding;
    private ArrayList<Image> images;
    private SwapAndEditImageAdapter adapter;
    /**
     * Set in initViews; onStartDrag depends on it, and drags begin only after the user
     * long-presses a row.
     */
    private ItemTouchHelper itemTouchHelper;
    private Context context;
    /**
     * Position being edited in PhotoEditingActivity, or -1.
     */
    private int editPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swap_and_edit, null);
        // The list sits under "IMAGE" in the Bundle extra "IMAGE" (ImageSelectionActivity).
        Bundle bundle = getIntent().getBundleExtra("IMAGE");
        // A missing Bundle or list becomes an empty list, so the adapter and writeSlides still
        // run. Next then opens VideoEditingActivity with an empty patharray.
        images = bundle != null ? bundle.getParcelableArrayList("IMAGE") : null;
        if (images == null) images = new ArrayList<>();
        initViews();

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivNext.setOnClickListener(v -> writeSlides());
    }

    private void initViews() {
        context = this;
        CommonUtils.setMarginTopAccordingDisplayCutout(context, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));
        CommonUtils.loadBannerAds(binding.adView);
        binding.rvImages.setLayoutManager(new GridLayoutManager(context, 2));
        // The activity is passed three times: once as the context and once for each listener
        // interface it implements, which the adapter calls back.
        adapter = new SwapAndEditImageAdapter(this, images, this, this);
        binding.rvImages.setAdapter(adapter);

        // Drag in any direction, no swipe. The adapter starts drags itself (long press).
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // All four drag directions let a photo cross both rows and columns of the grid;
                // the swipe flags are 0.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // Adapter positions at the moment of the move; the adapter's return value tells
                // ItemTouchHelper whether the move took place.
                return adapter.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Returning false leaves onStartDrag as the only way a drag begins.
                return false;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // super.clearView resets the dragged view's appearance before the adapter updates
                // its rows.
                super.clearView(recyclerView, viewHolder);
                // The drop: renumber the rows and refresh their click positions.
                adapter.onDragClosed();
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.rvImages);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // The helper takes over the held row from here until the user drops it, which ends in
        // clearView.
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onClickImageEdit(int position) {
        // Kept so the result applies to the slot that was tapped, even if the list is moved before
        // the editor returns.
        editPosition = position;
        // Cleared first, so only a save made in this edit counts.
        PrefsUtil.with(context).write(PrefsUtil.SAVE_FILE_FLAG, false);
        PrefsUtil.with(context).write(PrefsUtil.SAVE_FILE_PATH, "");
        Intent intent = new Intent(context, PhotoEditingActivity.class);
        // The editor receives the current path of that slot, plus its position as an extra.
        intent.putExtra("FilePath", images.get(position).getPath());
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result code and data are ignored; the outcome is read from PrefsUtil instead.
        super.onActivityResult(requestCode, resultCode, data);
        // Delivered (RESULT_CANCELED) when the editor finishes, whether or not it saved.
        if (requestCode == REQUEST_EDIT) applyEditedImage();
    }

    /**
     * After PhotoEditingActivity saved (SAVE_FILE_FLAG), its SAVE_FILE_PATH replaces the edited
     * image; the flag is then cleared.
     */
    private void applyEditedImage() {
        PrefsUtil prefs = PrefsUtil.with(context);
        // Nothing happens without a pending edit or without a save flag. In the second case
        // editPosition stays set until the next tap replaces it.
        if (editPosition < 0 || !prefs.readBooleanWithDefaultValue(PrefsUtil.SAVE_FILE_FLAG, false)) return;
        String path = prefs.readString(PrefsUtil.SAVE_FILE_PATH);
        // An empty path or a missing file leaves the old photo in place, but the flag is still
        // cleared below.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            // The new Image takes the album of the photo it replaces, so only the path changes.
            images.set(editPosition, new Image(path, images.get(editPosition).getAlbum()));
            adapter.notifyItemChanged(editPosition);
        }
        // Clearing the flag and editPosition stops a later result from applying the same save
        // again.
        prefs.write(PrefsUtil.SAVE_FILE_FLAG, false);
        editPosition = -1;
    }

    /**
     * Writes the photos, in their current order, as JPEG slides IMAGES_PATH/0.jpg.. (scaled to the
     * screen width and turned upright), after clearing what an earlier render left there.
     */
    private void writeSlides() {
        FilesDirectory.deleteTempDirectory(context);
        // mkdirs recreates the IMAGES_PATH folder in case the cleanup removed it.
        File folder = new File(PrefsUtil.with(context).readString(PrefsUtil.IMAGES_PATH));
        folder.mkdirs();
        ArrayList<String> patharray = new ArrayList<>();
        // The index becomes the file name, so list order is slide order. For example, a photo
        // dragged to the fourth slot is written as 3.jpg.
        for (int i = 0; i < images.size(); i++) {
            String source = images.get(i).getPath();
            // The source path is read twice: resampleImage scales it to Config.SCREENWIDTH, and
            // getrealBitmap gets both the path and that resampled bitmap.
            String saved = BitmapUtil.saveBitmapToLocal(new File(folder, i + ".jpg").getAbsolutePath(),
                    BitmapUtil.getrealBitmap(source, BitmapUtil.resampleImage(source, Config.SCREENWIDTH)));
            // The first null save stops the loop with a toast and no navigation; slides already
            // written stay in the folder.
            if (saved == null) {
                Toast.makeText(context, "Images could not load", Toast.LENGTH_SHORT).show();
                return;
            }
            patharray.add(saved);
        }
        // patharray holds the paths saveBitmapToLocal returned, in slide order.
        startActivity(new Intent(context, VideoEditingActivity.class).putStringArrayListExtra("patharray", patharray));
    }

    @Override
    protected void onResume() {
        // The banner ad follows the activity: it resumes and pauses before the matching super
        // call.
        if (binding.adView != null) {
            binding.adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (binding.adView != null) {
            // The ad is destroyed before super.onDestroy.
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
