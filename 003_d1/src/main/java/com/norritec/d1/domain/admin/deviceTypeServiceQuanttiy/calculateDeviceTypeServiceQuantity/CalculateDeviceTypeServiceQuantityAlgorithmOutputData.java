/*
 * Declares the result component that the spot fills: an overall quantity with its unit of measure,
 * and a list of measurement entries together with a start date-time and an interval length.
 * Instances come from the nested Factory, which looks the implementation up in the current
 * session.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.util.List;

/**
 * Output business component for the calculate device type service quantity algorithm spot.
 * CalculateDeviceTypeServiceQuantityAlgorithmOutputData_Impl implements it.
 * 
 */
public interface CalculateDeviceTypeServiceQuantityAlgorithmOutputData extends BusinessComponent {

	List<MeasurementData> getMeasurementList();

	void setMeasurementList(List<MeasurementData> measurementList);

	TimeInterval getSecondsPerInterval();

	void setSecondsPerInterval(TimeInterval secondsPerInterval);

	DateTime getStartDateTime();

	void setStartDateTime(DateTime startDateTime);

	UnitOfMeasureD1 getUom();

	void setUom(UnitOfMeasureD1 uom);

	/**
	 * Quantities use the ICU BigDecimal type, not java.math.BigDecimal, so values computed with
	 * standard Java arithmetic must be converted before they are set.
	 */
	BigDecimal getQuantity();

	void setQuantity(BigDecimal quantity);

	/**
	 * Business Component Factory.
	 */
	class Factory {
		public static CalculateDeviceTypeServiceQuantityAlgorithmOutputData newInstance() {
			return (CalculateDeviceTypeServiceQuantityAlgorithmOutputData) SessionHolder.getSession()
					.getBusinessComponent(CalculateDeviceTypeServiceQuantityAlgorithmOutputData.class);
		}
	}

}
