/*
 * Declares a helper that holds extract settings: current and last extract date-times, a
 * maintenance object code and lag days. It computes the measurement cutoff date from these
 * settings and moves a data export control's export-through date-time forward or back. A factory
 * fetches the implementation from the session.
 */
package com.norritec.d1.domain.measurement.measurement.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface SpecializedMeasurementDataExtractHelper extends BusinessComponent{
	 void updateControlExtractDateTime();
	 void revertControlExtractDateTime(DateTime revertDateTime);	
	 DateTime getMeasurementStartDateTime(DateTime lastExtractDTTM);
	 DateTime getLastExtractDateTime();
	 DateTime getCurrentExtractDateTime();
	 String getMaintenanceObjectId();
	 BigInteger getLagDays();
	 void setCurrentExtractDateTime(DateTime currentExtractDateTime);
	 void setMaintenanceObjectId(String maintenanceObjectId);
	 void setLagDays(BigInteger lagDays);
	static class Factory {
		public static SpecializedMeasurementDataExtractHelper newInstance() {
			return (SpecializedMeasurementDataExtractHelper) SessionHolder.getSession().
					getBusinessComponent(SpecializedMeasurementDataExtractHelper.class);
		}
	}
}
