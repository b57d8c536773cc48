/*
 * Keeps four listener lists, one per event kind, and passes each fired event to the listeners of
 * that kind in the order they were added, handing the same context object to each. Tick has a
 * single callback. Update, draw and stop each have a start and an end callback that share one
 * list, so a listener added once for updates receives both fireUpdateStart and fireUpdateEnd.
 * Firing before any listener of that kind is added does nothing.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    // Each list is created on first registration and stays null until then.
    public List<Events.TickListener> tickListeners = null;
    public List<Events.StopListener> stopListeners = null;
    public List<Events.DrawListener> drawListeners = null;
    public List<Events.UpdateListener> updateListeners = null;

    public void addTickListener(Events.TickListener listener) {
        if (tickListeners == null) {
            // Starting capacity 1 suits a single listener, and the list still grows on later adds.
            // Duplicates are not filtered, so a listener added twice is called twice per event.
            tickListeners = new ArrayList<>(1);
        }
        tickListeners.add(listener);
    }

    public void addUpdateListener(Events.UpdateListener listener) {
        if (updateListeners == null) {
            updateListeners = new ArrayList<>(1);
        }
        updateListeners.add(listener);
    }

    public void addStopListener(Events.StopListener listener) {
        if (stopListeners == null) {
            stopListeners = new ArrayList<>(1);
        }
        stopListeners.add(listener);
    }

    public void addDrawListener(Events.DrawListener listener) {
        if (drawListeners == null) {
            drawListeners = new ArrayList<>(1);
        }
        drawListeners.add(listener);
    }

    public void fireTick(EventContext ctx) {
        if (tickListeners != null) {
            // Listeners run in the order added, and an exception thrown by one stops the rest of
            // this loop.
            for (Events.TickListener listener : tickListeners) {
                listener.onTick(ctx);
            }
        }
    }

    public void fireUpdateEnd(EventContext ctx) {
        if (updateListeners != null) {
            for (Events.UpdateListener listener : updateListeners) {
                listener.onUpdateEnd(ctx);
            }
        }
    }

    public void fireUpdateStart(EventContext ctx) {
        if (updateListeners != null) {
            for (Events.UpdateListener listener : updateListeners) {
                listener.onUpdateStart(ctx);
            }
        }
    }

    public void fireDrawStart(EventContext ctx) {
        if (drawListeners != null) {
            for (Events.DrawListener listener : drawListeners) {
                listener.onDrawStart(ctx);
            }
        }
    }

    public void fireDrawEnd(EventContext ctx) {
        if (drawListeners != null) {
            for (Events.DrawListener listener : drawListeners) {
                listener.onDrawEnd(ctx);
            }
        }
    }

    public void fireStopStart(EventContext ctx) {
        if (stopListeners != null) {
            for (Events.StopListener listener : stopListeners) {
                listener.onStopStart(ctx);
            }
        }
    }

    /**
     * Reads the same list as fireStopStart, so each stop listener gets onStopEnd only if the
     * caller fires this method as well.
     */
    public void fireStopEnd(EventContext ctx) {
        if (stopListeners != null) {
            for (Events.StopListener listener : stopListeners) {
                listener.onStopEnd(ctx);
            }
        }
    }
}
