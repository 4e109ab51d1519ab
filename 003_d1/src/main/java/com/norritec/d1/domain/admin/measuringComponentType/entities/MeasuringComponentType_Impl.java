/*
 * Supplies the behaviour behind the generated measuring component type entity. Value identifier
 * lookups, value derivation and SQL generation are handed to helper objects built by factories.
 * Most other methods each read one setting out of the business object data area text: they find
 * the first start tag and the first end tag of an element, take the text between them, and turn it
 * into a lookup, a number, a time or a time interval. They return null when the data area is null
 * or either tag is missing. No state is kept between calls, so each read fetches the data area
 * again and searches it afresh.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.ChartRenderingMethodLookup;
import com.norritec.d1.api.lookup.FlagFutureEstimateAsDoNotUseLookup;
import com.norritec.d1.api.lookup.IgnoreEstimateAsIMDStartReadingLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.PeriodicEstimationMethodLookup;
import com.norritec.d1.api.lookup.PriorEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.SubsequentEstimateReevaluationLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.generateSql.McTypeGenerateSql;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.MeasuringComponentTypeValueIdentifierRetriever;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationAlgorithmExecuter;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

public class  MeasuringComponentType_Impl extends MeasuringComponentType_Gen {
    /**
     * Given the UOM, TOU and SQI, returns the value identifier for this measuringComponentType.
     *
     * @see com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Gen#determineValueIdentifier(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1,
     *      com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1,
     *      com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1)
     */
    @Override
    public MeasuringComponentTypeValueIdentifier determineValueIdentifier(UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {
        // A new retriever is made on each call and is given this entity together with the three
        // inputs.
        MeasuringComponentTypeValueIdentifierRetriever mcTypeValueIDRetriever = MeasuringComponentTypeValueIdentifierRetriever.Factory.newInstance();
        return mcTypeValueIDRetriever.determineMeasuringComponentTypeValueIdentifier(thisEntity(), uom, tou, sqi);
    }
    
    /**
     * This method retrieves the MeasuringComponentTypeValueIdentifier that has a value identifier
     * of MEASUREMENT (PRIMARY). 
     * @see com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Gen#determinePrimaryMeasurementValueIdentifier()
     */
    @Override
    public MeasuringComponentTypeValueIdentifier determinePrimaryMeasurementValueIdentifier() {
        // The key is this entity paired with the MEASUREMENT value identifier type, so the
        // identifier is fetched directly by id rather than searched for. The generic entity that
        // getEntity returns is then cast.
        return (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(thisEntity(),ValueIdentifierTypeLookup.constants.MEASUREMENT).getEntity();
    }
    
    /**
     * Runs the value derivation algorithms on the given data.
     * 
     * @see com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Gen#deriveOtherValues(com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData,
     *      com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData)
     */
    @Override
    public ValueDerivationInputOutputData deriveOtherValues(ValueDerivationInputData inputData, ValueDerivationInputOutputData inputOutputData)  {
        // A fresh executer runs the algorithms on each call, and the object it returns is passed
        // straight back to the caller.
        return ValueDerivationAlgorithmExecuter.Factory.newInstance().execute(inputData, inputOutputData);
    }
    
	@Override
	public IgnoreEstimateAsIMDStartReadingLookup retrieveIgnoreEstimateAsIMDStartReading() {
		// The data area is searched as plain text, not parsed as XML. A tag written with
		// attributes, extra spaces or a namespace prefix does not match, and escaped characters in
		// the value are not decoded.
		String boDataAreaString = getBusinessObjectDataArea();

		String startTag = "<ignoreEstimateAsIMDStartReading>";
		String endTag = "</ignoreEstimateAsIMDStartReading>";

		String ignoreEstimateAsIMDStartReadingString = null;

		// Both tags must be present. Only the first occurrence of each is used, so if the element
		// is repeated, the first one's text is taken.
		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {

			ignoreEstimateAsIMDStartReadingString = boDataAreaString.substring(boDataAreaString.indexOf(startTag)
			        + startTag.length(), boDataAreaString.indexOf(endTag));

			// No blank check comes first here, so the text of an empty element goes to
			// LookupHelper as it is.
			return (IgnoreEstimateAsIMDStartReadingLookup) LookupHelper.getLookupInstance(
			        IgnoreEstimateAsIMDStartReadingLookup.class, ignoreEstimateAsIMDStartReadingString);
		}

		// Null covers both a missing data area and a missing element, so callers must treat it as
		// "not configured".
		return null;
	}
    
	
	@Override
	public BigDecimal retrieveMaxDaysOfEstimatesToIgnore() {
		String boDataAreaString = getBusinessObjectDataArea();

		String startTag = "<maxDaysOfEstimatesToIgnore>";
		String endTag = "</maxDaysOfEstimatesToIgnore>";

		String maxDaysOfEstimatesToIgnoreString = null;

		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {

			// Worked example: for the data area
			// "<maxDaysOfEstimatesToIgnore>30</maxDaysOfEstimatesToIgnore>", the start tag is
			// found at index 0 and is 28 characters long, and the end tag is found at index 30.
			// The substring from 28 to 30 is "30".
			maxDaysOfEstimatesToIgnoreString = boDataAreaString.substring(boDataAreaString.indexOf(startTag)
			        + startTag.length(), boDataAreaString.indexOf(endTag));

			// Nothing checks the text first, so an empty or non-numeric element makes the
			// BigDecimal constructor throw NumberFormatException instead of returning null.
			return new BigDecimal(maxDaysOfEstimatesToIgnoreString);
		}
		return null;
	}
    
    
	@Override
	public FlagFutureEstimateAsDoNotUseLookup retrieveFlagFutureEstimateAsDoNotUseLookup() {
		String boDataAreaString = getBusinessObjectDataArea();

		String startTag = "<flagFutureEstimateAsDoNotUse>";
		String endTag = "</flagFutureEstimateAsDoNotUse>";

		String flagFutureEstimateAsDoNotUseString = null;

		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {

			flagFutureEstimateAsDoNotUseString = boDataAreaString.substring(boDataAreaString.indexOf(startTag)
			        + startTag.length(), boDataAreaString.indexOf(endTag));

			return (FlagFutureEstimateAsDoNotUseLookup) LookupHelper.getLookupInstance(
			        FlagFutureEstimateAsDoNotUseLookup.class, flagFutureEstimateAsDoNotUseString);
		}
		
		return null;
	}
	
	
	@Override
	public IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstantFallback() {
		String startTag = "<ignoreInstallationConstantFallback>";
		String endTag = "</ignoreInstallationConstantFallback>";
		String boDataAreaString = this.getBusinessObjectDataArea();

		String retrieveIgnoreInstallationConstantStr = null;

		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {

			retrieveIgnoreInstallationConstantStr = boDataAreaString.substring(boDataAreaString.indexOf(startTag)
			        + startTag.length(), boDataAreaString.indexOf(endTag));

			return (IgnoreInstallationConstantLookup) LookupHelper.getLookupInstance(IgnoreInstallationConstantLookup.class,
			        retrieveIgnoreInstallationConstantStr);
		}
		return null;
	}
	

	@Override
	public TimeInterval retrieveEarlyMeasurementThreshold() {

		String boDataAtraString = this.getBusinessObjectDataArea();
		String startTag = "<earlyMeasurementThreshold>";
		String endTag = "</earlyMeasurementThreshold>";

		if (notNull(boDataAtraString) && boDataAtraString.contains(startTag)
										&& boDataAtraString.contains(endTag)) {
			
			String earlyMeasurementThresholdString = boDataAtraString.substring(boDataAtraString.indexOf(startTag)
					+ startTag.length(), boDataAtraString.indexOf(endTag));

			// From here on, most readers treat a blank element like a missing one and return null.
			if (notBlank(earlyMeasurementThresholdString)) {
				
				// The element must hold a whole number, which is multiplied by 1000 before the
				// interval is built, so 90 becomes 90000. Long.valueOf throws
				// NumberFormatException for decimals or padded text such as " 90". Values above
				// Long.MAX_VALUE / 1000 wrap around silently when multiplied.
				return new TimeInterval(Long.valueOf(earlyMeasurementThresholdString) * 1000);
			}
		}

		return null;
	}
	@Override
	public TimeInterval retrieveLateMeasurementThreshold() {
		
		String boDataAtraString = this.getBusinessObjectDataArea();
		String startTag = "<lateMeasurementThreshold>";
		String endTag = "</lateMeasurementThreshold>";

		if (notNull(boDataAtraString) && boDataAtraString.contains(startTag)
										&& boDataAtraString.contains(endTag)) {
			
			String lateMeasurementThresholdString = boDataAtraString.substring(boDataAtraString.indexOf(startTag)
					+ startTag.length(), boDataAtraString.indexOf(endTag));

			if (notBlank(lateMeasurementThresholdString)) {
				
				// Uses the same conversion as the early threshold: a whole number times 1000, with
				// the same parse and overflow limits.
				return new TimeInterval(Long.valueOf(lateMeasurementThresholdString) * 1000);
			}
		}

		return null;
	}

	@Override
	public PriorEstimateReevaluationLookup retrievePriorEstimateReevaluation(){
		String boDataAtraString = this.getBusinessObjectDataArea();
		String startTag = "<priorEstimateReevaluation>";
		String endTag = "</priorEstimateReevaluation>";
		
		if (notNull(boDataAtraString) && boDataAtraString.contains(startTag)
										&& boDataAtraString.contains(endTag)) {
			
			String priorEstimateReevaluationdString = boDataAtraString.substring(boDataAtraString.indexOf(startTag)
					+ startTag.length(), boDataAtraString.indexOf(endTag));
			
			// A blank element gives null here rather than reaching LookupHelper.
			if (notBlank(priorEstimateReevaluationdString)) {
				return (PriorEstimateReevaluationLookup) LookupHelper.getLookupInstance(PriorEstimateReevaluationLookup.class, priorEstimateReevaluationdString);
			}
		}
		return null;
	}
	
	@Override
	public SubsequentEstimateReevaluationLookup retrieveSubsequentEstimateReevaluation(){
		String boDataAtraString = this.getBusinessObjectDataArea();
		String startTag = "<subsequentEstimateReevaluation>";
		String endTag = "</subsequentEstimateReevaluation>";
		
		if (notNull(boDataAtraString) && boDataAtraString.contains(startTag)
										&& boDataAtraString.contains(endTag)) {
			
			String subsequentEstimateReevaluationString = boDataAtraString.substring(boDataAtraString.indexOf(startTag)
					+ startTag.length(), boDataAtraString.indexOf(endTag));
			
			if (notBlank(subsequentEstimateReevaluationString)) {
				return (SubsequentEstimateReevaluationLookup) LookupHelper.getLookupInstance(SubsequentEstimateReevaluationLookup.class, subsequentEstimateReevaluationString);
			}
		}
		return null;
	}
	
	@Override
	public BigDecimal retrieveMaxDaysToReevaluatePrior(){
		String boDataAtraString = this.getBusinessObjectDataArea();
		String startTag = "<maxDaysToReevaluatePrior>";
		String endTag = "</maxDaysToReevaluatePrior>";
		
		if (notNull(boDataAtraString) && boDataAtraString.contains(startTag)
										&& boDataAtraString.contains(endTag)) {
			
			String maxDaysToReevaluatePriorString = boDataAtraString.substring(boDataAtraString.indexOf(startTag)
					+ startTag.length(), boDataAtraString.indexOf(endTag));
			
			if (notBlank(maxDaysToReevaluatePriorString)) {
				// Unlike retrieveMaxDaysOfEstimatesToIgnore, blank text returns null here.
				// Non-blank text that is not numeric still makes the constructor throw
				// NumberFormatException.
				return new BigDecimal(maxDaysToReevaluatePriorString);
			}
		}
		return null;
	}
	
	@Override
	public ValidateRolloverLookup retrieveValidateRollover(){
		String boDataAtraString = this.getBusinessObjectDataArea();
		String startTag = "<validateRollover>";
		String endTag = "</validateRollover>";
		
		if (notNull(boDataAtraString) && boDataAtraString.contains(startTag)
										&& boDataAtraString.contains(endTag)) {
			
			String validateRolloverString = boDataAtraString.substring(boDataAtraString.indexOf(startTag)
					+ startTag.length(), boDataAtraString.indexOf(endTag));
			
			if (notBlank(validateRolloverString)) {
				return (ValidateRolloverLookup) LookupHelper.getLookupInstance(ValidateRolloverLookup.class, validateRolloverString);
			}
		}
		return null;
	}
	
	  
	 
	@Override
	public Time retrieveEstimationCutOffTime() {
		String startTag = "<estimationCutOffTime>";
		String endTag = "</estimationCutOffTime>";
		String boDataAreaString = this.getBusinessObjectDataArea();
		String estimationCutOffTimeStr = null;

		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {
			estimationCutOffTimeStr = boDataAreaString.substring(boDataAreaString.indexOf(startTag)
			        + startTag.length(), boDataAreaString.indexOf(endTag));

			// The text is not checked before Time.fromIso, so the element must hold an ISO-format
			// time. Any other text, including blank text, is left for Time.fromIso to handle.
			return Time.fromIso(estimationCutOffTimeStr);
		}
		return null;
	}

	
	@Override
	public PeriodicEstimationMethodLookup retrievePeriodicEstimationMethod() {
		String startTag = "<periodicEstimationMethod>";
		String endTag = "</periodicEstimationMethod>";
		String boDataAreaString = this.getBusinessObjectDataArea();
		String periodicEstimationMethodStr = null;

		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {
			periodicEstimationMethodStr = boDataAreaString.substring(boDataAreaString.indexOf(startTag)
			        + startTag.length(), boDataAreaString.indexOf(endTag));

			// As in the first lookup readers, there is no blank check, so blank text reaches
			// LookupHelper.
			return (PeriodicEstimationMethodLookup) LookupHelper.getLookupInstance(PeriodicEstimationMethodLookup.class,
			        periodicEstimationMethodStr);
		}
		return null;
	}

	
	@Override
	public ChartRenderingMethodLookup retrieveChartRenderingMethod(){
		String boDataAtraString = this.getBusinessObjectDataArea();
		String startTag = "<chartRenderingMethod>";
		String endTag = "</chartRenderingMethod>";
		
		if (notNull(boDataAtraString) && boDataAtraString.contains(startTag)
										&& boDataAtraString.contains(endTag)) {
			
			String chartRenderingMethod = boDataAtraString.substring(boDataAtraString.indexOf(startTag)
					+ startTag.length(), boDataAtraString.indexOf(endTag));
			
			// A blank element returns null instead of being looked up.
			if (notBlank(chartRenderingMethod)) {
				return (ChartRenderingMethodLookup) LookupHelper.getLookupInstance(ChartRenderingMethodLookup.class, chartRenderingMethod);
			}
		}
		return null;
	}
	
	
	/**
	 * Create a generate SQL for the MC Type
	 */
    @Override
    public String generateSql(String mcTypeCode, String queryType, String sql) {
    	// The type code, query type and SQL text pass unchanged to a fresh McTypeGenerateSql, and
    	// its string is returned as it is.
    	return McTypeGenerateSql.Factory.newInstance().generateSql(mcTypeCode, queryType, sql);
    }
    
}
