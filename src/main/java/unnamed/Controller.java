package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelvefen.music.activities.base.MusicServiceViewModel;
import com.pelvefen.music.activities.main.MainActivity;

/**
 * Base of the app's fragments that inflate their content from a layout id.
 */
public abstract class Controller extends Fragment {
    /** The content layout's binding, set in onViewCreated and cleared with the view. */
    public BindingBase2 binding;
    private final int contentLayoutId;

    public Controller(int contentLayoutId) {
        super(contentLayoutId);
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A layout that no binding class maps (DataBinderMapperImpl) leaves the binding null.
        try {
            this.binding = DataBindingUtil.bind(null, view, this.contentLayoutId);
        } catch (IllegalArgumentException noBinding) {
            this.binding = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /** The activity that holds the player screens. */
    public MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }

    /** The activity's view model of the bound music service. */
    public MusicServiceViewModel getMusicServiceViewModel() {
        return getMainActivity().getMusicServiceViewModel();
    }

    public AppSettings getSettings() {
        return AppSettings.getInstance(requireContext());
    }
}
