// Stand-in for DKVideoPlayer's GestureView: swipe seeking/volume/brightness is not rebuilt, so it shows nothing.
package xyz.doikki.videocontroller.component;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

public class GestureView extends StandardVideoController.Component {
    public GestureView(Context context) {
        super(context);
    }
}
