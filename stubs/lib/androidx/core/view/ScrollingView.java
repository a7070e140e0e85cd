// Stand-in for AndroidX ScrollingView: a marker interface (the code only tests views with instanceof).
package androidx.core.view;

public interface ScrollingView {
}
