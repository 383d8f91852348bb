/*
 * Holds the order activity and finishes it from the page's bridge calls; the two outcomes differ
 * only in the eventSkipped flag set on that activity.
 */
package cn.velvinor.cm;

import com.cmread.sdk.JsCallback;

/**
 * What the order page says through its bridge: an order that went through closes the page (and
 * its order event is reported); a page closed without an order closes it without the event.
 */
public class SubscribeJsCallback implements JsCallback {

    private final CMSubscribeActivity activity;

    public SubscribeJsCallback(CMSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderSuccess() {
        activity.finish();
    }

    @Override
    public void onClose() {
        // Set before finish, so it is already true when the activity's own close handling runs;
        // onOrderSuccess leaves it as it was.
        activity.eventSkipped = true;
        activity.finish();
    }
}
