package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that lives as long as the fragment's view: it is dropped when the view is destroyed, so
 * the fragment keeps no views between onDestroyView and the next onViewCreated. Reading it while
 * unset throws.
 */
class FragmentProperty<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private val holder = NullableFragmentProperty<T>(fragment)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        holder.getValue(thisRef, property)
            ?: throw IllegalStateException("${property.name} is read outside the fragment's view lifetime")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        holder.setValue(thisRef, property, value)
    }
}
