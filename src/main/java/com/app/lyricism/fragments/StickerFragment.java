/*
 * Shows a fixed set of 30 sticker drawables as three swipeable seven-column grids and forwards the
 * resource id of a tapped sticker to the hosting PhotoEditingActivity. getdata fills integers and
 * splits it into pagerModels. onCreateView then builds the three GridViews, gives them to
 * CustomPagerAdapter and binds each one to an ImageAdapter over one page's ids. ImageAdapter loads
 * each id with Glide and calls addStickeremoji on click. show and hide toggle the fragment through
 * transactions on the host's fragment manager and record the result in isShowFragment, which
 * getShowFragment returns.
 */
package com.app.lyricism.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.app.lyricism.R;
import com.app.lyricism.activities.PhotoEditingActivity;
import com.app.lyricism.databinding.FragmentEmojistickerContainerFloranceBinding;
import com.app.lyricism.models.pagerModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Vector;

public class StickerFragment extends Fragment {
    private FragmentEmojistickerContainerFloranceBinding binding;
    private Context mContext;
    /**
     * Every sticker resource id in display order, filled only by getdata; once it is non-empty,
     * pagerModels has already been built from it.
     */
    private ArrayList<Integer> integers = new ArrayList<>();
    /**
     * Holds the value the last show or hide call set, starting false; it is assigned before the
     * transaction is built.
     */
    private boolean isShowFragment = false;
    /**
     * Pages built by getdata, in page order; onCreateView reads indices 0 to 2.
     */
    private ArrayList<pagerModel> pagerModels = new ArrayList<>();


