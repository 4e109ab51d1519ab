/*
 * Turns an initial measurement data record that enters a status into stored measurements for one
 * measuring component. It reads a lite post-VEE view of the record and caches the measuring
 * component, its type, the measurement business object and the post-VEE measurement list in
 * instance fields. It then fills in each entry's date times: interval entries get derived times
 * plus a standard-to-legal shift, while scalar entries take the end date time. Next it builds one
 * measurement instance per entry, optionally runs the type's value derivation and drops
 * system-no-read entries. Finally it queries stored measurements in the record's range,
 * fast-updating matches and batch-adding the rest. The business object and key setters must run
 * before invoke, and the phases share state only through these fields.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaDateTimeShifter;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.IntervalDateTimeDeriverData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.IntervalDateTimeDeriver;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;

/**
 * Algorithm plug-in spot to retrieve range of data for the measuring component from measuring component type specified process window in the initial measurement data and fast update in Measurement BO in case identical measurement already exists, 
 * otherwise batch add measurement BO.
 *  
 */
public class NormalizeInitialMeasurementDataAlgComp_Impl
	extends NormalizeInitialMeasurementDataAlgComp_Gen
	implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Only debug messages with per-phase timings are written through this logger.
	 */
	private final static Logger logger = LoggerFactory.getLogger(NormalizeInitialMeasurementDataAlgComp_Impl.class);

	/**
	 * Holds the same text as INITIAL_MSRMT_DATA_ID, so reads through either constant reach the
	 * same element of the lite business object.
	 */
	private static final String IMD_ID = "initialMeasurementDataId";
	
	/**
	 * Group in the lite business object that holds stDt, enDt and the msrs group.
	 */
	private static final String POST_VEE_NODE = "postVEE";

	private static final String MSRS_NODE = "msrs";

	/**
	 * Each entry of this list carries a sequence number (s), quantity (q), date time (dt),
	 * condition (fc) and user-edited flag (ue), read under the names below.
	 */
	private static final String M_L_NODE = "mL";
	
	private static final String M_L_SEQNO_NODE = "s";

	private static final String Q_NODE = "q";

	private static final String DT_NODE = "dt";

	/**
	 * Read from the root of the lite business object, not from the post-VEE group, and used as the
	 * previous measurement date time for scalar components.
	 */
	private static final String FROM_DT_NODE = "fromDateTime";

	private static final String FC_NODE = "fc";

	/**
	 * This constant and the next ones up to MEASUREMENT_NODE name elements set on each measurement
	 * instance; MEASUREMENT_DATE_TIME_NODE is also the result alias read back from the range
	 * query.
	 */
	private static final String BO_NODE = "bo";

	private static final String MEASURING_COMPONENT_ID_NODE = "measuringComponentId";

	private static final String MEASUREMENT_DATE_TIME_NODE = "measurementDateTime";

	private static final String PREVIOUS_MEASUREMENT_DATE_TIME_NODE = "previousMeasurementDateTime";
	
	private static final String LOCAL_DATE_TIME_NODE = "localDateTime";

	private static final String MEASUREMENT_CONDITION_NODE = "measurementCondition";

	private static final String MEASUREMENT_NODE = "measurement";

	/**
	 * Maintenance object codes used to describe related objects to the value derivation routine.
	 */
	private static final String D1_DVCCONFIG_MO = "D1-DVCCONFIG";

	private static final String D1_MEASRCOMP_MO = "D1-MEASRCOMP";

	private static final String D1_SERVICEPOINT_MO = "D1-SP";

	private static final String D1_IMD_MO = "D1-IMD";

	/**
	 * Compared against the overwrite-identical-measurements parameter in
	 * processCurrentMeasurements; these are the only two values that allow an update.
	 */
	private static final String TEN = "10";

	private static final String TWENTY = "20";

	/**
	 * Element on the measurement instance that records which initial measurement data record
	 * supplied it.
	 */
	private static final String ORIGINAL_IMD = "originalIMD";

	private static final String MEASUREMENT_CONDITION_LOOKUP_BONAME = "D1-MeasurementConditionLookup";

	/**
	 * Fallback condition value used when the default condition parameter is null or empty.
	 */
	private static final String MEASUREMENT_CONDITION_REGULAR = "501000";

	/**
	 * Data area whose schema both the interval date time deriver and the time shifter work on; the
	 * post-VEE elements are copied into an instance of it.
	 */
	private static final String DATA_AREA_NAME = "D1-CommonVEEIMD";
	
	private static final String USER_EDITED_FLG = "ue";
	
	private static final String MSRMT_USER_EDITED_FLG = "isUserEdited";

	private static final String MSRMT_USAGE_FLG = "isUsable";
	
	/**
	 * Time zone code read from the root of the lite business object; it serves as both source and
	 * target zone for the legal-time shift.
	 */
	private static final String TIMEZONE = "timeZone";
	
	private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";

	private static final String POST_VEE_BO_LITE = "D1-IMDPostVEE";

	/**
	 * Group of the lite business object from which the optional service point id is read.
	 */
	private static final String PROCESS_DATA = "processData";
	

	/**
	 * Cached together with regularMeasurementCondition, so the parameter is looked up only on the
	 * first call to getRegularMeasurmentCondition.
	 */
	private String defaultConditionValue = null;

	private COTSFieldDataAndMD initialMeasurementDataIdCots = null;

	private String initialMeasurementDataIdStr = null;

	private InitialMeasurementData_Id initialMeasurementDataId = null;
	
	/**
	 * Supplies the measuring component id and the from/to date times used by the range query.
	 */
	private InitialMeasurementData initialMeasurementData = null;

	private COTSFieldDataAndMD mcIdCots = null;

	private MeasuringComponent_Id mcId = null;

	private MeasuringComponent mcEntity = null;

	private DeviceConfiguration_Id deviceConfigurationId = null;

	private MeasuringComponentType mcTypeEntity = null;

	/**
	 * Measurement business object named by the component type; every measurement instance is
	 * created from it and it names the derivation input.
	 */
	private BusinessObject_Id measurmentBO = null;

	private COTSInstanceNode postVeeGroup = null;

	private COTSInstanceNode msrsGroup = null;

	/**
	 * Starts out pointing into the lite business object; the interval path repoints it to the list
	 * inside the derived data area.
	 */
	private COTSInstanceList mlList = null;

	/**
	 * Built fresh on each invoke, possibly replaced by value derivation output, then filtered
	 * before it is stored.
	 */
	private List<BusinessObjectInstance> measurementBOList = null;

	/**
	 * Holds the incoming value of the measurement currently being compared in
	 * processCurrentMeasurements.
	 */
	private BigDecimal measurementValue = BigDecimal.ZERO;

	private COTSFieldDataAndMD startDateTimeCots = null;

	private COTSFieldDataAndMD endDateTimeCots = null;

	/**
	 * Start date time is passed as the base effective date time for derivation; the end date time
	 * is stamped on scalar entries.
	 */
	private DateTime startDateTime = null;

	private DateTime endDateTime = null;

	/**
	 * The lite post-VEE instance; it stays null when no business object or key was set, and invoke
	 * then stops.
	 */
	private BusinessObjectInstance boInstance = null;

	private ExtendedLookupValue_Id regularMeasurementCondition = null;

	private IntervalScalarLookup intervalScalarLookup = null;

	/**
	 * Set for every scalar entry from the record's from date time and reused by the fast update of
	 * matched scalar measurements.
	 */
	private DateTime prevMsrmtDttm = null;

	/**
	 * Maps sequence number to the legal-time date time, filled only on the interval path.
	 */
	private Map<BigDecimal, DateTime> localDateTimeMap = null;
	
	private DataAreaInstance postVEEDataAreaInstance = null;
	
	/**
	 * Update Measurement Log flag 
	 * Default value is false.
	 */
	private Boolean _isUpdateMeasurementLogEnabled = false;
	
	/**
	 * Private variable to contain BO passed in as input parameter.
	 */
	private BusinessObject inputBusinessObject;

	/**
	 * Private variable to contain BO Key passed in as input parameter.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	/**
	 * Default status.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	

	/**
	 * Runs the phases in a fixed order: read input, cache fields and date times, build instances,
	 * derive, filter, then store. Each later phase reads fields the earlier ones set.
	 */
	@Override
	public void invoke() {

		// kick off
		long startTotalTime = System.currentTimeMillis();

		// populate input businessObject instance
		//(boInstance will contain the Post VEE Elements from the IMD Lite BO in the following steps)
		populateInputBusinessObjectInstance();
		// Null when either setter was not called before invoke, so nothing is processed.
		if (isNull(boInstance)) {
			return;
		}

		// Start of Populate member variables
		long startTime = System.currentTimeMillis();
		populateMemberVariables();
		// Null when the lite business object has no measuring component id;
		// populateMemberVariables returns early in that case and no measurements are built.
		if (isNull(mcId)) {
			return;
		}
		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		logger.debug("Populate IMD variables ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  populateMemberVariables() method"
				+ ", Reason: Getting elements from IMD BO schema or other Entities to populate member variables. Time taken:  " + timeTaken + " ms");

		// Start of get Measurement BO List
		startTime = System.currentTimeMillis();
		getMeasurmentBOList();
		endTime = System.currentTimeMillis();
		timeTaken = endTime - startTime;
		logger.debug("Creating and adding Measurement BOs into a List: ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  " + "getMeasurmentBOList() method, Reason: Create Measurement BO Instances, populate them and add them into Measurement BO List. Time taken:  " + timeTaken + " ms");

		// derive other values
		startTime = System.currentTimeMillis();
		// Derivation runs only if at least one value identifier on the component type names a
		// derivation algorithm; the loop stops at the first one found.
		Iterator<MeasuringComponentTypeValueIdentifier> measuringComponentTypeValueIdentifierItr = ((MeasuringComponent) mcId.getEntity()).getMeasuringComponentType().getValueIdentifiers().iterator();
		Bool callDeriveOtherValue = Bool.FALSE;
		while (measuringComponentTypeValueIdentifierItr.hasNext()) {
			MeasuringComponentTypeValueIdentifier measuringComponentTypeValueIdentifier = measuringComponentTypeValueIdentifierItr.next();
			String algoToExecute = measuringComponentTypeValueIdentifier.getValueDerivationAlgorithm();
			if (notBlank(algoToExecute)) {
				callDeriveOtherValue = Bool.TRUE;
				break;
			}
		}
		if (callDeriveOtherValue.isTrue()) {
			deriveOtherValues();
		}
		endTime = System.currentTimeMillis();
		timeTaken = endTime - startTime;
		logger.debug("Derive Other Values: ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  " + "deriveOtherValues() method, Reason: Execute derive other values algorithm. Time taken:  " + timeTaken + " ms");

		// Guards the later phases against a null list, since derivation output may replace the
		// list.
		if (isNull(measurementBOList)) {
			return;
		}

		// Start of If system no read then remove measurement BO from the list
		startTime = System.currentTimeMillis();
		// Filtering happens only when a system-no-read condition code parameter is configured;
		// otherwise every built instance is kept.
		if (notNull(getSystemNoReadConditionCode())) {
			removeSystemNoReadMeasurementBOs();
		}
		endTime = System.currentTimeMillis();
		timeTaken = endTime - startTime;
		logger.debug("Removing System No Reads: ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  " + "removeSystemNoReadMeasurementBOs() method, Reason: Removing measurements that are of type System No Read. Time taken:  " + timeTaken + " ms");

		// Start of Process Derived Measurements
		startTime = System.currentTimeMillis();
		// Runs after filtering, so removed entries are neither added nor used to update stored
		// measurements.
		processDerivedMeasurements();
		endTime = System.currentTimeMillis();
		timeTaken = endTime - startTime;
		logger.debug("Processing Derived Measurements: ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  " + "processDerivedMeasurements() method, Reason: Batch Add nonexistent measurements or Fast Update matching measurements. Time taken:  " + timeTaken + " ms");
		
		//end of algorithm
		long endTotalTime = System.currentTimeMillis();
		long totalTimeTaken = endTotalTime - startTotalTime;
		logger.debug("End of Normalization Algorithm: ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) Reason: TOTAL ALGORITHM RUN TIME:  " + (totalTimeTaken) + " ms");
	}
	

	private void populateInputBusinessObjectInstance() {
		// Reads the lite post-VEE business object using the initial measurement data id taken from
		// the input key.
		if ((inputBusinessObject != null) && (inputBusinessObjectKey != null)) {
			long startTime = System.currentTimeMillis();
			BusinessObjectInstance postVeeLiteBoInst = BusinessObjectInstance.create(POST_VEE_BO_LITE);
			postVeeLiteBoInst.set(INITIAL_MSRMT_DATA_ID, inputBusinessObjectKey.getXMLString(INITIAL_MSRMT_DATA_ID));
			boInstance = BusinessObjectDispatcher.read(postVeeLiteBoInst, false);
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			logger.debug("Reading BO: " + boInstance.getSchemaName() + ","
					+ "  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD), Reason: To retrieve Post VEE elements from this Lite BO. "
					+ "Time taken:  " + timeTaken + " ms");
		}
	}


	/**
	 * Fills the shared fields in dependency order: record id and entity, log flag, component
	 * chain, date range, measurement list, then date times per component kind.
	 */
	private void populateMemberVariables() {
		
		//fetch IMD element from POST VEE bo lite instance
		initialMeasurementDataIdCots = boInstance.getFieldAndMDForPath(IMD_ID);
		initialMeasurementDataIdStr = initialMeasurementDataIdCots.getValue().toString();
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);
		initialMeasurementData = (InitialMeasurementData) initialMeasurementDataId.getEntity();
		
		//Create Measurement Log Update Flag
		String createMeasurementLog = getCreateMeasurementLogOnUpdate();
		// Null, empty or "Y" turns the flag on and "N" turns it off; any other value leaves the
		// field as it was, which starts as false.
		if(createMeasurementLog == null || createMeasurementLog.equals("") || createMeasurementLog.equals("Y")){
			//Set default value to True
			_isUpdateMeasurementLogEnabled = true;
		} else if(createMeasurementLog.equals("N")){
			//Set it to false if configured as N
			_isUpdateMeasurementLogEnabled = false;
		}
		
		//measuring component id
		mcIdCots = boInstance.getFieldAndMDForPath(MEASURING_COMPONENT_ID_NODE);
		// Returning here leaves mcId null, which invoke checks to stop before building
		// measurements.
		if (isNull(mcIdCots.getValue())) {
			return;
		}
		mcId = new MeasuringComponent_Id(mcIdCots.getValue().toString());
		// fetch Measuring Component entity
		mcEntity = (MeasuringComponent) mcId.getEntity();
		// fetch Device Configuration
		deviceConfigurationId = mcEntity.getDeviceConfigurationId();
		// fetch Measuring Component Type Entity
		mcTypeEntity = mcEntity.getMeasuringComponentType();
		// fetch interval and scalar lookup
		intervalScalarLookup = mcTypeEntity.getIntervalScalar();
		// fetch measurement bo id
		measurmentBO = mcTypeEntity.getMeasurementBusinessObjectId();
		// Reports an error through addError when the component type names no measurement business
		// object.
		if (isNull(measurmentBO)) {
			addError(MessageRepository.mcTypeShouldHaveOnlyOneMeasurementBO());
		}
		// Start and End Date time from the post VEE group
		postVeeGroup = boInstance.getGroup(POST_VEE_NODE);
		// stDt and enDt are read from the post-VEE group rather than from the stored record
		// entity.
		startDateTimeCots = postVeeGroup.getFieldAndMDForPath("stDt");
		startDateTime = (DateTime) startDateTimeCots.getValue();
		endDateTimeCots = postVeeGroup.getFieldAndMDForPath("enDt");
		endDateTime = (DateTime) endDateTimeCots.getValue();
		
		//Interval measurement - Date time fields need to be derived by calling the Derive Date time from the interval BO
		msrsGroup = postVeeGroup.getGroup(MSRS_NODE);
		mlList = msrsGroup.getList(M_L_NODE);
		//Derive local date time
		if(intervalScalarLookup.isInterval()) {
			//log time taken
			long startTimePop = System.currentTimeMillis();
			populateIntervalMeasurementDateTimeFields();
			long endTimePop = System.currentTimeMillis();
			long timeTakenToDerive = endTimePop - startTimePop;
			logger.debug("Derive Interval Datetime fields: ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  " + "populateIntervalMeasurementDateTimeFields() method, Reason: Derive and populate interval datetime elements in D1-CommonVEEIMD DataArea. Time taken:  " + timeTakenToDerive + " ms");
			
			//Convert Local Date Time
			startTimePop = System.currentTimeMillis();
			populateLocalDateTimeMap();
			endTimePop = System.currentTimeMillis(); 
			timeTakenToDerive = endTimePop - startTimePop;
			logger.debug("Convert Local Date Time: ,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  " + "populateLocalDateTimeMap() method, Reason: Convert interval measurement Local Date Time elements to Legal time in D1-CommonVEEIMD DataArea. Time taken:  " + timeTakenToDerive + " ms");
			
		} else {
			// Scalar components need no derivation; each entry simply takes the end date time.
			populateScalarMeasurementDateTimeFields();
		}
	}
	
	/**
	 * Copies the post-VEE elements into a new data area, shifts its schema date times from
	 * standard to legal time within one zone, then maps each entry's sequence number to the
	 * shifted dt. If an exception occurs, the map keeps whatever was added so far, and entries
	 * without a mapping keep their unshifted time as local date time.
	 */
	private void populateLocalDateTimeMap() {
		localDateTimeMap = new HashMap<BigDecimal, DateTime>();
		//Convert Local Date Time to legal.
		//Construct Document from the COTSInstanceNode(postVeeGroup)
		List postVeeList = postVeeGroup.getElement().elements();
		DataAreaInstance dataAreaInstance = DataAreaInstance.create(DATA_AREA_NAME);
		dataAreaInstance.getElement().setContent(postVeeList);
		// Retrieve the schema information for the post VEE data area schema.
		Schema_Id schemaId = new Schema_Id(DATA_AREA_NAME, SchemaTypeLookup.constants.DATA_AREA);
		AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getRequiredSchemaInfo(schemaId);
		// Create the time zone source and target variables for shift time.
		TimeZone sourceTimeZone = (TimeZone) new TimeZone_Id(boInstance.getString(TIMEZONE)).getEntity();
		// Since we are not changing the time zone, the source and time zone are identical.
		// The source is standard time and the target is local legal time.
		try {
			// The false and true flags, together with the same zone passed twice, make this a
			// standard-to-legal shift without a zone change.
			Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(dataAreaInstance.getDocument(), schemaInfo, sourceTimeZone, false, sourceTimeZone, true);
			dataAreaInstance.getElement().setContent(outputDateTimes.getRootElement().content());
	    	COTSInstanceNode localmsrsGroup = dataAreaInstance.getGroup(MSRS_NODE);
	    	COTSInstanceList localmlList = localmsrsGroup.getList(M_L_NODE);
	    	if(notNull(localmlList)) {
	    		Iterator<COTSInstanceListNode> iter = localmlList.iterator();
				while (iter.hasNext()) {
					COTSInstanceListNode msrmtListNode = iter.next();
					//datetime
					DateTime msrmtDttm = msrmtListNode.getDateTime(DT_NODE);
					//measurement seq no
					BigDecimal seqNo = msrmtListNode.getNumber(M_L_SEQNO_NODE);
					// A repeated sequence number replaces the earlier mapping, so the last entry
					// with that number wins.
					localDateTimeMap.put(seqNo, msrmtDttm);
				}
	    	}
		} catch (Exception e) {
			//No need to do anything
		}
	}

	/**
	 * Every entry's dt is overwritten with the end date time, whatever value it held before.
	 */
	private void populateScalarMeasurementDateTimeFields() {
		//measurement list
		Iterator<COTSInstanceListNode> iter = mlList.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode mlListChildNode = iter.next();
			mlListChildNode.set(DT_NODE, endDateTime);
		}
	}

	/**
	 * Wraps the post-VEE elements in a data area, lets the interval deriver fill in each entry's
	 * date time for this measuring component, then copies the result back into the post-VEE group.
	 */
	private void populateIntervalMeasurementDateTimeFields() {
		IntervalDateTimeDeriverData intervalDttmDeriverData = IntervalDateTimeDeriverData.Factory.newInstance();
		intervalDttmDeriverData.setMeasuringComponentId(mcId.getIdValue());
		intervalDttmDeriverData.setDataAreaName(DATA_AREA_NAME);
		//Construct Document from the COTSInstanceNode(postVeeGroup)
		postVEEDataAreaInstance = DataAreaInstance.create(DATA_AREA_NAME);
		List postVeeElements = postVeeGroup.getElement().elements();
		postVEEDataAreaInstance.getElement().setContent(postVeeElements);
		intervalDttmDeriverData.setDataAreaData(postVEEDataAreaInstance);
		IntervalDateTimeDeriver intervalDttmDeriver = IntervalDateTimeDeriver.Factory.newInstance();
		intervalDttmDeriverData = intervalDttmDeriver.deriveIntervalDateTimes(intervalDttmDeriverData);
		postVEEDataAreaInstance = intervalDttmDeriverData.getDataAreaData();
		//Copy the derived elements back into the COTSInstanceNode(postVeeGroup)
		postVeeGroup.getElement().setContent(postVEEDataAreaInstance.getElement().elements());
    	// Repoints the group and list to the derived data area, so getMeasurmentBOList reads the
    	// derived date times.
    	msrsGroup = postVEEDataAreaInstance.getGroup(MSRS_NODE);
    	mlList = msrsGroup.getList(M_L_NODE);
	}


	/**
	 * Creates one measurement instance per list entry, in list order. A null or empty list yields
	 * an empty list, not null.
	 */
	private void getMeasurmentBOList() {
		measurementBOList = new ArrayList<BusinessObjectInstance>();
		if (notNull(mlList) && mlList.getSize() > 0) {
			Iterator<COTSInstanceListNode> iter = mlList.iterator();
			while (iter.hasNext()) {
				COTSInstanceListNode msrmtListNode = iter.next();
				BusinessObjectInstance msrmtBOIns = BusinessObjectInstance.create(measurmentBO.getIdValue());
				// Set Measurement Business Object into Measurement BO
				msrmtBOIns.set(BO_NODE, measurmentBO.getIdValue());
				// Set Measuring Component
				msrmtBOIns.set(MEASURING_COMPONENT_ID_NODE, mcId.getIdValue());
				// Set Measurement Date Time
				setMeasurementAndPreviousMeasurementDateTime(msrmtBOIns, msrmtListNode);
				// Set Measurement Condition
				// If the Condition code is provided on the measurement node in the PostVEE Business object then use that condition on the Measurement,
				// otherwise use the regular condition.
				ExtendedLookupValue_Id msrmtCondition = msrmtListNode.getExtendedLookupId(FC_NODE);
				// An entry's own condition takes precedence; only entries without one get the
				// regular or configured default condition.
				if(notNull(msrmtCondition)) {
					//Regular Condition or User entered code
					msrmtBOIns.set(MEASUREMENT_CONDITION_NODE, msrmtCondition);
				} else {
					msrmtBOIns.set(MEASUREMENT_CONDITION_NODE, getRegularMeasurmentCondition());
				}
				// Set Measurement
				BigDecimal msrmtValue = msrmtListNode.getNumber(Q_NODE);
				// A missing quantity is stored as zero, so an entry without q becomes a
				// measurement of 0.
				msrmtBOIns.set(MEASUREMENT_NODE, (isNull(msrmtValue))?BigDecimal.ZERO:msrmtValue);
				// Set initial measurement data id
				msrmtBOIns.set(ORIGINAL_IMD, initialMeasurementDataId.getIdValue());
				
				//User Edited FL
				UserEditedLookup userEditedLookup = (UserEditedLookup) msrmtListNode.getLookup(USER_EDITED_FLG);
				// The flag is set only when the entry is marked as user edited; entries that are
				// not edited leave the element untouched.
				if(notNull(userEditedLookup) && userEditedLookup.isUserEdited()) {
					//try catch - the field may not be in the Measurement BO schema
					try {
						//In algorithm set the field if it exists
						msrmtBOIns.set(MSRMT_USER_EDITED_FLG, UserEditedLookup.constants.USER_EDITED);
					} catch (Exception ex){
						logger.debug("User Edited Flag not defined in Measurement BO" + measurmentBO.getIdValue());
					}
				}

				// Add Measurement BO to the List
				measurementBOList.add(msrmtBOIns);
			}
		}
	}

	/**
	 * Sets the measurement and local date times only when dt has non-blank text. Without them,
	 * compareMeasurementDateTime returns null for the instance, so it is always batch added.
	 */
	private void setMeasurementAndPreviousMeasurementDateTime(BusinessObjectInstance msrmtBOIns, COTSInstanceListNode msrmtListNode) {
		// Set date time
		COTSFieldDataAndMD msrmtDttmNode = msrmtListNode.getFieldAndMD(DT_NODE);
		String msrmtDttmStr = msrmtDttmNode.getXMLValue();
		if (notBlank(msrmtDttmStr)) {
			DateTime msrmtDttm = msrmtListNode.getDateTime(DT_NODE);
			// Set Measurement Date Time
			msrmtBOIns.set(MEASUREMENT_DATE_TIME_NODE, msrmtDttm);
			// If this is a scalar, the prev msrmt date time is the IMD from date time
			if (intervalScalarLookup.isScalar()) {
				// Set Previous Measurement Date Time
				prevMsrmtDttm = boInstance.getDateTime(FROM_DT_NODE);
				msrmtBOIns.set(PREVIOUS_MEASUREMENT_DATE_TIME_NODE, prevMsrmtDttm);
				//set local date time
		        // Define the source and time zone variables for shift time.
				ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		        TimeZone sourceTimeZone = (TimeZone) new TimeZone_Id(boInstance.getString(TIMEZONE)).getEntity();
		        // The local date time of a scalar entry is its standard dt shifted to legal time
		        // in the record's time zone.
		        msrmtDttm = shiftStandardToLegal.shiftToLegal(sourceTimeZone, sourceTimeZone, msrmtDttm);
			}
			if(intervalScalarLookup.isInterval()) {
				//set local date time from the converted date times of the data area
				BigDecimal seqNum = msrmtListNode.getNumber(M_L_SEQNO_NODE);
				// Interval entries take the legal time computed in populateLocalDateTimeMap;
				// without a mapping, the standard dt stays as local date time.
				if(notNull(localDateTimeMap) && notNull(localDateTimeMap.get(seqNum))) {
					msrmtDttm = localDateTimeMap.get(seqNum);
				}
			}
			//set local date time on the measurement BO
			msrmtBOIns.set(LOCAL_DATE_TIME_NODE, msrmtDttm);
		}
	}

	/**
	 * Builds the condition id on the measurement condition lookup business object once per
	 * instance and returns the cached id afterwards.
	 */
	private ExtendedLookupValue_Id getRegularMeasurmentCondition() {
		if (notNull(regularMeasurementCondition)) {
			return regularMeasurementCondition;
		}
		BusinessObject_Id extLookupBOId = new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);
		defaultConditionValue = getDefaultConditionValue();
		// A null or empty default condition parameter falls back to the regular condition
		// constant.
		if (isNull(defaultConditionValue) || defaultConditionValue.length() == 0) {
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}
		regularMeasurementCondition = new ExtendedLookupValue_Id(extLookupBOId, defaultConditionValue);
		return regularMeasurementCondition;
	}


	/**
	 * Loads the stored measurements in the record's range once. If any exist, each new instance is
	 * matched by date time: a match goes to processCurrentMeasurements and no match is batch
	 * added. With no stored rows, every instance is batch added.
	 */
	private void processDerivedMeasurements() {
		long startTimeProc = System.currentTimeMillis();
		List<QueryResultRow> msrmtList = retrieveMeasurementsBetweenFromDateAndToDate();
		long endTimeProc = System.currentTimeMillis();
		long timeTakenProc = endTimeProc - startTimeProc;
		logger.debug("Retrieve Range of Measurements,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD):" + "processDerivedMeasurements() method on  " + "retrieveMeasurementsBetweenFromDateAndToDate() method, Reason: Retrieve between From and To Date. Time taken:  " + timeTakenProc + " ms");
		if (notNull(msrmtList) && msrmtList.size() > 0) {
			// Update
			// Start Process Derived Measurements
			startTimeProc = System.currentTimeMillis();
			Iterator<BusinessObjectInstance> iter = measurementBOList.iterator();
			while (iter.hasNext()) {
				BusinessObjectInstance msrmtBO = iter.next();
				// Each instance scans all rows, so matching costs instances times rows
				// comparisons; the first row with an equal date time wins.
				QueryResultRow msrmtRow = compareMeasurementDateTime(msrmtList, msrmtBO);
				if (notNull(msrmtRow)) {
					//Fast Update 
					long startTimeCurr = System.currentTimeMillis();
					processCurrentMeasurements(msrmtBO, msrmtRow);
					long endTimeCurr = System.currentTimeMillis();
					long timeTakenCurr = endTimeCurr - startTimeCurr;
					String formatMsg = "Process Current Measurements - Fast Update,  inside "
							+ "NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD)"
							+ ":"
							+ "processDerivedMeasurements() method  on  "
							+ "processCurrentMeasurements() method, Reason: Executed Fast Update. Time taken:  " + timeTakenCurr + " ms";
					logger.debug(formatMsg);
				} else {
					//Batch Add
					long startTimeAdd = System.currentTimeMillis();
					// The trimmed business object id of the instance names the business object
					// used for the batch add.
					BusinessObjectDispatcher.batchAdd(msrmtBO.getDocument(), msrmtBO.getBusinessObject().getId().getTrimmedValue());
					long endTimeAdd = System.currentTimeMillis();
					long timeTakenAdd = endTimeAdd - startTimeAdd;
					logger.debug("Batch Add Iteration,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD):processDerivedMeasurements() method, Reason: Executed Batch Add Iteration. Time taken:  " + timeTakenAdd + " ms");
				}
			}
			endTimeProc = System.currentTimeMillis();
			timeTakenProc = endTimeProc - startTimeProc;
			logger.debug("Update Iteration,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD):processDerivedMeasurements() method, Reason: Executed Update Iteration. Time taken:  " + timeTakenProc + " ms");
		} else {
			//Batch Add all measurements in the measurement list.
			startTimeProc = System.currentTimeMillis();
			Iterator<BusinessObjectInstance> msrmtListItr = measurementBOList.iterator();
			while (msrmtListItr.hasNext()) {
				BusinessObjectInstance measurementDataBOInstance = msrmtListItr.next();
				//Batch add
				long startTimeBatchAdd = System.currentTimeMillis();
				BusinessObjectDispatcher.batchAdd(measurementDataBOInstance.getDocument(), measurementDataBOInstance.getBusinessObject().getId().getTrimmedValue());
				long endTimeBatchAdd = System.currentTimeMillis();
				long timeTakenBatchAdd = endTimeBatchAdd - startTimeBatchAdd;
				logger.debug("Batch Add Breakdown,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD):processDerivedMeasurements() method, Reason: single batchAdd call. Time taken:  " + timeTakenBatchAdd + " ms");
			}
			endTimeProc = System.currentTimeMillis();
			timeTakenProc = endTimeProc - startTimeProc;
			logger.debug("Batch Add Iteration,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD):processDerivedMeasurements() method, Reason: Executed Batch Add Iteration. Time taken:  " + timeTakenProc + " ms");
		}
	}

	/**
	 * Returns the first row whose measurement date time compares equal to the instance's, or null
	 * when the instance has no measurement date time or no row matches.
	 */
	private QueryResultRow compareMeasurementDateTime(List<QueryResultRow> msrmtList, BusinessObjectInstance msrmtBO) {
		DateTime msrmtDateTime = msrmtBO.getDateTime(MEASUREMENT_DATE_TIME_NODE);
		if (isNull(msrmtDateTime)) {
			return null;
		}
		for (QueryResultRow msrmtRow : msrmtList) {
			DateTime measurementDateTime = msrmtRow.getDateTime(MEASUREMENT_DATE_TIME_NODE);
			if (msrmtDateTime.compareTo(measurementDateTime) == 0) {
				return msrmtRow;
			}
		}
		return null;
	}

	/**
	 * Decides whether an incoming measurement overwrites the stored one at the same date time, and
	 * fast-updates it when it should.
	 */
	private void processCurrentMeasurements(BusinessObjectInstance currMsrmtBO, QueryResultRow msrmtRow) {
		measurementValue = currMsrmtBO.getNumber(MEASUREMENT_NODE);
		BigDecimal currMsrmtVal = msrmtRow.getBigDecimal("measurementValue");
		UseMeasurementLookup useMeasurementLookup = (UseMeasurementLookup) msrmtRow.getLookup("useMeasurement", UseMeasurementLookup.class);
		// Measurement record already exists with Use Measurement flag as "N" and the same measurement value come in for a subsequent read.
		// Should we overwrite it?
		if ((notNull(getOverwriteIdenticalExistingMeasurements()) && getOverwriteIdenticalExistingMeasurements().equals(TWENTY) && ((measurementValue.doubleValue() != currMsrmtVal.doubleValue()) || (notNull(useMeasurementLookup) && useMeasurementLookup.isDoNotUse()))) || (notNull(getOverwriteIdenticalExistingMeasurements()) && getOverwriteIdenticalExistingMeasurements().equals(TEN))) {
			// Set measurement date time
			currMsrmtBO.set(MEASUREMENT_DATE_TIME_NODE, msrmtRow.getDateTime(MEASUREMENT_DATE_TIME_NODE));
			// Set measurement value
			currMsrmtBO.set(MEASUREMENT_NODE, measurementValue);
			// Set Initial Measurement Data ID
			currMsrmtBO.set(ORIGINAL_IMD, initialMeasurementDataId.getIdValue());
			//reset use flag
			currMsrmtBO.set(MSRMT_USAGE_FLG, LookupHelper.getLookupInstance(UseMeasurementLookup.class, ""));
			// Set Previous Measurement Date Time
			if (intervalScalarLookup.isScalar()) {
				// The previous date time is the field last set while building scalar instances,
				// which equals the record's from date time.
				currMsrmtBO.set(PREVIOUS_MEASUREMENT_DATE_TIME_NODE, prevMsrmtDttm);
			}
			BusinessObjectDispatcher.fastUpdate(currMsrmtBO.getDocument());
		}
	}

	/**
	 * Describes the record, measuring component, optional device configuration and optional
	 * service point as related objects, then hands the measurement list to the component type's
	 * derivation.
	 */
	private void deriveOtherValues() {
		//Derive other values for scalar or interval measurements.
		//Pass remaining parameters as required by the framework for derive other values.
		ValueDerivationInputData valueDeriveInput = ValueDerivationInputData.Factory.newInstance();
		valueDeriveInput.setBaseEffectiveDateTime(startDateTime);
		valueDeriveInput.setMeasuringComponentId(mcId);
		List<RelatedObjectData> relatedObjectList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relatedObjects = RelatedObjectData.Factory.newInstance();
		relatedObjects.setMo((MaintenanceObject) new MaintenanceObject_Id(D1_IMD_MO).getEntity());
		relatedObjects.setPk1Value(initialMeasurementDataId.getIdValue());
		relatedObjectList.add(relatedObjects);
		relatedObjects = RelatedObjectData.Factory.newInstance();
		relatedObjects.setMo((MaintenanceObject) new MaintenanceObject_Id(D1_MEASRCOMP_MO).getEntity());
		relatedObjects.setPk1Value(mcId.getIdValue());
		relatedObjectList.add(relatedObjects);
		if (notNull(deviceConfigurationId)) {
			relatedObjects = RelatedObjectData.Factory.newInstance();
			relatedObjects.setMo((MaintenanceObject) new MaintenanceObject_Id(D1_DVCCONFIG_MO).getEntity());
			relatedObjects.setPk1Value(deviceConfigurationId.getIdValue());
			relatedObjectList.add(relatedObjects);
		}
		// A blank service point id leaves the service point out of the related objects.
		String servicePointId = boInstance.getGroup(PROCESS_DATA).getString("servicePointId");
		if (notBlank(servicePointId)) {
			relatedObjects = RelatedObjectData.Factory.newInstance();
			relatedObjects.setMo((MaintenanceObject) new MaintenanceObject_Id(D1_SERVICEPOINT_MO).getEntity());
			relatedObjects.setPk1Value(servicePointId);
			relatedObjectList.add(relatedObjects);
		}
		valueDeriveInput.setMeasurementRelatedObjectsList(relatedObjectList);
		// Measurement Input Output BO related parameters are passed
		ValueDerivationInputOutputData valueDeriveInputOutput = ValueDerivationInputOutputData.Factory.newInstance();
		valueDeriveInputOutput.setMeasurementBOName(measurmentBO.getIdValue());
		valueDeriveInputOutput.setMeasurementList(measurementBOList);
		ValueDerivationInputOutputData valueDeriveOutput = null;
		long startTimeDer = System.currentTimeMillis();
		// The derivation receives the current instance list and may return a different list.
		valueDeriveOutput = mcTypeEntity.deriveOtherValues(valueDeriveInput, valueDeriveInputOutput);
		long endTimeDer = System.currentTimeMillis();
		long timeTakenDer = endTimeDer - startTimeDer;
		logger.debug("mcTypeEntity.deriveOtherValues,  inside NormalizeInitialMeasurementDataAlgComp_Impl (D1-NORM-IMD) on  " + "mcTypeEntity.deriveOtherValues() method, Reason: Executing derive other values routine. Time taken:  " + timeTakenDer + " ms");
		// A null output leaves the built list unchanged.
		if (valueDeriveOutput != null) {
			measurementBOList = valueDeriveOutput.getMeasurementList();
		}
	}

	/**
	 * Selects stored measurements for the record's measuring component whose date time lies after
	 * the from date time and at or before the to date time. For example, with from 00:00 and to
	 * 01:00 it includes a measurement at 01:00 but not one at 00:00.
	 */
	private List<QueryResultRow> retrieveMeasurementsBetweenFromDateAndToDate() {
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		// Without a from date time, every measurement up to the to date time is selected; the
		// matching bind below must follow the same condition, or the parameter would not exist in
		// the query.
		if (notNull(initialMeasurementData.getFromDateTime())) {
			queryHql.append(" AND msrmt.id.measurementDateTime > :imdFromDateTime  ");
		}
		queryHql.append(" AND msrmt.id.measurementDateTime <= :imdToDateTime  ");
		Query<QueryResultRow> query = createQuery(queryHql.toString());
		query.bindId("measuringComponentId", initialMeasurementData.getMeasuringComponentId());
		if (notNull(initialMeasurementData.getFromDateTime())) {
			query.bindDateTime("imdFromDateTime", initialMeasurementData.getFromDateTime());
		}
		query.bindDateTime("imdToDateTime", initialMeasurementData.getToDateTime());
		// Result aliases read back later: the date time by compareMeasurementDateTime, and value
		// and usage by processCurrentMeasurements.
		query.addResult("measuringComponentId", "msrmt.id.measuringComponent");
		query.addResult(MEASUREMENT_DATE_TIME_NODE, "msrmt.id.measurementDateTime");
		query.addResult("measurementValue", "msrmt.measurementValue");
		query.addResult("useMeasurement", "msrmt.useMeasurement");

		return query.list();
	}

	/**
	 * Removes instances whose condition entity id equals the system-no-read code, deleting through
	 * the iterator so the list can shrink while it is walked.
	 */
	private void removeSystemNoReadMeasurementBOs() {
		Iterator<BusinessObjectInstance> msrmtBOListItr = measurementBOList.iterator();
		while (msrmtBOListItr.hasNext()) {
			BusinessObjectInstance msrmtBO = msrmtBOListItr.next();
			ExtendedLookupValue_Id msrmtConditionLookup = msrmtBO.getExtendedLookupId(MEASUREMENT_CONDITION_NODE);
			// Instances without a condition, or whose condition entity is not found, are kept.
			if ((notNull(msrmtConditionLookup)) && notNull(msrmtConditionLookup.getEntity()) && getSystemNoReadConditionCode().equals((((ExtendedLookupValue) msrmtConditionLookup.getEntity()).fetchIdValue()))) {
				msrmtBOListItr.remove();
			}
		}
	}


	/**
	 * Return the next status condition to evaluate to determine
	 * Returns null to prevent invoking exception.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// No transition condition is supplied.
		return null;
    }

	/**
	 * Return true to default the next status to the statuses next transition.
	 * Returns false to prevent invoking exception.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		// The status's default next transition is not used.
		return false;
    }
	
	/**
	 * Sets the associated BO.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// Together with setBusinessObjectKey, this must be called before invoke; otherwise invoke
		// returns without doing anything.
		inputBusinessObject = businessObject;
	}

	/**
	 * Sets the associated BO Instance Key.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * Returns the next status.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// nextStatus is assigned only in its declaration, so this always returns null.
		return nextStatus;
	}
}
