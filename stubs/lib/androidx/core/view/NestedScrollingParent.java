// Stand-in for AndroidX NestedScrollingParent: a marker interface (the code only tests views with instanceof).
package androidx.core.view;

public interface NestedScrollingParent {
}
