package unnamed

/** A playlist rename for DatabaseActionTask's variant 2 (SwitchTask kind 23): the playlist and its new name. */
class RenameRequest(val playlistId: Int, val name: String)
