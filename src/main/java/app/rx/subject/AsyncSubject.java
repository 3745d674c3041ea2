package app.rx.subject;

import java.util.ArrayList;
import java.util.List;

import ta.i_2;

public final class AsyncSubject<T> extends Subject<T, T> {

  public final SubjectSubscriptionManager<T> state;

  public final i_2<T> notificationLite = i_2.f();

  public volatile Object value;

  public static <T> AsyncSubject<T> create() {
    final SubjectSubscriptionManager<T> state = new SubjectSubscriptionManager<T>();
    state.onTerminated = new sa.b_2<SubjectSubscriptionManager.SubjectObserver<T>>() {
      @Override
      public void call(SubjectSubscriptionManager.SubjectObserver<T> o) {
        final Object v = state.latest;
        final i_2 k = state.nl;

        o.a(v, k);

        if (v == null || !k.g(v) && !(v instanceof i_2.c_2)) {
          o.onCompleted();
        }
      }
    };
    return new AsyncSubject<T>(state, state);
  }

  public AsyncSubject(ma.b_2.j0_2<T> onSubscribe, SubjectSubscriptionManager<T> state) {
    super(onSubscribe);
    this.state = state;
  }

  @Override
  public void onCompleted() {
    if (state.active) {
      // i_2.b marks completion without a value, i_2.c a null value
      Object v = value;
      if (v == null) {
        v = i_2.b;
      }

      for (SubjectSubscriptionManager.SubjectObserver<T> o : state.q(v)) {
        if (v == i_2.b) {
          o.onCompleted();
        } else {
          o.onNext((T) (v == i_2.c ? null : v));
          o.onCompleted();
        }
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (state.active) {
      Object terminal = new i_2.c_2(e);
      List<Throwable> errors = null;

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
      ra.b_2.d(errors);
    }
  }

  @Override
  public void onNext(T v) {
    if (v == null) {
      this.value = i_2.c;
    } else {
      this.value = v;
    }
  }

  @qa.a_2
  public boolean hasValue() {
    Object v = value;
    final Object o = state.latest;
    return !(o instanceof i_2.c_2) && notificationLite.i(v);
  }

  @qa.a_2
  public boolean hasComplete() {
    final Object o = state.latest;
    return o != null && !(o instanceof i_2.c_2);
  }

  @qa.a_2
  public boolean hasThrowable() {
    return state.latest instanceof i_2.c_2;
  }

  @qa.a_2
  public Throwable getThrowable() {
    final Object o = state.latest;
    if (o instanceof i_2.c_2) {
      return notificationLite.d(o);
    }
    return null;
  }

  @qa.a_2
  public T getValue() {
    Object v = value;
    final Object o = state.latest;
    if (!(o instanceof i_2.c_2) && notificationLite.i(v)) {
      return v == i_2.c ? null : (T) v;
    }
    return null;
  }

  @Override
  public boolean hasObservers() {
    return state.n().length != 0;
  }

}
