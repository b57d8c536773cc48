/*
 * EventBus message; ProVipActivity posts it with true after a successful payment.
 */
package com.oblazo.drwnz.swqf.bean;

public class VipEvent {

    public boolean isVip;

    public VipEvent(boolean isVip) {
        this.isVip = isVip;
    }
}
