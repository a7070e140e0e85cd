/*
 * Runs the picture tools through ToolTestBase helpers: pick hands a file back to the activity as
 * the chosen picture, png gives a picture file of the given name, colour, width and height,
 * pickSwatch chooses a colour, and awaitSaved waits for a file saved under the given folder.
 * Results are checked through pixels. The QR image is decoded with ZXing, the watermark is found
 * by pixels that differ from the plain picture, and merged pictures are checked by their width and
 * row colours.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telbeto.app.activity.ImageToSketchActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

/** Picture tools: QR code, watermark, sketch, hidden-image merge. */
public class ImageToolsTest extends ToolTestBase {
    /**
     * Null while the view holds no bitmap, which lets the sketch awaits poll on it.
     */
    private static Bitmap shown(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
    }

    @Test
    public void qrCodeIsGeneratedAndSaved() throws Exception {
        QrcodeActivity a = open(QrcodeActivity.class);
        a.binding.button1.performClick();
        assertEquals("输入不能为空", lastToast());
        assertNotEquals(View.VISIBLE, a.binding.button2.getVisibility());

        // Oversized text must fail with a toast and keep the save button hidden, like empty input.
        a.binding.edittext.setText("a".repeat(1300)); // more than a QR code holds
        a.binding.button1.performClick();
        assertEquals("生成失败", lastToast());
        assertNotEquals(View.VISIBLE, a.binding.button2.getVisibility());

        a.binding.edittext.setText("hello");
        a.binding.button1.performClick();
        assertEquals("hello", decodeQr(shown(a.binding.imageview)));
        a.binding.button2.performClick();
        // The saved file is decoded again, so both the shown and the saved image must carry the
        // text.
        assertEquals("hello", decodeQr(BitmapFactory.decodeFile(awaitSaved("/软件之家/二维码生成/").getPath())));
    }

    @Test
    public void watermarkIsDrawnInThePickedColourAndSaved() throws Exception {
        PicturePlusWatermarkActivity a = open(PicturePlusWatermarkActivity.class);
        a.binding.xztp.performClick();
        pick(a, png("plain.png", 0xFF000000, 200, 200));
        assertEquals("重选", a.binding.xztp.getText().toString());
        // Right after the pick, with the watermark field empty, the field shows its error and the
        // picture stays plain: its centre pixel is still black.
        assertEquals("请输入水印内容", a.binding.edittext.getError().toString());
        assertEquals(0xFF000000, shown(a.binding.img).getPixel(100, 100));

        a.binding.edittext.setText("MARK");
        // Setting the text redraws at once; one non-black pixel among the sampled ones is enough
        // to show the mark.
        Bitmap marked = shown(a.binding.img);
        assertTrue("watermark drawn", countNot(marked, 0xFF000000) > 0);

        a.binding.ys.performClick();
        // Swatch 0 gives a red watermark, which hasReddish detects.
        pickSwatch(0);
        Bitmap red = shown(a.binding.img);
        // Bitmaps compare by identity here, so a different object shows the picture was drawn
        // again.
        assertNotEquals(marked, red);
        assertTrue("red watermark", hasReddish(red));

        a.binding.bctp.performClick();
        assertTrue(hasReddish(BitmapFactory.decodeFile(awaitSaved("/软件之家/图片加水印/").getPath())));
    }

    @Test
    public void sketchNeedsAPictureThenSavesTheSketch() throws Exception {
        ImageToSketchActivity a = open(ImageToSketchActivity.class);
        a.binding.button2.performClick();
        assertEquals("请选择图片", lastToast());

        a.binding.button1.performClick();
        pick(a, png("photo.png", 0xFF3366CC, 120, 80));
        assertEquals(View.VISIBLE, a.binding.card.getVisibility());
        await("sketch shown", () -> shown(a.binding.img) != null);
        // The centre of the 120x80 picture must differ from the solid input colour once it is
        // turned into a sketch.
        assertNotEquals(0xFF3366CC, shown(a.binding.img).getPixel(60, 40));
        a.binding.button2.performClick();
        // The saved sketch keeps the input's width of 120.
        assertEquals(120, BitmapFactory.decodeFile(awaitSaved("/软件之家/图片转素描/").getPath()).getWidth());
    }

