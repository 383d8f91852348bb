/*
 * Only afterTextChanged does any work; the other two callbacks are left empty.
 */
package cn.velvinor.share;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the share content's length in the page's counter.
 */
public class ShareTextWatcher implements TextWatcher {

    private final ShareActivity mActivity;

    public ShareTextWatcher(ShareActivity activity) {
        mActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit; length counts UTF-16 units, so a character outside the Basic
        // Multilingual Plane adds two.
        mActivity.alreadyWriteTextView.setText(String.valueOf(s.length()));
    }
}
