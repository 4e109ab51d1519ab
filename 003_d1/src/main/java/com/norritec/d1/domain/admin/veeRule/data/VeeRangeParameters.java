/*
 * Declares a component that holds high and low tolerances, each as a Factor together with a
 * percentage. A nested factory obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.entities.Factor;

public interface VeeRangeParameters extends BusinessComponent {

	/**
	 * Each side carries both a Factor and a percentage. Nothing here says which one applies or
	 * requires that only one is set.
	 */
	public Factor getHighToleranceFactor();

	public void setHighToleranceFactor(final Factor highToleranceFactor);

	public BigDecimal getHighTolerancePercentage();

	public void setHighTolerancePercentage(final BigDecimal highTolerancePercentage);

	public Factor getLowToleranceFactor();

	public void setLowToleranceFactor(final Factor lowToleranceFactor);

	public BigDecimal getLowTolerancePercentage();

	public void setLowTolerancePercentage(final BigDecimal lowTolerancePercentage);

	/**
	 * Static factory for creating new instance of this interface
	 */
	public static class Factory {

		/**
		 * Obtains the implementation from the current session and casts it to this interface.
		 */
		public static VeeRangeParameters newInstance() {
			return (VeeRangeParameters) SessionHolder.getSession().getBusinessComponent(VeeRangeParameters.class);
		}
	}

}
