/*
 * Opens the hero power query, waits for the six-row hero list and picks the b2 area. It then taps
 * a hero and waits for a dialog whose image view holds a bitmap. The dialog's button2 closes the
 * card and saves the picture. The saved path is read back from Robolectric's media scanner record,
 * which shows the file was handed to the scanner after writing.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbeto.app.activity.ZhanLiQueryActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** Hero power query: the hero list, a hero's power card for the chosen game area, saving the card. */
public class HeroQueryTest extends AppTestBase {
    @Test
    public void heroCardForTheChosenAreaIsShownAndSaved() {
        ZhanLiQueryActivity a = open(ZhanLiQueryActivity.class);
        await("hero list", () -> a.binding.rv.getChildCount() == 6);
        assertEquals("小乔", ((TextView) a.binding.rv.getChildAt(1).findViewById(R.id.name)).getText().toString());
        a.findViewById(R.id.b2).performClick();
        // b2 picks the area; its code, kept in platform, is "wx".
        assertEquals("wx", a.platform);

        a.binding.rv.getChildAt(1).findViewById(R.id.cardview1).performClick();
        await("hero card", () -> shownDialog() != null && shownDialog().findViewById(R.id.imageView) != null
                && ((ImageView) shownDialog().findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
        Dialog card = shownDialog();
        card.findViewById(R.id.button2).performClick();
        assertTrue(!card.isShowing());
        // Saving finishes after the click returns, so the test waits until a path has reached the
        // media scanner.
        await("card saved", () -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertTrue(saved.getPath().contains("/示例应用/战力查询/"));
        // A non-empty file shows the bitmap was actually written, not only its name announced.
        assertTrue(saved + " saved", saved.length() > 0);
    }
}
