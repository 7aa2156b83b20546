// Stand-in for Forge's eventbus IEventBus: only what the mod and the stand-in host use.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Returns true when a listener canceled the event. */
    boolean post(Event event);
}
