/*
 * Retrieves interval consumption for one service point over a period and returns it as records of
 * numbered intervals. The entry method first copies the input record into instance fields and
 * validates them. It then finds the install events on the service point that overlap the period.
 * For each event it picks the device configuration's measuring components that match each
 * requested UOM/TOU/SQI identifier. The consumption retrieval method decides how the result is
 * built: combining merges every chosen component's intervals by date/time into one record, while
 * prioritizing or returning individual components gives the measurements of the first component in
 * a group that has any. Measurements come from RetrieveMeasurements over the period clipped to
 * each install event, with date/times shifted between legal and standard time according to the
 * period format.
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
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.PeriodFormatLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.data.IntervalData;
import com.norritec.d1.domain.common.data.MeasuringComponentIdentifierData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveMeasurementsInputData;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveMeasurementsOutputData;
import com.norritec.d1.domain.intervalDataExtract.mdmMessage.MessageRepository;
import com.norritec.d1.domain.intervalDataExtract.routines.RetrieveMeasurements;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every helper reads its inputs from fields set by getAllInputs rather than from parameters. The
 * result list and the override map are created with the instance and are only ever added to.
 */
public class SPIntervalConsumptionRetriever_Impl extends GenericBusinessComponent implements SPIntervalConsumptionRetriever {
	private final static Logger logger = LoggerFactory.getLogger(SPIntervalConsumptionRetriever_Impl.class);
	
	/**
	 * Condition written into a merged interval when the leave-blank resolution mode meets two
	 * differing conditions.
	 */
	private static final String BLANK_STRING = "";
		
	/**
	 * The service point and period bounds exactly as given in the input.
	 * retrieveDeviceInstallation and retrieveMeasurements shift the bounds between legal and
	 * standard time when the period format calls for it.
	 */
	private ServicePointD1 servicePoint;
	private DateTime startDateTime;
	private DateTime endDateTime;
	
	/**
	 * Requested UOM/TOU/SQI identifiers. When prioritizing, retrieveValidMeasuringComponents sorts
	 * this list in place, so later install events in the same call see the sorted order.
	 */
	private List<MeasuringComponentIdentifierData> mcIdentifierList;
	private PeriodFormatLookup periodFormatLookup;
	private UnitOfMeasureD1 targetUOM;
	private TimeInterval targetSPI;
	private ConsumptionRetrievalMethodLookup consumptionRetrievalMethodLookup;
	private MultipleConditionResolutionModeLookup multipleConditionResolutionModeLookup;
	/**
	 * Condition assigned to a merged interval under the assign-default resolution mode;
	 * validateInputs requires it in that mode.
	 */
	private ExtendedLookupValue_Id defaultMsrmtCondition; 
	private TimeZone timeZone;
	/**
	 * When false, no scalar component is selected, not even an automatically read one (see
	 * validateToContinueMcIdList); the value is also passed on to RetrieveMeasurements.
	 */
	private boolean allowFrequentScalar;
	
	/**
	 * Receives the records built by processMeasuringComponentsList and is returned as is by the
	 * entry method; nothing in this class clears it.
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> spIntervalConsumptionRetrieverOutputList = new ArrayList<SPIntervalConsumptionRetrieverOutputData>();
	/**
	 * Usage overrides from the identifiers, keyed by the concatenated UOM, TOU and SQI ids. It is
	 * filled only when combining, and an entry here takes precedence over a component's own usage
	 * when quantities are signed.
	 */
	private Map<String,MeasuringComponentUsageLookup> cetOverrideHowToUseMap = new HashMap<String,MeasuringComponentUsageLookup>();
	
	
	/**
	 * The four steps must run in this order. Validation reads the fields that getAllInputs sets,
	 * and selection must finish before any measurement is fetched because the selected groups
	 * drive every retrieval.
	 */
	@Override
	public List<SPIntervalConsumptionRetrieverOutputData> retreiveSPIntervalConsumption(SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData) {
		
		getAllInputs(spIntervalConsumptionRetrieverInputData);
		validateInputs();
		// Each map is one group of components, each paired with the install event it belongs to.
		// The list can hold empty maps, which the next step skips.
		List<LinkedHashMap<MeasuringComponent,InstallEvent>> measrCompList = determineListOfValidMCs();
		processMeasuringComponentsList(measrCompList);
		
		return spIntervalConsumptionRetrieverOutputList;
	}

