package com.app.lyricism.utils.colorPickerDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** An AlertDialog whose view is a ColorPickerView; built with ColorPickerDialog.Builder. */
public class ColorPickerDialog {

    private ColorPickerDialog() {
    }

    public static class Builder extends AlertDialog.Builder {

        private final ColorPickerView colorPickerView;

        public Builder(Context context, int theme) {
            super(context, theme);
            colorPickerView = new ColorPickerView(getContext());
            setView(colorPickerView);
        }

        @Override
        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        /** The picker starts from the colour last chosen under this name and stores the new one. */
        public Builder setPreferenceName(String name) {
            colorPickerView.setPreferenceName(name);
            return this;
        }

        /** Shown by default; false hides the alpha bar and the colour stays opaque. */
        public Builder attachAlphaSlideBar(boolean attach) {
            colorPickerView.setAlphaSlideBar(attach);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final ColorEnvelopeListener listener) {
            super.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    colorPickerView.saveColor();
                    listener.onColorSelected(colorPickerView.getColorEnvelope(), true);
                }
            });
            return this;
        }

        @Override
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        public ColorPickerView getColorPickerView() {
            return colorPickerView;
        }
    }
}
