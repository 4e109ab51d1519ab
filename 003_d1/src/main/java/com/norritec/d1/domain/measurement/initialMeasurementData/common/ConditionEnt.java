/*
 * Holds a status string, a condition lookup id and an integer priority, filled either directly or
 * from a business object instance; MappingCache stores these as the values of its per-key
 * condition maps.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.common;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;

public class ConditionEnt {
    private String status;
    private ExtendedLookupValue_Id condition;
    private int priority;

    public ConditionEnt(String status, ExtendedLookupValue_Id condition, int priority) {

        this.setStatus(status);
        this.setCondition(condition);
        this.setPriority(priority);

    }

    /**
     * Status comes from the business object's "lookupValue" field and condition from its
     * "condition" extended lookup, not from fields named after the properties; none of the three
     * setters reads another, so their order does not matter.
     */
    public ConditionEnt(BusinessObjectInstance businessObject) {

        this.setStatus(businessObject.getString("lookupValue"));
        // priority is only read when the schema defines it; otherwise it defaults to 0
        if (businessObject.getSchemaMD().getFieldNamed("priority") != null)
            this.setPriority(businessObject.getNumber("priority").intValue());
        else
            this.setPriority(0);
        this.setCondition(businessObject.getExtendedLookupId("condition"));

    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCondition(ExtendedLookupValue_Id condition) {
        this.condition = condition;
    }

    public ExtendedLookupValue_Id getCondition() {
        return condition;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

}
