/*
 * Opens each media tool screen in Robolectric and drives it through its binding views. Results
 * arrive asynchronously, so tests await the shadow MediaPlayer, VideoView, WebView or ImageView.
 * Playback is checked against the inherited played list, entry by entry in click order, and player
 * state is read from each activity's private mediaPlayer field. The image search test installs
 * LongPressWebView so that the long-press listener set on its WebView can be fired by hand.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.telbeto.app.activity.AbdominalBoxActivity;
import com.telbeto.app.activity.AvatarOneActivity;
import com.telbeto.app.activity.BelleDanceActivity;
import com.telbeto.app.activity.BlackSilkBoxActivity;
import com.telbeto.app.activity.BuyerWelfareShowActivity;
import com.telbeto.app.activity.DecisionTurntableActivity;
import com.telbeto.app.activity.HuaActivity;
import com.telbeto.app.activity.ImageToSketchActivity;
import com.telbeto.app.activity.LedActivity;
import com.telbeto.app.activity.LedShowActivity;
import com.telbeto.app.activity.MeiTuiPhotoActivity;
import com.telbeto.app.activity.PhotoViewActivity;
import com.telbeto.app.activity.PicturePlusWatermarkActivity;
import com.telbeto.app.activity.QrcodeActivity;
import com.telbeto.app.activity.ReceiptVoiceActivity;
import com.telbeto.app.activity.SpoofClickOnActivity;
import com.telbeto.app.activity.SpoofFartActivity;
import com.telbeto.app.activity.StepToolActivity;
import com.telbeto.app.activity.UseImageSearchImageActivity;
import com.telbeto.app.activity.BlankNetNameActivity;
import com.telbeto.app.activity.BrainTwistsActivity;
import com.telbeto.app.activity.DaysNewsActivity;
import com.telbeto.app.activity.ForceChatActivity;
import com.telbeto.app.activity.GameNamingActivity;
import com.telbeto.app.activity.GoogleTranslateActivity;
import com.telbeto.app.activity.LickDogDiaryActivity;
import com.telbeto.app.activity.LoveWordActivity;
import com.telbeto.app.activity.NuoJiYaActivity;
import com.telbeto.app.activity.PenguinQueryActivity;
import com.telbeto.app.activity.QqEvaluationActivity;
import com.telbeto.app.activity.SpaceRewardsActivity;
import com.telbeto.app.activity.WechatSlmActivity;
import com.telbeto.app.activity.WenAnToolActivity;
import com.telbeto.app.activity.ZhanLiQueryActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import xyz.doikki.videoplayer.player.VideoView;

/** Sound, video and picture-viewing tools, the LED banner and the image search. */
public class MediaToolsTest extends ToolTestBase {
    /**
     * True only for a BitmapDrawable that holds a bitmap; a null or other drawable gives false, so
     * clearing the view lets an await tell a new picture from the old one.
     */
    private static boolean hasPicture(ImageView v) {
        return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap() != null;
    }

    private static ShadowMediaPlayer.State playerState(Activity a) {
        // Reads the activity's private mediaPlayer by reflection; a screen without a field of that
        // name makes this throw.
        return shadowOf((MediaPlayer) ReflectionHelpers.getField(a, "mediaPlayer")).getState();
    }

    @Test
    public void ledBannerShowsTheTypedTextInThePickedColours() {
        LedActivity a = open(LedActivity.class);
        // A click with an empty text box is refused with a toast and starts nothing.
        a.binding.button1.performClick();
        assertEquals("请输入字幕内容", lastToast());

        a.binding.edit.setText("HELLO");
        // selectColor2 opens the colour choice, and pickSwatch(1) takes the swatch at index 1.
        a.binding.selectColor2.performClick();
        pickSwatch(1);
        a.binding.button1.performClick();

        // next returns the LedShowActivity the click started, so its intent extras can be read.
        LedShowActivity show = next(a, LedShowActivity.class);
        Intent extras = show.getIntent();
        assertEquals("HELLO", extras.getStringExtra("nr"));
        // The picked swatch arrives as bjys and becomes the mv view's background; wzys keeps
        // opaque black 0xFF000000, and dx 120 and sd 12 are what is sent when nothing else
        // changes.
        assertEquals(-1499549, extras.getIntExtra("bjys", 0));
        assertEquals(0xFF000000, extras.getIntExtra("wzys", 0));
        assertEquals(120, extras.getIntExtra("dx", 0));
        assertEquals(12, extras.getIntExtra("sd", 0));
        assertEquals(-1499549, ((ColorDrawable) show.findViewById(R.id.mv).getBackground()).getColor());
    }

