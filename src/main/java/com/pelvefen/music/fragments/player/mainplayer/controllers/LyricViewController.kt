package com.pelvefen.music.fragments.player.mainplayer.controllers

/** The now-playing screen's lyrics controller, made when the layout holds the lyrics stub. */
interface LyricViewController
