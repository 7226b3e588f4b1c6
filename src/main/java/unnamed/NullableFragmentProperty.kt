/*
 * Keeps a value for the length of one fragment view. setValue stores it and getValue returns it.
 * Each new view lifecycle gets an observer that resets the value to null when that view is
 * destroyed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like [FragmentProperty], but reads null while unset.
 */
class NullableFragmentProperty<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T?> {
    private var value: T? = null

    init {
        // The observer stays registered, so every later view gets its own destroy hook. A null
        // owner adds none.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        this.value = value
    }
}
