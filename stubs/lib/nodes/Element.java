// Stand-in for Jsoup's org.jsoup.nodes.Element: wraps the parsed jsoup element.
package nodes;

public class Element {
    public final org.jsoup.nodes.Element el;

    public Element(org.jsoup.nodes.Element el) {
        this.el = el;
    }
}
