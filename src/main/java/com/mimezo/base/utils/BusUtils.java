/*
 * Static helpers wrap an event id, and optionally a payload, in an EventBean and post it on the
 * default EventBus, so subscribers receive EventBean objects and can dispatch on the id.
 */
package com.mimezo.base.utils;

import com.mimezo.mvplib.bus.EventBean;

import org.greenrobot.eventbus.EventBus;

public class BusUtils {
    public static void putBus(int eventBusId, Object obj) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent(eventBusId);
        eventBean.setObject(obj);
        EventBus.getDefault().post(eventBean);
    }

    public static void putBus(int eventBusId, boolean finish) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent(eventBusId);
        eventBean.setObject(finish);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Posts one bean per id, in argument order, with no payload set on any of them.
     */
    public static void putBus(int... eventsBusId) {
        for (int eventid : eventsBusId) {
            EventBean eventBean = new EventBean();
            eventBean.setEvent(eventid);
            EventBus.getDefault().post(eventBean);
        }
    }
}
