// Stand-in for Jsoup's org.jsoup.nodes.Document: wraps the parsed jsoup document.
package nodes;

public class Document extends Element {
    public Document(org.jsoup.nodes.Document doc) {
        super(doc);
    }
}
