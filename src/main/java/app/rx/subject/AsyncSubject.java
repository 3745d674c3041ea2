/*
 * A Subject that stores only the latest onNext item in the volatile field value and emits nothing
 * until a terminal call: onCompleted sends that item, if any, and then completion, while onError
 * sends just the error. create passes one SubjectSubscriptionManager to the constructor as both
 * the subscribe hook and the shared state. The has and get methods read value together with
 * state.latest.
 */
package app.rx.subject;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.Subject;

public final class AsyncSubject<T> extends Subject<T, T> {

  public final SubjectSubscriptionManager<T> state;

  public final NotificationLite<T> notificationLite = NotificationLite.f();

  public volatile Object value;

  public static <T> AsyncSubject<T> create() {
    final SubjectSubscriptionManager<T> state = new SubjectSubscriptionManager<T>();
    // Callback kept in state.onTerminated: it hands state.latest and state.nl to the observer's a
    // method, then calls onCompleted itself unless latest passes k.g or is the class onError wraps
    // errors in.
    state.onTerminated = new rx.functions.Action1<SubjectSubscriptionManager.SubjectObserver<T>>() {
      @Override
      public void call(SubjectSubscriptionManager.SubjectObserver<T> o) {
        final Object v = state.latest;
        final NotificationLite k = state.nl;

        o.a(v, k);

        if (v == null || !k.g(v) && !(v instanceof NotificationLite.c_2)) {
          o.onCompleted();
        }
      }
    };
    return new AsyncSubject<T>(state, state);
  }

  public AsyncSubject(rx.Observable.OnSubscribe<T> onSubscribe, SubjectSubscriptionManager<T> state) {
    super(onSubscribe);
    this.state = state;
  }

  @Override
  public void onCompleted() {
    if (state.active) {
      // NotificationLite.b marks completion without a value, NotificationLite.c a null value
      Object v = value;
      // With no onNext seen, v is null and becomes NotificationLite.b, so observers get only
      // onCompleted; otherwise each gets onNext, with c mapped back to null, and then onCompleted.
      if (v == null) {
        v = NotificationLite.b;
      }

      for (SubjectSubscriptionManager.SubjectObserver<T> o : state.q(v)) {
        if (v == NotificationLite.b) {
          o.onCompleted();
        } else {
          o.onNext((T) (v == NotificationLite.c ? null : v));
          o.onCompleted();
        }
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (state.active) {
      Object terminal = new NotificationLite.c_2(e);
      List<Throwable> errors = null;

      // Every observer gets onError even if an earlier one throws; the caught throwables are
      // rethrown together by throwIfAny, which does nothing while errors is null.
      for (SubjectSubscriptionManager.SubjectObserver<T> o : state.q(terminal)) {
        try {
          o.onError(e);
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
    // A null item is stored as NotificationLite.c, so it stays distinct from the field's initial
    // null, which means no item arrived.
    if (v == null) {
      this.value = NotificationLite.c;
    } else {
      this.value = v;
    }
  }

  @rx.annotations.Beta
  public boolean hasValue() {
    Object v = value;
    final Object o = state.latest;
    return !(o instanceof NotificationLite.c_2) && notificationLite.i(v);
  }

  @rx.annotations.Beta
  public boolean hasComplete() {
    final Object o = state.latest;
    return o != null && !(o instanceof NotificationLite.c_2);
  }

  @rx.annotations.Beta
  public boolean hasThrowable() {
    return state.latest instanceof NotificationLite.c_2;
  }

  @rx.annotations.Beta
  public Throwable getThrowable() {
    final Object o = state.latest;
    if (o instanceof NotificationLite.c_2) {
      return notificationLite.d(o);
    }
    return null;
  }

  @rx.annotations.Beta
  public T getValue() {
    Object v = value;
    final Object o = state.latest;
    // Returns null both for a stored null item and for no item at all, so hasValue is needed to
    // tell them apart.
    if (!(o instanceof NotificationLite.c_2) && notificationLite.i(v)) {
      return v == NotificationLite.c ? null : (T) v;
    }
    return null;
  }

  @Override
  public boolean hasObservers() {
    return state.n().length != 0;
  }

}
