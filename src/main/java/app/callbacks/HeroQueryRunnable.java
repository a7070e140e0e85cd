/*
 * Fetches one hero's data over HTTP for the query screen and hands the response to a
 * ZhanLiQueryCallback. ItemClickHandler starts it on its own thread, so the request runs off the
 * UI thread.
 */
package app.callbacks;

import com.telbeto.app.activity.ZhanLiQueryActivity;
import com.telbeto.app.activity.ZhanLiQueryCallback;

import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

public final class HeroQueryRunnable implements Runnable {
    public final int index;
    public final ArrayList list;
    public final ZhanLiQueryActivity.ZhanLiQueryHolder activity;

    public HeroQueryRunnable(ZhanLiQueryActivity.ZhanLiQueryHolder zhanLiQueryHolder, ArrayList arrayList, int index) {
        this.activity = zhanLiQueryHolder;
        this.list = arrayList;
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            HttpRequest request = new HttpRequest();
            // The hero comes from the clicked row's "cname" entry and the type from the holder's
            // platform field; both are concatenated into the query as they are.
            request.url = "https://www.sapi.run/pic/getHero.php?hero=" + ((HashMap) this.list.get(this.index)).get("cname")
                    + "&type=" + this.activity.this$0.platform + "&format=json&card=2";
            request.build().execute(new ZhanLiQueryCallback(this.activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
