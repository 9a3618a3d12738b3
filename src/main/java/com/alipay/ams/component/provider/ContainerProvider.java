package com.alipay.ams.component.provider;

/**
 * Provider of the web container.
 */
public interface ContainerProvider {
}
