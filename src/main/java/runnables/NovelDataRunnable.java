/*
 * Fills the novel/comic screen once its data arrives: it hides the progress view and gives rv1,
 * rv2 and rv3 their own XsdmAdapter over first, second and third. Each adapter's click listener
 * receives the same list that the adapter displays.
 */
package runnables;

import android.view.View;

import com.telbeto.app.activity.NovelComicActivity;
import com.telbeto.app.adapter.XsdmAdapter;

import java.util.ArrayList;

import app.callbacks.NovelItemClickListener;

// R8 merged-lambda Runnable: fills the three novel/comic lists; a tap opens the page.
public final class NovelDataRunnable implements Runnable {
    public final Object owner;
    public final ArrayList first;
    public final ArrayList second;
    public final ArrayList third;
    public final int kind;

    public NovelDataRunnable(Object owner, ArrayList first, ArrayList second, ArrayList third, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The owner is the activity's NovelComicItemClickListener, and its this$0 gives the
        // activity.
        NovelComicActivity.NovelComicItemClickListener holder = (NovelComicActivity.NovelComicItemClickListener) owner;
        NovelComicActivity activity = holder.this$0;
        // Begun before hiding the progress view, so that change and the lists appearing are
        // animated together.
        androidx.constraintlayout.core.LayoutTransitions.beginDelayed(activity.binding.getRoot());
        activity.binding.progress.setVisibility(View.GONE);
        XsdmAdapter a1 = new XsdmAdapter(activity.context, first);
        a1.setmOnItemClickListener(new NovelItemClickListener(holder, first));
        activity.binding.rv1.setAdapter(a1);
        XsdmAdapter a2 = new XsdmAdapter(activity.context, second);
        a2.setmOnItemClickListener(new NovelItemClickListener(holder, second));
        activity.binding.rv2.setAdapter(a2);
        XsdmAdapter a3 = new XsdmAdapter(activity.context, third);
        a3.setmOnItemClickListener(new NovelItemClickListener(holder, third));
        activity.binding.rv3.setAdapter(a3);
    }
}
