/*
 * Click listener that runs one named registry method through its owner.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

import android.view.View;

class ClickListener implements View.OnClickListener {
    final ClickBinder owner;
    final String methodName;

    ClickListener(ClickBinder owner, String methodName) {
        this.owner = owner;
        this.methodName = methodName;
    }

    @Override
    public void onClick(View v) {
        // Text bindings are refreshed before the handler runs.
        owner.bindAll();
        owner.invokeHandler(methodName);
    }
}
