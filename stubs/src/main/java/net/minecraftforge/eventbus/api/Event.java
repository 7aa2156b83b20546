// Stand-in for Forge's eventbus Event: only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event can be canceled in this stub; Forge throws for one not marked cancelable.
     */
    public void setCanceled(boolean cancel) {
        this.canceled = cancel;
    }
}