	/* determine list of valid mcs based on consumption retrieval methods*/
	private List<LinkedHashMap<MeasuringComponent,InstallEvent>> determineListOfValidMCs() {
		// For each overlapping install event, selection runs once for every retrieval-method flag
		// that is set. Only the prioritize flag makes retrieveValidMeasuringComponents sort the
		// identifiers and stop at the first group that yields components. The groups from all
		// install events end up in one list.
		List<LinkedHashMap<MeasuringComponent,InstallEvent>> measrCompList = new ArrayList<LinkedHashMap<MeasuringComponent,InstallEvent>>();
		List<QueryResultRow> result = retrieveDeviceInstallation(this.startDateTime, this.endDateTime);
		// With no overlapping installation the list stays empty, so the result list gets no new
		// entries.
		if(isNull(result)) {
			return measrCompList;
		}
		for(QueryResultRow row : result) {
			InstallEvent_Id installEventId = (InstallEvent_Id) row.getId("installEventId", InstallEvent.class);
			InstallEvent installEvent = installEventId.getEntity();
			if(consumptionRetrievalMethodLookup.isCombineMcs()) {
				retrieveValidMeasuringComponents(measrCompList,installEvent,Bool.FALSE);
			}
			if(consumptionRetrievalMethodLookup.isPrioritizeMc()) {
				retrieveValidMeasuringComponents(measrCompList,installEvent,Bool.TRUE);
			}
			if(consumptionRetrievalMethodLookup.isReturnIndividualMcs()) {
				retrieveValidMeasuringComponents(measrCompList,installEvent,Bool.FALSE);
			}
				
		}
		return measrCompList;
	}
	
	
	/* retrieve install events on the service point that overlap the period */
	private List<QueryResultRow> retrieveDeviceInstallation(DateTime periodStartDateTime, DateTime periodendDateTime) {
		// An install event overlaps when it starts no later than the period end and either has no
		// removal or is removed no earlier than the period start. For example, a device removed
		// exactly at the period start still counts. Only the event id is read by the caller.
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM InstallEvent ie, DeviceConfiguration dvc ");
		queryString.append(" WHERE  ie.servicePoint = :sp ");
		queryString.append("  AND ie.deviceConfiguration.id = dvc.id ");
		queryString.append(" AND ie.installDateTime <= :endDttm ");
		queryString.append("  AND (ie.removalDateTime is null OR ie.removalDateTime >= :startDttm) ");
		
		Query<QueryResultRow> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("sp", this.servicePoint);
		

		// Stored install and removal times are legal (see retrieveMeasurements), so with a
		// standard period format the bounds are shifted to legal before being compared with them.
		if (periodFormatLookup.isStandard()) {
			ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			DateTime localStartDateTime = shiftStandardDateTimeToLegal.shiftToLegal(timeZone, timeZone, periodStartDateTime);
			query.bindDateTime("startDttm", localStartDateTime);
			
			DateTime localEndDateTime = shiftStandardDateTimeToLegal.shiftToLegal(timeZone, timeZone, periodendDateTime);
			query.bindDateTime("endDttm", localEndDateTime);
		} else {
			query.bindDateTime("startDttm", periodStartDateTime);
			query.bindDateTime("endDttm", periodendDateTime);
		}
				
		query.addResult("installEventId", "ie.id");
		query.addResult("installDateTime", "ie.installDateTime");
		List<QueryResultRow> resultList = query.list();
		return resultList;
	}
	
	/**
	 * Builds one map per identifier and adds it to measrCompList; every entry in a map shares the
	 * given install event. With a single matching component, it is added only if it is neither an
	 * excluded scalar nor flagged for check. With several, each interval or allowed scalar
	 * component that is not flagged for check goes in, in read-sequence order. With isPrioritizeMC
	 * true the loop stops at the first identifier whose map is non-empty.
	 */
	private void retrieveValidMeasuringComponents(List<LinkedHashMap<MeasuringComponent,InstallEvent>> measrCompList,InstallEvent installEvent,Bool isPrioritizeMC) {
		// Sorting uses the identifiers' own natural ordering and changes the shared field list.
		if(isPrioritizeMC.isTrue())
			Collections.sort(mcIdentifierList);
		
		for(MeasuringComponentIdentifierData mcIdData : mcIdentifierList) {
			LinkedHashMap<MeasuringComponent,InstallEvent> measrCompMap = new LinkedHashMap<MeasuringComponent,InstallEvent>();
			List<MeasuringComponent_Id> mcList = retrieveDeviceConfigMeasrComponents(mcIdData,installEvent.getDeviceConfiguration().getId());
			// Overrides are recorded even when no component matches this identifier, because the
			// key depends only on the identifier.
			if(consumptionRetrievalMethodLookup.isCombineMcs())
				populateHowToUseMap(mcIdData);
			// A null result means the query found no rows.
			if(isNull(mcList) || mcList.isEmpty()) {
				continue;
			} else if(mcList.size() == 1) {
				//add primary measuring component
				MeasuringComponent measrComp = mcList.get(0).getEntity();
				// A true result means the component is a scalar that may not be used, so it is not
				// added.
				if(!validateToContinueMcIdList(measrComp)) {
					if(!measrCompMap.containsKey(measrComp) && !checkHowToUseFlag(mcIdData,measrComp.getId())) {
						
						measrCompMap.put(mcList.get(0).getEntity(),installEvent);
						measrCompList.add(measrCompMap);
					}
				}
				// This branch continues before reaching the shared break check at the end of the
				// loop, so it has to break for prioritization itself. Unlike the branch below, it
				// never adds an empty map.
				if(isPrioritizeMC.isTrue() && measrCompMap.size() > 0) {
					break;
				}
				continue;
			}else if(mcList.size() > 1){
				// The last accepted id stays in this variable across iterations. When a later
				// component is excluded, the earlier id is offered again and the containsKey test
				// stops it from being put twice. Example: components A (interval), B (scalar, not
				// allowed) and C (interval, check) give a map holding only A.
				MeasuringComponent_Id validMeasrCompId = null;
				for(MeasuringComponent_Id mcId : mcList) {
					IntervalScalarLookup intScalarLookup = mcId.getEntity().getMeasuringComponentType().getIntervalScalar();
					if(intScalarLookup.isInterval()) {
						//check if mc should be excluded from retrieving or not based on CET and MC overrides
						if(checkHowToUseFlag(mcIdData,mcId)) {
							//exclude the MC
						} else {
							validMeasrCompId = mcId;	
						}
					}
					if(intScalarLookup.isScalar()) {
						if(checkHowToUseFlag(mcIdData,mcId) || validateToContinueMcIdList(mcId.getEntity())) {
							//exclude the MC
						} else {
							//auto-read scalar allowed as frequent scalar is valid
							validMeasrCompId = mcId;
						
						}
					}
					
					if(notNull(validMeasrCompId) && !measrCompMap.containsKey(validMeasrCompId.getEntity())) {
						measrCompMap.put(validMeasrCompId.getEntity(),installEvent);
					}
					
				}
				// This map is added even when no component was accepted, so the list can hold
				// empty maps.
				measrCompList.add(measrCompMap);	
			}
			//for prioritized mc's stop at the first entry that yields measuring components
			if(isPrioritizeMC.isTrue() && notNull(measrCompMap) && measrCompMap.size() > 0) {
				break;
			}
		}
	}
	/**
	 * Turns each non-empty group into output records, using the same retrieval-method flags as
	 * selection. Combining yields exactly one record per group; each of the other two methods
	 * yields at most one. Records are appended to the shared result list in group order.
	 */
	private void processMeasuringComponentsList(List<LinkedHashMap<MeasuringComponent,InstallEvent>> measrCompList) {
		
		for(LinkedHashMap<MeasuringComponent,InstallEvent> measrCompMap : measrCompList) {
			List<SPIntervalConsumptionRetrieverOutputData> tempList = new ArrayList<SPIntervalConsumptionRetrieverOutputData>();
			if(notNull(measrCompMap) && !measrCompMap.isEmpty()) {
				if(consumptionRetrievalMethodLookup.isCombineMcs())
					tempList.addAll(getMsrmtsForCombineMC(measrCompMap));
				if(consumptionRetrievalMethodLookup.isPrioritizeMc())
					tempList.addAll(getMsrmtsForPrioritizeMCOrReturnedIndividualMC(measrCompMap));
				if(consumptionRetrievalMethodLookup.isReturnIndividualMcs())
					tempList.addAll(getMsrmtsForPrioritizeMCOrReturnedIndividualMC(measrCompMap));
				if(notNull(tempList)) {
					spIntervalConsumptionRetrieverOutputList.addAll(tempList);
				}
			}
		}
	}

