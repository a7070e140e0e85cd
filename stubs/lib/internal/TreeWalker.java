// Stand-in for Jsoup's org.jsoup.select.NodeTraversor.traverse.
package internal;

import nodes.Element;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

public final class TreeWalker {
    public static void walk(NodeVisitor visitor, Element start) {
        NodeTraversor.traverse(visitor, start.el);
    }
}
