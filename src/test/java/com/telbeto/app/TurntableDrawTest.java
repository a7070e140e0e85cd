/*
 * The wheel tests drive DecisionTurntableActivity. Options typed into its dialog replace
 * RotatePan's names, set sweepAngle to 360 divided by their count, and are written to a hidden
 * .zjd file that a new activity reads back. A spin disables go until the animation, advanced by
 * idling the main looper, ends with the wheel stopped mid-sector. The board test draws on
 * PaletteView with synthetic touch strokes and counts the non-transparent pixels of bufferBitmap
 * to check undo, redo, eraser and clear.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.activity.DecisionTurntableActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.widget.PaletteView;
import com.telbeto.app.widget.RotatePan;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The decision wheel (options typed, kept and spun) and the drawing board. */
public class TurntableDrawTest extends ToolTestBase {
    @Test
    public void wheelOptionsAreSetKeptAndSpun() throws Exception {
        File kept = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".zjd");
        // Deleting the kept file makes the wheel start from its eight default names rather than
        // options left by an earlier run.
        kept.delete();
        DecisionTurntableActivity a = open(DecisionTurntableActivity.class);
        assertEquals(8, a.binding.rotatePan.getNames().size());

        a.binding.button1.performClick();
        Dialog d = shownDialog();
        // Confirming with empty text must set the field's error and leave the dialog open.
        d.findViewById(R.id.button2).performClick();
        TextInputLayout field = d.findViewById(R.id.textInputLayout1);
        TextView error = (TextView) field.getChildAt(field.getChildCount() - 1); // the layout's error line
        assertEquals("请输入参数内容", error.getText().toString());
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.textInputEditText1)).setText("面 饭 粥");
        // The text is split on spaces, so three words give three options, and the dialog then
        // closes.
        d.findViewById(R.id.button2).performClick();
        assertFalse(d.isShowing());
        assertEquals(List.of("面", "饭", "粥"), a.binding.rotatePan.getNames());
        // 360 degrees divided among three options gives 120 degrees per sector.
        assertEquals(120, a.binding.rotatePan.sweepAngle);
        assertTrue(Files.readString(kept.toPath()).contains("饭"));

        // A fresh activity reads the kept file, so the options outlast the first screen.
        DecisionTurntableActivity again = open(DecisionTurntableActivity.class);
        assertEquals(List.of("面", "饭", "粥"), again.binding.rotatePan.getNames());

        RotatePan pan = again.binding.luckPanLayout.rotatePan;
        // luckPanLayout holds the same RotatePan instance as the binding, so spinning one affects
        // the other.
        assertTrue(pan == again.binding.rotatePan);
        again.binding.go.performClick();
        assertFalse(again.binding.go.isEnabled());
        // idleFor advances the virtual clock by ten seconds and runs the spin animation to its
        // end, which re-enables go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(again.binding.go.isEnabled());
        // For example, with three options sweepAngle is 120 and halfAngle is 60, so a stop at
        // startAngle 300 gives 300 % 120 = 60. floorMod first maps a negative angle into 0 to 359.
        assertEquals(pan.halfAngle, Math.floorMod(pan.startAngle, 360) % pan.sweepAngle); // stops mid-sector
    }

    @Test
    public void sevenOptionsStayPutOnRedraw() {
        DecisionTurntableActivity a = open(DecisionTurntableActivity.class);
        a.binding.button1.performClick();
        Dialog d = shownDialog();
        ((EditText) d.findViewById(R.id.textInputEditText1)).setText("1 2 3 4 5 6 7");
        d.findViewById(R.id.button2).performClick();
        RotatePan pan = a.binding.rotatePan;
        int start = pan.startAngle;
        // The bitmap is sized to the laid-out view, so draw covers the wheel's real size.
        Canvas frame = new Canvas(Bitmap.createBitmap(pan.getWidth(), pan.getHeight(), Bitmap.Config.ARGB_8888));
        pan.draw(frame);
        pan.draw(frame);
        assertEquals(start, pan.startAngle);
    }

    @Test
    public void boardDrawsUndoesRedoesErasesAndClears() {
        HuaActivity a = open(HuaActivity.class);
        PaletteView board = a.binding.paletteView;
        stroke(board, 10, 40, 150, 40);
        assertEquals(1, board.strokes.size());
        // drawn holds the first stroke's pixel count, which lets the test check later that redo
        // restores exactly that stroke.
        int drawn = inked(board.bufferBitmap);
        assertTrue(drawn > 0);

        a.binding.card1.performClick(); // undo
        assertEquals(0, board.strokes.size());
        // Undo repaints the buffer from the remaining strokes, so an empty list leaves no inked
        // pixel.
        assertEquals(0, inked(board.bufferBitmap));
        a.binding.card2.performClick(); // redo
        assertEquals(drawn, inked(board.bufferBitmap));

        a.binding.card4.performClick(); // eraser
        stroke(board, 10, 40, 80, 40);
        // The eraser stroke runs over part of the first line and clears pixels; it is kept as a
        // stroke of its own.
        assertTrue(inked(board.bufferBitmap) < drawn);
        a.binding.card3.performClick(); // pen again
        stroke(board, 10, 80, 150, 80);
        // The three strokes are the redone line, the eraser stroke and the new line.
        assertEquals(3, board.strokes.size());

        a.binding.card5.performClick(); // clear
        assertEquals(0, inked(board.bufferBitmap));
        // Clear also drops the redo history, so redo brings nothing back.
        a.binding.card2.performClick(); // nothing left to redo
        assertEquals(0, board.strokes.size());
        assertFalse(board.hasStrokes);
    }

    private static void stroke(PaletteView v, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        assertNotNull(v);
        // dispatchTouchEvent delivers each event to the board's touch handling, starting with
        // ACTION_DOWN at the stroke's start.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static int inked(Bitmap b) {
        int n = 0;
        // Any pixel not equal to 0, which is fully transparent, counts as ink, so an untouched
        // buffer gives 0.
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) != 0) n++;
        return n;
    }
}