	// sort measuring components by their interval/scalar lookup value
	private LinkedHashMap<MeasuringComponent,InstallEvent> sortByKeys(LinkedHashMap<MeasuringComponent,InstallEvent> map) {
		// Orders a group's components by the id field value of their interval/scalar lookup value,
		// so all interval components sit together either ahead of or behind all scalar ones.
		// Collections.sort is stable, so components with equal values keep the read-sequence order
		// they were inserted in. The entries are copied into a new LinkedHashMap to keep that
		// order.
		List<Map.Entry<MeasuringComponent,InstallEvent>> list = new LinkedList<Map.Entry<MeasuringComponent,InstallEvent>>(map.entrySet());
		Collections.sort(list, new Comparator() {

			@Override
			public int compare(Object arg0, Object arg1) {

				return ((MeasuringComponent)((Map.Entry)(arg0)).getKey()).getMeasuringComponentType().getIntervalScalar().getLookupValue().fetchIdFieldValue()
					.compareTo(((MeasuringComponent)((Map.Entry)(arg1)).getKey()).getMeasuringComponentType().getIntervalScalar().getLookupValue().fetchIdFieldValue()); 
			}
		});

		LinkedHashMap<MeasuringComponent,InstallEvent> sortedHashMap = new LinkedHashMap<MeasuringComponent,InstallEvent>();
		for (Iterator<Map.Entry<MeasuringComponent,InstallEvent>> it = list.iterator(); it.hasNext();) {
			Map.Entry<MeasuringComponent,InstallEvent> entry = it.next();
			sortedHashMap.put(entry.getKey(), entry.getValue());
		} 
		return sortedHashMap;
	}
	
