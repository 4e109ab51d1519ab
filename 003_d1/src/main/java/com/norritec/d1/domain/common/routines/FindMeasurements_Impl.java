/*
 * Decides whether usable measurements exist for a device at a reference date/time, and reports
 * that together with an effective measurement date/time and whether a non-final initial
 * measurement data record exists. findMeasurements copies the input into instance fields and
 * validates them. It then resolves the device configuration, either from the input or from the
 * installation in effect, and collects scalar and/or interval measuring components according to
 * the requested lookup. Each qualifying component is searched in list order: scalar ones through a
 * measurement query over a day window, interval ones at a single computed interval end. Both kinds
 * keep only results whose condition falls in the configured ranges. The first scalar hit fixes the
 * search window and effectiveMsrmtDateTime in instance fields, and later components anchor their
 * searches on them.
 */
package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.FindMeasurementForMCLookup;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IsIMDFoundLookup;
import com.norritec.d1.api.lookup.IsMeasurementFoundLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.FindMeasurementsInputData;
import com.norritec.d1.domain.common.data.FindMeasurementsOutputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class FindMeasurements_Impl extends GenericBusinessComponent implements FindMeasurements{

	/**
	 * Name of the schema field holding the read method, checked before the lookup is read.
	 */
	private static final String READ_METHOD = "readMethod";
	private final static String READ_METHOD_REGISTER_TYPE_BO_LITE = "D1-ReadMethodRegisterTypeLITE";
	private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	/**
	 * Components to search, in search order: scalar components come before interval components
	 * when both kinds are requested.
	 */
	private List<MeasuringComponent> mcList;
	/**
	 * Scalar search window, computed by the first scalar search and reused by later scalar
	 * components and by the non-final IMD query.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	private Device device;
	private DeviceConfiguration deviceConfiguration;
	private DateTime referenceDateTime;
	/**
	 * Date/time of the chosen measurement, in legal time for a scalar measurement; it becomes the
	 * output date/time and the anchor for later components.
	 */
	private DateTime effectiveMsrmtDateTime; 
	/**
	 * Interval end chosen by findIntervalMeasurements before the shift to standard time.
	 */
	private DateTime foundIntervalMeasurementDateTime;
	private IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement;
	private LookMeasurementsWithinDayScalarLookup measurementsWithinTheDayForScalar;
	private Integer beforeNoOfDaysForScalar;
	private Integer afterNoOfDaysForScalar;
	private String startRangeForMsrmtCond;
	private String endRangeForMsrmtCond;
	private String minimumRangeForMsrmtCond;
	private FindMeasurementForMCLookup findMeasurementForMCLookup; 
	private Boolean excludeManualReadMCs;
	private FindIMDForMCLookup findIMDForMCLookup;
	private boolean preferMeasurementsWithinTheDay;
	/**
	 * Numeric forms of the condition range strings, parsed in validateInputParameters and compared
	 * against each measurement's condition.
	 */
	private BigDecimal startRangeVal;
	private BigDecimal endRangeVal;
	private BigDecimal minimumRangeVal;
	/**
	 * Set by shiftStandardDateTime and read by shiftTolegalDateTime, so a standard shift must run
	 * before any legal shift.
	 */
	private TimeZone sourceTimeZone;

	@Override
	public FindMeasurementsOutputData findMeasurements(FindMeasurementsInputData findMeasurementsInputData) {
		boolean isMeasurementFound = false;
		boolean isNonFinalIMDExist = false;
		// Validation reads the fields that initialization sets, so these two calls must stay in
		// this order.
		initializeMemberVariable(findMeasurementsInputData);
		validateInputParameters();
		boolean skipDemandMCCheck = findMeasurementsInputData.isSkipCheckForDemandMC();
		FindMeasurementsOutputData findMeasurementsOutputData = FindMeasurementsOutputData.Factory.newInstance();
		
		// Without a supplied configuration, the configuration of the installation current at the
		// reference date/time is used.
		if (isNull(deviceConfiguration)) {
			InstallEvent installEvent = device.retrieveCurrentInstallationInformation(referenceDateTime);
        if (isNull(installEvent)) {
            // Retry at the end of the scalar search window
            installEvent = device.retrieveCurrentInstallationInformation(referenceDateTime.addDays(afterNoOfDaysForScalar));
        }
        if(isNull(installEvent)){
        	addError(MessageRepository.installEventRequired());
        }
        deviceConfiguration = installEvent.getDeviceConfiguration();
		}
		if(isNull(deviceConfiguration)){
			addError(MessageRepository.effectiveDeviceConfigurationRequired());
		} 

		// Example for the combined mode: scalar [S1, S2] and interval [I1] give [S1, S2, I1], so
		// every scalar component is searched before any interval one.
		if (findMeasurementForMCLookup.isScalarAndIntervalMeasuringComponent()) {
			// find scalar MC
			mcList = deviceConfiguration
					.retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);
			// find interval MC
			List<MeasuringComponent> intervalMCList = deviceConfiguration
					.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
			if (notNull(mcList) && notNull(intervalMCList)) {
				mcList.addAll(intervalMCList);
			}
			// When there is no scalar list, the interval list alone becomes the search list.
			if (isNull(mcList) && notNull(intervalMCList)) {
				mcList = intervalMCList;
			}

		} else if (findMeasurementForMCLookup.isScalarMeasuringComponent()) {
			mcList = deviceConfiguration
					.retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);
		} else if (findMeasurementForMCLookup.isIntervalMeasuringComponent()) {
			mcList = deviceConfiguration
					.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
		}
		
		if(isNull(mcList) || mcList.size() == 0) {
			addError(MessageRepository.measuringComponentRequired());
		}
		// Counts components that are neither check components nor skipped peak scalar components;
		// zero raises an error after the loop.
		int qualifyingMCCounter = 0;
		boolean scalarMsrmtFound = false;
		// A hit continues to the next component, and a miss on a searched component breaks out.
		// The result is therefore YES only if every searched component up to the end had a
		// measurement. Example: [S1, S2, I1] where S1 hits and S2 misses stops at S2 and reports
		// NO.
		for(Iterator<MeasuringComponent> iter = mcList.iterator() ; iter.hasNext() ; ){
			MeasuringComponent measuringComponent = iter.next();
			if (measuringComponent.getHowToUse().isCheck()) {
				// skip as it is check MC
				
			} else {	
				IntervalScalarLookup intervalScalarLookup = measuringComponent
						.getMeasuringComponentType().getIntervalScalar();
				// Peak scalar components are skipped before counting, and only when the caller
				// asked to skip the demand check.
				if (intervalScalarLookup.isScalar() && skipDemandMCCheck
						&& measuringComponent.getHowToUse().isPeak()) {
					// skip demand (peak) scalar MC
				    continue;
				}
				qualifyingMCCounter++;
				// logic to find scalar measurement
				if (intervalScalarLookup.isScalar() && !findMeasurementForMCLookup.isIntervalMeasuringComponent()) {
					isMeasurementFound = findScalarMeasurements(measuringComponent);
					if (isMeasurementFound){ 
						scalarMsrmtFound = true;
						continue;
					}
					
					// The IMD check runs only after a scalar miss, and it uses the window that
					// findScalarMeasurements fixed.
					if (notNull(findIMDForMCLookup)
							&& findIMDForMCLookup.isNonFinalIMD()) {
						isNonFinalIMDExist = findNonFinalIMDForScalar(
								measuringComponent);
				
					}
					

				} else {
					// Skips scalar components in interval-only mode, and interval components when
					// only scalar ones are wanted.
					if (!intervalScalarLookup.isInterval() || findMeasurementForMCLookup.isScalarMeasuringComponent()) {
						continue;
					}
					isMeasurementFound = findIntervalMeasurements(measuringComponent);
					if (isMeasurementFound) {						
						// Scalar MCs come first in the combined list, so when a scalar measurement
						// was found it already set the effective date time. Only when no scalar MC
						// was searched does the interval end define it.
						if (!scalarMsrmtFound) {
							effectiveMsrmtDateTime = foundIntervalMeasurementDateTime;
						}
						continue;
					}
				}
				// Reached only after a miss on a searched component; components after it are not
				// searched.
				break;
			}
		}
		
		if (qualifyingMCCounter == 0) {
			addError(MessageRepository.noMeasuringComponentQualified());
		}
	
		// The flag reflects the last component searched: either the one that missed, or the final
		// component when all hit.
		findMeasurementsOutputData
				.setMeasurementFoundLookup((isMeasurementFound) ? IsMeasurementFoundLookup.constants.YES
						: IsMeasurementFoundLookup.constants.NO);
		findMeasurementsOutputData
				.setImdFoundLookup((isNonFinalIMDExist) ? IsIMDFoundLookup.constants.YES
						: IsIMDFoundLookup.constants.NO);

		// Falls back to the reference date/time when no search set an effective date/time.
		findMeasurementsOutputData.setMeasurementDateTime((notNull(effectiveMsrmtDateTime))?effectiveMsrmtDateTime:referenceDateTime);
		return findMeasurementsOutputData;
	}

	/**
	 * Reads the lite business object for the component's type and returns true only when its
	 * schema has the read method field and that lookup is valid and marks a manual read.
	 */
	@SuppressWarnings("unused")
	private boolean isMcOfManualReadMethodType(
			MeasuringComponent measuringComponent) {
		MeasuringComponentType mcType = measuringComponent
				.getMeasuringComponentType();
		BusinessObjectInstance businessObjectInstance = BusinessObjectInstance
				.create(READ_METHOD_REGISTER_TYPE_BO_LITE);
		businessObjectInstance.set(MEASURING_COMPONENT_TYPE, mcType.getId()
				.getIdValue());
		businessObjectInstance = BusinessObjectDispatcher
				.read(businessObjectInstance);
		Lookup readMethodLookup = isNull(businessObjectInstance
				.getSchemaMD().getFieldNamed(READ_METHOD)) ? null
				: (ReadMethodLookup) businessObjectInstance
						.getLookup(READ_METHOD);
		if (notNull(readMethodLookup)
				&& readMethodLookup.isValidLookupValue()) {
			ReadMethodLookup readMethod = (ReadMethodLookup) readMethodLookup;
			if (readMethod.isManualRead()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Has two modes. The first scalar search builds the window, picks the best measurement in it
	 * and records its legal date/time. Each later scalar search must find a usable measurement at
	 * that recorded date/time, or else within its calendar day.
	 */
	private boolean findScalarMeasurements(
			MeasuringComponent measuringComponent) {

		// Computing the start and end date/time of the search window
		if (isNull(startDateTime) && isNull(endDateTime)) {
			IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory
					.newInstance();

			// Falls back to a single-day window when measurements within the day are requested or
			// both day counts are zero, using the helper's edge rounding of the reference
			// date/time.
			if ((notNull(measurementsWithinTheDayForScalar) && measurementsWithinTheDayForScalar
					.isTrue())
					|| (beforeNoOfDaysForScalar.intValue() == 0 && afterNoOfDaysForScalar.intValue() == 0)) {
				startDateTime = intervalPeriodHelper.getEdgeRoundDateTime(
						referenceDateTime,
						RoundingMethodD1Lookup.constants.ROUND_DOWN);
				endDateTime = intervalPeriodHelper.getEdgeRoundDateTime(
						referenceDateTime,
						RoundingMethodD1Lookup.constants.ROUND_UP);

			} else {
				// Example: a reference at 08:00 on day D with before 2 and after 3 gives a window
				// from 08:00 on D−2 to 08:00 on D+3.
				startDateTime = referenceDateTime.addDays(+1 * -beforeNoOfDaysForScalar.intValue());
				endDateTime = referenceDateTime
						.addDays(+1 * afterNoOfDaysForScalar);
			}

			// Passing false makes the window end exclusive in the query.
			ScalarConsumptionData scalarConsumptionData = retrieveUsableScalarMeasurement(
					measuringComponent, startDateTime, endDateTime, false);
			if (isNull(scalarConsumptionData)) {
				return false;
			}
			// The stored end date/time is shifted back to legal time before becoming the shared
			// anchor.
			effectiveMsrmtDateTime = shiftTolegalDateTime(scalarConsumptionData.getEndDateTime());
		}else{
			// Later components match the anchor exactly, with inclusive bounds, before widening to
			// the whole day of the anchor.
			ScalarConsumptionData scalarConsumptionData = retrieveUsableScalarMeasurement(
					measuringComponent, effectiveMsrmtDateTime, effectiveMsrmtDateTime, true);
			if (isNull(scalarConsumptionData)) {
				DateTime retryStartDateTime = effectiveMsrmtDateTime.startOfDay();
				DateTime retryEndDateTime = effectiveMsrmtDateTime.endOfDay();
				scalarConsumptionData = retrieveUsableScalarMeasurement(
						measuringComponent, retryStartDateTime, retryEndDateTime, true);
			}
			if (isNull(scalarConsumptionData)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true if the component has any initial measurement data whose lifecycle status
	 * condition is not FINAL and whose to-date/time lies inclusively within the scalar window.
	 */
	private boolean findNonFinalIMDForScalar(
			MeasuringComponent measuringComponent) {

		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer
				.append(" from InitialMeasurementData imd,  BusinessObject bo, BusinessObjectStatus bos ");
		queryStringBuffer.append(" where bo.id = imd.businessObject");
		queryStringBuffer
				.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
		queryStringBuffer
				.append(" and bos.id.status =  imd.status");
		queryStringBuffer
				.append(" and bos.condition <>  :bosCondition ");
		queryStringBuffer
				.append(" and imd.measuringComponentId = :mc ");
		queryStringBuffer
				.append(" and imd.toDateTime >= :start ");
		queryStringBuffer
				.append(" and imd.toDateTime <= :end ");

		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString());

		query.bindId("mc", measuringComponent.getId());
		query.bindDateTime("start", startDateTime);
		query.bindDateTime("end", endDateTime);
		query.bindLookup("bosCondition",
					BusinessObjectStatusConditionLookup.constants.FINAL);
		// Only the row count is used; the result column just gives the query something to select.
		query.addResult("imdId", "imd.id");
		if (query.listSize() > 0) {
			return true;
		}
		return false;
	}



	/**
	 * Computes one interval end from the anchor and the component type's seconds per interval. It
	 * asks for usable measurements at that end and reports whether any of them has a condition in
	 * range.
	 */
	private boolean findIntervalMeasurements(
			MeasuringComponent measuringComponent) {
		TimeInterval spi = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();

		IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();

		// When 'Include First Interval Measurement' is off:
		// if the reference date/time falls on an interval boundary, the next interval is picked;
		// otherwise the interval ending at the rounded-up reference date/time is picked.
		DateTime msrmtDateTimeForInterval = null;
		// After an earlier hit, the interval is aligned to that hit's date/time instead of the
		// reference.
		DateTime newReferenceDateTime = notNull(effectiveMsrmtDateTime)?effectiveMsrmtDateTime:referenceDateTime;
		DateTime roundedReferenceDateTime = intervalPeriodHelper.roundDateTime(newReferenceDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_UP);
		if(includeFirstIntervalMeasurement.isFalse()) {
			if(roundedReferenceDateTime.isAfter(newReferenceDateTime)){
				msrmtDateTimeForInterval = roundedReferenceDateTime;
			}
			// Example with 900-second intervals: an anchor of 10:07 rounds up to 10:15 and is used
			// as is, while an anchor of exactly 10:15 moves on to 10:30.
			if(roundedReferenceDateTime.equals(newReferenceDateTime)){
				msrmtDateTimeForInterval = newReferenceDateTime.add(spi);
			}

		}
		// First interval measurement should be found if 'Include First Interval Measurement' is "TRUE"
		if (includeFirstIntervalMeasurement.isTrue()) {
			msrmtDateTimeForInterval = roundedReferenceDateTime;
		}

		// Kept unshifted so the caller can use it as the effective date/time when no scalar
		// measurement was found.
		foundIntervalMeasurementDateTime = msrmtDateTimeForInterval;
		msrmtDateTimeForInterval = shiftStandardDateTime(msrmtDateTimeForInterval,Bool.TRUE,deviceConfiguration,measuringComponent);
		// Retrieve usable interval measurements at the computed date/time
		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
		crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		crInput.setStartDateTime(msrmtDateTimeForInterval);
		crInput.setEndDateTime(msrmtDateTimeForInterval);
		crInput.setShouldIncludeFirstIntervalMeasurement(Bool.TRUE);
		crInput.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);
		List<IntervalConsumptionData> intervalConsumptionList = measuringComponent.retrieveIntervalConsumption(crInput);
		if (isNull(intervalConsumptionList) || intervalConsumptionList.isEmpty()) {
			return false;
		} else {
			// The list can be non-empty and still contain no measurement with an acceptable
			// condition, which also counts as a miss.
			IntervalConsumptionData consumptionData = filterIntervalMsrmt(intervalConsumptionList);
			if (isNull(consumptionData)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns the first entry in list order whose condition lies in [start, end], or in [minimum,
	 * start) when a minimum is configured. Example: with start 2000, end 5000 and minimum 1000,
	 * 1500 is accepted and 500 is not.
	 */
	private IntervalConsumptionData filterIntervalMsrmt(List<IntervalConsumptionData> consumptionList) {
		for (IntervalConsumptionData consumptionData : consumptionList) {
			BigDecimal msrmtCondition= new BigDecimal(consumptionData.getCondition());
			if(msrmtCondition.compareTo (startRangeVal) >= 0 && msrmtCondition.compareTo(endRangeVal)<=0){
				return consumptionData;
			}else if (notNull(minimumRangeForMsrmtCond) && msrmtCondition.compareTo(minimumRangeVal)>=0 && msrmtCondition.compareTo (startRangeVal)<0){
				return consumptionData;
			}
		}
		return null;
	}


	/**
	 * Queries usable measurements of the component inside a window, turns each row into scalar
	 * consumption data and delegates the choice to filterAndSelectNearestMsrmtToRefDateTime.
	 * succeedingMC makes the window end inclusive.
	 */
	private ScalarConsumptionData retrieveUsableScalarMeasurement(
			MeasuringComponent measuringComponent, DateTime startDtTime, DateTime endDtTime, boolean succeedingMC) {

		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer
				.append(" from Measurement msrmt where msrmt.id.measuringComponent = :mc ");
		if (succeedingMC) {
			queryStringBuffer
					.append(" and msrmt.id.measurementDateTime >= :start and msrmt.id.measurementDateTime <= :end ");
		} else {
			queryStringBuffer
					.append(" and msrmt.id.measurementDateTime >= :start and msrmt.id.measurementDateTime < :end ");
		}

		// Measurements marked do-not-use are excluded at the query level.
		queryStringBuffer
				.append(" and msrmt.useMeasurement != :doNotUse");
		Query<QueryResultRow> measurementQuery = createQuery(
				queryStringBuffer.toString(),
				"Retrieve usable scalar measurement");
		measurementQuery.bindEntity("mc", measuringComponent);
		// Bounds are shifted to standard time and then widened by one hour each side, so a
		// standard-time window [S, E) is queried as [S−1h, E+1h).
		measurementQuery.bindDateTime("start", shiftStandardDateTime(startDtTime,Bool.TRUE,deviceConfiguration,measuringComponent).addHours(-1));
		measurementQuery.bindDateTime("end", shiftStandardDateTime(endDtTime,Bool.TRUE,deviceConfiguration,measuringComponent).addHours(1));
		measurementQuery.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);

		measurementQuery.addResult("dateTime",
				"msrmt.id.measurementDateTime");
		measurementQuery.addResult("id", "msrmt.id");
		measurementQuery.addResult("condition",
				"msrmt.measurementCondition");
		// Ascending order matters for ties later: when two measurements are equally far from the
		// reference, the one put into the map last, the later one, is kept.
		measurementQuery.orderBy("dateTime", 1);


		List<QueryResultRow> measurementRows = measurementQuery.list();
		if (measurementRows.isEmpty()) {
			return null;
		}

		List<ScalarConsumptionData> scalarConsumptionList = new ArrayList<ScalarConsumptionData>();
		int i = 0;
		for (Iterator<QueryResultRow> iter = measurementRows.iterator(); iter
				.hasNext();) {
			QueryResultRow row = iter.next();

			Measurement_Id measurementId = (Measurement_Id) row.get("id");
			String condition = (String) row.get("condition");
			
			ScalarConsumptionData scData = ScalarConsumptionData.Factory
						.newInstance();
			scData.setMeasuringComponent(measurementId
							.getMeasuringComponent());
			// The end date/time is kept as stored; callers convert it to legal time where a
			// calendar date is compared.
			scData.setEndDateTime(measurementId
							.getMeasurementDateTime());
			scData.setCondition(condition);
			
			scalarConsumptionList.add(scData);
			i++;
		}

		if (isNull(scalarConsumptionList) || scalarConsumptionList.isEmpty()) {
			return null;
		} else {
			// Can still return null when no condition falls in an accepted range.
			ScalarConsumptionData scalarConsumptionData = filterAndSelectNearestMsrmtToRefDateTime(scalarConsumptionList);
			return scalarConsumptionData;
		}
	}

	/**
	 * Picks the measurement nearest to the reference date/time, preferring the in-range band
	 * unless a minimum-band measurement is strictly nearer. It returns null if neither band has
	 * any measurement.
	 */
	private ScalarConsumptionData filterAndSelectNearestMsrmtToRefDateTime(
			List<ScalarConsumptionData> scalarConsumptionList) {
		List<ScalarConsumptionData> actualScalarConsumptionList = scalarConsumptionList;
		// Keeps only measurements whose legal date equals the reference date, but falls back to
		// the full list when none match.
		if(preferMeasurementsWithinTheDay){
			actualScalarConsumptionList = new ArrayList<ScalarConsumptionData>();
			for(ScalarConsumptionData  scalarConsumptionData: scalarConsumptionList){
				DateTime localEndDateTime = shiftTolegalDateTime(scalarConsumptionData.getEndDateTime());
				if(referenceDateTime.asDateOnly().compareTo(localEndDateTime.asDateOnly()) == 0){
					actualScalarConsumptionList.add(scalarConsumptionData);
				}
			}
			actualScalarConsumptionList = actualScalarConsumptionList.size()>0?actualScalarConsumptionList:scalarConsumptionList;
		}		
		// Maps are keyed by absolute distance in seconds, so firstEntry gives the nearest
		// measurement in each band.
		TreeMap<Long, ScalarConsumptionData> withinStartAndEndRangeMap = new TreeMap<Long, ScalarConsumptionData>();
		TreeMap<Long, ScalarConsumptionData> greaterThanMinimumBottomRangeMap = new TreeMap<Long, ScalarConsumptionData>();
		for (ScalarConsumptionData consumptionData : actualScalarConsumptionList) {
			BigDecimal msrmtCondition= new BigDecimal (consumptionData.getCondition());
			Long deviationFromRefDateTime = 0L;
			if(msrmtCondition.compareTo (startRangeVal) >= 0 && msrmtCondition.compareTo (endRangeVal)<=0){	
				// Absolute deviation so the measurement nearest to the reference date time is preferred
				deviationFromRefDateTime = Math.abs(referenceDateTime.difference(consumptionData.getEndDateTime())
						.getAsSeconds());
				// Equal distances overwrite; for example, measurements one hour before and one
				// hour after the reference both map to 3600, and the later one stays.
				withinStartAndEndRangeMap
				.put(deviationFromRefDateTime, consumptionData);
			}else if (notNull(minimumRangeForMsrmtCond) && msrmtCondition.compareTo(minimumRangeVal)>=0 && msrmtCondition.compareTo (startRangeVal)<0){
				deviationFromRefDateTime = Math.abs(referenceDateTime.difference(consumptionData.getEndDateTime())
						.getAsSeconds());
				greaterThanMinimumBottomRangeMap
				.put(deviationFromRefDateTime, consumptionData);
			}
		}
		
		// Only the in-range band has entries, so its nearest measurement is chosen.
		if(notNull(withinStartAndEndRangeMap) && withinStartAndEndRangeMap.size()>0 && (isNull(greaterThanMinimumBottomRangeMap) || greaterThanMinimumBottomRangeMap.size()<=0)){
			return withinStartAndEndRangeMap.firstEntry().getValue();
		}
		if(notNull(greaterThanMinimumBottomRangeMap) && greaterThanMinimumBottomRangeMap.size()>0 && (isNull(withinStartAndEndRangeMap) || withinStartAndEndRangeMap.size()<=0)){
			return greaterThanMinimumBottomRangeMap.firstEntry().getValue();
		}

		// Both bands have entries here. Example: in-range at 3600 s and minimum-band at 1800 s
		// returns the minimum-band one; at equal distances the in-range one wins.
		if(notNull(withinStartAndEndRangeMap) && withinStartAndEndRangeMap.size()>0 && withinStartAndEndRangeMap.firstEntry().getKey()>greaterThanMinimumBottomRangeMap.firstEntry().getKey()){
			return greaterThanMinimumBottomRangeMap.firstEntry().getValue();
		}

		// No measurement has a condition within the accepted ranges
		if(withinStartAndEndRangeMap.isEmpty()){
			return null;
		}
			
		// Reached when both bands have entries and the in-range one is as near as or nearer than
		// the minimum-band one.
		return withinStartAndEndRangeMap.firstEntry().getValue();
	}

	/**
	 * Copies the input into fields that the validation and search methods read.
	 */
	private void initializeMemberVariable(
			FindMeasurementsInputData findMeasurementsInputData) {
		device = findMeasurementsInputData.getDevice();
		deviceConfiguration = findMeasurementsInputData.getDeviceConfiguration();
		referenceDateTime = findMeasurementsInputData.getReferenceDateTime();
        includeFirstIntervalMeasurement = findMeasurementsInputData.getIncludeFirstIntervalMeasurement();
        measurementsWithinTheDayForScalar = findMeasurementsInputData.getMeasurementsWithinTheDayForScalar();
        beforeNoOfDaysForScalar = findMeasurementsInputData.getBeforeNoOfDaysForScalar();
        afterNoOfDaysForScalar = findMeasurementsInputData.getAfterNoOfDaysForScalar();
        startRangeForMsrmtCond = findMeasurementsInputData.getStartRangeForMsrmtCond();
        endRangeForMsrmtCond = findMeasurementsInputData.getEndRangeForMsrmtCond();
        minimumRangeForMsrmtCond = findMeasurementsInputData.getMinimumRangeForMsrmtCond();
        findMeasurementForMCLookup = findMeasurementsInputData.getFindMeasurementForMCLookup();
        excludeManualReadMCs = findMeasurementsInputData.getExcludeManualReadMCs();
        findIMDForMCLookup = findMeasurementsInputData.getFindIMDForMCLookup();
        preferMeasurementsWithinTheDay = findMeasurementsInputData.isPreferMeasurementsWithinTheDay();
		// Choosing measurements within the day zeroes both day counts, so the window logic falls
		// through to the single-day window.
		if(notNull(measurementsWithinTheDayForScalar) && measurementsWithinTheDayForScalar.isTrue()){
			beforeNoOfDaysForScalar = 0;
			afterNoOfDaysForScalar = 0;
		}
	}

	/**
	 * Records an error for each missing or invalid input and parses the condition ranges into
	 * their numeric fields.
	 */
	private void validateInputParameters() {
		if(isNull(device)){
			addError(MessageRepository.requiredFieldDeviceIsMissing());
		}
		if (isNull(referenceDateTime)) {
			addError(MessageRepository.requiredFieldRefDateTimeIsMissing());
		}
		
		if(isNull(startRangeForMsrmtCond)){
			addError(MessageRepository.requiredFieldStartRngForMsrmtCond());
		}
		
		if(isNull(endRangeForMsrmtCond)){
			addError(MessageRepository.requiredFieldEndRngForMsrmtCond());
		}
		
		// Range strings must parse as decimal numbers; a parse failure is recorded as a
		// numeric-format error.
		try{
			startRangeVal = new BigDecimal(startRangeForMsrmtCond);
		}catch(NumberFormatException e){
			addError(MessageRepository.startRangeForMsrmtShdBeNumeric());
		}
		
		try{
			endRangeVal = new BigDecimal(endRangeForMsrmtCond);
		}catch(NumberFormatException e){
			addError(MessageRepository.endRangeForMsrmtShdBeNumeric());
		}
		
		// The minimum range is optional and parsed only when supplied.
		if (notNull(minimumRangeForMsrmtCond)){
			try{
				minimumRangeVal = new BigDecimal(minimumRangeForMsrmtCond);
			}catch(NumberFormatException e){
				addError(MessageRepository.minimumRangeForMsrmtShdBeNumeric());
			}
		}
		// Start must not exceed end; for example, start 5000 with end 2000 is rejected.
		if(startRangeVal.compareTo(endRangeVal) > 0){
			addError(MessageRepository.strtRngShdLessThanEndRng());
		}
		
		// The minimum must not exceed the start of the range, so the minimum band [minimum, start)
		// lies directly below it.
		if(notNull(minimumRangeForMsrmtCond) && (minimumRangeVal.compareTo(startRangeVal) > 0) ){
			addError(MessageRepository.minimumRngShdLessThanEndRng());
		}
				
		if(isNull(findMeasurementForMCLookup)){
			addError(MessageRepository.requiredFieldFindMeasurementMethodForMCLookup());
		}
		// Interval modes need the include-first setting, because findIntervalMeasurements uses it
		// to pick the interval end.
		if((findMeasurementForMCLookup.isIntervalMeasuringComponent() || findMeasurementForMCLookup.isScalarAndIntervalMeasuringComponent() ) 
				&& isNull(includeFirstIntervalMeasurement)){
			addError(MessageRepository.requiredFieldIncludeFirstIntervalMeasurement());
		}
		// Scalar modes need the within-day flag and both day counts to build the scalar window.
		if(	(findMeasurementForMCLookup.isScalarMeasuringComponent() || findMeasurementForMCLookup.isScalarAndIntervalMeasuringComponent()) && isNull(measurementsWithinTheDayForScalar)){
			addError(MessageRepository.requiredFieldMeasurementsWithinTheDayForScalar());
		}
		if	((findMeasurementForMCLookup.isScalarMeasuringComponent() || findMeasurementForMCLookup.isScalarAndIntervalMeasuringComponent()) && isNull(beforeNoOfDaysForScalar)){
			addError(MessageRepository.requiredBeforeNoOfDayForScalar());
		}
		if	((findMeasurementForMCLookup.isScalarMeasuringComponent() || findMeasurementForMCLookup.isScalarAndIntervalMeasuringComponent()) && isNull(afterNoOfDaysForScalar)){
			addError(MessageRepository.requiredAfterNoOfDayForScalar());
		}
		// Zero is allowed; only negative day counts are rejected.
		if(notNull(beforeNoOfDaysForScalar) && beforeNoOfDaysForScalar.intValue() < 0){
			addError(MessageRepository.beforeNumberOfDaysGreaterEqlToZero());
		}
		
		// After number of days can be zero but cannot be negative
		if(notNull(afterNoOfDaysForScalar) && afterNoOfDaysForScalar.intValue() < 0){
			addError(MessageRepository.afterNumberOfDaysGreaterEqlToZero());
		}
	}

	/**
	 * Fetches the installation time zone on every call and stores it in sourceTimeZone. It then
	 * converts from legal to standard time within that same zone, always treating the source time
	 * as inside the seasonal shift period.
	 */
	private DateTime shiftStandardDateTime(DateTime dateTime, Bool sourceInSeasonalShiftPeriod, DeviceConfiguration deviceConfig, MeasuringComponent measrComp){
		sourceTimeZone = InstallationHelper.fetchTimeZone();
		ShiftLegalDateTimeToStandard shiftDateTime =  ShiftLegalDateTimeToStandard.Factory.newInstance();
		DateTime standardDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, dateTime, sourceInSeasonalShiftPeriod);
		return standardDateTime;
	}
	
	/**
	 * Converts standard time back to legal time using the zone stored by the last
	 * shiftStandardDateTime call.
	 */
	private DateTime shiftTolegalDateTime(DateTime dateTime){
		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime standardDateTime = shiftLegalDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone, dateTime);
		return standardDateTime;
	}

}
