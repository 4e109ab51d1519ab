/*
 * Declares one entry of the spot's measurement list: a sequence number, a quantity and a
 * measurement condition string, created through the session-backed Factory.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface MeasurementData extends BusinessComponent {

	/**
	 * The sequence number is a java.math BigInteger, while the quantity is an ICU BigDecimal, so
	 * the two values come from different libraries.
	 */
	public BigInteger getSequenceNumber();

	public void setSequenceNumber(BigInteger sequenceNumber);

	public BigDecimal getQuantity();

	public void setQuantity(BigDecimal quantity);

	public String getMeasurementCondition();

	public void setMeasurementCondition(String measurementCondition);

	/**
	 * Business Component Factory.
	 */
	class Factory {
		public static MeasurementData newInstance() {
			return (MeasurementData) SessionHolder.getSession().getBusinessComponent(MeasurementData.class);
		}
	}

}
