/*
 * Wraps one of two query forms and gives each a pipeline, a document match test and a sort
 * comparator. Every method checks the subclass with instanceof, QueryPipelineSource first and then
 * SortedPipelineSource; any other subclass reaches Unreachable.fail.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class RealtimeQuerySource {
    @Override
    public abstract String toString();

    public final TypefaceBuilder toPipeline() {
        if (this instanceof QueryPipelineSource) {
            return new QueryAdapter(((QueryPipelineSource) this).query.toQuery());
        }
        if (this instanceof SortedPipelineSource) {
            return new PipelineFilter(((SortedPipelineSource) this).query);
        }
        Unreachable.fail();
        return null;
    }

    public final boolean matches(com.google.firebase.firestore.model.a document) {
        // Throws NullPointerException for a null document before either branch runs.
        document.getClass();
        if (this instanceof QueryPipelineSource) {
            return ((QueryPipelineSource) this).query.contains(document);
        }
        if (this instanceof SortedPipelineSource) {
            // The pipeline form tests one document by running its filter over a one-element list;
            // a non-empty result means the document matches.
            return !((SortedPipelineSource) this).query.filter(MediaUtilsKt.listOf2(document)).isEmpty();
        }
        Unreachable.fail();
        return false;
    }

    public final Comparator comparator() {
        if (!(this instanceof QueryPipelineSource)) {
            if (this instanceof SortedPipelineSource) {
                StagePipeline pipeline = ((SortedPipelineSource) this).query;
                List stages = pipeline.getStages();
                stages.getClass();
                // walk the stages from the last one backwards to find the final sort stage
                Iterator iterator = new ImmutableListWrapper(stages).iterator();
                while (true) {
                    ListIterator listIterator = (ListIterator) ((IteratorWrapper2) iterator).delegate;
                    if (!listIterator.hasPrevious()) {
                        // Reaching the front of the stage list without meeting a SortStage raises
                        // an assertion error.
                        Assertions.throwAssertionError("RealtimePipeline must contain at least one Sort stage (ensured by RewriteStages).");
                        throw null;
                    }
                    com.google.firebase.firestore.pipeline.c stage = (com.google.firebase.firestore.pipeline.c) listIterator.previous();
                    // Walking from the back, the first SortStage met is the last one in the list,
                    // so only its keys decide the order and earlier sort stages are ignored.
                    if (stage instanceof SortStage) {
                        SortStage sortStage = (SortStage) stage;
                        ArgumentComparator argumentComparator = new ArgumentComparator(pipeline, (byte) 25);
                        SortKey[] sortKeys = sortStage.sortKeys;
                        return new SortingStage(sortKeys, argumentComparator);
                    }
                }
            }
            Unreachable.fail();
            return null;
        }
        QueryPipelineSource source = (QueryPipelineSource) this;
        return new ComparatorWrapper(source.query.comparator());
    }
}
