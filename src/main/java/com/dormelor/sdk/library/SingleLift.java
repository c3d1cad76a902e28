/*
 * Applies an operator to a single-value source. On subscription, the operator, after passing
 * through RxPlugins.onSingleLift, turns a wrapper of the downstream subscriber into an
 * ObservableSubscriber. That subscriber is wrapped again in LiftedSubscriber, which is handed to
 * source. LiftedSubscriber forwards errors and delivers a success value by setting a
 * SingleProducer on the ObservableSubscriber. Each wrapper is added to the subscriber it wraps.
 */
package com.dormelor.sdk.library;

import rx.internal.producers.SingleProducer;

/**
 * 把操作者作用到这个流上
 */
public final class SingleLift<T, R> implements rx.f.t {

    /**
     * 数据流
     */
    public final rx.f.t<T> source;

    /**
     * 操作者
     */
    public final rx.d.b<? extends R, ? super T> lift;

    public SingleLift(rx.f.t<T> source, rx.d.b<? extends R, ? super T> lift) {
        this.source = source;
        this.lift = lift;
    }

    @Override
    public void call(Object subscriber) {
        // The untyped entry point from rx.f.t; an argument that is not an RxSubscriber fails with
        // ClassCastException.
        call((RxSubscriber) subscriber);
    }

    public void call(RxSubscriber<? super R> subscriber) {
        SingleBridge.SubscriberWrapper wrapper = new SingleBridge.SubscriberWrapper<>(subscriber);
        subscriber.add(wrapper);
        try {
            ObservableSubscriber st = (ObservableSubscriber) RxPlugins.onSingleLift(lift).call(wrapper);
            // lifted subscriber的wrap
            RxSubscriber st2 = wrap(st);
            // onStart runs before source.call, so it comes before anything the source emits.
            st.onStart();
            source.call((T) st2);

        } catch (Throwable throwable) {
            // A failure in lifting, wrapping, onStart, or subscribing goes to throwOrReport
            // together with the original downstream subscriber.
            ExceptionUtils.throwOrReport(throwable, subscriber);
        }
    }

    public static <T> RxSubscriber<T> wrap(ObservableSubscriber<T> st) {
        // 装饰者模式·，注意传递的是外部的subscriber
        LiftedSubscriber<T> subscriber = new LiftedSubscriber<>(st);
        // Adding the wrapper to st ties the wrapper to the subscriber it forwards to.
        st.add(subscriber);
        return subscriber;
    }

    /**
     * 执行lift操作的observer
     *
     */
    public static final class LiftedSubscriber<T> extends RxSubscriber<T> {

        /**
         * 和下游关联的
         */
        public final ObservableSubscriber<? super T> downstream;

        public LiftedSubscriber(ObservableSubscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void onError(Throwable e) {
            // Errors go straight through without a producer.
            downstream.onError(e);
        }


        @Override
        public void onSuccess(T value) {
            /**
             * 把下游Subscriber和设置item和subscriber关联起来
             * 这里包裹下游Subscriber传递值
             */
            downstream.setProducer(new SingleProducer<>(downstream, value));
        }
    }
}
