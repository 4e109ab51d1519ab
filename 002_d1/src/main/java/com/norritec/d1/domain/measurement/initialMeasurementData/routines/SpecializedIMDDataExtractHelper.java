/*
 * Declares a business component that holds an extract date/time, a maintenance object id and lag
 * days, and can update or revert a control extract date/time and derive an IMD from-date/time from
 * an extract date/time. The nested Factory supplies implementations.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface SpecializedIMDDataExtractHelper extends BusinessComponent {

	public DateTime getCurrentExtractDateTime();
	public String getMaintenanceObjectId();
	public BigInteger getLagDays();
	public void updateControlExtractDateTime();
	public DateTime getImdFromDateTime(DateTime extractDateTime);
	public DateTime getLastExtractDateTime();
	public void revertControlExtractDateTime(DateTime lastExtractDateTime);
	public void setCurrentExtractDateTime(DateTime currentExtractDateTime);
	public void setMaintenanceObjectId(String maintenanceObjectId);
	public void setLagDays(BigInteger lagDays);

	/**
	 * The implementation comes from the current session's business component lookup, not from a
	 * constructor. HistoricalIMDDataExtractHelper_Impl calls setCurrentExtractDateTime on it
	 * before getImdFromDateTime.
	 */
	static class Factory {
		public static com.norritec.d1.domain.measurement.initialMeasurementData.routines.SpecializedIMDDataExtractHelper newInstance() {
			return (com.norritec.d1.domain.measurement.initialMeasurementData.routines.SpecializedIMDDataExtractHelper) SessionHolder
					.getSession()
					.getBusinessComponent(com.norritec.d1.domain.measurement.initialMeasurementData.routines.SpecializedIMDDataExtractHelper.class);
		}
	}

}