	/**
	 * Returns the measurements of the first component, in sorted order, that has any, as a single
	 * record. Components whose retrieval gives null or no intervals are passed over, and an empty
	 * list comes back when none has data. Both the interval branch and the scalar branch end the
	 * search at the first hit, one by returning and one by breaking.
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> getMsrmtsForPrioritizeMCOrReturnedIndividualMC(LinkedHashMap<MeasuringComponent,InstallEvent> actualMeasrCompMap) {
		Map<MeasuringComponent,InstallEvent> measrCompMap = sortByKeys(actualMeasrCompMap);
		List<SPIntervalConsumptionRetrieverOutputData> popTempMeasurementDataList = new ArrayList<SPIntervalConsumptionRetrieverOutputData>();
		boolean msrmtsExistsForFirstMC = false;
		for(Map.Entry<MeasuringComponent,InstallEvent> mcEntry :measrCompMap.entrySet()) {
			MeasuringComponent mcId = mcEntry.getKey();
			IntervalScalarLookup intScalarLookup = mcId.getMeasuringComponentType().getIntervalScalar();
			// A component whose type is neither interval nor scalar is never queried here.
			if(intScalarLookup.isInterval()) {
				InstallEvent installEvent = mcEntry.getValue();
				MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcId.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();
				List<IntervalConsumptionData> intervalConsumptionDataList = retrieveMeasurements(mcTypeValueIdentifier,mcId,installEvent);
				if(notNull(intervalConsumptionDataList) && intervalConsumptionDataList.size() > 0 && !msrmtsExistsForFirstMC) {
					popTempMeasurementDataList.add(getspIntervalConsumptionRetrieverOutputData(mcId,mcTypeValueIdentifier,intervalConsumptionDataList));
					msrmtsExistsForFirstMC = true;
					return popTempMeasurementDataList;
				}	
			}
			if(intScalarLookup.isScalar()) {
				//retrieve scalar measurements
				InstallEvent installEvent = mcEntry.getValue();
				MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcId.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();
				List<IntervalConsumptionData> intervalConsumptionDataList = retrieveMeasurements(mcTypeValueIdentifier,mcId,installEvent);
				if(notNull(intervalConsumptionDataList) && intervalConsumptionDataList.size() > 0 && !msrmtsExistsForFirstMC) {
					popTempMeasurementDataList.add(getspIntervalConsumptionRetrieverOutputData(mcId,mcTypeValueIdentifier,intervalConsumptionDataList));
					msrmtsExistsForFirstMC = true;
					break;
				}	
				
			}
		} 
		
		return popTempMeasurementDataList;
	}
	
	/**
	 * Copies the intervals in the order RetrieveMeasurements returned them, numbering them from 1.
	 * Quantities are not negated here, unlike in the combine path. UOM, TOU and SQI come from the
	 * same primary measurement value identifier used for retrieval.
	 */
	private SPIntervalConsumptionRetrieverOutputData getspIntervalConsumptionRetrieverOutputData(MeasuringComponent mcId,MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier,List<IntervalConsumptionData> intervalConsumptionDataList) {
		int k;
		SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData = SPIntervalConsumptionRetrieverOutputData.Factory.newInstance();
		spIntervalConsumptionRetrieverOutputData.setMeasuringComponentId(mcId.getId());
		spIntervalConsumptionRetrieverOutputData.setUom(mcTypeValueIdentifier.fetchUnitOfMeasure());
		spIntervalConsumptionRetrieverOutputData.setTou(mcTypeValueIdentifier.fetchTimeOfUse());
		spIntervalConsumptionRetrieverOutputData.setSqi(mcTypeValueIdentifier.fetchServiceQuantityIdentifier());
		List<IntervalData> intervalList = new ArrayList<IntervalData>();
		for (k=0; k < intervalConsumptionDataList.size(); k++) {
			int seqno = k+1;
			IntervalConsumptionData intervalConsumptionData = intervalConsumptionDataList.get(k);
			IntervalData inTempData = IntervalData.Factory.newInstance(); 
			inTempData.setSequence(BigInteger.valueOf(seqno));
			inTempData.setCondition(intervalConsumptionData.getCondition());
			inTempData.setDateTime(intervalConsumptionData.getDateTime());
			inTempData.setQuantity(intervalConsumptionData.getConsumptionAmount());
			intervalList.add(inTempData);
		}
		spIntervalConsumptionRetrieverOutputData.setIntervalsList(intervalList);
		return spIntervalConsumptionRetrieverOutputData;
	}
	
