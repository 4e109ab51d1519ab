/*
 * Updates the measuring component (MC) of an initial measurement data (IMD) record when the IMD
 * enters a status, and may then start consumption synchronisation on related MCs. The framework
 * calls setBusinessObject and setBusinessObjectKey before invoke; invoke stops at once if either
 * is missing. invoke loads the IMD and its MC into fields and derives the latest, most recent and
 * most recent non-estimated measurement date times, plus an optional last reading value and
 * condition taken from the IMD's post VEE data. It writes these to the MC through the entity DTO
 * or through the MC page maintenance service, and can then end open outage activities and
 * estimation suppression activities. When consumption sync is enabled and the device configuration
 * type allows it, it creates or extends gap consumption sync or re-estimation activities on
 * consumption reference MCs and records the activity id in the IMD's data area.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.base.support.schema.metadata.SchemaGroupMD;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ConsumptionReferenceRelationshipLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.EnableExtendedReconciliationLookup;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.KeepCRMCInSyncLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_DTO;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ConsumptionReferenceMCRetriever;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Update latest date time on the measuring component involved with a initial measurement data.
 * 
 * The field to be updated in the measuring component is the latest measurement data time and the most recent measurement date time.
 *
 */

public class UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl
	extends
		UpdateLatestDateTimeOnMeasuringComponentAlgComp_Gen
	implements
		BusinessObjectEnterStatusAlgorithmSpot {
	
	/**
	 * Key field holding the IMD id; read from the BO instance key in invoke and put in the page
	 * header when the IMD is re-saved in populateActivityAndUpdateIMD.
	 */
	private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";
	private static final Logger logger = LoggerFactory.getLogger(UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl.class);
	/**
	 * Field name handed to the rounding helper when the seconds per interval are scaled in
	 * futureMeasurements.
	 */
	private static final String FIELD_NAME = "MSRMT_VAL";
	private static final String DEVICE_CONFIGURATION_TYPE = "deviceConfigurationType";
	private static final String KEEP_CONSUMPTION_REF_MC_IN_SYNC = "keepConsumptionReferenceMCInSync";
	private static final String BO = "bo";
	/**
	 * Child elements of each post VEE measurement: "r" and "rc" give the reading value and reading
	 * condition copied to the MC, and "fc" gives the condition compared against the outage and
	 * regular ranges.
	 */
	private static final String R_NODE = "r";
	private static final String RC_NODE = "rc";
	private static final String FC_NODE = "fc";
	private static final String CONSUMPTION_REF_MC = "consumptionReferenceMeasuringComponent";
	private static final String ACTIVITY_START_DATE_TIME_NODE = "startDateTime";
	/**
	 * Group name used three ways: as a dom4j element in an activity's data area, as a group in
	 * activity BO instances, and in the schema check of checkIfElementExistInSchema.
	 */
	private static final String INITIALTING_IMDS = "initiatingIMDs";
	private static final String INITIATING_IMD_LIST = "initiatingIMDList";
	private static final String INITIATING_IMD = "initiatingIMD";
	private static final String ACTIVITY_TYPE = "activityType";
	private static final String ACTIVITY_ID = "activityId";
	private static final String SUM_CHECK_VEE_EXCEPTION_TYPE = "sumCheckVEEExceptionType";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	private static final String MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME = "mostRecentNonEstimatedReadDateTime";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String MSRMT_GROUP = "msrs";
	/**
	 * Master configuration BO whose data is read by checkWidespreadOutage.
	 */
	private static final String MDM_MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
	private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP = "estimationEligibilityForWidespreadOutages";
	private static final String CHECK_WIDESPREAD_OUTAGE = "checkWidespreadOutage";
	/**
	 * Option type read from the measurement data feature configuration;
	 * isNumberOfHoursInPastConfiguredInFC treats any non-blank first value as configured.
	 */
	private static final String OPTION_TYPE = "D1HR";
	private static final String ENABLE_EXTENDED_RECONCILIATION = "enableExtendedReconciliation";
	private static final String SYNC_START_DTTM = "syncStartDateTime";
	private static final String SYNC_END_DTTM = "syncEndDateTime";
	/**
	 * Divisor that turns seconds per interval into a fraction of a day for the query in
	 * futureMeasurements.
	 */
	private static final int SECONDS =86400;
	/**
	 * Returned by getNumberofRecordsProcessed; it starts at 0 and no code in this class changes
	 * it.
	 */
	private int recordsTotal = 0;
	/**
	 * Set by the framework setters; invoke returns without doing anything if this or the instance
	 * key is null.
	 */
	private BusinessObject businessObject;
	private BusinessObjectInstanceKey businessObjectInstanceKey;
	private DeviceConfiguration dvcConfig;
	/**
	 * Set at the start of invoke and read by nearly every helper, so those helpers can run only
	 * after invoke has loaded them.
	 */
	private InitialMeasurementData imd;
	private MeasuringComponent mc;
	private RoundingHelper roundingHelper =RoundingHelper.Factory.newInstance();
	/**
	 * Filled only by determineMostRecentNonEstimatedMsrmtDttm;
	 * determineImdLastIntervalReadingFields reads the measurement group and returns early while it
	 * is still null.
	 */
	private Element postVEEGroup = null;
	private Element postVEEMsrmtGroup = null;
	/**
	 * The MC's stored most recent date time, recorded by retrieveMostRecentMsrmtDateTime before it
	 * is raised to the IMD end, and compared with the IMD end in
	 * determineMostRecentMsrmtReadingFields.
	 */
	private DateTime previousMostRecentMsrmtDttm = null;
	/**
	 * The MC's current most recent reading value and condition, loaded so they can be compared
	 * with the IMD's last interval.
	 */
	private BigDecimal mostRecentMsrmtReadingValue = null;
	private String mostRecentMsrmtReadingCondition = null;
	/**
	 * Last interval reading value and condition from the post VEE data; each is set only when its
	 * node has non-blank text.
	 */
	private BigDecimal readingValuePostVeeLastInterval= null;
	private String readingConditionPostVeeLastInterval=null;  
	/**
	 * Decides whether either MC update path writes the reading value and condition fields.
	 */
	private boolean isUpdateMostRecentMsrmtReadingFields =false;
	
	/**
	 * Data area fragments are wrapped in this root pair before parsing so that a fragment with
	 * several top-level elements still forms one document.
	 */
	private static final String ROOT_END = "</root>";

	private static final String ROOT = "<root>";
	
	/**
	 * The algorithm does no record counting of its own.
	 */
	@Override
	public int getNumberofRecordsProcessed() {
		return recordsTotal;
	}

	/**
	 * This algorithm never picks a status transition: no next status, no condition, and no default
	 * next status.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}
	
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}
	
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.businessObject = businessObject;
	}
	
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.businessObjectInstanceKey = boInstanceKey;
		
	}

	@Override
	public void invoke() {
		List<SQLResultRow> openOutageActlist = null;
		ServicePointD1_Id servicePointId = null;
		List<SQLResultRow> openEstSuppActivityList = null;
		
		if(logger.isDebugEnabled()){
			logger.debug("In invoke of UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl");
		}
		
		// Used for the debug timing at the end; the branch that skips consumption sync returns
		// before that log, so no timing is written then.
		long startTime = System.currentTimeMillis();
		if (businessObject == null || businessObjectInstanceKey == null) {
			return;
		}
		
		// The IMD id comes from the instance key as a string; the IMD's MC is then cached in the
		// mc field for all later steps.
		imd = (InitialMeasurementData) (new InitialMeasurementData_Id(businessObjectInstanceKey.getString(INITIAL_MEASUREMENT_DATA_ID))).getEntity();
		mc = imd.fetchMeasuringComponent();
		// Computed from the MC's stored latest date time before the MC is updated, so the
		// comparison in the update methods is against the old value.
		DateTime latestDateTime = getLatestMsrmtDateTime();
		// The MC's BO schema is checked per optional field, so an MC BO lacking a field leaves
		// that value null and it is not updated.
		BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(mc.getBusinessObject().getId().getIdValue());
		DateTime mostRecentMeasurmentDateTime = null;
		DateTime mostRecentMeasurmentDateTimeExisting = null;
		// When the field is absent this stays null, which later makes the sync end search
		// unbounded and the backdated test fall back to a query.
		if (notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
			// This value is the MC's own most recent date time, with no floor, and is kept separately.
			// processReEstimation later uses it to bound the sync end search and to decide whether
			// the IMD is backdated.
			mostRecentMeasurmentDateTimeExisting = mc.retrieveMostRecentMeasurementDateTime();
		}
		DateTime mostRecentNonEstimatedMeasurmentDateTime = null;
		// This call is also the only place the post VEE groups are parsed, so without this schema
		// field the reading value and condition found later stay null.
		if (notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME))) {
			mostRecentNonEstimatedMeasurmentDateTime = determineMostRecentNonEstimatedMsrmtDttm();
		}

		// The IMD to date time is passed as the floor, so the result is no earlier than it.
		mostRecentMeasurmentDateTime = retrieveMostRecentMsrmtDateTime(imd.getToDateTime(), mc);
		
		// Must run after retrieveMostRecentMsrmtDateTime, which records
		// previousMostRecentMsrmtDttm; the check is case-insensitive, so "y" also enables it.
		if (!isBlankOrNull(getMaintainMostRecentReading())&& getMaintainMostRecentReading().equalsIgnoreCase("Y")) {
			determineMostRecentMsrmtReadingFields();
		}
		
		// Blank or "N" (any case) updates through the DTO; any other value, such as "Y", goes
		// through the page maintenance service instead.
		if(!isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) && !"N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())){
			//call through Page Maintenance service
			updateLatestAndMostRecentOnMCFromPageMaint(latestDateTime, mostRecentMeasurmentDateTime, mostRecentNonEstimatedMeasurmentDateTime);
		}else{
			//call through DTO
			updateLatestAndMostRecentOnMCFromDTO(latestDateTime, mostRecentMeasurmentDateTime, mostRecentNonEstimatedMeasurmentDateTime);
		}
		
		// Runs only when a non-estimated date time was found and the parameter is exactly "Y";
		// this comparison is case-sensitive, unlike the checks above.
		if (notNull(mostRecentNonEstimatedMeasurmentDateTime) && getEndOutageActivityWhenNonEstimatedDataReceived().equals("Y")) {
			dvcConfig = mc.fetchDeviceConfiguration();
			if (notNull(dvcConfig)) {
				// Non-final outage activities related to the device of the MC's device
				// configuration.
				openOutageActlist = retrieveOpenOutageActivitiesList(dvcConfig.getDevice());
				if (notNull(openOutageActlist) && !openOutageActlist.isEmpty()) {
					for (SQLResultRow outageActivityRow : openOutageActlist) {
						String activityId = outageActivityRow.getString("D1_ACTIVITY_ID");
						DateTime actStartDateTime = outageActivityRow.getDateTime("START_DTTM");
						// Only outage activities that started before the IMD's from date time are
						// ended there; for example one starting at 08:00 with an IMD from 10:00
						// gets end 10:00, while one starting at 11:00 is left open.
						if(actStartDateTime.compareTo(imd.getFromDateTime()) < 0){
							updateActivityEndDateTimeUsingDTO(activityId,imd.getFromDateTime());
						}
					}
				}
				
				// The widespread outage flag in the master configuration gates the service point
				// step below.
				if(checkWidespreadOutage()){
					// The service point comes from the device configuration's current install
					// event; with no install event this step is skipped.
					InstallEvent installEvent = dvcConfig.retrieveCurrentInstallationInformation(null);
					if (notNull(installEvent)) {
						servicePointId = installEvent.getServicePoint().getId();
						DataSrcLookup dataSourceLookup = imd.getDataSource();
						
						// IMDs whose data source is flagged as generated by reconciliation leave
						// suppression activities untouched; a null or blank data source counts as
						// not generated by reconciliation.
						if (isNull(dataSourceLookup) || dataSourceLookup.isBlankLookupValue()|| !(dataSourceLookup.isGeneratedByReconciliation())) {
							openEstSuppActivityList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
							if (notNull(openEstSuppActivityList) && !openEstSuppActivityList.isEmpty()) {
								for (SQLResultRow estSuppActivityRow : openEstSuppActivityList) {
									String activityId = estSuppActivityRow.getString("D1_ACTIVITY_ID");
									DateTime activityEndDateTime = estSuppActivityRow.getDateTime("END_DTTM");
									// Only suppression activities ending after the process date
									// time are changed; their end is pulled back to the process
									// date time.
									if(activityEndDateTime.compareTo(getProcessDateTime()) > 0){
										updateActivityEndDateTimeUsingDTO(activityId,getProcessDateTime());
									}
								}
							}
						}
					}
				}
				
				
			}
			
		}
		
		// Blank or "Y" (any case) runs consumption sync; any other value returns here, after the
		// MC update has already been made.
		if (isBlankOrNull(getConsumptionSyncEnabled()) || getConsumptionSyncEnabled().equalsIgnoreCase("Y")) {
			logger.debug("UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl: invoke() - EXECUTING reestimation/consumption sync.");
			DisableReEstimateLookup disableReEstimateLookup = imd.retrieveDisableReEstimate();
			// Skipped when the IMD has disable re-estimate set to yes, or has no from date time.
			if ((isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()) && notNull(imd.getFromDateTime())) {
				// Receives the MC's stored most recent date time without the floor to the IMD end,
				// or null when the MC BO lacks that field.
				processReEstimation(mostRecentMeasurmentDateTimeExisting);
			}
		} else {
			logger.debug("UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl: invoke() - SKIPPING reestimation/consumption sync.");
			return;
		}
		

		long endTime = System.currentTimeMillis();
		if(logger.isDebugEnabled()){
			logger.debug("Process End for UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl (D1-UPDDTSCMC): Time taken:  " + (endTime - startTime) + " ms");
		}
	}


	/**
	 * True only when the master configuration exists, parses, and holds the estimation eligibility
	 * group with any non-blank checkWidespreadOutage text; every exception, including a parse
	 * failure, gives false.
	 */
	private boolean checkWidespreadOutage() {
		boolean checkWidespreadOutageFlag = false;

		try{

			MasterConfiguration mdmMasterConfig = (MasterConfiguration) (new MasterConfiguration_Id(new BusinessObject_Id(MDM_MASTER_CONFIG_BO_NAME ))).getEntity();
			if(isNull(mdmMasterConfig)){
				return checkWidespreadOutageFlag;
			}
			String resultXML = mdmMasterConfig.getMasterConfigData();
			// The master configuration data is a fragment, so it is wrapped in a temporary root to
			// parse it.
			resultXML = "<tempRoot>" + resultXML	+ "</tempRoot>";

			Document doc = Dom4JHelper.parseText(resultXML);

			Element estimationEligibilityGroup = doc.getRootElement().element(EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);
			if(notNull(estimationEligibilityGroup) && notBlank(estimationEligibilityGroup.elementText(CHECK_WIDESPREAD_OUTAGE))){
				checkWidespreadOutageFlag = true;
			}

		}catch(Exception e){
			return checkWidespreadOutageFlag;
		}
		return checkWidespreadOutageFlag;
	}
	/**
	 * Changes only the end date time: the current DTO is read, modified and written back through
	 * setDTO.
	 */
	private void updateActivityEndDateTimeUsingDTO(String activity,
			DateTime activityEndDateTime) {
		Activity activityEntity = (Activity) (new Activity_Id(activity)).getEntity();
		Activity_DTO activityDTO = activityEntity.getDTO();
		activityDTO.setEndDateTime(activityEndDateTime);
		activityEntity.setDTO(activityDTO);
		
	}


	private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId) {
		
		//only activities in a non final status are considered
		
		 StringBuilder queryStringBuilder = new StringBuilder();

		 // Selects activities of activity types whose BO is the estimation suppression activity
		 // type BO parameter, related to the given service point as a related object of the shown
		 // type, with the same status filter as the outage query.
		 queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");
		 queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ REL ");
         
		 queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter ");
		 queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
		 queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
		 queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
		 queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		 queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
		 queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
		 queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ");
		 queryStringBuilder.append("AND  REL.PK_VALUE1 = :currentServicePointId  ");
		 queryStringBuilder.append("AND  REL.MAINT_OBJ_CD = 'D1-SP' ");
		 queryStringBuilder.append("AND  REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
		 
		 PreparedStatement statement = null;
		 List<SQLResultRow> result = null;
		 // The statement is closed in finally, so it is released even when binding or listing
		 // throws.
		 try {
			 statement = createPreparedStatement(queryStringBuilder.toString(),	CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			 // The activity type BO code comes from a soft parameter and is bound as a BO id.
			 statement.bindId("ActivityTypeBOFromSoftParameter", (StringId) new BusinessObject_Id(getEstimationSuppressionActivityTypeBO()));
			 statement.bindId("currentServicePointId",servicePointId);	
			 result = statement.list();
		 } finally {
			 if (notNull(statement)) {
				 statement.close();
			 }
		 }
		 return result;

	}


	/**
	 * Same joins and status filter as the suppression query, but the related object is the device,
	 * matched on its id and the device maintenance object.
	 */
	private List<SQLResultRow> retrieveOpenOutageActivitiesList(Device device) {
		 StringBuilder queryStringBuilder = new StringBuilder();

		 queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");
		 queryStringBuilder.append(" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ ARO ");
		 queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :OutageActivityTypeBOFromSoftParameter ");
		 queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
		 queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
		 queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
		 queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		 queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
		 queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
		 queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = ARO.D1_ACTIVITY_ID ");
		 queryStringBuilder.append("AND   ARO.PK_VALUE1 = :deviceId  ");
		 queryStringBuilder.append("AND   ARO.MAINT_OBJ_CD = 'D1-DEVICE' ");
		 queryStringBuilder.append("AND   ARO.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
		 
		 PreparedStatement statement = null;
		 List<SQLResultRow> result = null;
		 try {
			 statement = createPreparedStatement(queryStringBuilder.toString(),	CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			 statement.bindId("OutageActivityTypeBOFromSoftParameter", (StringId) new BusinessObject_Id(getOutageActivityTypeBusinessObject()));
			 statement.bindId("deviceId",device.getId());
			 result = statement.list();
		 } finally {
			 if (notNull(statement)) {
				 statement.close();
			 }
		 }
		 return result;
	}


	/**
	 * Returns the latest IMD interval end whose condition lies in the regular or outage range, or
	 * the MC's stored value when that is later; a parse failure returns null and leaves the post
	 * VEE groups unset.
	 */
	private DateTime determineMostRecentNonEstimatedMsrmtDttm() {
		Document postVEEBoDataAreaDocument = null;
		try {
		postVEEBoDataAreaDocument= Dom4JHelper.parseText(ROOT + imd.getPostVeeBOData() + ROOT_END);
		} catch (DocumentException e) {
			logger.error(" DocumentException while reading IMD Post VEE" + e.getMessage());
			return null;
		}
		// The post VEE group is assumed to exist in the data area; its measurement group may be
		// absent.
		postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
		postVEEMsrmtGroup = postVEEGroup.element(MSRMT_GROUP);
		DateTime mostRecentNonEstimatedDateTime = mc.getMostRecentNonEstimatedMeasurementDateTime();
		if(isNull(postVEEMsrmtGroup) || isNull(postVEEMsrmtGroup.elements())){
			//if there are no post VEE measurements then the value already on the MC is returned.	 
			return mostRecentNonEstimatedDateTime;
		}else{
			// An empty list falls through to the loop, which then changes nothing and returns the
			// MC's stored value.
			List<Element> measurementList = postVEEMsrmtGroup.elements();
			// If the MC already holds a non-estimated date time at or after the IMD end, nothing
			// in this IMD can be later, so the list is not walked.
			if(notNull(mostRecentNonEstimatedDateTime) && imd.getToDateTime().compareTo(mostRecentNonEstimatedDateTime) <=0){
				//if mostRecentNonEstimatedDateTime is already more recent then imd to date time then return it
				return mostRecentNonEstimatedDateTime;
			}else{
				// Each measurement advances the date time by one interval before it is checked, so
				// the nth element stands for from plus n intervals; with 900 second intervals and
				// from 00:00 the third element is at 00:45.
				DateTime currentIntervalDateTime = imd.getFromDateTime();
				//get outage condition range
				BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
				// Range bounds are soft parameters parsed as decimals; both bounds are inclusive
				// in the check below.
				BigDecimal conditionTopRangeForOutage = new BigDecimal(getConditionTopRangeForOutage());
				//get regular reading range
				BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
				BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());

				for (Element measurement : measurementList) {
					TimeInterval secondsPerInterval = mc.getMeasuringComponentType().getSecondsPerInterval();
					currentIntervalDateTime = currentIntervalDateTime.add(secondsPerInterval);
					BigDecimal msrmtConditionValue = new BigDecimal (measurement.elementText(FC_NODE));
					// A measurement counts when its fc value lies in the regular or outage range
					// and its interval is later than the best date time found so far.
					if((notNull(msrmtConditionValue) && (msrmtConditionValue.compareTo(conditionBottomRangeForRegular) >= 0 &&
							msrmtConditionValue.compareTo(conditionTopRangeForRegular) <= 0)||  
							(msrmtConditionValue.compareTo(conditionBottomRangeForOutage) >= 0 && msrmtConditionValue.compareTo(conditionTopRangeForOutage) <= 0)) &&
							(isNull(mostRecentNonEstimatedDateTime) || currentIntervalDateTime.compareTo(mostRecentNonEstimatedDateTime) > 0)){
						// Date times grow along the list, so the last qualifying element gives the
						// result.
						mostRecentNonEstimatedDateTime = currentIntervalDateTime;
					}
				}
				return mostRecentNonEstimatedDateTime;
			}
		}

	}

	
	/**
	 * Decides whether the MC's reading value and condition are replaced by the IMD's last interval
	 * values: when the MC lacks either value, when its previous most recent date time is before
	 * the IMD end, or when they are equal and a found value or condition differs.
	 */
	private void determineMostRecentMsrmtReadingFields() {
		
		mostRecentMsrmtReadingValue = mc.getMostRecentMeasurementReadingValue();
		mostRecentMsrmtReadingCondition = mc.getMostRecentMeasurementReadingCondition();

		// Fills the last interval fields first, because the equal date time case compares against
		// them.
		determineImdLastIntervalReadingFields();

		if (isNull(mostRecentMsrmtReadingValue) || isNull(mostRecentMsrmtReadingCondition)) {

			isUpdateMostRecentMsrmtReadingFields = true;

		} else if (previousMostRecentMsrmtDttm.compareTo(imd.getToDateTime())<0) {

			isUpdateMostRecentMsrmtReadingFields = true;

		} else if (previousMostRecentMsrmtDttm.compareTo(imd.getToDateTime()) == 0){

			// Only values actually found in the post VEE data are compared; a missing value never
			// forces an update here.
			if((notNull(readingValuePostVeeLastInterval) && mostRecentMsrmtReadingValue.compareTo(readingValuePostVeeLastInterval) !=0) 
					|| (notNull(readingConditionPostVeeLastInterval) && mostRecentMsrmtReadingCondition.compareTo(readingConditionPostVeeLastInterval) !=0)){

				isUpdateMostRecentMsrmtReadingFields = true;

			}else{
				// The MC already matches the IMD's last interval, so the fields are left as they
				// are.
				isUpdateMostRecentMsrmtReadingFields = false;
			}

		}else{
			// The MC's most recent date time is after the IMD end, so an older reading must not
			// overwrite it.
			isUpdateMostRecentMsrmtReadingFields = false;
		}

	}

	 /**
     * This method uses the fromDateTime and toDateTime of the IMD under consideration to
     * determine the post VEE processing measurement reading and condition corresponding to the latest interval on IMD.
     */
	private void determineImdLastIntervalReadingFields(){

		// Returns without setting anything when the post VEE data was not parsed, which happens
		// when the MC BO lacks the non-estimated field or parsing failed.
		if(isNull(postVEEMsrmtGroup) || isNull(postVEEMsrmtGroup.elements())){
			return;
		}else{

			List<Element> measurementList = postVEEMsrmtGroup.elements();
			IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			// The helper counts intervals between the IMD's from and to date times using the MC
			// type's seconds per interval; if it returns 4, the element at index 3, the fourth, is
			// read as the last interval.
			BigInteger numberOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(imd.getFromDateTime(), imd.getToDateTime(),
					mc.getMeasuringComponentType().getSecondsPerInterval(),IncludeDateLookup.constants.DATE_EXCLUSIVE);
			Element postVeeMsrmtListLastNode = measurementList.get(numberOfIntervals.intValue() - 1);

			if(notNull(postVeeMsrmtListLastNode)){

				Element readingPostVeeLastNode = postVeeMsrmtListLastNode.element(R_NODE);
				// Blank or missing nodes leave the corresponding field at its previous value.
				if(notNull(readingPostVeeLastNode) && notBlank(readingPostVeeLastNode.getText())){
					readingValuePostVeeLastInterval = new BigDecimal (readingPostVeeLastNode.getText());
				}

				Element readingConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(RC_NODE);
				if(notNull(readingConditionPostVeeLastNode) && notBlank(readingConditionPostVeeLastNode.getText())){
					readingConditionPostVeeLastInterval = readingConditionPostVeeLastNode.getText();
				}
			}

		}

	}
	


	/**
     * This method goes through most recent measurement date time on MC  and determines if
     * the IMD's processing requires addition of initiating IMD to an existing Activity, or creation of an Activity.
     * Sync start date time and sync end date time that helps determine the gap period would be populated on the initiating IMD.
     */
	private void processReEstimation(DateTime mostRecentMeasurmentDateTimeExisting) {
		// A chain of guards follows; each one that fails returns without creating anything.
		if(isNull(mc.getDeviceConfigurationId())){
			return;
		}

		DeviceConfiguration dvcConf = (DeviceConfiguration)mc.getDeviceConfigurationId().getEntity();
		if(isNull(dvcConf)){
			return;
		}

		DeviceConfigurationType dvcConfType =  dvcConf.getDeviceConfigurationType();
		// The device configuration type is read as a BO instance so its keep in sync option,
		// exception type and extended reconciliation flag can be read.
		BusinessObjectInstance dvcConfTypeBOInstance = getDeviceCongurationTypeBOinstance(dvcConfType);

		KeepCRMCInSyncLookup keepConsumptionReferenceMCInSyncLookup = (KeepCRMCInSyncLookup)dvcConfTypeBOInstance.getLookup(KEEP_CONSUMPTION_REF_MC_IN_SYNC);
		// Blank, missing or "no" for the keep in sync option stops here.
		if(isNull(keepConsumptionReferenceMCInSyncLookup) || keepConsumptionReferenceMCInSyncLookup.isBlankLookupValue() || keepConsumptionReferenceMCInSyncLookup.isNo()){
			//If option is not set or is No do nothing. 
			return;
		}

		// The retriever reports this MC's consumption reference relationship and the MCs related
		// through it.
		ConsumptionReferenceMCRetrieverOutput consumptionReferenceMCRetrieverOutput = ConsumptionReferenceMCRetriever.Factory.newInstance().checkConsumptionReferenceRelationship(mc);
		ConsumptionReferenceRelationshipLookup crRelationshipForMCLookup = consumptionReferenceMCRetrieverOutput.getConsumptionReferenceRelationshipLookup();


		// A missing, blank or "none" relationship, or an empty related MC list, means there is
		// nothing to synchronise.
		if(isNull(crRelationshipForMCLookup) || crRelationshipForMCLookup.isBlankLookupValue()||crRelationshipForMCLookup.isNone()
				|| isNull(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList()) || consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList().isEmpty()){
			// Current MC does not have any Primary or Secondary relationship of type consumption. So Skip the sync
			return;
		}
		// If Option is "Sync Primary Consumption reference MC only" and MC is secondary then do nothing
		if (crRelationshipForMCLookup.isSecondary() && !keepConsumptionReferenceMCInSyncLookup.isPrimaryAndSecondary()){
			// A secondary MC continues only when the option covers both primary and secondary MCs.
			return;
		}

		ExceptionType sumCheckVEEExceptionType = (ExceptionType)dvcConfTypeBOInstance.getEntity(SUM_CHECK_VEE_EXCEPTION_TYPE, ExceptionType.class);

		// Exception type on Device configuration type is optional.
		// When it is configured, sync only if that exception was raised for this IMD.
		if(notNull(sumCheckVEEExceptionType)){
			// Counts VEE exceptions of that type recorded against this IMD; none found means the
			// sync is skipped.
			boolean isSumCheckVEEExceptionTypeRaised = checkSumCheckVEEExceptionType(sumCheckVEEExceptionType);

			if (!isSumCheckVEEExceptionTypeRaised){
				return;
			}
		}

		// Enable Extended Reconciliation
		EnableExtendedReconciliationLookup enableExtendedReconciliationLookup = (EnableExtendedReconciliationLookup)dvcConfTypeBOInstance.getLookup(ENABLE_EXTENDED_RECONCILIATION);
		// The extended reconciliation flag may be null; the loop below treats null like "no".
		createReEstimationOrGapConsumptionActivityForEachMC(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList(), enableExtendedReconciliationLookup, mostRecentMeasurmentDateTimeExisting);


	}

	/**
     * This is method creates a re-estimation activity of the type as configured in the option which will keep other
     * Measuring Components in synch. Below are the cases considered:
     * (1)If the option is for Interval Measuring Components:Either activity of Gap Consumption Sync Type or Interval Re-estimation type 
     * 		activity would be created depending upon the flag "Enable Extended Reconciliation".
     * (a)Flag = N: Proceed with existing Interval Reestimation Activity logic
     * (b)Flag = Y: Proceed with Gap Consumption Sync Activity logic.
     * (2)If the option is for Scalar Measuring Components: Scalar Reestimation Activity shall be created
     * 
     * If a Pending/Re-estimation Activity already exists for the Measuring Component, then the Initiating/current IMD's info shall get added to 
     * the existing activity. If an existing Gap Consumption Sync activity already covers the IMD's period, no re-estimation activity is created.
     * 
     */
	private void createReEstimationOrGapConsumptionActivityForEachMC(List<MeasuringComponent_Id> relatedMeasuringComponentList,
			EnableExtendedReconciliationLookup enableExtendedReconciliationLookup,DateTime mostRecentMeasurmentDateTimeExisting) {

		// Processes related MCs in list order; several return statements end the whole loop, not
		// only the current MC.
		Boolean isSuccess = false;
		boolean isEnableExtendedReconciliationCase = false;
		BigDecimal maxDaysOfEstimatesToIgnore = null;
		// The IMD's own MC type is asked first; if it has no value, the first related MC whose
		// type has one supplies it and that value is then kept for the rest of the loop.
		maxDaysOfEstimatesToIgnore = mc.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore();
		for (MeasuringComponent_Id relatedMCId : relatedMeasuringComponentList) {
			MeasuringComponent relatedMCEntity = (MeasuringComponent) relatedMCId.getEntity();
			if(isNull(relatedMCEntity)){
				continue;
			}
			if(isNull(maxDaysOfEstimatesToIgnore)){
				maxDaysOfEstimatesToIgnore = relatedMCEntity.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore();
			}
			DateTime maxEstimationIgnoreDate = null;
			if(notNull(maxDaysOfEstimatesToIgnore)){
				// The day count is truncated by intValue, so 2.9 days becomes 2; with 30 days, an
				// IMD ending 31 days before the process date time is skipped for this MC.
				maxEstimationIgnoreDate = getProcessDateTime().addDays(-maxDaysOfEstimatesToIgnore.intValue());
				if(imd.getToDateTime().compareTo(maxEstimationIgnoreDate) < 0){
					continue;
				}
			}

			boolean createReestimationActivity = true;
			// With extended reconciliation on, a gap consumption sync activity is tried first, and
			// the re-estimation path runs only if that attempt returns false.
			if (notNull(enableExtendedReconciliationLookup) && enableExtendedReconciliationLookup.isYes()){

				// Determine Activity BO for creation of gap consumption sync Activity
				BusinessObject gapConusmpSyncActivityBO = getGapConsumptionSyncActivityBO();
				// A missing gap sync activity BO writes a log entry on the IMD and stops
				// processing for all remaining related MCs.
				if(isNull(gapConusmpSyncActivityBO)) {
					logger.debug("Gap Period Consumption Sync Activity BO  is not  defined");
					createMoLogEntry(11719, null);  
					return;
				}

				// Activity type BO for Gap Synch type Activity.
				BusinessObject activityTypeBO = retrieveActivityTypeBO(gapConusmpSyncActivityBO);
				if(isNull(activityTypeBO)) {
					return;
				}

				// Retrieve a currently active activity type for a Gap Consumption Synchronization.
				ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO, gapConusmpSyncActivityBO);
				if(isNull(activityTypeCode)) {
					return;
				}

				// True means a gap sync activity was created or extended, and the method returns
				// at once, so later related MCs are not processed.
				isEnableExtendedReconciliationCase = createGapConsumptionSyncActivity(relatedMCEntity, mostRecentMeasurmentDateTimeExisting, 
						 maxEstimationIgnoreDate, gapConusmpSyncActivityBO, activityTypeBO, activityTypeCode);
				if (isEnableExtendedReconciliationCase){
					return;
				}	
				// Check existing Pending Activity from both the related MC and the IMD's own MC
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(), relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
				// A pending gap sync activity on the related MC is preferred; the IMD's own MC is
				// searched only when none exists there.
				if(isNull(existingPendingActivity)){
					existingPendingActivity = retrieveActivityFromMC(mc.getId(), mc.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
				}
				if(notNull(existingPendingActivity)){

					Document activityBoDataAreaDocument = null;
					try {
						// The activity's data area is parsed as text; a parse failure logs a
						// warning and stops the loop.
						activityBoDataAreaDocument= Dom4JHelper.parseText(ROOT + existingPendingActivity.getBusinessObjectDataArea() + ROOT_END);
					} catch (DocumentException e) {
						logger.warn("Exception while processing Activity's BO Data Area");
						return;
					}
					Element activityBoDataAreaDocumentRootElement = activityBoDataAreaDocument.getRootElement();
					List initiatingIMDsList= activityBoDataAreaDocumentRootElement.element(INITIALTING_IMDS).elements();
					Iterator<Element> iter = initiatingIMDsList.iterator();
					while(iter.hasNext()){
						Element initiatingIMDListNode = iter.next();
						// Sync start and end are stored as ISO text on each initiating IMD entry.
						DateTime existingSyncStartDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_START_DTTM));
						DateTime existingSyncEndDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_END_DTTM));
						//If already processed for same or superset time period skip for creating new activity. 
						if (imd.getFromDateTime().compareTo(existingSyncStartDateTime) >= 0 && imd.getToDateTime().compareTo(existingSyncEndDateTime) <=0){
							// An IMD period inside an entry's sync range needs no re-estimation
							// activity; for example an entry covering 00:00 to 06:00 covers an IMD
							// from 01:00 to 02:00.
							createReestimationActivity = false;
							break;
						}
					}
				}
			}
			// The activity BO depends on whether the related MC type is interval or scalar; each
			// type first requires estimated data for this IMD period, otherwise the loop moves to
			// the next MC.
			if(createReestimationActivity) {
				BusinessObject activityBO = null;
				if(relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isInterval()){
					//validates the MC has re-estimated interval data during this IMD period  
					if(!isEstimationMeasurmentExistForIntervalRMC(relatedMCEntity, maxEstimationIgnoreDate)){
						continue;
					}
					activityBO = getIntervalReEstimationActivityBO();
					if(isNull(activityBO)){
						logger.debug("Activity BO for Interval Re-Estimation Activity is not  defined");
						// A missing interval re-estimation BO writes a log entry and stops all
						// remaining MCs.
						createMoLogEntry(11714, null);  
						return;
					}
				}
				if(relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isScalar()){
					//validates the MC has re-estimated scalar data during this IMD period  
					if(!isEstimationMeasurmentExistForScalarRMC(relatedMCEntity, maxEstimationIgnoreDate)){
						continue;
					}
					activityBO = getScalarReEstimationActivityBO();
					if(isNull(activityBO)){
						logger.debug("Activity  BO for Scalar Re-Estimation Activity is not  defined");
						createMoLogEntry(11715, null);
						return;
					}
				}
				// Activity type BO for Re-estimation type Activity.
				BusinessObject activityTypeBO = retrieveActivityTypeBO(activityBO);
				// Activity type BO and active activity type are resolved as on the gap path; a
				// failure there writes its own log entry and stops the loop.
				if(isNull(activityTypeBO)) {
					return;
				}

				// Retrieve a currently active activity type for a ReEstimation.
				ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO, activityBO);
				if(isNull(activityTypeCode)) {
					return;
				}
				// Only pending re-estimation activities on the related MC are searched here, not
				// on the IMD's own MC.
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCId,relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode); 

				if(notNull(existingPendingActivity)){

					// A schema check failure inside either call returns false and ends the loop.
					isSuccess = addInitiatingIMDtoActivity(activityBO, activityTypeCode, existingPendingActivity);
					if (!isSuccess){
						return;
					}
				}else{
					isSuccess = createActivity(activityBO, activityTypeCode, relatedMCId); 
					if (!isSuccess){
						return;
					}

				}
			}
		}		
	}
	
	
	private boolean createGapConsumptionSyncActivity(MeasuringComponent relatedMCEntity, DateTime mostRecentMeasurmentDateTimeExisting,
			DateTime maxEstimationIgnoreDate, BusinessObject gapConusmpSyncActivityBO, 
			BusinessObject activityTypeBO, ActivityType activityTypeCode) {
		
		// Returns true only when a gap sync activity was added to or created; false sends the
		// caller to the re-estimation path.
		Boolean isSuccess = false;
		boolean isEnableExtendedReconciliationCase = false;
		boolean isBackDated = false;
		// The IMD is backdated when its from date time precedes the MC's stored most recent date
		// time; with no stored value, a query for any usable measurement after the from date time
		// decides.
		if (notNull(mostRecentMeasurmentDateTimeExisting)){
			if (imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTimeExisting)) {
				isBackDated = true;
			} 
		} else {
			isBackDated = checkIfBackDated(mc, imd.getFromDateTime());
		}

		if(isBackDated){

			// The sync range widens the IMD period to the edges of neighbouring estimated data on
			// both MCs.
			DateTime syncStartDateTime = determineSyncStartDateTime(relatedMCEntity, maxEstimationIgnoreDate);
			DateTime syncEndDateTime = determineSyncEndDateTime(relatedMCEntity, mostRecentMeasurmentDateTimeExisting);
			// A range equal to the IMD period exactly leaves nothing beyond the IMD to sync, so
			// false is returned and re-estimation handles it.
			if (syncStartDateTime.compareTo(imd.getFromDateTime()) == 0 && syncEndDateTime.compareTo(imd.getToDateTime()) == 0){
				isEnableExtendedReconciliationCase = false;

			} else {
				// Retrieve existing pending activity for the related MC.
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(), relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
				// An existing pending activity of this type on the related MC gets a new
				// initiating IMD entry carrying the sync range; otherwise a new activity is
				// created with it.
				if(notNull(existingPendingActivity)){
					isSuccess = addInitiatingIMDtoActivity(getGapConsumptionSyncActivityBO(), activityTypeCode, existingPendingActivity, syncStartDateTime, syncEndDateTime); 
					if (isSuccess){
						isEnableExtendedReconciliationCase = true;
					}

				}else{
					isSuccess = createActivity(gapConusmpSyncActivityBO, activityTypeCode, relatedMCEntity.getId(), syncStartDateTime, syncEndDateTime); 
					if (isSuccess){
						isEnableExtendedReconciliationCase = true;
					}
				}	
			}
		}
		return isEnableExtendedReconciliationCase;

	}

	/**
	 * Returns the earlier of the two MCs' prior boundaries, each defaulting to the IMD from date
	 * time; for example 02:00 for this MC and 01:00 for the related MC gives 01:00.
	 */
	private DateTime determineSyncStartDateTime(MeasuringComponent relatedMC, DateTime maxEstimationIgnoreDate) {
		DateTime priorEstimatedMsrmtDttmForCurrentMC = priorImmediateEstimatedMsrmt(mc, imd.getFromDateTime(), maxEstimationIgnoreDate);
		DateTime priorEstimatedMsrmtDttmForRelatedMC = priorImmediateEstimatedMsrmt(relatedMC, imd.getFromDateTime(), maxEstimationIgnoreDate);

		if(isNull(priorEstimatedMsrmtDttmForCurrentMC)){
			priorEstimatedMsrmtDttmForCurrentMC = imd.getFromDateTime();
		}
		if(isNull(priorEstimatedMsrmtDttmForRelatedMC)){
			priorEstimatedMsrmtDttmForRelatedMC = imd.getFromDateTime();
		}
		if(priorEstimatedMsrmtDttmForCurrentMC.compareTo(priorEstimatedMsrmtDttmForRelatedMC) <= 0){
			return  priorEstimatedMsrmtDttmForCurrentMC;
		} else {
			return priorEstimatedMsrmtDttmForRelatedMC;
		}

	}
	
	private DateTime determineSyncEndDateTime(MeasuringComponent relatedMC, DateTime mostRecentMeasurmentDateTimeExisting) {
		
		// Only the IMD's own MC is passed as the initiating MC, which changes the scalar handling
		// in subsequentEstimatedMsrmt.
		DateTime subsequentEstimatedMsrmtDttmForCurrentMC = subsequentEstimatedMsrmt(mc, imd.getToDateTime(), mostRecentMeasurmentDateTimeExisting, true);
		DateTime subsequentEstimatedMsrmtDttmForRelatedMC = subsequentEstimatedMsrmt(relatedMC, imd.getToDateTime(), mostRecentMeasurmentDateTimeExisting, false);

		if(isNull(subsequentEstimatedMsrmtDttmForCurrentMC)){
			subsequentEstimatedMsrmtDttmForCurrentMC = imd.getToDateTime();
		}
		if(isNull(subsequentEstimatedMsrmtDttmForRelatedMC)){
			subsequentEstimatedMsrmtDttmForRelatedMC = imd.getToDateTime();
		}
		
		// Determine more recent and return it
		if(subsequentEstimatedMsrmtDttmForCurrentMC.compareTo(subsequentEstimatedMsrmtDttmForRelatedMC) >= 0){
			return subsequentEstimatedMsrmtDttmForCurrentMC;
		} else {
			return subsequentEstimatedMsrmtDttmForRelatedMC;
		}
	}

	/**
	 * Writes a system log entry on the IMD's maintenance object log, using the given message
	 * number in a fixed category and, when supplied, the BO code as the only message parameter.
	 */
	private void createMoLogEntry(int messageNumber,BusinessObject businessObjectForMsgParameter) {

			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
			Message_Id msgId = new Message_Id(msgCatId, new BigDecimal(messageNumber).toBigInteger());
			MessageParameters messageParameters = new MessageParameters();
			if(notNull(businessObjectForMsgParameter)){
				messageParameters.addRawParameter(businessObjectForMsgParameter.getId().getIdValue(), MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			}
			ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), messageParameters);
			MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
			MaintenanceObjectLogHelper<InitialMeasurementData,InitialMeasurementDataLog> moHelper=new MaintenanceObjectLogHelper<InitialMeasurementData, InitialMeasurementDataLog>(mo, imd, imd.getBusinessObject().getId());
			moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage,null);
		
	}

	private BusinessObject retrieveActivityTypeBO(BusinessObject activityBO) {
		// Activity Type BO retrieval from options.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache	.getBusinessObjectInfo(activityBO.getId().getIdValue());
		// The activity BO's related administration BO option names the activity type BO; a blank
		// option or an unknown BO writes a log entry and returns null.
		String relatedAdminActivityTypeBOStr = boInfo.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);
		if(isBlankOrNull(relatedAdminActivityTypeBOStr)) {
			logger.debug("Unable to determine Activity Type BO for Activity BO " + activityBO.getId().getIdValue());
			createMoLogEntry(11716, activityBO);
			return null;
		}
		BusinessObjectInfo relatedAdminActivityTypeBO = BusinessObjectInfoCache.getBusinessObjectInfo(relatedAdminActivityTypeBOStr);
		if(isNull(relatedAdminActivityTypeBO)) {
			logger.debug("Unable to determine Activity BO for Activity Type " + activityBO.getId().getIdValue());
			createMoLogEntry(11716, activityBO);
			return null;
		}

		return relatedAdminActivityTypeBO.getBusinessObject();
	}
	
	/*
	 * This method retrieves the active activity type that is associated to a particular business object.
	 */
	private ActivityType retrieveAppropriateActivityType(
			BusinessObject activityTypeBO, BusinessObject relatedTransBO) {

		// A null result writes a log entry naming the activity type BO, so callers only check for
		// null.
		ActivityType activityType = retrieveActiveActivityType (activityTypeBO, relatedTransBO );

		if(isNull(activityType)){
			logger.debug("Activity Type is not configured for %1(activity type BO name)");
			createMoLogEntry(11717, activityTypeBO);
			return null;
		}
		return activityType;
	}

	private ActivityType retrieveActiveActivityType(
			BusinessObject activityTypeBO, BusinessObject relatedTransBO) {

		// Matches activity types that are active, use the given transaction BO, and have the given
		// admin BO; if several match, the first row returned is used.
		final StringBuilder hql = new StringBuilder();
		hql.append("FROM ActivityType ATYPE ");
		hql.append("WHERE  ATYPE.activityTypeStatus = :ATSTATUS ");
		hql.append("AND ATYPE.relatedTransactionBO.id = :TRANSBO ");
		hql.append("AND ATYPE.businessObject.id = :RELATEDADMINBO");

		final Query<QueryResultRow> query = createQuery(hql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
		query.bindEntity("TRANSBO", (SimpleKeyedBusinessEntity) relatedTransBO);
		query.bindEntity("RELATEDADMINBO", (SimpleKeyedBusinessEntity) activityTypeBO);
		query.bindLookup("ATSTATUS", ActivityTypeStatusLookup.constants.ACTIVE);
		query.addResult("activityType", "ATYPE.id");
		QueryIterator<QueryResultRow> queryIterator = query.iterate();
		// The iterator is closed in finally on both the empty and the found path.
		try {
			if(!queryIterator.hasNext()) {
				return null;
			}
			QueryResultRow row = queryIterator.nextRow();

			return (ActivityType) ((ActivityType_Id) row.get("activityType")).getEntity();
		} finally {
			if (notNull(queryIterator)){
				queryIterator.close();
			}
		}

	}

	private Activity retrieveActivityFromMC(MeasuringComponent_Id mcId,
			MaintenanceObject_Id maintenanceObjectId, ActivityType activityTypeCode) {

		// Finds activities of the given type linked to the MC id as a foreign key related object
		// under the given maintenance object, whose lifecycle status condition is not final.
		final StringBuilder queryS = new StringBuilder();
		queryS.append(" from Activity act, ActivityRelatedObject activityRelated,  BusinessObject bo, BusinessObjectStatus bos ");
		queryS.append(" where act.id = activityRelated.id.activity.id");
		queryS.append(" and activityRelated.primaryKeyValue1  = :" + "mcId ");
		queryS.append(" and activityRelated.id.maintenanceObject.id = :" + "usTranMo   ");
		queryS.append(" and activityRelated.id.activityRelatedObjectType  = :"+ "activityRelFlg ");
		queryS.append(" and act.activityTypeId  = :"+ "activityTypeCd ");
		queryS.append(" and bo.id = act.businessObject");
		queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
		queryS.append(" and bos.id.status =  act.status");
		queryS.append(" and bos.condition <>  :" + "bosCondition");

		final Query<QueryResultRow> query = createQuery(queryS.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
		query.bindId("mcId", mcId);
		query.bindEntity("usTranMo", (SimpleKeyedBusinessEntity) maintenanceObjectId.getEntity());
		query.bindLookup("activityRelFlg", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.bindEntity("activityTypeCd", activityTypeCode);
		query.addResult("activity", "act.id");
		
		if(logger.isDebugEnabled()){
			logger.debug("#UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl: after query.bindEntity for MC" + " " + " : = " + mcId.getIdValue());
		}
		QueryIterator<QueryResultRow> queryIterator = query.iterate();
		try {
			// The first matching activity is returned; there is no ordering, so with several
			// pending activities the choice depends on the query.
			if(!queryIterator.hasNext()) {
				//No pending Activity for MC found.
				return null;
			}
			QueryResultRow row = queryIterator.nextRow();
			return (Activity) ((Activity_Id) row.get("activity")).getEntity();
		} finally {
			if(notNull(queryIterator)){
				queryIterator.close();
			}
		}
	}

	private boolean addInitiatingIMDtoActivity(BusinessObject activityBO,
			ActivityType activityTypeCode, Activity existingPendingActivity) {
		
		// Re-estimation path: no sync range, so the duplicate test below never matches and a new
		// entry is always appended.
		return addInitiatingIMDtoActivity(activityBO, activityTypeCode,	existingPendingActivity, null, null);
	}

	private boolean addInitiatingIMDtoActivity(BusinessObject activityBO, ActivityType activityTypeCode,	
			Activity existingPendingActivity, DateTime syncStartDateTime, DateTime syncEndDateTime) {

		String activityBOStr = activityBO.getId().getIdValue();
		BusinessObjectInstance businessObjectInstance =  BusinessObjectInstance.create(activityBOStr);
		// The activity BO schema must have both the consumption reference MC field and the
		// initiating IMDs group; otherwise a log entry is written and false returned.
		if(!checkIfElementExistInSchema(activityBOStr)){
			createMoLogEntry(11718, activityBO);
			return false;
		} else {
		businessObjectInstance.set(ACTIVITY_ID, existingPendingActivity);
		businessObjectInstance.set(BO, activityBOStr);
		// Reads the existing activity by id so its initiating IMD list can be extended.
		businessObjectInstance = BusinessObjectDispatcher.read(businessObjectInstance);
		COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS).getList(INITIATING_IMD_LIST);
		Boolean createInitiatingIMD = true;
		Iterator<COTSInstanceListNode> iter = initiatingIMDList.iterator();

		while(iter.hasNext()){
			COTSInstanceListNode initiatingIMDListNode = iter.next();
			// An entry schema without sync fields stops the scan and keeps the append decision.
			if (isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM))
					|| isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM))){
				break;
			}
			DateTime existingSyncStartDateTime = initiatingIMDListNode.getDateTime(SYNC_START_DTTM);
			DateTime existingSyncEndDateTime = initiatingIMDListNode.getDateTime(SYNC_END_DTTM);
			// An entry with exactly the same sync start and end counts as a duplicate, so no new
			// entry is added.
			if (notNull(syncStartDateTime) && syncStartDateTime.compareTo(existingSyncStartDateTime) == 0
					&& notNull(syncEndDateTime) && syncEndDateTime.compareTo(existingSyncEndDateTime) == 0){
				createInitiatingIMD = false;
				break;
			}
		}
		
		if(createInitiatingIMD){
			COTSInstanceListNode  initiatingIMDListNode = initiatingIMDList.newChild();
			initiatingIMDListNode.set(INITIATING_IMD, imd);
			if (notNull(syncStartDateTime)){
				initiatingIMDListNode.set(SYNC_START_DTTM, syncStartDateTime);
			}
			if (notNull(syncEndDateTime)){
				initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);
			}
			// The activity is written back only when an entry was appended.
			BusinessObjectDispatcher.fastUpdate(businessObjectInstance.getDocument());	
		}
		
		// Runs even when no entry was appended, so the IMD is still linked to the activity.
		populateActivityAndUpdateIMD(existingPendingActivity.getId().getTrimmedValue());
		
		return true;
		}
	}


	/**
	 * Stores the activity id in the reEstimationActivity element inside processData of the IMD
	 * data area and saves the IMD through its maintenance service.
	 */
	private void populateActivityAndUpdateIMD(String activity) {

		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,businessObjectInstanceKey.getString(INITIAL_MEASUREMENT_DATA_ID));

		PageBody result = ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader,
				SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		// Splices the data area held on the IMD entity, not the one just read; it must contain
		// both processData tags, because a missing tag makes indexOf return -1 and substring
		// throw.
		String imdBoDataAreaString = imd.getImdDataArea();

		String processDataStartTag = "<processData>";
		String processDataEndTag = "</processData>";
		String processDataString=imdBoDataAreaString.substring(imdBoDataAreaString.indexOf(processDataStartTag),imdBoDataAreaString.indexOf(processDataEndTag) + processDataEndTag.length());
		
		String reEstimationActivityStartTag = "<reEstimationActivity>";
		String reEstimationActivityEndTag = "</reEstimationActivity>";
		
		StringBuilder builder;
		
		// An existing reEstimationActivity element has only its content replaced; for example
		// "<processData><reEstimationActivity>A</reEstimationActivity></processData>" with id B
		// becomes the same text with B.
		if(notBlank(processDataString) && processDataString.contains(reEstimationActivityStartTag) && processDataString.contains(reEstimationActivityEndTag)){

			builder = new StringBuilder();
			builder.append(imdBoDataAreaString.substring(0,imdBoDataAreaString.indexOf(processDataStartTag)));
			builder.append(processDataString.substring(0, processDataString.indexOf(reEstimationActivityStartTag)));

			builder.append(reEstimationActivityStartTag);
			builder.append(activity);
			builder.append(processDataString.substring(processDataString.indexOf(reEstimationActivityEndTag)));
			builder.append(imdBoDataAreaString.substring(imdBoDataAreaString.indexOf(processDataEndTag) + processDataEndTag.length()));
		}else{

			// Without that element, a new one is added just before the closing processData tag;
			// "<processData><x/></processData>" with id B becomes
			// "<processData><x/><reEstimationActivity>B</reEstimationActivity></processData>".
			builder = new StringBuilder();
			builder.append(imdBoDataAreaString.substring(0,imdBoDataAreaString.indexOf(processDataStartTag)));
			builder.append(processDataString.substring(0, processDataString.indexOf(processDataEndTag)));
			builder.append(reEstimationActivityStartTag);
			builder.append(activity);
			builder.append(reEstimationActivityEndTag);
			builder.append(imdBoDataAreaString.substring(imdBoDataAreaString.indexOf(processDataEndTag)));

		}

		// The ILM_ARCH_SW field is set to false only when an activity id is present.
		if(notBlank(activity)){
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.ILM_ARCH_SW, Boolean.FALSE);
		}
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA,builder.toString());
		ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result,SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);	

	}


	private boolean createActivity(BusinessObject activityBO,ActivityType activityTypeCode, MeasuringComponent_Id relatedMCId) {
		
		return createActivity(activityBO, activityTypeCode, relatedMCId, null, null);
	}

	/**
	 * Builds a new activity with its BO, type, consumption reference MC, the system date time as
	 * start, and one initiating IMD entry; sync dates are set only when given and present in the
	 * schema.
	 */
	private boolean createActivity(BusinessObject activityBO, ActivityType activityTypeCode,
			MeasuringComponent_Id relatedMCId, DateTime syncStartDateTime, DateTime syncEndDateTime) {
		
		String activityBOStr = activityBO.getId().getIdValue();
		BusinessObjectInstance businessObjectInstance =  BusinessObjectInstance.create(activityBOStr);
		if(!checkIfElementExistInSchema(activityBOStr)){
			createMoLogEntry(11718, activityBO);
			return false;
		} else {
		businessObjectInstance.set(BO, activityBOStr);
		businessObjectInstance.set(ACTIVITY_TYPE, activityTypeCode);
		businessObjectInstance.set(CONSUMPTION_REF_MC, relatedMCId.getIdValue());
		businessObjectInstance.set(ACTIVITY_START_DATE_TIME_NODE, getSystemDateTime());
		COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS).getList(INITIATING_IMD_LIST);
		COTSInstanceListNode initiatingIMDListNode = initiatingIMDList.newChild();
		initiatingIMDListNode.set(INITIATING_IMD, imd);
		if (notNull(syncStartDateTime) && notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM))){
			initiatingIMDListNode.set(SYNC_START_DTTM, syncStartDateTime);
		}
		if (notNull(syncEndDateTime) && notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM))){
			initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);
		}
		// The add returns the stored instance, from which the generated activity id is read and
		// linked to the IMD.
		businessObjectInstance = BusinessObjectDispatcher.add(businessObjectInstance);
		String activity = businessObjectInstance.getString(ACTIVITY_ID);
		
		populateActivityAndUpdateIMD(activity);
		
		return true;
		}
	}
	
	//Checks that the activity BO schema has the consumption reference MC field and the initiating IMDs group
	private boolean checkIfElementExistInSchema(String activityBOStr) {
		// Both the add and create paths call this before changing anything and write a log entry
		// when it returns false.
		BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(activityBOStr);
		SchemaFieldMD consumptionReferenceNode = businessObjectInfo.getSchemaMD().getFieldNamed(CONSUMPTION_REF_MC);
		SchemaGroupMD intiatingIMDsNode = businessObjectInfo.getSchemaMD().getGroupNamed(INITIALTING_IMDS);
		if(isNull(consumptionReferenceNode) || isNull(intiatingIMDsNode)){
			return false;
		}
		return true;

	}
	
	private boolean isEstimationMeasurmentExistForIntervalRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate) {

		// Only runs the query when the related MC has no most recent date time or the IMD starts
		// before it; an IMD starting at or after it returns false.
		DateTime mostRecentMeasurmentDateTime = relatedMCEntity.retrieveMostRecentMeasurementDateTime();

		if (isNull(mostRecentMeasurmentDateTime) || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)) {
			final StringBuffer queryHql = new StringBuffer();
			queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
			// The period is exclusive at the IMD from and inclusive at the IMD to: with an IMD
			// from 00:00 to 01:00, a measurement at 00:00 is not counted and one at 01:00 is.
			queryHql.append(" AND msrmt.id.measurementDateTime > :imdStartDateTime  ");
			queryHql.append(" AND msrmt.id.measurementDateTime <= :imdToDateTime  ");
			if (notNull(maxEstimationIgnoreDate)){
				queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");
			}
			queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
			queryHql.append(" AND ((msrmt.measurementCondition >= :estimationBottomRange ");
			queryHql.append(" AND msrmt.measurementCondition <= :estimationTopRange ) ");
			// A measurement counts when its condition lies between the estimation bounds
			// inclusive, or equals the additional condition code for consumption sync; conditions
			// are bound as string properties.
			queryHql.append("or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");
			Query<QueryResultRow> query = createQuery(queryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
			query.bindEntity("measuringComponentId", relatedMCEntity);
			query.bindDateTime("imdStartDateTime", imd.getFromDateTime());
			query.bindDateTime("imdToDateTime", imd.getToDateTime());
			if(notNull(maxEstimationIgnoreDate)){
				query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
			}
			query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition,
					getBottomRangeForEstimation());
			query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition,
					getTopRangeForEstimation());
			query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition,
					getAdditionalConditionCodeForConsumptionSync());
			query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");
			QueryIterator<QueryResultRow> queryIterator = query.iterate();

			try {

				// The aggregate asks only for the earliest matching date time; no row or a null
				// row means no estimated data, and false is returned.
				if (!queryIterator.hasNext() || isNull(queryIterator.next())) {
					return false;
				}

			} finally {

				if(notNull(queryIterator)){
					queryIterator.close();
				}

			}

		} else {
			return false;
		}

		return true;

	}
	
	/**
	 * Same guard and query as the interval version; the caller picks this one for scalar related
	 * MCs.
	 */
	private boolean isEstimationMeasurmentExistForScalarRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate) {

		DateTime mostRecentMeasurmentDateTime = relatedMCEntity.retrieveMostRecentMeasurementDateTime();
		if (isNull(mostRecentMeasurmentDateTime) || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)) {

			final StringBuffer queryHql = new StringBuffer();
			queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
			queryHql.append(" AND msrmt.id.measurementDateTime  > :imdStartDateTime AND  msrmt.id.measurementDateTime <= :imdToDateTime ");
			if (notNull(maxEstimationIgnoreDate)){
				queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");
			}
			queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
			queryHql.append(" AND ((msrmt.measurementCondition >= :estimationBottomRange");
			queryHql.append(" AND msrmt.measurementCondition <= :estimationTopRange) ");
			queryHql.append(" or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");

			Query<QueryResultRow> query = createQuery(queryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());

			query.bindEntity("measuringComponentId", relatedMCEntity);
			query.bindDateTime("imdStartDateTime", imd.getFromDateTime());
			query.bindDateTime("imdToDateTime", imd.getToDateTime());
			if(notNull(maxEstimationIgnoreDate)){
				query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
			}
			query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition,
					getBottomRangeForEstimation());
			query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition,
					getTopRangeForEstimation());
			query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition,
					getAdditionalConditionCodeForConsumptionSync());
			query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");
			QueryIterator<QueryResultRow> queryIterator = query.iterate();

			try {

				if (!queryIterator.hasNext() || isNull(queryIterator.next())) {
					return false;
				}

			} finally {

				if(notNull(queryIterator)){
					queryIterator.close();
				}

			}

		} else {
			return false;
		}

		return true;

	}
	

	/**
	 * Each date time field is set only when the new value is non-null and differs from the MC's
	 * stored one; setDTO is called only if something changed.
	 */
	private void updateLatestAndMostRecentOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMeasurmentDateTime) {
		boolean isUpdated = false;
		MeasuringComponent_DTO mcDTO = mc.getDTO();
		if (notNull(latestMsrmtDateTime) && 
				(isNull(mc.getLatestMeasurementDateTime()) || latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0)) {
			mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);	
			isUpdated = true;
		}
		if (notNull(mostRecentMsrmtDateTime) ){
			if (isNull(mc.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime())  != 0 ){
				mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
				isUpdated = true;
			}
		}
		if (notNull(mostRecentNonEstimatedMeasurmentDateTime) &&
				(isNull(mc.getMostRecentNonEstimatedMeasurementDateTime()) || 
						mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {

			mcDTO.setMostRecentNonEstimatedMeasurementDateTime(mostRecentNonEstimatedMeasurmentDateTime);
			isUpdated = true;
		}

		// The reading flag alone marks the MC as changed, even if both reading values are null and
		// nothing was set.
		if(isUpdateMostRecentMsrmtReadingFields){

			if(notNull(readingValuePostVeeLastInterval)){
				mcDTO.setMostRecentMeasurementReadingValue(readingValuePostVeeLastInterval);
			}
			if(notNull(readingConditionPostVeeLastInterval)){
				mcDTO.setMostRecentMeasurementReadingCondition(readingConditionPostVeeLastInterval);
			}
			isUpdated = true;

		}

		if(isUpdated){
			mc.setDTO(mcDTO);
		}
	}
	
	/**
	 * Same rules as the DTO path, but the MC is read and saved through its page maintenance
	 * service; date times are written as strings.
	 */
	private void updateLatestAndMostRecentOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMeasurmentDateTime) {
		boolean isUpdated = false;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, mc.getId().getIdValue());
		PageBody result = ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader, SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		if (notNull(latestMsrmtDateTime) && 
				(isNull(mc.getLatestMeasurementDateTime()) || latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());	
			isUpdated = true;
		}
		if (notNull(mostRecentMsrmtDateTime) && 
				(isNull(mc.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime())  != 0 )) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM, mostRecentMsrmtDateTime.toString());
			isUpdated = true;
		}
		if (notNull(mostRecentNonEstimatedMeasurmentDateTime) &&
				(isNull(mc.getMostRecentNonEstimatedMeasurementDateTime()) || 
						mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {

			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM, mostRecentNonEstimatedMeasurmentDateTime.toString());
			isUpdated = true;
		}

		if(isUpdateMostRecentMsrmtReadingFields){

			if(notNull(readingValuePostVeeLastInterval)){
				// The reading value is converted with toBigDecimal before being put in the page
				// body.
				result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_READING_VAL, readingValuePostVeeLastInterval.toBigDecimal());
			}
			if(notNull(readingConditionPostVeeLastInterval)){
				result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_READING_COND, readingConditionPostVeeLastInterval);
			}
			isUpdated = true;

		}

		if(isUpdated){
			ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result, SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
	}
	/**
	 * Returns the MC's stored latest date time, or a replacement when it is null or falls at or
	 * inside the IMD period; for example stored 10:00 with an IMD from 09:00 to 12:00 is replaced.
	 */
	private DateTime getLatestMsrmtDateTime(){
		DateTime latestDateTime = null;
		latestDateTime = mc.getLatestMeasurementDateTime();
		// When periodic estimation begins at installation ("Y") and the MC has no latest date
		// time, null is returned and the field is not updated.
		if (notBlank(getPeriodicEstimationBeginsAtInstallation())&& getPeriodicEstimationBeginsAtInstallation().equals("Y") && isNull(latestDateTime)){
			return latestDateTime;
		}

		// With no stored value and the hours option configured, any measurement at or before the
		// IMD from keeps the result null; otherwise the IMD end is used.
		if (isNull(latestDateTime) && isNumberOfHoursInPastConfiguredInFC()) {
		   //If measurement data exists up to the IMD FROM date time then the latest date time stays unset.
		   //Otherwise the IMD END date time is used.
		   if (isMeasurementExistBeforeIMDEndDateTime(imd.getFromDateTime())) {
		      //Do nothing.
		   } else {
		      latestDateTime = imd.getToDateTime();
		   }
		} else if (isNull(latestDateTime) || imd.getFromDateTime().equals(latestDateTime) || 
				(imd.getFromDateTime().isBefore(latestDateTime) && imd.getToDateTime().isAfter(latestDateTime))) {
			
			// This check will determine if continuous measurements after latest measurement are there and use that date.
			DateTime futureDateTime = futureMeasurements(latestDateTime);
			// No continuous run past the IMD end means the IMD to date time becomes the latest
			// date time.
			if (isNull(futureDateTime) ) {
				latestDateTime = imd.getToDateTime();
			} else {
				latestDateTime = futureDateTime;
			}
		}
		return latestDateTime;
	}
	
	/**
	 * True when the measurement data feature configuration has a non-blank first value for the
	 * option type; a missing configuration gives false and an ApplicationError adds an error and
	 * leaves false.
	 */
	private Boolean isNumberOfHoursInPastConfiguredInFC() {
		Boolean isNoOfHoursConfigured = false;
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		if(isNull(configInfo)){
			return false;
		}
		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
		try {
			String noOfHoursPastStr ="";
			if(notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0))){
				noOfHoursPastStr = ((FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();
			}

			if(notBlank(noOfHoursPastStr)) {
				isNoOfHoursConfigured = true;
			}

		} catch (ApplicationError ae) {
			addError(MessageRepository.unableToRetrieveNoOfHours());
		}
		return isNoOfHoursConfigured;
		
	}
	
	private boolean isMeasurementExistBeforeIMDEndDateTime(DateTime dateTime) {
		// True when the MC has any measurement at or before the given date time; invoke's caller
		// passes the IMD from date time.
		final String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.id.measurementDateTime <= :dateTime ";
		Query<DateTime> query = createQuery(hqlStr, getClass().getName());
		query.bindEntity("mc", mc);
		query.bindDateTime("dateTime", dateTime);
		query.addResult("latestMeasurement", "mt.id.measurementDateTime");
		if (isNull(query.firstRow())) {
			return false;
		}
		return true;
	}
	
	/**
	 * Result is never earlier than the IMD end: a stored value of 08:00 with end 10:00 gives
	 * 10:00, and 12:00 stays 12:00.
	 */
	private DateTime retrieveMostRecentMsrmtDateTime(DateTime imdEndDateTime, MeasuringComponent measrComp) {

		DateTime mostRecentMsrmtDttm = mc.retrieveMostRecentMeasurementDateTime();
		// Recorded before the floor is applied so the reading comparison sees the MC's real stored
		// value.
		previousMostRecentMsrmtDttm = mostRecentMsrmtDttm;
		if (isNull(mostRecentMsrmtDttm)) {
			// retrieve last msrmt dtTm from msrmt table for this MC, if the mostRecentDTTM has not been set on MC yet.
			mostRecentMsrmtDttm = retrieveLastMsrmtDateTime(measrComp, imdEndDateTime);
			// With nothing stored, the latest measurement after the IMD end is used, or the IMD
			// end when there is none.
			if (isNull(mostRecentMsrmtDttm)){
				mostRecentMsrmtDttm = imdEndDateTime;
			}
			
			// A most recent date time earlier than the IMD end date time is moved up to the IMD end date time.
		} else if (mostRecentMsrmtDttm.compareTo(imdEndDateTime) < 0) {
			mostRecentMsrmtDttm = imdEndDateTime;
		}		 
		
		return mostRecentMsrmtDttm;

	}
	
	private DateTime retrieveLastMsrmtDateTime(MeasuringComponent measrComp, DateTime imdEndDateTime) {
		
		StringBuilder queryString = new StringBuilder();

		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		// Only measurements strictly after the IMD end are considered; the maximum is returned, or
		// null when none exist.
		queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");

		final Query<DateTime> query = createQuery(queryString.toString(), getClass().getName());

		query.bindId("mc", measrComp.getId());
		query.bindDateTime("imdEndDttm", imdEndDateTime);
		query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = query.firstRow();
		if(isNull(lastMsrmtDateTime)){
			return null;
		}
		
		return lastMsrmtDateTime;

	}
	
	/**
	 * Returns null unless a measurement exists exactly one interval after the IMD end; otherwise
	 * returns a measurement after latestDateTime whose next interval is missing, the end of a
	 * continuous run.
	 */
	private DateTime futureMeasurements(DateTime latestDateTime) {
		final StringBuilder nextMsrmtQueryString = new StringBuilder();
		nextMsrmtQueryString.append(" FROM Measurement MS  "); 
		nextMsrmtQueryString.append(" WHERE MS.id.measuringComponent = :mc  ");
		nextMsrmtQueryString.append(" AND MS.id.measurementDateTime =  :nextMsrmtDateTime  ");
		final Query<DateTime> nextMsrmtQuery = createQuery(nextMsrmtQueryString.toString(), getClass().getName());
		nextMsrmtQuery.bindEntity("mc", mc);
		TimeInterval secondsPerInterval = mc.getMeasuringComponentType().getSecondsPerInterval();
		// With 900 second intervals and an IMD end of 10:00 this looks for a measurement at 10:15.
		nextMsrmtQuery.bindDateTime("nextMsrmtDateTime", imd.getToDateTime().add(secondsPerInterval));
		nextMsrmtQuery.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");
		
		if (isNull(nextMsrmtQuery.firstRow())) {
			return null;
		}
		
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" FROM Measurement MS  ");
		queryStringBuffer.append(" WHERE MS.id.measuringComponent = :mc  ");
		queryStringBuffer.append(" AND MS.id.measurementDateTime >  :latestMcDateTime  ");
		queryStringBuffer.append(" AND NOT EXISTS (SELECT MS2.id.measurementDateTime   ");
		queryStringBuffer.append(" FROM Measurement MS2 WHERE MS.id.measuringComponent = MS2.id.measuringComponent  ");
		// Date plus SPI steps one interval; 900 seconds is 900 / 86400 of a day, about 0.0104.
		queryStringBuffer.append(" AND MS2.id.measurementDateTime =  MS.id.measurementDateTime + :SPI)  ");

		final Query<DateTime> query = createQuery(queryStringBuffer.toString(), getClass().getName());
		query.bindEntity("mc", mc);
		query.bindDateTime("latestMcDateTime", latestDateTime);
		
		// seconds per interval expressed as a fraction of a day
		query.bindBigDecimal("SPI", roundingHelper.scaleFullValue(FIELD_NAME, new BigDecimal(mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds())).divide(new BigDecimal(SECONDS)));
		// For example, with measurements at 10:15, 10:30 and 10:45 and none at 11:00, the row at
		// 10:45 has no successor and qualifies.
		query.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");
		
		final DateTime lastContinuourMsrmt = query.firstRow();

		return lastContinuourMsrmt;
	}
	
	private BusinessObjectInstance getDeviceCongurationTypeBOinstance(DeviceConfigurationType dvcConfType) {
		long startTime = System.currentTimeMillis();
		// Reads the device configuration type's BO instance keyed by its id; the debug log records
		// the read time.
		BusinessObjectInstance dvcConfTypeBOInstance = BusinessObjectInstance.create(dvcConfType.getBusinessObject());
		dvcConfTypeBOInstance.set(DEVICE_CONFIGURATION_TYPE, dvcConfType.getId().getIdValue());
		dvcConfTypeBOInstance = BusinessObjectDispatcher.read(dvcConfTypeBOInstance);
		long endTime = System.currentTimeMillis();
		if(logger.isDebugEnabled()){
			logger.debug("Reading BO: " + dvcConfTypeBOInstance.getSchemaName() +",  inside UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl (D1-UPDDTSCMC), Reason: To read Device Configuration Type BO. Time taken:  " + (endTime - startTime) + " ms");
		}
		return dvcConfTypeBOInstance;
	}

	private boolean checkSumCheckVEEExceptionType(ExceptionType sumCheckVEEExceptionType) {

		StringBuffer queryHqlTerminate = new StringBuffer();
		queryHqlTerminate.append("FROM VeeException veeException ");
		queryHqlTerminate.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHqlTerminate.append(" AND veeException.exceptionTypeCodeId =:exceptionType ");
		Query<VeeException> queryTerminate = createQuery(queryHqlTerminate.toString(),getClass().getName());
		queryTerminate.bindId("initialMeasurementDataIdStr", imd.getId());
		queryTerminate.bindEntity("exceptionType", sumCheckVEEExceptionType);
		queryTerminate.addResult("veeExceptionId", "veeExceptionId");

		// True when at least one VEE exception of the given type is recorded against this IMD.
		if(queryTerminate.listSize() > 0){
			return true;
		}
		return false;

	}
	
	/**
	 * Walks back from the from date time over consecutive estimated measurements and returns the
	 * date time of the first non-estimated one; if every row is estimated, the oldest row's date
	 * time; with no rows, null.
	 */
	private DateTime priorImmediateEstimatedMsrmt(MeasuringComponent mcEntity, DateTime fromDateTime, DateTime maxEstimationIgnoreDate) {

		DateTime priorDateTime = null;
		// Conditions are compared as integers here, with both bounds exclusive, unlike the
		// inclusive range in the existence queries.
		BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
		BigInteger topRangeForEstimationInt = new BigInteger(getTopRangeForEstimation());

		final StringBuffer estQueryHql = new StringBuffer();
		estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		estQueryHql.append(" AND msrmt.id.measurementDateTime <= :fromDateTime ");
		if (notNull(maxEstimationIgnoreDate)){
			estQueryHql.append(" AND msrmt.id.measurementDateTime  >=  :maxEstimationIgnoreDate   ");
		}
		estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");

		final Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());

		estQuery.bindEntity("measuringComponentId", mcEntity);
		estQuery.bindDateTime("fromDateTime", fromDateTime);
		if(notNull(maxEstimationIgnoreDate)){
			estQuery.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
		}
		estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		estQuery.addResult("priorMsrmtDttm", "msrmt.id.measurementDateTime");
		estQuery.addResult("priorMsrmtCondition", "msrmt.measurementCondition");
		// Descending order makes the walk start at the from date time and move back.
		estQuery.orderBy("priorMsrmtDttm",-1);

		final QueryIterator<QueryResultRow> queryIterator = estQuery.iterate();
		Boolean isFirstPriorMsrmt = true;
		try{
			while (queryIterator.hasNext()) {

				final QueryResultRow row = queryIterator.nextRow();
				priorDateTime = row.getDateTime("priorMsrmtDttm");
				BigInteger priorMsrmtConditionInt = new BigInteger (row.getString("priorMsrmtCondition"));

				// For example from 10:00 with rows at 10:00 and 09:45 estimated and 09:30 regular,
				// the result is 09:30.
				if (priorMsrmtConditionInt.compareTo(bottomRangeForEstimationInt)> 0 &&
						priorMsrmtConditionInt.compareTo(topRangeForEstimationInt) < 0){

					isFirstPriorMsrmt = false;
					continue;

				} else if (isFirstPriorMsrmt && fromDateTime.compareTo(priorDateTime) == 0) {

					// A first row exactly at the from date time that is not estimated returns the
					// from date time.
					priorDateTime = fromDateTime;

				}

				break;
			}

		} finally{

			if(notNull(queryIterator)){
				queryIterator.close();
			}

		}

		return priorDateTime;
	}
	
	/**
	 * Walks forward from the to date time, bounded by the MC's stored most recent date time when
	 * given, and returns where the run of estimated measurements after the IMD ends, or null when
	 * no rows are found.
	 */
	private DateTime subsequentEstimatedMsrmt(MeasuringComponent mcEntity, DateTime toDateTime, DateTime mostRecentMeasurmentDateTimeExisting, boolean isInitiatingMC) {

		DateTime subsequentEstimatedMsrmtDateTime = null;
		BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
		BigInteger topRangeForEstimationInt = new BigInteger(getTopRangeForEstimation());
		IntervalScalarLookup intervalScalarLookup = mcEntity.getMeasuringComponentType().getIntervalScalar();
		TimeInterval spi = mcEntity.getMeasuringComponentType().getSecondsPerInterval();
		final StringBuffer estQueryHql = new StringBuffer();
		estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		estQueryHql.append(" AND msrmt.id.measurementDateTime > :toDateTime ");
		if (notNull(mostRecentMeasurmentDateTimeExisting)){
			estQueryHql.append(" AND msrmt.id.measurementDateTime  <=  :mostRecentMsrmtDateTime ");
		}
		estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");

		final Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());

		estQuery.bindEntity("measuringComponentId", mcEntity);
		estQuery.bindDateTime("toDateTime", toDateTime);
		if(notNull(mostRecentMeasurmentDateTimeExisting)){
			estQuery.bindDateTime("mostRecentMsrmtDateTime", mostRecentMeasurmentDateTimeExisting);
		}
		estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		estQuery.addResult("subsequentMsrmtDttm", "msrmt.id.measurementDateTime");
		estQuery.addResult("subsequentMsrmtCondition", "msrmt.measurementCondition");
		// Ascending order so the first row is the one right after the IMD end.
		estQuery.orderBy("subsequentMsrmtDttm",1);

		final QueryIterator<QueryResultRow> queryIterator = estQuery.iterate();
		Boolean isFirstSubsequentMsrmt = true;
		try{
			while (queryIterator.hasNext()) {

				final QueryResultRow row = queryIterator.nextRow();
				DateTime subsequentDateTime = row.getDateTime("subsequentMsrmtDttm");
				BigInteger subsequentMsrmtConditionInt = new BigInteger (row.getString("subsequentMsrmtCondition"));

				if (subsequentMsrmtConditionInt.compareTo(bottomRangeForEstimationInt)> 0 &&
						subsequentMsrmtConditionInt.compareTo(topRangeForEstimationInt) < 0){
					// Each estimated row moves the result forward; if only estimated rows follow,
					// the last one is returned.
					subsequentEstimatedMsrmtDateTime = subsequentDateTime;
					isFirstSubsequentMsrmt = false;
					continue;

				} else if (isFirstSubsequentMsrmt ) {
					if(intervalScalarLookup.isScalar()){
						// For the IMD's own scalar MC, a non-estimated first row means nothing
						// beyond the IMD needs syncing.
						if (isInitiatingMC){
							// If MC on which IMD was received is same as current MC then set IMD END DTTM
							return toDateTime;
						} else {
							//If a measurement exists at the IMD to date time use the IMD to date time,
							//otherwise use the date time of this subsequent measurement.
							Measurement measurementOnIMDtoDttm = (Measurement)(new Measurement_Id(mcEntity, toDateTime)).getEntity();
							// For a related scalar MC, a measurement at the IMD end keeps the IMD
							// end; otherwise the first later measurement's date time is used.
							if (notNull(measurementOnIMDtoDttm)){
								return toDateTime;
							} else {
								return subsequentDateTime;
							}
						}
					} else if (intervalScalarLookup.isInterval() && subsequentDateTime.compareTo(toDateTime.add(spi)) == 0){
						// For interval MCs, a non-estimated reading in the very next interval ends
						// the range at the IMD end, for example 10:15 after an end of 10:00.
						return toDateTime;
					}
				} 
				// For interval MCs the result is the interval before the first non-estimated row:
				// with rows at 10:15 and 10:30 estimated and 10:45 regular this gives 10:30, and a
				// first regular row at 11:00 gives 10:45.
				if(intervalScalarLookup.isInterval()){
					subsequentEstimatedMsrmtDateTime = subsequentDateTime.subtract(spi);
				}
				break;
			}

		} finally{

			if(notNull(queryIterator)){
				queryIterator.close();
			}

		}

		return subsequentEstimatedMsrmtDateTime;
	}
	
	/**
	 * True when the MC has any usable measurement after the reference date time, which marks the
	 * IMD as backdated.
	 */
	private boolean checkIfBackDated(MeasuringComponent mcEntity, DateTime referenceDateTime) {
		
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime > :referenceDateTime  ");
		queryHql.append(" AND msrmt.useMeasurement != :doNotUse");

		Query<DateTime> query = createQuery(queryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
		query.bindEntity("measuringComponentId", mcEntity);
		query.bindDateTime("referenceDateTime", referenceDateTime);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");

		if (isNull(query.firstRow())) {
			return false;
		} else {
			return true;
		}
	}

}
