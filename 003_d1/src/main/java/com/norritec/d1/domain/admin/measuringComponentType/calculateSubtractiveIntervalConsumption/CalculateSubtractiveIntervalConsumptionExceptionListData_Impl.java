/*
 * Stores one exception list entry in plain fields and orders entries by their previous measurement
 * start time. Setters keep the given references, including the message parameter list, without
 * copying.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;

import java.math.BigInteger;
import java.util.List;

public class CalculateSubtractiveIntervalConsumptionExceptionListData_Impl extends GenericBusinessComponent implements CalculateSubtractiveIntervalConsumptionExceptionListData,Comparable {

	private BigInteger sequence;
	private DateTime previousMeasurementStartDateTime;
	private BigInteger messageCategory;
	private BigInteger messageNumber;
	private List<MdmMessageParameterData> messageParameterList;
	
	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}

	
	public DateTime getPreviousMeasurementStartDateTime() {
		return previousMeasurementStartDateTime;
	}

	@Override
	public void setPreviousMeasurementStartDateTime(DateTime previousMeasurementStartDateTime) {
		this.previousMeasurementStartDateTime = previousMeasurementStartDateTime;
	}
	
	public BigInteger getMessageCategory() {
		return messageCategory;
	}

	public void setMessageCategory(BigInteger messageCategory) {
		this.messageCategory = messageCategory;
	}

	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	public void setMessageNumber(BigInteger messageNumber) {
		this.messageNumber = messageNumber;
	}
	
	public List<MdmMessageParameterData> getMessageParameterList() {
		return messageParameterList;
	}

	public void setMessageParameterList(List<MdmMessageParameterData> messageParameterList) {
		this.messageParameterList = messageParameterList;
	}
	
	

	/**
	 * Each field is concatenated as is, so unset fields print as null and the parameter list
	 * prints through its own toString.
	 */
	public String toString(){
		return "CalculateSubtractiveIntervalConsumptionExceptionListData_Impl [sequence="+sequence + ", previousMeasurementStartDateTime="+ previousMeasurementStartDateTime +", messageCategory="+ messageCategory +", messageNumber="+ messageNumber+", messageParameterList="+ messageParameterList +"]";
		
	}

	@Override
	public int compareTo(Object data) {
		// The argument is cast to the interface, so passing any other type throws
		// ClassCastException.
		DateTime previousMsrmtDttmArg = ((CalculateSubtractiveIntervalConsumptionExceptionListData) data).getPreviousMeasurementStartDateTime();
		DateTime previousMsrmtDttmObj = ((CalculateSubtractiveIntervalConsumptionExceptionListData) this).getPreviousMeasurementStartDateTime();
		// The argument's date is compared with this entry's, the reverse of the usual
		// this-versus-argument order. With an earlier entry A, a later entry B and DateTime
		// ordering earlier before later, A.compareTo(B) is positive, so a sort puts B first and
		// the latest start times come first. A null date on the argument throws
		// NullPointerException, and sequence is ignored, so ties rest on DateTime.compareTo alone.
		return previousMsrmtDttmArg.compareTo(previousMsrmtDttmObj);
	}
}
