package o0o0o0.ooo00o0.oo0o00o.rxbus;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.rx.subject.c_2;
import app.rx.subject.e_2;
import app.rx.subject.f_2;

import ma.i_2;

import pa.a_2;

import sa.b_2;

public class RxBus {

    public final f_2<Object, Object> subject = new e_2<>(c_2.Q5());

    public static volatile RxBus instance;

    public static RxBus getInstance() {
        RxBus result = instance;
        if (instance == null) {
            synchronized (RxBus.class) {
                result = instance;
                if (instance == null) instance = result = new RxBus();
            }
        }
        return result;
    }

    public <T> void subscribe(LifecycleOwner lifecycleOwner, Class<T> cls, b_2<? super T> onNext) {
        final i_2 subscribe = subject.B2(cls).g4(a_2.a()).d4(onNext);
        // Release the subscription together with the owner's lifecycle
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (!subscribe.i()) {
                    subscribe.k();
                }
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void post(Object event) {
        subject.m(event);
    }
}