    @Test
    public void sketchThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "软件之家/图片转素描");
        folder.getParentFile().mkdirs();
        // createNewFile returns false when the path already exists, so the assert also shows no
        // folder was there before.
        assertTrue(folder.createNewFile()); // a file holds the folder's name, so nothing can be written there
        ImageToSketchActivity a = open(ImageToSketchActivity.class);
        a.binding.button1.performClick();
        pick(a, png("photo.png", 0xFF3366CC, 120, 80));
        await("sketch shown", () -> shown(a.binding.img) != null);
        a.binding.button2.performClick();
        awaitToast("保存失败");
    }

    @Test
    public void twoPicturesAreMergedAndSaved() throws Exception {
        SpoofClickOnActivity a = open(SpoofClickOnActivity.class);
        a.binding.button1.performClick();
        pick(a, png("outer.png", 0xFFFFFFFF, 100, 100));
        // The merge button appears only once both pictures are valid; a non-picture inner file is
        // refused with a toast and keeps it hidden.
        assertNotEquals(View.VISIBLE, a.binding.fab.getVisibility());
        a.binding.button2.performClick();
        File text = new File(a.getCacheDir(), "note.txt");
        Files.writeString(text.toPath(), "no picture");
        pick(a, text);
        assertEquals("请选择图片", lastToast());
        assertNotEquals(View.VISIBLE, a.binding.fab.getVisibility());
        a.binding.button2.performClick();
        pick(a, png("inner.png", 0xFF202020, 50, 50));
        assertEquals(View.VISIBLE, a.binding.fab.getVisibility());

        a.binding.fab.performClick();
        File f = awaitSaved("/示例应用/恶搞点开/");
        // The merged picture takes the inner picture's width, 50 here against the outer's 100.
        assertEquals(50, BitmapFactory.decodeFile(f.getPath()).getWidth());
        // isHanding must be false again once the save is done.
        assertTrue(!a.isHanding);
    }

    @Test
    public void portraitAndLandscapeOfOneAreaAreMatchedBeforeTheMerge() throws Exception {
        SpoofClickOnActivity a = open(SpoofClickOnActivity.class);
        a.binding.button1.performClick();
        pick(a, png("portrait.png", 0xFFFFFFFF, 100, 200));
        // A 200x100 landscape picture, dark 0xFF202020 on the left half and light 0xFFE0E0E0 on
        // the right, is written to a PNG to be picked as the inner picture.
        Bitmap halves = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        halves.eraseColor(0xFF202020);
        for (int y = 0; y < 100; y++) for (int x = 100; x < 200; x++) halves.setPixel(x, y, 0xFFE0E0E0);
        File inner = new File(a.getCacheDir(), "landscape.png");
        try (FileOutputStream out = new FileOutputStream(inner)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.binding.button2.performClick();
        pick(a, inner);
        a.binding.fab.performClick();
        Bitmap merged = BitmapFactory.decodeFile(awaitSaved("/示例应用/恶搞点开/").getPath());
        // With a 100x200 portrait outer picture and this landscape inner one, the result is 100
        // wide.
        assertEquals(100, merged.getWidth());
        // the landscape picture's left half lies under every row alike, not under every other row
        assertEquals(merged.getPixel(20, 50), merged.getPixel(20, 51));
    }

    private static String decodeQr(Bitmap b) throws Exception {
        // Pixels are copied row by row into one ARGB array, the form RGBLuminanceSource takes;
        // decode throws if no QR code is found, which fails the test.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    private static int countNot(Bitmap b, int color) {
        int n = 0;
        // Samples every second pixel in both directions, a quarter of the picture, which is enough
        // for a mark drawn across it.
        for (int y = 0; y < b.getHeight(); y += 2) for (int x = 0; x < b.getWidth(); x += 2) if (b.getPixel(x, y) != color) n++;
        return n;
    }

    private static boolean hasReddish(Bitmap b) {
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                // Red must be above 40 and more than twice green; blue is not checked. For
                // example, 0xFFC03020 has red 192 and green 48, and 192 > 96, so it counts.
                if (((p >> 16) & 0xFF) > 40 && ((p >> 16) & 0xFF) > 2 * ((p >> 8) & 0xFF)) return true;
            }
        return false;
    }

    /**
     * Depth-first search that returns the first view of the type, the root itself included, or
     * null when there is none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            T t = find(g.getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
