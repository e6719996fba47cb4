/*
 * Shows a no-title, full-width notice built from three colored text parts, asking for a total of
 * eight images to make a lyrical video, with one OK button that closes it. It takes no listener
 * and reports no result.
 */
package com.app.lyricism.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.app.lyricism.R;

import java.util.Objects;

public class SelectionDialog extends DialogFragment {

    private Dialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_selection,null));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayoutCompat llok = dialog.findViewById(R.id.llOk);
        AppCompatTextView tvDescription = dialog.findViewById(R.id.tvDescription);

        // The parts are appended in order into one builder, and each keeps its own spans in the
        // final text.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        SpannableString plain = new SpannableString("Please Select Total ");
        // The span ends at the part's own length, so the white color covers only this piece.
        plain.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(android.R.color.white)), 0,plain.length(), 0);
        stringBuilder.append(plain);

        SpannableString quantity = new SpannableString("8 Images ");
        quantity.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pink)), 0,quantity.length(), 0);
        // Size and bold cover the first 8 characters, "8 Images" without the trailing space, while
        // the pink color covers all 9.
        quantity.setSpan(new RelativeSizeSpan(1.3f),0, 8, 0);
        quantity.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(quantity);

        SpannableString rem = new SpannableString("To make Lyrical Video ");
        rem.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(android.R.color.white)), 0,rem.length(), 0);
        stringBuilder.append(rem);

        // The SPANNABLE buffer type keeps the spans when the text is set on the view.
        tvDescription.setText(stringBuilder, TextView.BufferType.SPANNABLE);

        llok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog; nothing is reported back to the caller.
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
