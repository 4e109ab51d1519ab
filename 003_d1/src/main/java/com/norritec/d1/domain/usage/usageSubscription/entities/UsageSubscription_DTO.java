/*
 * Carries a usage subscription's field values between the entity and its change handler. It holds
 * a version counter for Versioned and plain getters and setters for status, dates and data. Each
 * related entity has an id field and a fetch method that resolves the id to its entity or returns
 * null when the id is unset. String fields start empty, lookup fields start as the lookup instance
 * for an empty code, and date-times start null. The change handler reads the status and business
 * object from here and writes the status condition back.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_Id;

public class UsageSubscription_DTO extends AbstractDataTransferObject<UsageSubscription> implements Versioned  {
    /**
     * Read and replaced only through the Versioned methods; nothing else in this class changes it.
     */
    private long version;
    /**
     * Resolved by fetchBusinessObject; the change handler uses that business object to look up
     * status options.
     */
    private BusinessObject_Id businessObjectId;
    private UsageSubscriptionType_Id usageSubscriptionTypeId;
    private BusinessObjectStatusReason_Id statusReasonId;
    private UsageSubscriptionMarketParticipant_Id usMpId;
    private ServiceProviderD1_Id serviceProviderId;
    private Division_Id divisionId;
    private BillCycleD1_Id billCycleId;
    private AccessGroup_Id accessGroupId;
    /**
     * Empty rather than null by default. The change handler compares it with the previous DTO's
     * status to decide whether to recompute the status condition.
     */
    private String status = "";

    /**
     * Starts as the lookup instance for an empty code, so the field is not null before a value is
     * set.
     */
    private UsageApprovalRequiredLookup usageApprovalRequired = (UsageApprovalRequiredLookup) LookupHelper
            .getLookupInstance(UsageApprovalRequiredLookup.class, "");
    private String businessObjectDataArea = "";
    private DateTime creationDateTime = null;
    private DateTime statusDateTime = null;
    /**
     * Has the same empty-code default. The change handler replaces it with ACTIVE or INACTIVE once
     * a state condition option is found.
     */
    private UsStatusConditionLookup usStatusCondition = (UsStatusConditionLookup) LookupHelper
            .getLookupInstance(UsStatusConditionLookup.class, "");
    private String timeZone = "";
    /**
     * Start and end date-times default to null; the end-date rule only compares them when the end
     * is non-null.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    private DateTime mostRecentTransactionDateTime = null;

    /**
     * Fixed entity name for this DTO type.
     */
    public String entityName() {
        return "usageSubscription";
    }

    /**
     * Narrows the id held by the base class to this entity's id type.
     */
    public UsageSubscription_Id getId() {
        return (UsageSubscription_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public String getStatus() {
		return status;
	}

	/**
	 * Setters store the value as given, with no trimming or null check.
	 */
	public void setStatus(String value) {
		this.status = value;
	}
	
    public UsageApprovalRequiredLookup getUsageApprovalRequired() {
		return usageApprovalRequired;
	}

	public void setUsageApprovalRequired(UsageApprovalRequiredLookup value) {
		this.usageApprovalRequired = value;
	}

    public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	public DateTime getCreationDateTime() {
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

    public DateTime getStatusDateTime() {
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public UsStatusConditionLookup getUsStatusCondition() {
		return usStatusCondition;
	}

	/**
	 * Called by the change handler after it maps the business object's state condition option.
	 */
	public void setUsStatusCondition(UsStatusConditionLookup value) {
		this.usStatusCondition = value;
	}
	
    public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String value) {
		this.timeZone = value;
	}

    public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime value) {
		this.startDateTime = value;
	}

	public DateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(DateTime value) {
		this.endDateTime = value;
	}

	public DateTime getMostRecentTransactionDateTime() {
		return mostRecentTransactionDateTime;
	}

	public void setMostRecentTransactionDateTime(DateTime value) {
		this.mostRecentTransactionDateTime = value;
	}

    public BusinessObject_Id getBusinessObjectId() {
        return businessObjectId;
    }

    public void setBusinessObjectId(BusinessObject_Id theValue) {
        businessObjectId = theValue;
    }

    /**
     * Returns null both when no id is set and when the id reports isNull; otherwise the id loads
     * its entity, cast to BusinessObject.
     */
    public BusinessObject fetchBusinessObject() {
        BusinessObject_Id id = getBusinessObjectId();

        if ((id != null) && !id.isNull()) {
            return (BusinessObject) id.getEntity();
        } else {
            return null;
        }
    }

    public UsageSubscriptionType_Id getUsageSubscriptionTypeId() {
        return usageSubscriptionTypeId;
    }

    public void setUsageSubscriptionTypeId(UsageSubscriptionType_Id theValue) {
        usageSubscriptionTypeId = theValue;
    }

    /**
     * Same null handling as fetchBusinessObject, applied to the subscription type id.
     */
    public UsageSubscriptionType fetchUsageSubscriptionType() {
        UsageSubscriptionType_Id id = getUsageSubscriptionTypeId();

        if ((id != null) && !id.isNull()) {
            return (UsageSubscriptionType) id.getEntity();
        } else {
            return null;
        }
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        statusReasonId = theValue;
    }

    /**
     * Resolves the status reason id with the same two null checks.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id = getStatusReasonId();

        if ((id != null) && !id.isNull()) {
            return (BusinessObjectStatusReason) id.getEntity();
        } else {
            return null;
        }
    }

    public UsageSubscriptionMarketParticipant_Id getUsMpId() {
        return usMpId;
    }

    public void setUsMpId(UsageSubscriptionMarketParticipant_Id theValue) {
        usMpId = theValue;
    }

    /**
     * Returns the market participant entity, or null when its id is missing or null.
     */
    public UsageSubscriptionMarketParticipant fetchUsMp() {
        UsageSubscriptionMarketParticipant_Id id = getUsMpId();

        if ((id != null) && !id.isNull()) {
            return (UsageSubscriptionMarketParticipant) id.getEntity();
        } else {
            return null;
        }
    }

    public ServiceProviderD1_Id getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(ServiceProviderD1_Id theValue) {
        serviceProviderId = theValue;
    }

    /**
     * Resolves the service provider; a missing or null id gives null.
     */
    public ServiceProviderD1 fetchServiceProvider() {
        ServiceProviderD1_Id id = getServiceProviderId();

        if ((id != null) && !id.isNull()) {
            return (ServiceProviderD1) id.getEntity();
        } else {
            return null;
        }
    }

    public Division_Id getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(Division_Id theValue) {
        divisionId = theValue;
    }

    /**
     * Resolves the division with the same null handling.
     */
    public Division fetchDivision() {
        Division_Id id = getDivisionId();

        if ((id != null) && !id.isNull()) {
            return (Division) id.getEntity();
        } else {
            return null;
        }
    }

    public BillCycleD1_Id getBillCycleId() {
        return billCycleId;
    }

    public void setBillCycleId(BillCycleD1_Id theValue) {
        billCycleId = theValue;
    }

    /**
     * Resolves the bill cycle with the same null handling.
     */
    public BillCycleD1 fetchBillCycle() {
        BillCycleD1_Id id = getBillCycleId();

        if ((id != null) && !id.isNull()) {
            return (BillCycleD1) id.getEntity();
        } else {
            return null;
        }
    }

    public AccessGroup_Id getAccessGroupId() {
        return accessGroupId;
    }

    public void setAccessGroupId(AccessGroup_Id theValue) {
        accessGroupId = theValue;
    }

    /**
     * Resolves the access group with the same null handling.
     */
    public AccessGroup fetchAccessGroup() {
        AccessGroup_Id id = getAccessGroupId();

        if ((id != null) && !id.isNull()) {
            return (AccessGroup) id.getEntity();
        } else {
            return null;
        }
    }

    /**
     * Builds an entity through the base class and casts it to UsageSubscription.
     */
    public UsageSubscription newEntity() {
        return (UsageSubscription) abstractNewEntity();
    }
}
