package com.bm.ymqy;

/**
 * A message on the RxBus: key names the sender or the event, value says what happened (null when
 * made with the key alone).
 */
public class RxBusBean {

    private String key;
    private String value;

    public RxBusBean(String key) {
        this.key = key;
    }

    public RxBusBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
