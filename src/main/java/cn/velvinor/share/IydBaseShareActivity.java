/*
 * Gives share pages the application cast to IydBaseApplication, a single reusable progress dialog,
 * and an index-to-tag map that subclasses fill and read.
 */
package cn.velvinor.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.SparseArray;

import com.belderix.iydtools.app.IydBaseApplication;

/**
 * The share page's base: the app, one loading dialog, and the statistic tag of each grid item.
 */
public class IydBaseShareActivity extends Activity {

    protected IydBaseApplication mApp;

    private ProgressDialog mLoadingDialog;

    private final SparseArray<String> mItemTags = new SparseArray<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mApp stays null until onCreate runs, and the cast requires the manifest's application to
        // be an IydBaseApplication.
        mApp = (IydBaseApplication) getApplication();
    }

    /**
     * The dialog is created on first use only and then reused; its message and cancelability are
     * set again on every call.
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
        }
        mLoadingDialog.setMessage(message);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    /**
     * Does nothing if showLoadingDialog was never called.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void putItemTag(int index, String tag) {
        mItemTags.put(index, tag);
    }

    /**
     * Returns null for an index that no tag was put under; putting a tag twice replaces the
     * earlier one.
     */
    public String getItemTag(int index) {
        return mItemTags.get(index);
    }
}
