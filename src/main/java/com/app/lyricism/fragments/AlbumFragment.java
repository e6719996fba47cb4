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
import com.app.lyricism.adapters.AlbumAdapter;
import com.app.lyricism.databinding.FragmentAlbumBinding;
import com.app.lyricism.models.AlbumModel;
import com.app.lyricism.models.Image;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The device's images grouped into albums by folder, in the order the folders first appear. The
 * host sets the images and the click listener before the fragment is shown.
 */
public class AlbumFragment extends Fragment {

    private FragmentAlbumBinding binding;
    private AlbumAdapter.OnClickAlbum onClickAlbum;
    private ArrayList<AlbumModel> arrAlbum = new ArrayList<>();

    public void setOnClickAlbum(AlbumAdapter.OnClickAlbum onClickAlbum) {
        this.onClickAlbum = onClickAlbum;
    }

    /**
     * Groups images by folder. The albums hold the same Image instances as images.
     */
    public void setImagesAlbum(ArrayList<Image> images) {
        LinkedHashMap<String, AlbumModel> albums = new LinkedHashMap<>();
        for (Image image : images) {
            AlbumModel album = albums.get(image.getAlbum());
            if (album == null) {
                album = new AlbumModel(image.getAlbum());
                albums.put(image.getAlbum(), album);
            }
            album.getArrImage().add(image);
        }
        arrAlbum = new ArrayList<>(albums.values());
    }

    public ArrayList<AlbumModel> getArrAlbum() {
        return arrAlbum;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album, container, false);
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter must get the complete album list (it sizes its frame list once).
        binding.rvAlbum.setAdapter(new AlbumAdapter(getActivity(), arrAlbum, onClickAlbum));
        return binding.getRoot();
    }
}
