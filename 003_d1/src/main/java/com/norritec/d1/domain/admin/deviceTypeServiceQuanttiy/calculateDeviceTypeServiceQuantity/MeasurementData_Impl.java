/*
 * Implements the measurement entry with three plain fields and pass-through accessors on top of
 * the generic business component base class.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

/**
 * This is implementation for the business component MeasurementData. The extendable class for the
 * business component.
 * 
 */
public class MeasurementData_Impl extends GenericBusinessComponent implements MeasurementData {

	/**
	 * Fields stay unset until assigned, so a fresh instance reports null for the sequence number,
	 * quantity and condition. The setters accept any value, including null or a duplicate sequence
	 * number.
	 */
	private BigInteger sequenceNumber;
	private BigDecimal quantity;
	private String measurementCondition;

	public BigInteger getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(BigInteger sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public String getMeasurementCondition() {
		return measurementCondition;
	}

	public void setMeasurementCondition(String measurementCondition) {
		this.measurementCondition = measurementCondition;
	}
}
