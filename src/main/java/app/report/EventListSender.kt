/*
 * Wraps each metric with a session header and its JSON, then sends the list as message 1 and then
 * message 2, even when the list is empty.
 */
package app.report

import app.metrics.Metric

class EventListSender(val host: HandlerHost) : (List<Metric>) -> Unit {
  override fun invoke(events: List<Metric>) {
    val wrapped = ArrayList<Event>()
    for (event in events) {
      val wrapper = DefaultEventItem()
      host.owner.sessionTracker.fillEventHeader(host.owner.appLog, wrapper)
      wrapper.json = event.toJson()
      wrapped.add(wrapper)
    }
    host.handler.sendMessage(host.handler.obtainMessage(1, wrapped))
    host.handler.sendEmptyMessage(2)
  }
}
