/*
 * Attaches listeners to a RecyclerView or ViewPager, and whenever a listener invokes its callback,
 * reports the view's visible geometry together with the offsets and index as an event. Both track
 * methods return without attaching anything when getConfig() is null or the SDK is not ready. They
 * also catch any throwable and log it at priority 7. reportExposure builds one JSON payload and
 * merges in the caller's extra params. It then lets a scrollCallback decide whether the event is
 * tracked or only logged.
 */
package app.report

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.exposure.ViewExposureParam
import com.bytedance.bdtracker.x0_2
import com.bytedance.bdtracker.z0_2
import exposure.ExposureConfig
import org.json.JSONObject
import util2.StringDecoder
import app.metrics.mergeJson
import v1.ViewExposureData

class ExposureTracker(val host: AppLogTracker) {
  /**
   * Supplies the fallback scrollCallback for callbacks whose exposureConfig, or its
   * scrollCallback, is null.
   */
  val defaultParams = ExposureConfig()
  val config = ViewExposureData<ExposureConfig>(exposureConfig = defaultParams)

  // Reports exposure with screen position
  private fun reportExposure(view: View, callback: ViewExposureData<ExposureConfig>, dx: Float, dy: Float, eventIndex: Int) {
    val eventName = callback.eventName ?: StringDecoder.decode("", "")
    val coords = getViewMetrics(view, true)
    val payload = JSONObject()
    try {
      payload.put(StringDecoder.decode("", ""), coords.visibleTop)
      payload.put(StringDecoder.decode("", ""), coords.visibleLeft)
      payload.put(StringDecoder.decode("", ""), coords.visibleBottom)
      payload.put(StringDecoder.decode("", ""), coords.visibleRight)
      payload.put(StringDecoder.decode("", ""), coords.viewWidth)
      payload.put(StringDecoder.decode("", ""), coords.viewHeight)
      payload.put(StringDecoder.decode("", ""), coords.visibleRatio)
      payload.put(StringDecoder.decode("", ""), dx)
      payload.put(StringDecoder.decode("", ""), dy)
      payload.put(StringDecoder.decode("", ""), eventIndex)
      callback.extraParams?.let { extra ->
        mergeJson(extra, payload)
      }
    } catch (e: Exception) {
      host.logger.logPriorityThrowable(7, StringDecoder.decode("", ""), e)
    }

    val exposureConfig = callback.exposureConfig
    // The callback's own scrollCallback wins, and defaultParams' is used otherwise. A true result
    // tracks the event with 0 as the last argument, while false only writes a verbose log of the
    // name and payload.
    val canTrack = (exposureConfig?.scrollCallback ?: defaultParams.scrollCallback).invoke(ViewExposureParam(payload))
    if (canTrack) {
      host.trackEventWithData(eventName, payload, 0)
    } else {
      host.logger.logVerbose(StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + payload)
    }
  }

  // Tracks RecyclerView scrolling
  fun trackRecyclerView(recyclerView: RecyclerView, callback: ViewExposureData<ExposureConfig>) {
    try {
      val components = host.getConfig()
      if (components == null || !host.isSdkReady()) {
        try {
          host.logger.logVerbose(StringDecoder.decode("", ""))
        } catch (t: Throwable) {
          host.logger.logPriorityThrowable(7, StringDecoder.decode("", ""), t)
        }
        return
      }

      val exposureConfig = callback.exposureConfig
      // Defaults to 30 when there is no exposureConfig or its minOffset is null, and it is passed
      // to x0_2.
      val scrollThreshold = exposureConfig?.minOffset ?: 30
      // Each call adds another listener, so tracking the same RecyclerView twice reports each
      // callback twice.
      recyclerView.addOnScrollListener(
        x0_2(scrollThreshold) { dx, dy, eventIndex ->
          reportExposure(recyclerView, callback, dx, dy, eventIndex)
        }
      )
    } catch (t: Throwable) {
      host.logger.logPriorityThrowable(7, StringDecoder.decode("", ""), t)
    }
  }

  // Tracks ViewPager scrolling
  fun trackViewPager(viewPager: ViewPager, callback: ViewExposureData<ExposureConfig>) {
    try {
      val components = host.getConfig()
      if (components == null || !host.isSdkReady()) {
        try {
          host.logger.logVerbose(StringDecoder.decode("", ""))
        } catch (t: Throwable) {
          host.logger.logPriorityThrowable(7, StringDecoder.decode("", ""), t)
        }
        return
      }

      val exposureConfig = callback.exposureConfig
      // Same 30 default as for RecyclerView, passed here to z0_2.
      val scrollThreshold = exposureConfig?.minOffset ?: 30
      // Like the RecyclerView path, repeated calls stack page-change listeners on the same
      // ViewPager.
      viewPager.addOnPageChangeListener(
        z0_2(scrollThreshold) { dx, dy, eventIndex ->
          reportExposure(viewPager, callback, dx, dy, eventIndex)
        }
      )
    } catch (t: Throwable) {
      host.logger.logPriorityThrowable(7, StringDecoder.decode("", ""), t)
    }
  }
}
