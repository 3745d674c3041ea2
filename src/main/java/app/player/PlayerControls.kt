package app.player

interface PlayerControls {

    fun seekTo(pos: Int)

    fun seekBy(pos: Int)

    fun pause()

    fun play()

    fun setMute(desiredMute: Boolean)

    fun stop()

}
