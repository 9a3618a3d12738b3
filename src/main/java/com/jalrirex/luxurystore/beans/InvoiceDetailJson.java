/*
 * Wraps a list of invoice items two levels deep: the outer bean holds an OrderExtensionInfoBean,
 * which holds the InvoiceItemBean list. Reaching an item needs a null check at each level, because
 * either wrapper or the list may be unset.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class InvoiceDetailJson implements Serializable {
    private OrderExtensionInfoBean orderExtensionInfo;

    public OrderExtensionInfoBean getOrderExtensionInfo() {
        return orderExtensionInfo;
    }

    public static class OrderExtensionInfoBean implements Serializable {
        private List<InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean> invoiceItem;

        public List<InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean> getInvoiceItem() {
            return invoiceItem;
        }

        public static class InvoiceItemBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * The item level is the only mutable one: its id and name can be changed in place.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
