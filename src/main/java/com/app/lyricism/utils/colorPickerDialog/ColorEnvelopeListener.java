package com.app.lyricism.utils.colorPickerDialog;

/** Receives the picked colour when the dialog's positive button is pressed. */
public interface ColorEnvelopeListener {

    void onColorSelected(ColorEnvelope envelope, boolean fromUser);
}
