/*
 * Checks the order in which EventDispatcher calls its listeners. fireAll raises each of its seven
 * events once, in a fixed order, with one shared EventContext, and the test compares the recorded
 * calls against that sequence. The tick listeners are registered three times, one of them twice,
 * to show that duplicates are not merged.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcherTest {

    public static void fireAll(EventDispatcher dispatcher) {
        EventContext ctx = new EventContext();
        dispatcher.fireTick(ctx);
        dispatcher.fireUpdateStart(ctx);
        dispatcher.fireUpdateEnd(ctx);
        dispatcher.fireDrawStart(ctx);
        dispatcher.fireDrawEnd(ctx);
        dispatcher.fireStopStart(ctx);
        dispatcher.fireStopEnd(ctx);
    }

    @Test
    public void listenersRunInRegistrationOrderAndTwiceWhenAddedTwice() {
        EventDispatcher dispatcher = new EventDispatcher();
        // Fired before any listener is added, so an empty dispatcher must cope with every event.
        fireAll(dispatcher);
        List<String> calls = new ArrayList<>();
        Events.TickListener tick = c -> calls.add("tick");
        dispatcher.addTickListener(tick);
        dispatcher.addTickListener(c -> calls.add("tick2"));
        // The same lambda is added again; the expected list has "tick" on both sides of "tick2",
        // so duplicates are kept and run in registration order.
        dispatcher.addTickListener(tick);
        dispatcher.addUpdateListener(new Events.UpdateListener() {
            public void onUpdateStart(EventContext c) { calls.add("updateStart"); }
            public void onUpdateEnd(EventContext c) { calls.add("updateEnd"); }
        });
        dispatcher.addDrawListener(new Events.DrawListener() {
            public void onDrawStart(EventContext c) { calls.add("drawStart"); }
            public void onDrawEnd(EventContext c) { calls.add("drawEnd"); }
        });
        dispatcher.addStopListener(new Events.StopListener() {
            public void onStopStart(EventContext c) { calls.add("stopStart"); }
            public void onStopEnd(EventContext c) { calls.add("stopEnd"); }
        });
        fireAll(dispatcher);
        // Order across listener kinds follows fireAll, not registration: tick, update, draw, stop,
        // each with start before end.
        assertEquals(List.of("tick", "tick2", "tick", "updateStart", "updateEnd", "drawStart", "drawEnd", "stopStart", "stopEnd"), calls);
    }
}
