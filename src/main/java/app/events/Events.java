/*
 * Groups the listener interfaces. Apart from ticks, each kind comes as a start and end pair, and
 * every callback receives an EventContext.
 */
package app.events;

/**
 * The listener kinds that EventDispatcher calls.
 */
public final class Events {

    public interface TickListener {
        void onTick(EventContext ctx);
    }

    public interface UpdateListener {
        void onUpdateStart(EventContext ctx);

        void onUpdateEnd(EventContext ctx);
    }

    public interface DrawListener {
        void onDrawStart(EventContext ctx);

        void onDrawEnd(EventContext ctx);
    }

    public interface StopListener {
        void onStopStart(EventContext ctx);

        void onStopEnd(EventContext ctx);
    }
}
