/*
 * Empty marker interface with no members for types to implement.
 */
package app.tasks;

public interface Marker {}
