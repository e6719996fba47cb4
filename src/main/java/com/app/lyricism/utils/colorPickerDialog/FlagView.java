package com.app.lyricism.utils.colorPickerDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** A view ColorPickerView shows over the picked point; it inflates the given layout into itself. */
public abstract class FlagView extends FrameLayout {

    public FlagView(Context context, int layout) {
        super(context);
        LayoutInflater.from(context).inflate(layout, this, true);
    }

    /** Shows the colour now picked. */
    public abstract void onRefresh(ColorEnvelope envelope);
}
