/*
 * Immutable age-tip config, rebuilt from the JSON cache by AppropriateAgeCacheHelper; nothing here
 * checks its values.
 */
package com.ralrotia.account.age;

import java.util.List;

/**
 * 适龄提示配置
 */
public class AppropriateAge {
    /**
     * Whether the tip is switched on; it is false when the stored JSON lacks the key.
     */
    private final boolean status;
    /**
     * Timing entries as strings; the cache helper passes an empty list, never null, when none are
     * stored.
     */
    private final List<String> timing;
    /** 图标位置：1左上 2右上 3左下 4右下 */
    private final int location;
    private final String icon;
    /** 适龄提示网页 */
    private final String url;

    public AppropriateAge(boolean status, List<String> timing, int location, String icon, String url) {
        this.status = status;
        this.timing = timing;
        this.location = location;
        this.icon = icon;
        this.url = url;
    }

    public boolean isStatus() {
        return status;
    }

    public List<String> getTiming() {
        return timing;
    }

    public int getLocation() {
        return location;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
