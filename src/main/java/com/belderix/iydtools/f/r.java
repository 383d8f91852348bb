package com.belderix.iydtools.f;

import com.belderix.iydtools.utils.IydLog;

import java.util.List;

/**
 * IydLog under its obfuscated names.
 */
public class r extends IydLog {

    public static String zr() {
        return getChannel();
    }

    public static List<String> zo() {
        return getAdNames();
    }
}
