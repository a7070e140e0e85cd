/*
 * A single static, mutable reference of its own type, with no other state or behaviour.
 */
package app.util;

// The app-wide instance BaseActivity keeps in appManager.
public final class InstanceHolder {
    public static InstanceHolder INSTANCE;
}
