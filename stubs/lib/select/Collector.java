// Stand-in for Jsoup's Collector.Accumulator: a NodeVisitor adding each element under root that the selector matches.
package select;

import nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class Collector implements NodeVisitor {
    private final Element root;
    private final Elements out;
    private final Selector selector;

    public Collector(Element root, Elements out, Selector selector) {
        this.root = root;
        this.out = out;
        this.selector = selector;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof org.jsoup.nodes.Element e && selector.eval.matches(root.el, e)) {
            out.add(new Element(e));
        }
    }
}
