/*
 * Drives an eight-photo picker. The gallery loads into an album list, and tapping an album swaps
 * in a grid of that album's images. Taps on the grid toggle images into a shared picked list,
 * which a horizontal strip shows, and a cancel on the strip removes them again. The next button
 * only proceeds when exactly eight images are picked, passing them to the edit screen. Back
 * handling pops from the image grid to the album list, or finishes when only the album list
 * remains.
 */
package com.app.lyricism.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.adapters.AlbumAdapter;
import com.app.lyricism.adapters.ImageAdapter;
import com.app.lyricism.adapters.PickedImageAdapter;
import com.app.lyricism.databinding.ActivityImageSelectionBinding;
import com.app.lyricism.dialogs.SelectionDialog;
import com.app.lyricism.fragments.AlbumFragment;
import com.app.lyricism.fragments.ImageFragment;
import com.app.lyricism.models.AlbumModel;
import com.app.lyricism.models.Image;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.ManagerGalary;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class ImageSelectionActivity extends AppCompatActivity implements PickedImageAdapter.OnClickCancel,
        AlbumAdapter.OnClickAlbum, ImageAdapter.OnClickImage {

    private ActivityImageSelectionBinding binding;
    /**
     * imagesPicked is the selection and is the same list object the picked-strip adapter renders.
     * imagesAlBum holds the images of the currently opened album. arrImagesAlbum holds every
     * gallery image.
     */
    private ArrayList<Image> imagesPicked, imagesAlBum, arrImagesAlbum;
    private Context context;
    private PickedImageAdapter pickedImageAdapter;
    private ManagerGalary managerGalary;
    private AlbumFragment albumFragment;
    private ImageFragment imageFragment;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Lays content under the status bar and makes the bar transparent, which is why initViews
        // later pushes the toolbar down by the display cutout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The night mode is applied before super.onCreate so the activity is built with that mode.
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_selection, null);
        initViews();
        binding.btnClear.setOnClickListener(v -> {
            // Each picked image is unmarked through its position in the full gallery list, found
            // by indexOf. If any lookup fails (for example indexOf returns -1), the handler
            // returns before clearing, so the selection stays as it was.
            if (imagesPicked.size() > 0) {
                for (int i = 0; i < imagesPicked.size(); i++) {
                    try {
                        arrImagesAlbum.get(arrImagesAlbum.indexOf(imagesPicked.get(i))).setClicked(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                imageFragment.notifiData(imagesAlBum);
                imagesPicked.clear();
                pickedImageAdapter.notifyDataSetChanged();
                binding.tvCountSelectedImg.setText(getString(R.string.selected_images));
            }
        });
        binding.titleAppbar.setOnClickListener(v -> {
            try {
                // If imageFragment was never created, this check throws NullPointerException,
                // which the outer catch turns into finish().
                if (imageFragment.isVisible() && imageFragment != null) {
                    try {
                        binding.tvTitle.setText("Gallery");
                        // Back to the album list as back goes, so no second album entry is stacked.
                        getSupportFragmentManager().popBackStack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finish();
                }
            } catch (NullPointerException e) {
                finish();
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            // The album fragment is itself the first back-stack entry, so a count above 1 means
            // the image grid is on top. At a count of 1, popping would empty the frame, so the
            // activity finishes instead.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
                binding.tvTitle.setText("Gallery");
            } else {
                finish();
            }
        });
        binding.ivNext.setOnClickListener(v -> {
            // Only a count of exactly 8 opens the editor. Zero and every other count, such as 5,
            // show the same non-cancelable selection dialog.
            if (imagesPicked.size() == 0) {
                SelectionDialog selectionDialog = new SelectionDialog();
                selectionDialog.setCancelable(false);
                selectionDialog.show(getSupportFragmentManager(), "");
            } else if (imagesPicked.size() == 8) {
                try {
                    // The picked list travels inside a Bundle under "IMAGE", and that bundle is
                    // itself stored under the extra "IMAGE", so the receiver must unwrap twice.
                    // The interstitial is shown after startActivity, and only if it has finished
                    // loading.
                    Intent i = new Intent(context, SwapAndEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("IMAGE", imagesPicked);
                    i.putExtra("IMAGE", bundle);
                    startActivity(i);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SelectionDialog selectionDialog = new SelectionDialog();
                selectionDialog.setCancelable(false);
                selectionDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    private void initViews() {
        // context is assigned first because the adapter, layout manager and gallery manager below
        // all take it.
        context = this;
        // Offsets the toolbar content by a 28dp base plus the cutout height, with _5sdp passed as
        // the extra offset.
        CommonUtils.setMarginTopAccordingDisplayCutout(this, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28),
                context.getResources().getDimensionPixelOffset(R.dimen._5sdp));
        CommonUtils.loadBannerAds(binding.adView);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        CommonUtils.loadInterstitialAds(mInterstitialAd);
        binding.ivNext.setVisibility(View.VISIBLE);
        binding.rvPickedImage.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        imagesPicked = new ArrayList<>();
        // The adapter receives imagesPicked itself, so later add, remove and clear calls only need
        // notifyDataSetChanged to refresh the strip.
        pickedImageAdapter = new PickedImageAdapter(imagesPicked, context, this);
        pickedImageAdapter.setHasStableIds(true);
        binding.rvPickedImage.setAdapter(pickedImageAdapter);
        binding.tvTitle.setText("Gallery");
        managerGalary = new ManagerGalary(context);
        arrImagesAlbum = managerGalary.getArrImage();
        albumFragment = new AlbumFragment();
        albumFragment.setOnClickAlbum(this);
        albumFragment.setImagesAlbum(arrImagesAlbum);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_image_picker, albumFragment);
        // The album list goes on the back stack as entry 1, which the back-count checks in ivBack
        // and onBackPressed rely on.
        transaction.addToBackStack("TAG_FRAGMENT");
        transaction.commit();
    }

    @Override
    public void onClickAlbum(int pos) {
        try {
            binding.tvTitle.setText("Picture");
            AlbumModel albums = albumFragment.getArrAlbum().get(pos);
            imagesAlBum = albums.getArrImage();
            imageFragment = new ImageFragment();
            imageFragment.setImagesAlbum(imagesAlBum);
            imageFragment.setOnClickImage(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_image_picker, imageFragment);
            transaction.addToBackStack("TAG_FRAGMENT");
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickImage(int pos) {
        if (imagesPicked.size() == 8) {
            try {
                if (checkIsAdded(imagesAlBum.get(pos))) {
                    try {
                        // Removal uses remove(Object), which matches by equals, while checkIsAdded
                        // above matched by reference.
                        imagesPicked.remove(imagesAlBum.get(pos));
                        imagesAlBum.get(pos).setClicked(false);
                        imageFragment.notifiData(imagesAlBum);
                        pickedImageAdapter.notifyDataSetChanged();
                        int count = imagesPicked.size();
                        binding.tvCountSelectedImg.setText("Your " + count + " Selected Images ");
                        binding.rvPickedImage.smoothScrollToPosition(imagesPicked.size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showSnackbar(context, binding.frameImagePicker, context.getResources()
                            .getColor(R.color.dark_red), Snackbar.LENGTH_LONG, "You can select only 8 photos", "Ok", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (checkIsAdded(imagesAlBum.get(pos))) {
                    try {
                        imagesPicked.remove(imagesAlBum.get(pos));
                        imagesAlBum.get(pos).setClicked(false);
                        imageFragment.notifiData(imagesAlBum);
                        pickedImageAdapter.notifyDataSetChanged();
                        int count = imagesPicked.size();
                        binding.tvCountSelectedImg.setText("Your " + count + " Selected Images ");
                        binding.rvPickedImage.smoothScrollToPosition(imagesPicked.size() - 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        imagesPicked.add(imagesAlBum.get(pos));
                        imagesAlBum.get(pos).setClicked(true);
                        imageFragment.notifiData(imagesAlBum);
                        pickedImageAdapter.notifyDataSetChanged();
                        int count = imagesPicked.size();
                        binding.tvCountSelectedImg.setText("Your " + count + " Selected Images ");
                        binding.rvPickedImage.smoothScrollToPosition(imagesPicked.size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Compares by reference (==), so only the very same Image object counts as added. An equal but
     * distinct instance returns false.
     */
    public Boolean checkIsAdded(Image image) {
        for (int i = 0; i < imagesPicked.size(); i++) {
            try {
                if (imagesPicked.get(i) == image) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onClickCancel(int pos) {
        try {
            arrImagesAlbum.get(arrImagesAlbum.indexOf(imagesPicked.get(pos))).setClicked(false);
            imageFragment.notifiData(imagesAlBum);
            imagesPicked.remove(imagesPicked.get(pos));
            pickedImageAdapter.notifyDataSetChanged();
            int count = imagesPicked.size();
            // This text omits the trailing space that onClickImage's count text includes.
            binding.tvCountSelectedImg.setText("Your " + count + " Selected Images");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            binding.tvTitle.setText("Gallery");
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // The banner ad view is resumed, paused and destroyed alongside the activity's own
        // lifecycle callbacks.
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
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
