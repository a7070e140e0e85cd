/*
 * Gives each activity its inflated view binding, a context reference and the shared InstanceHolder
 * before handing control to the subclass's initActivity.
 */
package com.telbeto.app.base;

import reflect.ThrowableUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.util.InstanceHolder;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public InstanceHolder appManager;
    public T binding;
    public Context context;

    public abstract void initActivity(Bundle savedInstanceState);

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the view binding belonging to this activity class
        binding = (T) ThrowableUtils.inflateBinding(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());
        context = this;
        // The first activity to start creates the shared holder, and later activities reuse the
        // same instance.
        if (InstanceHolder.INSTANCE == null) {
            InstanceHolder.INSTANCE = new InstanceHolder();
        }
        appManager = InstanceHolder.INSTANCE;
        // This runs last so that subclasses can already use binding, context and appManager.
        initActivity(savedInstanceState);
    }
}
