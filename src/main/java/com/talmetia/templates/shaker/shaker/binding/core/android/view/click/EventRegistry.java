/*
 * Maps event keys to sets of handlers. handlersFor creates an empty set the first time a key is
 * requested, so register never meets a missing entry.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EventRegistry {

    private Map<EventKey, Set<EventHandler>> handlers;

    public EventRegistry() {
        handlers = new HashMap<EventKey, Set<EventHandler>>();
    }

    protected Set<EventHandler> handlersFor(EventKey evento) {
        if (!handlers.containsKey(evento))
            handlers.put(evento, new HashSet<EventHandler>());

        return handlers.get(evento);
    }

    /**
     * Registering the same handler twice keeps one entry.
     */
    public void register(EventKey eventKey, EventHandler handler) {
        handlersFor(eventKey).add(handler);
    }


}
