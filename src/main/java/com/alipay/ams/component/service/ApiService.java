package com.alipay.ams.component.service;

import com.alipay.ams.component.bridge.EventCenter;

/**
 * The instance's JS API service: its EventCenter, registered under the tag "EventCenter" where the
 * handlers and plugins look it up.
 */
public class ApiService extends EventCenter {
}
