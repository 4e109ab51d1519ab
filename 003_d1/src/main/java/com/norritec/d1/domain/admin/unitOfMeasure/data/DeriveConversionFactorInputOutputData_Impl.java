/*
 * Backs the derive-conversion-factor holder with six plain fields that setters overwrite and
 * getters return unchanged. No value is checked, so null is accepted. Each getter returns null
 * until its setter has run, and nothing ties the values to one another.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

import java.math.BigInteger;

public class DeriveConversionFactorInputOutputData_Impl extends GenericBusinessComponent
		implements DeriveConversionFactorInputOutputData {

	/**
	 * Each source and target pair combines a unit of measure with a TimeInterval. The setters
	 * store the caller's references without copying them.
	 */
	private UnitOfMeasureD1 sourceUom;

	private TimeInterval sourceSpi;

	private UnitOfMeasureD1 targetUom;

	private TimeInterval targetSpi;

	/**
	 * Uses the ICU BigDecimal that the interface declares, while intervalRatio below uses
	 * java.math.BigInteger.
	 */
	private BigDecimal conversionFactor;

	private BigInteger intervalRatio;

	@Override
	public void setSourceUom(UnitOfMeasureD1 sourceUom) {

		this.sourceUom = sourceUom;
	}

	@Override
	public void setSourceSpi(TimeInterval sourceSpi) {

		this.sourceSpi = sourceSpi;
	}

	@Override
	public void setTargetUom(UnitOfMeasureD1 targetUom) {

		this.targetUom = targetUom;
	}

	@Override
	public void setTargetSpi(TimeInterval targetSpi) {

		this.targetSpi = targetSpi;
	}

	@Override
	public void setConversionFactor(BigDecimal conversionFactor) {

		this.conversionFactor = conversionFactor;

	}

	@Override
	public void setIntervalRatio(BigInteger intervalRatio) {

		this.intervalRatio = intervalRatio;
	}

	public UnitOfMeasureD1 getSourceUom() {

		return sourceUom;
	}

	public TimeInterval getSourceSpi() {

		return this.sourceSpi;
	}

	public UnitOfMeasureD1 getTargetUom() {

		return this.targetUom;
	}

	public TimeInterval getTargetSpi() {

		return this.targetSpi;
	}

	public BigDecimal getConversionFactor() {

		return this.conversionFactor;
	}

	public BigInteger getIntervalRatio() {

		return this.intervalRatio;
	}
}
