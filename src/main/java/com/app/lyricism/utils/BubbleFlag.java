/*
 * Looks up its swatch and code views by id once, after the superclass constructor runs, and
 * updates both from each ColorEnvelope passed to onRefresh.
 */
package com.app.lyricism.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.lyricism.R;
import com.app.lyricism.utils.colorPickerDialog.ColorEnvelope;
import com.app.lyricism.utils.colorPickerDialog.FlagView;

/** The colour picker's flag: a swatch of the picked colour and its #AARRGGBB code. */
public class BubbleFlag extends FlagView {

    private final View colorView;
    private final TextView codeView;

    public BubbleFlag(Context context, int layout) {
        super(context, layout);
        colorView = findViewById(R.id.flag_color);
        codeView = findViewById(R.id.flag_code);
    }

    @Override
    public void onRefresh(ColorEnvelope envelope) {
        colorView.setBackgroundColor(envelope.getColor());
        // %08X prints the int as unsigned hex padded to eight digits, so opaque red 0xFFFF0000
        // shows as #FFFF0000 and a colour with zero alpha keeps its leading zeros.
        codeView.setText(String.format("#%08X", envelope.getColor()));
    }
}