	/**
	 * Returns true, meaning the component must be skipped, only for a scalar component that is not
	 * automatically read, or that is automatically read while frequent scalars are not allowed.
	 * Interval components always give false. For example, an automatically read scalar with
	 * allowFrequentScalar true gives false and is kept.
	 */
	private boolean validateToContinueMcIdList(MeasuringComponent measuringComp) {
		boolean flag = false;
		MeasuringComponentType mcType = measuringComp.getMeasuringComponentType();
		IntervalScalarLookup intScalarLookup = mcType.getIntervalScalar();
		Lookup readMethodLookup = retrieveReadMethod(mcType);
		ReadMethodLookup readMethod = null;
		// A missing or invalid read method leaves readMethod null, which the checks below treat as
		// not automatic.
		if(notNull(readMethodLookup) && readMethodLookup.isValidLookupValue()) {
			readMethod = (ReadMethodLookup)readMethodLookup;
		}
		if (intScalarLookup.isScalar() && (isNull(readMethod) || !readMethod.isAutomaticRead())) {
			flag = true;
		}else if(intScalarLookup.isScalar() && notNull(readMethod) && readMethod.isAutomaticRead() && !allowFrequentScalar) {
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Merges the intervals of every component in the group into one record, matching intervals by
	 * date/time. An interval with a new date/time is appended with its quantity signed by
	 * retrieveConsumptionQuantity; one whose date/time already exists is folded into that entry.
	 * The record carries no component id, UOM, TOU or SQI. It is returned even when no component
	 * had data, then with an empty interval list.
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> getMsrmtsForCombineMC(LinkedHashMap<MeasuringComponent,InstallEvent> measrCompMap) {
		List<SPIntervalConsumptionRetrieverOutputData> popTempMeasurementDataList = new ArrayList<SPIntervalConsumptionRetrieverOutputData>();
		SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData = SPIntervalConsumptionRetrieverOutputData.Factory.newInstance();
		List<IntervalData> intervalList = new ArrayList<IntervalData>();
		for(Map.Entry<MeasuringComponent,InstallEvent> mcEntry :measrCompMap.entrySet()) {
			MeasuringComponent mcId = mcEntry.getKey();
			InstallEvent installEvent = mcEntry.getValue();
			MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcId.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();
			// Decided per component from its own UOM: peak quantities are merged by keeping the
			// larger value instead of adding.
			boolean isMeasurePeakQuantity = mcTypeValueIdentifier.fetchUnitOfMeasure().getMeasuresPeakQuantity().isMeasurePeakQuantity();
			List<IntervalConsumptionData> intervalConsumptionDataList =retrieveMeasurements(mcTypeValueIdentifier,mcId,installEvent);
			if(isNull(intervalConsumptionDataList) || intervalConsumptionDataList.isEmpty()) {
				continue;
			} else {
				for(int i=0; i < intervalConsumptionDataList.size(); i++) {
					IntervalConsumptionData intervalConsumptionData = intervalConsumptionDataList.get(i);
					IntervalData intervalTempData = IntervalData.Factory.newInstance(); 
					// The first interval of the first component with data seeds the list. Every
					// later interval, including the rest of that same component's intervals, is
					// looked up by date/time first.
					if(isNull(intervalList) || intervalList.isEmpty()) {
						int seqno = i+1;
						intervalTempData = addNewConsumption(seqno,intervalConsumptionData,mcId);
						intervalList.add(intervalTempData);
						continue;
					}
					Bool rowExist = Bool.FALSE;
					// Linear search, so merging n intervals into a list of m entries takes about n
					// times m comparisons.
					for(IntervalData inTempData : intervalList) {
						if(intervalConsumptionData.getDateTime().equals(inTempData.getDateTime())) {
							rowExist = Bool.TRUE;
							addConsumptionToMainList(inTempData,intervalConsumptionData,mcId,isMeasurePeakQuantity);
							break;
						}
					}
					
					if(rowExist.isFalse()) {
						// The sequence is the interval's position within the current component's
						// list, not within the merged list. Example: if the first component covers
						// 00:15 and 00:30 and the second adds a new 00:45 as its third interval,
						// that entry gets 3.
						int seqno = i+1;
						intervalTempData = addNewConsumption(seqno,intervalConsumptionData,mcId);
						intervalList.add(intervalTempData);
					}
				}
			}
		}
		spIntervalConsumptionRetrieverOutputData.setIntervalsList(intervalList);
		popTempMeasurementDataList.add(spIntervalConsumptionRetrieverOutputData);
		return popTempMeasurementDataList;
	}

	/**
	 * Creates a merged-list entry for a date/time not seen yet. Its quantity already carries the
	 * subtractive sign, so later additions in addConsumptionToMainList work on signed values.
	 */
	private IntervalData addNewConsumption(int seqno,IntervalConsumptionData intervalConsumptionData,MeasuringComponent mcId) {
		IntervalData intervalTempData = IntervalData.Factory.newInstance();
		intervalTempData.setSequence(BigInteger.valueOf(seqno));
		intervalTempData.setDateTime(intervalConsumptionData.getDateTime());
		intervalTempData.setCondition(intervalConsumptionData.getCondition());
		
		BigDecimal consumptionQuantity = retrieveConsumptionQuantity(intervalConsumptionData.getConsumptionAmount(),mcId);
		intervalTempData.setQuantity(consumptionQuantity);
		return intervalTempData;
	}
	
	/**
	 * Negates the quantity when the component counts as subtractive. A usage override stored under
	 * the component type's primary UOM/TOU/SQI key decides on its own, so a non-subtractive
	 * override leaves the value positive even for a subtractive component. Without an override,
	 * the component's own usage decides. Example: 12.5 from a subtractive component becomes -12.5.
	 */
	private BigDecimal retrieveConsumptionQuantity(BigDecimal quantity,MeasuringComponent mcId) {
		BigDecimal finalQuantity = quantity;
		MeasuringComponentType mcType = mcId.getMeasuringComponentType();
		UnitOfMeasureD1  uom = null;
		TimeOfUseD1 tou = null;
		ServiceQuantityIdentifierD1 sqi = null;
		MeasuringComponentTypeValueIdentifier mcTypeIdentifiers = mcType.determinePrimaryMeasurementValueIdentifier();
		uom = mcTypeIdentifiers.fetchUnitOfMeasure();
		tou=mcTypeIdentifiers.fetchTimeOfUse();
		sqi = mcTypeIdentifiers.fetchServiceQuantityIdentifier();

		String mapKeyStr = buildStringKeyForValueIdentifiers(uom,tou,sqi);
		if(cetOverrideHowToUseMap.containsKey(mapKeyStr)) {
			MeasuringComponentUsageLookup usageFlg = cetOverrideHowToUseMap.get(mapKeyStr);
			if(usageFlg.isSubtractive())
				finalQuantity = quantity.multiply(BigDecimal.valueOf(-1L));
		}else if(mcId.getHowToUse().isSubtractive()) {
			finalQuantity = quantity.multiply(BigDecimal.valueOf(-1L));
		} 
		return finalQuantity;
	}
	
	/**
	 * Folds one more component's interval into the existing entry with the same date/time and
	 * returns that same entry, changed in place. The incoming quantity is signed first, then kept
	 * if larger for peak UOMs or added otherwise. Example: with 5 already present and 3 coming
	 * from a subtractive component, adding gives 2 and taking the peak keeps 5.
	 */
	private IntervalData addConsumptionToMainList(IntervalData inTempData,IntervalConsumptionData intervalConsumptionData,MeasuringComponent mcIdData,boolean isMeasurePeakQuantity) {
		BigDecimal tempQuantity = null;
		tempQuantity = retrieveConsumptionQuantity(intervalConsumptionData.getConsumptionAmount(),mcIdData);
		
		// Conditions are resolved only when they differ; equal conditions leave the entry's
		// condition unchanged. Minimum and maximum compare the two conditions with compareTo, and
		// when no mode matches nothing changes.
		if(!inTempData.getCondition().equals(intervalConsumptionData.getCondition())) {
			if(multipleConditionResolutionModeLookup.isMinimum()) {
				if(inTempData.getCondition().compareTo(intervalConsumptionData.getCondition()) > 0 ) {
					inTempData.setCondition(intervalConsumptionData.getCondition());
				}
			} else if(multipleConditionResolutionModeLookup.isMaximum()) {
				if(intervalConsumptionData.getCondition().compareTo(inTempData.getCondition()) > 0) {
					inTempData.setCondition(intervalConsumptionData.getCondition());
				} 
			} else if (multipleConditionResolutionModeLookup.isAssignDefault()) {
				inTempData.setCondition(defaultMsrmtCondition.getValue());
			} else if (multipleConditionResolutionModeLookup.isLeaveBlank()) {
				inTempData.setCondition(BLANK_STRING);
			}
		} 
		// check if uom peak qty or not and add or compare quantites according to that
		if(isMeasurePeakQuantity) {
			 if(tempQuantity.compareTo(inTempData.getQuantity()) > 0) {
				 inTempData.setQuantity(tempQuantity);
			}
		} else {
			 inTempData.setQuantity(tempQuantity.add(inTempData.getQuantity()));
		} 
		return inTempData;
	} 
	
	/**
	 * Fetches one component's measurements for the part of the period during which its install
	 * event was active. The start is the later of the period start and the install time; the end
	 * is the earlier of the period end and the removal time. For example, a period from 00:00 to
	 * 24:00 with an install at 06:00 and no removal is fetched from 06:00 to 24:00. Callers treat
	 * a null or empty result as no data.
	 */
	private List<IntervalConsumptionData> retrieveMeasurements(MeasuringComponentTypeValueIdentifier MCTypeValueIdentifier,MeasuringComponent mc,InstallEvent installEvent) {
		
		DateTime installDttm = installEvent.getInstallDateTime();
		DateTime removalDttm = installEvent.getRemovalDateTime();
		// Install and removal times are legal, so with a standard period format they are shifted
		// to standard time before being compared with the period bounds.
		if(this.periodFormatLookup.isStandard()) {
			ShiftLegalDateTimeToStandard shiftInstallToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			if(notNull(installDttm)) {
				installDttm = shiftInstallToStandard.shiftToStandard(timeZone, timeZone, installDttm, null);
			}
			if(notNull(removalDttm)) {
				removalDttm = shiftInstallToStandard.shiftToStandard(timeZone, timeZone, removalDttm, null);
			}
		}
		
		DateTime msrmtStartDTTM = startDateTime;
		DateTime msrmtEndDTTM = endDateTime;
		
		if(notNull(installDttm) && installDttm.compareTo(msrmtStartDTTM) > 0) {
			msrmtStartDTTM = installDttm;
		}
		
		if(notNull(removalDttm) && removalDttm.compareTo(msrmtEndDTTM) < 0) {
			msrmtEndDTTM = removalDttm;
		}	
		
		RetrieveMeasurementsInputData retMsrmtInput = RetrieveMeasurementsInputData.Factory.newInstance();
		retMsrmtInput.setMeasuringComp(mc);
		// With a local period format the clipped bounds are shifted from legal to standard time
		// before being passed on; otherwise they are passed unchanged.
		if(this.periodFormatLookup.isLocal()) {
			ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			DateTime stdStartDateTime = shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone, msrmtStartDTTM, null);
			DateTime stdEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone, msrmtEndDTTM, null);
			retMsrmtInput.setStartDateTime(stdStartDateTime);
			retMsrmtInput.setEndDateTime(stdEndDateTime);
		} else {
			retMsrmtInput.setStartDateTime(msrmtStartDTTM);
			retMsrmtInput.setEndDateTime(msrmtEndDTTM);
		}
		retMsrmtInput.setIntervalScalarLookup(mc.getMeasuringComponentType().getIntervalScalar());
		retMsrmtInput.setSourceUOM(MCTypeValueIdentifier.fetchUnitOfMeasure());
		retMsrmtInput.setSourceTOU(MCTypeValueIdentifier.fetchTimeOfUse());
		retMsrmtInput.setSourceSQI(MCTypeValueIdentifier.fetchServiceQuantityIdentifier());
		retMsrmtInput.setTargetUOM(targetUOM);
		retMsrmtInput.setTargetSPI(targetSPI);
		// Only measurement value identifiers are requested, matching the value identifier type
		// used when the components were selected.
		retMsrmtInput.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);
		retMsrmtInput.setAllowFrequentScalar(this.allowFrequentScalar);
		retMsrmtInput.setExcludePreviousMeasurement(true);
		
