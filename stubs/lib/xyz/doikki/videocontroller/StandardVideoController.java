// Stand-in for DKVideoPlayer's StandardVideoController: an overlay passing the player's state to its control components.
package xyz.doikki.videocontroller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class StandardVideoController extends FrameLayout {
    private final List<Component> components = new ArrayList<>();

    public StandardVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(Component component) {
        components.add(component);
        addView(component, new LayoutParams(-1, -1));
    }

    public void setPlayState(int state) {
        for (Component c : components) c.onPlayStateChanged(state);
    }

    /** A control component (the library's IControlComponent views). */
    public static class Component extends FrameLayout {
        public Component(Context context) {
            super(context);
        }

        /**
         * The player is found through the view tree, so the component must sit in a controller
         * added to a VideoView; DKVideoPlayer components get a ControlWrapper through attach.
         */
        protected VideoView player() {
            return (VideoView) ((View) getParent()).getParent();
        }

        protected void onPlayStateChanged(int state) {
        }
    }
}
