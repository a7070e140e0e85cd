// Stand-in for AndroidX AppCompatActivity: a FragmentActivity whose support action bar is the platform one (from an androidx Toolbar),
// started in the night mode AppCompatDelegate holds.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        int mode = AppCompatDelegate.sDefaultNightMode;
        if (mode == AppCompatDelegate.MODE_NIGHT_YES || mode == AppCompatDelegate.MODE_NIGHT_NO) {
            Configuration override = new Configuration();
            override.uiMode = (newBase.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            applyOverrideConfiguration(override);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the platform android.app.ActionBar, where AndroidX returns its own
     * androidx.appcompat.app.ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
