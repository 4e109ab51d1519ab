/*
 * Computes the factor that converts a quantity from a source unit of measure to a target unit, and
 * the ratio between their interval periods (SPIs), and writes both back into the data object it
 * was given. The public method runs four steps in order over instance fields. The retrieve step
 * copies the units, their base units, magnitudes, peak-quantity lookups and SPIs into fields.
 * Validation treats a unit with no base as its own base and checks that both units share a base.
 * The factor step divides the magnitudes and adjusts for peak versus non-peak units using the
 * source SPI, and the ratio step compares the two SPIs; problems are reported through addError.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;

import java.math.BigInteger;

/**
 * Derive conversion factor and interval ratio
 */

public class DeriveConversionFactorAndIntervalRatio_Impl extends GenericBusinessComponent implements DeriveConversionFactorAndIntervalRatio{
		
	/**
	 * Paired with the source SPI in seconds when converting between peak and non-peak units: a
	 * 900-second SPI gives 3600/900 = 4 in one direction and 900/3600 = 0.25 in the other.
	 */
	private static final long MINUTES_PER_DAY = 3600L;
	
	/**
	 * These fields hold per-call state filled by retrieveSourceAndTargetUOM, and every later step
	 * reads them, so that step must run first.
	 */
	private UnitOfMeasureD1 sourceUom = null;
	private UnitOfMeasureD1 sourceBaseUom = null;
	private BigInteger sourceMagnitude = null;
	private MeasuresPeakQuantityLookup sourceMeasuresPeakQuantityLookup = null;
	private TimeInterval sourceSpi = TimeInterval.ZERO; 
	/**
	 * Keys passed to RoundingHelper: fieldName selects the math context and scale for the factor,
	 * and magnitudeFieldName selects the context used when dividing magnitudes.
	 */
	private String  fieldName = "D1_CONV_FACTOR_CONTEXT";
	private String  magnitudeFieldName = "MAGNITUDE";
	
	private UnitOfMeasureD1 targetUom = null;
	private UnitOfMeasureD1 targetBaseUom = null;
	private BigInteger targetMagnitude = null;
	private MeasuresPeakQuantityLookup targetMeasuresPeakQuantityLookup = null;	
	private TimeInterval targetSpi = TimeInterval.ZERO;
	
	public DeriveConversionFactorInputOutputData deriveConversionFactorAndIntervalRatio(DeriveConversionFactorInputOutputData inputOutputData){
		// Order matters, because validation and both calculations read the fields this call fills.
		retrieveSourceAndTargetUOM(inputOutputData);		
		validateTargetAndSourceUOM(inputOutputData);
		//Determine UOM conversion factor
		BigDecimal uomConversionFactor = determineUOMConversionFactor(inputOutputData);
		//Set the Conversion factor and determine the Interval Ratio
		inputOutputData.setConversionFactor(uomConversionFactor);		
		// The ratio is null when neither SPI is longer than zero, and it is stored on the data
		// object as is.
		BigInteger intervalRatio = determineIntervalRatio(uomConversionFactor);
		inputOutputData.setIntervalRatio(intervalRatio);
		
		return inputOutputData;
	}	
	/*****************************************
	 *get Source and Target UOM and populate corresponding fields
	 *****************************************/
	private void retrieveSourceAndTargetUOM(DeriveConversionFactorInputOutputData inputOutputData){
		
		//Source UOM
		sourceUom = inputOutputData.getSourceUom();
		// A unit with no base unit id leaves sourceBaseUom as it was, and
		// validateTargetAndSourceUOM then treats the unit as its own base.
		if(notNull(sourceUom.getBaseUnitOfMeasureId())){
			sourceBaseUom = (UnitOfMeasureD1) sourceUom.getBaseUnitOfMeasureId().getEntity();
		}	
		sourceMagnitude = sourceUom.getMagnitude();
		sourceMeasuresPeakQuantityLookup = sourceUom.getMeasuresPeakQuantity();
		// The SPIs come from the data object, not from the units, and may be null;
		// determineIntervalRatio later replaces null with zero.
		sourceSpi = inputOutputData.getSourceSpi();
		
		//Target UOM
		targetUom  = inputOutputData.getTargetUom();
		if(notNull(targetUom.getBaseUnitOfMeasureId())){
			targetBaseUom = (UnitOfMeasureD1) targetUom.getBaseUnitOfMeasureId().getEntity();
		}
		targetMagnitude = targetUom.getMagnitude();
		targetMeasuresPeakQuantityLookup = targetUom.getMeasuresPeakQuantity();	
		targetSpi = inputOutputData.getTargetSpi();
	}
	
	
	/*****************************************
	 *Validate source UOM and target UOM 
	 *if Base UOM is NULL populate with UOM id
	 *****************************************/
	private void validateTargetAndSourceUOM(DeriveConversionFactorInputOutputData inputOutputData){
				
		//If base UOM is NULL, populate base UOM with UOM id
		if(isNull(sourceBaseUom)){
			sourceBaseUom = sourceUom;
		} 
		if(isNull(targetBaseUom)){
			targetBaseUom = targetUom;
		} 
		
		// Bases are compared by id value, so a unit and another unit that names it as base both
		// resolve to the same id and pass, while any other pair gets an error.
		if(!sourceBaseUom.getId().getIdValue().equals(targetBaseUom.getId().getIdValue())){
			this.addError(MessageRepository.sourceAndTargetHasDifferentBaseUom(
					inputOutputData.getSourceUom().getId().getIdValue(),
					inputOutputData.getTargetUom().getId().getIdValue()));
		}	
		
	}
	
