package sampling

import app.TextBuilder2
import app.logging2.LoggerFactory
import app.report.TextHelper
import util2.StringDecoder
import java.util.UUID
import kotlin.math.abs

object RolloutGate {
    private val sessionId: String = UUID.randomUUID().toString()
    private var rolloutPercent: Int = 5
    private var enabled: Boolean = evaluate()

    // Puts this session into a bucket from 0 to 99 and checks it against the rollout percentage.
    fun evaluate(): Boolean {
        val hashValue = sessionId.hashCode()
        val bucket = abs(hashValue % 100)
        val text = TextBuilder2.buildText("", "", StringBuilder(), bucket)
        LoggerFactory.getInstance().log(text)
        val message = TextHelper.newStringBuilder(StringDecoder.decode("", "")).append(rolloutPercent).toString()
        LoggerFactory.getInstance().log(message)
        return bucket < rolloutPercent
    }

    // Calling this only makes sure the object has been initialized.
    @JvmStatic
    fun initialize() {
    }

    @JvmStatic
    fun getRolloutPercent(): Int = rolloutPercent

    @JvmStatic
    fun setRolloutPercent(percent: Int) {
        rolloutPercent = if (percent in 0..100) percent else 5
        enabled = evaluate()
    }

    fun getSessionId(): String = sessionId

    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
