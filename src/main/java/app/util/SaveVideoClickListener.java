/*
 * Validates the file name typed into the save dialog and starts a video download on click. It
 * first makes sure the target folder exists under external storage. It then builds a DownloadTask
 * with progress, pause and start listeners and a DownloadState as its completion listener. The
 * task gets an id derived from a digest of its url, directory and name. It is registered in the
 * shared DownloadRequestQueue as QUEUED and submitted to the downloader's executor.
 */
package app.util;

import app.codec.MatrixCodeUtils;

import com.downloader.core.Core;

import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;

import download.DownloadTask;
import download.DownloadParams;

import app.tasks.AnimatorUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.downloader.Status;

import app.callbacks.DiaryItemClickListener;

public final class SaveVideoClickListener implements View.OnClickListener {

	public final TextInputEditText editText;

	public final TextInputLayout layout;

	public final MaterialButton saveButton;

	public final ProgressBar progressBar;

	/**
	 * A fixed folder path that is appended to the external storage path, both for creating the
	 * folder and as the download directory.
	 */
	public final String baseDir;

	/**
	 * Despite its name, this field holds the video URL that the download fetches.
	 */
	public final String fileName;

	public final AlertDialog dialog;

	public final Context context;

	public SaveVideoClickListener(TextInputEditText textInputEditText, TextInputLayout tilInput,
								  MaterialButton btnSave, ProgressBar progressBar,
								  String videoUrl, AlertDialog dialog, Context context) {
		this.editText = textInputEditText;
		this.layout = tilInput;
		this.saveButton = btnSave;
		this.progressBar = progressBar;
		this.baseDir = "/\u8f6f\u4ef6\u4e4b\u5bb6/\u89c6\u9891\u89e3\u6790/";
		this.fileName = videoUrl;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		String baseDirFile = this.baseDir;
		String srcUrl = this.fileName;
		MaterialButton button = this.saveButton;
		// An empty name only shows an error on the layout; nothing is downloaded.
		// ErrorClearingWatcher hides the error again once the text changes.
		if (TextUtils.isEmpty(editText.getText())) {
			layout.setError("\u8bf7\u8f93\u5165\u6587\u4ef6\u540d\u79f0");
			layout.setErrorEnabled(true);
		} else {
			// The button text is cleared and the progress bar shown, so that
			// DiaryItemClickListener can report progress in place of the label.
			button.setText("");
			this.progressBar.setVisibility(View.VISIBLE);
			if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(baseDirFile))) {
				FileUtils.makeDirs(FileUtils.getExternalStoragePath().concat(baseDirFile));
			}

			DownloadParams params = new DownloadParams(srcUrl, FileUtils.getExternalStoragePath().concat(baseDirFile), String.valueOf(this.editText.getText()));
			DownloadTask rawDL = new DownloadTask(params);
			rawDL.startListener = new android.support.v4.media.session.NoOpListener(6);
			rawDL.pauseListener = new AnimatorUtil();
			rawDL.progressListener = new DiaryItemClickListener(2, button, this.progressBar);

			// DownloadState receives the base directory rather than the full path, so the saved-to
			// toast is built from the directory plus the name field's text.
			DownloadState downloadState = new DownloadState(
					this.progressBar,
					this.dialog,
					this.context,
					this.baseDir,
					this.editText
			);
			rawDL.listener = downloadState;

			// 由地址、目录和文件名的摘要生成任务 id
			String url = rawDL.url;
			String dirPath = rawDL.directory;
			String name = rawDL.fileName;
			StringBuilder builder = androidx.appcompat.graphics.drawable.Shortcuts.stringBuilder(url);
			String separator = File.separator;
			// The id source joins url, directory and name with File.separator, for example "u" +
			// "/" + "d" + "/" + "n". Saving the same URL under the same directory and name
			// therefore always yields the same id.
			String idSource = builder.append(separator).append(dirPath).append(separator).append(name).toString();
			byte[] digest;
			try {
				digest = MessageDigest.getInstance(MatrixCodeUtils.unscrambleString(""))
						.digest(idSource.getBytes(MatrixCodeUtils.unscrambleString("")));
			} catch (NoSuchAlgorithmException e) {
				throw new RuntimeException(MatrixCodeUtils.unscrambleString(""), e);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(MatrixCodeUtils.unscrambleString(""), e);
			}
			// Each digest byte becomes hex text. The b & 0xff mask turns a signed byte such as -1
			// into 255, which gives "ff". Values below 16 have only one hex digit, for example 10
			// gives "a", so an extra string is appended before them.
			StringBuilder hex = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				int value = b & 0xff;
				if (value < 16) {
					hex.append(MatrixCodeUtils.unscrambleString(""));
				}
				hex.append(Integer.toHexString(value));
			}
			// hashCode folds the hex text into an int. Two different id sources can collide, and
			// registry.tasks.put replaces any task already stored under the same id.
			rawDL.taskId = hex.toString().hashCode();

			// Double-checked locking creates the shared queue at most once when several clicks
			// race.
			if (DownloadRequestQueue.instance == null) {
				synchronized (DownloadRequestQueue.class) {
					if (DownloadRequestQueue.instance == null) {
						DownloadRequestQueue.instance = new DownloadRequestQueue();
					}
				}
			}
			DownloadRequestQueue registry = DownloadRequestQueue.instance;
			registry.tasks.put(rawDL.taskId, rawDL);
			// The task is stored in the registry and given its status and sequence number from the
			// queue's counter before it is handed to the download executor.
			rawDL.state = Status.QUEUED;
			rawDL.sequenceNumber = registry.sequenceGenerator.incrementAndGet();
			Core.getInstance().executorSupplier.downloadExecutor.submit(new DownloadRunnable(rawDL));
		}
	}
}
