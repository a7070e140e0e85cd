/*
 * Implements ClipState.ClipPathCreator and keeps a reference to the RoundRectView passed to its
 * constructor.
 */
package ui.shape;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import clipping.ClipState;

public final class RoundRectBinder implements ClipState.ClipPathCreator {
    
    public final RoundRectView roundRectView;

    public RoundRectBinder(RoundRectView view) {
        this.roundRectView = view; 
    }

}
