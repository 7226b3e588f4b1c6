/*
 * Base for dialog fragments built on one shared layout. onCreateDialog inflates it, lets the
 * subclass fill it through setupContent and forwards checkbox changes to onCheckedChanged. It then
 * builds the dialog around the layout's scaffold.
 */
package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel

abstract class ViewBindingDialogFragment : FragmentBase() {
    val viewModel: MainActivityViewModel by activityViewModels()

    lateinit var binding: ListDialogViewHolder
    lateinit var contentMarker: ContentMarker

    final override fun onCreateDialog(): Dialog {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.bc, null, false)
        // Runs after binding is assigned, so subclasses can use binding here.
        setupContent()

        binding.checkBox.setOnCheckedChangeListener { _, checked -> onCheckedChanged(checked) }
        setDialogView(binding.scaffold)
        val builder = createDialogBuilder()
        (builder.controller as PanelController).anchor = binding.scaffold
        return builder.build()
    }

    abstract fun setupContent()
    abstract fun onCheckedChanged(checked: Boolean)
}
