/*
 * Pairs a ViewPager page-transformer class with a display name, both held in mutable fields behind
 * plain getters and setters.
 */
package com.app.lyricism.models;

import androidx.viewpager.widget.ViewPager;

public class ImageTransform {
    /**
     * A Class object, not an instance: a caller has to create the transformer before handing it to
     * a ViewPager, and nothing here does that.
     */
    private Class<? extends ViewPager.PageTransformer> transformClass;
    private String className;


    public ImageTransform(Class<? extends ViewPager.PageTransformer> transformClass, String className) {
        this.transformClass = transformClass;
        this.className = className;
    }

    public Class<? extends ViewPager.PageTransformer> getTransformClass() {
        return transformClass;
    }

    public void setTransformClass(Class<? extends ViewPager.PageTransformer> transformClass) {
        this.transformClass = transformClass;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
