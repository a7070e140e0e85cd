package tasks;

import com.telbeto.app.adapter.AvatarOneAdapter;

// R8 merged-lambda item listener of the avatar list; the adapter reads the captured loader.
public final class AvatarItemClickTask implements AvatarOneAdapter.OnItemClickListener {
    public final int kind;
    public final Object callback;

    public AvatarItemClickTask(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
