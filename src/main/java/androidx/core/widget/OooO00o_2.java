package androidx.core.widget;

import com.telbeto.app.activity.QrcodeActivity;

// R8 merged-lambda Runnable: saves the QR code picture off the UI thread.
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public OooO00o_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        QrcodeActivity.runSaveQrCode((QrcodeActivity) owner);
    }
}
