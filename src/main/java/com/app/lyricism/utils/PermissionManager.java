package com.app.lyricism.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. A request remembers the caller's tag, so the result handler can tell
 * which action to resume (currentCodePos).
 */
public class PermissionManager {

    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final int WRITE_EXTERNAL_STORAGE_SERVICE_CODE = 101;
    public static final int READ_EXTERNAL_STORAGE_SERVICE_CODE = 102;

    private Context context;
    private String codePos = "";

    /**
     * context must be an Activity, which receives the request results.
     */
    public PermissionManager(Context context) {
        this.context = context;
    }

    /**
     * Returns true when permission is granted; otherwise asks for it with requestCode, keeps tag
     * and returns false.
     */
    public boolean checkAndRequestPermissions(String permission, int requestCode, String tag) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        codePos = tag;
        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * True when the answer to the request granted the permission.
     */
    public boolean onRequestPermissionResult(int requestCode, String permission, int[] grantResults) {
        return grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    public String currentCodePos() {
        return codePos;
    }
}
