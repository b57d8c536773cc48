package app.events;

/**
 * Handed to every listener that EventDispatcher fires.
 */
public final class EventContext {
}
