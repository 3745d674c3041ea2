package app.rx.subject;

import java.util.ArrayList;
import java.util.List;

import ta.i_2;

public final class PublishSubject<T> extends Subject<T, T> {

  public final SubjectSubscriptionManager<T> state;
  public final i_2<T> notificationLite = i_2.f();

  public static <T> PublishSubject<T> create() {
    final SubjectSubscriptionManager<T> state = new SubjectSubscriptionManager<>();
    state.onTerminated = new sa.b_2<SubjectSubscriptionManager.SubjectObserver<T>>() {
      @Override
      public void call(SubjectSubscriptionManager.SubjectObserver<T> o) {
        o.b(state.latest, state.nl);
      }
    };
    return new PublishSubject<T>(state, state);
  }

  public PublishSubject(ma.b_2.j0_2<T> onSubscribe, SubjectSubscriptionManager<T> state) {
    super(onSubscribe);
    this.state = state;
  }

  @qa.a_2
  public boolean hasComplete() {
    Object o = state.latest;
    return o != null && !(o instanceof i_2.c_2);
  }

  @qa.a_2
  public boolean hasThrowable() {
    Object o = state.latest;
    return o instanceof i_2.c_2;
  }

  @qa.a_2
  public Throwable getThrowable() {
    Object o = state.latest;
    if (o instanceof i_2.c_2) {
      return notificationLite.d(o);
    }
    return null;
  }

  @Override
  public void onCompleted() {
    if (state.active) {
      Object o = i_2.b;
      for (SubjectSubscriptionManager.SubjectObserver<T> bo : state.q(o)) {
        bo.d(o, state.nl);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (state.active) {
      Object o = new i_2.c_2(e);
      List<Throwable> errors = null;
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
      ra.b_2.d(errors);
    }
  }

  @Override
  public void onNext(T v) {
    for (SubjectSubscriptionManager.SubjectObserver<T> bo : state.n()) {
      bo.onNext(v);
    }
  }

  @Override
  public boolean hasObservers() {
    return state.n().length != 0;
  }

}
