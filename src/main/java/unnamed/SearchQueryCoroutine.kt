/*
 * Runs a search request from the search view model as a suspendable function of scope and
 * continuation, driven by a two-step state machine held in label. invoke builds a fresh instance
 * through create and starts it with a successful Unit result. In step 0, invokeSuspend makes the
 * repository call, and if that call suspends, the coroutine resumes in step 1, where only a
 * failure is rethrown. Both paths finish with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.pelvefen.music.fragments.search.SearchViewModel
import java.util.Locale
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Suspend lambda for the search view model: kind 0 passes the query to the repository,
// any other kind runs the lower-cased query against the repository's database.
class SearchQueryCoroutine(val viewModel: SearchViewModel, val query: String?, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means not started and 1 means the repository call was made; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every kind other than 0 is mapped to 1, and the copy starts at label 0, so each invoke
        // gets its own state.
        return SearchQueryCoroutine(viewModel, query, completion as Continuation<Any?>, if (kind == 0) 0 else 1)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SearchQueryCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val repository: SearchRepository = this.viewModel.searchRepository
                        // label is set before the call so that a later resume enters step 1
                        // instead of repeating the search.
                        this.label = 1
                        if (repository.searchFor(this.query, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit

            }
            else -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val repository: SearchRepository = this.viewModel.searchRepository
                        this.label = 1
                        val dao = repository.trackSearchLoader as TrackSearchLoader
                        // Locale.ROOT keeps the lowercasing the same under any device locale. A
                        // null query throws here.
                        val lower: String = this.query!!.lowercase(Locale.ROOT)
                        if (MathUtils2.runQuery(this, dao.repository, false, true, ParameterizedQuery(lower, 4)) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
