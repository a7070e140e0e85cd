// Stand-in for Jsoup's org.jsoup.select.Elements: a list of wrapped elements; attr/select/text hand on to jsoup.
package select;

import java.util.ArrayList;
import nodes.Element;

public class Elements extends ArrayList<Element> {
    private org.jsoup.select.Elements jsoup() {
        org.jsoup.select.Elements all = new org.jsoup.select.Elements();
        for (Element e : this) all.add(e.el);
        return all;
    }

    public String attr(String key) {
        return jsoup().attr(key);
    }

    public Elements select(String query) {
        Elements out = new Elements();
        for (org.jsoup.nodes.Element e : jsoup().select(query)) out.add(new Element(e));
        return out;
    }

    public String text() {
        return jsoup().text();
    }
}
