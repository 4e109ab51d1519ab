/*
 * Declares the full read surface of a usage subscription quantity entity on top of
 * AbstractBusinessEntity: id, status, quantities, timestamps, XML data area, related entities,
 * logs, DTO conversion and delete. Apart from thisEntity, every method body here only throws
 * UnsupportedOperationException, so each one does something only where a subclass overrides it.
 * Unlike the DTO, which holds ids, the getters here return the related BusinessObject,
 * UsageSubscriptionQuantityType and UsageSubscription entities themselves.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import org.w3c.dom.Document;

public  abstract class UsageSubscriptionQuantity_Gen extends AbstractBusinessEntity<UsageSubscriptionQuantity> {

    /**
     * Casts this to the entity interface. This succeeds only when the concrete class also
     * implements UsageSubscriptionQuantity, which this abstract class does not declare itself.
     */
    protected UsageSubscriptionQuantity thisEntity() {
        return (UsageSubscriptionQuantity) this;
    }

	/**
	 * Every member from here on throws when called unless overridden, so none of them may be used
	 * on an instance whose class leaves them in place.
	 */
	public UsageSubscriptionQuantity_Id getId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public String getStatus() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public BigDecimal getQuantity4() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public BigDecimal getQuantity3() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public BigDecimal getQuantity5() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public BigDecimal getQuantity1() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public UsageSubscriptionQuantityUsageLookup getUsageSubscriptionQuantityUsage() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public DateTime getStartDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public BigDecimal getQuantity2() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public DateTime getEndDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	/**
	 * Returns the related entity rather than its id, in contrast to getBusinessObjectId on
	 * UsageSubscriptionQuantity_DTO.
	 */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public UsageSubscriptionQuantityType getUsageSubscriptionQuantityType() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



	public UsageSubscription getUsageSubscription() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}



    /**
     * This overload takes the concrete DTO type, and the one further down takes any
     * DataTransferObject of this entity. Java picks between them by the argument's static type, so
     * both need overriding.
     */
    public void setDTO(UsageSubscriptionQuantity_DTO lowestDto) {
        throw new UnsupportedOperationException(
           "This method should be overridden by generated persistence code");
    }

    /**
     * Narrows the inherited return type to UsageSubscriptionQuantity_DTO, but the body still
     * throws like the rest.
     */
    @Override
    public UsageSubscriptionQuantity_DTO getDTO() {
        throw new UnsupportedOperationException(
           "This method should be overridden by generated persistence code");
    }

	/**
	 * Returns the logs as a UsageSubscriptionQuantityLogs, whereas UsageSubscriptionQuantity_POJO
	 * keeps them as a plain Set.
	 */
	public UsageSubscriptionQuantityLogs getLogs() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

 


	/**
	 * Generated entity behavior for "UsageSubscriptionQuantity" entity <br/>
	 * <br/>
	 */
	public void setDTO(DataTransferObject<UsageSubscriptionQuantity> dto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Generated entity behavior for "UsageSubscriptionQuantity" entity <br/>
	 * <br/>
	 */
	public void delete() {
		// Deleting also throws here, so removal works only through a subclass override.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
}
