/*
 * Declares one interval entry, a measurement paired with a sequence number. Instances come from
 * the session-backed Factory.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface IntervalListData extends BusinessComponent {

	BigDecimal getMeasurement();

	

	void setMeasurement(BigDecimal number);

	

	/**
	 * The sequence uses java.math.BigInteger while the measurement uses the ICU BigDecimal, so the
	 * two values come from different libraries.
	 */
	BigInteger getSequence();

	

	void setSequence(BigInteger number);

	

    public static class Factory {

        public static IntervalListData newInstance(){
            return (IntervalListData) SessionHolder.getSession().getBusinessComponent(IntervalListData.class);
        }
    }

}
