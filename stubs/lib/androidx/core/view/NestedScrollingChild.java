// Stand-in for AndroidX NestedScrollingChild: a marker interface (the code only tests views with instanceof).
package androidx.core.view;

public interface NestedScrollingChild {
}
