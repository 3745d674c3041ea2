/*
 * A Subject that keeps its current item in state.latest and forwards every onNext, onCompleted and
 * onError to the observers returned by the manager. createWithValue can seed latest with a
 * default. It installs one callback, which hands state.latest to the observer's b method, as both
 * onAdded and onTerminated. A null item or null default is stored as NotificationLite.c and turned
 * back into null by getValue and copyValues.
 */
package app.rx.subject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import rx.subjects.Subject;

public final class BehaviorSubject<T> extends Subject<T, T> {

  public final SubjectSubscriptionManager<T> state;
  public final NotificationLite<T> notificationLite = NotificationLite.f();

  public static <T> BehaviorSubject<T> create() {
    return createWithValue(null, false);
  }

  public static <T> BehaviorSubject<T> createWithDefault(T defaultValue) {
    return createWithValue(defaultValue, true);
  }

  /**
   * Without a default, state.latest stays null; create takes this path, createWithDefault the
   * seeded one.
   */
  public static <T> BehaviorSubject<T> createWithValue(T defaultValue, boolean hasDefault) {
    final SubjectSubscriptionManager<T> state = new SubjectSubscriptionManager<T>();
    if (hasDefault) {
      // NotificationLite.c stands for a null value
      state.latest = defaultValue == null ? NotificationLite.c : defaultValue;
    }

    // The chained assignment puts the same callback object in both fields.
    state.onTerminated = state.onAdded = new rx.functions.Action1<SubjectSubscriptionManager.SubjectObserver<T>>() {
              @Override
              public void call(SubjectSubscriptionManager.SubjectObserver<T> o) {
                o.b(state.latest, state.nl);
              }
            };
    return new BehaviorSubject<T>(state, state);
  }

  public BehaviorSubject(rx.Observable.OnSubscribe<T> onSubscribe, SubjectSubscriptionManager<T> state) {
    super(onSubscribe);
    this.state = state;
  }

  @rx.annotations.Beta
  public boolean hasValue() {
    Object o = state.latest;
    return notificationLite.i(o);
  }

  @rx.annotations.Beta
  public boolean hasComplete() {
    Object o = state.latest;
    return notificationLite.g(o);
  }

  @Override
  public boolean hasObservers() {
    return state.n().length != 0;
  }

  @rx.annotations.Beta
  public boolean hasThrowable() {
    return state.latest instanceof NotificationLite.c_2;
  }

  @rx.annotations.Beta
  public Throwable getThrowable() {
    Object o = state.latest;
    if (o instanceof NotificationLite.c_2) {
      return notificationLite.d(o);
    }
    return null;
  }

  @rx.annotations.Beta
  public T getValue() {
    Object v = state.latest;

    if (notificationLite.i(v)) {
      return v == NotificationLite.c ? null : (T) v;
    }
    return null;
  }

  public static final Object[] EMPTY_ARRAY = new Object[0];

  @rx.annotations.Beta
  public Object[] getValues() {
    // The shared empty array comes back unchanged only when there is no value; it is then replaced
    // by a fresh empty array so callers never get the shared instance. With a value, copyValues
    // returns a new one-element array.
    T[] r = (T[]) EMPTY_ARRAY;
    T[] rr = copyValues(r);
    if (rr == r) {
      return new Object[0];
    } else {
      return rr;
    }
  }

  @rx.annotations.Beta
  public T[] copyValues(T[] array) {
    Object v = state.latest;
    if (notificationLite.i(v)) {
      if (array.length == 0) {
        array = (T[]) Array.newInstance(array.getClass()
                .getComponentType(), 1);
      }
      array[0] = v == NotificationLite.c ? null : (T) v;
      if (array.length > 1) {
        array[1] = null;
      }
    } else if (array.length > 0) {
      array[0] = null;
    }
    return array;
  }

  @Override
  public void onCompleted() {
    // Terminal and item signals go through only while latest is still null or state.active is set.
    if (state.latest == null || state.active) {
      Object o = NotificationLite.b;
      for (SubjectSubscriptionManager.SubjectObserver<T> bo : state.q(o)) {
        bo.d(o, state.nl);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (state.latest == null || state.active) {
      Object o = new NotificationLite.c_2(e);
      List<Throwable> errors = null;
      // Delivery continues past observers that throw; their throwables are collected and rethrown
      // together after the loop.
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
    if (state.latest == null || state.active) {
      // Null becomes NotificationLite.c, the same way a null default is stored.
      if (v == null) {
        v = (T) NotificationLite.c;
      }
      for (SubjectSubscriptionManager.SubjectObserver<T> bo : state.m(v)) {
        bo.d(v, state.nl);
      }
    }
  }

  public int subscriberCount() {
    return state.n().length;
  }
}
