/*
 * Turns off the error shown on a TextInputLayout as soon as its text starts to change. This way
 * the empty-name error set by SaveVideoClickListener goes away once the user edits the name.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {
	/**
	 * The layout whose error this watcher turns off; showSaveDialog passes the same layout that
	 * SaveVideoClickListener puts the error on.
	 */
	public final TextInputLayout layout;

	public ErrorClearingWatcher(TextInputLayout tilInput) {
		this.layout = tilInput;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// 不需要实现
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
		// 在文本改变前清除错误提示
		layout.setErrorEnabled(false);
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		// 不需要实现
	}
}
