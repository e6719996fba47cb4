/*
 * Wraps a SharedPreferences file named by the constructor's key argument. Changes go through
 * executeWithEditor, which opens an editor, lets an Executable apply its edits and then calls
 * commit(), which writes synchronously.
 */
package com.app.lyricism.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private SharedPreferences mSp;

    SharedPreferencesUtil(Context context, String key) {
        mSp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    private void executeWithEditor(Executable executable) {
        SharedPreferences.Editor editor = mSp.edit();
        executable.excute(editor);
        editor.commit();
    }

    public void clear() {
        executeWithEditor(new hardik());
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    interface Executable {
        void excute(SharedPreferences.Editor editor);
    }

    /**
     * The Executable used by clear(); it removes every entry in the file.
     */
    class hardik implements Executable {
        @Override
        public void excute(SharedPreferences.Editor editor) {
            editor.clear();
        }
    }

}
