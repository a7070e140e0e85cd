/*
 * Opens a finished download once DownloadManager reports it complete. It is registered per
 * download by BrowserActivity.acquireDownload and carries that download's id. Broadcasts for other
 * ids are ignored. For a successful download, the file name is taken from the local URI and the
 * file is rebuilt under the app's external Downloads directory. It is then opened through the
 * FileProvider with a guessed MIME type.
 */
package com.telbeto.app.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URLConnection;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final Long downloadId;
    public final DownloadManager downloadManager;

    public DownloadCompleteReceiver(Long downloadId, DownloadManager downloadManager) {
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // 检查下载的文件ID
        if (downloadId != intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)) return;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // 下载任务队列使用Cursor存储
        Cursor c = downloadManager.query(query);
        // 检查状态是否是下载成功
        if (c.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            if (uriString != null) {
                String fileName = uriString.substring(uriString.lastIndexOf('/') + 1);
                //按文件类型打开，安装包则安装应用
                Uri uri = FileProvider.getUriForFile(context, "com.telbeto.extractApk", new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName));
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String type = URLConnection.guessContentTypeFromName(fileName);
                intent2.setDataAndType(uri, type != null ? type : "application/vnd.android.package-archive");
                context.startActivity(intent2);
            }
        }
        c.close();
    }
}
