/*
 * Runs a two-step write as a Function1. Kind 0 first runs DispatchFunction(14) through
 * performBlocking. It then schedules a kind 1 copy of itself, but only when the list is non-empty.
 * Any non-zero kind inserts the whole list through the owner's dao on the given connection.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class CoOccurrenceTransaction implements Function1 {
	public final int kind;
	public final CoOccurrenceStore owner;
	/**
	 * Stored as an Object and cast to Collection or Iterable where it is used.
	 */
	public final Object list;
	
	public CoOccurrenceTransaction(CoOccurrenceStore value, List list, int kind) {
		this.kind = kind;
		this.owner  = value;
		this.list = list;
	}
	
	@Override
	public final Object invoke(Object value) {
		int i=kind;
		SQLiteConnection connection = (SQLiteConnection) value;
		switch (i) {
			// This branch ignores its connection argument and issues both writes through the
			// owner's database instead.
			case 0: {
				CoOccurrenceStore store = owner;
				RoomDatabase database = store.database;
				MathUtils2.performBlocking(database, false, true, new DispatchFunction(14));
				Object first;
				Object second = first = list;
				// With an empty list, only the first blocking call runs.
				if (!((Collection) first).isEmpty()) {
					MathUtils2.performBlocking(database, false, true, new CoOccurrenceTransaction(store, (List) second, 1));
				}
				return Unit.INSTANCE;
			}
			// Every kind other than 0 performs the insert.
			default: {
				owner.dao.insertAll(connection, (Iterable) list);
				return Unit.INSTANCE;
			}
		}
	}
}
