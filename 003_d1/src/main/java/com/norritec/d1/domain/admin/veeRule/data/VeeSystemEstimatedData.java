/*
 * Declares a component with an acceptable percentage and bottom and top range values, plus a
 * session-backed factory. It has the same shape as VeeNonNormalData but is a separate type.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface VeeSystemEstimatedData extends BusinessComponent {

	public BigDecimal getAcceptablePercentage();

	public void setAcceptablePercentage(final BigDecimal acceptablePercentage);

	public BigInteger getBottomRangeValue();

	public void setBottomRangeValue(final BigInteger bottomRangeValue);

	public BigInteger getTopRangeValue();

	public void setTopRangeValue(final BigInteger topRangeValue);

	/**
	 * Static factory for creating new instance of this interface
	 */
	public static class Factory {

		/**
		 * Asks the current session for the component registered under this interface and casts it.
		 */
		public static VeeSystemEstimatedData newInstance() {
			return (VeeSystemEstimatedData) SessionHolder.getSession().getBusinessComponent(
					VeeSystemEstimatedData.class);
		}
	}

}
