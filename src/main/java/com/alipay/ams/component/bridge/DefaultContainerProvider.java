package com.alipay.ams.component.bridge;

import com.alipay.ams.component.provider.ContainerProvider;

/**
 * The built-in web container provider.
 */
public class DefaultContainerProvider implements ContainerProvider {
}
