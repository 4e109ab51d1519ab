/*
 * Backs the interval reading contract with plain private fields. Each setter stores the given
 * reference as is, with no copying, validation or conversion, and each getter returns that same
 * reference. The fields have no initializers, so every value reads null until it is set.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.d1.api.lookup.UserEditedLookup;

public class IntervalMeasurementData_Impl extends
		com.norritec.base.api.GenericBusinessComponent implements
		com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData {

	private com.norritec.base.api.datatypes.DateTime measurementDateTime;
	/**
	 * An ICU BigDecimal, not java.math.BigDecimal, so a caller holding a java.math value must
	 * convert it before calling setQuantity.
	 */
	private com.ibm.icu.math.BigDecimal quantity;
	/**
	 * BigInteger has no fixed size, so a sequence value cannot overflow, but nothing here rejects
	 * negative or repeated values.
	 */
	private java.math.BigInteger sequence;
	private com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id finalCondition;
	private com.norritec.d1.api.lookup.UserEditedLookup userEditedFlag;
	private com.norritec.base.api.datatypes.DateTime measurementStandardDateTime;
	/**
	 * Stays null unless setGap is called, which keeps the unset case apart from an explicit false.
	 */
	private Boolean gap;

	public com.norritec.base.api.datatypes.DateTime getMeasurementDateTime() {
		return measurementDateTime;
	}

	public void setMeasurementDateTime(
			com.norritec.base.api.datatypes.DateTime value) {
		measurementDateTime = value;
	}

	public com.ibm.icu.math.BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(com.ibm.icu.math.BigDecimal value) {
		quantity = value;
	}

	public java.math.BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(java.math.BigInteger value) {
		sequence = value;
	}

	public com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id getFinalCondition() {
		return finalCondition;
	}

	public void setFinalCondition(
			com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id value) {
		finalCondition = value;
	}

	public UserEditedLookup getUserEditedFlag() {
		return userEditedFlag;
	}
	
	public Boolean getGap() {
		return gap;
	}

	public void setGap(Boolean value) {
		gap = value;
	}

	public void setUserEditedFlag(UserEditedLookup value) {
		userEditedFlag = value;
	}

	public com.norritec.base.api.datatypes.DateTime getMeasurementStandardDateTime() {
		return measurementStandardDateTime;
	}

	public void setMeasurementStandardDateTime(
			com.norritec.base.api.datatypes.DateTime value) {
		measurementStandardDateTime = value;
	}

}
