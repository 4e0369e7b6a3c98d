// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class Event<T> {
	private final Class<? super T> type;
	private final Function<T[], T> invokerFactory;
	private final List<T> handlers = new ArrayList<>();

	public Event(Class<? super T> type, Function<T[], T> invokerFactory) { this.type = type; this.invokerFactory = invokerFactory; }
	/**
	 * Rebuilds the invoker on every call, while Fabric caches it.
	 */
	public T invoker() { return invokerFactory.apply(handlers.toArray((T[]) Array.newInstance(type, 0))); }
	public void register(T handler) { handlers.add(handler); }
}
