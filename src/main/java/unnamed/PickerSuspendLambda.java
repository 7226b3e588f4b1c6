/*
 * Three-argument suspend lambda whose kind picks one of five combiners. Kind 0 builds a
 * HeaderState from a list and an optional AutoEqProfile, 1 packs a pair and a list into a
 * KeyedItem, and 2 handles a flow throwable for a HomeRepository. Kind 3 pairs a list with a
 * string, and any other kind maps a successful resource's requests into CandidateRow values.
 * invoke creates a fresh instance of the same kind, stores the arguments in L$0 and L$1, and runs
 * invokeSuspend directly; no branch suspends.
 */
package unnamed;

import com.pelvefen.music.autoeq.AutoEqProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;

public final class PickerSuspendLambda extends SuspendLambda implements SuspendFunction3 {
    /**
     * Captured arguments; their types depend on kind, and invoke fills them before invokeSuspend
     * reads them.
     */
    public Object L$0;
    public Object L$1;
    public final int kind;

    /**
     * The no-argument form fixes kind 1 with arity 3 and no continuation. Its invoke builds the
     * instance that does the work.
     */
    public PickerSuspendLambda() {
        super(3, null);
        this.kind = 1;
    }

    public PickerSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    /**
     * Kind 2 keeps the repository in L$1 so that the copy made in invoke can reach it.
     */
    public PickerSuspendLambda(HomeRepository homeRepository, Continuation continuation) {
        super(3, continuation);
        this.kind = 2;
        this.L$1 = homeRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                AutoEqProfile autoEqProfile = (AutoEqProfile) obj2;
                PickerSuspendLambda pickerSuspendLambda = new PickerSuspendLambda(3, (Continuation) obj3, 0);
                pickerSuspendLambda.L$0 = list;
                pickerSuspendLambda.L$1 = autoEqProfile;
                return pickerSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                KeyValuePair pair = (KeyValuePair) obj;
                List list2 = (List) obj2;
                PickerSuspendLambda pickerSuspendLambda2 = new PickerSuspendLambda(3, (Continuation) obj3, 1);
                pickerSuspendLambda2.L$1 = pair;
                pickerSuspendLambda2.L$0 = list2;
                return pickerSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                PickerSuspendLambda catchLambda = new PickerSuspendLambda((HomeRepository) this.L$1, (Continuation) obj3);
                catchLambda.L$0 = th;
                Unit unit = Unit.INSTANCE;
                // Kind 2 returns Unit rather than the invokeSuspend result, and its collector
                // argument is never used.
                catchLambda.invokeSuspend(unit);
                return unit;
            case 3:
                List list3 = (List) obj;
                String str = (String) obj2;
                PickerSuspendLambda pickerSuspendLambda3 = new PickerSuspendLambda(3, (Continuation) obj3, 3);
                pickerSuspendLambda3.L$0 = list3;
                pickerSuspendLambda3.L$1 = str;
                return pickerSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            default:
                Resource2 resource = (Resource2) obj;
                Map map = (Map) obj2;
                PickerSuspendLambda pickerSuspendLambda4 = new PickerSuspendLambda(3, (Continuation) obj3, 4);
                pickerSuspendLambda4.L$0 = resource;
                pickerSuspendLambda4.L$1 = map;
                return pickerSuspendLambda4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Every branch passes the resume value to ParcelWriter.throwOnFailure before
                // reading the captured arguments.
                ParcelWriter.throwOnFailure(obj);
                List list = (List) this.L$0;
                AutoEqProfile autoEqProfile = (AutoEqProfile) this.L$1;
                int size = list.size();
                // notSet is true exactly when no profile is present: 12 entries and a null profile
                // give HeaderState(12, true).
                if (autoEqProfile == null) {
                    z = true;
                }
                return new HeaderState(size, z);
            case 1:
                ParcelWriter.throwOnFailure(obj);
                KeyValuePair pair = (KeyValuePair) this.L$1;
                List list2 = (List) this.L$0;
                // The pair's first and second become the KeyedItem's map and list, followed by the
                // separate list.
                Map pairMap = (Map) pair.first;
                List pairList = (List) pair.second;
                return new KeyedItem(pairMap, pairList, list2);
            case 2:
                ParcelWriter.throwOnFailure(obj);
                // refreshing is set only when the stored Throwable is null; a real error leaves
                // the repository unchanged.
                if (((Throwable) this.L$0) == null) {
                    ((HomeRepository) this.L$1).refreshing = true;
                }
                return Unit.INSTANCE;
            case 3:
                ParcelWriter.throwOnFailure(obj);
                List list3 = (List) this.L$0;
                String str = (String) this.L$1;
                return new KeyValuePair(list3, str);
            default:
                ParcelWriter.throwOnFailure(obj);
                Resource2 resource = (Resource2) this.L$0;
                Map map = (Map) this.L$1;
                // Rows come only from a SuccessState with non-null data. Any other resource, or
                // null data, yields the empty list.
                SuccessState successState = resource instanceof SuccessState ? (SuccessState) resource : null;
                List list4 = successState != null ? (List) successState.data : null;
                if (list4 != null) {
                    Iterable iterable = list4;
                    // Capacity is taken from the iterable's size when it is a collection,
                    // otherwise 10.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    int index = 0;
                    for (Object obj2 : iterable) {
                        int i = index + 1;
                        // The index goes negative only after int overflow past Integer.MAX_VALUE
                        // items, which throws.
                        if (index < 0) {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                        LoginRequest loginRequest = (LoginRequest) obj2;
                        // A row's id is its zero-based position as text, so the third request gets
                        // "2". Each row also carries a value built from the request and the map.
                        arrayList.add(new CandidateRow(String.valueOf(index), loginRequest, BundleBuilder.fromRequest(loginRequest, map)));
                        index = i;
                    }
                    return arrayList;
                }
                return EmptyList.INSTANCE;
        }
    }
}
