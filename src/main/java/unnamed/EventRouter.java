/*
 * Callback that routes a Resource2 result to one of two view models, chosen by kind. In both
 * cases, results that are not SuccessState are ignored.
 */
package unnamed;

import com.pelvefen.music.dialogs.scan.ScanMediaViewModel;
import com.pelvefen.music.models.tag.TagField;

import java.util.Map;

public final class EventRouter implements ResultCallback6 {
	public final int kind;
	public final ApplicationViewModel target;

	public EventRouter(ApplicationViewModel target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onResult(Object res) {
		// kind 0 expects a LyricsViewModel target and any other kind expects a ScanMediaViewModel;
		// a target of the wrong type fails the cast.
		switch (kind) {
			case 0:
				LyricsViewModel viewModel = (LyricsViewModel) target;
				Resource2 resource = (Resource2) res;

				boolean isSuccess = resource instanceof SuccessState;
				if (isSuccess) {
					SuccessState successState = (SuccessState) resource;
					Map data = (Map) successState.data;
					// The saved lyrics become the stored baseline first, so updateLyrics then
					// compares that baseline with the same string and lyricsChanged reports no
					// modification.
					viewModel.lyrics = (String) data.get(TagField.LYRICS);

					viewModel.updateLyrics(viewModel.lyrics);
				}
				break;

			default:
				ScanMediaViewModel viewModel1 = (ScanMediaViewModel) target;
				Resource2 resource2 = (Resource2) res;
				if (resource2 instanceof SuccessState) {
					SuccessState success = (SuccessState) resource2;
					// Passes the success data on unchanged to the view model's store.
					viewModel1.store.setValue(success.data);
				}
		}
	}
}
