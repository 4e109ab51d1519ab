/*
 * Finds the reading that should follow a start reading for a measuring component by stepping
 * forward through stored measurements one at a time. Each pass fetches the next usable measurement
 * after the current search point, pairs it with the fixed start reading, and runs subtractive
 * interval consumption on that pair. A pass with no calculation exceptions ends the walk and
 * reports that measurement, or on the first pass the unchanged start values when the stored result
 * matches. An exception whose reading condition can be bypassed advances the search point; any
 * other exception ends the walk with a message carrying legal-time timestamps. The calculation
 * input object is shared across passes and is modified each time a pair is built.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionExceptionListData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsInputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.CheckForSubsequentReadValidationExceptionsOutputData;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalBypassValidationData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CheckForSubsequentReadValidationExceptions_Impl extends GenericBusinessComponent implements
CheckForSubsequentReadValidationExceptions {
	/**
	 * The logger is keyed by the interface class, so its output appears under the interface name
	 * rather than the implementation's.
	 */
	private static final Logger logger = LoggerFactory.getLogger(CheckForSubsequentReadValidationExceptions.class);
	
	/**
	 * Returns null when the measuring component has no most recent measurement. Otherwise it
	 * returns an output object that is empty, holds the chosen subsequent reading, or holds only
	 * message data.
	 */
	@Override
	public CheckForSubsequentReadValidationExceptionsOutputData checkSubsequentReadValidationExcep(CheckForSubsequentReadValidationExceptionsInputData inputData) {
		
		// This is the search point. It starts at the search start time and moves to each bypassed
		// measurement's time, and only measurements strictly after it are fetched.
		DateTime tempSearchSubsequentReadingDTTM = inputData.getSearchSubsequentStartDTTM();
		
		if(isNull(tempSearchSubsequentReadingDTTM))
				addError(StandardMessages.fieldMissing("SUBSQ_START_READ_DTTM"));
		
		// The same input object goes to every consumption call and is modified by
		// populateSubstractiveIntervalConsumptionData on each pass.
		CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData = inputData.getCalculateSubtractiveIntervalConsumptionInputData();
		MeasuringComponent_Id measuringComponentId = calculateSubtractiveIntervalConsumptionInputData.getMeasuringComponentId();
		
		if(isNull(measuringComponentId))
			addError(StandardMessages.fieldMissing("MEASR_COMP_ID_LBL"));
		
		if(isNull(inputData.getMeasurementConditionForMissing()))
			addError(StandardMessages.fieldMissing("D1_MSRMT_COND_LKUP_LBL"));
		
		MeasuringComponent measuringComponent = (MeasuringComponent)measuringComponentId.getEntity();
		// This is the inclusive upper bound of the search: measurements after this time are never
		// considered.
		DateTime mostRecentMeasurementDateTime = measuringComponent.getMostRecentMeasurementDateTime();	
		
		//So we can return early when there are no subsequent reads to process.
		if(isNull(mostRecentMeasurementDateTime))
			return null;

		// The output is created only after the early return, so a null result means no recent
		// measurement, while an empty output means nothing usable was found.
		CheckForSubsequentReadValidationExceptionsOutputData outputData = CheckForSubsequentReadValidationExceptionsOutputData.Factory.newInstance();
		// This is compared at the end with the final search point to tell whether the search moved
		// away from the subsequent start time.
		DateTime subsequentStartReadingDTTM = inputData.getSubsequentStartDTTM();

		// Only the first fetched measurement may reuse the original start values, and this flag is
		// cleared once a pass yields exceptions.
		boolean tempFirstIteration = true;
		// Holds the time of the last fetched row and stays null if the first query finds nothing.
		DateTime foundMeasurementDTTM = null;
		// The loop exits by break when no row remains, or by return on a clean calculation or on a
		// non-bypassable exception.
		while(true)
		{	
			QueryResultRow subsequentRow = retrieveSubsequentUsableMeasurement(measuringComponent, tempSearchSubsequentReadingDTTM, mostRecentMeasurementDateTime);

			if(isNull(subsequentRow))
				break;
			
			foundMeasurementDTTM = subsequentRow.getDateTime("msrmtDttm");
			
			// Pairs the fixed start reading with this row, using the component type's seconds per
			// interval. It also sets the gap and first-read flags on the shared calculation input.
			CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData 
			= populateSubstractiveIntervalConsumptionData(inputData, subsequentRow, measuringComponent.getMeasuringComponentType().getSecondsPerInterval() ,calculateSubtractiveIntervalConsumptionInputData);
			
			CalculateSubtractiveIntervalConsumptionOutputData calcIntervalConsmpOutput = null;
			// Quantities are read back from the list entries built above; the returned output
			// supplies only the exception list.
			calcIntervalConsmpOutput = com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption
					.CalculateSubtractiveIntervalConsumption.Factory.newInstance().calculateConsumption(calculateSubtractiveIntervalConsumptionInputData,
							calculateSubtractiveIntervalConsumptionInputOutputData);
			List<CalculateSubtractiveIntervalConsumptionExceptionListData> exceptionList =null;

			// A null output is handled like an empty exception list, that is, as a clean
			// calculation.
			if(notNull(calcIntervalConsmpOutput))
				exceptionList = calcIntervalConsmpOutput.getCalculateSubtractiveIntervalConsumptionExceptionList();

			//Check if an exception occurred
			if(isNull(exceptionList) || exceptionList.isEmpty()){
				//On the first reading, keep the original subsequent start values when recalculation gives the same result.
				BigDecimal newQty  = ((SubtractiveIntervalListData)calculateSubtractiveIntervalConsumptionInputOutputData.getSubtractiveIntervalList().get(1)).getQuantity();
				// Entry index 1 is the found reading. populate sets neither its quantity nor its
				// final condition, so any values here were filled in by the consumption call.
				String newFinalCondition = ((SubtractiveIntervalListData)calculateSubtractiveIntervalConsumptionInputOutputData.getSubtractiveIntervalList().get(1)).getFinalCondition();
				// Because the flag is null-checked, an unset flag behaves like false and the
				// shortcut is skipped.
				if(tempFirstIteration && notNull(inputData.getShouldIncludeFirstSubSequentInterval()) && inputData.getShouldIncludeFirstSubSequentInterval().isTrue())
				{
					BigDecimal originalQty  = subsequentRow.getBigDecimal("measurementValue");
					String originalFinalCondition  = subsequentRow.getString("measurementCondition");
					
					// Compares the quantities numerically with compareTo. A null recalculated
					// quantity or condition skips the shortcut and falls through to report the
					// found reading.
					if(notNull(newQty)&& notNull(newFinalCondition)&& originalQty.compareTo(newQty) == 0 && 
							originalFinalCondition.equals(newFinalCondition)){
						//The stored measurement matches the recalculated one, so keep the original subsequent start reading.
						outputData.setTmpSubsequentReadingDTTM(inputData.getSubsequentStartDTTM());
						outputData.setTmpSubsequentReading(inputData.getSubsequentStartReading());
						outputData.setTmpSubsequentReadingCondition(inputData.getSubsequentStartReadingCondition());
						
						outputData.setTmpSubsequentReadingQuantity(inputData.getSubsequentStartReadingQuantity());
						outputData.setTmpSubsequentReadingFinalCondition(inputData.getSubsequentStartReadingFinalCondition());
						return outputData;
					}
				}
				
				// Reports the found measurement's raw reading and condition with the recalculated
				// quantity and final condition. For example, with a start at 10:00 and a clean
				// first row at 10:15, the output time is 10:15.
				outputData.setTmpSubsequentReadingDTTM(foundMeasurementDTTM);
				outputData.setTmpSubsequentReading(subsequentRow.getBigDecimal("readingValue"));
				outputData.setTmpSubsequentReadingCondition(subsequentRow.getString("readingCondition"));
				outputData.setTmpSubsequentReadingQuantity(newQty);
				outputData.setTmpSubsequentReadingFinalCondition(newFinalCondition);

				
				logger.debug("DEBUGGING CheckForSubsequentReadValidationExceptions_Impl:checkSubsequentReadValidationExcep - foundMeasurementDTTM = "+foundMeasurementDTTM);
				logger.debug("DEBUGGING CheckForSubsequentReadValidationExceptions_Impl:checkSubsequentReadValidationExcep - subsequentRow.getBigDecimal(\"readingValue\") = "+subsequentRow.getBigDecimal("readingValue"));
				logger.debug("DEBUGGING CheckForSubsequentReadValidationExceptions_Impl:checkSubsequentReadValidationExcep - subsequentRow.getString(\"readingCondition\") = "+subsequentRow.getString("readingCondition"));
				logger.debug("DEBUGGING CheckForSubsequentReadValidationExceptions_Impl:checkSubsequentReadValidationExcep - newQty.toString() = "+newQty);
				logger.debug("DEBUGGING CheckForSubsequentReadValidationExceptions_Impl:checkSubsequentReadValidationExcep - newFinalCondition = "+newFinalCondition);

				
				return outputData;
			}			
			// This is reached only when the exception list has entries, so later passes never take
			// the first-pass shortcut.
			tempFirstIteration = false;
			//Find next usable reading
			boolean thereAreMoreRows = true;
			
			//if the reading condition can be bypassed then find next reading
			IntervalBypassValidation intervalBypassValidation = IntervalBypassValidation.Factory.newInstance();
			IntervalBypassValidationData intervalBypassValidationData = IntervalBypassValidationData.Factory.newInstance();
			// The bypass decision compares the start reading condition and the found row's reading
			// condition against the regular-condition range bounds.
			intervalBypassValidationData.setInitiatingIntervalReadingCondition(inputData.getSubsequentStartReadingCondition());
			intervalBypassValidationData.setIntervalToBypassReadingCondition(subsequentRow.getString("readingCondition"));
			intervalBypassValidationData.setConditionBottomRangeValueForRegular(inputData.getConditionBottomRangeValueForRegular());
			intervalBypassValidationData.setConditionTopRangeValueForRegular(inputData.getConditionTopRangeValueForRegular());
			
			// When the interval is bypassable, the start reading stays fixed and the next pass
			// measures consumption from it to the measurement after this row.
			if(intervalBypassValidation.validateForIntervalBypass(intervalBypassValidationData).isBypassInterval().isTrue())
			{
				thereAreMoreRows = true;
			}
			else {
				// On this path exceptionList has at least one entry, so get(0) always finds an
				// element.
				logger.error("Exception no occured from Calculation as: "+exceptionList.get(0).getMessageNumber() +
						" : "+exceptionList.get(0).getMessageParameterList());
				
				// Both times are shifted from standard to legal time before they go into the
				// message. The first is the current search point, which after any bypass is the
				// last bypassed measurement rather than the start.
				DateTime legalTempSearchSubsequentReadingDTTM = getLegalDateTime(tempSearchSubsequentReadingDTTM);
				DateTime legalSubsequentRowMeasurementDateTime = getLegalDateTime(subsequentRow.getDateTime("msrmtDttm"));
				// The message pairs the search-point time with the start reading condition, and
				// the found time with the found reading condition.
				MdmMessageData errorInformation = populateErrorInformation(legalTempSearchSubsequentReadingDTTM, legalSubsequentRowMeasurementDateTime, intervalBypassValidationData.getInitiatingIntervalReadingCondition(),
						intervalBypassValidationData.getIntervalToBypassReadingCondition());
				outputData.setMessageData(errorInformation);
				return outputData;
			}
			
			if(thereAreMoreRows)
			{
				//set tempSearchSubsequentReadingDTTM to current reading  and continue
				tempSearchSubsequentReadingDTTM = foundMeasurementDTTM;
			}	
		}

		// This is reached only when the query found no further row. If the search point differs
		// from the subsequent start time, the reading is marked missing at the last fetched time,
		// which is null if no row was ever found. For example, start 10:00, row 10:15 bypassed,
		// and no row after it gives 10:15 with a zero reading and quantity and the missing
		// condition. If the times are equal, the output comes back with no reading fields set.
		if(tempSearchSubsequentReadingDTTM.compareTo(subsequentStartReadingDTTM) != 0)
		{
			//every reading found after the start was bypassed, so the subsequent reading is treated as missing
			outputData.setTmpSubsequentReadingDTTM(foundMeasurementDTTM);
			outputData.setTmpSubsequentReading(BigDecimal.ZERO);
			outputData.setTmpSubsequentReadingCondition(inputData.getMeasurementConditionForMissing());
			outputData.setTmpSubsequentReadingQuantity(BigDecimal.ZERO);
			outputData.setTmpSubsequentReadingFinalCondition(inputData.getMeasurementConditionForMissing());
		}
		
		return outputData;
	}

	/**
	 * Returns the first usable measurement after the search start, up to the most recent measurement.
	 */
	private QueryResultRow retrieveSubsequentUsableMeasurement(
			MeasuringComponent measuringComponent,
			DateTime searchSubsequentStartDTTM,
			DateTime mostRecentMeasurementDateTime) {
		StringBuilder sqlString = new StringBuilder();
		
		// This is an entity-path query on Measurement, with parameters bound by name below.
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent= :mc ");
		// Measurements flagged do-not-use are excluded. The lower bound is strict so the current
		// search point is never fetched again, while the inclusive upper bound lets the most
		// recent measurement itself be chosen.
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.id.measurementDateTime > :searchSubsequentStartDTTM ");
		sqlString.append("AND M1.id.measurementDateTime <= :mostRecentMeasurementDateTime ");

		Query<QueryResultRow> query = createQuery(sqlString.toString(), CheckForSubsequentReadValidationExceptions.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("searchSubsequentStartDTTM", searchSubsequentStartDTTM);
		query.bindDateTime("mostRecentMeasurementDateTime", mostRecentMeasurementDateTime);

		// These result aliases are the keys the caller reads back with getDateTime, getBigDecimal
		// and getString.
		query.addResult("msrmtDttm", "M1.id.measurementDateTime");
		query.addResult("measurementValue", "M1.measurementValue");
		query.addResult("measurementCondition", "M1.measurementCondition");

		query.addResult("readingValue", "M1.readingValue");
		query.addResult("readingCondition", "M1.readingCondition");
		// The result is ordered by measurement time and firstRow takes one row from it; the caller
		// treats null as no further measurement.
		query.orderBy("msrmtDttm", 1);


		QueryResultRow subsequentRow = query.firstRow(); 
		return subsequentRow;
	}

	/**
	 * Builds the two-reading list from the subsequent start reading to the found measurement.
	 */
	private CalculateSubtractiveIntervalConsumptionInputOutputData populateSubstractiveIntervalConsumptionData(
			CheckForSubsequentReadValidationExceptionsInputData checkForSubsequentReadValidationExceptionsInputData,
			QueryResultRow subsequentRow, TimeInterval spi, CalculateSubtractiveIntervalConsumptionInputData calculateSubtractiveIntervalConsumptionInputData) {

		CalculateSubtractiveIntervalConsumptionInputOutputData calculateSubtractiveIntervalConsumptionInputOutputData = 
				CalculateSubtractiveIntervalConsumptionInputOutputData.Factory.newInstance();						
		SubtractiveIntervalListData calculateConsumptionFrom = SubtractiveIntervalListData.Factory.newInstance();
		// Sequence 1 is always the subsequent start reading, taken from the input rather than the
		// database, so every pass measures from the same point.
		calculateConsumptionFrom.setSequence(BigInteger.ONE);
		calculateConsumptionFrom.setReadingDateTime(checkForSubsequentReadValidationExceptionsInputData.getSubsequentStartDTTM());
		calculateConsumptionFrom.setReading(checkForSubsequentReadValidationExceptionsInputData.getSubsequentStartReading());
		calculateConsumptionFrom.setReadingCondition(checkForSubsequentReadValidationExceptionsInputData.getSubsequentStartReadingCondition());

		SubtractiveIntervalListData calculateConsumptionTill = SubtractiveIntervalListData.Factory.newInstance();
		calculateConsumptionTill.setSequence(BigInteger.valueOf(2L));
		calculateConsumptionTill.setReadingDateTime(subsequentRow.getDateTime("msrmtDttm"));
		// The gap flag is set when the found time is not exactly one interval after the start.
		// With 900-second intervals and a 10:00 start, a row at 10:15 leaves the flag as it was,
		// while a row at 10:45 sets YES. Nothing here sets it back, so YES stays on the shared
		// input for later passes.
		if(!subsequentRow.getDateTime("msrmtDttm").equals(checkForSubsequentReadValidationExceptionsInputData.getSubsequentStartDTTM().add(spi))){
			calculateSubtractiveIntervalConsumptionInputData.setCalculateForGap(CalculateForGapLookup.constants.YES);
		}
		calculateConsumptionTill.setReading(subsequentRow.getBigDecimal("readingValue"));
		calculateConsumptionTill.setReadingCondition(subsequentRow.getString("readingCondition"));
		List<SubtractiveIntervalListData> subtractiveIntervalList = new ArrayList<SubtractiveIntervalListData>();
		subtractiveIntervalList.add(calculateConsumptionFrom);
		subtractiveIntervalList.add(calculateConsumptionTill);
		
		calculateSubtractiveIntervalConsumptionInputOutputData.setSubtractiveIntervalList(subtractiveIntervalList);
		// This flag is set on the shared calculation input on every call, not on the returned
		// object.
		calculateSubtractiveIntervalConsumptionInputData.setFirstReadIndicator(FirstReadIndicatorLookup.constants.YES);
		
		return calculateSubtractiveIntervalConsumptionInputOutputData;
	}
	
	/**
	 * This method will create MDM message 11923
	 */
	private MdmMessageData populateErrorInformation(DateTime previousIntervalDateTime, DateTime currentIntervalDateTime,
			String previousReadingCodition, String currentReadingCodition){
		
		MdmMessageData errorInformation = MdmMessageData.Factory.newInstance();
		// The parameters alternate date-time and condition: sequence 1 is the previous time, 2 the
		// previous condition, 3 the current time and 4 the current condition.
		errorInformation.setMessageCategory((MessageCategory)new MessageCategory_Id(BigInteger.valueOf(11801L)).getEntity());
		errorInformation.setMessageNumber(BigInteger.valueOf(11923L));
		//Now set the parameter values.
		List<MdmMessageParameterData> parameters = new ArrayList<MdmMessageParameterData>();

		
		MdmMessageParameterData parameter1 = 
				MdmMessageParameterData.Factory.newInstance();
		parameter1.setParameterType(MessageParameterTypeLookup.constants.DATETIME_FORMAT_PARAMETER);
		// The raw value is the DateTime's string form, tagged as a date-time format parameter so
		// it is distinguished from the plain condition parameters.
		parameter1.setRawValue(previousIntervalDateTime.toString());
		parameter1.setSequence(BigInteger.ONE);
		parameters.add(parameter1);
		
		MdmMessageParameterData parameter12 = 
				MdmMessageParameterData.Factory.newInstance();
		parameter12.setParameterType(MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parameter12.setRawValue(previousReadingCodition);
		parameter12.setSequence(new BigInteger("2"));
		parameters.add(parameter12);
		
		MdmMessageParameterData parameter2 = 
				MdmMessageParameterData.Factory.newInstance();
		parameter2.setParameterType(MessageParameterTypeLookup.constants.DATETIME_FORMAT_PARAMETER);
		parameter2.setRawValue(currentIntervalDateTime.toString());
		parameter2.setSequence(new BigInteger("3"));
		parameters.add(parameter2);
		
		MdmMessageParameterData parameter21 = 
				MdmMessageParameterData.Factory.newInstance();
		parameter21.setParameterType(MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parameter21.setRawValue(currentReadingCodition);
		parameter21.setSequence(new BigInteger("4"));
		parameters.add(parameter21);
		
		errorInformation.setParameters(parameters);
		
		return errorInformation;
	}
	
	private DateTime getLegalDateTime(DateTime dateTime) {
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		String timeZone = InstallationHelper.getTimeZoneCode();
		// The installation time zone is used as both the source and the target zone, and its
		// TimeZone entity is looked up once per argument.
		return shiftStandardToLegal.shiftToLegal((TimeZone)new TimeZone_Id(timeZone).getEntity(), (TimeZone)new TimeZone_Id(timeZone).getEntity(), dateTime );
	}
}
