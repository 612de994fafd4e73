package com.evmetro.znj.util;

/**
 * An EventBus event: its code (Constants.EventCode and the codes the senders name) and an optional
 * payload.
 */
public class EventBean<T> {

    private final int eventCode;
    private T data;

    public EventBean(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventBean(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
