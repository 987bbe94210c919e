/*
 * A mutable holder for three int background values (enter key, a prev element and the space bar)
 * and a flag saying whether those ints are resource ids.
 */
package com.syvizo.fonts.collections.DataModels;

import java.util.UUID;

public class DashboardData {
    private int enterKeyBg, prevBg, spaceBarBg;
    /**
     * The default of false is always overwritten by the constructor.
     */
    private boolean isResource = false;
    /**
     * Each instance gets a fresh random UUID string when it is built; nothing here reads it and it
     * has no accessor.
     */
    private String id = UUID.randomUUID().toString();

    public DashboardData(int enterKeyBg, int prevBg, int spaceBarBg, boolean isResource) {
        this.enterKeyBg = enterKeyBg;
        this.prevBg = prevBg;
        this.spaceBarBg = spaceBarBg;
        this.isResource = isResource;
    }

    public int getEnterKeyBg() {
        return enterKeyBg;
    }

    public void setEnterKeyBg(int enterKeyBg) {
        this.enterKeyBg = enterKeyBg;
    }

    public int getPrevBg() {
        return prevBg;
    }

    public void setPrevBg(int prevBg) {
        this.prevBg = prevBg;
    }

    public int getSpaceBarBg() {
        return spaceBarBg;
    }

    public void setSpaceBarBg(int spaceBarBg) {
        this.spaceBarBg = spaceBarBg;
    }

    public boolean isResource() {
        return isResource;
    }

    public void setResource(boolean resource) {
        isResource = resource;
    }
}
