/*
 * Shows one album's images in a three-column grid. The host sets the list and click listener
 * before the view is created, since onCreateView builds the adapter from them; notifiData later
 * either refreshes the same list in place or swaps in an adapter for a new list.
 */
package com.app.lyricism.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lyricism.R;
import com.app.lyricism.adapters.ImageAdapter;
import com.app.lyricism.databinding.FragmentImageBinding;
import com.app.lyricism.models.Image;

import java.util.ArrayList;

/**
 * The images of one album in a grid; a tap is reported to the host, which marks picked images.
 */
public class ImageFragment extends Fragment {

    private FragmentImageBinding binding;
    private ImageAdapter imageAdapter;
    private ImageAdapter.OnClickImage onClickImage;
    private ArrayList<Image> imagesAlbum = new ArrayList<>();

    public void setImagesAlbum(ArrayList<Image> imagesAlbum) {
        this.imagesAlbum = imagesAlbum;
    }

    public void setOnClickImage(ImageAdapter.OnClickImage onClickImage) {
        this.onClickImage = onClickImage;
    }

    /**
     * Shows images after their picked flags changed (a new list replaces the shown one).
     */
    public void notifiData(ArrayList<Image> images) {
        // Reference comparison: the same list object only needs a redraw, a different one needs an
        // adapter built on it.
        if (images != imagesAlbum) {
            imagesAlbum = images;
            // Before onCreateView there is no view, so the stored list is used when onCreateView
            // builds the adapter.
            if (binding != null) {
                imageAdapter = new ImageAdapter(imagesAlbum, getActivity(), onClickImage);
                binding.rvImage.setAdapter(imageAdapter);
            }
        } else if (imageAdapter != null) {
            // Redrawing every cell picks up picked flags changed in the list already shown.
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);
        binding.rvImage.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The listener is read here, so one set after this point only reaches a later adapter
        // built by notifiData.
        imageAdapter = new ImageAdapter(imagesAlbum, getActivity(), onClickImage);
        binding.rvImage.setAdapter(imageAdapter);
        return binding.getRoot();
    }
}