    private PhotoEditingActivity editorActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a PhotoEditingActivity, or the cast on the next line throws
        // ClassCastException; mContext is later used to build the grids and to reach the fragment
        // manager.
        mContext = getActivity();
        editorActivity = ((PhotoEditingActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emojisticker_container_florance, container, false);
        // The grids are built in code and kept in the pages vector, so the pager reuses these same
        // three views rather than creating one per position.
        GridView view1 = new GridView(mContext);
        GridView view2 = new GridView(mContext);
        GridView view3 = new GridView(mContext);

        // With seven columns, the 15-sticker first page fills two full rows plus one cell.
        view1.setNumColumns(7);
        view2.setNumColumns(7);
        view3.setNumColumns(7);

        view1.setHorizontalSpacing(2);
        view1.setVerticalSpacing(2);

        view2.setHorizontalSpacing(2);
        view2.setVerticalSpacing(2);

        view3.setHorizontalSpacing(2);
        view3.setVerticalSpacing(2);

        Vector<View> pages = new Vector<View>();
        pages.add(view1);
        pages.add(view2);
        pages.add(view3);

        // The guard stops getdata from running again when the view is rebuilt for the same
        // fragment instance; a second run would append 30 more ids and three more pages.
        if (integers.size() == 0)
            getdata();

        CustomPagerAdapter pagerAdapter = new CustomPagerAdapter(pages);
        binding.vpSticker.setAdapter(pagerAdapter);

        try {
            // When there are no pages, the grids get no adapters and the pager shows three blank
            // pages.
            if (pagerModels != null && pagerModels.size() != 0) {
                try {
                    // getdata makes three pages (15, 14 and 1 stickers), one for each grid. With
                    // fewer pages, get throws before any setAdapter runs, so the grids stay empty.
                    ImageAdapter imageAdapter1 = new ImageAdapter(getContext(), pagerModels.get(0).getIntegers());
                    ImageAdapter imageAdapter2 = new ImageAdapter(getContext(), pagerModels.get(1).getIntegers());
                    ImageAdapter imageAdapter3 = new ImageAdapter(getContext(), pagerModels.get(2).getIntegers());


                    view1.setAdapter(imageAdapter1);
                    view2.setAdapter(imageAdapter2);
                    view3.setAdapter(imageAdapter3);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        pagerAdapter.notifyDataSetChanged();
        return binding.getRoot();
    }

    /**
     * Serves a fixed list of prebuilt views and uses each view as its own key object, so
     * isViewFromObject only needs an equality check. instantiateItem attaches the held view and
     * destroyItem detaches it. Because the same View instance is added again when its page comes
     * back, it has to be removed first, since a view can have only one parent.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Vector<View> pages;

        CustomPagerAdapter(Vector<View> pages) {
            this.pages = pages;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Equals the size of the pages vector, which is three for the vector built in
            // onCreateView.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public void getdata() {
        ArrayList<Integer> item = new ArrayList<>();
        try {
            integers.add(R.drawable.stickers_1);
            integers.add(R.drawable.stickers_2);
            integers.add(R.drawable.stickers_3);
            integers.add(R.drawable.stickers_4);
            integers.add(R.drawable.stickers_5);
            integers.add(R.drawable.stickers_6);
            integers.add(R.drawable.stickers_7);
            integers.add(R.drawable.stickers_8);
            integers.add(R.drawable.stickers_9);
            integers.add(R.drawable.stickers_10);
            integers.add(R.drawable.stickers_11);
            integers.add(R.drawable.stickers_12);
            integers.add(R.drawable.stickers_13);
            integers.add(R.drawable.stickers_14);
            integers.add(R.drawable.stickers_15);
            integers.add(R.drawable.stickers_16);
            integers.add(R.drawable.stickers_17);
            integers.add(R.drawable.stickers_18);
            integers.add(R.drawable.stickers_19);
            integers.add(R.drawable.stickers_20);
            integers.add(R.drawable.stickers_21);
            integers.add(R.drawable.stickers_22);
            integers.add(R.drawable.stickers_23);
            integers.add(R.drawable.stickers_24);
            integers.add(R.drawable.stickers_25);
            integers.add(R.drawable.stickers_26);
            integers.add(R.drawable.stickers_27);
            integers.add(R.drawable.stickers_28);
            integers.add(R.drawable.stickers_29);
            integers.add(R.drawable.stickers_30);
            // pageItems and item begin as the same list. Each time a page closes, item becomes a
            // fresh list and the assignment at the end of the loop moves pageItems onto it, so the
            // next id starts a new page.
            ArrayList<Integer> pageItems = item;
            int pageno = 0;
            // Groups the sticker ids into pages, closing a page at every 14th index and at the last one
            for (int i = 0; i < integers.size(); i++) {
                try {
                    pageItems.add(integers.get(i));
                    if ((integers.size()) - 1 == i) {
                        try {
                            // pageno numbers the pages 0, 1 and 2 in the order they close.
                            pagerModels.add(new pagerModel(pageno, pageItems));
                            pageno += 1;
                            item = new ArrayList<>();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Index 0 opens the first page, so it closes none.
                            if (i != 0 && i % 14 == 0) {
                                try {
                                    pagerModels.add(new pagerModel(pageno, pageItems));
                                    pageno += 1;
                                    item = new ArrayList<>();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Without this reassignment, ids after a page break would keep going into the
                    // list already handed to the closed page.
                    pageItems = item;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getShowFragment() {
        return isShowFragment;
    }

    /**
     * commitAllowingStateLoss lets the hide go through even after the host has saved its state;
     * any exception, such as mContext not being a FragmentActivity, is printed and ignored.
     */
    public void hide() {
        try {
            isShowFragment = false;
            FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            fragmentTransaction.hide(this);
            fragmentTransaction.commitAllowingStateLoss();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        try {
            isShowFragment = true;
            FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.show(this);
            // A plain commit throws IllegalStateException if the host has already saved its state;
            // the catch below prints that exception.
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One adapter per page over that page's ids; its integers field shadows the fragment's full
     * list. Since getItem returns null and getItemId returns 0, clicks are handled only by the
     * per-cell listeners that getView sets.
     */
    class ImageAdapter extends BaseAdapter {
        private Context mContext;
        ArrayList<Integer> integers;

        ImageAdapter(Context constext, ArrayList<Integer> integers) {
            mContext = constext;
            this.integers = integers;
        }

        @Override
        public int getCount() {
            return integers.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView imageView;
            // A new cell stores its ImageView in the tag, so recycled cells skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview, null);
                imageView = view.findViewById(R.id.imageView);
                view.setTag(imageView);
            } else {
                imageView = (ImageView) view.getTag();
            }

            try {
                // Loads the drawable by resource id into the reused ImageView, replacing whatever
                // was shown in that cell before.
                Glide.with(mContext).load(integers.get(i)).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The listener is set again on every bind, so a recycled cell reports the sticker
                // at its current position rather than the one it first showed.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editorActivity.addStickeremoji(integers.get(finalI));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
    }
}
