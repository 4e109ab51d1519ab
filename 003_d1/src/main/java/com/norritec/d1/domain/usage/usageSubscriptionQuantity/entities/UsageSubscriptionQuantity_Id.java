/*
 * Typed string id for a usage subscription quantity. It carries a shared NULL constant, a field
 * name, a width of 12 and StringIdType as its Hibernate user type.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class UsageSubscriptionQuantity_Id extends
StringId<UsageSubscriptionQuantity> {

	public static final int FIELD_SIZE = 12;

	/**
	 * Static and final, so every caller gets this same instance for the empty id.
	 */
	public static final UsageSubscriptionQuantity_Id NULL = new UsageSubscriptionQuantity_Id("");





    
    public UsageSubscriptionQuantity_Id(String usageSubscriptionQuantity) {
        super(usageSubscriptionQuantity);
    }

    public UsageSubscriptionQuantity_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "D1_US_QTY_ID";
    }

    public String getEntityName() {
        return "usageSubscriptionQuantity";
    }

    /**
     * Returns the literal 12 instead of FIELD_SIZE, so both must be changed together.
     */
    public int fieldSize() {
        return 12;
    }


	@Override
	protected Class getUserTypeClass() {
		return StringIdType.class;
	}

    
    /**
    * Returns the entity interface for the ID associated with the entity
    */
    public Class<UsageSubscriptionQuantity> getEntityInterface(){
        return UsageSubscriptionQuantity.class;
    }
}
