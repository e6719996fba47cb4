/*
 * Shows a no-title, full-width dialog that lists typefaces loaded from bundled font assets, draws
 * each row in its own face, and reports a tapped row's typeface to a listener. The context and
 * listener come from the two-argument constructor or, for an instance made through the no-arg
 * constructor, from onAttach. onCreateDialog inflates the layout, calls getData to fill arrayList,
 * then attaches CustomAdapter, which reads arrayList for both its row count and each row's face. A
 * row tap hands the dialog and the typeface to OnSelectFont, so the receiver decides whether to
 * dismiss.
 */
package com.app.lyricism.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.app.lyricism.R;

import java.util.ArrayList;

public class FontDialog extends DialogFragment {

    private Context context;
    /**
     * Set in onCreateDialog; every row tap passes it to the listener so the receiver can close it.
     */
    private Dialog dialog;
    private OnFontSelectListerer onFontSelectListerer;
    /**
     * Typefaces in display order, where a row's position is its index here; getData replaces it
     * each time the dialog is built.
     */
    private ArrayList<Typeface> arrayList = new ArrayList<>();

    public FontDialog() {
    }

    /**
     * Used by the caller that shows the dialog. Both values live only in fields, so an instance
     * the system recreates with the no-arg constructor gets them back through onAttach instead.
     */
    public FontDialog(Context context, OnFontSelectListerer onFontSelectListerer){
        this.context = context;
        this.onFontSelectListerer = onFontSelectListerer;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A dialog restored by the no-arg constructor takes both from the activity that shows it.
        if (this.context == null) this.context = context;
        if (onFontSelectListerer == null && context instanceof OnFontSelectListerer) onFontSelectListerer = (OnFontSelectListerer) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is taken first so its window exists; requestWindowFeature has to run
        // before setContentView, or the platform throws.
        dialog = super.onCreateDialog(savedInstanceState);
        // A failure anywhere while building is printed and the dialog is still returned, possibly
        // without its content or list.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated with no parent, so the root's own layout params are dropped, and the window
            // size set below decides the width.
            dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_font,null));
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background and edges show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // getData must run before the adapter is set, because getCount reads arrayList's size.
            getData();
            ListView listView = dialog.findViewById(R.id.listView);
            listView.setAdapter(new CustomAdapter(getActivity()));
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Gets the open dialog and the chosen typeface; the caller implements it, or else the host
     * activity does.
     */
    public interface OnFontSelectListerer {
        void OnSelectFont(Dialog dialog, Typeface typeface);
    }

    /**
     * Rebuilds arrayList in row order from a fixed list of paths in the fonts asset folder; asset
     * lookups match names exactly, so the .TTF entries must match their files' case. A single try
     * wraps every load: if, say, the fifth path is missing, the four faces already added stay and
     * the rest are skipped, so the list shows four rows.
     */
    public void getData() {
        try {
            arrayList = new ArrayList<>();

            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/bold_font.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/default_font.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (1).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (2).otf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (2).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (3).otf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (3).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (4).otf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (4).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (5).otf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (5).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (6).otf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (6).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (7).otf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (7).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (8).otf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (8).TTF"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (9).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (10).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (11).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (12).TTF"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (13).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (14).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (15).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (16).TTF"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (17).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (18).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (19).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (20).TTF"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (21).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (22).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (23).TTF"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/efonts (24).ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/regular_font.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/regular_font1.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/regular_font2.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/regular_font3.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/regular_font4.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/regular_font5.ttf"));
            arrayList.add(Typeface.createFromAsset(context.getAssets(), "fonts/regular_font6.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapts arrayList rather than String items of its own: the super constructor gets no data, so
     * getCount and getView are overridden to read the enclosing dialog's list.
     */
    class CustomAdapter extends ArrayAdapter<String> {
        Context mContext;

        private class ViewHolder {
            AppCompatTextView txtName;

            private ViewHolder(View view) {
                this.txtName = view.findViewById(R.id.tvFont);
            }
        }

        @Override
        public int getCount() {
            // The row count follows arrayList, e.g. 40 loaded faces give 40 rows, and none if the
            // first asset failed to load.
            return arrayList.size();
        }

        CustomAdapter(Context context) {
            super(context, R.layout.item_dialog_font);
            this.mContext = context;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled row when the list offers one and inflates item_dialog_font
            // otherwise.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_font, viewGroup, false);
            }
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.txtName = view.findViewById(R.id.tvFont);
            view.setTag(viewHolder);
            try {

                // Position i maps straight to arrayList index i and gives the row text its face.
                viewHolder.txtName.setTypeface(arrayList.get(i));

                // The click listener is set again on each bind, so a recycled view reports the
                // face of the row it now shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFontSelectListerer.OnSelectFont(dialog,arrayList.get(i));
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
            return view;
        }
    }
}
