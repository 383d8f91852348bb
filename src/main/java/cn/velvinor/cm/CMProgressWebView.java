/*
 * Web view that draws a 5 pixel horizontal progress bar across its top, fed by a
 * ProgressChromeClient bound to it, and keeps the bar at the visible top while the content
 * scrolls.
 */
package cn.velvinor.cm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.cmread.sdk.CMReadSDKWebView;

public class CMProgressWebView extends CMReadSDKWebView {
    ProgressBar progressBar;

    public CMProgressWebView(Context context, AttributeSet attr) {
        super(context, attr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 5 pixels high, placed at x 0 and y 0 in the web view's content.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 5, 0, 0);  
        progressBar.setLayoutParams(lp);  
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient(this));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {  

        // The bar sits in content coordinates, so moving it to the scroll offset keeps it on
        // screen. The cast relies on the AbsoluteLayout params set in the constructor.
        LayoutParams lp = (AbsoluteLayout.LayoutParams)progressBar.getLayoutParams();  
        lp.x = l;  
        lp.y = t;  
        progressBar.setLayoutParams(lp);  

        super.onScrollChanged(l, t, oldl, oldt);  
    }

}
