// Stand-in for DKVideoPlayer's TitleView: no title is ever set by the app, so it shows nothing.
package videocomponents;

import android.content.Context;

import videocontroller.PlayerController;

public class TitleLayer extends PlayerController.Component {
    public TitleLayer(Context context) {
        super(context);
    }
}
