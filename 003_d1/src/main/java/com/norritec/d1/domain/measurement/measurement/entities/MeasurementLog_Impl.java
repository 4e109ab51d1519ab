/*
 * Builds the log's info text through the foreign-key reference option of its business object's
 * maintenance object.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;

public class MeasurementLog_Impl extends MeasurementLog_Gen {
  
  public String getInfo() {
    ForeignKeyReference fkRef = getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();
    // Empty text if no reference is set.
    if (isNull(fkRef)) {
    	return "";
    } else {
    	return fkRef.getInfo(this.getId());
    }
  }
}
