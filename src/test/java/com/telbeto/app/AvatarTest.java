/*
 * Checks the avatar screens against the pages the test server serves: the category screen's list
 * inside a ViewPager, its chips and load-more paging, and a set screen that shows pictures and
 * saves one. Views inside the pager are reached through ImageToolsTest.find, and the saved file is
 * located by awaitSaved, which the class inherits through ToolTestBase.
 */
package com.telbeto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telbeto.app.activity.AvatarOneActivity;
import com.telbeto.app.activity.AvatarTwoActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Avatar categories (six pages) and an avatar set with its pictures saved. */
public class AvatarTest extends ToolTestBase {
    @Test
    public void categoryListOpensASetWhosePictureIsSaved() {
        AvatarOneActivity one = open(AvatarOneActivity.class);
        RecyclerView list = ImageToolsTest.find(one.binding.viewpager, RecyclerView.class);
        // Four rows make up the first list page.
        await("first page", () -> list.getChildCount() == 4);
        assertEquals("作者1号", ((TextView) list.getChildAt(0).findViewById(R.id.txt2)).getText().toString());
        assertEquals("第1页", ((TextView) list.getChildAt(0).findViewById(R.id.txt3)).getText().toString());
        list.getChildAt(1).findViewById(R.id.cardview1).performClick();

        AvatarTwoActivity two = next(one, AvatarTwoActivity.class);
        assertEquals("https://m.woyaogexing.com/touxiang/qinglv/p1-2.html", two.getIntent().getStringExtra("url"));
        // Waits for both the picture rows and the header icon, which becomes a BitmapDrawable once
        // it has loaded.
        await("avatar set", () -> two.binding.rv.getChildCount() == 4 && two.binding.icon.getDrawable() instanceof BitmapDrawable);
        assertEquals("作者2号", two.binding.title.getText().toString());
        assertEquals("情侣头像 1-2", two.binding.subTitle.getText().toString());
        assertEquals("https://m.woyaogexing.com/img/qinglv/1-2-3.png", two.listmap.get(2).get("img"));

        two.binding.rv.getChildAt(2).findViewById(R.id.cardview1).performClick();
        // Clicking a picture opens a preview dialog whose button2 saves it.
        Dialog preview = shownDialog();
        assertNotNull(preview);
        preview.findViewById(R.id.button2).performClick();
        File saved = awaitSaved("/图片工具/头像库/");
        // The saved file must decode as a bitmap, which shows that picture bytes were written.
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
        // Also waits for the loading dialog to close before the test ends.
        await("loading closed", () -> !app.util.UiUtils.loadingDialog.isShowing());
    }

    @Test
    public void chipsMovePagesAndMoreAvatarsLoadUntilTheLastPage() {
        AvatarOneActivity one = open(AvatarOneActivity.class);
        // chip4 switches the pager; the first row's title must then start with 卡通头像.
        one.binding.chip4.performClick();
        RecyclerView shown = ImageToolsTest.find(one.binding.viewpager, RecyclerView.class);
        await("katong page", () -> shown.getChildCount() == 4);
        assertTrue(((TextView) shown.getChildAt(0).findViewById(R.id.txt1)).getText().toString().startsWith("卡通头像"));

        SmartRefreshLayout srl = ImageToolsTest.find(one.binding.viewpager, SmartRefreshLayout.class);
        for (int rows : new int[] {8, 12, 12}) { // the site has three list pages
            // autoLoadMore returns true when a load starts. Starting from 4 rows, the first two
            // loads add 4 each, and the third adds none, so the count stays at 12.
            assertTrue(srl.autoLoadMore());
            // SmartRefreshLayout's private loading flag clears when a load ends.
            await(rows + " rows", () -> !(boolean) ReflectionHelpers.getField(srl, "loading"));
            assertEquals(rows, shown.getChildCount());
        }
        assertEquals("第3页", ((TextView) shown.getChildAt(11).findViewById(R.id.txt3)).getText().toString());
        shown.getChildAt(7).findViewById(R.id.cardview1).performClick(); // page 2's last row, after page 3 came
        assertEquals("https://m.woyaogexing.com/touxiang/katong/p2-4.html", next(one, AvatarTwoActivity.class).getIntent().getStringExtra("url"));
    }
}
