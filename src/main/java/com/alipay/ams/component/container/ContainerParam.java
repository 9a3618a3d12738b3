/*
 * Wraps the component's start configuration together with the kind of container that will host it.
 * A caller can pick the host through getType() and read the configuration back through
 * getStartParams(), and the drop-in variant also carries the drop-in display configuration.
 */
package com.alipay.ams.component.container;

import com.alipay.ams.component.display.DropInConfig;
import com.alipay.ams.component.config.ComponentConfig;

public abstract class ContainerParam {
    /**
     * ContainerService.onOpen pre-renders a page for POP_UP and embeds a WebView into the merchant
     * container for DROP_IN.
     */
    public enum ContainerType {
        POP_UP, DROP_IN,
    }

    public ComponentConfig startParams;

    public ContainerParam(ComponentConfig startParams) {
        this.startParams = startParams;
    }

    public ComponentConfig getStartParams() {
        return startParams;
    }

    public abstract ContainerType getType();


    public static class PopUpParam extends ContainerParam {
        public PopUpParam(ComponentConfig startParams) {
            super(startParams);
        }

        @Override
        public ContainerType getType() {
            return ContainerType.POP_UP;
        }
    }

    /**
     * onOpen casts to this subclass when getType() returns DROP_IN, so the two must stay paired.
     */
    public static class DropInParam extends ContainerParam {
        public DropInConfig dropInConfig;

        public DropInParam(ComponentConfig startParams, DropInConfig dropInConfig) {
            super(startParams);
            this.dropInConfig = dropInConfig;
        }

        @Override
        public ContainerType getType() {
            return ContainerType.DROP_IN;
        }

        public DropInConfig getDropInConfig() {
            return dropInConfig;
        }
    }
}
