// Stand-in for DKVideoPlayer's GestureView: swipe seeking/volume/brightness is not rebuilt, so it shows nothing.
package videocomponents;

import android.content.Context;

import videocontroller.PlayerController;

public class GestureLayer extends PlayerController.Component {
    public GestureLayer(Context context) {
        super(context);
    }
}
