/*
 * Mutable holder pairing an int event code with a boolean flag and an untyped payload; it only
 * stores values, so sender and receiver must agree on the payload's type.
 */
package com.mimezo.mvplib.bus;

public class EventBean {
    private int event;
    private boolean isFirst;
    private Object object;

    public int getEvent() {
        return event;
    }

    public void setEvent( int event ) {
        this.event = event;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst( boolean first ) {
        isFirst = first;
    }

    public Object getObject() {
        return object;
    }

    public void setObject( Object object ) {
        this.object = object;
    }
}
