package unnamed

/**
 * ImportPlaylistDialog's load: imports the playlist file at a uri through the view model's
 * ArtistsFetchAction (SwitchLambda3 kind 20 registers it on the action's mediator) and returns
 * that mediator, a LiveData of Resource2 states the dialog observes.
 */
object PlaylistImports {
    @JvmStatic
    fun load(uriString: String, action: ArtistsFetchAction): Any? = SwitchLambda3(20, action).invoke(uriString)
}
