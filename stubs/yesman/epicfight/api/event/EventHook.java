// Stand-in for Epic Fight's event hook.
package yesman.epicfight.api.event;

import java.util.*;
import java.util.function.Consumer;

public class EventHook<E> {
    private final Map<String, Consumer<E>> listeners = new LinkedHashMap<>();
    public void registerEvent(Consumer<E> listener, String id) { listeners.put(id, listener); }
    public E post(E event) { listeners.values().forEach(listener -> listener.accept(event)); return event; }
}
