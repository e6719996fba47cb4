/*
 * Gathers text, colours, opacity and a font for a text sticker, previews them on the input field
 * and hands them to the hosting PhotoEditingActivity. Colour dialogs update textcolor and bgcolor,
 * and the font list read from the assets fonts folder feeds a horizontal picker that calls
 * OnchangeFont. The done button checks that the text is not empty, calls addtextSticker and clears
 * the field, while cancel defers to the activity. show and hide toggle the fragment through
 * transactions and record the result in isShow.
 */
package com.app.lyricism.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.lyricism.R;
import com.app.lyricism.activities.PhotoEditingActivity;
import com.app.lyricism.adapters.FontPickerAdapter;
import com.app.lyricism.databinding.FragmentAddTextBinding;
import com.app.lyricism.utils.BubbleFlag;
import com.app.lyricism.utils.colorPickerDialog.ColorEnvelope;
import com.app.lyricism.utils.colorPickerDialog.ColorEnvelopeListener;
import com.app.lyricism.utils.colorPickerDialog.ColorPickerDialog;

import java.io.IOException;

public class TextFragment extends Fragment implements View.OnClickListener, FontPickerAdapter.ChangeFontListener {

    private FragmentAddTextBinding binding;
    private Context mContext;
    private PhotoEditingActivity editorActivity;

    private float alpha = 1;
    /**
     * These defaults, a transparent background and white text, are sent on done until a colour
     * dialog replaces them.
     */
    private int bgcolor = Color.TRANSPARENT;
    private int textcolor = Color.WHITE;
    private String[] listFonts;
    /**
     * Null until a font is picked; it is passed to addtextSticker as it stands.
     */
    private Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext= getActivity();
        // The host must be a PhotoEditingActivity, or this cast throws ClassCastException.
        editorActivity=((PhotoEditingActivity)getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_add_text, container, false);
        // initView must run after inflation because every step in it goes through binding.
        initView();
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int processTo100=100*i;
                int tmp=processTo100/255;
                alpha=tmp/100;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return binding.getRoot();
    }

    private void initView(){
        // Range 0 to 255, starting at full; done passes this raw progress value as the opacity.
        binding.seekBar.setMax(255);
        binding.seekBar.setProgress(255);
        binding.ivCancelText.setOnClickListener(this);
        binding.ivDoneText.setOnClickListener(this);
        binding.tvStyle.setOnClickListener(this);
        binding.tvAlpha.setOnClickListener(this);
        binding.rlBgColor.setOnClickListener(this);
        binding.rlTextcolor.setOnClickListener(this);
        iniFont();

    }

    @Override
    public void onClick(View view) {
        ColorPickerDialog.Builder builder;
        switch (view.getId()) {

            case R.id.iv_cancel_text:
                editorActivity.cancletextSticker();
                break;
            case R.id.iv_done_text:
                // The keyboard is hidden before validation, so it also closes when the error is
                // shown.
                hideKeyboardFrom(mContext,binding.edAddText);
                String str = binding.edAddText.getText().toString();
                // There is no trim, so text made only of spaces passes this check.
                if(str.equalsIgnoreCase("") || str.isEmpty()){
                    binding.edAddText.setError("Please enter text ");
                }else {
                    editorActivity.addtextSticker(str, textcolor, bgcolor, binding.seekBar.getProgress(), typeface);
                    // Only the text is cleared; colours, font and the seek bar position carry over
                    // to the next sticker.
                    binding.edAddText.setText("");
                }
                break;

            case R.id.rl_textcolor:
                // The Done listener stores the colour in textcolor and applies it to both the text
                // and the hint; the icon is tinted only on API 21 and above, where
                // setImageTintList exists.
                builder = new ColorPickerDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_DARK) .setTitle("Text Color").setPreferenceName("Test").setPositiveButton("Done",
                        new ColorEnvelopeListener() { public void onColorSelected(ColorEnvelope envelope, boolean fromUser) { try { int i = envelope.getColor();
                            textcolor=i;binding.edAddText.setTextColor(i);binding.edAddText.setHintTextColor(i);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) binding.ivTextcolor.setImageTintList(ColorStateList.valueOf(i));
                        } catch (Exception e) { e.printStackTrace(); } } }) .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); } });
                // Attaches a BubbleFlag inflated from flag_layout as the picker's flag view.
                builder.getColorPickerView().setFlagView(new BubbleFlag(getActivity(), R.layout.flag_layout));
                builder.show();
                break;

            case R.id.rl_bg_color:
                builder = new ColorPickerDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_DARK).setTitle("Text Color").setPreferenceName("Test").setPositiveButton("Done",
                        new ColorEnvelopeListener() { public void onColorSelected(ColorEnvelope envelope, boolean fromUser) { try { int i = envelope.getColor();
                            // The background colour is previewed on the input field and kept in
                            // bgcolor for done.
                            bgcolor=i;binding.edAddText.setBackgroundColor(i);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) binding.ivBgcolor.setImageTintList(ColorStateList.valueOf(i));
                        } catch (Exception e) { e.printStackTrace(); } } }) .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); } });
                builder.getColorPickerView().setFlagView(new BubbleFlag(getActivity(), R.layout.flag_layout));
                builder.show();
                break;
        }

    }

    private void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token with flags 0.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private boolean isShow = false;

    public void show() {
        isShow = true;
        // This has no try block, so a host that is not a FragmentActivity, or a commit after the
        // host saved its state, throws to the caller.
        FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.show(this);
        fragmentTransaction.commit();
    }

    public void hide() {
        isShow = false;
        FragmentTransaction fragmentTransaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        fragmentTransaction.hide(this);
        // Unlike show, this commits even after the host has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public boolean getShowFragment() {
        return isShow;
    }

    private void iniFont() {
        // If listing the assets fails, listFonts is null and that null is what FontPickerAdapter
        // receives.
        listFonts = getListFont();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        FontPickerAdapter adapter = new FontPickerAdapter(mContext, this, listFonts);
        binding.recyclerViewFont.setLayoutManager(layoutManager);
        binding.recyclerViewFont.setAdapter(adapter);
        binding.recyclerViewFont.setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
    }

    private String[] getListFont() {
        String[] assets = null;
        try {
            // Returns the file names inside the fonts assets folder.
            assets = mContext.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return assets;
    }

    @Override
    public void OnchangeFont(Typeface typeface) {
        // Called by FontPickerAdapter through the ChangeFontListener passed in iniFont; it
        // previews the font and keeps it for done.
        binding.edAddText.setTypeface(typeface);
        this.typeface=typeface;
    }
}