    @Test
    public void fartButtonsEachPlayTheirSound() throws Exception {
        // Every file-descriptor source is named raw@ plus its start offset, so each raw sound
        // packed in the APK gets its own key to compare.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset); // a raw sound is known by its place
        SpoofFartActivity a = open(SpoofFartActivity.class);
        List<View> buttons = List.of(a.binding.button1, a.binding.button2, a.binding.button3, a.binding.button4);
        int[] sounds = {R.raw.fart1, R.raw.fart2, R.raw.fart3, R.raw.lotafarts};
        // Button i must play sounds[i], e.g. button3 plays fart3 and button4 plays lotafarts.
        for (int i = 0; i < 4; i++) {
            buttons.get(i).performClick();
            // Waiting for STARTED before reading played.get(i) makes sure this click's source is
            // already recorded.
            await("playing", () -> playerState(a) == ShadowMediaPlayer.State.STARTED);
            // Opens the same raw resource only to learn its offset; try-with-resources closes the
            // descriptor again.
            try (android.content.res.AssetFileDescriptor fd = a.getResources().openRawResourceFd(sounds[i])) {
                assertEquals(DataSource.toDataSource("raw@" + fd.getStartOffset()), played.get(i));
            }
        }
    }

    @Test
    public void receiptVoicePlaysTheAmountsRecording() {
        ReceiptVoiceActivity a = open(ReceiptVoiceActivity.class);
        a.binding.button1.performClick();
        assertEquals("输入不能为空", lastToast());

        a.binding.edittext.setText("100");
        a.binding.button1.performClick();
        await("playing", () -> playerState(a) == ShadowMediaPlayer.State.STARTED);
        // The typed amount 100 names the recording, so the file played is 100.mp3, and the waiting
        // dialog is already closed once playback starts.
        assertEquals(DataSource.toDataSource("https://media.example/share/zhifubaodaozhang/mp3/100.mp3"), played.get(0));
        assertTrue(!app.util.UiUtils.loadingDialog.isShowing());

        // a recording the player can't open: the waiting dialog closes, nothing plays
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://media.example/share/zhifubaodaozhang/mp3/x.mp3"), new java.io.IOException("no such recording"));
        a.binding.edittext.setText("x");
        a.binding.button1.performClick();
        assertTrue(!app.util.UiUtils.loadingDialog.isShowing());
        // IDLE shows the player never got past setting the failing source.
        assertEquals(ShadowMediaPlayer.State.IDLE, playerState(a));

        // a recording that fails while it is being prepared: the waiting dialog closes as well
        a.binding.edittext.setText("200");
        a.binding.button1.performClick();
        // Right after the click the player is still preparing, so the waiting dialog stays up
        // until the error listener fires below.
        assertTrue(app.util.UiUtils.loadingDialog.isShowing());
        // Fires the error listener on the activity's own player, the way a failed prepare reports.
        shadowOf((MediaPlayer) ReflectionHelpers.getField(a, "mediaPlayer")).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertTrue(!app.util.UiUtils.loadingDialog.isShowing());
    }

