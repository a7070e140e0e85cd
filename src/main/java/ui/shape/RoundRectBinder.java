package ui.shape;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import ui.clip.ClipState;

public final class RoundRectBinder implements ClipState.ClipPathCreator {
    
    public final RoundRectView view;

    public RoundRectBinder(RoundRectView view) {
        this.view = view; 
    }

}