		RetrieveMeasurements retrieveMeasurements = RetrieveMeasurements.Factory.newInstance();
		RetrieveMeasurementsOutputData retMsrmtOutput = retrieveMeasurements.retrieveMeasurements(retMsrmtInput);
		return retMsrmtOutput.getIntervalsList();
	}
	

	/**
	 * Returns true when the component is to be left out because its usage is check. An
	 * identifier's own usage, when set, decides alone: a check override excludes any component,
	 * and a non-check override keeps a component whose own usage is check. Without an override,
	 * the component's own usage decides.
	 */
	private boolean checkHowToUseFlag(MeasuringComponentIdentifierData currentMc,MeasuringComponent_Id mcId) {
		boolean flag = false;
		if(isNull(currentMc.getMeasuringComponentUsage()) && mcId.getEntity().getHowToUse().isCheck()) {// check flag is present on measuring component ID
			flag = true;
		}
		if(!isNull(currentMc.getMeasuringComponentUsage()) && currentMc.getMeasuringComponentUsage().isCheck()) {// check flag is present on measuring component override ID
			flag = true;
		}
		
		return flag;
	}
	
	/**
	 * Stores the identifier's usage under its source UOM/TOU/SQI key, but only when that usage is
	 * set, not blank and valid, and the key is not empty. A later identifier with the same key
	 * replaces the earlier entry.
	 */
	private void populateHowToUseMap(MeasuringComponentIdentifierData  currentMc) {
		String mapKeyStr = buildStringKeyForValueIdentifiers(currentMc.getSourceUOM(),currentMc.getSourceTOU(),currentMc.getSourceSQI());
		if(!isNull(currentMc.getMeasuringComponentUsage()) && !currentMc.getMeasuringComponentUsage().isBlankLookupValue() && 
				currentMc.getMeasuringComponentUsage().isValidLookupValue() && !isEmptyOrNull(mapKeyStr)) {
			cetOverrideHowToUseMap.put(mapKeyStr, currentMc.getMeasuringComponentUsage());
		}
	}
	
	/**
	 * Joins the id values of the non-null parts in UOM, TOU, SQI order, with no separator. When
	 * all three are null the key is empty, which populateHowToUseMap refuses to store.
	 */
	private String buildStringKeyForValueIdentifiers(UnitOfMeasureD1 uom,TimeOfUseD1 tou,ServiceQuantityIdentifierD1 sqi) {
		
		StringBuilder mapKey = new StringBuilder();
		
		if(!isNull(uom)) {
			mapKey.append(uom.getId().getIdValue());
		}
		if(!isNull(tou)) {
			mapKey.append(tou.getId().getIdValue());
		}
		if(!isNull(sqi)) {
			mapKey.append(sqi.getId().getIdValue());
		}
		return mapKey.toString();
	}
	
	/**
	 * Finds the components on the device configuration whose type has a measurement value
	 * identifier with the identifier's UOM, TOU and SQI. The source UOM must be set, because its
	 * id is bound without a null check. Results are distinct and ordered by read sequence.
	 */
	private List<MeasuringComponent_Id> retrieveDeviceConfigMeasrComponents(MeasuringComponentIdentifierData mcIdData, DeviceConfiguration_Id deviceConfigId) {
		
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasuringComponent msrComp, MeasuringComponentTypeValueIdentifier msrCompTypeValueId ");
		queryString.append(" where msrComp.deviceConfigurationId =:dvcCnfId ");
		queryString.append(" and msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
		queryString.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
		queryString.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
		queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
		queryString.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");
		
		Query queryMeasrComp =  createQuery(queryString.toString(),this.getClass().getName());
		queryMeasrComp.bindId("dvcCnfId", deviceConfigId);
		queryMeasrComp.bindLookup("valueIdentifierType", ValueIdentifierTypeLookup.constants.MEASUREMENT);
		queryMeasrComp.bindId("uom", mcIdData.getSourceUOM().getId());
		// A missing TOU or SQI is bound as an id holding a single space. Only value identifiers
		// with that id then match; the condition is not dropped.
		if(isNull(mcIdData.getSourceTOU())) {
			queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(" "));
		} else {
			queryMeasrComp.bindId("tou", mcIdData.getSourceTOU().getId());
		}
		
		if(isNull(mcIdData.getSourceSQI())) {
			queryMeasrComp.bindId("sqi", new ServiceQuantityIdentifierD1_Id(" "));
		} else {
			queryMeasrComp.bindId("sqi", mcIdData.getSourceSQI().getId());
		}
		
		queryMeasrComp.selectDistinct(Boolean.TRUE);
		queryMeasrComp.addResult("mcId", "msrComp.id");
		queryMeasrComp.addResult("dcId", "msrComp.deviceConfigurationId");
		queryMeasrComp.addResult("readSeq", "msrComp.readSequence");
		queryMeasrComp.orderBy("readSeq", 1);
		
		List mcRows = queryMeasrComp.list();
		// No rows gives null rather than an empty list; the caller checks for both.
		if(mcRows.isEmpty()) {
			return null;
		}
		
		List<MeasuringComponent_Id> mcList = new ArrayList<MeasuringComponent_Id>();
		Iterator iter = mcRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = (QueryResultRow) iter.next();
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
			mcList.add(mcId);
		}
		return mcList;
		
	}
	
	/**
	 * Copies every input into the fields the other methods read and takes the time zone from the
	 * installation. It must run before validateInputs and before any retrieval.
	 */
	private void getAllInputs(SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData) {
		timeZone = InstallationHelper.fetchTimeZone();
		startDateTime = spIntervalConsumptionRetrieverInputData.getStartDateTime();
		endDateTime = spIntervalConsumptionRetrieverInputData.getEndDateTime();
		servicePoint = spIntervalConsumptionRetrieverInputData.getServicePoint();
		targetUOM=spIntervalConsumptionRetrieverInputData.getTargetUOM();
		targetSPI=spIntervalConsumptionRetrieverInputData.getTargetSPI();
		consumptionRetrievalMethodLookup=spIntervalConsumptionRetrieverInputData.getConsumptionRetrievalMethod();
		multipleConditionResolutionModeLookup=spIntervalConsumptionRetrieverInputData.getMultipleConditionResolutionMode();
		mcIdentifierList = spIntervalConsumptionRetrieverInputData.getMcIdentifierList();
		periodFormatLookup=spIntervalConsumptionRetrieverInputData.getPeriodFormat();
		allowFrequentScalar=spIntervalConsumptionRetrieverInputData.isAllowFrequentScalar();
		defaultMsrmtCondition=spIntervalConsumptionRetrieverInputData.getDefaultMsrmtCondition();
	}
	
	/**
	 * Reports each missing required input through addError, labeled with the field's language
	 * label. It then checks the rules of the retrieval method. Combining needs the same source UOM
	 * on every identifier and a resolution mode, plus a default condition for the assign-default
	 * mode. The other methods need the resolution mode to be absent or blank. Prioritizing needs a
	 * non-blank priority on each identifier and no two equal priorities.
	 */
	private void validateInputs() {
		if(isNull(servicePoint)) {
			logger.error("service point soft parameter is missing");
			Field field = new Field_Id("D1_SP_ID").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if(isNull(startDateTime)) {
			logger.error("start date time soft parameter is missing");
			Field field = new Field_Id("D2_START_DATE_TIME").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if(isNull(endDateTime)) {
			logger.error("end date time soft parameter is missing");
			Field field = new Field_Id("D2_END_DATE_TIME").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if(isNull(targetUOM)) {
			logger.error("target UOm Soft Parameter is missing");
			Field field = new Field_Id("TARGET_UOM").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if(isNull(targetSPI)) {
			logger.error("target spi soft parameter is missing");
			Field field = new Field_Id("TARGET_SPI").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if(isNull(consumptionRetrievalMethodLookup)) {
			logger.error("consumption Retreival Method Lookup soft parameter is missing");
			Field field = new Field_Id("D1_CONS_RET_METHOD_FLG").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if(isNull(periodFormatLookup)) {
			logger.error("period Format Lookup soft parameter is missing");
			Field field = new Field_Id("D2_PERIOD_FORMAT_FLG").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if(isNull(mcIdentifierList) || mcIdentifierList.size() <= 0) {
			logger.error("At least one element in mcIdentifierList should be present");
			addError(MessageRepository.atLeastOneEntryForMcIdListIsRequired());
		}
		if(consumptionRetrievalMethodLookup.isCombineMcs()) {
			String sourceUOM = mcIdentifierList.get(0).getSourceUOM().getId().getIdValue();
			// Each identifier is compared only with the first, so each one whose UOM differs adds
			// its own error.
			if(mcIdentifierList.size()>1) {
				for (int j=1;j<mcIdentifierList.size();j++) {

					if(!sourceUOM.equals(mcIdentifierList.get(j).getSourceUOM().getId().getIdValue())){
						addError(MessageRepository.uomPerSpTypeMustBeSame());
					}	
				}
			}
			if(isNull(multipleConditionResolutionModeLookup)) {
				addError(MessageRepository.mulitipleConditionResolutionIsRequired());
			}
			if(multipleConditionResolutionModeLookup.isAssignDefault() && isNull(defaultMsrmtCondition)) {
				addError(MessageRepository.defaultMsrmtCondIsRequired());
			}
		}else {
			if(notNull(multipleConditionResolutionModeLookup) && !multipleConditionResolutionModeLookup.isBlankLookupValue()) {
				addError(MessageRepository.multipleConditionResShouldBeBlank());
			}
		}
		if(consumptionRetrievalMethodLookup.isPrioritizeMc()) {
			for(int i=0;i<mcIdentifierList.size();i++) {
				MeasuringComponentIdentifierData currentMc = mcIdentifierList.get(i);
				if (isNull(currentMc.getPriority()) || currentMc.getPriority().isBlankLookupValue()) {
					addError(MessageRepository.priorityIsRequiredForPrioritizeMc());
				}
				// Every pair is compared once, so a missing priority on a later identifier can be
				// reported several times.
				for(int j=i+1;j<mcIdentifierList.size();j++) {
					MeasuringComponentIdentifierData nextMCIdentifier= mcIdentifierList.get(j);
					if (isNull(nextMCIdentifier.getPriority()) || nextMCIdentifier.getPriority().isBlankLookupValue()) {
						addError(MessageRepository.priorityIsRequiredForPrioritizeMc());
					}
					if(currentMc.getPriority().equals((nextMCIdentifier.getPriority()))) {
						addError(MessageRepository.priorityIsUniqueForSameSpType());
					}
				}
			}
		}
	} 
	
	/**
	 * Reads the measuring component type through the lite business object and returns its read
	 * method lookup. It returns null when that schema has no read method field; the caller still
	 * checks that the value is valid.
	 */
	private Lookup retrieveReadMethod(MeasuringComponentType mcType) {
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(MEASURING_COMPONENT_TYPE_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_TYPE,mcType.getId().getIdValue());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		Lookup readMethodLookup = isNull(boInstance.getSchemaMD().getFieldNamed(READ_METHOD_XPATH)) ? null : (ReadMethodLookup) boInstance.getLookup(READ_METHOD_XPATH);
		return readMethodLookup;
	}
	
	/**
	 * Name of the business object read by retrieveReadMethod, followed by the element names used
	 * to set its key and to read its read method.
	 */
	private final static String MEASURING_COMPONENT_TYPE_LITE_BO = "D2-ReadMethodRegisterTypeLite";
	private final static String READ_METHOD_XPATH = "readMethod";
	private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";
}
