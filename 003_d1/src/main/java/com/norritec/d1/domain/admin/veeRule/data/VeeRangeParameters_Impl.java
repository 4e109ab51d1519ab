/*
 * Implements the tolerance parameters as four private fields behind getters and setters that store
 * and return values unchanged. Fields start as null and stay so until set, so readers must handle
 * a missing factor or percentage on either side.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.factor.entities.Factor;

public class VeeRangeParameters_Impl extends GenericBusinessComponent implements VeeRangeParameters {

	/**
	 * Nothing ties the high fields to the low ones. A high value below the low one, or one side
	 * left null, is stored without complaint.
	 */
	private Factor highToleranceFactor;

	private BigDecimal highTolerancePercentage;

	private Factor lowToleranceFactor;

	private BigDecimal lowTolerancePercentage;

	@Override
	public Factor getHighToleranceFactor() {
		return this.highToleranceFactor;
	}

	@Override
	public void setHighToleranceFactor(final Factor highToleranceFactor) {
		// Keeps the Factor reference as given, with no lookup or copy.
		this.highToleranceFactor = highToleranceFactor;

	}

	@Override
	public BigDecimal getHighTolerancePercentage() {
		return this.highTolerancePercentage;
	}

	@Override
	public void setHighTolerancePercentage(final BigDecimal highTolerancePercentage) {
		this.highTolerancePercentage = highTolerancePercentage;

	}

	@Override
	public Factor getLowToleranceFactor() {
		return this.lowToleranceFactor;
	}

	@Override
	public void setLowToleranceFactor(final Factor lowToleranceFactor) {
		this.lowToleranceFactor = lowToleranceFactor;

	}

	@Override
	public BigDecimal getLowTolerancePercentage() {
		return this.lowTolerancePercentage;
	}

	@Override
	public void setLowTolerancePercentage(final BigDecimal lowTolerancePercentage) {
		this.lowTolerancePercentage = lowTolerancePercentage;

	}

}
