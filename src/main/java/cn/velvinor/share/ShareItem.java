/*
 * A plain holder that ShareTypeAdapter reads directly through its package-private fields; only
 * checked can change after construction.
 */
package cn.velvinor.share;

/**
 * One share type of the grid: its name, icon, position and whether it is checked.
 */
public class ShareItem {

    final String name;
    final int iconRes;
    final int index;
    boolean checked;

    public ShareItem(String name, int iconRes, int index, boolean checked) {
        this.name = name;
        this.iconRes = iconRes;
        this.index = index;
        this.checked = checked;
    }

    /**
     * Returns this, so the call can be chained onto construction or onto a list lookup.
     */
    public ShareItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
