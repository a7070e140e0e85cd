/*
 * A Runnable that runs QrcodeActivity's static save routine on the owner activity; kind is stored
 * but ignored, so owner must be a QrcodeActivity.
 */
package androidx.core.widget;

import com.telbeto.app.activity.QrcodeActivity;

// R8 merged-lambda Runnable: saves the QR code picture off the UI thread.
public final class SaveQrCodeRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public SaveQrCodeRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        QrcodeActivity.runSaveQrCode((QrcodeActivity) owner);
    }
}
