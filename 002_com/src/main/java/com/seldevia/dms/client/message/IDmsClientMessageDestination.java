/*
 * Contract for a message target with id, name, URL and a delivery type that the constants name.
 */
package com.seldevia.dms.client.message;

public interface IDmsClientMessageDestination
{
    public static final String DELIVERY_TYPE_PUSH = "push";
    /**
     * Delivery type is a plain String, so nothing in the type limits it to these two values.
     */
    public static final String DELIVERY_TYPE_PULL = "pull";

    String getId();

    @SuppressWarnings("unused")
    String getName();

    String getUrl();

    String getDeliveryType();

    void setId(String id);

    @SuppressWarnings("unused")
    void setName(String name);

    void setUrl(String url);

    void setDeliveryType(String deliveryType);
}
