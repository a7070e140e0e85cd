/*
 * Holds a kind number and a captured callback object, for use as AvatarOneAdapter's item click
 * listener.
 */
package tasks;

import com.telbeto.app.adapter.AvatarOneAdapter;

// R8 merged-lambda item listener of the avatar list; the adapter reads the captured loader.
public final class AvatarItemClickListener implements AvatarOneAdapter.OnItemClickListener {
    public final int kind;
    public final Object callback;

    public AvatarItemClickListener(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
