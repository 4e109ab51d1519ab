/*
 * Declares a component that carries an acceptable percentage with bottom and top range values,
 * plus a nested factory that obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface VeeNonNormalData extends BusinessComponent {

	/**
	 * The percentage is an ICU BigDecimal, while the range bounds are whole-number
	 * java.math.BigIntegers.
	 */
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

		public static VeeNonNormalData newInstance() {
			return (VeeNonNormalData) SessionHolder.getSession().getBusinessComponent(VeeNonNormalData.class);
		}
	}

}
