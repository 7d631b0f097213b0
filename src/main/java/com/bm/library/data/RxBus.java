/*
 * Carries posted events to current subscribers, filtered by class, through one serialized publish
 * subject; getDefault lazily creates a shared bus, and the public constructor still allows
 * separate ones.
 */
package com.bm.library.data;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An app-wide event bus: post(event) reaches every current subscriber of
 * toObserverable(eventClass) whose class matches.
 */
public class RxBus {

	private static volatile RxBus defaultInstance;

	private final Subject<Object, Object> bus;

	public RxBus() {
		// Serializing lets several threads post at once; subscribers get only events posted after
		// they subscribe.
		bus = new SerializedSubject<Object, Object>(PublishSubject.create());
	}

	public static RxBus getDefault() {
		RxBus rxBus = defaultInstance;
		if (rxBus == null) {
			synchronized (RxBus.class) {
				rxBus = defaultInstance;
				if (rxBus == null) {
					rxBus = new RxBus();
					defaultInstance = rxBus;
				}
			}
		}
		return rxBus;
	}

	public void post(Object event) {
		bus.onNext(event);
	}

	public <T> Observable<T> toObserverable(Class<T> eventType) {
		return bus.ofType(eventType);
	}
}
