package com.app.lyricism.utils.colorPickerDialog;

/** The colour a ColorPickerView has picked. */
public class ColorEnvelope {

    private final int color;

    public ColorEnvelope(int color) {
        this.color = color;
    }

    /** ARGB colour. */
    public int getColor() {
        return color;
    }
}
