/*
 * Runs when an initial measurement data (IMD) record enters a status. It derives the measuring
 * component's latest, most recent and most recent non-estimated measurement date/times, and
 * optionally its latest reading value and condition, then writes them either by DTO or through the
 * measuring component page service. It then ends or trims open outage and estimation suppression
 * activities, passes the IMD to export and CET logging helpers when capture switches are on, and
 * may create or extend re-estimation and gap consumption sync activities for related measuring
 * components. Helpers share state through fields set in invoke, so their call order matters.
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
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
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
import com.norritec.base.domain.batch.batchControl.BatchControl;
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
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl_Id;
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
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ConsumptionReferenceMCRetriever;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.GetNumericExpectedHoursBetweenMeasurements;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsInputData;
import com.norritec.d1.domain.intervalDataExtract.routines.LogHistoricalCETs;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataLog;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.HistoricalIMDDataExtractHelper;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurement.routines.HistoricalMeasurementDataExtractHelper;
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
 * Holds per-invocation state in instance fields. setBusinessObject and setBusinessObjectKey must
 * be called before invoke, which does nothing unless both are non-null. Most private helpers read
 * imd and mc from fields, so they are only valid after invoke has assigned them.
 */
public class UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl extends UpdateLatestDateTimeOnMeasuringComponentAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot{

	@Override
	public int getNumberofRecordsProcessed() {
		return recordsTotal;
	}
	
	/**
	 * Key of the IMD ID both in the BO instance key read by invoke and in the IMD page header
	 * built in populateActivityAndUpdateIMD.
	 */
	private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";	
	private static final Logger logger = LoggerFactory     
			.getLogger(UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl.class);
	
	/**
	 * Field name handed to the rounding helper when the seconds-per-interval value is scaled in
	 * futureMeasurements.
	 */
	private static final String FIELD_NAME = "MSRMT_VAL";
	private static final String DEVICE_CONFIGURATION_TYPE = "deviceConfigurationType";
	private static final String KEEP_CONSUMPTION_REF_MC_IN_SYNC="keepConsumptionReferenceMCInSync";
	/**
	 * Element names in activity BO schemas and post-VEE XML. In the code below, r holds an
	 * interval's reading value, rc its reading condition and fc the condition compared with the
	 * Regular and Outage ranges.
	 */
	private static final String BO ="bo";
	private static final String R_NODE ="r";
	private static final String RC_NODE="rc";
	private static final String FC_NODE ="fc";
	private static final String CONSUMPTION_REF_MC="consumptionReferenceMeasuringComponent";
	private static final String ACTIVITY_START_DATE_TIME_NODE ="startDateTime";
	/**
	 * Group name used three ways: in the schema check of an activity BO, when reading an
	 * activity's initiating IMD list through the BO instance, and when parsing an activity's raw
	 * data area in createReEstimationOrGapConsumptionActivityForEachMC.
	 */
	private static final String INITIALTING_IMDS="initiatingIMDs";
	private static final String INITIATING_IMD_LIST="initiatingIMDList";
	private static final String INITIATING_IMD="initiatingIMD";
	private static final String ACTIVITY_TYPE="activityType";
	private static final String ACTIVITY_ID="activityId";
	private static final String SUM_CHECK_VEE_EXCEPTION_TYPE="sumCheckVEEExceptionType";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME="mostRecentMeasurementDateTime";
	    /**
	     * Service read and changed by updateLatestAndMostRecentOnMCFromPageMaint when the MC
	     * update must go through page maintenance.
	     */
	    private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";    
    
	    /**
	     * Schema field whose presence on the MC's BO decides whether the non-estimated date/time,
	     * and with it the parsed post-VEE groups, is determined at all.
	     */
	    private static final String MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME="mostRecentNonEstimatedReadDateTime";
        private static final String POST_VEE_GROUP = "postVEE";
        private static final String MSRMT_GROUP = "msrs";
        /**
         * Master configuration BO whose data area checkWidespreadOutage parses for the widespread
         * outage flag.
         */
        private static final String MDM_MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
        private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP="estimationEligibilityForWidespreadOutages";
        private static final String CHECK_WIDESPREAD_OUTAGE="checkWidespreadOutage";
        /**
         * Feature configuration option type read by isNumberOfHoursInPastConfiguredInFC; only the
         * first option value of this type is looked at.
         */
        private static final String OPTION_TYPE = "D1HR";        
        private static final String ENABLE_EXTENDED_RECONCILIATION="enableExtendedReconciliation";
        private static final String SYNC_START_DTTM="syncStartDateTime";
        private static final String SYNC_END_DTTM="syncEndDateTime";
        /**
         * Status value written onto an outage activity when the IMD's final condition falls in the
         * Regular range.
         */
        private static final String ENDED="ENDED";
        /**
         * Seconds in a day, used to express the seconds-per-interval as a fraction of a day in
         * futureMeasurements.
         */
        private static final int SECONDS = 86400;
        private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
        private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	
	/**
	 * Returned by getNumberofRecordsProcessed.
	 */
	private int recordsTotal = 0;
	private BusinessObject businessObject;
	private BusinessObjectInstanceKey businessObjectInstanceKey;
	private DeviceConfiguration dvcConfig;
	/**
	 * The IMD being processed and its measuring component, both assigned at the start of invoke
	 * and read by nearly every helper.
	 */
	private InitialMeasurementData imd;
	private MeasuringComponent mc;
	/**
	 * Used only to scale the seconds-per-interval value in futureMeasurements.
	 */
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();	
	/**
	 * Parsed post-VEE groups of the IMD, assigned only by
	 * determineMostRecentNonEstimatedMsrmtDttm; they stay null when that method is not run or
	 * fails to parse, and determineImdLastIntervalReadingFields then finds nothing to read.
	 */
	private Element postVEEGroup = null;
	private Element postVEEMsrmtGroup = null;  
	/**
	 * Overwritten by every retrieveMostRecentMsrmtDateTime call with the value stored on the
	 * measuring component; determineMostRecentMsrmtReadingFields compares it with the IMD To
	 * Date/Time, so it must run after those calls.
	 */
	private DateTime previousMostRecentMsrmtDttm = null; 	
	/**
	 * Reading value and condition currently stored on the measuring component, loaded in
	 * determineMostRecentMsrmtReadingFields for comparison with the IMD's last interval.
	 */
	private BigDecimal mostRecentMsrmtReadingValue = null;
	private String mostRecentMsrmtReadingCondition = null;	
	/**
	 * Reading value and condition of the IMD's last post-VEE interval; each stays null when its
	 * element is missing or blank, and a null one is left untouched on the MC by the update
	 * methods.
	 */
	private BigDecimal readingValuePostVeeLastInterval = null;
	private String readingConditionPostVeeLastInterval = null;
	/**
	 * Set only by determineMostRecentMsrmtReadingFields; if Maintain Most Recent Reading is not Y
	 * it stays false and both update methods leave the reading fields alone.
	 */
	private boolean isUpdateMostRecentMsrmtReadingFields = false;
		
    /**
     * Export-through date/time and control ID of the measurement export control, filled from
     * getControlRecordInfo. When no control row is found they keep their earlier values, initially
     * null, and the blank check on the control ID skips the historical extract.
     */
    private DateTime lastExtractDateTime;
    private String  controlIdStr;     
	private BatchControl historicalBatchControl;		
    /**
     * Same pair for the IMD export control, used by the IMD capture step of invoke.
     */
    private DateTime lastExtractDateTimeIMD;
    private String  controlIdStrIMD;
	private BatchControl historicalBatchControlIMD;
	
	/**
	 * Wrappers placed around BO data area text so that a fragment holding several sibling elements
	 * parses as a single-rooted document.
	 */
	private static final String ROOT_END="</root>";
	private static final String ROOT="<root>";
	
	/** BusinessObjectEnterStatusAlgorithmSpot interface implementation */
	public BusinessObjectStatusCode getNextStatus() {
		// Reports no next status; together with getUseDefaultNextStatus returning false, this
		// algorithm does not choose a transition.
		return null;
	}
	
