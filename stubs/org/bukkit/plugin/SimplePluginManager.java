// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPluginLoader;

public final class SimplePluginManager implements PluginManager {
    private final Server server;
    private final JavaPluginLoader loader;
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<RegisteredHandler> handlers = new ArrayList<>();

    public SimplePluginManager(Server server) {
        this.server = server;
        this.loader = new JavaPluginLoader(server);
    }

    @Override
    public Plugin loadPlugin(File file) throws Exception {
        Plugin plugin = loader.loadPlugin(file);
        plugins.add(plugin);
        return plugin;
    }

    @Override
    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        loader.enablePlugin(plugin);
    }

    /** As on the real server: onDisable, then the plugin's tasks are cancelled and its listeners dropped. */
    @Override
    public void disablePlugin(Plugin plugin) {
        loader.disablePlugin(plugin);
        server.getScheduler().cancelTasks(plugin);
        handlers.removeIf(handler -> handler.plugin == plugin);
    }

    /** Drops every handler of the listener; HandlerList.unregisterAll comes here. */
    public void unregisterAll(Listener listener) {
        handlers.removeIf(handler -> handler.listener == listener);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Nothing checks that the plugin is enabled, which the real manager requires, throwing
        // IllegalPluginAccessException otherwise.
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        for (Method method : methods) {
            if (method.getAnnotation(EventHandler.class) != null && !method.isBridge() && !method.isSynthetic()
                    && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new RegisteredHandler(listener, method, plugin));
            }
        }
    }

    /**
     * Each handler whose parameter type accepts the event gets it, unless the event has a handler list of its
     * own below that type (a teleport is no move). A handler's exception is logged and the others still run.
     */
    @Override
    public void callEvent(Event event) {
        // Handlers run in the order they were registered, and EventPriority and ignoreCancelled
        // are not looked at; the real manager runs them by priority and skips cancelled events for
        // handlers with ignoreCancelled.
        for (RegisteredHandler handler : new ArrayList<>(handlers)) {
            Class<?> type = handler.method.getParameterTypes()[0];
            if (!type.isInstance(event) || listOwner(type) != listOwner(event.getClass()) || !handler.plugin.isEnabled()) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException e) {
                server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
                        + handler.plugin.getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Class<?> listOwner(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("getHandlerList");
                return c;
            } catch (NoSuchMethodException e) {
                // keep looking in the superclass
            }
        }
        return null;
    }

    private static final class RegisteredHandler {
        private final Listener listener;
        private final Method method;
        private final Plugin plugin;

        private RegisteredHandler(Listener listener, Method method, Plugin plugin) {
            this.listener = listener;
            this.method = method;
            this.plugin = plugin;
        }
    }
}
