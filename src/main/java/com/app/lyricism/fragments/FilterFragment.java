/*
 * Horizontal strip of filter thumbnails for PhotoEditingActivity that turns a tapped position into
 * an overlay drawable on the host. onCreateView builds the overlay list in iniData before
 * iniAdapter hands the thumbnails and the nested listener to FilterAdapter, so the list exists
 * before any tap arrives. A tapped index reaches onIndexChanged, which looks up the overlay at the
 * same index and passes it to the host's updateFilter. show and hide toggle visibility through the
 * host's support fragment manager, catch and print any failure, and record the flag that
 * getShowFragment returns.
 */
package com.app.lyricism.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lyricism.R;
import com.app.lyricism.activities.PhotoEditingActivity;
import com.app.lyricism.adapters.FilterAdapter;
import com.app.lyricism.databinding.FragmentFilterFloranceBinding;

import java.util.ArrayList;

public class FilterFragment extends Fragment {

    private FragmentFilterFloranceBinding binding;
    private FilterAdapter filterAdapter;
    private Context mContext;
    private PhotoEditingActivity editorActivity;
    private boolean isShow;

    /**
     * Thumbnails shown by the adapter. A tap at position n selects entry n of listOverlay, so the
     * two arrays must stay the same length and order; both hold 16 entries.
     */
    private int[] fliterlist = {
            R.drawable.ic_img_filter_1,
            R.drawable.ic_img_filter_2,
            R.drawable.ic_img_filter_3,
            R.drawable.ic_img_filter_4,
            R.drawable.ic_img_filter_5,
            R.drawable.ic_img_filter_6,
            R.drawable.ic_img_filter_7,
            R.drawable.ic_img_filter_8,
            R.drawable.ic_img_filter_9,
            R.drawable.ic_img_filter_10,
            R.drawable.ic_img_filter_12,
            R.drawable.ic_img_filter_13,
            R.drawable.ic_img_filter_14,
            R.drawable.ic_img_filter_15,
            R.drawable.ic_img_filter_16,
            R.drawable.ic_img_filter_17
    };

    /**
     * Position 0 is the no-overlay entry; onIndexChanged never reads it and sends a transparent
     * colour instead.
     */
    private int[] listOverlay = {R.drawable.icon_none, R.drawable.overly1, R.drawable.overly2, R.drawable.overly3, R.drawable.overly4,
            R.drawable.overly5, R.drawable.overly6, R.drawable.overly7, R.drawable.overly8,
            R.drawable.overly9, R.drawable.overly10, R.drawable.overly11, R.drawable.overly12,
            R.drawable.overly13, R.drawable.overly14, R.drawable.overly15
    };

    /**
     * Picks which entry of obBackgroundList supplies the overlays; it stays 0, matching the single
     * entry added in iniData.
     */
    private int mIconPosition = 0;
    private ArrayList<ObItemBackground> obBackgroundList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        editorActivity = (PhotoEditingActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_florance, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        iniData();
        iniAdapter();
    }

    private void iniData() {
        obBackgroundList = new ArrayList<>();

        // Only one group is added, pairing a thumbnail with the whole overlay array.
        obBackgroundList.add(new ObItemBackground(R.drawable.overlay_thumb2, listOverlay));
    }

    private void iniAdapter() {
        // Without the horizontal orientation the thumbnails would stack vertically.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterAdapter = new FilterAdapter(mContext, fliterlist, new hardik());
        binding.recyclerViewFilter.setLayoutManager(linearLayoutManager);
        binding.recyclerViewFilter.setAdapter(filterAdapter);
        binding.recyclerViewFilter.setItemAnimator(new DefaultItemAnimator());
    }

    public void show() {
        try {
            isShow = true;
            FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.show(this);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hide() {
        try {
            isShow = false;
            FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            ft.hide(this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getShowFragment() {
        return isShow;
    }

    /**
     * Groups a thumbnail resource with the overlay drawables it offers; the array is stored by
     * reference, not copied.
     */
    public static class ObItemBackground {
        int resource;
        int[] listData;

        ObItemBackground(int resource, int[] listData) {
            this.resource = resource;
            this.listData = listData;
        }
    }

    // Applies the overlay matching the selected filter; index 0 clears it
    class hardik implements FilterAdapter.CurrentCollageIndexChangedListener {
        @Override
        public void onIndexChanged(int index) {
            // Example: index 3 resolves to listOverlay[3], R.drawable.overly3. An index past the
            // array's end throws, and the exception is only printed, so updateFilter is not
            // called.
            if (index > 0) {
                try {
                    editorActivity.updateFilter(obBackgroundList.get(mIconPosition).listData[index]);
                } catch (Exception e) {

                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                // Index 0, and any index below it, sends the transparent colour resource instead
                // of an overlay drawable.
                editorActivity.updateFilter(android.R.color.transparent);
            }
        }
    }
}
