/*
 * Declares a business component that holds six values, each read and written through a getter and
 * setter pair: a source and a target unit of measure, a TimeInterval for each, a conversion factor
 * and an interval ratio. UnitOfMeasureD1.invokeDeriveConversionFactor returns this type.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.math.BigInteger;

public interface DeriveConversionFactorInputOutputData extends BusinessComponent {

	public static class Factory {

		public static DeriveConversionFactorInputOutputData newInstance() {
			// Instances come from the current session's business component lookup rather than a
			// constructor, and the result is cast to this interface.
			return (DeriveConversionFactorInputOutputData) SessionHolder.getSession()
					.getBusinessComponent(DeriveConversionFactorInputOutputData.class);
		}
	}

	public void setSourceUom(UnitOfMeasureD1 unitOfMeasure);

	public void setSourceSpi(TimeInterval sourceSpi);

	public void setTargetUom(UnitOfMeasureD1 targetUom);

	public void setTargetSpi(TimeInterval targetSpi);

	/**
	 * The factor is an ICU BigDecimal from com.ibm.icu.math, not java.math.BigDecimal, so callers
	 * must pass that type.
	 */
	public void setConversionFactor(BigDecimal conversionFactor);

	public void setIntervalRatio(BigInteger intervalRatio);

	public UnitOfMeasureD1 getSourceUom();

	public TimeInterval getSourceSpi();

	public UnitOfMeasureD1 getTargetUom();

	public TimeInterval getTargetSpi();

	public BigDecimal getConversionFactor();

	public BigInteger getIntervalRatio();

}
