package app.event;

/**
 * Posted on the RxBus when the user agrees to the user agreement and privacy policy.
 */
public class AgreementEvent {
}
