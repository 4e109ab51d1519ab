/*
 * Declares one condition range entry: its bottom and top lengths, a count of measurements within
 * it and the sum of their values, with a Factory that takes the implementation from the current
 * session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface ConditionRangeCountListData extends BusinessComponent {

	BigInteger getBottomRangeCondition();

	void setBottomRangeCondition(BigInteger bottomRangeCondition);

	BigInteger getNumberOfMeasurementsWithinRange();

	void setNumberOfMeasurementsWithinRange(BigInteger numberOfMeasurementsWithinRange);

	BigInteger getTopRangeCondition();

	void setTopRangeCondition(BigInteger topRangeCondition);

	/**
	 * The sum uses the ICU4J BigDecimal imported above, not java.math.BigDecimal, so values from
	 * standard Java arithmetic need converting before they are set.
	 */
	BigDecimal getSumOfMeasurementValuesInConditionRange();

	void setSumOfMeasurementValuesInConditionRange(BigDecimal sumOfMeasurementValuesInConditionRange);

	public  static class Factory{public static ConditionRangeCountListData newInstance(){return (((ConditionRangeCountListData)(SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.veeRule.data.ConditionRangeCountListData.class))));}
	}
	
}
