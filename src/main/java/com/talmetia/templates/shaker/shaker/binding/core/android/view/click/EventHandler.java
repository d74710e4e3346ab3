/*
 * Marker interface with no members for registered event handlers.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

public interface EventHandler {

}
