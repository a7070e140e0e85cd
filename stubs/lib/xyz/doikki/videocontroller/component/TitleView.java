// Stand-in for DKVideoPlayer's TitleView: no title is ever set by the app, so it shows nothing.
package xyz.doikki.videocontroller.component;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

public class TitleView extends StandardVideoController.Component {
    public TitleView(Context context) {
        super(context);
    }
}
