// Stand-in for Forge's EventBus; the launcher also uses one for the Mod.EventHandler lifecycle.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {
    private final Class<? extends Annotation> marker;
    private final Set<Object> targets = new HashSet<>();
    private final List<Object[]> listeners = new ArrayList<>();

    public EventBus(Class<? extends Annotation> marker) {
        this.marker = marker;
    }

    /** A class gives its static methods, an object its instance methods; a target seen before is ignored. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        if (targets.add(target)) {
            for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
                if (m.isAnnotationPresent(marker) && m.getParameterCount() == 1 && Modifier.isStatic(m.getModifiers()) == statics) {
                    listeners.add(new Object[] {statics ? null : target, m});
                }
            }
        }
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Object[] listener : listeners) {
            Method m = (Method) listener[1];
            if (m.getParameterTypes()[0].isInstance(event)) {
                m.invoke(listener[0], event);
            }
        }
    }
}
