package app.event;

// Posted on the RxBus when the Wi-Fi state or the connected network changes
public class WifiStatusEvent {
}