	/** BusinessObjectEnterStatusAlgorithmSpot interface implementation */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}
	
	/** BusinessObjectEnterStatusAlgorithmSpot interface implementation */
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/** BusinessObjectEnterStatusAlgorithmSpot interface implementation */
	public void setBusinessObject(BusinessObject businessObject) {
		// Stored for invoke, which skips all work when this or the key is null.
		this.businessObject = businessObject;
	}

	/** BusinessObjectEnterStatusAlgorithmSpot interface implementation */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		// The key supplies the IMD ID under initialMeasurementDataId, both in invoke and when the
		// IMD page is read in populateActivityAndUpdateIMD.
		this.businessObjectInstanceKey = boInstanceKey;
	}

	/** BusinessObjectEnterStatusAlgorithmSpot interface implementation */
	public void invoke() {
		List<SQLResultRow> openOutageActlist =null;
    	ServicePointD1_Id servicePointId=null;
    	List<SQLResultRow> openEstSuppActivityList=null; 
		// Inclusive bounds of the Regular condition range, parsed from soft parameters; a post-VEE
		// final condition within them ends an outage activity rather than only setting its end
		// date/time.
		BigDecimal conditionBottomRangeForRegular  = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular = new  BigDecimal(getConditionTopRangeForRegular());
		BigDecimal msrmtFinalCond=null;
		String measurementFinalCondition =null;
		DateTime mostRecentMeasurmentDateTimeExisting =null;
		
		if (logger.isDebugEnabled()) {
			logger.debug("In invoke of UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl");
		}
		long startTime = System.currentTimeMillis();
		if (businessObject != null && businessObjectInstanceKey != null) {			
						
			/** Read BusinessObjecInstance  **/ 	
			imd = (InitialMeasurementData) new InitialMeasurementData_Id(businessObjectInstanceKey.getString(INITIAL_MEASUREMENT_DATA_ID)).getEntity();
			/** Retrieve Measuring Component from IMD **/ 	
			mc = imd.fetchMeasuringComponent();
			// Computed before the most recent values because getLatestMsrmtDateTime reads the
			// stored latest date/time of mc, which has just been assigned, and may query forward
			// measurements from the IMD From Date/Time.
			DateTime latestDateTime =  getLatestMsrmtDateTime();
			
			// The MC's BO schema is checked so that the most recent and non-estimated values are
			// only derived when that BO actually defines the corresponding fields.
			BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(mc.getBusinessObject().getId().getIdValue()); 
			if (notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
				// Called with false, this keeps the stored value when there is one, so it captures
				// the most recent date/time as it was before this IMD; processReEstimation later
				// uses it to judge back-dating and bound the sync end.
				mostRecentMeasurmentDateTimeExisting =  retrieveMostRecentMsrmtDateTime(false);
			}
			DateTime mostRecentNonEstimatedMeasurmentDateTime = null;				
			if (notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME))) {	
				// Besides the date/time, this parses the IMD's post-VEE data into postVEEGroup and
				// postVEEMsrmtGroup, which the reading-field step and the outage condition check
				// below depend on.
				mostRecentNonEstimatedMeasurmentDateTime = determineMostRecentNonEstimatedMsrmtDttm(); 	
			}
			// Called with true, a stored value earlier than the IMD To Date/Time may be advanced
			// to the latest usable measurement inside the IMD period; this call also resets
			// previousMostRecentMsrmtDttm to the stored value.
			DateTime mostRecentMeasurmentDateTimeNew =   retrieveMostRecentMsrmtDateTime(true);
			
			//Determine the most recent measurement reading fields, if Maintain Most Recent Reading? set to Y
			if (!isBlankOrNull(getMaintainMostRecentReading()) && getMaintainMostRecentReading().equalsIgnoreCase("Y")) {
				determineMostRecentMsrmtReadingFields();
			}
           //Check if the D1-UPDDTSCMC algorithm is invoked from Measuring Component maintenance.
			//If Yes - we have to update the corresponding fields using Service call.
			//Else use DTO update
			if (isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) || "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())) {
				updateLatestAndMostRecentOnMCFromDTO(latestDateTime, mostRecentMeasurmentDateTimeNew, mostRecentNonEstimatedMeasurmentDateTime);
			} else {               
					updateLatestAndMostRecentOnMCFromPageMaint(latestDateTime, mostRecentMeasurmentDateTimeNew, mostRecentNonEstimatedMeasurmentDateTime);
			}
			//End outage activities if Non Estimated Data is received
			if (notNull(mostRecentNonEstimatedMeasurmentDateTime) && getEndOutageActivityWhenNonEstimatedDataReceived().equals("Y")){
				// dvcConfig is assigned only here, so the CET capture step further down runs only
				// when this outage block ran and found a device configuration.
				dvcConfig=mc.fetchDeviceConfiguration();
				//Step 1: Is there a non final outage activity for this device?
				if (notNull(dvcConfig)) {
					// Non-final outage activities of the configured outage activity type that are
					// related to the device of this configuration.
					openOutageActlist =retrieveOpenOutageActivitiesList(dvcConfig.getDevice());
					if (notNull (openOutageActlist) && !(openOutageActlist.isEmpty())) {
						for (SQLResultRow outageActivityRow: openOutageActlist) {
							/* 1A: Yes, for each existing activity in this list:
							end the activity using the From Date Time of the IMD being processed as end date/time. */
							String activityId=outageActivityRow.getString("D1_ACTIVITY_ID");
							DateTime actStartDateTime = outageActivityRow.getDateTime("START_DTTM");
							/**  Process only the activities which started earlier than the IMD From Date Time */
							if((actStartDateTime.compareTo(imd.getFromDateTime()))<0){
								//If the Final Condition from the estimation is “Regular”
								if(notNull(postVEEGroup.element("ccond"))) {
									measurementFinalCondition=postVEEGroup.elementText("ccond");
									msrmtFinalCond=new BigDecimal(measurementFinalCondition);
									//Set the D1 Activity End Date/Time of the existing activity to the From Date/Time of this Initial Measurement Data,
									//set the status of the activity to ‘ENDED’ 
									if(msrmtFinalCond.compareTo(conditionBottomRangeForRegular)>=0 && msrmtFinalCond.compareTo(conditionTopRangeForRegular)<=0){
										updateActivityEndDateTimeAndStatusUsingDTO(activityId,imd.getFromDateTime());
									} else{
										// Set the D1 Activity End Date/Time of the existing activity to the From Date/Time of this Initial Measurement Data.
										updateActivityEndDateTimeUsingDTO(activityId,imd.getFromDateTime());
									}
								} else{
									// Set the D1 Activity End Date/Time of the existing activity to the From Date/Time of this Initial Measurement Data.
									updateActivityEndDateTimeUsingDTO(activityId,imd.getFromDateTime());
								}
							}
						}						 
					}
					
					 // Step 2:Get Control Parameter Estimation Eligibility for Widespread Outages to check if it is set, if yes, get Service Point of the D1 Device based on Device Configuration (as on process date time).
					if(checkWidespreadOutage()){
						// With a null date argument, the installation event found here supplies
						// the service point; without one, suppression activities are not touched.
						InstallEvent installEvent = dvcConfig.retrieveCurrentInstallationInformation(null);
						if(notNull(installEvent)) {
							servicePointId = installEvent.getServicePoint().getId();  
							// Step 3: If the Data Source on the IMD is not generated by reconciliation, look for non final estimation suppression activities
							 //If the End Date/Time of such an activity is after the Process Date/Time, set End Date/Time to the Process Date/Time and keep the status of the Activity.			
							DataSrcLookup dataSourceLookup=imd.getDataSource();
							// Suppression activities are trimmed unless the IMD's data source
							// lookup says it was generated by reconciliation; a missing or blank
							// data source counts as not generated by it.
							if(isNull(dataSourceLookup) || dataSourceLookup.isBlankLookupValue() ||!dataSourceLookup.isGeneratedByReconciliation()){
								openEstSuppActivityList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
								if (notNull (openEstSuppActivityList) && !(openEstSuppActivityList.isEmpty())) {   
									for (SQLResultRow estSuppActivityRow:openEstSuppActivityList) {
										String activityId=estSuppActivityRow.getString("D1_ACTIVITY_ID");
										DateTime activityEndDateTime = estSuppActivityRow.getDateTime("END_DTTM");		
										// Only an end date/time later than the process date/time
										// is pulled back to it; the activity's status stays as it
										// is.
										if(activityEndDateTime.compareTo(getProcessDateTime()) >0 ){
											updateActivityEndDateTimeUsingDTO(activityId,getProcessDateTime());
										}
									}																			
								}
							}							
						}
					}
				}				   			
			}
			
			// Trigger data Export Algorithm for Measurement.
			Bool captureDataChange = getCaptureDataChange();
			// When measurement data change capture is on, the measurement export control and
			// historical batch control decide whether this IMD's measurements are logged for
			// historical extract.
			if (captureDataChange != null && captureDataChange.isTrue()) {

				// Export control attached to the measurement maintenance object; a missing control
				// leaves controlIdStr unchanged and the extract is skipped.
				QueryResultRow resultRow = getControlRecordInfo(new MaintenanceObject_Id("D1-MSRMT"));
				
				if(resultRow!=null)
				{
					lastExtractDateTime=resultRow.getDateTime("F1_EXPORT_THRU_DTTM");
					controlIdStr=((DataExportControl_Id)resultRow.get("F1_DATA_EXPORT_CD")).getIdValue();
				}
					
				historicalBatchControl = getHistoricalBatchControl();
				// Both a control ID and a historical batch control are required; either one
				// missing skips the measurement extract without an error.
				if (!isBlankOrNull(controlIdStr) && historicalBatchControl!=null )
				{
					HistoricalMeasurementDataExtractHelper helper = HistoricalMeasurementDataExtractHelper.Factory.newInstance();
					helper.processHistoricalMeasurementChange(imd, lastExtractDateTime,historicalBatchControl);
				}	
			}
			
			// Trigger data Export Algorithm for IMD.
			Bool captureIMDDataChange = getCaptureIMDDataChange();
			
			// Same flow as above, for the IMD export control and the historical IMD batch control.
			if (captureIMDDataChange != null && captureIMDDataChange.isTrue()) {

				QueryResultRow resultRow = getControlRecordInfo(new MaintenanceObject_Id("D1-IMD"));
				
				if(resultRow!=null)
				{
					lastExtractDateTimeIMD=resultRow.getDateTime("F1_EXPORT_THRU_DTTM");
					controlIdStrIMD=((DataExportControl_Id)resultRow.get("F1_DATA_EXPORT_CD")).getIdValue();
				}
					
				historicalBatchControlIMD = getHistoricalIMDBatchControl();
				
				if (!isBlankOrNull(controlIdStrIMD) && historicalBatchControlIMD!=null )
				{
					HistoricalIMDDataExtractHelper helper = HistoricalIMDDataExtractHelper.Factory.newInstance();
					helper.processHistoricalIMDChange(imd, lastExtractDateTimeIMD,historicalBatchControlIMD);
				}	
			}
			
			// Triggering of CET Component for CET Data Changes (To Insert Into F1_GEN_PROC )		
			Bool captureCETDataChange = getCaptureCETDataChange();
			
			// Needs dvcConfig, which is only set when the outage block above ran, so CET logging
			// does not happen for IMDs that did not go through that block.
			if (captureCETDataChange != null && captureCETDataChange.isTrue() && dvcConfig!= null ) {
			
				RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData = RetrieveAdditionalDetailsInputData.Factory.newInstance();
				
				retrieveAdditionalDetailsInputData.setImd(imd);
				retrieveAdditionalDetailsInputData.setImdFromDateTime(imd.getFromDateTime());
				retrieveAdditionalDetailsInputData.setImdToDateTime(imd.getToDateTime());
				retrieveAdditionalDetailsInputData.setMeasuringComponent(mc);
				retrieveAdditionalDetailsInputData.setDevice(dvcConfig.getDevice());
				
				// Installation as of the IMD To Date/Time gives the service point; with none, no
				// CET entries are logged.
				InstallEvent ie = dvcConfig.retrieveCurrentInstallationInformation(imd.getToDateTime());
				
				if(notNull(ie))
				{
					retrieveAdditionalDetailsInputData.setServicePoint(ie.getServicePoint());
                	LogHistoricalCETs logHistoricalCETs = LogHistoricalCETs.Factory.newInstance();              
                	logger.info("Calling LogHistoricalCETs component from UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl to insert into F1_GEN_PROC");
                	logHistoricalCETs.logHistoricalCETs(retrieveAdditionalDetailsInputData);
				}
				
			}		
			
				//NOTE:  Customer can configure whether they want to use the consumption sync functionality or not
	            if (isBlankOrNull(getConsumptionSyncEnabled()) || getConsumptionSyncEnabled().equalsIgnoreCase("Y")) {				                
	                logger.debug("UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl: invoke() - EXECUTING reestimation/consumption sync.");
	    			//Check Disable Reestimation (N) Or  FromDatetime not null 	
	    			DisableReEstimateLookup disableReEstimateLookup=imd.retrieveDisableReEstimate();
			
	    			// Re-estimation runs only when it is not disabled (no lookup counts as not
	    			// disabled) and the IMD has a From Date/Time.
	    			if((isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()) && notNull(imd.getFromDateTime())) {
	    				// Passes the pre-IMD most recent date/time captured earlier, not the
	    				// updated one, so back-dating is judged against the MC's state before this
	    				// IMD.
	    				processReEstimation(mostRecentMeasurmentDateTimeExisting);
	    			}			
	            } else {
	                logger.debug("UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl: invoke() - SKIPPING reestimation/consumption sync.");
	                return;
	            }

			long endTime = System.currentTimeMillis();
			if (logger.isDebugEnabled()) {
				logger.debug("Process End for UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl (D1-UPDDTSCMC): Time taken:  "+ (endTime - startTime) + " ms");
			}

		}  //end of if business Object is not null
		
	}   //end of invoke	
	
	// to extract the Data Export Control Details
	private QueryResultRow getControlRecordInfo(final MaintenanceObject_Id moId) {
		// Returns the first data export control row for the given maintenance object with its
		// export-through date/time and ID, or null when none exists; any further controls for the
		// same object are ignored.
		final StringBuilder queryString = new StringBuilder();
		queryString.append("from DataExportControl DEC ");
		queryString.append("where DEC.maintenanceObject = :mo ");
		
		Query<QueryResultRow> query = createQuery(queryString.toString(), getClass().getName());
		query.bindId("mo", moId);
		
		query.addResult("F1_EXPORT_THRU_DTTM", "DEC.exportThroughDateTime");
		query.addResult("F1_DATA_EXPORT_CD", "DEC.id");
		List<QueryResultRow> list = query.list();
		if (list.size() > 0) {
			final QueryResultRow row = query.firstRow();
			return row;
		} else {
			return null;
		}
	}
	
	//Check widespread outage is set
		private boolean checkWidespreadOutage(){
			// Returns true only when the master configuration exists, parses, and its widespread
			// outage group has non-blank text in checkWidespreadOutage; a missing configuration,
			// missing group, blank value or any exception yields false.
			boolean checkWidespreadOutageFlag=false;
			try{
				MasterConfiguration mdmMasterConfig=null;
				    mdmMasterConfig =(MasterConfiguration)new MasterConfiguration_Id(new BusinessObject_Id(MDM_MASTER_CONFIG_BO_NAME)).getEntity();
				    if (isNull(mdmMasterConfig)){
					 return checkWidespreadOutageFlag;
				    }
	            String resultXML = mdmMasterConfig.getMasterConfigData();
				// The data area is wrapped in a temporary root so that its top-level groups can be
				// looked up as children of one root element.
				resultXML = "<tempRoot>" + resultXML + "</tempRoot>";		  				
				Document doc = Dom4JHelper.parseText(resultXML);
				Element estimationEligibilityGroup = doc.getRootElement().element(EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);
				if (notNull(estimationEligibilityGroup) && notBlank(estimationEligibilityGroup.elementText(CHECK_WIDESPREAD_OUTAGE))){ 
					checkWidespreadOutageFlag=true;
				}
				return checkWidespreadOutageFlag;				 	
			} catch(Exception e){
				return checkWidespreadOutageFlag;	
			}
		}
		
		//update activity status to ENDED and End Date/Time.
		private void updateActivityEndDateTimeAndStatusUsingDTO(String activity, DateTime activityEndDateTime){			
			// Loads the activity, changes the DTO and sets it back, which writes both the end
			// date/time and the ENDED status to the activity.
			Activity activityEntity = (Activity) new Activity_Id(activity).getEntity();
			Activity_DTO activityDTO = activityEntity.getDTO();
			activityDTO.setEndDateTime(activityEndDateTime);
			activityDTO.setStatus(ENDED);
			activityEntity.setDTO(activityDTO);			
		}
		//update End Date/Time			
		private void updateActivityEndDateTimeUsingDTO(String activity, DateTime activityEndDateTime){			
			// Same DTO pattern, changing only the end date/time and leaving the status as it is.
			Activity activityEntity = (Activity) new Activity_Id(activity).getEntity();
			Activity_DTO activityDTO = activityEntity.getDTO();    			 			
			activityDTO.setEndDateTime(activityEndDateTime);
			activityEntity.setDTO(activityDTO);						
		}
		
		/*
		Retrieve non final estimation suppression activities to get Activity ID , Activity Start and End Date Time
		*/    
	private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId){
		// Lists activities of the configured estimation suppression activity type whose BO status
		// condition is not the excluded one and that are related to the given service point,
		// returning their ID, start and end date/times.
		StringBuilder queryStringBuilder = new StringBuilder();    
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
		List<SQLResultRow> result=null;
		try{
			statement = createPreparedStatement(queryStringBuilder.toString(), CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			statement.bindId("ActivityTypeBOFromSoftParameter", new BusinessObject_Id (getEstimationSuppressionActivityTypeBO()));
			statement.bindId("currentServicePointId", (StringId)servicePointId);	
			result=statement.list();
		} finally {                 
			if (notNull(statement)) {   
				statement.close();  
			}   
		}   
		return result;
	}
	
	
	
    /*
    Retrieve non final outage activities of the device to get Activity ID , Activity Start and End Date Time
    */    
	private List<SQLResultRow> retrieveOpenOutageActivitiesList(Device device){
		// Same query shape as the suppression query, but for the configured outage activity type
		// and activities related to the given device.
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
		List<SQLResultRow> result=null;
		try{
			statement = createPreparedStatement(queryStringBuilder.toString(), CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			statement.bindId("OutageActivityTypeBOFromSoftParameter", new BusinessObject_Id (getOutageActivityTypeBusinessObject()));
			statement.bindId("deviceId", device.getId());	
			result=statement.list();
		} finally {                 
			if (notNull(statement)) {   
				statement.close();  
			}   
		}   
		return result;
	}
	
	/**
	 * <p>determine the Most Recent Non Estimated Msrmt DateTime for the MeasuringComponent 
	 * if this is not the current most recent non estimated per measuring component </p>
	 */	
	
	private DateTime determineMostRecentNonEstimatedMsrmtDttm() {
		// Parses the IMD's post-VEE data. A parse failure is logged and yields null, leaving
		// postVEEGroup and postVEEMsrmtGroup unassigned.
		Document postVEEBoDataAreaDocument =null;
		try {
			postVEEBoDataAreaDocument = Dom4JHelper.parseText(ROOT+imd.getPostVeeBOData()+ROOT_END);
		} catch (DocumentException e) {
				logger.error(" DocumentException while reading IMD Post VEE"+e.getMessage());
				return null;
		}
		// Stored on fields because the outage condition check in invoke and
		// determineImdLastIntervalReadingFields read these same groups later.
		postVEEGroup=postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
		postVEEMsrmtGroup=postVEEGroup.element(MSRMT_GROUP);
		DateTime mostRecentNonEstimatedDateTime =null;
		mostRecentNonEstimatedDateTime = mc.getMostRecentNonEstimatedMeasurementDateTime();
		// With no measurement list in the post-VEE data, the stored non-estimated date/time is
		// returned unchanged.
		if (isNull(postVEEMsrmtGroup) || isNull(postVEEMsrmtGroup.elements())) { 
			return mostRecentNonEstimatedDateTime;
		}
		List<Element> measurementList = postVEEMsrmtGroup.elements();
		// Nothing in this IMD can move the value forward when its To Date/Time is at or before the
		// stored value, so the stored value is returned without scanning.
		if (notNull(mostRecentNonEstimatedDateTime) && imd.getToDateTime().compareTo(mostRecentNonEstimatedDateTime) <= 0) {
			return mostRecentNonEstimatedDateTime;		
		}					
		// The interval date/time is advanced by the seconds-per-interval before each element is
		// checked, so element n stands for From + n × SPI. With From 00:00 and 900 s intervals,
		// elements map to 00:15, 00:30, 00:45 and so on.
		DateTime currentIntervalDateTime = imd.getFromDateTime(); 						
		BigDecimal msrmtConditionValue;
		BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
		BigDecimal conditionTopRangeForOutage =  new BigDecimal(getConditionTopRangeForOutage());
		BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular =  new BigDecimal(getConditionTopRangeForRegular());
		TimeInterval secondsPerInterval ;	
		for (Element measurement : measurementList) {
			secondsPerInterval = mc.getMeasuringComponentType().getSecondsPerInterval();
			currentIntervalDateTime=currentIntervalDateTime.add(secondsPerInterval);
			msrmtConditionValue = new BigDecimal(measurement.elementText (FC_NODE));
			// An interval counts when its final condition is inside the Regular range or the
			// Outage range, both inclusive, and it is later than the current result. E.g. stored
			// 00:20, only the second element Regular → 00:30.
			if (((notNull(msrmtConditionValue) && msrmtConditionValue.compareTo(conditionBottomRangeForRegular) >= 0
				&& msrmtConditionValue.compareTo(conditionTopRangeForRegular)<=0) 
				|| (msrmtConditionValue.compareTo(conditionBottomRangeForOutage) >= 0
				&& msrmtConditionValue.compareTo(conditionTopRangeForOutage)<=0))
				&& (isNull(mostRecentNonEstimatedDateTime)
				|| currentIntervalDateTime.compareTo(mostRecentNonEstimatedDateTime) > 0)) {						
				mostRecentNonEstimatedDateTime = currentIntervalDateTime;														
				}		 					
			}
			return mostRecentNonEstimatedDateTime;
	}
	
	/*   
     * Determines whether the most recent measurement reading value and condition
     * on the measuring component are to be updated from the last interval of
     * this IMD's post VEE data.
     */	
    	private void determineMostRecentMsrmtReadingFields(){
    		    // Decides isUpdateMostRecentMsrmtReadingFields from the reading stored on the MC
    		    // and the IMD's last interval. It must run after the
    		    // retrieveMostRecentMsrmtDateTime calls, which set previousMostRecentMsrmtDttm.
    		    mostRecentMsrmtReadingValue = mc.getMostRecentMeasurementReadingValue();
       	        mostRecentMsrmtReadingCondition = mc.getMostRecentMeasurementReadingCondition();
       	        // Loaded first so the equal-date/time comparison below has the last interval's
       	        // value and condition to compare against.
       	        determineImdLastIntervalReadingFields();
       	        
       	        // An empty reading on the MC (no value, the ZERO constant, or a missing or empty
       	        // condition) sets the update flag without any date/time check.
       	        if (isNull(mostRecentMsrmtReadingValue) || mostRecentMsrmtReadingValue == BigDecimal.ZERO 
       	        		|| isNull(mostRecentMsrmtReadingCondition) || mostRecentMsrmtReadingCondition.isEmpty()){
       	        	isUpdateMostRecentMsrmtReadingFields = true;
   	    			return;
       	        }
 
       		// A stored most recent date/time before the IMD end means the IMD carries newer data,
       		// so its last interval replaces the reading; e.g. stored 10:00, IMD To 12:00 → update.
       		if (previousMostRecentMsrmtDttm.compareTo(imd.getToDateTime()) < 0){
				isUpdateMostRecentMsrmtReadingFields = true;
				return;
			}
       		
       		// When the two coincide, the reading is updated only if the last interval's value or
       		// condition differs from the stored one, e.g. stored 5.2 against 5.4. A stored
       		// date/time after the IMD end leaves the fields unchanged.
       		if (previousMostRecentMsrmtDttm.compareTo(imd.getToDateTime()) == 0){
       			if((notNull(readingValuePostVeeLastInterval) && (mostRecentMsrmtReadingValue.compareTo(readingValuePostVeeLastInterval)) !=0) 
       				|| (notNull(readingConditionPostVeeLastInterval) && (mostRecentMsrmtReadingCondition.compareTo(readingConditionPostVeeLastInterval)) !=0)) {
					isUpdateMostRecentMsrmtReadingFields = true;
					return;
       			}
			}

			isUpdateMostRecentMsrmtReadingFields = false;
			return;
    	}
    	
    	/**
    	 * Reads the reading value and condition of the IMD's last interval from postVEEMsrmtGroup;
    	 * does nothing when that group was never parsed or has no elements.
    	 */
    	private void determineImdLastIntervalReadingFields() {
    		
    		if (isNull(postVEEMsrmtGroup) || isNull(postVEEMsrmtGroup.elements())) { 
    			return;
    		}
    		List<Element> measurementList = postVEEMsrmtGroup.elements();  
    		IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
    		// The interval count comes from the IMD From and To Date/Times and the MC type's
    		// seconds per interval, with DATE_EXCLUSIVE; if it derives 4, the element at index 3
    		// is taken as the last interval.
    		BigInteger numberOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(imd.getFromDateTime(), imd.getToDateTime(), mc.getMeasuringComponentType().getSecondsPerInterval(), IncludeDateLookup.constants.DATE_EXCLUSIVE);
    		Element postVeeMsrmtListLastNode = measurementList.get( (numberOfIntervals.intValue() -1)); 
    		
    		if (notNull(postVeeMsrmtListLastNode)) {
    			Element readingPostVeeLastNode = postVeeMsrmtListLastNode.element(R_NODE);
    			if (notNull(readingPostVeeLastNode) && notBlank(readingPostVeeLastNode.getText()) ) {
    				// Blank or missing reading and condition elements leave the corresponding
    				// field null, and the MC update then keeps its stored value for that field.
    				readingValuePostVeeLastInterval = new BigDecimal (readingPostVeeLastNode.getText());
    			}
    			
    			Element readingConditionPostVeeLastNode = postVeeMsrmtListLastNode.element(RC_NODE);
    			
    			if (notNull(readingConditionPostVeeLastNode) && notBlank(readingConditionPostVeeLastNode.getText())) {  
    				readingConditionPostVeeLastInterval = readingConditionPostVeeLastNode.getText();
    			}				
    		}
    	}
    	
    	/**
    	 * <p>Creates re-estimation or gap consumption sync activities for the consumption reference related measuring components. </p>
    	 */

	private void processReEstimation(DateTime mostRecentMeasurmentDateTimeExisting){
		  		
			//Cancellation check - this takes care of check of measuring component	
			if (isNull(mc.getDeviceConfigurationId())) {
                 return;
			}
			DeviceConfiguration dvcConf = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
			if (isNull(dvcConf)) {
                return;
			}
			DeviceConfigurationType dvcConfType = dvcConf.getDeviceConfigurationType();
			// The device configuration type's BO instance is read once here; the keep-in-sync
			// flag, sum check exception type and extended reconciliation flag all come from it.
			BusinessObjectInstance dvcConfTypeBOInstance = getDeviceCongurationTypeBOinstance(dvcConfType);
			KeepCRMCInSyncLookup keepConsumptionReferenceMCInSyncLookup = (KeepCRMCInSyncLookup) dvcConfTypeBOInstance.getLookup(KEEP_CONSUMPTION_REF_MC_IN_SYNC);
		    // This takes care of check of device configuration type
			if (isNull(keepConsumptionReferenceMCInSyncLookup) || keepConsumptionReferenceMCInSyncLookup.isBlankLookupValue() ||  keepConsumptionReferenceMCInSyncLookup.isNo()) {
				return;
			} 
			ConsumptionReferenceMCRetrieverOutput consumptionReferenceMCRetrieverOutput= ConsumptionReferenceMCRetriever.Factory.newInstance().checkConsumptionReferenceRelationship(mc);
			ConsumptionReferenceRelationshipLookup crRelationshipForMCLookup = consumptionReferenceMCRetrieverOutput.getConsumptionReferenceRelationshipLookup();
			if ( (isNull(crRelationshipForMCLookup) || crRelationshipForMCLookup.isBlankLookupValue() || crRelationshipForMCLookup.isNone()) 
					 || (isNull(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList()) || consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList().isEmpty())){
				return;								
			}  
			
			
			// A secondary MC only triggers activities when the configuration type keeps both
			// primary and secondary MCs in sync.
			if(crRelationshipForMCLookup.isSecondary() && (!keepConsumptionReferenceMCInSyncLookup.isPrimaryAndSecondary())){
		    	   return;
			}
			
			ExceptionType sumCheckVEEExceptionType = (ExceptionType) dvcConfTypeBOInstance.getEntity(SUM_CHECK_VEE_EXCEPTION_TYPE, ExceptionType.class);
			if (notNull(sumCheckVEEExceptionType)){	
				// With a sum check exception type configured, activities are created only when
				// that exception exists on this IMD; with none configured, the check is skipped.
				boolean isSumCheckVEEExceptionTypeRaised = checkSumCheckVEEExceptionType(sumCheckVEEExceptionType);	
				if(!isSumCheckVEEExceptionTypeRaised){
		    		return;
    			}		
			}			
			//Check if ‘Enable Extended Reconciliation’ is set to true
			EnableExtendedReconciliationLookup enableExtendedReconciliationLookup =(EnableExtendedReconciliationLookup) dvcConfTypeBOInstance.getLookup(ENABLE_EXTENDED_RECONCILIATION);   						
			createReEstimationOrGapConsumptionActivityForEachMC(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList(), enableExtendedReconciliationLookup, mostRecentMeasurmentDateTimeExisting);
	    }
	
	/**
	 * Loops over the related MCs. A continue skips only the current related MC, but a
	 * configuration problem or a successful gap consumption sync returns from the method and
	 * leaves the remaining related MCs unprocessed.
	 */
	private void createReEstimationOrGapConsumptionActivityForEachMC(List<MeasuringComponent_Id> relatedMeasuringComponentList, EnableExtendedReconciliationLookup enableExtendedReconciliationLookup, DateTime mostRecentMeasurmentDateTimeExisting){		
		Boolean isSuccess =false;
		boolean isEnableExtendedReconciliationCase = false;
	    BigDecimal maxDaysOfEstimatesToIgnore = null;
   	    // Taken from this MC's type; when that type has none, the first related MC's value found
   	    // is kept for every later iteration as well.
   	    maxDaysOfEstimatesToIgnore = mc.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore();
		
		for (MeasuringComponent_Id relatedMCId : relatedMeasuringComponentList) {				
			MeasuringComponent relatedMCEntity = (MeasuringComponent) relatedMCId.getEntity();
			if (isNull(relatedMCEntity)) {
				continue;
			}
			
            if (isNull(maxDaysOfEstimatesToIgnore)) {
                maxDaysOfEstimatesToIgnore = relatedMCEntity.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore(); 
            }
            DateTime maxEstimationIgnoreDate = null;
            if (notNull(maxDaysOfEstimatesToIgnore)) {
                // The ignore window runs back from the process date/time; with 30 days, an IMD
                // ending more than 30 days before the process date/time is skipped for this
                // related MC.
                maxEstimationIgnoreDate = getProcessDateTime().addDays(-maxDaysOfEstimatesToIgnore.intValue());                
                if (imd.getToDateTime().compareTo(maxEstimationIgnoreDate) < 0){
                    continue;
                }                 
            }
			boolean createReestimationActivity=true;	
			//Try a gap consumption sync activity first if ‘Enable Extended Reconciliation’ indicator is set to Yes
			if(notNull(enableExtendedReconciliationLookup) && enableExtendedReconciliationLookup.isYes()){				
				BusinessObject gapConusmpSyncActivityBO = getGapConsumptionSyncActivityBO();	
				if(isNull(gapConusmpSyncActivityBO)){
					logger.debug("Gap Period Consumption Sync Activity BO  is not  defined");
					//Create MO log with message #11719
					createMoLogEntry(11719,null);
					return;
				}
			    
				BusinessObject activityTypeBO= retrieveActivityTypeBO(gapConusmpSyncActivityBO);
				if(isNull(activityTypeBO)){
					return;		
				}
				ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO,gapConusmpSyncActivityBO);				
				if(isNull(activityTypeCode)){
					return;
				}
				//Create or extend a gap consumption sync activity when the IMD is back dated
				isEnableExtendedReconciliationCase=createGapConsumptionSyncActivity(relatedMCEntity,mostRecentMeasurmentDateTimeExisting, maxEstimationIgnoreDate, gapConusmpSyncActivityBO,activityTypeBO,activityTypeCode);
				
				if(isEnableExtendedReconciliationCase){
					return;
				}			

				// Look for a non final activity of this type on the related measuring component, else on this measuring component
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(),relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(),activityTypeCode);
				if (isNull(existingPendingActivity)) {
					existingPendingActivity = retrieveActivityFromMC(mc.getId(),mc.getBusinessObject().getMaintenanceObject().getId(),activityTypeCode);	
				}
				if (notNull(existingPendingActivity)) {					
					Document activityBoDataAreaDocument =null;
					try {
						// The activity's data area is parsed directly so the sync windows of its
						// initiating IMDs can be compared with this IMD.
						activityBoDataAreaDocument = Dom4JHelper.parseText(ROOT+existingPendingActivity.getBusinessObjectDataArea()+ROOT_END);
					} catch (DocumentException e) {
							logger.warn("Exception while processing Activity's BO Data Area");
							return;
					}
					Element activityBoDataAreaDocumentRootElement = activityBoDataAreaDocument.getRootElement();		
					List initiatingIMDsList =activityBoDataAreaDocumentRootElement.element(INITIALTING_IMDS).elements();
					Iterator iter = initiatingIMDsList.iterator();
					while(iter.hasNext()) {
											
						Element initiatingIMDListNode = (Element) iter.next();
						DateTime existingSyncStartDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_START_DTTM));
						DateTime existingSyncEndDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_END_DTTM));		
						
						// When this IMD lies within a window already on the activity, nothing is
						// added. E.g. an existing 00:00–06:00 window covers an IMD from 01:00 to
						// 02:00.
						if ((imd.getFromDateTime().compareTo(existingSyncStartDateTime) >=0)  && (imd.getToDateTime().compareTo(existingSyncEndDateTime) <= 0)) {
							//If the window being synced in the current IMD is within the window covered by the activity entry, we should not create a 
							//new Activity or even add an IMD.
							createReestimationActivity =false;
							break;	
						}							
					}
				}
			}
			if (createReestimationActivity) {
				BusinessObject activityBO = null;
				// If the related MC is interval check that an ESTIMATED measurement exists in this window
				// within the threshold of Days of Estimates to Ignore from the process date time.
				if(relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isInterval()){
					if(!isEstimationMeasurmentExistForIntervalRMC(relatedMCEntity,maxEstimationIgnoreDate)){
						continue;
					}
					activityBO = getIntervalReEstimationActivityBO();
					if(isNull(activityBO)){
						logger.debug("Activity BO for Interval Re-Estimation Activity is not  defined");
						//Create MO log with message #11714
						createMoLogEntry(11714,null);
						return;
					}
				}
				// If the related MC is scalar check that an ESTIMATED measurement exists in this window
				// within the threshold of Days of Estimates to Ignore from the process date time.
				if(relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isScalar()){
					if(!isEstimationMeasurmentExistForScalarRMC(relatedMCEntity,maxEstimationIgnoreDate)){
						continue;
					}
					activityBO = getScalarReEstimationActivityBO();
					if(isNull(activityBO)){
						logger.debug("Activity  BO for Scalar Re-Estimation Activity is not  defined");
						//Create MO log with message #11715
						createMoLogEntry(11715,null);
						return;
					}
				}					
				BusinessObject activityTypeBO= retrieveActivityTypeBO(activityBO);
				if(isNull(activityTypeBO)){
					return;		
				}
				
				ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO,activityBO);
				if(isNull(activityTypeCode)){
					return;
				}

				// Check if there is an existing non final re-estimation activity for the same measuring component
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCId,relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(),activityTypeCode);
				// If it exists, add a new item with the IMD being processed to the existing activity
				if(notNull(existingPendingActivity)){
		       		isSuccess = addInitiatingIMDtoActivity(activityBO,activityTypeCode,existingPendingActivity);
		       		if(!isSuccess){
		       			return;		
		       		}
					
				}
				else{
					//Otherwise create a new activity, populate Consumption Reference Measuring Component with the related MC 
					//and the initiating IMD with the IMD that is currently being processed.
					isSuccess = createActivity(activityBO,activityTypeCode,relatedMCId);
					if(!isSuccess){
						return;							
					}
				}					
			}							
		}	  
	}
	
	/**
	 * Returns true only when the IMD is back-dated, its sync window differs from the IMD period,
	 * and adding to or creating the gap activity succeeded; otherwise the caller goes on with
	 * normal re-estimation.
	 */
	private boolean createGapConsumptionSyncActivity(MeasuringComponent relatedMCEntity,
			DateTime mostRecentMeasurmentDateTimeExisting, DateTime maxEstimationIgnoreDate, BusinessObject gapConusmpSyncActivityBO,
			BusinessObject activityTypeBO, ActivityType activityTypeCode) {
		
		Boolean isSuccess =false;
		boolean isEnableExtendedReconciliationCase=false;
		
		//The IMD is back dated if its From Date/Time is earlier than the most recent measurement date on this measuring component
		boolean isBackDated=false;									
		// Back-dating is judged against the pre-IMD most recent date/time when there is one;
		// without it, any usable measurement after the IMD From Date/Time makes the IMD
		// back-dated.
		if (notNull (mostRecentMeasurmentDateTimeExisting)) {
			if (imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTimeExisting)) {
				isBackDated = true;
			}							
		} else {
			isBackDated = checkIfBackDated(mc,imd.getFromDateTime());
		}
		
		if (isBackDated) {
			//Sync start: the earlier of the prior estimated measurements of this MC and the related MC
			DateTime syncStartDateTime = determineSyncStartDateTime(relatedMCEntity, maxEstimationIgnoreDate);
	
			//Sync end: the later of the subsequent estimated measurements of this MC and the related MC
			DateTime syncEndDateTime = determineSyncEndDateTime(relatedMCEntity, mostRecentMeasurmentDateTimeExisting);
				
			//If the sync period is the same as the IMD period, continue processing normally
			if(syncStartDateTime.compareTo(imd.getFromDateTime()) == 0 && syncEndDateTime.compareTo(imd.getToDateTime()) ==0 ) {
				isEnableExtendedReconciliationCase=false;
			}
			else{
						
				// Here only the related MC's activities are searched, unlike the caller's
				// containment check, which also falls back to this MC.
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(),relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(),activityTypeCode);
				// If an existing activity exists, add a new item with the IMD being processed and the sync period
				if (notNull(existingPendingActivity)) {											
					isSuccess = addInitiatingIMDtoActivity(getGapConsumptionSyncActivityBO(),activityTypeCode,existingPendingActivity,syncStartDateTime,syncEndDateTime);		       				       				
		       		if(isSuccess){
		       			isEnableExtendedReconciliationCase=true;			       				
		       		}
				}	
				else{
					// Create a new activity for the sync period
					isSuccess=createActivity(gapConusmpSyncActivityBO,activityTypeCode,relatedMCEntity.getId(),syncStartDateTime,syncEndDateTime);
		       		if(isSuccess){
				        isEnableExtendedReconciliationCase=true;			       				
		       		}
				}
			}					
		}

		return isEnableExtendedReconciliationCase;
	}
	
	/**
	 * The sync start is the earlier of the two prior estimated boundaries, each defaulting to the
	 * IMD From Date/Time. E.g. this MC 08:00, related MC 09:30, IMD From 10:00 → 08:00.
	 */
	private DateTime determineSyncStartDateTime(MeasuringComponent relatedMC, DateTime maxEstimationIgnoreDate){
	    DateTime priorEstimatedMsrmtDttmForCurrentMC = priorImmediateEstimatedMsrmt(mc,imd.getFromDateTime(),maxEstimationIgnoreDate);
	    DateTime priorEstimatedMsrmtDttmForRelatedMC= priorImmediateEstimatedMsrmt(relatedMC,imd.getFromDateTime(),maxEstimationIgnoreDate);
				
    //there is no a prior estimated reading for MC or Related MC set the Start Date/Time  to the From Date/Time of the IMD being processed.
	if(isNull(priorEstimatedMsrmtDttmForCurrentMC)){			
		priorEstimatedMsrmtDttmForCurrentMC = imd.getFromDateTime();
	    }
	if(isNull(priorEstimatedMsrmtDttmForRelatedMC)){			
		priorEstimatedMsrmtDttmForRelatedMC = imd.getFromDateTime();			   
	    }
	    
	   if(priorEstimatedMsrmtDttmForCurrentMC.compareTo(priorEstimatedMsrmtDttmForRelatedMC) <= 0) {								
		return priorEstimatedMsrmtDttmForCurrentMC;	
	   }
	   else {					
		return priorEstimatedMsrmtDttmForRelatedMC; 				
	   }						
	}
	/**
	 * The sync end is the later of the two subsequent estimated boundaries, each defaulting to the
	 * IMD To Date/Time. E.g. this MC 12:00, related MC 14:30 → 14:30.
	 */
	private DateTime determineSyncEndDateTime(MeasuringComponent relatedMC, DateTime mostRecentMeasurmentDateTimeExisting){
		DateTime subsequentEstimatedMsrmtDttmForCurrentMC = subsequentEstimatedMsrmt(mc,imd.getToDateTime(), mostRecentMeasurmentDateTimeExisting,true);
		DateTime subsequentEstimatedMsrmtDttmForRelatedMC= subsequentEstimatedMsrmt(relatedMC,imd.getToDateTime(), mostRecentMeasurmentDateTimeExisting,false);
		
		//there is no a subsequent estimated reading for MC or Related MC set the End Date/Time  to the To Date/Time of the IMD being processed.
		if(isNull(subsequentEstimatedMsrmtDttmForCurrentMC)){			
			subsequentEstimatedMsrmtDttmForCurrentMC = imd.getToDateTime();
			
		}
		if(isNull(subsequentEstimatedMsrmtDttmForRelatedMC)){			
			subsequentEstimatedMsrmtDttmForRelatedMC = imd.getToDateTime();								   
		}
		
		if(subsequentEstimatedMsrmtDttmForCurrentMC.compareTo(subsequentEstimatedMsrmtDttmForRelatedMC) >= 0){								
			return subsequentEstimatedMsrmtDttmForCurrentMC;	
		}
		else {					
			return subsequentEstimatedMsrmtDttmForRelatedMC; 				
		}							
	}
	
	/**
	 * Builds a message in category 11801 with the given number, adds the BO's ID as its one
	 * parameter when a BO is given, and writes it as a SYSTEM log entry on the IMD.
	 */
	private void createMoLogEntry(int messageNumber,BusinessObject businessObjectForMsgParameter) {		
		
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();		
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
		Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf(messageNumber));		
		MessageParameters messageParameters = new MessageParameters();
		
		if(notNull(businessObjectForMsgParameter)) {
			messageParameters.addRawParameter(businessObjectForMsgParameter.getId().getIdValue(),MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		}	
		ServerMessage serverMessage = serverMessageFactory.createMessage(  msgCatId,msgId.getMessageNumber().intValue(), messageParameters );	    
		
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper<InitialMeasurementData ,InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper( mo , imd, imd.getBusinessObject().getId() );
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null); 				
	}
	
	/**
	 * Finds the activity type BO through the activity BO's related administration BO option. A
	 * blank option or a BO missing from the cache logs message 11716 with the activity BO and
	 * returns null.
	 */
	private BusinessObject retrieveActivityTypeBO(BusinessObject activityBO){
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(activityBO.getId().getIdValue());
		String relatedAdminActivityTypeBOStr = boInfo.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);				
		if(isBlankOrNull(relatedAdminActivityTypeBOStr)){
			logger.debug("Unable to determine Activity Type BO for Activity BO "+activityBO.getId().getIdValue());
			//if activity type BO is not found then create MO log with message #11716
			//adding %1 value as activity BO as we are unable to determine activity type BO
			createMoLogEntry(11716,activityBO);						
			return null;
		}
		BusinessObjectInfo relatedAdminActivityTypeBO = BusinessObjectInfoCache.getBusinessObjectInfo(relatedAdminActivityTypeBOStr);
		if(isNull(relatedAdminActivityTypeBO)){
			logger.debug("Unable to determine Activity BO for Activity Type "+activityBO.getId().getIdValue());
			//if activity type BO is not found then create MO log with message #11716
			
			createMoLogEntry(11716,activityBO);						
			return null;
		}
		return relatedAdminActivityTypeBO.getBusinessObject();
	}
	
	/**
	 * Wraps retrieveActiveActivityType and logs message 11717 with the activity type BO when no
	 * active type is found.
	 */
	private ActivityType retrieveAppropriateActivityType(BusinessObject activityTypeBO,BusinessObject relatedTransBO){
		ActivityType activityType = retrieveActiveActivityType(activityTypeBO,relatedTransBO);				
		if(isNull(activityType)){
			logger.debug("Activity Type is not configured for %1(activity type BO name)");
			//Create MO log with message #11717
			
			createMoLogEntry(11717,activityTypeBO);
			return null;
		}
		return activityType;		
	}
	
	/**
	 * Returns the first active activity type whose BO is the given activity type BO and whose
	 * related transaction BO is the given activity BO, or null. The iterator is closed in every
	 * path.
	 */
	private ActivityType retrieveActiveActivityType(BusinessObject activityTypeBO,BusinessObject relatedTransBO){
		StringBuilder hql=new StringBuilder();
		   hql.append("FROM ActivityType ATYPE ");
		   hql.append("WHERE  ATYPE.activityTypeStatus = :ATSTATUS ");
		    hql.append("AND ATYPE.relatedTransactionBO.id = :TRANSBO ");
	        hql.append("AND ATYPE.businessObject.id = :RELATEDADMINBO");
	        Query<QueryResultRow> query = createQuery(
	                hql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
	        query.bindEntity("TRANSBO",  (SimpleKeyedBusinessEntity) relatedTransBO);
	        query.bindEntity("RELATEDADMINBO",  (SimpleKeyedBusinessEntity) activityTypeBO);
	        query.bindLookup("ATSTATUS", ActivityTypeStatusLookup.constants.ACTIVE);
	        query.addResult("activityType", "ATYPE.id");
	        QueryIterator<QueryResultRow> queryIterator = query.iterate();
	        try {
	            if (!queryIterator.hasNext()) {
	                return null;
	            }
	            QueryResultRow row = queryIterator.nextRow();
	            return ((ActivityType_Id) row.get("activityType")).getEntity();
	        } finally {
	            if (notNull(queryIterator)) {
	                queryIterator.close();
	            }
	        }		
	}
	
	
	/**
	 * Returns the first activity not in a final BO status of the given type that is related to the
	 * MC ID through a foreign-key related object under the given maintenance object, or null.
	 */
	private Activity retrieveActivityFromMC(MeasuringComponent_Id mcId, MaintenanceObject_Id maintenanceObjectId, ActivityType activityTypeCode){
		StringBuilder queryS = new StringBuilder();
	       queryS.append(" from Activity act, ActivityRelatedObject activityRelated,  BusinessObject bo, BusinessObjectStatus bos ");
	       queryS.append(" where act.id = activityRelated.id.activity.id");
	       queryS.append(" and activityRelated.primaryKeyValue1  = :mcId ");
	       queryS.append(" and activityRelated.id.maintenanceObject.id = :usTranMo   ");
	       queryS.append(" and activityRelated.id.activityRelatedObjectType  = :activityRelFlg ");
	       queryS.append(" and act.activityTypeId  = :activityTypeCd ");
	       queryS.append(" and bo.id = act.businessObject");
	       queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
	       queryS.append(" and bos.id.status =  act.status");
	       queryS.append(" and bos.condition <>  :bosCondition");
	        Query<QueryResultRow> query =  createQuery(queryS.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
	        query.bindId("mcId", mcId);
	        query.bindEntity("usTranMo", (SimpleKeyedBusinessEntity) maintenanceObjectId.getEntity());
	        query.bindLookup("activityRelFlg", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
	        query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
	        
	        query.bindEntity("activityTypeCd", activityTypeCode);
	        query.addResult("activity", "act.id");
            if (logger.isDebugEnabled()) {
                logger.debug("#UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl: after query.bindEntity for MC  : = " + mcId.getIdValue());
            }
	        QueryIterator<QueryResultRow> queryIterator = query.iterate();
	        try {
	            if (!queryIterator.hasNext()) {
	                return null;
	            }
	            QueryResultRow row = queryIterator.nextRow();
              return ((Activity_Id) row.get("activity")).getEntity();
	        } finally {
	            if (notNull(queryIterator)) {
	                queryIterator.close();
	            }
	        }		
	}
	
	/**
	 * Adds the IMD without a sync window.
	 */
	private boolean addInitiatingIMDtoActivity(BusinessObject activityBO, ActivityType activityTypeCode,Activity existingPendingActivity ){
		return addInitiatingIMDtoActivity(activityBO,activityTypeCode,existingPendingActivity,null,null);
	}
	
	//Add a new item with the initiating IMD (and the sync period, if given) to an existing activity
	private boolean addInitiatingIMDtoActivity(BusinessObject activityBO, ActivityType activityTypeCode,Activity existingPendingActivity, DateTime syncStartDateTime, DateTime syncEndDateTime){
		String activityBOStr = activityBO.getId().getIdValue();
		BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(activityBOStr);
		if(!checkIfElementExistInSchema(activityBOStr)){
			createMoLogEntry(11718,activityBO);
			return false;
		}
			
		businessObjectInstance.set(ACTIVITY_ID, existingPendingActivity);
		businessObjectInstance.set(BO, activityBOStr);
		// The existing activity is read through its BO so that the initiating IMD list can be
		// extended and written back.
		businessObjectInstance = BusinessObjectDispatcher.read(businessObjectInstance);
	        COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS).getList(INITIATING_IMD_LIST);
	    
	        
	        Boolean createInitiatingIMD = true;
	        Iterator<COTSInstanceListNode> iter = initiatingIMDList.iterator();
	        while(iter.hasNext()){
	        	COTSInstanceListNode initiatingIMDListNode = iter.next();
	        	// A list whose nodes lack the sync fields stops the duplicate scan, and the IMD is
	        	// then always added.
	        	if(isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM)) || isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM))){
	        		break;
	        	}
	    		DateTime existingSyncStartDateTime = initiatingIMDListNode.getDateTime(SYNC_START_DTTM);
	    		DateTime existingSyncEndDateTime =initiatingIMDListNode.getDateTime(SYNC_END_DTTM);
	    		
	    		// A node is skipped only when both sync date/times are given and equal the
	    		// existing pair; without a sync window no match is possible and the IMD is always
	    		// appended.
	    		if( (notNull(syncStartDateTime) && syncStartDateTime.compareTo(existingSyncStartDateTime) ==0) && (notNull(syncEndDateTime) && syncEndDateTime.compareTo(existingSyncEndDateTime) ==0)){
	    			//the same sync period is already in the initiatingIMDs collection - do not add it again
	    			createInitiatingIMD = false;
	    			break;					        		
	    		} 
	    	}
	        if (createInitiatingIMD){
			COTSInstanceListNode initiatingIMDListNode = initiatingIMDList.newChild();
			initiatingIMDListNode.set(INITIATING_IMD, imd);
			if(notNull(syncStartDateTime)){
				initiatingIMDListNode.set(SYNC_START_DTTM, syncStartDateTime);
			}
			if(notNull(syncEndDateTime)){
				initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);
			}
			// Written back only when a node was added; a duplicate window leaves the activity as
			// it is.
			BusinessObjectDispatcher.fastUpdate(businessObjectInstance.getDocument());
			
	        }

		// Runs even when no node was added, so the IMD still gets the activity ID in its process
		// data when it has none.
		populateActivityAndUpdateIMD(existingPendingActivity.getId().getTrimmedValue());
		return true;
		
	}
	
	/**
	 * Reads the IMD through its page service and, when the process data section holds no
	 * reEstimationActivity element, inserts one with the activity ID and saves the IMD. The data
	 * area must contain processData start and end tags for the substring steps to work.
	 */
	private void populateActivityAndUpdateIMD(String activity) {
		// change IMD
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, businessObjectInstanceKey.getString(INITIAL_MEASUREMENT_DATA_ID));   				
		// The full page body is read first so that the change call sends back all IMD fields with
		// only the data area and archive switch changed.
		PageBody result = (PageBody) ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY );
		//If ‘Re-estimation Activity’ is not populated under the ‘Process Data’ section on the IMD,
		//populate the ‘Re-estimation Activity’ field with the activity ID
		
		String imdBoDataAreaString = imd.getImdDataArea();
		
		//IMD has two re-estimation activity places
		//Process Data -> Re-estimation Activity
		//PostVeeReestimation -> Reestimation Activity
		//Both elements have the same name - only the instance inside the process data structure is looked at.
		
		String processDataStartTag="<processData>";
		String processDataEndTag="</processData>";
		// Cuts the process data section from its start tag through its end tag; the later
		// reEstimationActivity search looks only there, not at the element of the same name
		// elsewhere in the data area.
		String processDataString = imdBoDataAreaString.substring(imdBoDataAreaString.indexOf(processDataStartTag),imdBoDataAreaString.indexOf(processDataEndTag)+processDataEndTag.length());
		String reEstimationActivityStartTag = "<reEstimationActivity>";
		String reEstimationActivityEndTag = "</reEstimationActivity>";
		StringBuilder builder = new StringBuilder();
		boolean activityExists = false;  
		if (notBlank(processDataString) && processDataString.contains(reEstimationActivityStartTag) && processDataString.contains(reEstimationActivityEndTag)) {

			activityExists = true;
		}
		else {//create activity info in IMD process data tag								
			// Rebuilds the data area with the new element just before the process data end tag.
			// E.g. <processData><x>1</x></processData> becomes
			// <processData><x>1</x><reEstimationActivity>ID</reEstimationActivity></processData>.
			builder.append(imdBoDataAreaString.substring(0, imdBoDataAreaString.indexOf(processDataStartTag)));								
			builder.append(processDataString.substring(0,processDataString.indexOf(processDataEndTag)));
			builder.append(reEstimationActivityStartTag);
			builder.append(activity);
			builder.append(reEstimationActivityEndTag);								
			builder.append(imdBoDataAreaString.substring(imdBoDataAreaString.indexOf(processDataEndTag)));		
		}
		
		if (!activityExists) {
			// A non-blank activity ID also sets the archive switch to false on the IMD page.
			if(notBlank(activity)) {
				result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.ILM_ARCH_SW, Boolean.FALSE);
			}
			result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA, builder.toString());
			ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);							
			
		}
	}  
	
	/**
	 * Creates the activity without a sync window.
	 */
	private boolean createActivity(BusinessObject activityBO, ActivityType activityTypeCode, MeasuringComponent_Id relatedMCId){
		return createActivity(activityBO,activityTypeCode,relatedMCId,null,null);
	}
	//create a new activity for the related measuring component with the IMD being processed as initiating IMD
	private boolean createActivity(BusinessObject activityBO, ActivityType activityTypeCode, MeasuringComponent_Id relatedMCId,DateTime syncStartDateTime,DateTime syncEndDateTime){
		String activityBOStr = activityBO.getId().getIdValue();
		BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(activityBOStr);
		if(!checkIfElementExistInSchema(activityBOStr)){			
			createMoLogEntry(11718,activityBO);
			return false;
		}
		businessObjectInstance.set(BO, activityBOStr);
		businessObjectInstance.set(ACTIVITY_TYPE, activityTypeCode);
		businessObjectInstance.set(CONSUMPTION_REF_MC, relatedMCId.getIdValue());
		businessObjectInstance.set(ACTIVITY_START_DATE_TIME_NODE,getSystemDateTime());
		COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS).getList(INITIATING_IMD_LIST);
		COTSInstanceListNode initiatingIMDListNode = initiatingIMDList.newChild();
		initiatingIMDListNode.set(INITIATING_IMD, imd);
		// Sync date/times are set only when given and when the list node's schema defines them;
		// otherwise they are left out without error.
		if(notNull(syncStartDateTime) && notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM))){
			initiatingIMDListNode.set(SYNC_START_DTTM, syncStartDateTime);
		}
		if(notNull(syncEndDateTime) && notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM))){
			initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);	
		}
		// The add returns the stored instance, from which the generated activity ID is read for
		// the IMD update.
		businessObjectInstance = BusinessObjectDispatcher.add(businessObjectInstance);	
		String activity = businessObjectInstance.getString(ACTIVITY_ID);
		populateActivityAndUpdateIMD(activity);
		return true;
		
	}
	
	/**
	 * Both the consumption reference MC field and the initiating IMDs group must exist in the
	 * activity BO's schema; the add and create paths both depend on them.
	 */
	private boolean checkIfElementExistInSchema(String activityBOStr){
		BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(activityBOStr);
		SchemaFieldMD consumptionReferenceNode = businessObjectInfo.getSchemaMD().getFieldNamed(CONSUMPTION_REF_MC);
		SchemaGroupMD intiatingIMDsNode = businessObjectInfo.getSchemaMD().getGroupNamed(INITIALTING_IMDS);
		if(!isNull(consumptionReferenceNode) && !isNull(intiatingIMDsNode)){
			return true;
		}	
		return false;
	}
	
    /**
     * <p>Is an Estimated Measurement available for relatedMCEntity within the IMD period.</p>
     */

	private boolean isEstimationMeasurmentExistForIntervalRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate) {
		// Only look for measurements when the related MC has no most recent measurement date time or the IMD From Date Time is before it
		DateTime mostRecentMeasurmentDateTime =  relatedMCEntity.retrieveMostRecentMeasurementDateTime();
		// Queries only when the related MC has no most recent measurement date/time or the IMD
		// starts before it; otherwise returns false and the related MC is skipped.
		if(isNull(mostRecentMeasurmentDateTime) || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)){
			StringBuffer queryHql = new StringBuffer();
			queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
			// Window is after the IMD From and up to and including the IMD To, optionally no
			// earlier than the ignore date, excluding measurements marked do not use, with an
			// estimation-range condition or the extra consumption sync condition.
			queryHql.append(" AND msrmt.id.measurementDateTime > :imdStartDateTime  ");
			queryHql.append(" AND msrmt.id.measurementDateTime <= :imdToDateTime  ");
			if (notNull(maxEstimationIgnoreDate)) {
				queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");	
			}
			queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
			queryHql.append(" AND ((msrmt.measurementCondition >= :estimationBottomRange ");
			queryHql.append(" AND msrmt.measurementCondition <= :estimationTopRange ) ");
			queryHql.append("or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");
	        Query<QueryResultRow> query = createQuery(
	                queryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
	        query.bindEntity("measuringComponentId", relatedMCEntity);
	        query.bindDateTime("imdStartDateTime", imd.getFromDateTime());
	        query.bindDateTime("imdToDateTime", imd.getToDateTime());
	        if (notNull(maxEstimationIgnoreDate)) {
	        	query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
	        }
	        query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
	        query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition, getBottomRangeForEstimation());	        
	    	query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition, getTopRangeForEstimation());	        
	    	query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition, getAdditionalConditionCodeForConsumptionSync());
	        query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");
	        QueryIterator<QueryResultRow> queryIterator = query.iterate();
	        try {
	            // True when the iterator yields a non-null row for the minimum; the iterator is
	            // closed in every path.
	            if (queryIterator.hasNext() && notNull(queryIterator.next())) {
	                return true;
	            }
	        } finally {
	            if (notNull(queryIterator)) {
	                queryIterator.close();
	            }
	        	}
	    	}
	    	return false;
		}
    /**
     * <p>Is an Estimated Measurement available for relatedMCEntity within the IMD period.</p>
     */

	private boolean isEstimationMeasurmentExistForScalarRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate) {
		// Only look for measurements when the related MC has no most recent measurement date time or the IMD From Date Time is before it
		DateTime mostRecentMeasurmentDateTime =  relatedMCEntity.retrieveMostRecentMeasurementDateTime();
		// Same gate and query as the interval variant, applied to a scalar related MC.
		if(isNull(mostRecentMeasurmentDateTime) || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)){
			StringBuffer queryHql = new StringBuffer();
			queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
			queryHql.append(" AND msrmt.id.measurementDateTime  > :imdStartDateTime AND  msrmt.id.measurementDateTime <= :imdToDateTime ");
			if (notNull(maxEstimationIgnoreDate)) {
				queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");	
			}
			queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
			queryHql.append(" AND ((msrmt.measurementCondition >= :estimationBottomRange");
	        queryHql.append(" AND msrmt.measurementCondition <= :estimationTopRange) ");
	        queryHql.append(" or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");
	        Query<QueryResultRow> query = createQuery(
	                queryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
	        query.bindEntity("measuringComponentId", relatedMCEntity);
	        query.bindDateTime("imdStartDateTime", imd.getFromDateTime());
	        query.bindDateTime("imdToDateTime", imd.getToDateTime());
	        if (notNull(maxEstimationIgnoreDate)) {
	        	query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
	        }
	        query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
	        query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition, getBottomRangeForEstimation());	        
	    	query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition, getTopRangeForEstimation());	        
	    	query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition, getAdditionalConditionCodeForConsumptionSync());
	        query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");
	        QueryIterator<QueryResultRow> queryIterator = query.iterate();
	        try {
	            if (queryIterator.hasNext() && notNull(queryIterator.next())) {
	                return true;
	            }
	        } finally {
	            if (notNull(queryIterator)) {
	                queryIterator.close();
	            }
	        	}
			}
	    	return false;
		}

	
    	/**
      	 * <p>Update Measuring Component Latest Measurement Date Time and Most Recent Measurement Date Time (if not matched). </p>
    	 */
	    
	private void updateLatestAndMostRecentOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMeasurmentDateTime)	{	
		
		boolean isUpdated = false;
		MeasuringComponent_DTO mcDTO = mc.getDTO();      
        if( notNull(latestMsrmtDateTime) && 
        		(isNull(mc.getLatestMeasurementDateTime()) ||  latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0) ) {
        	mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
        	isUpdated = true;
        }			
        if( notNull(mostRecentMsrmtDateTime) && (isNull(mc.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime()) != 0) ) {
        	 mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
        	 isUpdated = true;
        }
        if( notNull(mostRecentNonEstimatedMeasurmentDateTime) && (isNull(mc.getMostRecentNonEstimatedMeasurementDateTime()) || mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0) ) {
        	mcDTO.setMostRecentNonEstimatedMeasurementDateTime(mostRecentNonEstimatedMeasurmentDateTime);
        	isUpdated = true;
        }
        
        //Set the Most Recent Measurement Reading value and condition from the last interval of this IMD
        if (isUpdateMostRecentMsrmtReadingFields) {
        	if (notNull(readingValuePostVeeLastInterval)) {
        		mcDTO.setMostRecentMeasurementReadingValue(readingValuePostVeeLastInterval);
        	}
        	
        	if (notNull(readingConditionPostVeeLastInterval)) {
        		mcDTO.setMostRecentMeasurementReadingCondition(readingConditionPostVeeLastInterval);
        	}		 
        	isUpdated = true;
        }	
        
        if (isUpdated) {
            mc.setDTO(mcDTO);
        }
    }
	
	/**
	 * Same change rules as the DTO variant, but the MC is read and changed through its page
	 * service, and date/times are put as strings.
	 */
	private void updateLatestAndMostRecentOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMeasurmentDateTime)	{
		boolean isUpdated = false;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, mc.getId().getIdValue()); 				 
		PageBody result   = (PageBody) ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY );
		
		if( notNull(latestMsrmtDateTime) && 
        (isNull(mc.getLatestMeasurementDateTime()) ||  latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0) ) {
				result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());    
				isUpdated = true;
		}
		if( notNull(mostRecentMsrmtDateTime) && (isNull(mc.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime()) != 0) ) {
				result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM, mostRecentMsrmtDateTime.toString());
				isUpdated = true;
		}
		if( notNull(mostRecentNonEstimatedMeasurmentDateTime) && (isNull(mc.getMostRecentNonEstimatedMeasurementDateTime()) || mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0) ) {
				result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM, mostRecentNonEstimatedMeasurmentDateTime.toString());
				isUpdated = true;
		}
	        
		//Set the Most Recent Measurement Reading value and condition from the last interval of this IMD
        if (isUpdateMostRecentMsrmtReadingFields) {
        	if (notNull(readingValuePostVeeLastInterval)) {
        		// ICU BigDecimal is converted with toBigDecimal to a java.math.BigDecimal for the
        		// page body.
        		result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_READING_VAL, readingValuePostVeeLastInterval.toBigDecimal());
        	}
        	
        	if (notNull(readingConditionPostVeeLastInterval)) {
        		result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_READING_COND, readingConditionPostVeeLastInterval);
        	}
			isUpdated = true;
        }
        
        if (isUpdated) {
            // The change call is skipped when nothing differs, so no maintenance processing runs
            // for an unchanged MC.
            ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
        } 
	}
	/**
     * <p>Get the latest msrmt date time (if not already known ) by invoking <b>futureMeasurements</b> </p>
     */

	private DateTime getLatestMsrmtDateTime() {
		DateTime latestDateTime =null;
		latestDateTime = mc.getLatestMeasurementDateTime();
		
			if (notBlank(getPeriodicEstimationBeginsAtInstallation()) && getPeriodicEstimationBeginsAtInstallation().equals("Y")){
				if (isNull(latestDateTime)){
					return latestDateTime;
				}
			}
			// With nothing stored and the hours-in-past option configured, any measurement at or
			// before the IMD From keeps null; otherwise the end of the first continuous run after
			// the IMD From is used.
			if (isNull(latestDateTime) && isNumberOfHoursInPastConfiguredInFC()) {
				if (isMeasurementExistBeforeIMDEndDateTime(imd.getFromDateTime())) {
					return latestDateTime;
				}
				else {
						DateTime futureDateTime = futureMeasurements(latestDateTime);
						if(!isNull(futureDateTime)){
							latestDateTime=futureDateTime;
						}
					}						
			}// use latest date time if between imd start and end, or equal to start
			else if (isNull(latestDateTime)  || imd.getFromDateTime().equals(latestDateTime)||(imd.getFromDateTime().isBefore(latestDateTime) 
				&& imd.getToDateTime().isAfter(latestDateTime))){
					DateTime futureDateTime = futureMeasurements(latestDateTime);
					if(!isNull(futureDateTime)){
						latestDateTime = futureDateTime;
				    }
			}		
		return latestDateTime;
	}
	/**
     * <p>Checks if the feature configuration entry for number of hours in the past is configured for the measurement data options</p>
     */

	private Boolean isNumberOfHoursInPastConfiguredInFC() {
		// True only when the measurement data feature configuration exists and its first option of
		// type D1HR has a non-blank value; an ApplicationError while reading adds an error message
		// and yields false.
		Boolean isNoOfHoursConfigured =false;
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
        if (isNull(configInfo)) {
        	return false;        
        }
        List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
        try{
        	String noOfHoursPastStr="";
        	if (notNull(optionValue) && optionValue.size()>0 && notNull(optionValue.get(0))){
        		noOfHoursPastStr =( (FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();
        	}
        	if (notBlank(noOfHoursPastStr)){
        		isNoOfHoursConfigured = true;
        	}
        }catch (ApplicationError ae) {
        	addError(MessageRepository.unableToRetrieveNoOfHours());
        }
		
		return isNoOfHoursConfigured;
	}
	/**
     * <p>Checks if a measurement exists for the measuring component at or before the given date time.</p>
     */
	
	private boolean isMeasurementExistBeforeIMDEndDateTime(DateTime dateTime) {            
	        // True when the MC has any measurement at or before the given date/time, whatever its
	        // use flag; it is called with the IMD From Date/Time.
	        String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.id.measurementDateTime <= :dateTime ";
	        Query<DateTime> query = createQuery(
	                hqlStr, super.getClass().getName());
	        query.bindEntity("mc", mc);
	        query.bindDateTime("dateTime", dateTime);
	        query.addResult("latestMeasurement", "mt.id.measurementDateTime");
	        if (isNull(query.firstRow())) {
	            return false;
	        } else {
	        		return true;
	        }
	}
	
	  /**
     * Retrieve the most recent measurement date time from the measuring component. If null, retrieves the 
     * latest measurement after the IMD, else the latest measurement created for the IMD.
     */
    private DateTime retrieveMostRecentMsrmtDateTime(boolean isNewMostRecentMsrmtDttm) {
        // The stored value is also saved as previousMostRecentMsrmtDttm on every call, whichever
        // branch runs.
        DateTime mostRecentMsrmtDttm = mc.retrieveMostRecentMeasurementDateTime();
        previousMostRecentMsrmtDttm = mostRecentMsrmtDttm;
        if (isNull(mostRecentMsrmtDttm)) {
        	// With nothing stored, the latest measurement after the IMD end is used, and failing
        	// that the latest usable measurement within the IMD period.
        	mostRecentMsrmtDttm = retrieveLastMsrmtDateTime(mc,imd.getToDateTime());
        	if(isNull(mostRecentMsrmtDttm)){
        		DateTime mostRecentMsrmtFromDB = getLatestMeasurementsCreated();
            	if (mostRecentMsrmtFromDB!=null) {
            		mostRecentMsrmtDttm = mostRecentMsrmtFromDB;
            	}
        	}
        } else if (isNewMostRecentMsrmtDttm && mostRecentMsrmtDttm.compareTo(imd.getToDateTime()) < 0){
        	DateTime mostRecentMsrmtFromDB = getLatestMeasurementsCreated();
        	if (mostRecentMsrmtFromDB!=null && mostRecentMsrmtDttm.compareTo(mostRecentMsrmtFromDB) < 0) {
        		mostRecentMsrmtDttm = mostRecentMsrmtFromDB;
        	}
        }
          return mostRecentMsrmtDttm;
}
	
  /**
      * Retrieve the latest measurement date time of the measuring component after the IMD end date time
      * 
      * @param measrComp a measuring component
      * @param imdEndDateTime the end date time of an IMD
      */
     private DateTime retrieveLastMsrmtDateTime(MeasuringComponent measrComp, DateTime imdEndDateTime) {
         // Returns the maximum measurement date/time of the MC strictly after the given IMD end,
         // or null when there is none; the do-not-use flag is not filtered here.
         StringBuilder queryString = new StringBuilder();
         
         queryString.append(" FROM Measurement msrmt  ");
         queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
         queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");
         
         Query<DateTime> query = createQuery(queryString.toString(), super.getClass().getName());
         
         query.bindId("mc", measrComp.getId());
         query.bindDateTime("imdEndDttm", imdEndDateTime);
         query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
         DateTime lastMsrmtDateTime = query.firstRow();
         if (isNull(lastMsrmtDateTime)) {
             return null;
         }
         return lastMsrmtDateTime;
     }

	/**
     * <p>futureMeasurement query returns only measurements in the future, for which no measurements exist for the very next interval time (SPI).</p>
     */
	
	private DateTime futureMeasurements(DateTime latestDateTime) {
	// Returns the earliest measurement after the given date/time, or after the IMD From when null,
	// that has no measurement exactly one interval later. E.g. 15-minute intervals at 10:15,
	// 10:30, 10:45 and then 11:30 → 10:45.
	StringBuffer queryStringBuffer = new StringBuffer();
	queryStringBuffer.append(" FROM Measurement MS  ");
	queryStringBuffer.append(" WHERE MS.id.measuringComponent = :mc  ");
	queryStringBuffer.append(" AND MS.id.measurementDateTime >  :latestMcDateTime  ");
	queryStringBuffer.append(" AND NOT EXISTS (SELECT MS2.id.measurementDateTime   ");
	queryStringBuffer.append(" FROM Measurement MS2 WHERE MS.id.measuringComponent = MS2.id.measuringComponent  ");
	queryStringBuffer.append(" AND MS2.id.measurementDateTime =  MS.id.measurementDateTime + :SPI)  ");
	
	Query<DateTime> query = createQuery(queryStringBuffer.toString(),super.getClass().getName());	
	query.bindEntity("mc", mc);
	if(latestDateTime !=null){
		query.bindDateTime("latestMcDateTime", latestDateTime);
	}
	else{
		query.bindDateTime("latestMcDateTime", imd.getFromDateTime());
	}
   // The seconds per interval is divided by 86400 so the query can add it to a measurement
   // date/time as a fraction of a day, e.g. 900 s becomes 900/86400.
   query.bindBigDecimal("SPI", roundingHelper.scaleFullValue(FIELD_NAME,
		    new BigDecimal(mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds())).divide(new BigDecimal(SECONDS)));
	query.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");
	query.orderBy("MSRMT_DTTM");
	DateTime lastContinuourMsrmt =query.firstRow();
	return lastContinuourMsrmt;
	}
	
	/*Read the device configuration type BO instance
	*/
	private BusinessObjectInstance getDeviceCongurationTypeBOinstance(DeviceConfigurationType dvcConfType) {
        // Reads the device configuration type through its own BO so that schema-only values such
        // as the keep-in-sync flag can be looked up; the read time is logged at debug level.
        long startTime = System.currentTimeMillis();
        BusinessObjectInstance dvcConfTypeBOInstance = BusinessObjectInstance.create(dvcConfType.getBusinessObject());
        dvcConfTypeBOInstance.set(DEVICE_CONFIGURATION_TYPE, dvcConfType.getId().getIdValue());
        dvcConfTypeBOInstance = BusinessObjectDispatcher.read(dvcConfTypeBOInstance);
        long endTime = System.currentTimeMillis();
        if (logger.isDebugEnabled()) {
        logger.debug("Reading BO: " + dvcConfTypeBOInstance.getSchemaName()+ ",  inside UpdateLatestDateTimeOnMeasuringComponentAlgComp_Impl (D1-UPDDTSCMC), Reason: To read Device Configuration Type BO. Time taken:  " + (endTime - startTime)
                         + " ms");
        }
        return dvcConfTypeBOInstance;	        
	}
	
	 /**
	  * True when this IMD has at least one VEE exception of the given exception type.
	  */
	 private boolean checkSumCheckVEEExceptionType(ExceptionType sumCheckVEEExceptionType) {
		    	StringBuffer queryHqlTerminate = new StringBuffer();
		        queryHqlTerminate.append("FROM VeeException veeException ");
		        queryHqlTerminate.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		        queryHqlTerminate.append(" AND veeException.exceptionTypeCodeId =:exceptionType ");
		        Query<VeeException> queryTerminate = createQuery(
		                queryHqlTerminate.toString(), super.getClass().getName());
		        queryTerminate.bindId("initialMeasurementDataIdStr", imd.getId());
		        queryTerminate.bindEntity("exceptionType", sumCheckVEEExceptionType);
		        queryTerminate.addResult("veeExceptionId", "veeExceptionId");
		        if (queryTerminate.listSize() > 0) {
		            return true;
		        }
		        return false;
		    }

		    /**
		     * Walks the MC's usable measurements backwards from the IMD From, inclusive and
		     * bounded below by the ignore date. Estimated here means a condition strictly between
		     * the estimation bounds.
		     */
		    private DateTime priorImmediateEstimatedMsrmt(MeasuringComponent mcEntity,DateTime fromDateTime, DateTime maxEstimationIgnoreDate){
			DateTime priorDateTime =null;
			BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
			BigInteger topRangeForEstimationInt = new BigInteger(getTopRangeForEstimation());
		
			StringBuffer estQueryHql = new StringBuffer();
			estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
			estQueryHql.append(" AND msrmt.id.measurementDateTime <= :fromDateTime ");
			if (notNull(maxEstimationIgnoreDate) ) {
				estQueryHql.append(" AND msrmt.id.measurementDateTime  >=  :maxEstimationIgnoreDate   ");
			}           
			estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");
			Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());   
			estQuery.bindEntity("measuringComponentId", mcEntity);
			estQuery.bindDateTime("fromDateTime", fromDateTime);
			if (notNull(maxEstimationIgnoreDate)) {
				estQuery.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
		        }
			estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			estQuery.addResult("priorMsrmtDttm", "msrmt.id.measurementDateTime");
			estQuery.addResult("priorMsrmtCondition", "msrmt.measurementCondition");
			// descending order
			estQuery.orderBy("priorMsrmtDttm", -1);
			QueryIterator queryIterator = estQuery.iterate();
			Boolean isFirstPriorMsrmt = true;
			try {        
				while(queryIterator.hasNext()){
					QueryResultRow row = queryIterator.nextRow();
					priorDateTime = row.getDateTime("priorMsrmtDttm");
					// The condition is parsed as an integer, so it must hold digits only.
					BigInteger priorMsrmtConditionInt =new BigInteger( row.getString("priorMsrmtCondition"));
					
					// An estimated row marks that the run has started and moves on; the first
					// non-estimated row after such a run is returned as the start boundary. E.g.
					// 12:00 estimated, 11:45 estimated, 11:30 regular → 11:30.
					if(priorMsrmtConditionInt.compareTo(bottomRangeForEstimationInt)>0 && priorMsrmtConditionInt.compareTo(topRangeForEstimationInt)<0){
						isFirstPriorMsrmt = false;
						continue;
					}
					else if(!isFirstPriorMsrmt) {
						return priorDateTime;
					}
					else if (fromDateTime.compareTo(priorDateTime) == 0){
						return fromDateTime;
					}else{	
						if (mcEntity.getMeasuringComponentType().getIntervalScalar().isScalar()) {
							BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance
								.create(mcEntity.getMeasuringComponentType().getBusinessObject().getId().getIdValue());
	                   		mcTypeBoInstance.set("measuringComponentType", mcEntity.getMeasuringComponentType().getId().getIdValue());
	                   		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
	                   		// For scalar MC, the prior measurement is only taken as is if Expected Hours Between Measurements is set
	                   		ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = 
	                   			(ExpectedHoursBetweenMeasurementsLookup)mcTypeBoInstance.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
	                   		// For a scalar MC without expected hours between measurements, the
	                   		// first non-estimated prior measurement is taken as the boundary.
	                   		if (!notNull(expectedHoursBetweenMeasurementsLookup) || expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()){
	                   			return priorDateTime;	                   		
	                   		}
	                   		
							DateTime priorExpectedReadDateTime = retrievePriorExpectedReadDateTime(mcEntity,mcTypeBoInstance,priorDateTime,expectedHoursBetweenMeasurementsLookup);
							// If that measurement falls on its expected read time, the IMD From is
							// the boundary; otherwise the row is treated like an estimated one and
							// the walk continues.
							if (notNull(priorExpectedReadDateTime) && priorExpectedReadDateTime.equals(priorDateTime)) {							
								return fromDateTime;
							} else{
								isFirstPriorMsrmt = false;
								continue;
							}
	                   		
						} else{//Interval measuring components
								isFirstPriorMsrmt = false;
								continue;
									
						}
	               }
				}
				// Reached when rows run out: returns the last row examined, the earliest in the
				// window, or null when there were none.
				return priorDateTime;
				}
				finally {
		        	if (notNull(queryIterator)) {
		        		queryIterator.close();
		        		}
		    		}
			}
		    

		    private DateTime retrievePriorExpectedReadDateTime(MeasuringComponent mc,BusinessObjectInstance mcTypeBoInstance, DateTime inputDateTime,
					ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
				// Converts expected hours into seconds for the late threshold, which is one second
				// less than the period. E.g. 24 hours → 86400 s, threshold 86399 s; 0 hours →
				// threshold 0.
				BigDecimal noOfHrsPerPeriod = getNumericExpectedHoursBetweenMsrmts(expectedHoursBetweenMeasurementsLookup);
		 		long noOfHrsPerPeriodInSec = noOfHrsPerPeriod.multiply(new BigDecimal("3600")).longValue();
		 		Time firstDailyMsrmtTime = mcTypeBoInstance.getTime(FIRST_DAILY_MSRMT_TIME);
		 		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		 		inputData.setMeasuringComponent(mc);
		 		inputData.setMeasurementDateTime(inputDateTime);
		 		inputData.setNoOfHoursPerPeriod(noOfHrsPerPeriod);
		 		inputData.setEarlyMeasurementThreshold(TimeInterval.fromSeconds(0l));
		 		inputData.setLateMeasurementThreshold(noOfHrsPerPeriodInSec == 0l ? TimeInterval.fromSeconds(0l):TimeInterval.fromSeconds(noOfHrsPerPeriodInSec).subtract(TimeInterval.fromSeconds(1l)));   
		 		inputData.setFirstMeasurementTime(firstDailyMsrmtTime);
		 		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		 		
		 		return calculator.adjustMeasurementDateTime(inputData);
				
			}
			
				
				private BigDecimal getNumericExpectedHoursBetweenMsrmts(ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
					GetNumericExpectedHoursBetweenMeasurements getNumericExpectedHoursBetweenMeasurements = GetNumericExpectedHoursBetweenMeasurements.Factory.newInstance();
					BigDecimal expectedHoursBetweenMeasurements =getNumericExpectedHoursBetweenMeasurements.getNumericExpectedHoursBetweenMeasurements(expectedHoursBetweenMeasurementsLookup);
					return expectedHoursBetweenMeasurements;
				}
		    
		    /**
		     * Walks usable measurements forward from the IMD To, exclusive, up to the pre-IMD most
		     * recent date/time when there is one. Estimated rows extend the result, and the first
		     * non-estimated row ends the walk.
		     */
		    private DateTime subsequentEstimatedMsrmt(MeasuringComponent mcEntity, DateTime toDateTime, DateTime mostRecentMeasurmentDateTimeExisting,boolean isInitiatingMC) {
		    	DateTime subsequentEstimatedMsrmtDateTime =null;
		    	BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
			BigInteger topRangeForEstimationInt = new BigInteger(getTopRangeForEstimation());
			IntervalScalarLookup intervalScalarLookup = mcEntity.getMeasuringComponentType().getIntervalScalar();
			TimeInterval spi = mcEntity.getMeasuringComponentType().getSecondsPerInterval();
		    	
		    	StringBuffer estQueryHql = new StringBuffer();
			estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
			estQueryHql.append(" AND msrmt.id.measurementDateTime > :toDateTime ");
			if (notNull(mostRecentMeasurmentDateTimeExisting) ) {
				estQueryHql.append(" AND msrmt.id.measurementDateTime  <=  :mostRecentMsrmtDateTime ");
			}           
			estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");
			Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());   
			estQuery.bindEntity("measuringComponentId", mcEntity);
			estQuery.bindDateTime("toDateTime", toDateTime);
			if (notNull(mostRecentMeasurmentDateTimeExisting)) {
				estQuery.bindDateTime("mostRecentMsrmtDateTime", mostRecentMeasurmentDateTimeExisting);
		        }
			estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			estQuery.addResult("subsequentMsrmtDttm", "msrmt.id.measurementDateTime");
			estQuery.addResult("subsequentMsrmtCondition", "msrmt.measurementCondition");
			// ascending order
			estQuery.orderBy("subsequentMsrmtDttm", 1);
			QueryIterator queryIterator = estQuery.iterate();
			Boolean isFirstSubsequentMsrmt = true;
			try {        
				while(queryIterator.hasNext()){
					QueryResultRow row = queryIterator.nextRow();
					DateTime  subsequentDateTime = row.getDateTime("subsequentMsrmtDttm");
					BigInteger subsequentMsrmtConditionInt =new BigInteger( row.getString("subsequentMsrmtCondition"));
					
					if(subsequentMsrmtConditionInt.compareTo(bottomRangeForEstimationInt)>0 && subsequentMsrmtConditionInt.compareTo(topRangeForEstimationInt)<0){
						subsequentEstimatedMsrmtDateTime = subsequentDateTime;
						isFirstSubsequentMsrmt = false;
						continue;
					}
					else if ((isFirstSubsequentMsrmt)) {
						if (intervalScalarLookup.isScalar()) {
							if(isInitiatingMC) {
								return toDateTime;
							}
							else{
								Measurement measurementOnIMDtoDttm  = (Measurement) new Measurement_Id(mcEntity, toDateTime).getEntity();
								if(notNull(measurementOnIMDtoDttm)) {
									return toDateTime;
								}
								else{
									return subsequentDateTime;
								}
							}	
						}
						else if (intervalScalarLookup.isInterval() && subsequentDateTime.compareTo(toDateTime.add(spi)) == 0){
							return toDateTime;
						}	
					}						
					// For interval MCs the end is one interval before the first non-estimated row.
					// E.g. 15-minute intervals, IMD To 12:00, 12:15 and 12:30 estimated, 12:45
					// regular → 12:30; first row regular at 13:00 → 12:45.
					if (intervalScalarLookup.isInterval()) {           				
						subsequentEstimatedMsrmtDateTime = subsequentDateTime.subtract(spi);                                                            	
					}
					break;
				}
					// Null when no rows follow the IMD To; the caller then falls back to the IMD
					// To.
					return subsequentEstimatedMsrmtDateTime;						
				
				}
			finally {
		        	if (notNull(queryIterator)) {
		        		queryIterator.close();
		        		}
		    		}
    }

	/**
	 * True when the MC has any measurement after the reference date/time that is not flagged do
	 * not use.
	 */
	private boolean checkIfBackDated(MeasuringComponent mcEntity,DateTime referenceDateTime){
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

	/**
	 * Returns the latest measurement date/time after the IMD From and up to and including the IMD
	 * To that is not flagged do not use, or null when there is none.
	 */
	private DateTime getLatestMeasurementsCreated() {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" FROM Measurement MS  ");
		queryStringBuffer.append(" WHERE MS.id.measuringComponent = :mc  ");
		queryStringBuffer.append(" AND MS.id.measurementDateTime >  :startImdDate  ");
		queryStringBuffer.append(" AND MS.id.measurementDateTime <=  :endImdDate  ");
		queryStringBuffer.append(" AND MS.useMeasurement <> :useMeasurementFlag ");
		
		Query<DateTime> query = createQuery(queryStringBuffer.toString(), super.getClass().getName());	
		query.bindEntity("mc", mc);
		query.bindDateTime("startImdDate", imd.getFromDateTime());
		query.bindDateTime("endImdDate", imd.getToDateTime());
		query.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);
	    query.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");
		// descending order
		query.orderBy("MSRMT_DTTM", -1);
		DateTime lastMsrmt =query.firstRow();
		return lastMsrmt;
	}
}
