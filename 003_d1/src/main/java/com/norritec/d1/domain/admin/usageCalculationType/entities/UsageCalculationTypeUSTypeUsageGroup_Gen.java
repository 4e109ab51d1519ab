/*
 * Base for the usage group row entity in which every accessor and DTO method throws
 * UnsupportedOperationException. A concrete subclass must override each method a caller relies on.
 * Only thisEntity has a working body.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

import java.util.List;

/**
 * Generated abstract business entity implementation class
 */
public abstract class UsageCalculationTypeUSTypeUsageGroup_Gen extends AbstractBusinessEntity<UsageCalculationTypeUSTypeUsageGroup> {

    /**
     * This method returns a correctly typed reference to <code>this</code>.
     */
    protected UsageCalculationTypeUSTypeUsageGroup thisEntity() {
        // The cast only succeeds when the runtime object also implements the entity interface.
        return (UsageCalculationTypeUSTypeUsageGroup) this;
    }


    /**
     * Throws until overridden, so any call through this base class alone fails at run time.
     */
    public UsageCalculationTypeUSTypeUsageGroup_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getApprovalRequired() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageGroup_Id getUsageGroupId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    public UsageGroup fetchUsageGroup() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    /**
     * Two setDTO overloads exist, one typed to this entity's DTO and one generic; an override is
     * needed for whichever a caller uses.
     */
    public void setDTO( UsageCalculationTypeUSTypeUsageGroup_DTO lowestDto ) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public UsageCalculationTypeUSTypeUsageGroup_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO( DataTransferObject<UsageCalculationTypeUSTypeUsageGroup> dto ) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Also throws unless overridden; nothing in this class tracks the lists that own the row.
     */
    public List<SimpleEntityList<UsageCalculationTypeUSTypeUsageGroup>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
