/*
 * Lists font file names from assets/fonts, drawing each row in its own typeface and highlighting
 * the selected row. A tap records the tapped row as selected, builds the Typeface from the asset,
 * passes it to ChangeFontListener, and rebinds every row so that only one background shows as
 * selected. The selection starts at position 0 because the int field defaults to zero.
 */
package com.app.lyricism.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;

public class FontPickerAdapter extends MyRecyclerAdapterBase<FontPickerAdapter.ViewHolder> {

    private ChangeFontListener changeFontListener;
    private String[] fonts;

    private RecyclerView recylceView;

    private Context context;
    /**
     * Adapter position of the highlighted row; each bound position is compared against it to
     * choose the background.
     */
    private int selectedPosition;

    public FontPickerAdapter(Context context, ChangeFontListener changeFontListener, String[] fonts) {
        this.context = context;
        this.fonts = fonts;
        this.changeFontListener = changeFontListener;
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recylceView = recyclerView;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {

            // setItem loads the typeface itself and logs a missing or unreadable font file instead
            // of throwing, so the row still binds with the default face.
            holder.setItem(fonts[position]);
            if(selectedPosition == position)
            {
                holder.txtFonr.setBackground(context.getResources().getDrawable(R.drawable.bg_selected_fonts));
            }
            else
            {
                holder.txtFonr.setBackground(context.getResources().getDrawable(R.drawable.bg_fonts));

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the tapped view at click time, while the file name
                    // below comes from the position captured at bind time.
                    selectedPosition=recylceView.getChildAdapterPosition(v);
                    AssetManager am = context.getAssets();
                    String fname = ("fonts/" + fonts[position]);
                    Typeface face = Typeface.createFromAsset(am,
                            fname);
                    changeFontListener.OnchangeFont(face);
                    // A full rebind repaints both the previously selected row and the newly
                    // selected row.
                    notifyDataSetChanged();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyler_font_florance, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private String nameFont;
        private AppCompatTextView txtFonr;

        public ViewHolder(View itemView) {
            super(itemView);
            txtFonr = itemView.findViewById(R.id.tv_font);
        }

        public void setItem(String font) {
            try {
                nameFont = font;
                // Array entries are file names relative to assets/fonts; an entry "x.ttf" loads
                // the asset "fonts/x.ttf".
                txtFonr.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/"+nameFont));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public interface ChangeFontListener {
        public void OnchangeFont(Typeface face);
    }
}
