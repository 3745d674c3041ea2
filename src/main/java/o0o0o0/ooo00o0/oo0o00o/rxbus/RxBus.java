package o0o0o0.ooo00o0.oo0o00o.rxbus;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

public class RxBus {

    public final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static volatile RxBus instance;

    public static RxBus getInstance() {
        RxBus result = instance;
        if (result == null) {
            synchronized (RxBus.class) {
                result = instance;
                if (instance == null) instance = result = new RxBus();
            }
        }
        return result;
    }

    public <T> void subscribe(LifecycleOwner lifecycleOwner, Class<T> cls, Action1<? super T> onNext) {
        final Subscription subscription = subject.ofType(cls).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext);
        // Release the subscription together with the owner's lifecycle
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void post(Object event) {
        subject.onNext(event);
    }
}
