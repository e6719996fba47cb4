package com.app.lyricism.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Builds overlay views in code.
 */
public class LayoutUtil {

    /**
     * An ImageView of the given pixel size whose content is stretched to fill it.
     */
    public static ImageView createImageView(Context context, int width, int height) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
