/*
 * Flow wrapper that, on each collect, wraps the downstream collector in a new QueryResultFlow
 * carrying the query and load state, then collects the source flow into it, so every item from the
 * source passes through that wrapper.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SearchFlowBuilder implements Flow {

    public final Flow source;
    public final String query;
    /**
     * Load state handed to each QueryResultFlow that collect builds; every collection shares this
     * same reference.
     */
    public final Resource2 result;

    public SearchFlowBuilder(Flow transformFlow, String string, Resource2 resource2) {
        this.source = transformFlow;
        this.query = string;
        this.result = resource2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        QueryResultFlow queryResultFlow = new QueryResultFlow(flowCollector, this.query, this.result);
        Object object = this.source.collect(queryResultFlow, continuation);
        // The suspension marker passes through unchanged; any other outcome returns Unit.INSTANCE.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
