/*
 * Mutable data holder for one settings-menu row: a title, a summary and three flags, either all
 * set by the full constructor or left at defaults.
 */
package com.jalleza.booster.powerx.fastcharge.battery.menu;

public class MenuItem {
    public String title;
    public String summary;
    public boolean checkable;
    public boolean enabled;
    public boolean highlighted;

    public MenuItem() {
    }

    public MenuItem(String title, String summary, boolean checkable, boolean enabled, boolean highlighted) {
        this.title = title;
        this.summary = summary;
        this.checkable = checkable;
        this.enabled = enabled;
        this.highlighted = highlighted;
    }
}
