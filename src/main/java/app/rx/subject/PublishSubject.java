/*
 * A Subject that keeps no item. onNext passes each item straight to the observers in state.n(),
 * with no state.active check. onCompleted and onError build a terminal object and pass it to the d
 * method of each observer returned by state.q. create installs a callback only as onTerminated,
 * which hands state.latest to the observer's b method. The has and get methods look at
 * state.latest for the object onError wraps errors in.
 */
package app.rx.subject;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.Subject;

public final class PublishSubject<T> extends Subject<T, T> {

  public final SubjectSubscriptionManager<T> state;
  public final NotificationLite<T> notificationLite = NotificationLite.f();

  public static <T> PublishSubject<T> create() {
    final SubjectSubscriptionManager<T> state = new SubjectSubscriptionManager<>();
    state.onTerminated = new rx.functions.Action1<SubjectSubscriptionManager.SubjectObserver<T>>() {
      @Override
      public void call(SubjectSubscriptionManager.SubjectObserver<T> o) {
        o.b(state.latest, state.nl);
      }
    };
    return new PublishSubject<T>(state, state);
  }

  public PublishSubject(rx.Observable.OnSubscribe<T> onSubscribe, SubjectSubscriptionManager<T> state) {
    super(onSubscribe);
    this.state = state;
  }

  @rx.annotations.Beta
  public boolean hasComplete() {
    Object o = state.latest;
    // True for any non-null latest other than an error wrapper.
    return o != null && !(o instanceof NotificationLite.c_2);
  }

  @rx.annotations.Beta
  public boolean hasThrowable() {
    Object o = state.latest;
    return o instanceof NotificationLite.c_2;
  }

  @rx.annotations.Beta
  public Throwable getThrowable() {
    Object o = state.latest;
    if (o instanceof NotificationLite.c_2) {
      return notificationLite.d(o);
    }
    return null;
  }

  @Override
  public void onCompleted() {
    if (state.active) {
      Object o = NotificationLite.b;
      for (SubjectSubscriptionManager.SubjectObserver<T> bo : state.q(o)) {
        bo.d(o, state.nl);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (state.active) {
      Object o = new NotificationLite.c_2(e);
      List<Throwable> errors = null;
      // Observers that throw don't stop delivery to the rest; their throwables are rethrown
      // together by throwIfAny.
      for (SubjectSubscriptionManager.SubjectObserver<T> bo : state.q(o)) {
        try {
          bo.d(o, state.nl);
        } catch (Throwable e2) {
          if (errors == null) {
            errors = new ArrayList<Throwable>();
          }
          errors.add(e2);
        }
      }
      rx.exceptions.Exceptions.throwIfAny(errors);
    }
  }

  @Override
  public void onNext(T v) {
    for (SubjectSubscriptionManager.SubjectObserver<T> bo : state.n()) {
      // Items, null included, are passed unchanged.
      bo.onNext(v);
    }
  }

  @Override
  public boolean hasObservers() {
    return state.n().length != 0;
  }

}
