/*
 * Declares an empty class whose instances hold no state and define no behaviour.
 */
package net.seltato.hypcore.events;

public class LightUniformEvent {
}
