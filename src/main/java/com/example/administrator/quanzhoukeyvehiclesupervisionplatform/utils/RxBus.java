package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发出的对象送给此刻已订阅的 toObservable(类型) 观察者
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject<Object> bus;

    private RxBus() {
        // Serialized so that posts from several threads (e.g. MqttService's) reach subscribers in turn.
        bus = PublishSubject.create().toSerialized();
    }

    /**
     * Double-checked locking. The volatile field makes other threads see a fully built bus.
     */
    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Sends the event to the current subscribers; nothing is kept for later ones.
     */
    public void post(Object event) {
        // With no subscriber the event is simply dropped.
        bus.onNext(event);
    }

    /**
     * Events of the given type only.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // Matches by instanceof, so subclasses of the type arrive too.
        return bus.ofType(eventType);
    }
}
