// Stand-in for Forge 31's net.minecraftforge.eventbus.api.IEventBus: calls the @SubscribeEvent methods of registered objects that take the event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
	private final List<Object> targets = new ArrayList<>();

	public void register(Object target) {
		targets.add(target);
	}

	public void post(Event event) {
		for (Object target : new ArrayList<>(targets))
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)
						&& takesType(method, event))
					try {
						method.invoke(target, event);
					} catch (InvocationTargetException e) {
						throw new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
	}

	/** A generic event reaches only the handlers declared for its type, as Register<Item> for the item registry. */
	private static boolean takesType(Method method, Event event) {
		if (!(event instanceof GenericEvent))
			return true;
		Type type = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
		return (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type) == ((GenericEvent<?>) event).getGenericType();
	}
}
