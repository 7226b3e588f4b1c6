package unnamed;

/**
 * Flow wrapper that uses caseIndex to pick which collector wraps the downstream one before the
 * upstream is collected.
 */
public final class CaseFlow implements u435u5bb {

    public final u435u5bb upstream;
    public final int caseIndex;

    public CaseFlow(u435u5bb upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    @Override
    public Object à(u435u5bd collector, u3f2u30c continuation) {
        // Cases 0, 1, 4, 5, 6 and default differ only in the mode passed to SwitchingSuspendStep.
        // Default handles every index above 6 and every negative one.
        switch (caseIndex) {
            case 0: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 0);
                Object result = upstream.à(step, continuation);
                // The suspension marker is passed straight up. Any other result becomes pu5c1.à,
                // so the upstream's own return value is dropped.
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 1: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 2);
                Object result = upstream.à(step, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 2: {
                // A new holder is made on every collection, so separate collectors never share it.
                IntHolder intHolder = new IntHolder();
                SuspendDelegate delegate = new SuspendDelegate(intHolder, collector);
                Object result = upstream.à(delegate, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 3: {
                IntHolder intHolder = new IntHolder();
                // Same types as case 2, but the arguments are in the opposite order, which selects
                // the other constructor overload.
                SuspendDelegate delegate = new SuspendDelegate(collector, intHolder);
                Object result = upstream.à(delegate, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 4: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 9);
                Object result = upstream.à(step, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 5: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 10);
                Object result = upstream.à(step, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 6: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 12);
                Object result = upstream.à(step, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            default: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 13);
                Object result = upstream.à(step, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
        }
    }
}
