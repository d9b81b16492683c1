// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object target) { listeners.add(target); }

    // True when the event was cancelled.
    public boolean post(Event event) {
        // Runs listeners in registration order, ignoring Forge's priorities.
        for (Object target : listeners) {
            for (Method m : target.getClass().getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
