// Stand-in for Forge 47's FMLCommonSetupEvent: only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /** Work runs on the main thread once every mod has seen the event. */
    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        // This future completes before the work runs, while Forge's completes once the work has
        // run.
        return CompletableFuture.completedFuture(null);
    }

    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
