/*
 * Retrieves interval consumption for one service point over a requested date range and returns it
 * as output records. The entry method copies every input into instance fields, validates them, and
 * finds the install events whose install window overlaps the range. For each install event it
 * picks the measuring components that match the requested UOM/TOU/SQI identifiers. It then fetches
 * each component's measurements clipped to that install window and shapes them by the retrieval
 * method: merged by date/time into a single record when combining, or one record per component
 * otherwise. The fields set in getAllInputs are read by every later step, so it must run first,
 * and the usage override map filled during component selection is read later when quantities are
 * signed.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Constraints:
 *       1. `UOM` for input Measuring Component should be same. If not thrown an error message than "Input SP Type must have same sourceUom.
 *       2. Exclude data outside the input date range.
 *       3. Exclude if there are no Measurements.
 *       
 *
 */
public class SPIntervalConsumptionRetriever_Impl extends
		GenericBusinessComponent implements SPIntervalConsumptionRetriever {
	/**
	 * Logger instance
	 */
	private static final Logger logger = LoggerFactory.getLogger(SPIntervalConsumptionRetriever_Impl.class);
	/**
	 * Business object name and element names used by retrieveReadMethod to read a measuring
	 * component type's read method.
	 */
	private static final String MEASURING_COMPONENT_TYPE_LITE_BO = "D2-ReadMethodRegisterTypeLite";
	private static final String READ_METHOD_XPATH = "readMethod";
	private static final String BLANK_STRING = "";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	
	/*
	 * Soft Parameters
	 */
	private ServicePointD1 servicePoint;
	private DateTime startDateTime;
    private DateTime endDateTime;
    private List<MeasuringComponentIdentifierData> mcIdentifierList;
    private PeriodFormatLookup periodFormatLookup;
    private UnitOfMeasureD1 targetUOM;
    private TimeInterval targetSPI;
    private ConsumptionRetrievalMethodLookup consumptionRetrievalMethodLookup;
    private MultipleConditionResolutionModeLookup multipleConditionResolutionModeLookup;
    private ExtendedLookupValue_Id defaultMsrmtCondition;
    private TimeZone timeZone;
    private boolean allowFrequentScalar;
    
    /*
     * Output 
     */
    private List<SPIntervalConsumptionRetrieverOutputData> spIntervalConsumptionRetrieverOutputList;

    /**
     * Keyed by the concatenated UOM/TOU/SQI ids of an input identifier, holding that identifier's
     * usage override; written in combine mode during component selection and read by
     * retrieveConsumptionQuantity, so selection has to finish before any quantity is combined.
     */
    private Map<String, MeasuringComponentUsageLookup> cetOverrideHowToUseMap = new HashMap<String, MeasuringComponentUsageLookup>();

	/**
	 * The steps must run in this order: inputs fill the fields, validation reads them, selection
	 * builds the ordered map of component to install event, and processing writes the output field
	 * returned here; if no component qualifies the field is left unassigned and its current value
	 * is returned.
	 */
	@Override
	public List<SPIntervalConsumptionRetrieverOutputData> retreiveSPIntervalConsumption(
			SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData) {
		getAllInputs(spIntervalConsumptionRetrieverInputData);
		validateInputs();
		LinkedHashMap<MeasuringComponent, InstallEvent> measrCompMap = determineListOfValidMCs();
		
		processMeasuringComponentsList(measrCompMap);
		
		return spIntervalConsumptionRetrieverOutputList;
	}

	/*
	 * DETERMINE LIST OF ALL THE VALID MEASURING COMPONENTS FOR THE PROVElSION DEPEND UPON THE INPUTS
	 */

	/**
	 * @return list of all the valid measuring components for the provision.
	 */
	private LinkedHashMap<MeasuringComponent, InstallEvent> determineListOfValidMCs() {
		// A LinkedHashMap keeps components in the order they were found (install event rows, then
		// identifier order), which later fixes the order of output records and of merged
		// intervals.
		LinkedHashMap<MeasuringComponent, InstallEvent> measrCompMap = new LinkedHashMap<MeasuringComponent, InstallEvent>();

		List<QueryResultRow> result = retrieveDeviceInstallation(startDateTime, endDateTime);
		if(isNull(result)) {
			return measrCompMap;
		}

		// Each enabled retrieval mode adds to the same map, and the containsKey checks further
		// down mean a component already mapped keeps its first install event.
		for(QueryResultRow row : result) {
			InstallEvent_Id installEventId = (InstallEvent_Id)row.getId("installEventId", InstallEvent.class);
			InstallEvent installEvent = installEventId.getEntity();
			if(consumptionRetrievalMethodLookup.isCombineMcs()) {
				retrieveValidMeasuringComponents(measrCompMap, installEvent, Bool.FALSE);
			}
			if(consumptionRetrievalMethodLookup.isPrioritizeMc()) {
				// Only the prioritize mode passes TRUE, which sorts the identifiers and stops at
				// the first identifier that yields a component for this install event.
				retrieveValidMeasuringComponents(measrCompMap, installEvent, Bool.TRUE);
			}
			
			if(consumptionRetrievalMethodLookup.isReturnIndividualMcs()){
				retrieveValidMeasuringComponents(measrCompMap, installEvent, Bool.FALSE);
			}
		}

		return measrCompMap;
	}

	/*
	 * RETRIEVE DEVICE INSTALLS BASED ON THE SERVICE POINT AND DATE RANGE
	 * */

	/**
	 * @param periodStartDateTime
	 * @param periodendDateTime
	 * @return device installs based on the service point and date range
	 */
	private List<QueryResultRow> retrieveDeviceInstallation(DateTime periodStartDateTime, DateTime periodendDateTime) {
		// Retrieve List of device installation which lies between the input date range
		StringBuilder queryString = new StringBuilder();
		// Selects install events on the service point that overlap the range: installed no later
		// than the range end and either never removed or removed no earlier than the range start.
		// For a range from 10 to 20, an install at 15 with no removal is kept, and one removed at
		// 8 is dropped. No ordering is requested.
		queryString.append(" FROM InstallEvent ie, DeviceConfiguration dvc ");
		queryString.append(" WHERE  ie.servicePoint = :sp ");
		queryString
		.append("  AND ie.deviceConfiguration.id = dvc.id ");

		queryString.append(" AND ie.installDateTime <= :endDttm ");
		queryString
		.append("  AND (ie.removalDateTime is null OR ie.removalDateTime >= :startDttm) ");



		Query<QueryResultRow> query = createQuery(queryString.toString(),
				this.getClass().getName());
		query.bindEntity("sp", servicePoint);
		// In standard period format the requested bounds are shifted to legal time before binding,
		// so they are compared with install and removal times on the same basis; other formats
		// bind the bounds unchanged.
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

		// Only the install event id is read by the caller; installDateTime is returned but not
		// used here.
		query.addResult("installEventId", "ie.id");
		query.addResult("installDateTime", "ie.installDateTime");
		List<QueryResultRow> resultList = query.list();

		return resultList;
	}

	/*
	 * RETRIVE MEASURING COMPONENTS
	 * */

	/**
	 * @param measrCompMap
	 * @param installEvent
	 * @param isPrioritizeMC
	 */
	private void retrieveValidMeasuringComponents(LinkedHashMap<MeasuringComponent, InstallEvent> measrCompMap
			,InstallEvent installEvent
			,Bool isPrioritizeMC) {
		MeasuringComponent_Id validMeasrCompId;

		// Collections.sort reorders the caller's identifier list in place, using the natural
		// ordering of MeasuringComponentIdentifierData.
		if(isPrioritizeMC.isTrue()){//sorting the MCs
			Collections.sort(mcIdentifierList);
		}

		for(MeasuringComponentIdentifierData mcIdData : mcIdentifierList ) {
			// The query returns the device configuration's components whose measurement value
			// identifier matches this identifier's UOM, TOU and SQI, ordered by read sequence, or
			// null when none match.
			List<MeasuringComponent_Id> mcList
			= retrieveDeviceConfigMeasrComponents(mcIdData, installEvent.getDeviceConfiguration().getId());
			// The usage override is recorded before the empty check below, so it is stored even
			// when this identifier matches no component on this device.
			if(consumptionRetrievalMethodLookup.isCombineMcs()) {
				populateHowToUseMap(mcIdData);
			}

			if(isNull(mcList) || mcList.isEmpty()) {
				continue;
			}

			// A single match is added only if it is not an excluded scalar, not already mapped,
			// and not marked Check by the input usage or by its own usage.
			if (mcList.size() == 1) {
				MeasuringComponent measrComp = mcList.get(0).getEntity();
				if(!validateToContinueMcIdList(measrComp) && 
						!measrCompMap.containsKey(measrComp) && !checkHowToUseFlag(mcIdData,measrComp.getId())) {
					measrCompMap.put(mcList.get(0).getEntity(), installEvent);

				}
			} else if(mcList.size() > 1) {
				// With several matches, the first interval component not marked Check wins at
				// once; failing that, the first scalar that passes both filters is kept. For
				// read-sequence order scalar A, interval B, interval C, A is held as a candidate,
				// then B replaces it and the loop stops; if B is marked Check, C is chosen
				// instead.
				validMeasrCompId = null;

				for(MeasuringComponent_Id mcId : mcList) {
					IntervalScalarLookup intScalarLookup
					= mcId.getEntity().getMeasuringComponentType().getIntervalScalar();

					if(!intScalarLookup.isInterval()) {
						if(intScalarLookup.isScalar()	&& isNull(validMeasrCompId) && (!checkHowToUseFlag(mcIdData,mcId) && !validateToContinueMcIdList(mcId.getEntity()))) {
							validMeasrCompId = mcId;
						}
					} else if(!checkHowToUseFlag(mcIdData, mcId)) {
						validMeasrCompId = mcId;
						break;
					}
				}

				if(notNull(validMeasrCompId) && !measrCompMap.containsKey(validMeasrCompId.getEntity())) {
					measrCompMap.put(validMeasrCompId.getEntity(), installEvent);
				}
			}

			// In prioritize mode the loop stops after the first identifier once the map holds an
			// MC for this install event.
			if(isPrioritizeMC.isTrue()){
				if(notNull(measrCompMap) && measrCompMap.containsValue(installEvent)) {
					break;
				}				
			}
		}
	}

	/*
	 * PROCESS MEASURING COMPONENTS LIST
	 * */

	/**
	 * @param measrCompMap
	 */
	private void processMeasuringComponentsList(LinkedHashMap<MeasuringComponent, InstallEvent> measrCompMap) {

		// tempList is never null, so the output field is assigned whenever the map is non-empty,
		// even if no component returned any measurement.
		List<SPIntervalConsumptionRetrieverOutputData> tempList = new ArrayList<SPIntervalConsumptionRetrieverOutputData>();

		if(notNull(measrCompMap) && !measrCompMap.isEmpty()) {
			if(consumptionRetrievalMethodLookup.isCombineMcs()) {
				tempList.addAll(getMsrmtsForCombineMC(measrCompMap));
			}

			if(consumptionRetrievalMethodLookup.isPrioritizeMc()) {
				tempList.addAll(getMsrmtsForPrioritizeMCOrReturnedIndividualMC(measrCompMap));
			}

			if(consumptionRetrievalMethodLookup.isReturnIndividualMcs()){
				tempList.addAll(getMsrmtsForPrioritizeMCOrReturnedIndividualMC(measrCompMap));
			}

			if(notNull(tempList)) {
				spIntervalConsumptionRetrieverOutputList = tempList;
			}
		}
	}

	/*
	 * RETRIEVE OF MEASUREMENTS FOR PRIORITIZING MC AND RETURN INDIVIDUAL MC
	 * */

	/**
	 * @param measrCompMap
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> getMsrmtsForPrioritizeMCOrReturnedIndividualMC(LinkedHashMap<MeasuringComponent, InstallEvent> measrCompMap) {
		// Builds one output record per component, in map order; a component with no intervals in
		// its window produces no record. Quantities are copied as returned, because the
		// subtractive sign rule is applied only on the combine path.
		List<SPIntervalConsumptionRetrieverOutputData> popTempMeasurementDataList
		= new ArrayList<SPIntervalConsumptionRetrieverOutputData>();

		for(Map.Entry<MeasuringComponent, InstallEvent> mcEntry : measrCompMap.entrySet()) {
			MeasuringComponent mcId = mcEntry.getKey();
			InstallEvent installEvent = mcEntry.getValue();

			MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier
			= mcId.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();

			List<IntervalConsumptionData> intervalConsumptionDataList
			= retrieveMeasurements(mcTypeValueIdentifier, mcId, installEvent);

			if(notNull(intervalConsumptionDataList) && intervalConsumptionDataList.size() > 0) {
				popTempMeasurementDataList.add(getspIntervalConsumptionRetrieverOutputData(mcId,
						mcTypeValueIdentifier,	intervalConsumptionDataList));
			}
		}

		return popTempMeasurementDataList;

	}

	/**
	 * @param mcId
	 * @param mcTypeValueIdentifier
	 * @param intervalConsumptionDataList
	 * @return
	 */
	private SPIntervalConsumptionRetrieverOutputData getspIntervalConsumptionRetrieverOutputData(
			MeasuringComponent mcId,
			MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier,
			List<IntervalConsumptionData> intervalConsumptionDataList) {
		// UOM, TOU and SQI come from the component type's primary measurement value identifier,
		// the same one used to request the measurements.
		SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData
		= SPIntervalConsumptionRetrieverOutputData.Factory.newInstance();
		spIntervalConsumptionRetrieverOutputData.setMeasuringComponentId(mcId.getId());	
		spIntervalConsumptionRetrieverOutputData.setUom(mcTypeValueIdentifier.fetchUnitOfMeasure());
		spIntervalConsumptionRetrieverOutputData.setTou(mcTypeValueIdentifier.fetchTimeOfUse());
		spIntervalConsumptionRetrieverOutputData.setSqi(mcTypeValueIdentifier.fetchServiceQuantityIdentifier());

		List<IntervalData> intervalList = new ArrayList<IntervalData>();
		// Sequence numbers are the 1-based position in the returned list, so three intervals get
		// 1, 2 and 3.
		for(int k = 0; k < intervalConsumptionDataList.size(); k++) {
			int seqno = k + 1;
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
	 * Returns true when the component must be skipped. Only scalar components are ever skipped: a
	 * scalar passes only when its type has a valid read method that is automatic and
	 * allowFrequentScalar is set. Non-interval, non-scalar and interval components always return
	 * false.
	 */
	private boolean validateToContinueMcIdList(MeasuringComponent measuringComp) {
		boolean flag = false;
		MeasuringComponentType mcType
		= measuringComp.getMeasuringComponentType();
		IntervalScalarLookup intScalarLookup
		= mcType.getIntervalScalar();

		// Each call performs a business object read for the component type, so this runs once per
		// component checked during selection.
		Lookup readMethodLookup
		= retrieveReadMethod(mcType);
		ReadMethodLookup readMethod = null;
		if(notNull(readMethodLookup) &&  readMethodLookup.isValidLookupValue()){
			readMethod = (ReadMethodLookup) readMethodLookup;
		}
		// A missing or invalid read method lookup leaves readMethod null, which counts as not
		// automatic, so the scalar is skipped.
		if(intScalarLookup.isScalar()  &&  (isNull(readMethod) || !readMethod.isAutomaticRead())){
			flag = true;
		}else if(intScalarLookup.isScalar() && notNull(readMethod) &&  readMethod.isAutomaticRead() && !allowFrequentScalar) {
			flag = true;
		}
		return flag;
	}


	/*
	 * RETRIEVE OF MEASUREMENTS FOR COMBINE MCS
	 * */

	/**
	 * @param measrCompMap
	 */
	private List<SPIntervalConsumptionRetrieverOutputData> getMsrmtsForCombineMC(LinkedHashMap<MeasuringComponent, InstallEvent> measrCompMap) {
		// Produces exactly one output record, with no measuring component, UOM, TOU or SQI set,
		// holding intervals merged across all components by date/time.
		List<SPIntervalConsumptionRetrieverOutputData> popTempMeasurementDataList
		= new ArrayList<SPIntervalConsumptionRetrieverOutputData>();
		SPIntervalConsumptionRetrieverOutputData spIntervalConsumptionRetrieverOutputData
		= SPIntervalConsumptionRetrieverOutputData.Factory.newInstance();
		List<IntervalData> intervalList = new ArrayList<IntervalData>();
		for(Map.Entry<MeasuringComponent, InstallEvent> mcEntry : measrCompMap.entrySet()) {
			MeasuringComponent mcId = mcEntry.getKey();
			InstallEvent installEvent = mcEntry.getValue();
			MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier
			= mcId.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();
			// Whether the current component's primary UOM measures a peak quantity decides, for
			// each matching date/time, whether values are compared or added.
			boolean isMeasurePeakQuantity = mcTypeValueIdentifier.fetchUnitOfMeasure().getMeasuresPeakQuantity().isMeasurePeakQuantity();
			List<IntervalConsumptionData> intervalConsumptionDataList = retrieveMeasurements(mcTypeValueIdentifier, mcId, installEvent);
			if(!isNull(intervalConsumptionDataList) && !intervalConsumptionDataList.isEmpty()) {
				for(int i = 0; i < intervalConsumptionDataList.size(); i++) {
					IntervalConsumptionData intervalConsumptionData = intervalConsumptionDataList.get(i);
					IntervalData intervalTempData = IntervalData.Factory.newInstance();
					// Each incoming interval is matched by date/time through a linear scan of the
					// merged list; a match is combined in place, and otherwise a new signed entry
					// is appended.
					if(!isNull(intervalList) && !intervalList.isEmpty()) {
						Bool rowExist = Bool.FALSE;

						for(IntervalData inTempData : intervalList) {
							if(intervalConsumptionData.getDateTime().equals(inTempData.getDateTime())) {
								rowExist = Bool.TRUE;
								addConsumptionToMainList(inTempData, intervalConsumptionData, mcId, isMeasurePeakQuantity );
								break;
							}
						}

						if(rowExist.isFalse()) {
							// The sequence is the 1-based position of the interval within the
							// current component's own list, not its position in the merged list.
							int seqno = i + 1;
							intervalTempData = addNewConsumption(seqno,
									intervalConsumptionData, mcId);
							intervalList.add(intervalTempData);
						}
					} else {
						int seqno = i + 1;
						intervalTempData = addNewConsumption(seqno,
								intervalConsumptionData, mcId);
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
	 * @param seqno
	 * @param intervalConsumptionData
	 */
	private IntervalData addNewConsumption(int seqno,
			IntervalConsumptionData intervalConsumptionData, MeasuringComponent mcId) {
		// Unlike the per-component path, the quantity here goes through
		// retrieveConsumptionQuantity, so a subtractive usage is stored negated.
		IntervalData intervalTempData = IntervalData.Factory.newInstance();
		intervalTempData.setSequence(BigInteger.valueOf(seqno));
		intervalTempData.setDateTime(intervalConsumptionData.getDateTime());
		intervalTempData.setCondition(intervalConsumptionData.getCondition());
		BigDecimal consumptionQuantity = retrieveConsumptionQuantity(intervalConsumptionData.getConsumptionAmount(), mcId);
		intervalTempData.setQuantity(consumptionQuantity);
		return intervalTempData;
	}

	/**
	 * @param quantity
	 * @param mcId
	 */
	private BigDecimal retrieveConsumptionQuantity(BigDecimal quantity, MeasuringComponent mcId) {
		BigDecimal finalQuantity = quantity;
		MeasuringComponentType mcType
		= mcId.getMeasuringComponentType();

		UnitOfMeasureD1 uom = null;
		TimeOfUseD1 tou = null;
		ServiceQuantityIdentifierD1 sqi = null;

		// The key is built from the component type's primary value identifier using the same
		// method populateHowToUseMap uses, so the same UOM, TOU and SQI ids produce the same key.
		MeasuringComponentTypeValueIdentifier mcTypeIdentifiers = mcType.determinePrimaryMeasurementValueIdentifier();
		uom = mcTypeIdentifiers.fetchUnitOfMeasure();
		tou = mcTypeIdentifiers.fetchTimeOfUse();
		sqi = mcTypeIdentifiers.fetchServiceQuantityIdentifier();

		String mapKeyStr = buildStringKeyForValueIdentifiers(uom,tou,sqi);

		// An input override takes precedence over the component's own usage: if an override exists
		// but is not subtractive, the component's own subtractive setting is ignored. For an
		// amount of 5 with a subtractive override the result is -5, and with an additive override
		// it stays 5.
		if(cetOverrideHowToUseMap.containsKey(mapKeyStr)) {
			MeasuringComponentUsageLookup usageFlg = cetOverrideHowToUseMap.get(mapKeyStr);
			if(usageFlg.isSubtractive()){
				finalQuantity = quantity.multiply(BigDecimal.valueOf(-1l));
			}
		}else if(mcId.getHowToUse().isSubtractive()) {
			finalQuantity = quantity.multiply(BigDecimal.valueOf(-1l));
		}
		return finalQuantity;
	}

	/**
	 * @param inTempData
	 * @param intervalConsumptionData
	 * @param mcIdData
	 */
	private IntervalData addConsumptionToMainList(IntervalData inTempData,
			IntervalConsumptionData intervalConsumptionData,
			MeasuringComponent mcIdData,
			boolean isMeasurePeakQuantity) {
		// The incoming quantity is signed first, so subtractive components reduce the running
		// total.
		BigDecimal tempQuantity = null;
		tempQuantity = retrieveConsumptionQuantity(intervalConsumptionData.getConsumptionAmount(), mcIdData );
		// Conditions are reconciled only when they differ. Minimum keeps the lower value by
		// compareTo, maximum keeps the higher, assign default writes the configured default
		// condition, and leave blank clears the condition. With any other mode the existing
		// condition stays.
		if(!inTempData.getCondition().equals(intervalConsumptionData.getCondition())) {
			if(multipleConditionResolutionModeLookup.isMinimum()) {
				if(inTempData.getCondition().compareTo(intervalConsumptionData.getCondition()) > 0) {
					inTempData.setCondition(intervalConsumptionData.getCondition());
				}
			} else if(multipleConditionResolutionModeLookup.isMaximum()) {
				if(intervalConsumptionData.getCondition().compareTo(inTempData.getCondition()) > 0) {
					inTempData.setCondition(intervalConsumptionData.getCondition());
				}
			} else if(multipleConditionResolutionModeLookup.isAssignDefault()) {
				inTempData.setCondition(defaultMsrmtCondition.getValue());
			} else if(multipleConditionResolutionModeLookup.isLeaveBlank()) {
				inTempData.setCondition(BLANK_STRING);
			}
		}

		// For peak UOMs the larger value is kept: an existing 4 and an incoming 6 give 6.
		// Otherwise the values are added: an existing 4 and a subtractive incoming 3 give 4 + (-3)
		// = 1. The entry is changed in place, and the caller ignores the returned object.
		if(isMeasurePeakQuantity){ 
			if(tempQuantity.compareTo(inTempData.getQuantity()) > 0){
				inTempData.setQuantity(tempQuantity);			  
			}
		} else{
			inTempData.setQuantity(tempQuantity.add(inTempData.getQuantity()));
		}

		return inTempData;
	}

	/**
	 * @param MCTypeValueIdentifier
	 * @param mc
	 * @param installEvent
	 */
	private List<IntervalConsumptionData> retrieveMeasurements(MeasuringComponentTypeValueIdentifier MCTypeValueIdentifier,
			MeasuringComponent mc, InstallEvent installEvent) {
		// Either time may be null, and a null removal time means no clipping at the end.
		DateTime installDttm = installEvent.getInstallDateTime();
		DateTime removalDttm = installEvent.getRemovalDateTime();
		// Install and removal times are legal, so in standard period format they are shifted to
		// standard time before they are compared with the requested range.
		if(periodFormatLookup.isStandard()) {
			ShiftLegalDateTimeToStandard shiftInstallToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			if(notNull(installDttm)) {
				installDttm = shiftInstallToStandard.shiftToStandard(timeZone, timeZone, installDttm, null);
			}
			if(notNull(removalDttm)) {
				removalDttm = shiftInstallToStandard.shiftToStandard(timeZone, timeZone, removalDttm, null);
			}
		}

		// The request is clipped to the install window: for a range from 10 to 20 with install at
		// 12 and removal at 18, measurements are asked for from 12 to 18. An install before the
		// range start or a removal after the range end leaves that bound unchanged.
		DateTime msrmtStartDTTM = startDateTime ;
		DateTime msrmtEndDTTM = endDateTime;

		if(notNull(installDttm) && installDttm.compareTo(msrmtStartDTTM) > 0){
			msrmtStartDTTM = installDttm ;
		}

		if(notNull(removalDttm) && removalDttm.compareTo(msrmtEndDTTM) < 0){
			msrmtEndDTTM = removalDttm ;
		}

		RetrieveMeasurementsInputData retMsrmtInput = RetrieveMeasurementsInputData.Factory.newInstance();
		retMsrmtInput.setMeasuringComp(mc);
		// In local format the clipped bounds are shifted from legal to standard time before the
		// call. In standard format they are already standard, because the install and removal
		// times were shifted above. In both formats the routine therefore receives standard-time
		// bounds.
		if(periodFormatLookup.isLocal()) {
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
		// Only measurement-type value identifiers are requested, matching the value identifier
		// type used when components were selected.
		retMsrmtInput.setValueIdentifierType(ValueIdentifierTypeLookup.constants.MEASUREMENT);
		retMsrmtInput.setAllowFrequentScalar(allowFrequentScalar);

		RetrieveMeasurements retrieveMeasurements = RetrieveMeasurements.Factory.newInstance();
		RetrieveMeasurementsOutputData retMsrmtOutput = retrieveMeasurements.retrieveMeasurements(retMsrmtInput);
		return retMsrmtOutput.getIntervalsList();
	}

	/**
	 * Method to check how to use override flag.
	 * @param currentMc
	 * @param mcId
	 * @return
	 */

	private boolean checkHowToUseFlag(MeasuringComponentIdentifierData currentMc, MeasuringComponent_Id mcId) {
		// Returns true when the component must be excluded as Check. When the input identifier
		// carries a usage, only that usage is consulted and the component's own usage is ignored;
		// when it carries none, the component's own usage decides.
		boolean flag = false;
		if(isNull(currentMc.getMeasuringComponentUsage()) && mcId.getEntity().getHowToUse().isCheck()) {
			flag = true;
		}

		if(!isNull(currentMc.getMeasuringComponentUsage()) && currentMc.getMeasuringComponentUsage().isCheck()) {
			flag = true;
		}

		return flag;
	}

	/**
	 * Only a non-null, non-blank, valid usage with a non-empty key is stored; a later identifier
	 * with the same UOM/TOU/SQI key replaces the earlier entry.
	 */
	private void populateHowToUseMap(MeasuringComponentIdentifierData currentMc) {
		String mapKeyStr = buildStringKeyForValueIdentifiers(currentMc.getSourceUOM()

				, currentMc.getSourceTOU()

				, currentMc.getSourceSQI());

		if(!isNull(currentMc.getMeasuringComponentUsage()) 

				&& !currentMc.getMeasuringComponentUsage().isBlankLookupValue()) {

			if(currentMc.getMeasuringComponentUsage().isValidLookupValue() && !isEmptyOrNull(mapKeyStr)) {

				cetOverrideHowToUseMap.put(mapKeyStr,currentMc.getMeasuringComponentUsage());

			}

		}
	}

	private String buildStringKeyForValueIdentifiers(UnitOfMeasureD1 uom, 
			TimeOfUseD1 tou, 
			ServiceQuantityIdentifierD1 sqi) {
		// Appends the UOM, TOU and SQI id values in that order with no separator, skipping any
		// that are null. For a UOM id A, no TOU and an SQI id B, the key is AB; with all three
		// null the key is empty.
		StringBuilder mapKey = new StringBuilder();

		if(!isNull(uom))
			mapKey.append(uom.getId().getIdValue());

		if(!isNull(tou))
			mapKey.append(tou.getId().getIdValue());

		if(!isNull(sqi))
			mapKey.append(sqi.getId().getIdValue());

		return mapKey.toString();
	}

	/*
	 *	RETRIEVE MC BASED ON THE DEVICE CONFIGURATION
	 * */

	/**
	 * @param mcIdData
	 * @param deviceConfigId
	 * @return
	 */
	private List<MeasuringComponent_Id> retrieveDeviceConfigMeasrComponents(MeasuringComponentIdentifierData mcIdData,
			DeviceConfiguration_Id deviceConfigId) {

		// Retrieves the Measuring Components based on the Device Config
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasuringComponent msrComp, MeasuringComponentTypeValueIdentifier msrCompTypeValueId "); 
		queryString.append(" where msrComp.deviceConfigurationId =:dvcCnfId ");
		queryString.append(" and msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
		queryString.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
		queryString.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
		queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
		queryString.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");		 
		Query queryMeasrComp = createQuery(queryString.toString(),
				this.getClass().getName());
		// Matches on the device configuration and on equal UOM, TOU and SQI ids of a measurement
		// value identifier; the source UOM is dereferenced unconditionally, so each identifier
		// must carry one.
		queryMeasrComp.bindId("dvcCnfId", deviceConfigId);
		queryMeasrComp.bindLookup("valueIdentifierType", ValueIdentifierTypeLookup.constants.MEASUREMENT);

		queryMeasrComp.bindId("uom", mcIdData.getSourceUOM().getId());
		// A null TOU or SQI is bound as an id holding a single space instead of null, so those
		// parameters always have a value to compare against.
		if(isNull(mcIdData.getSourceTOU())){
			queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(" "));
		}else{
			queryMeasrComp.bindId("tou", mcIdData.getSourceTOU().getId());
		}

		if(isNull(mcIdData.getSourceSQI())){
			queryMeasrComp.bindId("sqi", new ServiceQuantityIdentifierD1_Id(" "));
		}else{
			queryMeasrComp.bindId("sqi", mcIdData.getSourceSQI().getId());
		}

		// Distinct rows ordered by read sequence give the order the multi-match loop in
		// retrieveValidMeasuringComponents relies on when it picks the first qualifying component.
		queryMeasrComp.selectDistinct(true);
		queryMeasrComp.addResult("mcId", "msrComp.id");
		queryMeasrComp.addResult("dcId", "msrComp.deviceConfigurationId");
		queryMeasrComp.addResult("readSeq", "msrComp.readSequence");
		queryMeasrComp.orderBy("readSeq", 1);

		List mcRows = queryMeasrComp.list();
		// Returns null instead of an empty list, and callers check for both.
		if(mcRows.isEmpty()){
			return null;
		}
		List<MeasuringComponent_Id> mcList = new ArrayList<MeasuringComponent_Id>();
		for (Iterator iter = mcRows.iterator(); iter.hasNext();) {
			QueryResultRow row = (QueryResultRow) iter.next();
			MeasuringComponent_Id mcId = ((MeasuringComponent_Id)row.get("mcId"));
			mcList.add(mcId);
		}		

		return mcList;
	}

	/*
	 * GET ALL THE INPUTS
	 * */

	/**
	 * @param spIntervalConsumptionRetrieverInputData
	 */
	private void getAllInputs(SPIntervalConsumptionRetrieverInputData spIntervalConsumptionRetrieverInputData) {
		// The time zone comes from the installation rather than from the input, and is used for
		// every legal/standard shift.
		timeZone = InstallationHelper.fetchTimeZone();
		startDateTime = spIntervalConsumptionRetrieverInputData.getStartDateTime();
		endDateTime = spIntervalConsumptionRetrieverInputData.getEndDateTime();
		servicePoint = spIntervalConsumptionRetrieverInputData.getServicePoint();
		targetUOM = spIntervalConsumptionRetrieverInputData.getTargetUOM();
		targetSPI = spIntervalConsumptionRetrieverInputData.getTargetSPI();
		consumptionRetrievalMethodLookup = spIntervalConsumptionRetrieverInputData.getConsumptionRetrievalMethod();
		multipleConditionResolutionModeLookup = spIntervalConsumptionRetrieverInputData.getMultipleConditionResolutionMode();
		mcIdentifierList = spIntervalConsumptionRetrieverInputData.getMcIdentifierList();
		periodFormatLookup = spIntervalConsumptionRetrieverInputData.getPeriodFormat();
		allowFrequentScalar = spIntervalConsumptionRetrieverInputData.isAllowFrequentScalar();
		defaultMsrmtCondition = spIntervalConsumptionRetrieverInputData.getDefaultMsrmtCondition() ;
	}

	/*
	 * VALIDATE INPUTS
	 * */

	private void validateInputs() {		
		// 1. If any soft parameter is missing then exit with error message.
		if (isNull(servicePoint)) {
			logger.error("service point soft parameter is missing");
			Field field = new Field_Id("D1_SP_ID").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if (isNull(startDateTime)) {
			logger.error("start date time soft parameter is missing");
			Field field = new Field_Id("D2_START_DATE_TIME").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if (isNull(endDateTime)) {
			logger.error("end date time soft parameter is missing");
			Field field = new Field_Id("D2_END_DATE_TIME").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if (isNull(targetUOM)) {
			logger.error("target UOm Soft Parameter is missing");
			Field field = new Field_Id("TARGET_UOM").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if (isNull(targetSPI)) {
			logger.error("target spi soft parameter is missing");
			Field field = new Field_Id("TARGET_SPI").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if (isNull(consumptionRetrievalMethodLookup)) {
			logger.error("consumption Retreival Method Lookup soft parameter is missing");
			Field field = new Field_Id("D1_CONS_RET_METHOD_FLG").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		if (isNull(periodFormatLookup)) {
			logger.error("period Format Lookup soft parameter is missing");
			Field field= new Field_Id("D2_PERIOD_FORMAT_FLG").getEntity();
			addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
		}
		// 2. At least one element in mcIdentifierList should be present
		if(isNull(mcIdentifierList)	|| mcIdentifierList.size() <= 0) {
			logger.error("At least one element in mcIdentifierList should be present");
			addError(MessageRepository.atLeastOneEntryForMcIdListIsRequired());
		}
		// 3. If combine MCs is selected than throw an error message for the following situation in the input:
		//			a. multipleConditionResolutionMode is blank
		//			b. multipleConditionResolutionMode = assign a default and default condition is missing.
		// 		If UOM for input Measuring Component is not the same than thrown an error message 
		//		"Input SP Type must have same sourceUom." 
		if(consumptionRetrievalMethodLookup.isCombineMcs()) {
			// Every identifier's source UOM is compared with the first one's, and one error is
			// added per entry that differs: for UOMs X, X and Y a single error is raised.
			String sourceUOM = mcIdentifierList.get(0).getSourceUOM().getId().getIdValue();
			if(mcIdentifierList.size() > 1) {
				for(int j = 1; j < mcIdentifierList.size(); j++){
					if(!sourceUOM.equals(mcIdentifierList.get(j).getSourceUOM().getId().getIdValue())){
						addError(MessageRepository.uomPerSpTypeMustBeSame());
					}
				}
			}

			if(isNull(multipleConditionResolutionModeLookup)) {
				addError(MessageRepository.mulitipleConditionResolutionIsRequired());
			}

			// Assign default mode needs a default condition, because addConsumptionToMainList
			// writes it whenever conditions conflict.
			if(multipleConditionResolutionModeLookup.isAssignDefault()
					&& isNull(defaultMsrmtCondition)) {
				addError(MessageRepository.defaultMsrmtCondIsRequired());
			}
		} else {
			// When not combining, a multiple condition resolution mode must be absent or blank,
			// since it is only used when merging intervals.
			if(notNull(multipleConditionResolutionModeLookup) 
					&& !multipleConditionResolutionModeLookup.isBlankLookupValue()) {
				addError(MessageRepository.multipleConditionResShouldBeBlank());
			}
		}

		// If prioritize MC is selected, every mcIdList entry needs a priority and priorities must be unique.
		if(consumptionRetrievalMethodLookup.isPrioritizeMc()) {
			// Each pair of identifiers is compared once. A missing priority on a later entry is
			// reported again for every earlier entry it is compared with, and equal priorities
			// such as 1, 1, 2 raise one uniqueness error.
			for(int i = 0; i < mcIdentifierList.size(); i++) {
				MeasuringComponentIdentifierData currentMc = mcIdentifierList.get(i);
				if(isNull(currentMc.getPriority()) || currentMc.getPriority().isBlankLookupValue()) {
					addError(MessageRepository.priorityIsRequiredForPrioritizeMc());
				}

				for(int j = i + 1; j < mcIdentifierList.size(); j++) {
					MeasuringComponentIdentifierData nextMCIdentifier = mcIdentifierList.get(j);
					if(isNull(nextMCIdentifier.getPriority()) || nextMCIdentifier.getPriority().isBlankLookupValue()) {
						addError(MessageRepository.priorityIsRequiredForPrioritizeMc());
					}
					if(currentMc.getPriority().equals(nextMCIdentifier.getPriority())) {
						addError(MessageRepository.priorityIsUniqueForSameSpType());
					}
				}
			}
		}
	}

	private Lookup retrieveReadMethod(MeasuringComponentType mcType) {
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(MEASURING_COMPONENT_TYPE_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_TYPE, mcType.getId().getIdValue());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		// If the business object schema has no readMethod element the result is null, which
		// validateToContinueMcIdList treats as not automatic.
		Lookup readMethodLookup = isNull(boInstance.getSchemaMD().getFieldNamed(READ_METHOD_XPATH)) ? null
				: (ReadMethodLookup) boInstance.getLookup(READ_METHOD_XPATH);       
		return readMethodLookup;
	}
}
