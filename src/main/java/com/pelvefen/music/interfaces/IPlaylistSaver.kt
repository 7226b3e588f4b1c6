package com.pelvefen.music.interfaces

import unnamed.ActivityRef2

/** The activity that saves playlists as files, handed to the playlist menu actions. */
interface IPlaylistSaver : ActivityRef2
