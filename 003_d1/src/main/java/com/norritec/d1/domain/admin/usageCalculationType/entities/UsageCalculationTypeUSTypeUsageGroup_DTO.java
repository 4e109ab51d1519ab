/*
 * Carries this usage group row's values outside the entity: a version, an approval-required code
 * and a usage group ID, with the row's own ID held by the base class. newEntity turns it into an
 * entity.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

/**
 * Generated DTO class
 */
public class UsageCalculationTypeUSTypeUsageGroup_DTO extends AbstractDataTransferObject<UsageCalculationTypeUSTypeUsageGroup> implements Versioned {

    private long version;
    /**
     * Starts as an empty string, so a DTO never set by a caller returns "" here, not null.
     */
    private String approvalRequired = "";
    private UsageGroup_Id usageGroupId;

    @Override
    public String entityName() {
        return "usageCalculationTypeUSTypeUsageGroup";
    }

    @Override
    public UsageCalculationTypeUSTypeUsageGroup_Id getId() {
        // The base class stores the ID untyped; the cast assumes it was set as this entity's ID
        // type.
        return (UsageCalculationTypeUSTypeUsageGroup_Id) getAbstractId();
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void setVersion( long newVersion ) {
        this.version = newVersion;
    }

    public String getApprovalRequired() {
        return approvalRequired;
    }

    public void setApprovalRequired( String value ) {
        this.approvalRequired = value;
    }

    public UsageGroup_Id getUsageGroupId() {
        return usageGroupId;
    }

    public void setUsageGroupId( UsageGroup_Id theValue ) {
        this.usageGroupId = theValue;
    }

    /**
     * Returns null for a missing ID or one whose isNull reports true; only otherwise does it
     * resolve and cast the entity.
     */
    public UsageGroup fetchUsageGroup() {
        UsageGroup_Id id = getUsageGroupId();
        if (id == null || id.isNull()) {
            return null;
        }
        return (UsageGroup) id.getEntity() ;
    }

    @Override
    public UsageCalculationTypeUSTypeUsageGroup newEntity() {
        return (UsageCalculationTypeUSTypeUsageGroup) abstractNewEntity();
    }
}
