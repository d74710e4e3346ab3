/*
 * Base for ad display whose two show hooks do nothing by default.
 */
package com.talmetia.templates.shaker.shaker.ads;

public abstract class AdComponent {

    public void showBanner(){}

    public void showAppWall(){}
}
