package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ScalarEndRangeOptionLookup;
import com.norritec.d1.api.lookup.SkipLookup;
import com.norritec.d1.api.lookup.SkipReasonD2Lookup;
import com.norritec.d1.api.lookup.UseLatestEndReadLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen 
		implements ApplyUsageRuleAlgorithmSpot {

	private UsageSubscription usageSubscriptionInBO;
	private BusinessObjectInstance usageTranBoData;
	private DateTime usageScalarMCStartDateTime;
	private DateTime measurementSearchPeriodStartDateTime;
	private DateTime measurementSearchPeriodEndDateTime;
	private Date expectedWorkDate;
	private Date nextExpectedWorkDate;
	private TimeZone usageTimeZone = null;
	
	private ScalarEndRangeOptionLookup scalarEndRangeOptionLookup = null;
	private BigInteger startEstimateCondition;
	private BigInteger endEstimateCondition;
	private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();
	private TimeZone installationTimeZone;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	private DateTime firstMeterStartDateTime;
	private UseLatestEndReadLookup endReadOption = null;

	/** Set up the measurement search period using the scalar end range option.
	 * <p>
	 * If the end range option is derive using service cycle schedule, then the
	 * measurement cycle of the service point is used to find the expected work date
	 * of a measurement cycle schedule within the derived range. If none is found
	 * up to the process date time, an exception is added or the usage transaction
	 * is marked as skipped with the next scheduled read date. If one is found, the
	 * measurement search start date time and end date time are set around it.
	 * <p>  
	 * If the end range option is specified, then check for the end date time from
	 * and end date time to on the usage transaction data. If these date times are
	 * not specified, add an invalid data exception. If both the date times are
	 * specified, set the measurement search start date time and the measurement 
	 * search end date time. 
	 **/	
	private void determineMeasurementSearchPeriod(MeasuringComponent mc, DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData){
		COTSInstanceNode scalarMCGroup = usageTranBoData.getGroup("scalarMC");
		
		if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isDeriveUsingServiceCycleSchedule()) {
			
			//Invalid Data Exception if 'Scalar MC Start Date' is not specified.
			DateTime scalarMCStartDateTime = scalarMCGroup.getDateTime("startDateTime");
			if (isNull(scalarMCStartDateTime)){
				// Each exception path returns at once and leaves the search period fields as they
				// were.
				addException("invalidDataException", MessageRepository.scalarMCStartDateRequired());
				return;
			}
			
			//Invalid Data Exception if 'Scalar MC End Date' is not specified.
			DateTime scalarMCEndDateTimeTo = scalarMCGroup.getDateTime("endDateTimeTo");
			if (isNull(scalarMCEndDateTimeTo)){
				addException("invalidDataException", MessageRepository.scalarMCEndDateRequired());
				return;
			}
			
			//Configuration Exception it there is no measurement cycle assigned to the service point.
			MeasurementCycle measurementCycle = determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().fetchMeasurementCycle(); 
			if (isNull(measurementCycle)) {
				addException("configurationException", MessageRepository.measurementCycleRequired());
				return;
			}
			
			// A missing offset counts as zero days.
			int scalarMCMinimumDaysOffset = 0;
			int scalarMCMaximumDaysOffset = 0;
			
			if (notNull(scalarMCGroup.getNumber("minDaysOffset"))){
				scalarMCMinimumDaysOffset = scalarMCGroup.getNumber("minDaysOffset").intValue();
			}
			if (notNull(scalarMCGroup.getNumber("maxDaysOffset"))){
				scalarMCMaximumDaysOffset = scalarMCGroup.getNumber("maxDaysOffset").intValue();
			}
			
			// The time of day is dropped before the minimum offset is added. The result is never
			// earlier than the first meter start date time.
			DateTime resultantStartDateTime = scalarMCStartDateTime.asDateOnly().addDays(scalarMCMinimumDaysOffset);
			// This field keeps its value across calls and is only filled while it is null. Once
			// set, later calls clamp against the first value seen.
			if (isNull(firstMeterStartDateTime)){
				firstMeterStartDateTime = determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
			}
			if (resultantStartDateTime.isBefore(firstMeterStartDateTime)){
				resultantStartDateTime = firstMeterStartDateTime;
			}
			
			DateTime resultantEndDateTime;
			// A blank option or "1" ends the range at the scalar MC end date. Otherwise the
			// retry-until date is required. The scalar MC end date is still used when a
			// characteristic type and value are configured but the subscription does not carry
			// them.
			if (isBlankOrNull(getCheckMeasurementSchedulesThruDateOption()) || getCheckMeasurementSchedulesThruDateOption().equals("1")){
				resultantEndDateTime = scalarMCEndDateTimeTo.asDateOnly();
			} else {
				DateTime retryUntilDateTime = usageTranBoData.getDateTime("retryUntilDateTime");
				if (isNull(retryUntilDateTime)){
					addException("invalidDataException", MessageRepository.retryUntilDateTimeIsRequired());
					return;
				}
				
				String charType = getCharTypeToIdentifySummaryAccountUsageSubscriptions();
				String charValue = getCharValueToIdentifySummaryAccountUsageSubscriptions();
				
				if (notNull(charType) & notNull(charValue)){
					boolean isCharExists = checkIfCharacteristicExistsInUsageSubscription(usageSubscriptionInBO,charType,charValue,usageScalarMCStartDateTime);
					if (isCharExists){
						resultantEndDateTime = retryUntilDateTime.asDateOnly();
					} else{
						resultantEndDateTime = scalarMCEndDateTimeTo.asDateOnly();	
					}
				} else {
					resultantEndDateTime = retryUntilDateTime.asDateOnly();
				}
			}
			
			// A start after the end cannot hold a schedule. This is reported with both bounds
			// formatted for the message.
			if (resultantStartDateTime.isAfter(resultantEndDateTime)){
				String formattedResultantStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
						(resultantStartDateTime, installationTimeZone, true, usageTimeZone,
								usageSubscriptionMoCode, usageSubscriptionId); 
				String formattedResultantEndDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
						(resultantEndDateTime, installationTimeZone, true, usageTimeZone,
								usageSubscriptionMoCode, usageSubscriptionId);
				addException("configurationException", MessageRepository.measurementCycleScheduleNotFoundForMeasurementCycle(measurementCycle,formattedResultantStartDateTime,formattedResultantEndDateTime));
				return;
			}
			
			// The first search is capped at the process date time. If nothing is found, the same
			// range is searched again without the cap. A hit then means a read is scheduled but
			// not yet due, which raises an exception. No hit at all means the range has no
			// schedule, so the next schedule after the range is looked for.
			expectedWorkDate = retrieveExpectedWorkDate(measurementCycle,resultantStartDateTime,resultantEndDateTime,getProcessDateTime());
			if (isNull(expectedWorkDate)){
				expectedWorkDate = retrieveExpectedWorkDate(measurementCycle,resultantStartDateTime,resultantEndDateTime,null);
				if (notNull(expectedWorkDate)){
					addException("configurationException", MessageRepository.meterScheduledExpectedWorkDate(expectedWorkDate));
					return;
				} else{
					nextExpectedWorkDate = retrieveNextExpectedWorkDate(measurementCycle,resultantStartDateTime,resultantEndDateTime);
					if (isNull(nextExpectedWorkDate)){
						String formattedResultantStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
								(resultantStartDateTime, installationTimeZone, true, usageTimeZone,
										usageSubscriptionMoCode, usageSubscriptionId); 
						String formattedResultantEndDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
								(resultantEndDateTime, installationTimeZone, true, usageTimeZone,
										usageSubscriptionMoCode, usageSubscriptionId);
						addException("configurationException", MessageRepository.measurementCycleScheduleWorkDateNotFoundForMeasurementCycle(measurementCycle,formattedResultantStartDateTime,formattedResultantEndDateTime));
						return;
					}
					// This marks the transaction as skipped and returns. The measurement search
					// period fields are not set on this path.
					COTSInstanceNode skipDetailsGroup = usageTranBoData.getGroup("skipDetails");
					skipDetailsGroup.set("skip", SkipLookup.constants.YES);
					skipDetailsGroup.set("skipReason", SkipReasonD2Lookup.constants.NO_SCHEDULED_READ);
					skipDetailsGroup.set("nextScheduledReadDate", nextExpectedWorkDate);
					return;
				}
			} 
			
			// The search window is rebuilt around the chosen work date. For example, with a work
			// date of the 10th, a minimum offset of 2 and a maximum offset of 3, the start is the
			// end of the 7th and the end is the end of the 13th. The schedule query treats its
			// start as exclusive, so the window effectively begins on the 8th.
			resultantStartDateTime = expectedWorkDate.addDays(-(scalarMCMinimumDaysOffset + 1)).endOfDay();
			resultantEndDateTime = expectedWorkDate.addDays(scalarMCMaximumDaysOffset).endOfDay();
			
			//Determine the Scalar MC Start Date Time
			if (resultantStartDateTime.isBefore(determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime())){
				resultantStartDateTime = determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
			}
			
			measurementSearchPeriodStartDateTime = resultantStartDateTime;
			measurementSearchPeriodEndDateTime = resultantEndDateTime;
			return;
		} 
		
		// With the specified option, the given end date time range becomes the search period as
		// is, with no offsets or schedule lookup. If neither option applies, the search period
		// fields are left unchanged.
		if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified()) {
			//Invalid Data Exception if 'Scalar MC End Date Time From' is not specified.
			DateTime scalarMCEndDateTimeFrom = scalarMCGroup.getDateTime("endDateTimeFrom");
			if (isNull(scalarMCEndDateTimeFrom)){
				addException("invalidDataException", MessageRepository.scalarMCEndDateTimeFromRequired());
				return;
			}
			
			//Invalid Data Exception if 'Scalar MC End Date Time To' is not specified.
			DateTime scalarMCEndDateTimeTo = scalarMCGroup.getDateTime("endDateTimeTo");
			if (isNull(scalarMCEndDateTimeTo)){
				addException("invalidDataException", MessageRepository.scalarMCEndDateRequired());
				return;
			}
			
			measurementSearchPeriodStartDateTime = scalarMCEndDateTimeFrom;
			measurementSearchPeriodEndDateTime = scalarMCEndDateTimeTo;
			return;
		}
	}
	
	/** check if char value is configured for summary account usage subscription. **/
	private boolean checkIfCharacteristicExistsInUsageSubscription(UsageSubscription us,
			String charType,String charValue, DateTime usgScalarMCStartDateTime) {
		StringBuilder strSql = new StringBuilder();
		strSql.append("from UsageSubscriptionCharacteristic usc ");					
		strSql.append("where usc.id.usageSubscription = :usageSubscription ");
		strSql.append("and usc.id.characteristicType = :charType ");
		strSql.append("and usc.characteristicValue = :charValue ");
		// Only the latest effective characteristic at or before the usage scalar MC start date
		// time that matches the given type and value counts.
		strSql.append("and usc.id.effectiveDate = " +
				"(select max(usc.id.effectiveDate) " +
				" from UsageSubscriptionCharacteristic b where b.id.usageSubscription = :usageSubscription " +
				"  and b.id.characteristicType = :charType and b.characteristicValue = :charValue " +
				"and b.id.effectiveDate <= :usageScalarMCStartDateTime) ");
				
		Query query = createQuery(strSql.toString(), getClass().getName());		
		query.bindEntity("usageSubscription", us);	
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) new CharacteristicType_Id(charType).getEntity());
		query.bindStringProperty("charValue", UsageSubscriptionCharacteristic.properties.characteristicValue, charValue);
		query.bindDateTime("usageScalarMCStartDateTime", usgScalarMCStartDateTime);
		// Any matching row means the characteristic exists.
		if (query.listSize() > 0){
			return true;
		}
		return false;
	}
	
	/** Retrieve the work date of the measurement cycle schedule using the measurement cycle 
	 * and range. */
	private Date retrieveExpectedWorkDate(MeasurementCycle measurementCycle, DateTime resultantStartDateTime, DateTime resultantEndDateTimeTo, DateTime processDateTime) {
		StringBuilder strSql = new StringBuilder();
		strSql.append("from MeasurementCycleSchedule mcs ");					
		strSql.append("where mcs.id.measurementCycle = :sPMeasurementCycle ");
		// The start bound is exclusive and the end bound is inclusive. The optional process date
		// time adds a second inclusive upper bound.
		strSql.append("and mcs.expectedWorkDate > :resultantStartDateTime ");		
		strSql.append("and mcs.expectedWorkDate <= :resultantEndDateTimeTo ");
		if (notNull(processDateTime)){
			strSql.append("and mcs.expectedWorkDate <= :processDateTime");
		}
		
		Query<Date> query = createQuery(strSql.toString(), getClass().getName());
		query.bindEntity("sPMeasurementCycle", measurementCycle);
		query.bindDateTime("resultantStartDateTime", resultantStartDateTime);
		query.bindDateTime("resultantEndDateTimeTo", resultantEndDateTimeTo);
		if (notNull(processDateTime)){
			query.bindDateTime("processDateTime", processDateTime);
		}
		
		query.addResult("expectedWorkDate", "mcs.expectedWorkDate");
		// Latest work date first
		query.orderBy("expectedWorkDate", -1);
		
		Date dtResult = null;
		List<Date> listResult = query.list();
		if (notNull(listResult) && !listResult.isEmpty()){
			dtResult = listResult.iterator().next();
		}
		return dtResult;
	}
	
	/** Retrieve the next work date of the measurement cycle schedule using the measurement cycle 
	 * and range. */
	private Date retrieveNextExpectedWorkDate(MeasurementCycle measurementCycle, DateTime resultantStartDateTime, DateTime resultantEndDateTimeTo) {
		StringBuilder strSql = new StringBuilder();
		strSql.append("from MeasurementCycleSchedule mcs ");					
		strSql.append("where mcs.id.measurementCycle = :sPMeasurementCycle ");
		strSql.append("and mcs.expectedWorkDate > :resultantStartDateTime ");		
		// Only schedules after both bounds qualify. The ascending order makes the first row the
		// earliest such date. This returns null if none exists.
		strSql.append("and mcs.expectedWorkDate > :resultantEndDateTimeTo ");
		
		Query<Date> query = createQuery(strSql.toString(), getClass().getName());
		query.bindEntity("sPMeasurementCycle", measurementCycle);
		query.bindDateTime("resultantStartDateTime", resultantStartDateTime);
		query.bindDateTime("resultantEndDateTimeTo", resultantEndDateTimeTo);
		
		query.addResult("expectedWorkDate", "mcs.expectedWorkDate");
		// Earliest work date first
		query.orderBy("expectedWorkDate", 1);
		
		Date dtResult = null;
		List<Date> listResult = query.list();
		if (notNull(listResult) && !listResult.isEmpty()){
			dtResult = listResult.iterator().next();
		}
		return dtResult;
	}
	
	/**
	 * If multiple measurements are found in the search period, then the algorithm
	 * will use the following. This method searches in the list of reads passed to
	 * this method and returns the one with the highest priority quality 
	 * measurement.
	 */
	private Measurement findHighestPriorityMeasurement(MeasuringComponent mc, List<QueryResultRow> measurementList, Bool ignoreEstimates) {
		// This returns null when the list is null or empty, or when no row qualifies under the end
		// read option.
		Measurement highPriorityMeasurement = null;
		BigInteger currentCondition = BigInteger.ZERO;
		if (notNull(measurementList) && measurementList.size() > 0) {
			// The copy is reversed so the last row of the input comes first. The input list itself
			// is left untouched.
			List<QueryResultRow> revMeasurementList = new ArrayList<>(measurementList);
			Collections.reverse(revMeasurementList);
			
			if (isNull(endReadOption) || endReadOption.isBlankLookupValue() || endReadOption.isNo()) {
				Iterator<QueryResultRow> i = revMeasurementList.iterator();
				while (i.hasNext()) {
					QueryResultRow mRow = i.next();
					DateTime currentMeasurementDateTime = (DateTime)mRow.getDateTime("MSRMT_DTTM1");
					
					Measurement measurement = (Measurement) new Measurement_Id(mc, currentMeasurementDateTime).getEntity();
					
					BigInteger mCondition = new BigInteger(measurement.getMeasurementCondition());
					// A measurement is taken only when its condition is strictly greater than the
					// best so far. Among equal conditions, the one nearest the end of the input
					// list wins. Conditions of zero or less are never chosen. When estimates are
					// ignored, conditions inside the estimate range, bounds included, are passed
					// over.
					if ((ignoreEstimates.isTrue() && (mCondition.compareTo(startEstimateCondition) >= 0 && mCondition.compareTo(endEstimateCondition) <= 0)) || 
							mCondition.compareTo(currentCondition) <= 0) {
						continue;
					}
					currentCondition = mCondition;
					highPriorityMeasurement = measurement;
				}
			} else if (endReadOption.isYes()) {
				// With this option the first row of the reversed list is returned whatever its
				// condition.
				DateTime latestMeasurementDateTime = (DateTime) revMeasurementList.get(0).getDateTime("MSRMT_DTTM1");
				highPriorityMeasurement = (Measurement) new Measurement_Id(mc,latestMeasurementDateTime).getEntity();
			} else if (endReadOption.isYes()) {
				DateTime latestMeasurementDateTime = (DateTime) revMeasurementList.get(0).getDateTime("MSRMT_DTTM1");
				highPriorityMeasurement = (Measurement) new Measurement_Id(mc,latestMeasurementDateTime).getEntity();
			} else if (endReadOption.isLatestEndReadCheckAllowEstimate()) {
				// If estimates are allowed, the first reversed row is returned. If not, the first
				// reversed row whose condition lies outside the inclusive estimate range is
				// returned, or null if every row is an estimate.
				if (ignoreEstimates.isFalse()){
					DateTime latestMeasurementDateTime = (DateTime) revMeasurementList.get(0).getDateTime("MSRMT_DTTM1");
					highPriorityMeasurement = (Measurement) new Measurement_Id(mc,latestMeasurementDateTime).getEntity();
				} else {
					// Latest measurement whose condition is outside the estimate range
					Iterator<QueryResultRow> i = revMeasurementList.iterator();
					while (i.hasNext()) {
						QueryResultRow mRow = i.next();
						DateTime currentMeasurementDateTime = (DateTime) mRow.getDateTime("MSRMT_DTTM1");
						
						Measurement measurement = (Measurement) new Measurement_Id(mc,currentMeasurementDateTime).getEntity();
						BigInteger mCondition = new BigInteger(measurement.getMeasurementCondition());
						if (mCondition.compareTo(startEstimateCondition) < 0 || mCondition.compareTo(endEstimateCondition) > 0) {
							highPriorityMeasurement = measurement;
							break;
						}
					}
				}
			}
		}
		return highPriorityMeasurement;
	}
	
	/** If multiple measurements of same highest priority are found in the search period,
	 *  then the algorithm will search for the measurement with the highest condition that
	 *  occurred nearest to the given reference date time. **/
	private Measurement findQualityMeasurementNearestToReferenceDateTime(MeasuringComponent mc, List<QueryResultRow> measurementList, 
			Bool ignoreEstimates, DateTime referenceDateTime) {
		
		// This returns null when the list is null or empty, or when every row is skipped as an
		// estimate.
		Measurement highPriorityMeasurement = null;
		BigInteger highestCondition = BigInteger.ZERO;
		long nearestDistance = 0;
		
		if (notNull(measurementList) && measurementList.size() > 0) {
			for(QueryResultRow mRow : measurementList){
				DateTime currentMeasurementDateTime = (DateTime) mRow.getDateTime("MSRMT_DTTM1");
	
				Measurement m = (Measurement) new Measurement_Id(mc,currentMeasurementDateTime).getEntity();
				
				BigInteger mCondition = new BigInteger(m.getMeasurementCondition());
				if (ignoreEstimates.isTrue() && (mCondition.compareTo(startEstimateCondition) >= 0 && mCondition.compareTo(endEstimateCondition) <= 0)){
					continue;
				}
				
				// A higher condition resets the distance to that measurement. An equal condition
				// replaces the current pick only when strictly nearer, so on equal distance the
				// earlier row in the list is kept.
				if (mCondition.compareTo(highestCondition) > 0) {
					highestCondition = mCondition;
					highPriorityMeasurement = m;
					// The distance is the absolute gap in milliseconds between the reference and
					// the measurement's local date time.
					nearestDistance = Math.abs(referenceDateTime.difference(m.getMeasurementLocalDateTime()).getTotalMilliseconds());
				} else if (mCondition.compareTo(highestCondition) == 0) {
					if (Math.abs(referenceDateTime.difference(m.getMeasurementLocalDateTime()).getTotalMilliseconds()) < nearestDistance) {
						nearestDistance = Math.abs(referenceDateTime.difference(m.getMeasurementLocalDateTime()).getTotalMilliseconds());
						highPriorityMeasurement = m;
					}
				}
			}
		} 
		return highPriorityMeasurement;
	}
}
