package unnamed

/** The list settings a tab starts from: the stored ListConfig message's default, empty instance. */
object ListConfigs {
    @JvmStatic
    fun defaultConfig(): ListConfig = ListConfig.getDefaultInstance()
}
