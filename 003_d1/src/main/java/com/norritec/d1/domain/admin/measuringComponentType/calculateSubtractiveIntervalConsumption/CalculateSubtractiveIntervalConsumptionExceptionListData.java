/*
 * Describes one exception list entry of the subtractive interval consumption calculation: a
 * sequence number, the previous measurement's start time, a message category and number, and the
 * message parameters. It extends raw Comparable, so compareTo takes an Object that implementations
 * must cast, and Factory obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;

import java.math.BigInteger;
import java.util.List;

public interface CalculateSubtractiveIntervalConsumptionExceptionListData extends BusinessComponent, Comparable {

	BigInteger getSequence();

	void setSequence(BigInteger sequence);

	DateTime getPreviousMeasurementStartDateTime();

	void setPreviousMeasurementStartDateTime(DateTime previousMeasurementStartDateTime);

	BigInteger getMessageCategory();

	void setMessageCategory(BigInteger messageCategory);

	BigInteger getMessageNumber();

	void setMessageNumber(BigInteger messageNumber);

	List<MdmMessageParameterData> getMessageParameterList();

	void setMessageParameterList(List<MdmMessageParameterData> messageParameterList);
	
	@Override
	String toString();

	/**
	 * The shown implementation orders entries by previous measurement start time, not by sequence.
	 */
	@Override
	public int compareTo(Object data);
	
	public static class Factory {
		
		public static CalculateSubtractiveIntervalConsumptionExceptionListData newInstance() {
			return (CalculateSubtractiveIntervalConsumptionExceptionListData)
				SessionHolder.getSession().getBusinessComponent(CalculateSubtractiveIntervalConsumptionExceptionListData.class);
			}
	}
}
