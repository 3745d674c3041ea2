package app.event;

// Posted on the RxBus when a new Wi-Fi scan result is available
public class WifiListEvent {
}
