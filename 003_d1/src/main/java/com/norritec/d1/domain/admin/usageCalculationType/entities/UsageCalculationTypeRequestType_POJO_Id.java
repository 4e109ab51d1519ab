/*
 * POJO-side composite key holding the owning UsageCalculationType_POJO and its POJO id. Setting
 * the parent object also sets the id, or clears it when the object is null, while the id-only
 * setter leaves the object unchanged. Unlike the entity id, it has no map conversion and no lazy
 * loading.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class UsageCalculationTypeRequestType_POJO_Id extends HibernatePOJOCompositeId {

    public UsageCalculationType_POJO getUsageCalculationType() {
        return _usageCalculationType;
    }

    private UsageCalculationType_POJO _usageCalculationType;

    private UsageCalculationType_POJO_Id _usageCalculationTypeId;

    /**
     * The id is taken from the object, so a null object leaves both fields null.
     */
    protected void setUsageCalculationType(UsageCalculationType_POJO aValue) {
        this._usageCalculationType = aValue;
        if (aValue == null) {
            this._usageCalculationTypeId = null;
        } else {
            this._usageCalculationTypeId = aValue.getId();
        }
    }

    protected void setUsageCalculationTypeId(UsageCalculationType_POJO_Id anId) {
        this._usageCalculationTypeId = anId;
    }

    public UsageCalculationType_POJO_Id getUsageCalculationTypeId() {
        return this._usageCalculationTypeId;
    }

    public String getEntityName() {
        return "usageCalculationTypeRequestType";
    }

    public String[] getManyToOneProperties() {
        return new String[] {"usageCalculationTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {};
    }

}
