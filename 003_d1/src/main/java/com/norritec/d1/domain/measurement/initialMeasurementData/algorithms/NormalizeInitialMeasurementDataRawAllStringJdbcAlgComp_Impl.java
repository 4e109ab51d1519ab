/*
 * Turns the measurement list inside an initial measurement data record into rows of the D1_MSRMT
 * table, inserting readings that have no stored row and updating or skipping those that do. invoke
 * sets the order: it reads a lite business object for the record and cuts its post-VEE XML apart
 * with string searches into per-entry "mL" fragments. It then builds one measurement business
 * object instance per fragment, optionally runs value derivation and drops system-no-read entries.
 * Last, an inner ConnectionWork batches JDBC inserts and updates. The steps share state through
 * instance fields, so each relies on fields set by earlier ones.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputData;
import com.norritec.d1.domain.admin.measuringComponentType.valueDerivation.ValueDerivationInputOutputData;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.common.MeasurementCache;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.IntervalDateTimeDeriver;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 *The Normalize Initial Measurement Data (Raw) Algorithm component is used to create or update measurements based on initial measurement data.<p>
 *The algorithm compares measurement datetime to determine if there are incoming measurements that do not have a corresponding measurement in 
 *the Measurement table. Those measurements are batch inserted. For measurements that exist, the overwrite option decides whether the existing 
 *measurement is updated or the incoming measurement is skipped.</p>
 *<ol> The logic in this algorithm component performs these additional tasks:
 *<li> Derives local date time.</li>
 *<li>Creates or updates the measurements.</li>
 *<li> Calls routine for deriving other values on corresponding measurement business object type if the Measuring Component Type has Value Derivation Algorithms specified.</li>
 *<li> Removes measurements with the system no read condition.</li>
 *</ol>
 */
