/*
 * Shows a no-title, full-width prompt with two choices. Rate opens the app's store page when a
 * connection is found, writes false to the RATE_US preference and closes; No Thanks just closes.
 * It extends the platform android.app.DialogFragment, so callers show it through the framework
 * fragment manager, not the androidx one.
 */
package com.app.lyricism.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.lyricism.R;
import com.app.lyricism.databinding.DialogRateUsBinding;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;

import java.util.Objects;

public class RateUsDialog extends DialogFragment {

    private DialogRateUsBinding binding;
    private Dialog dialog;
    private Context context;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is requested on the window before content is set, as the platform
        // requires.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Data binding inflates the layout so llRateUs and llNoThanks can be reached as fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.dialog_rate_us,null,false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        context = getActivity();
        binding.llRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, only a toast shows and the preference is not written.
                if (CommonUtils.isOnline(getActivity())){
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.app.lyricism"));
                        startActivity(i);
                        // Written after startActivity, so if no app can open the link the
                        // exception skips this and the preference keeps its old value.
                        PrefsUtil.with(context).write(PrefsUtil.RATE_US,false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    Toast.makeText(getActivity(), "Please check your internet connection ...", Toast.LENGTH_SHORT).show();
                }
                // Closes in every branch, including after a failed launch.
                dialog.dismiss();
            }
        });
        binding.llNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
