/*
 * Stand-in for the Baidu ad SDK's native ad loader, which can't be had here: a load hands its listener the asked
 * number of NativeResponse items, as a finished request would.
 */
package com.baidu.mobad.feeds;

import java.util.ArrayList;
import java.util.List;

public class NativeLoader {

    /** Handed the loaded ads. */
    public interface Listener {
        void onNativeLoad(List<NativeResponse> responses);
    }

    public static void load(int count, Listener listener) {
        List<NativeResponse> responses = new ArrayList<NativeResponse>();
        for (int i = 0; i < count; i++) {
            responses.add(new NativeResponse());
        }
        // Answers at once and never fails, unlike the SDK's network-backed loader.
        listener.onNativeLoad(responses);
    }
}
