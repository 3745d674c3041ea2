/*
 * Declares playback commands that an implementing player must carry out; it holds no state.
 */
package app.player

interface PlayerControls {

    fun seekTo(pos: Int)

    fun setVolume(volume: Int)

    fun pause()

    fun play()

    fun setMute(desiredMute: Boolean)

    fun stop()

}