	/*****************************************
	 *Determine the UOM conversion factor
	 *****************************************/
	private BigDecimal determineUOMConversionFactor(DeriveConversionFactorInputOutputData inputOutputData){
		RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
		MathContext mathContext = roundingHelper.getContext(fieldName);
		// An identical source and target give a factor of 1 without reading magnitudes, lookups or
		// the SPI.
		if(inputOutputData.getSourceUom().equals(inputOutputData.getTargetUom())){
			return BigDecimal.valueOf(1L);
		}		
		// Magnitude ratio, for example a source of 1000 over a target of 1 gives 1000, which is
		// then rescaled to the factor's scale; a zero target magnitude makes the ICU divide throw
		// ArithmeticException.
		BigDecimal sourceDivideTarget = new BigDecimal(sourceMagnitude).divide(new BigDecimal(targetMagnitude), roundingHelper.getContext(magnitudeFieldName));

		sourceDivideTarget = roundingHelper.scaleValue(fieldName, sourceDivideTarget);
		BigDecimal uomConversionFactor = sourceDivideTarget;
		
		// Units of the same peak-quantity kind need no time adjustment, so the SPI is not checked
		// on this path.
		if(sourceUom.getMeasuresPeakQuantity().value().equals(targetUom.getMeasuresPeakQuantity().value())){			
			return uomConversionFactor;
		}
		
		// Converting between peak and non-peak needs a source SPI that is longer than zero and
		// fits a whole number of times into a day.
		if(sourceSpi != null && sourceSpi.isLongerThan(TimeInterval.ZERO)){
		} else {
			this.addError(MessageRepository.sourceSpiRequiredIfFromPeakToNonPeak(sourceSpi));
		}
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
		if(iph.isSPIMultipleOfDay(sourceSpi)){
		} else {
			this.addError(MessageRepository.sourceSpiMustBeMultipleIntervalOfADay(sourceSpi));
		}
		
		if(sourceMeasuresPeakQuantityLookup.isDoesNotMeasurePeakQuantity() && targetMeasuresPeakQuantityLookup.isMeasurePeakQuantity()){
			// Non-peak to peak multiplies by 3600 over the SPI seconds: a ratio of 1 with a
			// 900-second SPI gives 1 × 3600/900 = 4, which is then scaled.
			uomConversionFactor = sourceDivideTarget.multiply(BigDecimal.valueOf(MINUTES_PER_DAY).divide(BigDecimal.valueOf(sourceSpi.getAsSeconds()),mathContext),mathContext);
			uomConversionFactor = roundingHelper.scaleValue(fieldName, uomConversionFactor);
			return uomConversionFactor;
			
		} else if (sourceMeasuresPeakQuantityLookup.isMeasurePeakQuantity() && targetMeasuresPeakQuantityLookup.isDoesNotMeasurePeakQuantity()){
			// Peak to non-peak is the inverse: a ratio of 1 with a 900-second SPI gives 1 ×
			// 900/3600 = 0.25.
			uomConversionFactor = sourceDivideTarget.multiply(BigDecimal.valueOf(sourceSpi.getAsSeconds()).divide(BigDecimal.valueOf(MINUTES_PER_DAY),mathContext),mathContext);		
			uomConversionFactor = roundingHelper.scaleValue(fieldName, uomConversionFactor);
			return uomConversionFactor;
		}

		// Reached when the two lookup values differ but match neither pair above, and returns the
		// plain magnitude ratio.
		return uomConversionFactor;
	}
		
	
	/*****************************************
	 *Determine the Interval Ratio
	 *****************************************/
	private BigInteger determineIntervalRatio(BigDecimal uomConversionFactor){			
		
		BigInteger intervalRatio = BigInteger.ZERO;
		
		// Null SPIs become zero so that the comparisons below need no null checks.
		if(sourceSpi == null){
			sourceSpi = TimeInterval.ZERO;
		}
		if(targetSpi == null){
			targetSpi = TimeInterval.ZERO;
		}
		// Either both SPIs are set or neither: neither yields null, meaning no interval ratio, and
		// only one set is an error.
		if(!sourceSpi.isLongerThan(TimeInterval.ZERO) && !targetSpi.isLongerThan(TimeInterval.ZERO)){ 
			//Both SPI are null or zero
			return null;
		} else if (!sourceSpi.isLongerThan(TimeInterval.ZERO) && targetSpi.isLongerThan(TimeInterval.ZERO)){
			//Source SPI is null or zero while target is a non-zero value
			this.addError(MessageRepository.eitherSourceOrTargetSpiIsInvalid(sourceSpi, targetSpi));
		} else if (sourceSpi.isLongerThan(TimeInterval.ZERO) && !targetSpi.isLongerThan(TimeInterval.ZERO)){
			//Target SPI is null or zero while source is a non-zero value
			this.addError(MessageRepository.eitherSourceOrTargetSpiIsInvalid(sourceSpi, targetSpi));
		}		
		
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();		
		//At this point, both source and target SPI are non-zero, non-null values
		if(iph.isSPIMultipleOfDay(sourceSpi)){		
		} else {
			this.addError(MessageRepository.sourceSpiMustBeMultipleIntervalOfADay(sourceSpi));
		}
		if(iph.isSPIMultipleOfDay(targetSpi)){
		} else {
			this.addError(MessageRepository.targetSpiMustBeMultipleIntervalOfADay(targetSpi));
		}
		//Check if source SPI and target SPI are the same
		if(sourceSpi.compareTo(targetSpi) == 0){
			// Equal SPIs give a ratio of 1.
			return BigInteger.ONE;			
		} else if (sourceSpi.compareTo(targetSpi) == 1){
			if(iph.isSPI1MultipleOfSPI2(targetSpi,sourceSpi)){
				intervalRatio = iph.getIntervalRatio(targetSpi, sourceSpi);
			} else {
				this.addError(MessageRepository.targetSpiMustBeMultipleIntervalOfSourceSpi(sourceSpi,targetSpi));
			}			
		}	else if (sourceSpi.compareTo(targetSpi) == -1){
			if(iph.isSPI1MultipleOfSPI2(sourceSpi,targetSpi)){
				intervalRatio = iph.getIntervalRatio(sourceSpi, targetSpi);
			} else {
				this.addError(MessageRepository.sourceSpiMustBeMultipleIntervalOfTargetSpi(sourceSpi,targetSpi));
			}
		}

		return intervalRatio;		
	}
}
