/*
 * Declares the contract for one interval reading as a business component. It has a getter and
 * setter pair for each value and a nested Factory that gets instances from the current session, so
 * callers never construct the concrete class.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.api.lookup.UserEditedLookup;

public interface IntervalMeasurementData extends BusinessComponent {

	public com.norritec.base.api.datatypes.DateTime getMeasurementDateTime();

	public void setMeasurementDateTime(
			com.norritec.base.api.datatypes.DateTime value);

	public com.ibm.icu.math.BigDecimal getQuantity();

	public void setQuantity(com.ibm.icu.math.BigDecimal value);

	public java.math.BigInteger getSequence();

	public void setSequence(java.math.BigInteger value);

	public com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id getFinalCondition();

	public void setFinalCondition(
			com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id value);

	public UserEditedLookup getUserEditedFlag();
	
	/**
	 * Returns a boxed Boolean, so null is a third state besides true and false; unboxing it
	 * straight into a condition throws NullPointerException when nothing was set.
	 */
	public Boolean getGap();

	public void setGap(Boolean value);

	public void setUserEditedFlag(UserEditedLookup value);

	public com.norritec.base.api.datatypes.DateTime getMeasurementStandardDateTime();

	public void setMeasurementStandardDateTime(
			com.norritec.base.api.datatypes.DateTime value);

	public static class Factory {

		public static IntervalMeasurementData newInstance() {
			// The cast throws ClassCastException if the session returns an object that does not
			// implement this interface.
			return (com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData) com.norritec.base.support.context.SessionHolder
					.getSession().getBusinessComponent(
							com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData.class);
		}
	}
}
