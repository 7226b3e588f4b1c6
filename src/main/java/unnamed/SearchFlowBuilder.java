package unnamed;

public final class SearchFlowBuilder implements u435u5bb {

    public final TransformFlow source;
    public final String query;
    public final Resource2 result;

    public SearchFlowBuilder(TransformFlow transformFlow, String string, Resource2 resource2) {
        this.source = transformFlow;
        this.query = string;
        this.result = resource2;
    }

    @Override
    public final Object à(u435u5bd flowCollector, u3f2u30c continuation) {
        // Each collection wraps the downstream collector with this query and result before
        // collecting the source.
        QueryResultFlow queryResultFlow = new QueryResultFlow(flowCollector, this.query, this.result);
        Object object = this.source.à(queryResultFlow, continuation);
        // The suspension marker passes through unchanged; any other outcome returns pu5c1.à.
        return object == u3f2u334.COROUTINE_SUSPENDED ? object : pu5c1.à;
    }
}
