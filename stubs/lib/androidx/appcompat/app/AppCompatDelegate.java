// Stand-in for AndroidX AppCompatDelegate: keeps the app-wide night mode that AppCompatActivity applies to each activity it starts.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    static int sDefaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        // Running activities keep their mode; AndroidX recreates them.
        sDefaultNightMode = mode;
    }
}
