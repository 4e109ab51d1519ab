package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;

public class MeasurementCycleSchedule_Impl extends
        MeasurementCycleSchedule_Gen {

    /**
	 * Returns free format text describing
	 * this Measurement Cycle Scheduling instance.
	 * @return free format text describing
	 * the business object instance associated to this Measurement Cycle Scheduling instance.
	 */
    public String getInfo() {

        // Text comes from the FK reference option on the business object's maintenance object,
        // looked up with this entity's id. It is empty when that option resolves to nothing.
        BusinessObject bo = getBusinessObject();
        ForeignKeyReference fkRef =
                (ForeignKeyReference) bo.getMaintenanceObject().getFKReferenceOption().getEntity();

        if (isNull(fkRef)) {
            return "";
        } else {
            return fkRef.getInfo(this.getId());
        }
    }
}
