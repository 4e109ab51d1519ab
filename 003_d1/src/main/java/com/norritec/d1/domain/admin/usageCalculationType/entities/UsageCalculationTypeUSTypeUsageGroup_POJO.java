/*
 * Plain data holder for a usage-group row under a usage calculation type's subscription type. It
 * carries a composite id, an approval-required flag, a usage group id and a version counter. Each
 * is exposed through a getter and setter with no checks or side effects.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;

public class UsageCalculationTypeUSTypeUsageGroup_POJO {
    private UsageCalculationTypeUSTypeUsageGroup_POJO_Id id;
    private String approvalRequired;
    private UsageGroup_POJO_Id usageGroupId;

    public long version;

    public UsageCalculationTypeUSTypeUsageGroup_POJO_Id getId() {
        return this.id;
    }

    public void setId(UsageCalculationTypeUSTypeUsageGroup_POJO_Id newId) {
        this.id = newId;
    }

    public String getApprovalRequired() {
        return this.approvalRequired;
    }

    public void setApprovalRequired(String value) {
        this.approvalRequired = value;
    }

    public UsageGroup_POJO_Id getUsageGroupId() {
		return this.usageGroupId;
	}

	public void setUsageGroupId(UsageGroup_POJO_Id newId) {
        this.usageGroupId = newId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    @Override
    public String toString() {
        // Expects id to be set before it is called, since the text is built from the composite
        // id's own toString.
        return "Entity: " + id.toString();
    }

}
