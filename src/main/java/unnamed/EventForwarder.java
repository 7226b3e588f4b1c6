/*
 * Function that casts each value it receives to Resource2, sets it on its Action2 and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class EventForwarder implements UnaryFunction {
	public final int kind;
	public final Action2 mediator;

	public EventForwarder(Action2 mediatorLiveData, int kind) {
		this.kind = kind;
		mediator = mediatorLiveData;
	}

	@Override
	public final Object invoke(Object value) {
		Resource2 res;
		// Both kind values take the same path; a value that is not a Resource2 throws
		// ClassCastException.
		switch (kind) {
			case 0:
				res = (Resource2) value;
				mediator.setValue(res);
				break;
			default:
				res = (Resource2) value;
				mediator.setValue(res);
		}
		return Unit.INSTANCE;
	}
}
