/*
 * Marker interface with no members, used as EventRegistry's key type.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

public interface EventKey {

}
