// Stand-in for Jsoup's org.jsoup.select.Evaluator (ById = Evaluator.Id, ByTag = Evaluator.Tag).
package select;

import org.jsoup.select.Evaluator;

public class Selector {
    public final Evaluator eval;

    public Selector(Evaluator eval) {
        this.eval = eval;
    }

    public static final class ById extends Selector {
        public ById(String id) {
            super(new Evaluator.Id(id));
        }
    }

    public static final class ByTag extends Selector {
        public ByTag(String tag) {
            super(new Evaluator.Tag(tag));
        }
    }
}