    @Test
    public void videoBoxesPlayAVideoFromTheirListAndAnotherOnTap() throws Exception {
        for (Class<? extends Activity> box : List.of(AbdominalBoxActivity.class, BelleDanceActivity.class, BlackSilkBoxActivity.class)) {
            // Cleared for each screen so played holds only this screen's two videos.
            played.clear();
            Activity a = open(box);
            VideoView video = a.findViewById(R.id.videoview);
            await("playing", video::isPlaying);
            a.findViewById(R.id.button1).performClick();
            // button1 switches to another video, which adds a second played entry.
            await("next video", () -> played.size() == 2 && video.isPlaying());
            // Each box reads its own asset list: fj.dat, ks.dat or sp.dat.
            String list = box == AbdominalBoxActivity.class ? "fj.dat" : box == BelleDanceActivity.class ? "ks.dat" : "sp.dat";
            List<String> urls = Arrays.asList(BelleDanceActivity.readAssets(a, list).split("\n"));
            // Both played sources must match one line of that list once the line is turned into a
            // DataSource the same way.
            for (DataSource ds : played) assertTrue(ds + " from " + list, urls.stream().anyMatch(u -> DataSource.toDataSource(u).equals(ds)));

            video.startFullScreen();
            // The first back only leaves full screen; the second finishes the activity.
            a.onBackPressed();
            assertTrue(!video.isFullScreen() && !a.isFinishing());
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void randomPicturesAreShownAndRefreshed() {
        MeiTuiPhotoActivity legs = open(MeiTuiPhotoActivity.class);
        await("photo", () -> hasPicture(legs.binding.imageview));
        // Clearing the image first makes the next await wait for the refreshed picture instead of
        // seeing the old one.
        legs.binding.imageview.setImageDrawable(null);
        legs.binding.button1.performClick();
        await("next photo", () -> hasPicture(legs.binding.imageview));

        BuyerWelfareShowActivity cats = open(BuyerWelfareShowActivity.class);
        await("picture", () -> hasPicture(cats.binding.imageview));
        cats.binding.imageview.setImageDrawable(null);
        cats.binding.button1.performClick();
        // The refresh shows the shared loading dialog at once; the await needs the new picture and
        // that dialog closed.
        assertTrue(app.util.UiUtils.loadingDialog.isShowing());
        await("next picture", () -> hasPicture(cats.binding.imageview) && !app.util.UiUtils.loadingDialog.isShowing());
    }

    @Test
    public void photoViewerShowsTheUrlsPicture() {
        // The url extra names the picture, which is shown in binding.linear.
        PhotoViewActivity a = open(PhotoViewActivity.class, "url", "https://image.woozooo.com/image/shot/a1.png");
        await("picture", () -> hasPicture(a.binding.linear));
    }

    @Test
    public void chipsSwitchPanelsAndTheCloseButtonClosesEveryToolScreen() {
        // Every screen here has a guan close button; those with a linear2 panel also have chip1
        // and chip2.
        for (Class<? extends Activity> c : List.of(QrcodeActivity.class, PicturePlusWatermarkActivity.class,
                ImageToSketchActivity.class, LedActivity.class, DecisionTurntableActivity.class, SpoofFartActivity.class,
                SpoofClickOnActivity.class, ReceiptVoiceActivity.class, UseImageSearchImageActivity.class,
                MeiTuiPhotoActivity.class, AbdominalBoxActivity.class, BelleDanceActivity.class, BlackSilkBoxActivity.class,
                BuyerWelfareShowActivity.class, StepToolActivity.class, HuaActivity.class, AvatarOneActivity.class,
                BlankNetNameActivity.class, BrainTwistsActivity.class, ForceChatActivity.class, GameNamingActivity.class,
                LickDogDiaryActivity.class, WenAnToolActivity.class, QqEvaluationActivity.class, PenguinQueryActivity.class,
                SpaceRewardsActivity.class, WechatSlmActivity.class, NuoJiYaActivity.class, ZhanLiQueryActivity.class,
                GoogleTranslateActivity.class, LoveWordActivity.class, DaysNewsActivity.class)) {
            Activity a = open(c);
            a.findViewById(R.id.guan).performClick();
            // finish only marks the activity, so its views can still be clicked below to check the
            // panels.
            assertTrue(c.getSimpleName(), a.isFinishing());
            // Screens without a second panel stop after the close check.
            if (a.findViewById(R.id.linear2) == null) continue;
            // chip2 hides linear1 and shows linear2; chip1 brings linear1 back.
            a.findViewById(R.id.chip2).performClick();
            assertEquals(c.getSimpleName(), View.GONE, a.findViewById(R.id.linear1).getVisibility());
            assertEquals(c.getSimpleName(), View.VISIBLE, a.findViewById(R.id.linear2).getVisibility());
            a.findViewById(R.id.chip1).performClick();
            assertEquals(c.getSimpleName(), View.VISIBLE, a.findViewById(R.id.linear1).getVisibility());
        }
    }

    /** A device's WebView takes a long-press listener (Robolectric's drops it): kept here to press it. */
    @Implements(WebView.class)
    public static class LongPressWebView extends ShadowWebView {
        /**
         * Holds the listener the activity sets; null until then.
         */
        View.OnLongClickListener longClick;

        @Implementation
        protected void setOnLongClickListener(View.OnLongClickListener listener) {
            // Stored instead of applied, so the test can call it directly.
            longClick = listener;
        }
    }

    @Test
    @Config(shadows = LongPressWebView.class)
    public void imageSearchUploadsThePictureAndSavesAFoundOne() throws Exception {
        UseImageSearchImageActivity a = open(UseImageSearchImageActivity.class);
        // The fab leads to the picker, which receives a 40×40 PNG.
        a.binding.fab.performClick();
        pick(a, png("search.png", 0xFF00FF00, 40, 40));
        // The results WebView is found inside linear1 rather than through a binding field.
        WebView web = ImageToolsTest.find(a.binding.linear1, WebView.class);
        await("results page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded page carries the uploaded picture's address as its keyword, which must be a
        // numbered .png under the upload path.
        assertTrue(url, url.startsWith("https://pic.sogou.com/pic/ris_searchList.jsp?statref=pic_index_common&keyword="));
        String keyword = Uri.parse(url).getQueryParameter("keyword");
        assertTrue(keyword, keyword.matches("https://pic\\.sogou\\.com/pic/upload/\\d+\\.png"));

        // HitTestResult has no public constructor, so it is built by reflection and marked as an
        // image hit on the keyword address.
        WebView.HitTestResult hit = ReflectionHelpers.callConstructor(WebView.HitTestResult.class);
        hit.setType(WebView.HitTestResult.IMAGE_TYPE);
        hit.setExtra(keyword);
        // The shadow WebView hands this result to getHitTestResult, as if the user had pressed
        // that image.
        shadowOf(web).setHitTestResult(hit);
        ((LongPressWebView) Shadow.extract(web)).longClick.onLongClick(web);
        // The long press must open a preview AlertDialog whose button2 saves the image.
        AlertDialog preview = (AlertDialog) shownDialog();
        assertNotNull(preview);
        preview.findViewById(R.id.button2).performClick();
        // String.valueOf turns a missing toast into the text null, so startsWith cannot throw
        // while waiting.
        await("saved", () -> String.valueOf(lastToast()).startsWith("已保存到："));
        String path = lastToast().substring("已保存到：".length());
        assertTrue(path, path.contains("/软件之家/以图搜图/"));
        // Width 40 matches the uploaded picture, so the saved file is that image fetched back from
        // the keyword address.
        assertEquals(40, BitmapFactory.decodeFile(path).getWidth());
    }
}
