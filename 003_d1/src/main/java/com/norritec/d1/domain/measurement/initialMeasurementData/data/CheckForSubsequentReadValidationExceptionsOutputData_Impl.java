/*
 * Holds six values for a caller to set and read back: a date-time, two ICU decimal amounts, two
 * condition strings and a message data object. Every method is a plain getter or setter over its
 * own field. Nothing is computed, checked or shared between fields, so call order matters only in
 * that a value must be set before it is read.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.data.MdmMessageData;

/**
 * Implements the output data interface by extending GenericBusinessComponent. Each field starts as
 * null, and its getter returns null until the matching setter has run.
 */
public class CheckForSubsequentReadValidationExceptionsOutputData_Impl extends GenericBusinessComponent implements
		CheckForSubsequentReadValidationExceptionsOutputData {

	private DateTime tmpSubsequentReadingDTTM;
	/**
	 * Uses com.ibm.icu.math.BigDecimal rather than java.math.BigDecimal, so values coming from
	 * code that works with the JDK type must be converted before they are set here.
	 */
	private BigDecimal tmpSubsequentReading;
	private String tmpSubsequentReadingCondition;
	private BigDecimal tmpSubsequentReadingQuantity;
	private String tmpSubsequentReadingFinalCondition;
	private MdmMessageData messageData;

	@Override
	public DateTime getTmpSubsequentReadingDTTM() {
		return tmpSubsequentReadingDTTM;
	}

	@Override
	public void setTmpSubsequentReadingDTTM(DateTime tmpSubsequentReadingDTTM) {
		this.tmpSubsequentReadingDTTM = tmpSubsequentReadingDTTM;
	}

	@Override
	public BigDecimal getTmpSubsequentReading() {
		return tmpSubsequentReading;
	}

	@Override
	public void setTmpSubsequentReading(BigDecimal tmpSubsequentReading) {
		this.tmpSubsequentReading = tmpSubsequentReading;
	}

	@Override
	public String getTmpSubsequentReadingCondition() {
		return tmpSubsequentReadingCondition;
	}

	@Override
	public void setTmpSubsequentReadingCondition(String tmpSubsequentReadingCondition) {
		this.tmpSubsequentReadingCondition = tmpSubsequentReadingCondition;
	}

	@Override
	public BigDecimal getTmpSubsequentReadingQuantity() {
		return tmpSubsequentReadingQuantity;
	}

	@Override
	public void setTmpSubsequentReadingQuantity(BigDecimal tmpSubsequentReadingQuantity) {
		this.tmpSubsequentReadingQuantity = tmpSubsequentReadingQuantity;
	}

	@Override
	public String getTmpSubsequentReadingFinalCondition() {
		return tmpSubsequentReadingFinalCondition;
	}

	@Override
	public void setTmpSubsequentReadingFinalCondition(String tmpSubsequentReadingFinalCondition) {
		this.tmpSubsequentReadingFinalCondition = tmpSubsequentReadingFinalCondition;
	}

	@Override
	public MdmMessageData getMessageData() {
		return messageData;
	}

	@Override
	public void setMessageData(MdmMessageData messageData) {
		this.messageData = messageData;
	}

}