public class NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl extends NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory.getLogger(NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl.class);
	/**
	 * Element names searched for in the serialized XML. getElement and setElementValue turn each
	 * into a start tag prefix "<name" and an end tag "</name>", so the strings must match the XML
	 * element names exactly.
	 */
	private static final String						IMD_ID						= "initialMeasurementDataId";
	private static final String						M_L_SEQNO_NODE				= "s";
	private static final String						Q_NODE						= "q";
	private static final String						R_NODE						= "r";
	private static final String						DT_NODE						= "dt";
	private static final String						FROM_DT_NODE				= "fromDateTime";
	private static final String						FC_NODE						= "fc";
	private static final String						RC_NODE						= "rc";
	private static final String						BO_NODE						= "bo";
	private static final String						MEASURING_COMPONENT_ID_NODE 	= "measuringComponentId";
	private static final String						MEASUREMENT_DATE_TIME_NODE	= "measurementDateTime";
	private static final String						PREVIOUS_MEASUREMENT_DATE_TIME_NODE = "previousMeasurementDateTime";
	private static final String						LOCAL_DATE_TIME_NODE 		= "localDateTime";
	private static final String						MEASUREMENT_CONDITION_NODE 	= "measurementCondition";
	private static final String						READING_CONDITION_NODE 		= "readingCondition";
	private static final String						MEASUREMENT_NODE 			= "measurement";
	/**
	 * Maintenance object codes passed to value derivation as related-object types, each paired
	 * with a primary key value in deriveOtherValues.
	 */
	private static final String						D1_DVCCONFIG_MO				= "D1-DVCCONFIG";
	private static final String						D1_MEASRCOMP_MO				= "D1-MEASRCOMP";
	private static final String						D1_SERVICEPOINT_MO			= "D1-SP";
	private static final String						D1_IMD_MO					= "D1-IMD";
	/**
	 * Compared with the overwrite parameter in processCurrentMeasurements: "20" updates a matching
	 * stored row only when something differs, "10" updates every matching row, and any other value
	 * leaves matches untouched.
	 */
	private static final String 					TEN							= "10";
	private static final String 					TWENTY						= "20";
	private static final String 					ORIGINAL_IMD 				= "originalIMD"; 
	private static final String 					MEASUREMENT_CONDITION_LOOKUP_BONAME = "D1-MeasurementConditionLookup";			
	/**
	 * Condition code used when the defaultConditionValue parameter is null or empty;
	 * getRegularMeasurmentCondition wraps it as an extended lookup value.
	 */
	private static final String 					MEASUREMENT_CONDITION_REGULAR = "501000";
	private static final String 					USER_EDITED_FLG 			= "ue";
	private static final String 					MSRMT_USER_EDITED_FLG 		= "isUserEdited";
	private static final String 					MSRMT_USAGE_FLG 			= "isUsable";
	private static final String						INITIAL_MSRMT_DATA_ID		= "initialMeasurementDataId";	
	private static final String						POST_VEE_RAW_LITE_BO		= "D1-IMDPostVEERaw";
	private static final String						PROCESS_DATA				= "processData";
	private static final String						START_DATE_TIME				= "stDt";	
	private static final String						END_DATE_TIME				= "enDt";
	private static final String 					MSRMT_CONDITION_LOOKUP_BO	= "D1-MeasurementConditionLookup";
	private static final String						MOST_RECENT_MEASUREMENT_DATE_TIME		= "mostRecentMeasurementDateTime";
	private static final String 					READING_VAL					= "readingValue";
	private static final String 					COMBINED_MULTIPLIER			= "combinedMultiplier";
	/**
	 * Tag fragments; the start prefix has no closing ">" so a start tag that carries attributes
	 * still matches.
	 */
	private static final String						FIRST_NODE_START			= "<"; 
	private static final String						NODE_END					= ">"; 
	private static final String						LAST_NODE_START				= "</"; 
	private static final String						MSRS_START_TAG				= "<msrs>";
	private static final String						MSRS_END_TAG				= "</msrs>";
	private static final String						ML_START_TAG				= "<mL>";
	private static final String						ML_END_TAG					= "</mL>";
	/**
	 * Anchor for setElementValue, which inserts a missing element right after this sequence end
	 * tag; the +4 there is this tag's length.
	 */
	private static final String						MSRS_SEQ_TAG				= "</s>";
	/**
	 * One-based JDBC parameter indexes; the insert uses positions 1 to 27 and the update 1 to 24,
	 * in the column order of the SQL built in processDerivedMeasurements.
	 */
	private static final int						THREE 						= 3;
	private static final int 						FOUR 						= 4;
	private static final int 						FIVE 						= 5;
	private static final int 						SIX 						= 6;
	private static final int 						SEVEN 						= 7;
	private static final int 						EIGHT 						= 8;
	private static final int 						NINE 						= 9;
	private static final int 						TEN_INT 					= 10;
	private static final int 						ELEVEN						= 11;
	private static final int 						TWELVE 						= 12;
	private static final int 						THIRTEEN 					= 13;
	private static final int 						FOURTEEN 					= 14;
	private static final int 						FIFTEEN 					= 15;
	private static final int 						SIXTEEN 					= 16;
	private static final int 						SEVENTEEN 					= 17;
	private static final int 						EIGHTEEN 					= 18;
	private static final int 						NINETEEN 					= 19;	
	private static final int 						TWENTYONE 					= 21;	
	private static final int 						TWENTYTWO 					= 22;	
	private static final int 						TWENTYTHREE 				= 23;	
	private static final int 						TWENTYFOUR 					= 24;	
	private static final int 						TWENTYFIVE 					= 25;	
	private static final int 						TWENTYSIX 					= 26;	
	private static final int 						TWENTYSEVEN 				= 27;	
	private static final int 						TWENTY_INT 					= 20;	
	/**
	 * The start tag has no ">" so it still matches when the postVEE element carries attributes.
	 */
	private static final String						POST_VEE_START_TAG			= "<postVEE";
	private static final String						POST_VEE_END_TAG			= "</postVEE>";
	
	/**
	 * Column names handed to MeasurementCache.getExpression together with a measurement BO code to
	 * find which BO element feeds that column.
	 */
	private static final String						BO_STATUS_CD				= "BO_STATUS_CD";
	private static final String						MSRMT_VALUE1				= "MSRMT_VAL1";
	private static final String						MSRMT_VALUE2				= "MSRMT_VAL2";
	private static final String						MSRMT_VALUE3				= "MSRMT_VAL3";
	private static final String						MSRMT_VALUE4				= "MSRMT_VAL4";
	private static final String						MSRMT_VALUE5				= "MSRMT_VAL5";
	private static final String						MSRMT_VALUE6				= "MSRMT_VAL6";
	private static final String						MSRMT_VALUE7				= "MSRMT_VAL7";
	private static final String						MSRMT_VALUE8				= "MSRMT_VAL8";
	private static final String						MSRMT_VALUE9				= "MSRMT_VAL9";
	private static final String						MSRMT_VALUE10				= "MSRMT_VAL10";
	private static final String						MEASUREMENT_MAINTENANCE_OBJECT		= "D1-MSRMT";	
	private static final String						LAST_UPDATE_DATE_TIME		= "lastUpdateDateTime";
	
	/**
	 * Per-run state, filled in by invoke's steps; later steps read fields set by earlier ones, so
	 * the call order in invoke matters.
	 */
	private String									defaultConditionValue 		= null;
	private String									initialMeasurementDataIdStr		= null;
	private InitialMeasurementData_Id				initialMeasurementDataId 	= null;
	private InitialMeasurementData 					initialMeasurementData 		= null;
	private MeasuringComponent_Id 					mcId 						= null;
	private MeasuringComponent 						mcEntity 					= null;
	private DeviceConfiguration_Id					deviceConfigurationId 		= null;
	private MeasuringComponentType 					mcTypeEntity 				= null;	
	private BusinessObject_Id 						measurmentBO 				= null;
	private List<BusinessObjectInstance> 			measurementBOList 			= null;
	/**
	 * Rounded incoming value of the measurement currently being compared; set by
	 * processCurrentMeasurements and read by bindElementsForUpdate and
	 * updateExistingMeasurementWithLogs, which therefore must run after it.
	 */
	private BigDecimal 								measurementValue 			= BigDecimal.ZERO;		
	private BigDecimal 								readingValue 				= BigDecimal.ZERO;
	private DateTime								startDateTime				= null;
	private DateTime								endDateTime					= null;
	private BusinessObjectInstance					boInstance					= null;
	private ExtendedLookupValue_Id 					regularMeasurementCondition = null;	
	private IntervalScalarLookup 					intervalScalarLookup 		= null;	
	/**
	 * From-date of a scalar reading, stored while BOs are built so the update paths can bind it
	 * later as the previous measurement date time.
	 */
	private DateTime 								prevMsrmtDttm 				= null;	
	/**
	 * Local (legal-time) measurement date time for each interval entry, keyed by the entry's
	 * sequence number.
	 */
	private Map<BigDecimal, DateTime> 				localDateTimeMap 			= new HashMap<>();
	private String 									boInstanceStr				= null;	
	private BigDecimal 								measuringComponentMultiplier = null;
	private BigDecimal 								combinedMultiplier 			= null;
	private BigDecimal 								installationConstant 		= null;
	private BigDecimal 								endReading 					= null;
	private String 									postVeeStr 					= null;
	/**
	 * Raw measurement-list fragments, each running from "<mL>" up to, but not including, "</mL>".
	 */
	private List<String> 							mlList 						= new ArrayList<>();
	/**
	 * Captured when the instance is created; processDerivedMeasurements runs the JDBC work on it
	 * and the helper refreshes entities through its Hibernate session.
	 */
	private FrameworkSession 						session 					= (FrameworkSession) SessionHolder.getSession();
	/**
	 * Hibernate's configured JDBC batch size; a batch is executed when its counter equals this
	 * value. When it is 0 the counters never equal it inside the loops, so every row goes in the
	 * final flush.
	 */
	private int 									allowedBatchSize 			= ((SessionFactoryImplementor)ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();	
	/**
	 * True only for interval measuring component types that are subtractive; it turns on reading
	 * value and reading condition handling throughout.
	 */
	private Bool 									subtractiveIntervalImd 		= Bool.FALSE;
	private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    private BusinessObjectStatusCode nextStatus = null;
	/**
	 * TRUE makes matching rows go through BusinessObjectDispatcher.fastUpdate one by one; FALSE
	 * sends them through the JDBC update batch.
	 */
	private Bool 									createMeasurementLogOnUpdate = Bool.TRUE;
	
	/**
	 * Main method invoked for this algorithm.
	 * 
	 * This method delegates the functionality for analyzing initial measurement data, measurements and non-existing measurements and updating the measurement repository accordingly.
	 */
	@Override
	public void invoke() {	
      	long startTotalTime = System.currentTimeMillis();
		long startTime;
		long endTime;
		populateInputBusinessObjectInstance();
		// With no business object or key set through the setters, no instance is read and nothing
		// is processed.
		if (isNull(boInstance)){
			return;
		}
		
		startTime = System.currentTimeMillis();
		populateMemberVariables();
		endTime = System.currentTimeMillis();
		logger.debug("Populate IMD variables " + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " on " + " populateMemberVariables() method" + ", Reason: Getting elements from IMD BO schema or other Entities to populate member variables." + " Time taken: " + " " + (endTime - startTime) + " ms");		
		startTime = System.currentTimeMillis();
		getMeasurmentBOList();
		endTime = System.currentTimeMillis();
		logger.debug("Creating and adding Measurement BOs into a List: " + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " on " + " getMeasurmentBOList() method" + ", Reason: Create Measurement BO Instances, populate them and add them into Measurement BO List." + " Time taken: " + " " + (endTime - startTime) + " ms");		

		startTime = System.currentTimeMillis();	
		// One value identifier with a non-blank derivation algorithm is enough to run value
		// derivation once for the whole list.
		Iterator<MeasuringComponentTypeValueIdentifier> measuringComponentTypeValueIdentifierItr = ((MeasuringComponent)mcId.getEntity()).getMeasuringComponentType().getValueIdentifiers().iterator();
		Bool callDeriveOtherValue = Bool.FALSE;
		while (measuringComponentTypeValueIdentifierItr.hasNext()) { 
			MeasuringComponentTypeValueIdentifier measuringComponentTypeValueIdentifier = measuringComponentTypeValueIdentifierItr.next();
			String algoToExecute = measuringComponentTypeValueIdentifier.getValueDerivationAlgorithm();
			if (notBlank(algoToExecute)) {
				callDeriveOtherValue = Bool.TRUE;
				break;
			}
		}
		if (callDeriveOtherValue.isTrue()){
			deriveOtherValues();
		}		
		endTime = System.currentTimeMillis();
		logger.debug("Derive Other Values: " + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " on " + " deriveOtherValues() method" + ", Reason: Execute derive other values algorithm." + " Time taken: " + " " + (endTime - startTime) + " ms");
		// Checked after derivation because deriveOtherValues can replace the list; an empty list
		// leaves nothing to write.
		if (isNull(measurementBOList) || measurementBOList.isEmpty()) {
			return;
		}
		startTime = System.currentTimeMillis();
		// Removal runs only when a system-no-read condition code is configured;
		// removeSystemNoReadMeasurementBOs compares against that code.
		if (notNull(getSystemNoReadConditionCode())) {
			removeSystemNoReadMeasurementBOs();
		}
		endTime = System.currentTimeMillis();
		logger.debug("Removing System No Reads: " + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " on " + " removeSystemNoReadMeasurementBOs() method" + ", Reason: Removing measurements that are of type System No Read." + " Time taken: " + " " + (endTime - startTime) + " ms");
		startTime = System.currentTimeMillis();
		// Runs last so inserts and updates see the final list, after derivation and removals.
		processDerivedMeasurements();
		endTime = System.currentTimeMillis();	
		logger.debug("Processing Derived Measurements: " + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " on " + " processDerivedMeasurements() method" + ", Reason: Batch Add nonexistent measurements or Fast Update matching measurements." + " Time taken: " + " " + (endTime - startTime) + " ms");
		long endTotalTime = System.currentTimeMillis();		
		logger.debug("End of Normalization Algorithm: " + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " Reason: " + "TOTAL ALGORITHM RUN TIME: " + " " + (endTotalTime - startTotalTime) + " ms");
	}

	/** 
	 * Read the Post VEE lite BO instance using the business object key and set it to a class level variable.
	 * 
	 */
	private void populateInputBusinessObjectInstance() {
		
		// Both values come from the framework setters. The lite BO is read by the initial
		// measurement data id taken from the key, and the result is stored in boInstance for every
		// later step.
		if(null != inputBusinessObject && null != inputBusinessObjectKey){
			long startTime = System.currentTimeMillis();
			BusinessObjectInstance postVeeLiteRawBoInst = BusinessObjectInstance.create(POST_VEE_RAW_LITE_BO);
			postVeeLiteRawBoInst.set(INITIAL_MSRMT_DATA_ID, inputBusinessObjectKey.getXMLString(INITIAL_MSRMT_DATA_ID));			
			boInstance = BusinessObjectDispatcher.read(postVeeLiteRawBoInst, false);
			long endTime =System.currentTimeMillis();
			logger.debug("Reading BO: " + (boInstance.getSchemaName()) +  ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + ", " + "Reason: To retrieve Post VEE elements from this Lite BO." + " Time taken: " + " " + (endTime - startTime) + " ms");				
		}
	}
	
	/**
	 * This method gets initial measurement data ID (as a String and an id), measuring component details, the Post VEE XML, 
	 * start and end date times, the measurement list and the default measurement condition from the BO instance.
	 *
	 */
	private void populateMemberVariables() {
	
		// The BO is serialized once; all later field lookups scan this string rather than
		// navigating the document.
		boInstanceStr = boInstance.getDocument().asXML();
		initialMeasurementDataIdStr = getElement(boInstanceStr, IMD_ID);
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);
		initialMeasurementData = initialMeasurementDataId.getEntity();
		String mcIdStr = getElement(boInstanceStr, MEASURING_COMPONENT_ID_NODE);
		// A blank measuring component id returns early, leaving mcId, the post-VEE string and the
		// dates unset.
		if (isBlankOrNull(mcIdStr)) {
			return;
		}
		
		mcId = new MeasuringComponent_Id(mcIdStr);
		mcEntity = mcId.getEntity();
		deviceConfigurationId = mcEntity.getDeviceConfigurationId();
		mcTypeEntity = mcEntity.getMeasuringComponentType();
		intervalScalarLookup = mcTypeEntity.getIntervalScalar();
		measurmentBO = mcTypeEntity.getMeasurementBusinessObjectId();
		// A measuring component type without a measurement BO is reported through addError.
		if (isNull(measurmentBO)){
			addError(MessageRepository.mcTypeShouldHaveOnlyOneMeasurementBO());			
		}
		// postVeeStr is set only when both postVEE tags are found, and its end tag is not
		// included.
		getPostVeeXml();		
		if (isBlankOrNull(postVeeStr)) {
			return;
		}	
		// stDt is optional; when absent startDateTime stays null and the measurement query drops
		// its lower bound.
		String startDateTimeStr = getElement(postVeeStr, START_DATE_TIME);
		if (notBlank(startDateTimeStr)){
			startDateTime = DateTime.fromIso(startDateTimeStr);
		}
		String endDateTimeStr = getElement(postVeeStr, END_DATE_TIME);
		if (notBlank(endDateTimeStr)){
			endDateTime = DateTime.fromIso(endDateTimeStr);
		}
		// Fills mlList before the date derivation below, which reads and rewrites those fragments.
		getMeasurementListAsString();
		// Interval data gets per-entry date times and local times from the deriver; scalar data
		// stamps endDateTime as every entry's dt.
		if (intervalScalarLookup.isInterval()) {	
			long startTimePop = System.currentTimeMillis();
			populateIntervalMeasurementDateTimeFields();
			long endTimePop =System.currentTimeMillis();
			logger.debug("Derive Interval Datetime fields: " + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " on " + " populateIntervalMeasurementDateTimeFields() method" + ", Reason: Derive and populate interval datetime elements in D1-CommonVEEIMD DataArea." + " Time taken: " + " " + (endTimePop - startTimePop) + " ms");				
		} else { 
			populateScalarMeasurementDateTimeFields();
		}
		// Only the exact parameter value "N" switches to the JDBC update batch; anything else
		// keeps per-row fastUpdate.
		if (notNull(getCreateMeasurementLogOnUpdate()) && "N".equals(getCreateMeasurementLogOnUpdate())) {
			createMeasurementLogOnUpdate = Bool.FALSE;
		}
		// A null or empty default condition parameter falls back to the built-in condition code.
		if (notNull(getDefaultConditionValue()) && getDefaultConditionValue().length() > 0) {
			defaultConditionValue = getDefaultConditionValue();
		}  else {
			defaultConditionValue = MEASUREMENT_CONDITION_REGULAR;
		}
		if (mcTypeEntity.getIntervalScalar().isInterval() && mcTypeEntity.getConsumptiveSubtractive().isSubtractive()) {
			subtractiveIntervalImd = Bool.TRUE;
		}
	}

	private void getMeasurementListAsString() {
		
		// Cuts the msrs group, then each mL fragment without its end tag. For
		// "<msrs><mL><s>1</s></mL><mL><s>2</s></mL>" it adds "<mL><s>1</s>" and "<mL><s>2</s>".
		// Each next search starts after the previous end tag, and indexOf returning -1 ends the
		// loop. Fragments are appended to mlList without clearing it.
		int msrsStart = postVeeStr.indexOf(MSRS_START_TAG);
		int msrsEnd = postVeeStr.indexOf(MSRS_END_TAG);
		if (msrsStart > 0 && msrsEnd > 0) {
			String msrsGroupStr = postVeeStr.substring(msrsStart, msrsEnd);
			int mlStart = msrsGroupStr.indexOf(ML_START_TAG);
			int mlEnd = msrsGroupStr.indexOf(ML_END_TAG);
			while (mlStart > 0) {				
				String mlListStr = msrsGroupStr.substring(mlStart, mlEnd);				
				mlList.add(mlListStr);
				mlStart = msrsGroupStr.indexOf(ML_START_TAG, mlEnd);				
				mlEnd = msrsGroupStr.indexOf(ML_END_TAG, mlStart);
			}
		}		
	}

	private void getPostVeeXml() {
		// Keeps the text from the postVEE start tag up to, but excluding, its end tag.
		int postVeeStart = boInstanceStr.indexOf(POST_VEE_START_TAG);
		int postVeeEnd = boInstanceStr.indexOf(POST_VEE_END_TAG);
		if (postVeeStart > 0 && postVeeEnd > 0) {
			postVeeStr = boInstanceStr.substring(postVeeStart, postVeeEnd);
		}
	}

	/**
	 * Returns the text between the start tag (which may carry attributes) and the end tag of the given element,
	 * or an empty string if the element is not found.
	 */
	private String getElement(String node, final String element) {
		
		// Both tags must be found past position 0, otherwise the empty string is returned. The
		// value starts after the first ">" following the start tag. For node "<mL><s>3</s>" and
		// element "s": "<s" is at 4 and "</s>" at 8, the start tag "<s>" has length 3, so the
		// value is the text from 7 to 8, "3".
		String elementValue = "";
		String mlStartTag = FIRST_NODE_START.concat(element);		
		String mlEndTag = LAST_NODE_START.concat(element).concat(NODE_END);
		int mlStartIndex = node.indexOf(mlStartTag);
		int mlEndIndex = node.indexOf(mlEndTag);
		if (mlStartIndex > 0 && mlEndIndex > 0) {
			String elementNodeString = node.substring(mlStartIndex, mlEndIndex);									
			int elementStartIndex = elementNodeString.indexOf(mlStartTag);
			int elementEndIndex = elementNodeString.indexOf(NODE_END);
			String elementStartNodeString = elementNodeString.substring(elementStartIndex, elementEndIndex + 1);
			int elementValueStartIndex = mlStartIndex + elementStartNodeString.length();
			int	elementValueEndIndex = node.indexOf(mlEndTag);
			if (elementValueStartIndex > 0 && elementValueEndIndex > 0) {
				elementValue = node.substring(elementValueStartIndex, elementValueEndIndex);					
			}					
		}
		return elementValue;
	}
	
	/**
	 * Like getElement, but when the end tag is missing the value runs to the end of the node.
	 */
	private String getValueFromMalformedElement(String node, final String element) {
		
		// Used to retry a reading value that failed to parse; when an end tag is present the
		// result is the same as getElement.
		String elementValue = "";
		String mlStartTag = FIRST_NODE_START.concat(element);		
		String mlEndTag = LAST_NODE_START.concat(element).concat(NODE_END);
		int mlStartIndex = node.indexOf(mlStartTag);
		int mlEndIndex = node.indexOf(mlEndTag);
		if (mlStartIndex > 0) {
			
			if (mlEndIndex > 0) {

				String elementNodeString = node.substring(mlStartIndex, mlEndIndex);									
				int elementStartIndex = elementNodeString.indexOf(mlStartTag);
				int elementEndIndex = elementNodeString.indexOf(NODE_END);
				String elementStartNodeString = elementNodeString.substring(elementStartIndex, elementEndIndex + 1);
				int elementValueStartIndex = mlStartIndex + elementStartNodeString.length();
				int	elementValueEndIndex = node.indexOf(mlEndTag);
				if (elementValueStartIndex > 0 && elementValueEndIndex > 0) {
					elementValue = node.substring(elementValueStartIndex, elementValueEndIndex);					
				}					
			} else {
				
				// No end tag: the value runs from just after the start tag's ">" to the end of the
				// node.
				String elementNodeString = node.substring(mlStartIndex);									
				int elementStartIndex = elementNodeString.indexOf(mlStartTag);
				int elementEndIndex = elementNodeString.indexOf(NODE_END);
				String elementStartNodeString = elementNodeString.substring(elementStartIndex, elementEndIndex + 1);

				int elementValueStartIndex = mlStartIndex + elementStartNodeString.length();
				int	elementValueEndIndex = node.indexOf(mlEndTag);
				if (elementValueStartIndex > 0 && elementValueEndIndex <= 0) {
					elementValue = node.substring(elementValueStartIndex);					
				}					
			}
		
		}

		return elementValue;
	}
	
	private void populateScalarMeasurementDateTimeFields() {

		// List.set is not a structural change, so updating entries while iterating does not trip
		// the iterator's concurrent-modification check.
		int mlIndex = 0;
		for (Iterator<String> iter = mlList.iterator(); iter.hasNext();) {
			String mlListChildNode = iter.next();
			mlListChildNode = setElementValue(mlListChildNode, DT_NODE, endDateTime.toString());
			mlList.set(mlIndex++, mlListChildNode);
		}		
	}
	
	/**
	 * Replaces the element in the node with the given value, or inserts it right after the sequence element if absent.
	 */
	private String setElementValue(String node, String element, String elementValue) {
		
		// Builds the full "<element>value</element>" text that either replaces the existing
		// element or is inserted.
		StringBuilder nodeString = new StringBuilder(node);
		StringBuilder elementValueTag = new StringBuilder(FIRST_NODE_START.concat(element).concat(NODE_END));
		elementValueTag = elementValueTag.append(elementValue);
		elementValueTag = elementValueTag.append(LAST_NODE_START.concat(element).concat(NODE_END));
		String elementStartTag = FIRST_NODE_START.concat(element).concat(NODE_END);		
		String elementEndTag = LAST_NODE_START.concat(element).concat(NODE_END);
		int elementStartIndex = node.indexOf(elementStartTag);		
		int elementEndIndex = node.indexOf(elementEndTag);
		// Absent element: inserted right after "</s>", where +4 is that tag's length.
		if (elementStartIndex < 0) {
			int seqEndTagIndex = node.indexOf(MSRS_SEQ_TAG)+4;
			nodeString.insert(seqEndTagIndex, elementValueTag);
		} else {
			// Moves the end index past the whole end tag: the name length plus 3 for "</" and ">".
			// For "dt", "</dt>" is 2 + 3 = 5 characters.
			elementEndIndex = elementEndIndex + element.length() + 3;
			nodeString.replace(elementStartIndex, elementEndIndex, elementValueTag.toString());
		}
		return nodeString.toString();
	}

	private void populateIntervalMeasurementDateTimeFields() {			

		// The deriver returns a new list that replaces mlList, so later steps read the derived
		// fragments with their dt values.
		IntervalDateTimeDeriver intervalDttmDeriver =  IntervalDateTimeDeriver.Factory.newInstance();
		mlList = intervalDttmDeriver.deriveIntervalDateTimes(initialMeasurementDataIdStr, mlList, startDateTime, endDateTime, mcEntity);
		if (notNull(mlList) && mlList.size() > 0) {
			for (Iterator<String> iter = mlList.iterator(); iter.hasNext();) {				
				String msrmtListNode = iter.next();
				String seq = getElement(msrmtListNode, M_L_SEQNO_NODE);
				String msrsDateTimeStr = getElement(msrmtListNode, DT_NODE); 
				// The installation time zone is used as both source and target of the
				// standard-to-legal shift.
				TimeZone sourceTimeZone = InstallationHelper.fetchTimeZone();
				if (notBlank(seq) && notBlank(msrsDateTimeStr)) {					
					DateTime  msrsDateTime = DateTime.fromIso(msrsDateTimeStr);
					ShiftStandardDateTimeToLegal shiftDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();					
					DateTime shiftedMsrmtDttm = shiftDateTime.shiftToLegal(sourceTimeZone, sourceTimeZone, msrsDateTime);				
					// Only entries with both a sequence number and a date time get a local time;
					// setMeasurementAndPreviousMeasurementDateTime looks them up by the same
					// sequence number.
					localDateTimeMap.put(new BigDecimal(seq), shiftedMsrmtDttm);					
				}				
			}
		}
	}

	private void getMeasurmentBOList() {

		// A fresh list on each call, so repeated runs do not append to an earlier result.
		measurementBOList = new ArrayList<>();

		// Re-parses the post-VEE text when no fragments were collected earlier, for example after
		// an early return.
		if (mlList.isEmpty()) {
			getMeasurementListAsString();
		}
		if (notNull(mlList) && mlList.size() > 0) {

			for (Iterator<String> iter = mlList.iterator(); iter.hasNext();) {

				String msrmtListNode = iter.next();
				// One instance per fragment, typed by the measurement BO of the measuring
				// component type, with that code also stored in the bo element for later status
				// and column mapping.
				BusinessObjectInstance msrmtBOIns = BusinessObjectInstance.create(measurmentBO.getIdValue());
				msrmtBOIns.set(BO_NODE, measurmentBO.getIdValue());
				msrmtBOIns.set(MEASURING_COMPONENT_ID_NODE, mcId.getIdValue());
				setMeasurementAndPreviousMeasurementDateTime(msrmtBOIns, msrmtListNode);
				// The fc element becomes the measurement condition; without it the default
				// condition from getRegularMeasurmentCondition is used.
				String msrmtConditionStr = getElement(msrmtListNode, FC_NODE);
				if (notBlank(msrmtConditionStr)) {
					ExtendedLookupValue_Id msrmtCondition = new ExtendedLookupValue_Id(new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME), msrmtConditionStr);
					msrmtBOIns.set(MEASUREMENT_CONDITION_NODE, msrmtCondition);
				} else {
					msrmtBOIns.set(MEASUREMENT_CONDITION_NODE, getRegularMeasurmentCondition());
				}

				BigDecimal msrmtValue = null;
				// A missing q element stores zero, not null, as the measurement.
				String msrmtValueStr = getElement(msrmtListNode, Q_NODE);

				if (notBlank(msrmtValueStr)) {
					msrmtValue = new BigDecimal(msrmtValueStr);
				}
				msrmtBOIns.set(MEASUREMENT_NODE, isNull(msrmtValue)?BigDecimal.ZERO:msrmtValue);

				// Reading value and reading condition are read only for subtractive interval data;
				// the insert and update binds rely on this.
				if (subtractiveIntervalImd.isTrue()) {
					BigDecimal readVal = null;
					String readValStr = getElement(msrmtListNode, R_NODE);

					if (notBlank(readValStr)) {
						try {
							readVal = new BigDecimal(readValStr);
						} catch (NumberFormatException nfe) {
							readValStr = getValueFromMalformedElement(readValStr, R_NODE);
							if (notBlank(readValStr)) {
								try {
									readVal = new BigDecimal(readValStr);
								} catch (NumberFormatException nf2) {
									readVal = null;
								}
							}
						}
					}
					msrmtBOIns.set(READING_VAL, isNull(readVal)?BigDecimal.ZERO:readVal);
					String readConditionStr = getElement(msrmtListNode, RC_NODE);
					if (notBlank(readConditionStr)) {
						ExtendedLookupValue_Id readCondition = new ExtendedLookupValue_Id(new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME), readConditionStr);
						msrmtBOIns.set(READING_CONDITION_NODE, readCondition);
					}
				}
				msrmtBOIns.set(ORIGINAL_IMD, initialMeasurementDataId.getIdValue());
				// The user-edited flag is copied only when its lookup says user-edited; if the BO
				// has no such element, the exception is logged at debug and the entry is still
				// added.
				String userEditedFlagStr = getElement(msrmtListNode, USER_EDITED_FLG);
				if (notBlank(userEditedFlagStr)) {
					UserEditedLookup userEditedLookup = (UserEditedLookup)LookupHelper.getLookupInstance(UserEditedLookup.class, userEditedFlagStr);					
					if (userEditedLookup.isUserEdited()) {
						try {
							msrmtBOIns.set(MSRMT_USER_EDITED_FLG, UserEditedLookup.constants.USER_EDITED);
						} catch (Exception ex) {
							logger.debug("User Edited Flag not defined in Measurement BO" + measurmentBO.getIdValue());
						}
					}
				}
				measurementBOList.add(msrmtBOIns);
			}
		}
	}

	private void setMeasurementAndPreviousMeasurementDateTime(BusinessObjectInstance msrmtBOIns, String msrmtListNode) {
		
		// Without a dt element the instance gets neither a measurement date time nor a local date
		// time.
		String msrmtDttmStr = getElement(msrmtListNode, DT_NODE);
		if (notBlank(msrmtDttmStr)) {
			DateTime msrmtDttm = DateTime.fromIso(msrmtDttmStr);
			msrmtBOIns.set(MEASUREMENT_DATE_TIME_NODE, msrmtDttm);

			if (intervalScalarLookup.isScalar()) {
				// The from-date is taken from the whole BO string, so every scalar entry gets the
				// same previous date time; it is also kept in prevMsrmtDttm for the update binds.
				String prevMsrmtDttmStr = getElement(boInstanceStr, FROM_DT_NODE);
				if (notBlank(prevMsrmtDttmStr)) {
					prevMsrmtDttm = DateTime.fromIso(prevMsrmtDttmStr);
					msrmtBOIns.set(PREVIOUS_MEASUREMENT_DATE_TIME_NODE, prevMsrmtDttm);
				}
			
				// Scalar local time is the measurement time shifted from standard to legal time in
				// the installation time zone.
				ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
				TimeZone sourceTimeZone = InstallationHelper.fetchTimeZone();
				msrmtDttm = shiftStandardToLegal.shiftToLegal(sourceTimeZone, sourceTimeZone, msrmtDttm);
			}
			
			// Interval local time comes from the map built earlier; with no entry for the sequence
			// number, the unshifted measurement time is stored.
			if (intervalScalarLookup.isInterval()) {			
				String seqNumStr = getElement(msrmtListNode, M_L_SEQNO_NODE);
				if (notBlank(seqNumStr)) {
					if (notNull(localDateTimeMap)) {
						if (notNull(localDateTimeMap.get(new BigDecimal(seqNumStr)))) {
							BigDecimal seqNum = new BigDecimal(seqNumStr);
							msrmtDttm = localDateTimeMap.get(seqNum);
						}
					}
				}						
			}
			msrmtBOIns.set(LOCAL_DATE_TIME_NODE, msrmtDttm);
		}				
	}
	
	private ExtendedLookupValue_Id getRegularMeasurmentCondition() {

		// Built once and cached, using defaultConditionValue as it stands on the first call, so it
		// must first run after populateMemberVariables has set that field.
		if (notNull(regularMeasurementCondition)){
			return regularMeasurementCondition;
		}
		BusinessObject_Id extLookupBOId =  new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);
		regularMeasurementCondition = new ExtendedLookupValue_Id(extLookupBOId, defaultConditionValue);
		return regularMeasurementCondition;
	}
	
	private void processDerivedMeasurements() {		

		long startTimeProc = System.currentTimeMillis();
		List<QueryResultRow> msrmtList = null;
		// The column order here fixes the bind indexes 1 to 27 used by the insert bind methods.
		// The SQL comment holds a random whole number from 1 to 10, formatted as a double, so the
		// statement text can differ between calls.
		StringBuilder insertQuery = new StringBuilder("INSERT /*"+ Math.floor((Math.random() * 10) + 1) +"*/ INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM,  ");
		insertQuery.append("BO_STATUS_CD, MSRMT_COND_FLG, MSRMT_USE_FLG, MSRMT_LOCAL_DTTM, ");
		insertQuery.append("MSRMT_VAL, ORIG_INIT_MSRMT_ID, PREV_MSRMT_DTTM, MSRMT_VAL1, MSRMT_VAL2, ");
		insertQuery.append("MSRMT_VAL3, MSRMT_VAL4, MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, ");
		insertQuery.append("MSRMT_VAL9, MSRMT_VAL10, BUS_OBJ_CD, USER_EDITED_FLG, CRE_DTTM, STATUS_UPD_DTTM, LAST_UPDATE_DTTM,READING_VAL,COMBINED_MULTIPLIER,READING_COND_FLG)  ");
		insertQuery.append("VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )");
		
		// The 22 SET columns take indexes 1 to 22, and the WHERE key is measuring component id at
		// 23 and measurement date time at 24.
		StringBuilder updateQuery = new StringBuilder("UPDATE D1_MSRMT SET MSRMT_VAL =?, ORIG_INIT_MSRMT_ID =?, ");
		updateQuery.append("MSRMT_COND_FLG=?, MSRMT_USE_FLG =?, PREV_MSRMT_DTTM =?, MSRMT_VAL1 =?, MSRMT_VAL2 =?, "); 
		updateQuery.append("MSRMT_VAL3 =?, MSRMT_VAL4 =?, MSRMT_VAL5=?, MSRMT_VAL6=?, MSRMT_VAL7=?, MSRMT_VAL8=?, "); 
		updateQuery.append("MSRMT_VAL9=?, MSRMT_VAL10=?, USER_EDITED_FLG=?,  BO_STATUS_CD=?, STATUS_UPD_DTTM=?, LAST_UPDATE_DTTM=?, READING_VAL=?, COMBINED_MULTIPLIER=?, READING_COND_FLG=? ");
		updateQuery.append(" WHERE MEASR_COMP_ID=? AND MSRMT_DTTM=?");
		
		DateTime mostRecentMeasurmentDateTime = null;
		// The most recent measurement date time is read only when the measuring component's BO
		// schema has that field; otherwise it stays null and the query always runs.
		BusinessObjectInfo mcBoInfo = BusinessObjectInfoCache.getBusinessObjectInfo(mcEntity.getBusinessObject().getId().getIdValue());
		if(notNull(mcBoInfo.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
			mostRecentMeasurmentDateTime = mcEntity.retrieveMostRecentMeasurementDateTime();
		}
		// Interval data skips the query when its start is not before the most recent stored time,
		// for example start 10:00 with most recent 10:00. Scalar data skips it when its end is
		// after the most recent time. A skipped query leaves msrmtList null, and the helper then
		// inserts every BO.
		if (mcTypeEntity.getIntervalScalar().isInterval()) {
			if(!isNull(mostRecentMeasurmentDateTime) && !startDateTime.isBefore(mostRecentMeasurmentDateTime)) {
				msrmtList = null;
				logger.debug("Skipped query for measurements with in IMD data range in in D1-NORM-IMD for IMD:" + initialMeasurementDataIdStr);
			} else {
				msrmtList = retrieveMeasurementsBetweenStartAndEndDateTime();
			}
		} else {
			if(!isNull(mostRecentMeasurmentDateTime) && !endDateTime.isSameOrBefore(mostRecentMeasurmentDateTime)) {
				msrmtList = null;
				logger.debug("Skipped query for measurements with in IMD data range in in D1-NORM-IMD for IMD:" + initialMeasurementDataIdStr);
			} else {
				msrmtList = retrieveMeasurementsBetweenStartAndEndDateTime();
			}
		}									
		long endTimeProc = System.currentTimeMillis();
		logger.debug("Retrieve Range of Measurements" + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA):processDerivedMeasurements()" + " method on " + " retrieveMeasurementsBetweenStartAndEndDateTime()" + " method" + ", Reason: Retrieve between From and To Date." + " Time taken: " + " " + (endTimeProc - startTimeProc) + " ms");
		startTimeProc = System.currentTimeMillis();
		// doWork hands the session's JDBC connection to the helper, so inserts and updates run on
		// that connection.
		session.doWork(new NormalizeInitialMeasurementDataRawAllStringJdbcDBHelper(insertQuery.toString(), updateQuery.toString(), msrmtList));
		endTimeProc = System.currentTimeMillis();
		logger.debug("Batch Add Iteration" + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA):processDerivedMeasurements()" + " method, Reason: Executed Batch Add Iteration." + " Time taken: " + " " + (endTimeProc - startTimeProc) + " ms");
	}
	
	private void executeVerifiedBatchInsert(final PreparedStatement statement, final int num) throws SQLException {

		// Used for update batches as well as inserts. The driver must return one count per batched
		// row, and each count must be 1 or SUCCESS_NO_INFO; for example, a batch of 3 returning
		// [1, 1, 0] raises a logged exception.
		int[] results = statement.executeBatch();
		if (results.length != num) {
			throw LoggedException.raised(logger, "JDBC driver did not return the expected number of row counts. Expected " + num + " but got " + results.length);
		}
		for (int numInserted : results) {
			if (numInserted != Statement.SUCCESS_NO_INFO && numInserted != 1) {
				throw LoggedException.raised(logger, "JDBC driver did not return expected number of inserted rows, expected 1 but got " + numInserted);
			}
		}
	}

	private PreparedStatement bindValuesToInsertStatement(PreparedStatement statement, final BusinessObjectInstance measurementDataBOInstance) {
		
		try {
			// The BO code decides the status and value-column mappings. Indexes are bound in
			// groups: 1 to 4, 5 to 9, 10 to 19, 20 to 24, then 25 to 27. An SQLException is only
			// logged at debug, and the caller still adds the statement to the batch.
			String boName = measurementDataBOInstance.getString(BO_NODE);
			bindFirstThreeElements(measurementDataBOInstance, statement, boName);
			bindNextFourElements(measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE1, TEN_INT, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE2, ELEVEN, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE3, TWELVE, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE4, THIRTEEN, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE5, FOURTEEN, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE6, FIFTEEN, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE7, SIXTEEN, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE8, SEVENTEEN, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE9, EIGHTEEN, boName, measurementDataBOInstance, statement);
			setMeasurementData(MSRMT_VALUE10, NINETEEN, boName, measurementDataBOInstance, statement);
			bindLastThreeElement(measurementDataBOInstance, statement, boName);
			bindReadingValueCombinedMultiplierAndReadingCondition(measurementDataBOInstance, statement, TWENTYFIVE, TWENTYSIX, TWENTYSEVEN);
		} catch (SQLException se) {
			logger.debug(se.getMessage());
		}
		return statement;
	}

	private void bindReadingValueCombinedMultiplierAndReadingCondition(BusinessObjectInstance msrmtBOInstance, PreparedStatement statement, int inputParam1, int inputParam2, int inputParam3) {
		
		try {
			// The end read and the measuring component multiplier are fetched from the initial
			// measurement data on every call, once per bound row.
			endReading = ((InitialMeasurementData)initialMeasurementDataId.getEntity()).retrieveEndRead();
			measuringComponentMultiplier = ((MeasuringComponent)((InitialMeasurementData)initialMeasurementDataId.getEntity()).getMeasuringComponentId().getEntity()).getMeasuringComponentMultiplier();
		    // Reading value choice: subtractive data binds the BO's reading value, scalar data
		    // binds the end read when present, and everything else binds null.
		    if (subtractiveIntervalImd.isTrue()) {
		    	readingValue = msrmtBOInstance.getNumber(READING_VAL);
		        if (notNull(readingValue)) {
		        	statement.setBigDecimal(inputParam1, readingValue.toBigDecimal());
		        } else {
		            statement.setBigDecimal(inputParam1, null);
		        }
		    } else if (mcTypeEntity.getIntervalScalar().isScalar() && notNull(endReading)) {
		    	statement.setBigDecimal(inputParam1, endReading.toBigDecimal());
		    } else {
		    	statement.setBigDecimal(inputParam1, null);
		    }
		    
		    
		    // A process-data installation constant of exactly 1 with a device configuration is
		    // replaced by the constant of the installation current at endDateTime.
		    installationConstant = ((InitialMeasurementData)initialMeasurementDataId.getEntity()).retrieveProcessDataInstallationConstant();
		    if ((notNull(installationConstant)) && installationConstant.equals(BigDecimal.ONE) && 
		    		(notNull(deviceConfigurationId))) {
		    	
		    	installationConstant = retrieveInstallationConstant(deviceConfigurationId);

		    }
		    
		    // The combined multiplier is the installation constant times the measuring component
		    // multiplier; for example, 2 and 1.5 bind 3.0. With no constant and no device
		    // configuration, the plain multiplier is bound.
		    if (notNull(installationConstant)) {
		        combinedMultiplier = installationConstant.multiply(measuringComponentMultiplier);
		        statement.setBigDecimal(inputParam2, combinedMultiplier.toBigDecimal());
		    } else if (notNull(deviceConfigurationId)) {
		    	
		    	installationConstant = retrieveInstallationConstant(deviceConfigurationId);

		        combinedMultiplier = installationConstant.multiply(measuringComponentMultiplier);
		        statement.setBigDecimal(inputParam2, combinedMultiplier.toBigDecimal());
		    } else {
		        statement.setBigDecimal(inputParam2, measuringComponentMultiplier.toBigDecimal());
		    }
		    
		    // Reading condition is bound only for subtractive data with a valid lookup; every
		    // other case binds null.
		    if (subtractiveIntervalImd.isTrue()) {
		    	ExtendedLookupValue_Id currReadCondition = msrmtBOInstance.getExtendedLookupId(READING_CONDITION_NODE);
		    	if (notNull(currReadCondition) && currReadCondition.isValid()) {
		    		statement.setString(inputParam3, currReadCondition.getValue());
		    	} else {
		    		statement.setString(inputParam3, null);
		    	}
		    } else {
		    	statement.setString(inputParam3, null);
		    } 
		} catch (SQLException se) {
			logger.debug(se.getMessage());
		}
	}

	private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {
		
		// Starts at 1 and returns 1 when the configuration entity is missing or no installation is
		// found for endDateTime; otherwise it returns the installation's constant as is.
		BigDecimal installConstant = BigDecimal.ONE;
		DeviceConfiguration deviceConfiguration = deviceConfigId.getEntity();
		if (isNull(deviceConfiguration)){
			return installConstant;
		}		 
	    InstallEvent installEvent = deviceConfiguration.getDevice().retrieveCurrentInstallationInformation(endDateTime);
	    if (notNull(installEvent)) {
	        installConstant = installEvent.getInstallationConstant();	        
	    }
	    return installConstant;
	}

	private void bindFirstThreeElements(BusinessObjectInstance measurementDataBOInstance, PreparedStatement statement, String boName) throws SQLException {
		
		// Binds insert parameters 1 to 4: measuring component id, measurement date time, status
		// and condition, with the default condition when the BO has no valid one.
		statement.setString(1, measurementDataBOInstance.getString(MEASURING_COMPONENT_ID_NODE));
		DateTime.bindToSQL(statement, 2, measurementDataBOInstance.getDateTime(MEASUREMENT_DATE_TIME_NODE));
		setBoStatuscode(measurementDataBOInstance, statement, boName, 3);
		ExtendedLookupValue_Id measuremenCondition = measurementDataBOInstance.getExtendedLookupId(MEASUREMENT_CONDITION_NODE);
		if (notNull(measuremenCondition) && measuremenCondition.isValid()) {
			statement.setString(4, measuremenCondition.getValue());
		} else {
			statement.setString(4, getRegularMeasurmentCondition().getValue());
		}
	}

	private void setBoStatuscode(final BusinessObjectInstance measurementDataBOInstance, final PreparedStatement statement, final String boName, final int index) throws SQLException {
		
		// The cached expression names the BO element that holds the status. When that element is
		// blank the BO's initial status is bound, and with no mapping at all a single space is
		// bound.
		String boStatusExpression = MeasurementCache.getExpression(BO_STATUS_CD, boName);
		if (notNull(boStatusExpression)) {
			if (notBlank(measurementDataBOInstance.getString(boStatusExpression))) {
				statement.setString(index, measurementDataBOInstance.getString(boStatusExpression));
			} else {
				BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boName);
				statement.setString(index, rawBOInfo.getInitialStatus().getStatusString());
			}
		} else {
			statement.setString(index, " ");
		}
	}

	private void bindNextFourElements(final BusinessObjectInstance measurementDataBOInstance, final PreparedStatement statement) throws SQLException {
	
		// Binds insert parameters 5 to 9. Blank text columns get a single space, a missing
		// measurement gets zero and a missing previous date time gets null.
		UseMeasurementLookup useMeasurement = (UseMeasurementLookup)measurementDataBOInstance.getLookup(MSRMT_USAGE_FLG);
		if (notNull(useMeasurement) && useMeasurement.isValidLookupValue()) {
			statement.setString(5, useMeasurement.value());
		} else {
			statement.setString(5, " ");
		}

		if (notNull(measurementDataBOInstance.getDateTime(LOCAL_DATE_TIME_NODE))) {

			DateTime.bindToSQL(statement, 6, measurementDataBOInstance.getDateTime(LOCAL_DATE_TIME_NODE));
		} else {
			statement.setString(6, " ");
		}

		if (notNull(measurementDataBOInstance.getNumber(MEASUREMENT_NODE))) {

			statement.setBigDecimal(7, measurementDataBOInstance.getNumber(MEASUREMENT_NODE).toBigDecimal());
		} else {
			statement.setBigDecimal(7, java.math.BigDecimal.ZERO);
		}
		if (notBlank(measurementDataBOInstance.getString(ORIGINAL_IMD))) {
			statement.setString(8, measurementDataBOInstance.getString(ORIGINAL_IMD));
		} else {
			statement.setString(8, " ");
		}
		if (notNull(measurementDataBOInstance.getDateTime(PREVIOUS_MEASUREMENT_DATE_TIME_NODE))) {
			DateTime.bindToSQL(statement, 9, measurementDataBOInstance.getDateTime(PREVIOUS_MEASUREMENT_DATE_TIME_NODE));
		} else {
			statement.setString(9, null);
		}		
	}
		
	private void bindLastThreeElement(BusinessObjectInstance measurementDataBOInstance, PreparedStatement statement, String boName) throws SQLException {

		// Binds insert parameters 20 to 24: BO code, user-edited flag, and creation, status-update
		// and last-update date times that DateTimeHelper derives for the measurement maintenance
		// object.
		statement.setString(20, boName);
		UserEditedLookup userEdited = (UserEditedLookup)measurementDataBOInstance.getLookup(MSRMT_USER_EDITED_FLG);
		if (notNull(userEdited) && userEdited.isValidLookupValue()) {
			statement.setString(21, userEdited.value());
		} else {
			statement.setString(21, " ");
		}
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(new MaintenanceObject_Id(MEASUREMENT_MAINTENANCE_OBJECT));
		DateTimeHelper dateTimeHelper =  DateTimeHelper.Factory.newInstance();
		DateTime.bindToSQL(statement, 22, dateTimeHelper.getCreationDateTime(moInfo));
		DateTime.bindToSQL(statement, 23, dateTimeHelper.getStatusUpdateDateTime(moInfo));		
		DateTime.bindToSQL(statement, 24, dateTimeHelper.getDateTimeForField(moInfo, LAST_UPDATE_DATE_TIME));
	}
		
	private void setMeasurementData(String columnName, int index, String boName, BusinessObjectInstance measurementDataBOInstance, PreparedStatement statement) throws SQLException {
		
		// Binds zero when the BO code has no mapping for the column or the mapped element has no
		// number.
		String msrmtVal3Expression = MeasurementCache.getExpression(columnName, boName);
		if (notNull(msrmtVal3Expression) && notNull(measurementDataBOInstance.getNumber(msrmtVal3Expression))) {
			statement.setBigDecimal(index, measurementDataBOInstance.getNumber(msrmtVal3Expression).toBigDecimal());
		} else {
			statement.setBigDecimal(index, java.math.BigDecimal.ZERO);
		}
	}
	
	private PreparedStatement bindMeasurementValuesToUpdateStatement(BusinessObjectInstance currMsrmtBO, QueryResultRow msrmtRow, PreparedStatement updateStatement) {
		
		try {
			// Update parameter layout: 1 to 5 from bindElementsForUpdate, 6 to 15 value columns,
			// 16 user-edited, 17 status, 18 and 19 dates, 20 to 22 reading data, then the key at
			// 23 and 24. The key date comes from the stored row, so the existing row is the one
			// updated.
			String boName = currMsrmtBO.getString(BO_NODE);
			bindElementsForUpdate(currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE1, SIX, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE2, SEVEN, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE3, EIGHT, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE4, NINE, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE5, TEN_INT, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE6, ELEVEN, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE7, TWELVE, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE8, THIRTEEN, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE9, FOURTEEN, boName, currMsrmtBO, updateStatement);
			setMeasurementData(MSRMT_VALUE10, FIFTEEN, boName, currMsrmtBO, updateStatement);
			UserEditedLookup userEdited = (UserEditedLookup)currMsrmtBO.getLookup(MSRMT_USER_EDITED_FLG);
			if (notNull(userEdited) && userEdited.isValidLookupValue()) {
				updateStatement.setString(SIXTEEN, userEdited.value());
			} else {
				updateStatement.setString(SIXTEEN, " ");
			}
			setBoStatuscode(currMsrmtBO, updateStatement, boName, SEVENTEEN);
			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(new MaintenanceObject_Id(MEASUREMENT_MAINTENANCE_OBJECT));
			DateTimeHelper dateTimeHelper =  DateTimeHelper.Factory.newInstance();
			DateTime.bindToSQL(updateStatement, EIGHTEEN, dateTimeHelper.getStatusUpdateDateTime(moInfo));
			DateTime.bindToSQL(updateStatement, NINETEEN, dateTimeHelper.getDateTimeForField(moInfo, LAST_UPDATE_DATE_TIME));
			bindReadingValueCombinedMultiplierAndReadingCondition(currMsrmtBO, updateStatement, TWENTY_INT, TWENTYONE, TWENTYTWO);
			updateStatement.setString(TWENTYTHREE, mcId.getIdValue());
			DateTime.bindToSQL(updateStatement, TWENTYFOUR, msrmtRow.getDateTime(MEASUREMENT_DATE_TIME_NODE));
		} catch (SQLException se) {
			logger.debug(se.getMessage());
		}
		return updateStatement;
	}

	private void bindElementsForUpdate(BusinessObjectInstance currMsrmtBO, PreparedStatement updateStatement) throws SQLException {
		
		// Binds the rounded value held in measurementValue, not the BO's own number, so
		// processCurrentMeasurements must set it first.
		updateStatement.setBigDecimal(1, measurementValue.toBigDecimal());
		if (notNull(initialMeasurementDataId)) {
			updateStatement.setString(2, initialMeasurementDataId.getIdValue());
		}

		ExtendedLookupValue_Id measuremenCondition = currMsrmtBO.getExtendedLookupId(MEASUREMENT_CONDITION_NODE);
		if (notNull(measuremenCondition) && measuremenCondition.isValid()) {
			updateStatement.setString(THREE, measuremenCondition.getValue());

		} else {
			updateStatement.setString(THREE, getRegularMeasurmentCondition().getValue());
		}

		// The use flag is bound from the lookup instance built for an empty value, whatever the BO
		// holds.
		updateStatement.setString(FOUR, ((UseMeasurementLookup)LookupHelper.getLookupInstance(UseMeasurementLookup.class, "")).value());
		// Only scalar data binds a previous measurement date time; interval data binds null.
		if (intervalScalarLookup.isScalar()) {
			DateTime.bindToSQL(updateStatement, FIVE, prevMsrmtDttm);
		} else {
			DateTime.bindToSQL(updateStatement, FIVE, null);
		}
	}

	private QueryResultRow compareMeasurementDateTime(final List<QueryResultRow> msrmtList, final BusinessObjectInstance msrmtBO) {
		
		// Linear scan returning the first stored row whose date time equals the BO's, or null when
		// none matches.
		DateTime msrmtDateTime = msrmtBO.getDateTime(MEASUREMENT_DATE_TIME_NODE);
		for (QueryResultRow msrmtRow : msrmtList) {
			DateTime measurementDateTime = msrmtRow.getDateTime(MEASUREMENT_DATE_TIME_NODE);
			if (msrmtDateTime.compareTo(measurementDateTime) == 0) {
				return msrmtRow;
			}
		}
		return null;
	}
	
	private PreparedStatement processCurrentMeasurements(final BusinessObjectInstance currMsrmtBO, final QueryResultRow msrmtRow, final PreparedStatement updateStatement) {
		
		// The incoming value is rounded to the scale of the measurement field's metadata before it
		// is compared or written.
		measurementValue = currMsrmtBO.getNumber(MEASUREMENT_NODE);
		measurementValue = RoundingHelper.Factory.newInstance().scaleFullValue(currMsrmtBO.getFieldAndMD(MEASUREMENT_NODE).getSchemaFieldMD().getMdFieldName(), measurementValue);						
		if (subtractiveIntervalImd.isTrue()){
			readingValue = currMsrmtBO.getNumber(READING_VAL);
			if (notNull(readingValue)) {
				readingValue = RoundingHelper.Factory.newInstance().scaleFullValue(currMsrmtBO.getFieldAndMD(READING_VAL).getSchemaFieldMD().getMdFieldName(), readingValue);						
			}
		}
		// Stored values for comparison; the reading columns exist only when the query added them
		// for subtractive data.
		BigDecimal currMsrmtVal = msrmtRow.getBigDecimal("measurementValue");		
		UseMeasurementLookup useMeasurementLookup = (UseMeasurementLookup)msrmtRow.getLookup("useMeasurement", UseMeasurementLookup.class);
		String currMeasurementCondition = currMsrmtBO.getExtendedLookupId(MEASUREMENT_CONDITION_NODE).getValue();
		String prevMeasurementCondition = msrmtRow.getString(MEASUREMENT_CONDITION_NODE);	
		BigDecimal currReadVal = null;
		String currReadCondition = null;
		String prevReadCondition = null;	
		if (subtractiveIntervalImd.isTrue()) {
			currReadVal = msrmtRow.getBigDecimal(READING_VAL);
			ExtendedLookupValue_Id currReadConditionId = currMsrmtBO.getExtendedLookupId(READING_CONDITION_NODE);
			if (notNull(currReadConditionId)) {
				currReadCondition = currReadConditionId.getValue();
			}
			prevReadCondition = msrmtRow.getString(READING_CONDITION_NODE);
		}			
		
		// With "20" a row is updated when the value differs (compared as doubles), the reading
		// differs, the stored row is marked do-not-use, or the condition or reading condition
		// differs; with "10" every match is updated. For example, under "20" an incoming 5.00
		// against a stored 5 with the same condition on a usable row is skipped.
		if ((notNull(getOverwriteIdenticalExistingMeasurements()) && getOverwriteIdenticalExistingMeasurements().equals(TWENTY) &&
				((measurementValue.doubleValue() != currMsrmtVal.doubleValue()) || 
				(subtractiveIntervalImd.isTrue() && notNull(readingValue) && notNull(currReadVal) 
						&& readingValue.doubleValue() != currReadVal.doubleValue()) 
				|| (notNull(useMeasurementLookup) && useMeasurementLookup.isDoNotUse()) ||
				!currMeasurementCondition.equals(prevMeasurementCondition) ||
				(subtractiveIntervalImd.isTrue() && notNull(currReadCondition) 
						&& notNull(prevReadCondition) && !currReadCondition.equals(prevReadCondition))))
				|| (notNull(getOverwriteIdenticalExistingMeasurements()) && getOverwriteIdenticalExistingMeasurements().equals(TEN))) {
			
			try {	
				// In the fastUpdate path null is returned, so the caller does not count the row in
				// the update batch; otherwise the row is bound, added to the batch and the
				// statement returned.
				if (!createMeasurementLogOnUpdate.isFalse()) {
					updateExistingMeasurementWithLogs(currMsrmtBO, msrmtRow);					
				} else {
					bindMeasurementValuesToUpdateStatement(currMsrmtBO, msrmtRow, updateStatement).addBatch();					
					return updateStatement;					
				}
			} catch (SQLException se) {
				logger.debug(se.getMessage());
			}
		}
		return null;
	}

	private void updateExistingMeasurementWithLogs(final BusinessObjectInstance currMsrmtBO, final QueryResultRow msrmtRow) {
		
		// Writes the new values onto the BO instance and fast-updates it, instead of using the
		// JDBC update batch.
		BigDecimal  measuringComponentMultiplierValue = null;
		RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
		// For non-subtractive data the end read is refreshed; subtractive data uses the reading
		// value set by processCurrentMeasurements.
		if (subtractiveIntervalImd.isFalse()) {
			endReading = ((InitialMeasurementData)initialMeasurementDataId.getEntity()).retrieveEndRead();
		}		
		measuringComponentMultiplier = ((MeasuringComponent)((InitialMeasurementData)initialMeasurementDataId.getEntity()).getMeasuringComponentId().getEntity()).getMeasuringComponentMultiplier();
		// The multiplier is rounded to the combined multiplier field's scale before it is
		// multiplied, and the product is rounded again before it is stored.
		measuringComponentMultiplierValue = roundingHelper.scaleFullValue(currMsrmtBO.getFieldAndMD(COMBINED_MULTIPLIER).getSchemaFieldMD().getMdFieldName(), measuringComponentMultiplier);
		if (subtractiveIntervalImd.isFalse()) {
			if (mcTypeEntity.getIntervalScalar().isScalar() && notNull(endReading)) {
				currMsrmtBO.set(READING_VAL, ((InitialMeasurementData)initialMeasurementDataId.getEntity()).retrieveEndRead());
			}
		} else {			
			currMsrmtBO.set(READING_VAL, readingValue);
		}
		
		installationConstant = ((InitialMeasurementData)initialMeasurementDataId.getEntity()).retrieveProcessDataInstallationConstant();
		if ((notNull(installationConstant)) && installationConstant.equals(BigDecimal.ONE) && 
				(notNull(deviceConfigurationId))) {
			installationConstant = retrieveInstallationConstant(deviceConfigurationId);	
		}
		
		if (notNull(installationConstant)) {
			combinedMultiplier = installationConstant.multiply(measuringComponentMultiplierValue);							
			BigDecimal combinedMultiplierValue = roundingHelper.scaleFullValue(currMsrmtBO.getFieldAndMD(COMBINED_MULTIPLIER).getSchemaFieldMD().getMdFieldName(), combinedMultiplier);
			currMsrmtBO.set(COMBINED_MULTIPLIER, combinedMultiplierValue);
		} else if (notNull(deviceConfigurationId)){
			installationConstant = retrieveInstallationConstant(deviceConfigurationId);
			combinedMultiplier = installationConstant.multiply(measuringComponentMultiplierValue);
			BigDecimal combinedMultiplierValue = roundingHelper.scaleFullValue(currMsrmtBO.getFieldAndMD(COMBINED_MULTIPLIER).getSchemaFieldMD().getMdFieldName(), combinedMultiplier);
			currMsrmtBO.set(COMBINED_MULTIPLIER, combinedMultiplierValue);
		} else {
			currMsrmtBO.set(COMBINED_MULTIPLIER, measuringComponentMultiplierValue);
		}
		
		// The stored row's date time is written into the BO so the fast update targets that
		// existing measurement.
		currMsrmtBO.set(MEASUREMENT_DATE_TIME_NODE, msrmtRow.getDateTime(MEASUREMENT_DATE_TIME_NODE));
		currMsrmtBO.set(MEASUREMENT_NODE, measurementValue);
		currMsrmtBO.set(ORIGINAL_IMD, initialMeasurementDataId.getIdValue());
		UserEditedLookup userEdited = (UserEditedLookup)currMsrmtBO.getLookup(MSRMT_USER_EDITED_FLG);
		// The usage flag is reset only when the BO has no valid user-edited flag.
		if (!(notNull(userEdited) && userEdited.isValidLookupValue())){
			currMsrmtBO.set(MSRMT_USAGE_FLG, LookupHelper.getLookupInstance(UseMeasurementLookup.class, ""));
		}		
		ExtendedLookupValue_Id measurementCondition = currMsrmtBO.getExtendedLookupId(MEASUREMENT_CONDITION_NODE);
		if (!(notNull(measurementCondition) && measurementCondition.isValid())) {
			// A missing or invalid measurement condition falls back to the default condition code.
			currMsrmtBO.set(MEASUREMENT_CONDITION_NODE, getRegularMeasurmentCondition().getValue());
		}
		if (subtractiveIntervalImd.isTrue()) {
			ExtendedLookupValue_Id readingCondition = currMsrmtBO.getExtendedLookupId(READING_CONDITION_NODE);
			if (!(notNull(readingCondition) && readingCondition.isValid())) {
				// For subtractive data a missing reading condition also falls back to the default
				// measurement condition code.
				currMsrmtBO.set(READING_CONDITION_NODE, getRegularMeasurmentCondition().getValue());
			}
		}
		if (intervalScalarLookup.isScalar()) {			
			// Scalar rows get the previous date time kept from BO building.
			currMsrmtBO.set(PREVIOUS_MEASUREMENT_DATE_TIME_NODE, prevMsrmtDttm);
		}
		BusinessObjectDispatcher.fastUpdate(currMsrmtBO.getDocument());
	}
	
	private void deriveOtherValues() {
		
		// Derivation gets startDateTime as the effective date and the measuring component, plus
		// related objects. The initial measurement data and the measuring component are added
		// every time, and the device configuration and service point only when present.
		ValueDerivationInputData valueDeriveInput = ValueDerivationInputData.Factory.newInstance();		
		valueDeriveInput.setBaseEffectiveDateTime(startDateTime);
		valueDeriveInput.setMeasuringComponentId(mcId);
		
		List<RelatedObjectData> relatedObjectList = new ArrayList<>();
		RelatedObjectData relatedObjects = RelatedObjectData.Factory.newInstance();		
		relatedObjects.setMo(new MaintenanceObject_Id(D1_IMD_MO).getEntity());
		relatedObjects.setPk1Value(initialMeasurementDataId.getIdValue());
		relatedObjectList.add(relatedObjects);	
		
		relatedObjects = RelatedObjectData.Factory.newInstance();		
		relatedObjects.setMo(new MaintenanceObject_Id(D1_MEASRCOMP_MO).getEntity());
		relatedObjects.setPk1Value(mcId.getIdValue());
		relatedObjectList.add(relatedObjects);
		
		if (notNull(deviceConfigurationId)){
			relatedObjects = RelatedObjectData.Factory.newInstance();		
			relatedObjects.setMo(new MaintenanceObject_Id(D1_DVCCONFIG_MO).getEntity());
			relatedObjects.setPk1Value(deviceConfigurationId.getIdValue());
			relatedObjectList.add(relatedObjects);
		}
		// The service point id is read from the processData group of the lite BO.
		String servicePointId = boInstance.getGroup(PROCESS_DATA).getString("servicePointId");
		if (notBlank(servicePointId)) {
			relatedObjects = RelatedObjectData.Factory.newInstance();		
			relatedObjects.setMo(new MaintenanceObject_Id(D1_SERVICEPOINT_MO).getEntity());
			relatedObjects.setPk1Value(servicePointId);
			relatedObjectList.add(relatedObjects);
		}	
		valueDeriveInput.setMeasurementRelatedObjectsList(relatedObjectList);			
		ValueDerivationInputOutputData valueDeriveInputOutput = ValueDerivationInputOutputData.Factory.newInstance();
		valueDeriveInputOutput.setMeasurementBOName(measurmentBO.getIdValue());
		valueDeriveInputOutput.setMeasurementList(measurementBOList);
		ValueDerivationInputOutputData valueDeriveOutput = null;		
		long startTimeDer = System.currentTimeMillis();		
		valueDeriveOutput = mcTypeEntity.deriveOtherValues(valueDeriveInput, valueDeriveInputOutput);
		long endTimeDer = System.currentTimeMillis();
		logger.debug("mcTypeEntity.deriveOtherValues" + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA)" + " on " + " mcTypeEntity.deriveOtherValues() method" + ", Reason: Executing derive other values routine." + " Time taken: " + " " + (endTimeDer - startTimeDer) + " ms");				
		// The derivation output replaces the list only when it is non-null; otherwise the built
		// BOs are kept as they are.
		if (valueDeriveOutput != null) {
			measurementBOList = valueDeriveOutput.getMeasurementList();
		}		
	}	
	
	private List<QueryResultRow> retrieveMeasurementsBetweenStartAndEndDateTime(){

		StringBuffer queryHql = new StringBuffer();
		// The window is open at the start and closed at the end. For start 00:00 and end 01:00 it
		// returns 00:15 through 01:00 but not 00:00. With no start, every row up to the end is
		// returned.
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		if (notNull(startDateTime)){
			queryHql.append(" AND msrmt.id.measurementDateTime > :startDateTime  ");
		}
		queryHql.append(" AND msrmt.id.measurementDateTime <= :endDateTime  ");		 
		Query<QueryResultRow> query = createQuery(queryHql.toString(), getClass().getName());
		// The measuring component is bound from the initial measurement data entity, not from
		// mcId.
		query.bindId(MEASURING_COMPONENT_ID_NODE, initialMeasurementData.getMeasuringComponentId());
		if (notNull(startDateTime)){
			query.bindDateTime("startDateTime", startDateTime);
		}
		query.bindDateTime("endDateTime", endDateTime);
		// These result names are the keys read back in compareMeasurementDateTime and
		// processCurrentMeasurements.
		query.addResult(MEASUREMENT_DATE_TIME_NODE, "msrmt.id.measurementDateTime");
		query.addResult("measurementValue", "msrmt.measurementValue");
		query.addResult("useMeasurement", "msrmt.useMeasurement");
		query.addResult(MEASUREMENT_CONDITION_NODE, "msrmt.measurementCondition");
		// Reading columns are added only for subtractive data, matching the reads in
		// processCurrentMeasurements.
		if (subtractiveIntervalImd.isTrue()) {
			query.addResult(READING_VAL, "msrmt.readingValue");
		    query.addResult(READING_CONDITION_NODE, "msrmt.readingCondition");
		}
		return query.list();
	}
	
	private void removeSystemNoReadMeasurementBOs() {
		// Removes entries through the iterator, so the list can shrink while it is scanned.
		Iterator<BusinessObjectInstance> msrmtBOListItr = measurementBOList.iterator();
		while (msrmtBOListItr.hasNext()){
			BusinessObjectInstance msrmtBO = msrmtBOListItr.next();
			ExtendedLookupValue_Id msrmtConditionLookup = msrmtBO.getExtendedLookupId(MEASUREMENT_CONDITION_NODE);
		    if (notNull(msrmtConditionLookup) && notNull(msrmtConditionLookup.getEntity()) && 
		    		getSystemNoReadConditionCode().equals((msrmtConditionLookup.getEntity()).fetchIdValue())) { 
		    	msrmtBOListItr.remove();
		    }
		}
	}

	/**
	 * JDBC work run by session.doWork. The statements are fields so the error path and the final
	 * cleanup can close whichever ones were opened.
	 */
	private class NormalizeInitialMeasurementDataRawAllStringJdbcDBHelper extends ConnectionWork {
		
		private String insertQuery = null;
		private String updateQuery = null;
		List<QueryResultRow> msrmtList = null;
		private PreparedStatement insertStatement = null;
		private PreparedStatement updateStatement = null;
		
		public NormalizeInitialMeasurementDataRawAllStringJdbcDBHelper(String insertQuery, String updateQuery, List<QueryResultRow> msrmtList) {
		
			this.insertQuery = insertQuery;
			this.updateQuery = updateQuery;
			this.msrmtList = msrmtList;
		}
		
		@Override
		public void execute(final Connection connection) throws SQLException {

			int insertBatchSize = 0;
			int updateBatchSize = 0;
			try {
				
				// The insert statement is prepared on every run; the update statement only when
				// matches go through the JDBC update batch.
				insertStatement = connection.prepareStatement(insertQuery);
				if (createMeasurementLogOnUpdate.isFalse()) {
					updateStatement = connection.prepareStatement(updateQuery);
				}
				BusinessObjectInstance msrmtBO;
				QueryResultRow msrmtRow = null;
				// With stored rows, each BO is matched by date time and routed to update or
				// insert; with none, or a skipped query, every BO is inserted.
				if (notNull(msrmtList) && msrmtList.size() > 0) {					
					for (Iterator<BusinessObjectInstance> iter = measurementBOList.iterator(); iter.hasNext();) {
						msrmtBO = iter.next();														
						msrmtRow = compareMeasurementDateTime(msrmtList, msrmtBO);							
						if (notNull(msrmtRow)) {							
							long startTimeCurr = System.currentTimeMillis();							
							PreparedStatement updateStatementForMsrmtRow = processCurrentMeasurements(msrmtBO, msrmtRow, updateStatement);							
							if (notNull(updateStatementForMsrmtRow)) {								
								updateStatement = updateStatementForMsrmtRow;								
								updateBatchSize++;								
								// A full batch is executed, checked and cleared, and the counter
								// restarts at zero.
								if (updateBatchSize == allowedBatchSize) {									
									executeVerifiedBatchInsert(updateStatement, updateBatchSize);
									updateStatement.clearBatch();
									updateBatchSize = 0;
								}
							}
							long endTimeCurr = System.currentTimeMillis();
							logger.debug("Process Current Measurements - Fast Update" + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA):processDerivedMeasurements() method " + " on " + " processCurrentMeasurements() method" + ", Reason: Executed Fast Update." + " Time taken: " + " " + (endTimeCurr - startTimeCurr) + " ms");				
						} else {							
							long startTimeAdd = System.currentTimeMillis();
							insertStatement = bindValuesToInsertStatement(insertStatement, msrmtBO);							
							insertStatement.addBatch();
							insertBatchSize++;							
							if (insertBatchSize == allowedBatchSize) {								
								executeVerifiedBatchInsert(insertStatement, insertBatchSize);
								insertStatement.clearBatch();
								insertBatchSize = 0;
							}
							long endTimeAdd = System.currentTimeMillis();
							logger.debug("Batch Add Iteration" + ", " + " inside NormalizeInitialMeasurementDataRawAllStringJdbcAlgComp_Impl (ZZ-NORM-RAA):processDerivedMeasurements()" + " method, Reason: Executed Batch Add Iteration." + " Time taken: " + " " + (endTimeAdd - startTimeAdd) + " ms");				
						}
					}
				} else {
					for (Iterator<BusinessObjectInstance> msrmtListItr = measurementBOList.iterator(); msrmtListItr.hasNext();) {
						BusinessObjectInstance measurementDataBOInstance = msrmtListItr.next();
	 					insertStatement = bindValuesToInsertStatement(insertStatement, measurementDataBOInstance);						
	 					insertStatement.addBatch();
						insertBatchSize++;						
						if (insertBatchSize == allowedBatchSize) {						
							executeVerifiedBatchInsert(insertStatement, insertBatchSize);
							insertStatement.clearBatch();
							insertBatchSize = 0;
						}
					}
				}
				// Flushes the remaining updates. For scalar data the entity for the last compared
				// row is then refreshed, so the Hibernate session reloads what JDBC wrote.
				// msrmtRow holds the result for the last BO, so no refresh happens when that BO
				// had no stored row.
				if (createMeasurementLogOnUpdate.isFalse() && updateBatchSize != 0) {
					executeVerifiedBatchInsert(updateStatement, updateBatchSize);
					updateStatement.clearBatch();
					updateStatement.close();
					if (intervalScalarLookup.isScalar() && notNull(msrmtRow)) {						
						DateTime measurementDateTime = msrmtRow.getDateTime(MEASUREMENT_DATE_TIME_NODE);
						Measurement msrmt = new Measurement_Id(mcId, measurementDateTime).getEntity();
						if (notNull(msrmt)) {
							session.getHibernateSession().refresh(msrmt);							
						}						
					}
				}
				// Flushes the inserts left over after the last full batch.
				if (insertBatchSize != 0) {
					executeVerifiedBatchInsert(insertStatement, insertBatchSize);
					insertStatement.clearBatch();
					insertStatement.close();
				}
			} catch (Throwable e) {
				
				try {
					if (insertStatement != null) {
						insertStatement.close();
					}
					if (updateStatement != null) {
						updateStatement.close();
					}
				} catch (SQLException e1) {
					throw LoggedException.wrap("Error executing SQL ", e1);
				}
				throw e;
			}
			// Statements may already be closed above; closing an already closed JDBC statement has
			// no effect.
			try {
				if (insertStatement != null) {
					insertStatement.close();
				}
				if (updateStatement != null) {
					updateStatement.close();
				}
			} catch (SQLException e) {
				throw LoggedException.wrap("Error executing SQL ", e);
			}
		}
	}

	/**
	 * This algorithm does not determine the next status condition.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// No transition condition is chosen here.
		return null;
	}
	
	/**
	 * This algorithm does not use the default next status.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	/**
	 * Sets the business object being processed.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// Must be called, with setBusinessObjectKey, before invoke; otherwise invoke returns
		// without doing work.
		inputBusinessObject = businessObject;
	}
	
	/**
	 * Sets the key of the business object instance being processed.
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		// Supplies the initial measurement data id used to read the lite BO.
		inputBusinessObjectKey = businessObjectInstanceKey;
	}
	
	/**
	 * Returns the next status; this algorithm does not set one.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}
}
