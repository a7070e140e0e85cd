package ui;

import com.telbeto.app.activity.WenAnToolActivity;

import app.util.UiUtils;

// R8 merged-lambda Runnable: shows fetched copywriting text, ready to copy.
public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String text;

    public UiUpdateRunnable(int kind, Object owner, String text) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        UiUtils.showCopyDialog(((WenAnToolActivity) owner).context, "文案详情", text);
    }
}
