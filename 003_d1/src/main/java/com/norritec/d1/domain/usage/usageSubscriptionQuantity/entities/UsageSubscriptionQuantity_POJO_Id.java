/*
 * String id for the POJO form, matching UsageSubscriptionQuantity_Id in field name, entity name
 * and width of 12.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageSubscriptionQuantity_POJO_Id extends
HibernatePOJOStringId {

	public static final int FIELD_SIZE = 12;

    
    public UsageSubscriptionQuantity_POJO_Id(String usageSubscriptionQuantity) {
        super(usageSubscriptionQuantity);
    }

    public String getFieldName() {
        return "D1_US_QTY_ID";
    }

    public int fieldSize() {
        return com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities.UsageSubscriptionQuantity_POJO_Id.FIELD_SIZE;
    }

    public String getEntityName() {
        return "usageSubscriptionQuantity";
    }

    /**
     * Names the typed id class for this entity, so it must follow any rename of
     * UsageSubscriptionQuantity_Id.
     */
    public String getSimpleIdClassName() {
        return "UsageSubscriptionQuantity_Id";
    }
}
