/*
 * Runs when an initial measurement data record (IMD) enters a status. invoke loads the IMD and its
 * measuring component (MC) and reads estimation parameters from the MC type. From these it works
 * out the latest, adjusted latest, most recent and most recent non-estimated measurement date
 * times and writes any changed ones back to the MC, through either the MC DTO or the
 * D1-MEASURINGCOMP page service. It may then end open outage and estimation suppression
 * activities. Unless the IMD's processData disables it, it creates or extends re-estimation or gap
 * consumption sync activities on related MCs and stamps the activity id into the IMD data area. It
 * finally passes the IMD to historical extract helpers. Fields such as imd, measuringComponent,
 * the MC type parameters and measurementFinalCondition are filled during invoke and read by the
 * private helpers, so the key must be set before invoke and the helpers only work inside an invoke
 * run.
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
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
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
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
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
import com.norritec.base.domain.common.timeZone.TimeZone;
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
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.KeepCRMCInSyncLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_DTO;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ConsumptionReferenceMCRetrieverOutput;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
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
 * Enter-status algorithm for IMDs: the framework hands in the business object and instance key
 * through the setters below and then calls invoke, which does all the work in one pass.
 */
public class UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl extends
		UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

        private static final com.norritec.shared.logging.Logger logger = LoggerFactory
                        .getLogger(UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl.class);

	
	private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private final static String EXPECTED_HOURS_BETWEEN_MSRMTS= "expectedHoursBetweenMeasurements";
	
	private final static String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private final static String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
	private final static String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
	
	/**
	 * Lite BO read in readMeasuringComponentTypeBO, keyed by MEASURING_COMPONENT_TYPE, to fetch
	 * expected hours between measurements, first daily measurement time and the early and late
	 * thresholds.
	 */
	private final static String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
	
	private final static String MEASURING_COMPONENT_ID = "measuringComponentId";
	/**
	 * Lite MC BO read in getMcExistingAdjustedLatestMeasurementDateTime, keyed by
	 * MEASURING_COMPONENT_ID, to fetch the adjusted latest measurement date time stored on the MC.
	 */
	private final static String MC_LITE_BO = "D1-MCLite";
	
	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";
	
	private static final int SIX= 6;
	private static final int EIGHT= 8;
	private static final int TWELVE= 12;
	private final static int TWENTY_FOUR = 24;
	private static final int FOUR = 4;
	/**
	 * Option type looked up in the measurement data feature configuration; only the first option
	 * value of this type is read and parsed as a whole number of hours.
	 */
	private static final String OPTION_TYPE = "D1HR";
	private static final String DEVICE_CONFIGURATION_TYPE = "deviceConfigurationType";
	/**
	 * Device configuration type BO field that gates all re-estimation in processReEstimation; a
	 * null, blank or No value stops it.
	 */
	private static final String KEEP_CONSUMPTION_REF_MC_IN_SYNC = "keepConsumptionReferenceMCInSync";
	/**
	 * Extended lookup on the device configuration type giving the lowest IMD condition that lets a
	 * secondary MC trigger re-estimation of its related MCs.
	 */
	private static final String MIN_COND_TO_TRIGGER_PRIMARY_RE_EST = "minimumConditionToTriggerPrimaryReEstimation";
	private static final String	BO	= "bo";
	private static final String	CONSUMPTION_REF_MC = "consumptionReferenceMeasuringComponent";
	private static final String	ACTIVITY_START_DATE_TIME_NODE = "startDateTime";
	
    /**
     * Group name used both on activity BO instances and when the activity's raw data area XML is
     * parsed; it holds one list entry per initiating IMD.
     */
    private static final String INITIALTING_IMDS = "initiatingIMDs";
    private static final String INITIATING_IMD_LIST = "initiatingIMDList";
    private static final String INITIATING_IMD = "initiatingIMD";
	
    private static final String ACTIVITY_TYPE = "activityType";
    private static final String ACTIVITY_ID = "activityId";
    
	/**
	 * Key field read from the instance key in invoke and again in populateActivityAndUpdateIMD to
	 * address the IMD page service.
	 */
	private static final String	INITIAL_MEASUREMENT_DATA_ID =	"initialMeasurementDataId";
	private static final String	POST_VEE_GROUP	=	"postVEE";
	private static final String	CCOND_NODE =	"ccond";
	/**
	 * IMD data area group that holds the disableReEstimate flag and receives the
	 * reEstimationActivity element.
	 */
	private static final String	PROCESS_DATA_NODE	= "processData";
	private static final String	DISABLE_RE_ESTIMATE	 = "disableReEstimate";
	private static final String	MSRS_NODE	= "msrs";
	private static final String	FC_NODE	= "fc";
	/**
	 * Device configuration type BO field; when it names an exception type, re-estimation only
	 * proceeds if this IMD raised that exception.
	 */
	private static final String	SUM_CHECK_VEE_EXCEPTION_TYPE = "sumCheckVEEExceptionType";
	private static final String	MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	
	private static final String	MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";    
    
    // Constants for Checking widespread outage
	private static final String MDM_MASTER_CONFIG_BO_NAME ="D2-MDMMasterConfig";
	private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP ="estimationEligibilityForWidespreadOutages";
	private static final String CHECK_WIDESPREAD_OUTAGE="checkWidespreadOutage";
	/**
	 * Wrapping tags that turn a data area fragment, which can have several top-level elements,
	 * into one parseable XML document.
	 */
	private static final String ROOT_END="</root>";
	private static final String ROOT="<root>";
	private static final String ENABLE_EXTENDED_RECONCILIATION="enableExtendedReconciliation";
	
	/**
	 * List node fields holding the window covered by a gap consumption sync activity for one
	 * initiating IMD.
	 */
	private static final String SYNC_START_DTTM = "syncStartDateTime";
	private static final String SYNC_END_DTTM = "syncEndDateTime";	
	
	/**
	 * Status written onto outage and suppression activities when they are ended.
	 */
	private static final String ENDED = "ENDED";
	/**
	 * Injected by the framework through setBusinessObject.
	 */
	private BusinessObject inputBusinessObject;
	/**
	 * Injected through setBusinessObjectKey; invoke needs it to load the IMD, so it must be set
	 * before invoke runs.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Final condition code of the IMD, filled by retrieveIMDMsrmtCondition on its first successful
	 * read and then reused; it stays null if the post-VEE data cannot be parsed.
	 */
	private String measurementFinalCondition = null;
	/**
	 * Loaded at the start of invoke; every helper reads its from and to date times from here.
	 */
	private InitialMeasurementData imd = null;

	private MeasuringComponent measuringComponent = null;

	/**
	 * Numeric hours per period derived from the MC type lookup; null when the lookup is blank or
	 * gives no number, which turns off the latest and adjusted latest calculation.
	 */
	private BigDecimal expectedHoursBetweenMeasurements;

	private ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup;

	/**
	 * First daily measurement time and the two thresholds below come from the MC type BO and are
	 * passed unchanged into every ScalarAdjustedPeriodDateTimeCalculator call.
	 */
	private Time firstDailyMeasurementTime;

	private TimeInterval earlyMeasurementThreshold;

	private TimeInterval lateMeasurementThreshold;
	
	/**
	 * Outputs of retrieveLatestAndAdjustedMeasurementDateTime; when either stays null, the
	 * matching MC value is left as it is by the update methods.
	 */
	private DateTime finalLatestMeasurementDateTime = null;
	private DateTime finalAdjustedContinuousMeasurementDateTime = null;
	
	/**
	 * Holds the most recent read of the MC lite BO; each call of
	 * getMcExistingAdjustedLatestMeasurementDateTime replaces it.
	 */
	private BusinessObjectInstance mcBOInstance = null;
	
    /**
     * Value returned by getNumberofRecordsProcessed.
     */
    private int	recordsTotal 			= 0;
    /**
     * Export-through date time and export control id for the measurement maintenance object, read
     * from the data export control row when measurement change capture is on.
     */
    private DateTime lastExtractDateTime;
    private String controlIdStr;
    private BatchControl historicalBatchControl;
    
    /**
     * Same control data as above, for the IMD maintenance object and IMD change capture.
     */
    private DateTime lastExtractDateTimeIMD;
	private String controlIdStrIMD;
	private BatchControl historicalBatchControlIMD;	   

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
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
		// Stored for the framework contract; invoke works from the instance key rather than this
		// object.
		inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		// invoke reads the IMD id from this key, and populateActivityAndUpdateIMD reads it again
		// when it updates the IMD page.
		inputBusinessObjectKey = businessObjectInstanceKey;
	}
	@Override
	public int getNumberofRecordsProcessed() {
		return recordsTotal;
	}

	/**
	 * Updates the latest, adjusted latest, most recent and most recent
	 * non-estimated measurement date times on the Measuring Component, ends
	 * open outage and estimation suppression activities, triggers
	 * re-estimation on related Measuring Components and captures historical
	 * data changes.
	 */
	@Override
	public void invoke() {
		// Start of a timing measure reported in the debug log at the end of invoke.
		long startTime = System.currentTimeMillis();
		// Inclusive bounds of the regular condition range, parsed as decimals; an IMD whose final
		// condition lies between them can end open outage activities.
		BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());
		BigDecimal msrmtFinalCond = null;
		// Loads the IMD and its MC; both must be set before any helper runs, because the helpers
		// read them from the fields instead of parameters.
		imd = (InitialMeasurementData) new InitialMeasurementData_Id(inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID)).getEntity();
		measuringComponent = imd.fetchMeasuringComponent();
		// Reads the MeasuringComponent Type BO for the provided MC
		readMeasuringComponentTypeBO();
		// Reads Measurement table to retrieve lastest Read datetime and
		// adjusted latest read datetime
		retrieveLatestAndAdjustedMeasurementDateTime();
		// Stays null when the MC BO schema has no most recent measurement field; that null makes
		// retrieveMostRecentMeasurementDateTime look the value up in the measurement table
		// instead.
		DateTime mostRecentMeasurmentDateTimeExisting = null;
		BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo( measuringComponent.getBusinessObject().getId().getIdValue());

		// if the MostRecentMeasurmentDateTime field has not yet been
		// created on this business object, the setting of this field should be bypassed.
		if (notNull( mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME) )) {
			mostRecentMeasurmentDateTimeExisting = measuringComponent.retrieveMostRecentMeasurementDateTime();
		}
		// Computed from the value stored before this run, which is kept in
		// mostRecentMeasurmentDateTimeExisting and later passed to processReEstimation for the
		// back-dating checks.
		DateTime mostRecentMeasurmentDateTimeNew = retrieveMostRecentMeasurementDateTime(mostRecentMeasurmentDateTimeExisting);
		// Besides its result, this call caches the IMD's final condition in the
		// measurementFinalCondition field, which the outage loop below reads, so it must run
		// first.
		DateTime mostRecentNonEstimatedMsrmtDateTime = getMostRecentNonEstimatedMeasurementDateTime();	
		// Updated Latest and Adjusted Measurement Time on MC
		updateAdjAndLatestDateTimeOnMCBO(finalLatestMeasurementDateTime, finalAdjustedContinuousMeasurementDateTime, mostRecentMeasurmentDateTimeNew, mostRecentNonEstimatedMsrmtDateTime);
		// Outage activities are ended only when a most recent non-estimated date time exists and
		// the soft parameter is exactly Y.
		if(notNull(mostRecentNonEstimatedMsrmtDateTime) && getEndOutageActivityWhenNonEstimatedDataReceived().equals("Y")) {
			DeviceConfiguration dvcConfig = measuringComponent.fetchDeviceConfiguration();
			if(notNull(dvcConfig)) {
				// Open activities of the outage activity type BO that are linked to this MC's
				// device.
				List<SQLResultRow> openOutageActlist = retrieveOpenOutageActivitiesList(dvcConfig);
				if (notNull(openOutageActlist) && !openOutageActlist.isEmpty()){
					for (SQLResultRow outageActivityRow : openOutageActlist) {
						String activityId = outageActivityRow.getString("D1_ACTIVITY_ID"); 
						DateTime actStartDateTime =outageActivityRow.getDateTime("START_DTTM");
						// An outage is ended only if it started before the IMD end and the IMD's
						// final condition lies inside the inclusive regular range; for example,
						// with bounds 10 and 20, a condition of 15 ends it and 25 leaves it open.
						if(actStartDateTime.compareTo(imd.getToDateTime()) < 0){
							if(notNull(measurementFinalCondition)) {
								msrmtFinalCond = new BigDecimal(measurementFinalCondition);		    				  
				    		    if(msrmtFinalCond.compareTo(conditionBottomRangeForRegular) >= 0 && msrmtFinalCond.compareTo(conditionTopRangeForRegular) <= 0) {
				    		    	// The IMD end becomes the activity end after a shift to legal
				    		    	// time, and the status becomes ENDED.
				    		    	updateActivityEndDateTimeAndStatusUsingDTO(activityId,imd.getToDateTime()) ;
				    		    }
							}
						}
						
					}// for (SQLResultRow outageActivityRow : openOutageActlist) ends
				}//if (notNull(openOutageActlist) && !openOutageActlist.isEmpty()) ends								
				
				// The widespread outage flag is read from the MDM master configuration on each
				// call; any read or parse failure counts as off.
				if(checkWidespreadOutage()) {
					// A null date asks the device configuration for its current installation.
					InstallEvent installEvent = dvcConfig.retrieveCurrentInstallationInformation(null);
					if(notNull(installEvent)) {
						ServicePointD1_Id servicePointId = installEvent.getServicePoint().getId();

						DataSrcLookup dataSourceLookup = imd.getDataSource();
						// Suppression activities are kept open when the IMD was generated by
						// reconciliation; a null or blank data source counts as not generated by
						// reconciliation.
						if ( isNull(dataSourceLookup) || dataSourceLookup.isBlankLookupValue() ||
							 !dataSourceLookup.isGeneratedByReconciliation()  ) {							
						//	Retrieve the non-final estimation suppression activities of the service point
							List<SQLResultRow> openEstSuppActivityList = retrieveNonFinalEstimationSuppressionActivities(servicePointId);
							if(notNull(openEstSuppActivityList) && !openEstSuppActivityList.isEmpty()) {
								for (SQLResultRow estSuppActivityRow : openEstSuppActivityList) {
									String activityId = estSuppActivityRow.getString("D1_ACTIVITY_ID");
									DateTime activityEndDateTime = estSuppActivityRow.getDateTime("END_DTTM");
									
									// Only activities ending after the process date time are cut
									// back to it, and their status set to ENDED; activities that
									// already end earlier are left as they are.
									if (activityEndDateTime.compareTo(getProcessDateTime()) > 0){							
										updateActivityEndDateTimeUsingDTO(activityId,getProcessDateTime());
									}
								}
							}
						}
					}
				}
			}
		}
		//starts IMD : Appending consumption Activity part
		Element imdBODAElem = null;
		Element processDataGroup=null;
		
		try{
			// The data area is wrapped in a root so it parses as one document. A parse failure
			// only logs a warning and leaves processDataGroup null, which makes invoke return
			// before re-estimation and history capture.
			Document imdBODataAreaDocument	=Dom4JHelper.parseText(ROOT+imd.getImdDataArea()+ROOT_END);
			imdBODAElem = imdBODataAreaDocument.getRootElement();
			processDataGroup = imdBODAElem.element(PROCESS_DATA_NODE);
			if(isNull(processDataGroup))
			{
				// The empty group is added only to the parsed copy and is never saved; it lets the
				// flag lookup below run on IMDs without processData.
				processDataGroup = imdBODataAreaDocument.getRootElement().addElement(PROCESS_DATA_NODE);
			}
		}catch (DocumentException e) {
			logger.warn("Error reading IMD Data Area Document");
		}
		
	
		if (isNull(processDataGroup)) {
			return;
		}
		
		DisableReEstimateLookup disableReEstimateLookup=null;
		if(notNull(processDataGroup.element(DISABLE_RE_ESTIMATE)))
		{
			// The element text is converted into the lookup value; re-estimation is then skipped
			// only when this value is yes.
			disableReEstimateLookup = (DisableReEstimateLookup)LookupHelper.getLookupInstance(DisableReEstimateLookup.class,processDataGroup.element(DISABLE_RE_ESTIMATE).getText());
		}
		// Re-estimation runs only if the IMD has a from date time and the disableReEstimate
		// element is missing or not yes.
		if((isNull(disableReEstimateLookup) || !disableReEstimateLookup.isYes()) && notNull(imd.getFromDateTime()))
		{
			// Gets the most recent date time as it was before this run changed the MC, so
			// back-dating is judged against the previous state.
			processReEstimation(mostRecentMeasurmentDateTimeExisting);
		}
		
		// Measurement change capture runs only when the flag is true, a data export control row
		// exists for D1-MSRMT, and a historical batch control is configured.
		Bool captureDataChange = getCaptureDataChange();
		if ( captureDataChange != null && captureDataChange.isTrue()){
			// controlIdStr keeps its previous value, null in a new instance, when no control row
			// is found, so the helper is then not called.
			QueryResultRow resultRow = getControlRecordInfo(new MaintenanceObject_Id("D1-MSRMT"));
			if (resultRow != null){
				lastExtractDateTime = resultRow.getDateTime("F1_EXPORT_THRU_DTTM"); 
				controlIdStr = ((DataExportControl_Id)resultRow.get("F1_DATA_EXPORT_CD")).getIdValue();
			}
			   historicalBatchControl = getHistoricalBatchControl();
	        	if (!isBlankOrNull(controlIdStr) && historicalBatchControl != null){
	        		HistoricalMeasurementDataExtractHelper helper = HistoricalMeasurementDataExtractHelper.Factory.newInstance();
	        		helper.processHistoricalMeasurementChange( imd, lastExtractDateTime,historicalBatchControl);	
	        	}
		}
		// Same pattern as the measurement capture above, using the D1-IMD export control row and
		// the IMD history helper.
		Bool captureIMDDataChange = getCaptureIMDDataChange();
		if ( captureIMDDataChange != null && captureIMDDataChange.isTrue()){
			QueryResultRow resultRow = getControlRecordInfo(new MaintenanceObject_Id("D1-IMD"));
			if (resultRow != null){
				lastExtractDateTimeIMD = resultRow.getDateTime("F1_EXPORT_THRU_DTTM"); 
				controlIdStrIMD = ((DataExportControl_Id)resultRow.get("F1_DATA_EXPORT_CD")).getIdValue();				
			}
			   historicalBatchControlIMD = getHistoricalIMDBatchControl();
	        	if (!isBlankOrNull(controlIdStrIMD) && historicalBatchControlIMD != null){
	        		HistoricalIMDDataExtractHelper helper = HistoricalIMDDataExtractHelper.Factory.newInstance();
	        		helper.processHistoricalIMDChange( imd, lastExtractDateTimeIMD,historicalBatchControlIMD);	
	        	}
		}
		// CET capture builds its input from the IMD range, the MC, its device and the service
		// point installed at the IMD end; it is skipped when no installation exists at that time.
		Bool captureCETDataChange = getCaptureCETDataChange();
		if (captureCETDataChange != null && captureCETDataChange.isTrue()) {
			RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData = RetrieveAdditionalDetailsInputData.Factory
					.newInstance();
			retrieveAdditionalDetailsInputData.setImd(imd);
			retrieveAdditionalDetailsInputData.setImdFromDateTime(imd.getFromDateTime());
			retrieveAdditionalDetailsInputData.setImdToDateTime(imd.getToDateTime());
			retrieveAdditionalDetailsInputData.setMeasuringComponent(measuringComponent);
			retrieveAdditionalDetailsInputData.setDevice(measuringComponent.fetchDeviceConfiguration().getDevice());
			InstallEvent ie = measuringComponent.fetchDeviceConfiguration()
					.retrieveCurrentInstallationInformation(imd.getToDateTime());
			
			if(notNull(ie)) {
				retrieveAdditionalDetailsInputData.setServicePoint(ie.getServicePoint());
				LogHistoricalCETs logHistoricalCETs = LogHistoricalCETs.Factory.newInstance();

				logger.info("Calling LogHistoricalCETs component from UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl to insert into F1_GEN_PROC");

				logHistoricalCETs.logHistoricalCETs(retrieveAdditionalDetailsInputData);							
			}
		}
		// Elapsed time is only logged when debug logging is enabled.
		long endTime = System.currentTimeMillis();
		if (logger.isDebugEnabled()) {
			logger.debug("Process End for UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl (D1-UDTSCMCRE): Time taken:  "
					+ (endTime - startTime) + " ms");
		}
	}

  /**
   * Returns the first DataExportControl row for the given maintenance object, with its
   * export-through date time and id, or null when none exists.
   */
  private QueryResultRow getControlRecordInfo(MaintenanceObject_Id moId) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DataExportControl DEC ");
		queryString.append("where DEC.maintenanceObject = :mo ");
		Query<QueryResultRow> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindId("mo", moId);
		query.addResult("F1_EXPORT_THRU_DTTM", "DEC.exportThroughDateTime");
		query.addResult("F1_DATA_EXPORT_CD", "DEC.id");
		List<QueryResultRow> list = query.list();
		if (list.size() > 0) {
			QueryResultRow row = query.firstRow();
			return row;
		}
		else{
			return null;
		}
	} 

	/**
	 * This checks WidespreadOutage flag in MDM Master Config
	 * @return
	 */
	private boolean checkWidespreadOutage()
	{
		// Any non-blank checkWidespreadOutage text in the estimation eligibility group sets the
		// flag; a missing config, group or element leaves it false.
		boolean checkWidespreadOutageFlag = false;
		try
		{
			MasterConfiguration mdmMasterConfig = (MasterConfiguration)new MasterConfiguration_Id(new BusinessObject_Id(MDM_MASTER_CONFIG_BO_NAME)).getEntity();
			if(isNull(mdmMasterConfig)) {
				return checkWidespreadOutageFlag;
			}	
			String resultXML = mdmMasterConfig.getMasterConfigData();
			// A temporary root is added because the master config data can hold several top-level
			// elements.
			resultXML = "<tempRoot>"+ resultXML +"</tempRoot>";
			Document doc = Dom4JHelper.parseText(resultXML);
			Element estimationEligibilityGroup = doc.getRootElement().element(EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);
			
			if(notNull(estimationEligibilityGroup) && notBlank(estimationEligibilityGroup.elementText(CHECK_WIDESPREAD_OUTAGE))) {
				checkWidespreadOutageFlag = true;	
			}
		} catch (Exception e) {						
			return checkWidespreadOutageFlag;
		}
		return checkWidespreadOutageFlag;
		
	}
	/**
	 * Description: Updates the Activity's end date time, shifted to legal
	 * time, and sets its status to ENDED using the DTO
	 * @param activity activityId , activityEndDateTime
	 */
	private void updateActivityEndDateTimeAndStatusUsingDTO(String activity, DateTime activityEndDateTime) 
	{
		// The time zone always comes from the installation, whatever MC is passed in.
		TimeZone timeZone = getTimeZone(measuringComponent);		
		// The caller's date time is standard time; the shift gives the legal time written on the
		// activity.
		DateTime legalActivityEndDateTime = shiftDateTimeToLegal(activityEndDateTime, measuringComponent, timeZone);	
		Activity activityEntity= (Activity)(new Activity_Id(activity)).getEntity();	
		Activity_DTO activityDTO = activityEntity.getDTO();
		activityDTO.setEndDateTime(legalActivityEndDateTime);
		// The status is set as the literal ENDED here, while updateActivityEndDateTimeUsingDTO
		// builds the string from the activity's own business object.
		activityDTO.setStatus(ENDED);
		// Writing the DTO back is what saves the new end date time and status.
		activityEntity.setDTO(activityDTO);
	}


	/**
	 * Description: Updates the Activity's end date time and sets its status
	 * to ENDED using the DTO
	 * @param activity activityId , activityEndDateTime
	 */
	private void updateActivityEndDateTimeUsingDTO(String activity, DateTime activityEndDateTime) 
	{	
		Activity activityEntity= (Activity)(new Activity_Id(activity)).getEntity();	
		Activity_DTO activityDTO = activityEntity.getDTO();
		// Unlike the outage case, the end date time is written as given, without a shift to legal
		// time.
		activityDTO.setEndDateTime(activityEndDateTime);
		activityDTO.setStatus((new BusinessObjectStatusCode(activityEntity.getBusinessObject().getId(), ENDED)).getStatusString());		
		activityEntity.setDTO(activityDTO);
	}

	
	
	/**
	 * Gets Most Recent Non Estimated Measurement DateTime
	 * 
	 * @return
	 */
	private DateTime getMostRecentNonEstimatedMeasurementDateTime(){
		BigDecimal msrmtFinalCond = null;
		// This local variable hides the field of the same name, but the call still stores the
		// condition in the field as a side effect.
		String measurementFinalCondition = retrieveIMDMsrmtCondition();
		if(notBlank(measurementFinalCondition)) {
			msrmtFinalCond = new BigDecimal(measurementFinalCondition);
		}
		DateTime mostRecentNonEstimatedMsrmtDateTime = measuringComponent.getMostRecentNonEstimatedMeasurementDateTime();
		// If the MC already holds a value at or after the IMD end, it is kept; for example, an MC
		// value of 10:00 and an IMD end of 09:00 return 10:00.
		if(notNull(mostRecentNonEstimatedMsrmtDateTime) && imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime) <= 0)
		{
			return mostRecentNonEstimatedMsrmtDateTime;
		}
		BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
		BigDecimal conditionTopRangeForOutage = new BigDecimal(getConditionTopRangeForOutage());
		BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());
		// Otherwise the IMD end becomes the new value only when the final condition lies in the
		// inclusive regular or outage range. A blank condition leaves msrmtFinalCond null, so the
		// old value, which may be null, is returned.
		if( notNull(msrmtFinalCond) && ( (msrmtFinalCond.compareTo(conditionBottomRangeForRegular) >= 0 && msrmtFinalCond.compareTo(conditionTopRangeForRegular) <= 0) 
			 ||	(msrmtFinalCond.compareTo(conditionBottomRangeForOutage) >= 0 && msrmtFinalCond.compareTo(conditionTopRangeForOutage) <= 0)
			  ) && (isNull(mostRecentNonEstimatedMsrmtDateTime) || imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime) > 0)
		  ) {
			mostRecentNonEstimatedMsrmtDateTime = imd.getToDateTime();
		}
		return mostRecentNonEstimatedMsrmtDateTime;		
	}
	/**
	 * to read IMD BO Post VEE Data for fc -final condition code
	 */
	private String retrieveIMDMsrmtCondition()
	{
		// The cached value avoids parsing the post-VEE data again on later calls within the same
		// run.
		if(notNull(measurementFinalCondition)) {
			return measurementFinalCondition;
		}
		Document postVEEBoDataAreaDocument	=	null;
		try{
			// A parse failure logs an error and returns null without caching, so a later call
			// tries to parse again.
			postVEEBoDataAreaDocument	=	Dom4JHelper.parseText(ROOT+imd.getPostVeeBOData()+ROOT_END);
		}catch (DocumentException e) {
			logger.error(" DocumentException while reading IMD Post VEE"+e.getMessage());
			return null;
		}
		Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
		// postVEE > msrs
		Element msrsGroup = postVEEGroup.element(MSRS_NODE);
		List<Element> mlList = msrsGroup.elements();
		// Each measurement's fc overwrites the previous one, so the last entry under msrs decides;
		// for example, fc values A then B give B.
		for (Element element : mlList) {				
			measurementFinalCondition = element.elementText(FC_NODE);
		}
		// When there are no measurements, or the last fc is blank, the group-level ccond value is
		// used instead.
		if(isBlankOrNull(measurementFinalCondition) && notNull(postVEEGroup.element(CCOND_NODE))){
			measurementFinalCondition = postVEEGroup.elementText(CCOND_NODE);
		}
		return measurementFinalCondition;
	}

	/**
	 * to retrieve check for non-final Estimation Suppression Activities
	 */

	private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id servicePointId)
	{
		// Joins the activity type configured for the suppression BO soft parameter and a fixed
		// type status flag with activities of that type, their current status via the lifecycle
		// BO, and related object rows that point to the given service point.
		StringBuilder queryStringBuilder = new	StringBuilder();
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
		PreparedStatement statement =null;
		try {
			// The statement is closed in the finally block after its rows have been listed, so the
			// connection resource is released on both success and failure.
			statement	=	createPreparedStatement(queryStringBuilder.toString(), CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			statement.bindId("ActivityTypeBOFromSoftParameter",(StringId)(new BusinessObject_Id(getEstimationSuppressionActivityTypeBO())));
			statement.bindId("currentServicePointId",servicePointId);		
			return statement.list();
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}
	/**
	 * to retrieve Outage Activities List
	 */

	private List<SQLResultRow> retrieveOpenOutageActivitiesList(DeviceConfiguration dvcConfig)
	{
		// The device of the device configuration is the key used to find related outage
		// activities.
		Device_Id deviceId = dvcConfig.getDevice().getId();
		// Same query shape as the suppression query, but keyed by the outage activity type BO soft
		// parameter and related object rows of the device maintenance object.
		StringBuilder queryStringBuilder = new	StringBuilder();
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
		PreparedStatement statement =null;
		try {
			statement	=	createPreparedStatement(queryStringBuilder.toString(), CreateInitialMeasurementAndToDoEntryBasedUponInstalHistoryAlgComp.class.getName());
			statement.bindId("OutageActivityTypeBOFromSoftParameter",(StringId)(new BusinessObject_Id(getOutageActivityTypeBusinessObject())));
			statement.bindId("deviceId",deviceId);		
			return statement.list();
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}




	/**
	 * Retrieve Most Recent Measurement Date time by querying Measurement Table.
	 * If the MC has no Most Recent Measurement Date Time, the latest
	 * measurement after the IMD end is looked up; otherwise the measurement at
	 * the IMD end is checked.
	 * 
	 * @param mostRecentMeasurmentDateTimeExisting
	 * @return mostRecentMsrmtDateTime
	 */
	private DateTime retrieveMostRecentMeasurementDateTime(DateTime mostRecentMeasurmentDateTimeExisting) {
		// Works out the MC's most recent measurement date time. With no stored value, it takes the
		// largest measurement time after the IMD end; if there is none, it takes the IMD end when
		// a measurement sits exactly there, and otherwise null.
		DateTime mostRecentMsrmtDateTime = mostRecentMeasurmentDateTimeExisting;
		
		if (isNull(mostRecentMsrmtDateTime)) {
			DateTime lastmsrmtDateTime = retrieveLastMsrmtDateTime(measuringComponent, imd.getToDateTime());
			if (isNull(lastmsrmtDateTime)) { // <-- a) no measurement exists
												// after the IMD end date time
				Measurement msrmt = (Measurement) new Measurement_Id(measuringComponent, imd.getToDateTime()).getEntity();
				if (msrmt != null) { // <-- b) measurement at imd.toDateTime
										// exists
					lastmsrmtDateTime = imd.getToDateTime();
				}
			}
			mostRecentMsrmtDateTime = lastmsrmtDateTime;
		} else if (mostRecentMsrmtDateTime.compareTo(imd.getToDateTime()) <= 0) {
			Measurement msrmt = (Measurement) new Measurement_Id(measuringComponent, imd.getToDateTime()).getEntity();
			if (msrmt != null) {
				mostRecentMsrmtDateTime = imd.getToDateTime();
			}
		}
		
		// When the MC BO schema has the field, the result above is replaced by the same steps
		// started from the MC's stored value. Here only a strictly earlier stored value moves up,
		// so the first block's result is kept only when the field is absent.
		BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo( measuringComponent.getBusinessObject().getId().getIdValue());
		
		// if the MostRecentMeasurmentDateTime field has not yet been
		// created on this business object, the setting of this field should be bypassed.
		if (notNull( mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME) )) {
			mostRecentMsrmtDateTime = measuringComponent.retrieveMostRecentMeasurementDateTime();
			if (isNull(mostRecentMsrmtDateTime)) {
				DateTime lastmsrmtDateTime = retrieveLastMsrmtDateTime(measuringComponent, imd.getToDateTime());
				if (isNull(lastmsrmtDateTime)) { // <-- a) no measurement
													// exists after the IMD
													// end date time
					Measurement msrmt = (Measurement) new Measurement_Id(measuringComponent, imd.getToDateTime()).getEntity();
					if (msrmt != null) { // <-- b) measurement at imd.toDateTime
											// exists
						lastmsrmtDateTime = imd.getToDateTime();
					}
				}
				mostRecentMsrmtDateTime = lastmsrmtDateTime;
			} else if (mostRecentMsrmtDateTime.compareTo(imd.getToDateTime()) < 0) {
				Measurement msrmt = (Measurement) new Measurement_Id(measuringComponent, imd.getToDateTime()).getEntity();
				if (msrmt != null) {
					mostRecentMsrmtDateTime = imd.getToDateTime();
				}
			}
		}
		return mostRecentMsrmtDateTime;
	}

	/**
	 * @param measrComp
	 * @param endDttm
	 * @return lastMsrmtDateTime
	 */
	private DateTime retrieveLastMsrmtDateTime(MeasuringComponent measrComp, DateTime endDttm) {
		// Returns the largest measurement date time strictly after endDttm for the MC, or null
		// when none exists.
		StringBuilder queryString = new StringBuilder();

		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");

		Query<DateTime> query = createQuery(queryString.toString(), this.getClass().getName());

		query.bindId("mc", measrComp.getId());
		query.bindDateTime("imdEndDttm", endDttm);

		query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = query.firstRow();

		if (isNull(lastMsrmtDateTime)) {
			return null;
		}

		return lastMsrmtDateTime;
	}

	/**
	 * this method retrieves latest DateTime and adjusted Date Time from
	 * measurements.
	 */
	private void retrieveLatestAndAdjustedMeasurementDateTime() {
		// With no expected hours configured, nothing is computed; both final fields stay null and
		// the MC's latest and adjusted values remain unchanged.
		if (isNull(expectedHoursBetweenMeasurementsLookup) || expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
			return;
		}
		getNumericExpectedHoursBetweenMsrmts();
		if (isNull(expectedHoursBetweenMeasurements)) {
			return;
		}

		DateTime latestMeasurementDateTime = measuringComponent.getLatestMeasurementDateTime();
		// When periodic estimation begins at installation is Y and the MC has never had a latest
		// measurement, the first-time setting below is skipped.
		if (notBlank(getPeriodicEstimationBeginsAtInstallation())
				&& getPeriodicEstimationBeginsAtInstallation().equals("Y") && isNull(latestMeasurementDateTime)) {
			return;
		}

		// First-time path: the MC has no latest measurement date time yet.
		if (isNull(latestMeasurementDateTime)) {
			// Only whether the hours option is present matters here; when both it and the IMD from
			// date time exist, any measurement strictly before the IMD end stops the first-time
			// setting.
			BigInteger noOfHoursPast = getNoOfHoursPastFromFeatureConfiguration();
			if (notNull(imd.getFromDateTime()) && notNull(noOfHoursPast)) {
				if (isMeasurementExistBeforeIMDEndDateTime(imd.getToDateTime())) {
					return;
				}
			}

			// The period date time is the IMD end aligned by the calculator to the MC type's
			// measurement schedule.
			DateTime periodDateTimeOfIMDEndDttm = retrievePeriodMeasurementDateTime(imd.getToDateTime());

			// The latest value is set only when a measurement sits exactly at the IMD end, and the
			// adjusted value only when one sits exactly at the period date time; either can be set
			// without the other.
			Measurement msrmt = (Measurement) new Measurement_Id(measuringComponent, imd.getToDateTime()).getEntity();
			if (msrmt != null) {
				finalLatestMeasurementDateTime = imd.getToDateTime();
			}

			Measurement msrmt1 = (Measurement) new Measurement_Id(measuringComponent, periodDateTimeOfIMDEndDttm).getEntity();
			if (msrmt1 != null) {
				finalAdjustedContinuousMeasurementDateTime = periodDateTimeOfIMDEndDttm;
			}
		} else {
			// Later path: the IMD end is aligned to its adjusted period, and a null result stops
			// the update.
			DateTime adjustedPeriodDateTime = getAdjustedPeriodToDateTime(imd.getToDateTime());
			if (isNull(adjustedPeriodDateTime)) {
				return;
			}

			// Both final values move only when the calculator finds a last contiguous measurement.
			ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement(adjustedPeriodDateTime);

			if (notNull(output) && notNull(output.getLastContiguousMeasurement())) {
				finalLatestMeasurementDateTime = output.getLastContiguousMeasurement();
				finalAdjustedContinuousMeasurementDateTime = output.getLastAdjustedPeriodDateTime();
			}
		}
	}

	/**
	 * Retrieve Last Contiguous Measurement
	 * 
	 * @return LastAdjustedPeriodDateTime
	 * @return LastContiguousMeasurement
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(
			DateTime adjustedPeriodDateTime) {
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = null;
		// Reads the adjusted latest value from the MC lite BO; when it is missing, it falls back
		// to the period date time of the MC's latest measurement, and with neither it returns
		// null.
		DateTime mcExistingAdjustedLatestMeasurementDateTime = getMcExistingAdjustedLatestMeasurementDateTime();
		if (isNull(mcExistingAdjustedLatestMeasurementDateTime)) {
			mcExistingAdjustedLatestMeasurementDateTime = retrievePeriodMeasurementDateTime(measuringComponent
					.getLatestMeasurementDateTime());
			if (isNull(mcExistingAdjustedLatestMeasurementDateTime)) {
				return output;
			}
		}
		// The new period is contiguous when the stored adjusted latest is exactly one period
		// earlier; for example, with 24 expected hours, a new period on the 2nd at 00:00 and a
		// stored value on the 1st at 00:00 start the walk.
		if (mcExistingAdjustedLatestMeasurementDateTime.compareTo(adjustedPeriodDateTime
				.addHours(-expectedHoursBetweenMeasurements.intValue())) == 0) {
			output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
			return output;
		}

		// If the standard-time test fails and the device does not shift incoming data, no walk
		// happens and the latest values stay unchanged.
		IncomingDataShiftLookup incomingShift = getIncomingDataShift(measuringComponent);
		if (isNull(incomingShift) || incomingShift.isNotShifted()) {
			return output;
		}

		TimeZone timeZone = getTimeZone(measuringComponent);

		// Both times are moved to legal time so the gap can be measured across a daylight saving
		// change.
		DateTime legalMCExistingAdjustedLatestMsrmtDateTime = shiftDateTimeToLegal(
				mcExistingAdjustedLatestMeasurementDateTime, measuringComponent, timeZone);
		DateTime legalAdjustedPeriodDateTime = shiftDateTimeToLegal(adjustedPeriodDateTime, measuringComponent,
				timeZone);
		DateInterval difference = legalAdjustedPeriodDateTime.difference(legalMCExistingAdjustedLatestMsrmtDateTime);

		BigDecimal differenceIsInSecond = new BigDecimal(difference.getAsSeconds());
		// Offset is the daylight saving shift of the installation time zone, in seconds.
		BigDecimal offSetTimeInSecond = new BigDecimal(TimeShiftScheduleCache.getOffSetTimeInSecond(timeZone));
		BigDecimal expectedHoursBetweenMeasurementsInSec = expectedHoursBetweenMeasurements.multiply(new BigDecimal(
				3600));
		// The one-period test is repeated in legal time; a match starts the walk from the standard
		// adjusted period.
		if ((legalMCExistingAdjustedLatestMsrmtDateTime.compareTo(legalAdjustedPeriodDateTime
				.addHours(-expectedHoursBetweenMeasurements.intValue())) == 0)) {
			output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
		} else if (differenceIsInSecond.subtract(expectedHoursBetweenMeasurementsInSec).abs()
				.compareTo(offSetTimeInSecond) == 0) {
			if (TimeShiftScheduleCache.isInDSTGap(timeZone, mcExistingAdjustedLatestMeasurementDateTime)
					&& (differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec) <= 0)
					&& (differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec
							.subtract(offSetTimeInSecond)) >= 0)) {
				output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
			} else if (TimeShiftScheduleCache.isInAmbiguousHour(timeZone,
					mcExistingAdjustedLatestMeasurementDateTime)
					&& (differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec) >= 0)
					&& (differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec
							.add(offSetTimeInSecond)) <= 0)) {
				output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
			}
		}

		return output;
	}

	/**
	 * Get Shift Date Time to Legal
	 * 
	 * @param standardDateTime
	 * @param measrComp
	 * @param timeZone
	 * @return Date Time
	 */
	private DateTime shiftDateTimeToLegal(DateTime standardDateTime, MeasuringComponent measrComp, TimeZone timeZone) {
		// A null date time is returned unchanged; otherwise the same zone is passed as both source
		// and target of the shift.
		DateTime legalDateTime = standardDateTime;
		if (notNull(legalDateTime)) {
			if (isNull(timeZone)) {
				timeZone = getTimeZone(measrComp);
			}
			ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			legalDateTime = shiftToLegal.shiftToLegal(timeZone, timeZone, legalDateTime);
		}
		return legalDateTime;
	}

	/**
	 * @param measrComp
	 * @return Incoming DataShift of device configuration device or device type
	 */
	private IncomingDataShiftLookup getIncomingDataShift(MeasuringComponent measrComp) {
		// Returns the device's incoming data shift, or the device type's when the device value is
		// null or blank; returns null when the MC, its configuration or its device is missing.
		IncomingDataShiftLookup incomingDataShift = null;
		if (isNull(measrComp)) {
			return incomingDataShift;
		}

		DeviceConfiguration deviceConfig = measrComp.fetchDeviceConfiguration();
		if (isNull(deviceConfig)) {
			return incomingDataShift;
		}

		Device device = deviceConfig.getDevice();
		if (notNull(device)) {
			incomingDataShift = device.getIncomingDataShift();
			if (incomingDataShift == null || incomingDataShift.isBlankLookupValue()) {
				incomingDataShift = device.getDeviceType().getIncomingDataShift();
			}
		}
		return incomingDataShift;
	}

	/**
	 * @param measrComp
	 * @return Time Zone
	 */
	private TimeZone getTimeZone(MeasuringComponent measrComp) {
		// The installation time zone is used for every MC; the argument is not consulted.
		return InstallationHelper.fetchTimeZone();
	}

	/**
	 * Stores the numeric hours in the field used by all period calculations; the result can be
	 * null, which the caller checks.
	 */
	private void getNumericExpectedHoursBetweenMsrmts() {
		GetNumericExpectedHoursBetweenMeasurements getNumericExpectedHoursBetweenMeasurements = GetNumericExpectedHoursBetweenMeasurements.Factory
				.newInstance();
		expectedHoursBetweenMeasurements = getNumericExpectedHoursBetweenMeasurements
				.getNumericExpectedHoursBetweenMeasurements(expectedHoursBetweenMeasurementsLookup);
	}

	/**
	 * Update Latest And Adjusted Measurement DateTime on MC
	 * 
	 * @param adjustedLatestMsrmtTime
	 * @param latestMsrmtDtTm
	 */
	private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm, DateTime adjustedLatestMsrmtTime,
			DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {
		// A blank, null or N setting (any case) updates the MC through its DTO; any other value
		// goes through the MC page maintenance service.
		if (isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate())
				|| "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())) {
			updateLatestAndAdjustedOnMCFromDTO(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime, mostRecentNonEstimatedMsrmtDateTime);
		} else {
			updateLatestAndAdjustedOnMCFromPageMaint(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime, mostRecentNonEstimatedMsrmtDateTime);
		}

	}

	/**
	 * Read Measuring Component Type BO
	 */
	private void readMeasuringComponentTypeBO() {
		long startTime = System.currentTimeMillis();

		// The lite BO is read by MC type id; only four of its fields are kept for later use.
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(MC_TYPE_LITE_BO);
		mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent.getMeasuringComponentType().getId()
				.getIdValue());

		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);

		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ mcTypeBoInstance.getSchemaName()
				+ ", in UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl.java (D1-UDTSCMCRE), Reason: To retrieve the Hours to Estimate from Measuring Component Type. Time taken:"
				+ (endTime - startTime) + " ms");

		// These four values feed every calculator call in this class that works on the current MC.
		expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBoInstance
				.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);

		firstDailyMeasurementTime = mcTypeBoInstance.getTime(FIRST_DAILY_MSRMT_TIME);

		earlyMeasurementThreshold = mcTypeBoInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);

		lateMeasurementThreshold = mcTypeBoInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);

	}

	/**
	 * Get Adjusted Period To DateTime
	 * 
	 * @return
	 */
	private DateTime getAdjustedPeriodToDateTime(DateTime toDateTime) {
		// Aligns the given date time to the adjusted period using the calculator's
		// adjustMeasurementDateTime and this MC type's schedule and thresholds.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setMeasurementDateTime(toDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();
		return calculator.adjustMeasurementDateTime(inputData);
	}

	/**
	 * @return retrievePeriodMeasurementDateTime
	 * @param inputDateTime
	 */

	private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime) {
		// Same inputs as getAdjustedPeriodToDateTime, but it asks the calculator for the period
		// measurement date time.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();
		return calculator.retrievePeriodMeasurementDateTime(inputData);
	}

	/**
	 * Get MC Existing Adjusted Latest Measurement Date Time
	 * 
	 * @return Adjusted Latest Measurement Date Time
	 */
	private DateTime getMcExistingAdjustedLatestMeasurementDateTime() {
		long startTime = System.currentTimeMillis();
		// A fresh read happens on each call and replaces the mcBOInstance field.
		mcBOInstance = BusinessObjectInstance.create(MC_LITE_BO);
		mcBOInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
		mcBOInstance = BusinessObjectDispatcher.read(mcBOInstance);

		long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:"
				+ mcBOInstance.getSchemaName()
				+ ", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl (D1-CRIMTODO), Reason: To true up "
				+ " the Latest Measurement Date Time. Time taken:" + (endTime - startTime) + " ms");

		return mcBOInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
	}

	/**
	 * Invoke Last Contiguous Measurement
	 * 
	 * @param startDateTime
	 * @return
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData invokeLastContiguousMeasurement(DateTime startDateTime) {

		// The walk starts at the given adjusted period; the output carries both the last
		// contiguous measurement and its adjusted period date time.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setStartDateTime(startDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
				.newInstance();

		return calculator.retrieveLastContiguousMeasurement(inputData);
	}

	/**
	 * Get the No of Hours From Feature Configuration to retrieve the Latest
	 * measurement Date time Time
	 * 
	 * @return nooOfHours
	 */
	private BigInteger getNoOfHoursPastFromFeatureConfiguration() {

		BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;

		// Returns null when the feature configuration does not exist or has no value for this
		// option type.
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache
				.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		if (isNull(configInfo)) {
			return null;
		}

		// Only the first option value is read; any further values of this type are ignored.
		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);

		try {
			String noOfHoursPastStr = "";
			if (notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0))) {
				noOfHoursPastStr = ((FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();
			}
			if (notBlank(noOfHoursPastStr)) {
				noOfHoursPastToRetLastestMsrmtDTTM = new BigInteger(noOfHoursPastStr);
			}
		} catch (ApplicationError ae) {
			// Application errors while reading the option are reported through addError.
			addError(MessageRepository.unableToRetrieveNoOfHours());
		}
		return noOfHoursPastToRetLastestMsrmtDTTM;
	}

	/**
	 * This method checks the existence of any measurement before given end
	 * datetime
	 * 
	 * @param endDateTime
	 * @return boolean
	 */
	private boolean isMeasurementExistBeforeIMDEndDateTime(DateTime endDateTime) {

		// query for any measurement before the end datetime
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc "
				+ "and mt.id.measurementDateTime < :endDateTime ";

		// Any measurement of this MC strictly before endDateTime makes the first row non-null, and
		// then the method returns true.
		Query<DateTime> query = createQuery(hqlStr, UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl.class.getName());

		query.bindEntity("mc", measuringComponent);
		query.bindDateTime("endDateTime", endDateTime);
		query.addResult("latestMeasurement", "mt.id.measurementDateTime");
		if (isNull(query.firstRow())) {
			return false;
		}

		return true;
	}
	/**
	 * Decides whether this IMD should trigger re-estimation or gap consumption sync on MCs related
	 * through a consumption reference, and hands the related MC list to
	 * createReEstimationOrGapConsumptionActivityForEachMC.
	 */
	private void processReEstimation(DateTime mostRecentMeasurmentDateTimeExisting)
	{
		DeviceConfiguration dvcConf=null;
		// Without a device configuration there is no configuration type to read the sync settings
		// from, so nothing happens.
		if(isNull(measuringComponent.getDeviceConfigurationId()))
		{
			return;
		}
		dvcConf = (DeviceConfiguration)measuringComponent.getDeviceConfigurationId().getEntity();
		
		if(isNull(dvcConf))
		{
			return;
		}		
				
		DeviceConfigurationType dvcConfType=dvcConf.getDeviceConfigurationType();
		
		// The device configuration type BO supplies the sync setting, minimum condition, sum check
		// exception type and extended reconciliation option.
		BusinessObjectInstance dvcConfTypeBOInstance = getDeviceCongurationTypeBOinstance(dvcConfType);
		
		KeepCRMCInSyncLookup keepConsumptionReferenceMCInSyncLookup = (KeepCRMCInSyncLookup)dvcConfTypeBOInstance.getLookup(KEEP_CONSUMPTION_REF_MC_IN_SYNC);
		
		// Re-estimation continues only when keep in sync is set and is not No.
		if(!isNull(keepConsumptionReferenceMCInSyncLookup) && !keepConsumptionReferenceMCInSyncLookup.isBlankLookupValue() && !keepConsumptionReferenceMCInSyncLookup.isNo())
		{
			// retrieve Consumption Reference Relationship for the provided MC
			ConsumptionReferenceMCRetrieverOutput consumptionReferenceMCRetrieverOutput = ConsumptionReferenceMCRetriever.Factory.newInstance().checkConsumptionReferenceRelationship(measuringComponent);
	
			ConsumptionReferenceRelationshipLookup crRelationshipForMCLookup = consumptionReferenceMCRetrieverOutput.getConsumptionReferenceRelationshipLookup();
	
			// Stops when the MC has no consumption reference relationship, the relationship is
			// None, or no related MCs are returned.
			if(isNull(crRelationshipForMCLookup) || crRelationshipForMCLookup.isBlankLookupValue() || crRelationshipForMCLookup.isNone() || isNull(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList()) || consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList().isEmpty() ) 
			{	   	 		   		 
				return;   	 		   		 
			}
			// A secondary MC triggers only when keep in sync is primary and secondary and its IMD
			// condition is at least the configured minimum; for example, a minimum of 10 stops an
			// IMD with condition 9. Primary MCs skip this check.
			if(crRelationshipForMCLookup.isSecondary())
			{
				if(keepConsumptionReferenceMCInSyncLookup.isPrimaryAndSecondary())
				{
					ExtendedLookupValue_Id minimumConditionToTriggerPrimaryReEst = dvcConfTypeBOInstance.getExtendedLookupId(MIN_COND_TO_TRIGGER_PRIMARY_RE_EST);
					if(isNull(minimumConditionToTriggerPrimaryReEst) || isBlankOrNull(minimumConditionToTriggerPrimaryReEst.getValue()))
					{
						return;
					}				
					BigDecimal minimumConditionToTriggerPrimaryReEstValue = new BigDecimal(minimumConditionToTriggerPrimaryReEst.getValue().toString());
					String measurementConditionForIMDStr = retrieveIMDMsrmtCondition();
					if(isNull(measurementConditionForIMDStr) || isBlankOrNull(minimumConditionToTriggerPrimaryReEst.getValue()))
					{
						return;
					}
					
					BigDecimal measurementConditionForIMD = new BigDecimal(measurementConditionForIMDStr);

					if(measurementConditionForIMD.compareTo(minimumConditionToTriggerPrimaryReEstValue) < 0)
					{
						return;
					}
				} else {
					return;
				}
			}
			
			// check Sum Check VEE Exception for the IMD
			ExceptionType sumCheckVEEExceptionType = (ExceptionType)dvcConfTypeBOInstance.getEntity(SUM_CHECK_VEE_EXCEPTION_TYPE, ExceptionType.class);				
			if(notNull(sumCheckVEEExceptionType))
			{
				boolean isSumCheckVEEExceptionTypeRaised = checkSumCheckVEEExceptionType(sumCheckVEEExceptionType);
				if(!isSumCheckVEEExceptionTypeRaised)
				{
					return;
				}
			}		
			// use the BO enableExtendedReconciliation option
			// to determine if a gap period data sync activity is to be used instead of a periodic re-estimation activity when IMD is back dated
			// if enableExtendedReconciliation = N create the regular re-estimation activity on each of the RMC
			// if enableExtendedReconciliation = Y create a single gap period consumption sync activity that ties to all RMC's and set Sync Start and Sync End Dttm
			EnableExtendedReconciliationLookup enableExtendedReconciliationLookup = (EnableExtendedReconciliationLookup)dvcConfTypeBOInstance.getLookup(ENABLE_EXTENDED_RECONCILIATION);

			createReEstimationOrGapConsumptionActivityForEachMC(consumptionReferenceMCRetrieverOutput.getRelatedMeasuringComponentList(),enableExtendedReconciliationLookup, mostRecentMeasurmentDateTimeExisting);
		}		
	}
	/**
	 * This method is used to read the device configuration type.
	 * @param dvcConfType
	 * @return BusinessObjectInstance
	 */
	private BusinessObjectInstance getDeviceCongurationTypeBOinstance(DeviceConfigurationType dvcConfType)
	{
		long startTime = System.currentTimeMillis(); 
		BusinessObjectInstance dvcConfTypeBOInstance = BusinessObjectInstance.create(dvcConfType.getBusinessObject()); 
		dvcConfTypeBOInstance.set(DEVICE_CONFIGURATION_TYPE, dvcConfType.getId().getIdValue());
		dvcConfTypeBOInstance = BusinessObjectDispatcher.read(dvcConfTypeBOInstance);
		long endTime = System.currentTimeMillis();
        if (logger.isDebugEnabled())
            logger.debug("Reading BO: "+dvcConfTypeBOInstance.getSchemaName()
            					+",  inside UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl (D1-UDTSCMCRE), Reason: To read Device Configuration Type BO. Time taken:  "
            					+ (endTime-startTime) + " ms");
        return dvcConfTypeBOInstance;
	}
	
	/**
	 * This method is used to create the Re-Estimation or Gap Consumption Sync
	 * Activity for the related Measuring Components
	 * @param relatedMeasuringComponentList
	 * @param enableExtendedReconciliationLookup
	 * @param mostRecentMeasurmentDateTimeExisting
	 */
	private void createReEstimationOrGapConsumptionActivityForEachMC(List<MeasuringComponent_Id> relatedMeasuringComponentList, EnableExtendedReconciliationLookup enableExtendedReconciliationLookup, DateTime mostRecentMeasurmentDateTimeExisting)
	{
		// Settings for each related MC: the flag is reset per MC, while the maximum days value is
		// shared across the loop.
		boolean createReestimationActivity = true;
		boolean isEnableExtendedReconciliationCase = false;
		Boolean isSuccess = false;
		BigDecimal maxDaysOfEstimatesToIgnore = null;
		
		// Maximum days of estimates to ignore comes from the initiating MC type first.
		maxDaysOfEstimatesToIgnore = measuringComponent.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore();
		
		for (MeasuringComponent_Id relatedMCId : relatedMeasuringComponentList) {
			MeasuringComponent relatedMCEntity = (MeasuringComponent) relatedMCId.getEntity();
			createReestimationActivity = true;
			if(isNull(relatedMCEntity)) {
				continue;
			}
			
			// If the initiating MC type has no value, the first related MC type that has one
			// supplies it, and that value is then kept for all later related MCs.
			if(isNull(maxDaysOfEstimatesToIgnore)){
				maxDaysOfEstimatesToIgnore = relatedMCEntity.getMeasuringComponentType().retrieveMaxDaysOfEstimatesToIgnore();
			}		
			DateTime maxEstimationIgnoreDate = null;
			if(notNull(maxDaysOfEstimatesToIgnore)){
				// The cut-off is the process date time minus that many days; for example, process
				// date the 10th and 7 days give the 3rd, so an IMD ending on the 2nd skips this
				// related MC.
				maxEstimationIgnoreDate = getProcessDateTime().addDays(-maxDaysOfEstimatesToIgnore.intValue());
				
				if(imd.getToDateTime().compareTo(maxEstimationIgnoreDate) < 0){
					continue;
				}
		    }
			// when enableExtendedReconciliation = N:  then go ahead and create this reestimation activity.
			// when enableExtendedReconciliation = Y:  determine if any existing sync activity or reestimation activities are also linked to this IMD

			if (notNull( enableExtendedReconciliationLookup) && enableExtendedReconciliationLookup.isYes()) {
				BusinessObject gapConusmpSyncActivityBO = getGapConsumptionSyncActivityBO();
				// A missing gap sync activity BO logs to the IMD and returns, so no further
				// related MCs are processed.
				if (isNull(gapConusmpSyncActivityBO)){
					logger.debug("Gap Period Consumption Sync Activity BO  is not  defined");						
					createMoLogEntry(11719,null);								
					return;
				}							

				BusinessObject activityTypeBO = retrieveActivityTypeBO(gapConusmpSyncActivityBO);
				if (isNull(activityTypeBO)) { 					
					return; 
				}

				ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO,	gapConusmpSyncActivityBO);
				if (isNull(activityTypeCode)) {						 
					return;  
				}

				// We only want one gap consumption sync activity on each MC regardless of initiating IMD's
				// Add to existing gap consumption sync activity
				// Otherwise create a new gap consumption sync activity and stamp setSyncStartDttm,setSyncEndDttm with enableExtendedReconciliation case
				// alternatively, check if any existing activity (gap consumption sync activity or reestimation activity) is linked to current IMD

				// check if a gap period consumption sync activity has previously been created, and if it is not final then associate this IMD please
				isEnableExtendedReconciliationCase = createGapConsumptionSyncActivity(
																				relatedMCEntity,
																				mostRecentMeasurmentDateTimeExisting,
																				maxEstimationIgnoreDate,
																				gapConusmpSyncActivityBO,
																				activityTypeBO, 
																				activityTypeCode
																				);
				if(isEnableExtendedReconciliationCase) {
					return;
				}
				
				//At this point assume enableExtendedReconciliation = Y
				// Does any existing non-final activity have IMD association for this IMD?

				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(),
						relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
				if(isNull(existingPendingActivity)) {
					existingPendingActivity = retrieveActivityFromMC(measuringComponent.getId(),
							measuringComponent.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
				}

				// If no activity is found, go ahead and create reestimation activity
				if(notNull(existingPendingActivity)){
					Document activityBoDataAreaDocument	=	null;
					try{
						activityBoDataAreaDocument	=	Dom4JHelper.parseText(ROOT+existingPendingActivity.getBusinessObjectDataArea()+ROOT_END);
					}catch (DocumentException e) {
						logger.warn("Exception while processing Activity's BO Data Area");
						return;
					}		
					Element activityBoDataAreaDocumentRootElement = activityBoDataAreaDocument.getRootElement();
					// Reads each initiating IMD entry's sync window straight from the activity's
					// data area XML.
					List initiatingIMDsList = activityBoDataAreaDocumentRootElement.element(INITIALTING_IMDS).elements();							
					DateTime existingSyncStartDateTime;
					DateTime existingSyncEndDateTime;
					
					Iterator<Element> iter = initiatingIMDsList.iterator();
					
					while(iter.hasNext()){
						
						Element initiatingIMDListNode = iter.next();
						existingSyncStartDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_START_DTTM));
						existingSyncEndDateTime = DateTime.fromIso(initiatingIMDListNode.elementText(SYNC_END_DTTM));
						// An IMD that lies fully inside an existing window needs no new
						// re-estimation; for example, window 1st to 5th and IMD 2nd to 3rd sets
						// the flag to false.
						if(imd.getFromDateTime().compareTo(existingSyncStartDateTime) >= 0 && imd.getToDateTime().compareTo(existingSyncEndDateTime) <= 0) {
							createReestimationActivity = false;
							break;
						}
						
					}
				}				
			}
			
				
			// create the re-estimation activity or add the IMD to the existing one on the related MC
			if (createReestimationActivity) {
				BusinessObject activityBO = null;
				
				// Interval related MCs need an estimated measurement in the IMD range, or they are
				// skipped; a missing interval activity BO logs and stops all processing.
				if(relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isInterval()) {					
					if(!isEstimationMeasurmentExistForIntervalRMC(relatedMCEntity,maxEstimationIgnoreDate)) {
						continue;
					}
					
					activityBO = getIntervalReEstimationActivityBO();				
					if(isNull(activityBO)){
						logger.debug("Activity BO for Interval Re-Estimation Activity is not  defined");							
						createMoLogEntry(11714,null);
						return;
					}
				}			
				// Scalar related MCs follow the same rule with the scalar check and the scalar
				// re-estimation BO.
				if(relatedMCEntity.getMeasuringComponentType().getIntervalScalar().isScalar()) {					
					if(!isEstimationMeasurmentExistForScalarRMC(relatedMCEntity,maxEstimationIgnoreDate)) {
						continue;
					}
					
					activityBO = getScalarReEstimationActivityBO();				
					if(isNull(activityBO)){
						logger.debug("Activity  BO for Scalar Re-Estimation Activity is not  defined");							
						createMoLogEntry(11715,null);
						return;
					}
				}		
				
				
				
				// The activity type BO and the active activity type are resolved from the chosen
				// activity BO; failures are logged inside the helpers and stop the loop.
				BusinessObject activityTypeBO = retrieveActivityTypeBO(activityBO);
				if (isNull(activityTypeBO)){
					return; 
				}

				ActivityType activityTypeCode = retrieveAppropriateActivityType(activityTypeBO,	activityBO);
				if (isNull(activityTypeCode)) {
					return;    
				}
	
				// An existing non-final activity of this type on the related MC gets this IMD
				// added; otherwise a new activity is created. Either failure stops the loop.
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCId,
						relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
				if(notNull(existingPendingActivity)){
					isSuccess = addInitiatingIMDtoActivity(activityBO, activityTypeCode, existingPendingActivity);
					if(!isSuccess) {
						return;
					}
				} else {
					isSuccess = createActivity(activityBO, activityTypeCode, relatedMCId);
					if(!isSuccess) {
						return;
					}
				}
			}			
		
		}
	}
	
	/**
	 * Handles the extended reconciliation case for one related MC and returns true only when it
	 * created or extended a gap consumption sync activity.
	 */
	private boolean createGapConsumptionSyncActivity(		MeasuringComponent relatedMCEntity, 
															DateTime mostRecentMeasurmentDateTimeExisting,														
															DateTime maxEstimationIgnoreDate,
															BusinessObject gapConusmpSyncActivityBO,													
															BusinessObject activityTypeBO, 
															ActivityType activityTypeCode
			)
	{		
		Boolean isSuccess = false;
		DateTime syncStartDateTime;
		
		DateTime syncEndDateTime;
		
		boolean isEnableExtendedReconciliationCase = false;
		
		boolean isBackDated = false;

		// The IMD is back-dated when it starts before the previous most recent measurement; when
		// there was none, it counts as back-dated if any usable measurement exists after its from
		// date time.
		if ( notNull( mostRecentMeasurmentDateTimeExisting ) ) {
			if ( imd.getFromDateTime().isBefore( mostRecentMeasurmentDateTimeExisting ) ) {
				isBackDated = true;
			}
		} else { 
			isBackDated = checkIfBackDated(measuringComponent, imd.getFromDateTime() );
		}
		
		// Only back-dated IMDs get a gap sync activity; other IMDs return false and go on to
		// regular re-estimation.
		if ( isBackDated ) {

			//Backdated IMD
			syncStartDateTime = determineSyncStartDateTime(relatedMCEntity, maxEstimationIgnoreDate);
			syncEndDateTime = determineSyncEndDateTime(relatedMCEntity, mostRecentMeasurmentDateTimeExisting);

			//defer to regular re-estimation if the sync start / end match exactly the IMD from / to
			if(syncStartDateTime.compareTo(imd.getFromDateTime()) == 0 && syncEndDateTime.compareTo(imd.getToDateTime()) == 0 ) {
				isEnableExtendedReconciliationCase = false;
			} else {				
				Activity existingPendingActivity = retrieveActivityFromMC(relatedMCEntity.getId(),
						relatedMCEntity.getBusinessObject().getMaintenanceObject().getId(), activityTypeCode);
				if(notNull(existingPendingActivity)) { 
					// An existing activity gets a new initiating IMD entry carrying the window,
					// unless an entry with the same window is already there.
					isSuccess = addInitiatingIMDtoActivity(getGapConsumptionSyncActivityBO(), activityTypeCode, existingPendingActivity, syncStartDateTime, syncEndDateTime);

					if(isSuccess) {
						isEnableExtendedReconciliationCase = true;
					}

				} else {
					isSuccess = createActivity(gapConusmpSyncActivityBO, activityTypeCode, relatedMCEntity.getId(),syncStartDateTime,syncEndDateTime);
					if(isSuccess) {
						isEnableExtendedReconciliationCase = true;
					}
				}
			}
		}
	
		return isEnableExtendedReconciliationCase;
	}
	
	private DateTime determineSyncStartDateTime(MeasuringComponent relatedMC, DateTime maxEstimationIgnoreDate) {
		
		// The window start is the earlier of the prior estimated starts on the initiating and
		// related MCs, each defaulting to the IMD from date time; for example, 3rd and 5th give
		// the 3rd.
		DateTime priorEstimatedMsrmtDttmForCurrentMC = priorImmediateEstimatedMsrmt   ( measuringComponent, imd.getFromDateTime(), maxEstimationIgnoreDate);
		DateTime priorEstimatedMsrmtDttmForRelatedMC = priorImmediateEstimatedMsrmt	  ( relatedMC, imd.getFromDateTime(), maxEstimationIgnoreDate  );
		
		if ( isNull( priorEstimatedMsrmtDttmForCurrentMC ) ) {
			priorEstimatedMsrmtDttmForCurrentMC = imd.getFromDateTime();
		} 
		
		if ( isNull( priorEstimatedMsrmtDttmForRelatedMC ) ) {
			priorEstimatedMsrmtDttmForRelatedMC = imd.getFromDateTime();
		} 						
		//take the earlier date in order to ensure the scope of the activity contains all prior estimated on all RMCs						
		if(priorEstimatedMsrmtDttmForCurrentMC.compareTo(priorEstimatedMsrmtDttmForRelatedMC) <= 0) {
			return priorEstimatedMsrmtDttmForCurrentMC;
		} 
		return priorEstimatedMsrmtDttmForRelatedMC;

	}
	
	private DateTime determineSyncEndDateTime(MeasuringComponent relatedMC, DateTime mostRecentMeasurmentDateTimeExisting) {
		
		// The window end is the later of the subsequent estimated ends on both MCs, each
		// defaulting to the IMD to date time; only the initiating MC is flagged, which changes the
		// scalar handling in subsequentEstimatedMsrmt.
		DateTime subsequentEstimatedMsrmtDttmForCurrentMC = subsequentEstimatedMsrmt(measuringComponent, imd.getToDateTime(), mostRecentMeasurmentDateTimeExisting, true);
		DateTime subsequentEstimatedMsrmtDttmForRelatedMC = subsequentEstimatedMsrmt(relatedMC, imd.getToDateTime(), mostRecentMeasurmentDateTimeExisting, false);						

		if ( isNull( subsequentEstimatedMsrmtDttmForCurrentMC ) ) {
			subsequentEstimatedMsrmtDttmForCurrentMC = imd.getToDateTime();
		} 
		
		if ( isNull( subsequentEstimatedMsrmtDttmForRelatedMC ) ) {
			subsequentEstimatedMsrmtDttmForRelatedMC = imd.getToDateTime();
		} 						

		//take the later date in order to ensure the scope of the activity contains all subsequent estimated on all RMCs						
		if(subsequentEstimatedMsrmtDttmForCurrentMC.compareTo(subsequentEstimatedMsrmtDttmForRelatedMC) >= 0) {
			return subsequentEstimatedMsrmtDttmForCurrentMC;
		} 
		return subsequentEstimatedMsrmtDttmForRelatedMC;
	}
	/**
	 * This method is used to create MO log Entry
	 * @param messageNumber
	 * @param businessObjectForMsgParameter
	 */
	private void createMoLogEntry(int messageNumber, BusinessObject  businessObjectForMsgParameter)
	{
		// Builds a server message from the fixed category and the given message number, with the
		// BO id as an optional parameter, and writes it as a system log entry on the IMD.
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		
		
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801L));
		Message_Id msgId= new Message_Id(msgCatId, new BigDecimal(messageNumber).toBigInteger());
		MessageParameters messageParameters = new MessageParameters();
		if(notNull(businessObjectForMsgParameter))
		{
			messageParameters.addRawParameter(businessObjectForMsgParameter.getId().getIdValue(), MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		}
		ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId, msgId.getMessageNumber().intValue(), messageParameters);
		MaintenanceObject mo = imd.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper<InitialMeasurementData,InitialMeasurementDataLog> moHelper = new MaintenanceObjectLogHelper<InitialMeasurementData,InitialMeasurementDataLog>(mo,imd,imd.getBusinessObject().getId());
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, serverMessage, null);		
	}
	
	private BusinessObject retrieveActivityTypeBO(BusinessObject activityBO) {
		// The activity BO's related administration BO option names the activity type BO; a blank
		// option or an unknown BO is logged and gives null.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(activityBO.getId().getIdValue());
		String relatedAdminActivityTypeBOStr = boInfo.getOption(BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O);
		if(isBlankOrNull(relatedAdminActivityTypeBOStr)) {
			logger.debug("Unable to determine Activity Type BO for Activity BO " + activityBO.getId().getIdValue() );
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
	private ActivityType retrieveAppropriateActivityType(BusinessObject activityTypeBO, BusinessObject relatedTransBO) {
		// A missing active activity type is logged on the IMD with the activity type BO as a
		// parameter, and gives null.
		ActivityType activityType = retrieveActiveActivityType(activityTypeBO, relatedTransBO);
		if(isNull(activityType)) {
			logger.debug("Activity Type is not configured for %1(activity type BO name)");
			createMoLogEntry(11717, activityTypeBO);
			return null;
		}
		return activityType;
	}
	
	/**
	 * Returns the first active activity type whose related transaction BO and own BO match; with
	 * several matches, the query sets no order for which one comes first.
	 */
	private ActivityType retrieveActiveActivityType(BusinessObject activityTypeBO, BusinessObject relatedTransBO) {
		StringBuilder hql = new StringBuilder();

		hql.append("FROM ActivityType ATYPE ");
		hql.append("WHERE  ATYPE.activityTypeStatus = :ATSTATUS ");		
		hql.append("AND ATYPE.relatedTransactionBO.id = :TRANSBO ");
		hql.append("AND ATYPE.businessObject.id = :RELATEDADMINBO");

		Query<QueryResultRow> query = createQuery(hql.toString(), UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());
		query.bindEntity("TRANSBO", (SimpleKeyedBusinessEntity) relatedTransBO);
		query.bindEntity("RELATEDADMINBO", (SimpleKeyedBusinessEntity) activityTypeBO);
		query.bindLookup("ATSTATUS", ActivityTypeStatusLookup.constants.ACTIVE);		
		query.addResult( "activityType", "ATYPE.id");
				
		// The iterator is closed in finally whether a row is returned or not.
		QueryIterator<QueryResultRow> queryIterator = query.iterate();
		try{
			if(queryIterator.hasNext()){
				QueryResultRow row =  queryIterator.nextRow();
				return   (ActivityType)((ActivityType_Id)row.get("activityType")).getEntity();
			 }else {
				 return null;
			 }
		}finally{
			if(notNull(queryIterator)){
				queryIterator.close();
			}
		}				
	}
	

	
	/**
	 * Returns the first non-final activity of the given type linked to the MC through a related
	 * object foreign key row, or null.
	 */
	private Activity retrieveActivityFromMC(MeasuringComponent_Id mcId, MaintenanceObject_Id maintenanceObjectId, ActivityType activityTypeCode) {
		StringBuilder queryS = new StringBuilder();
		queryS.append(" from Activity act, ActivityRelatedObject activityRelated,  BusinessObject bo, BusinessObjectStatus bos "); 
		queryS.append(" where act.id = activityRelated.id.activity.id");
		queryS.append(" and activityRelated.primaryKeyValue1  = :mcId ");
		queryS.append(" and activityRelated.id.maintenanceObject.id = :mcMo   ");
		queryS.append(" and activityRelated.id.activityRelatedObjectType  = :activityRelFlg ");
		queryS.append(" and act.activityTypeId  = :activityTypeCd ");
		queryS.append(" and bo.id = act.businessObject");
		queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
		queryS.append(" and bos.id.status =  act.status");
		queryS.append(" and bos.condition <>  :bosCondition");
		
		Query<QueryResultRow> query 	= 	createQuery(queryS.toString(), UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());
		
		query.bindId("mcId", mcId);
		query.bindEntity("mcMo", (SimpleKeyedBusinessEntity) maintenanceObjectId.getEntity());
		query.bindLookup("activityRelFlg", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
		query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.bindEntity("activityTypeCd",activityTypeCode);			
		query.addResult("activity", "act.id");
		
		if(logger.isDebugEnabled()){
			logger.debug("#UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp_Impl: after query.bindEntity for MC  : = " + mcId.getIdValue()); 
		}
		
		QueryIterator<QueryResultRow> queryIterator = query.iterate();
		try{
			 if(queryIterator.hasNext()){
					QueryResultRow row =  queryIterator.nextRow(); 
					return   (Activity)((Activity_Id)row.get("activity")).getEntity();
			 }else {
				 return null;
			 }
		}finally{
			if(notNull(queryIterator)){
				queryIterator.close();
			}
		}
	}

	
    /**
     * Variant without a sync window, used for regular re-estimation activities.
     */
    private boolean addInitiatingIMDtoActivity(BusinessObject activityBO,
                                                           ActivityType activityTypeCode,
                                                           Activity existingPendingActivity)
    {
    	return  addInitiatingIMDtoActivity(activityBO,
                 activityTypeCode,
                 existingPendingActivity,
                 null, // Sync Start Dttm 
                 null);// Sync End Dttm
    }   
    private boolean addInitiatingIMDtoActivity(BusinessObject activityBO,
                                                           ActivityType intervalActivityTypeCode,
                                                           Activity existingPendingActivity, 
                                                           DateTime syncStartDateTime, 
                                                           DateTime syncEndDateTime)
    {       
            DateTime existingSyncStartDateTime;
            DateTime existingSyncEndDateTime;
            String activityBOStr=activityBO.getId().getIdValue();
            BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(activityBOStr);
            
            // An activity BO whose schema lacks the consumption reference field or initiating IMD
            // group is logged, and false is returned.
            if(!checkIfElementExistInSchema(activityBOStr)){
            	createMoLogEntry(11718,activityBO);
            	return false;
            }
            // The activity is read through its BO so its initiating IMD list can be changed and
            // saved.
            businessObjectInstance.set(ACTIVITY_ID, existingPendingActivity);                                                            
            businessObjectInstance.set(BO, activityBOStr);
            businessObjectInstance = BusinessObjectDispatcher.read(businessObjectInstance);
            
            COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS) .getList(INITIATING_IMD_LIST);
            Boolean createInitiatingIMD = true;
            
            // A node without sync fields ends the scan, so a new entry is added. A node with the
            // same start and end as the given window blocks a duplicate entry; with a null window,
            // no node ever matches.
            for(Iterator<COTSInstanceListNode> iter = initiatingIMDList.iterator();iter.hasNext();){
                   COTSInstanceListNode initiatingIMDListNode = iter.next();
                   if ( isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM)) || isNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM)) ) {
                	   break;
                   }
                   existingSyncStartDateTime = initiatingIMDListNode.getDateTime(SYNC_START_DTTM);
                   existingSyncEndDateTime = initiatingIMDListNode.getDateTime(SYNC_END_DTTM);
                   if ( notNull(syncStartDateTime) && (syncStartDateTime.compareTo(existingSyncStartDateTime) == 0 ) && notNull(syncEndDateTime) && (syncEndDateTime.compareTo(existingSyncEndDateTime) == 0 ) )
                   {
                   	createInitiatingIMD = false;
                   	break;
                   }
            }
            if(createInitiatingIMD){
            	   COTSInstanceListNode initiatingIMDListNode = initiatingIMDList.newChild();
                   initiatingIMDListNode.set(INITIATING_IMD, imd);
                   if ( notNull(syncStartDateTime) )
                   {
                   	initiatingIMDListNode
                   	.set(SYNC_START_DTTM, syncStartDateTime);
                   }               
                   if ( notNull(syncEndDateTime) )
                   {
                	   initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);
                   }
                   // The activity is saved only when a new initiating IMD entry was added.
                   BusinessObjectDispatcher.fastUpdate(businessObjectInstance.getDocument());	
            }
                                                                       
            // The IMD's reEstimationActivity is updated to this activity even when no entry was
            // added.
            populateActivityAndUpdateIMD(existingPendingActivity.getId().getTrimmedValue());
            return true;
    }
    
                    
    /**
    * Description: This method stores the activity as the re-estimation activity in the
    * IMD's BO Data Area processData group and updates the IMD through PageService: 'D1-INITMSRMTDATA'
    * @param activity
    */
   private void populateActivityAndUpdateIMD(String activity) {
           
   	// Reads the IMD through its page service so the changed data area can be saved through the
   	// same service.
   	PageHeader pageHeader= new PageHeader();
       pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, inputBusinessObjectKey.getString(INITIAL_MEASUREMENT_DATA_ID));
       PageBody result	=	(PageBody)ServiceDispatcher.readItemInSession("D1-INITMSRMTDATA", pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
   
       
       //Updating IMD's BO Data Area
       String imdBoDataAreaString=imd.getImdDataArea();
       
       String processDataStartTag   =	"<processData>";
       String processDataEndTag	  =	"</processData>";
       
       // A data area without an open processData group gets an empty one, so the splice below
       // has both tags to work with.
       if (imdBoDataAreaString.indexOf(processDataStartTag) < 0) {
           imdBoDataAreaString = imdBoDataAreaString.contains("<processData/>") ? imdBoDataAreaString.replace("<processData/>", processDataStartTag + processDataEndTag) : imdBoDataAreaString + processDataStartTag + processDataEndTag;
       }
       
       // The slice runs from the start tag through the end tag of the first processData group.
       String processDataString = imdBoDataAreaString.substring(imdBoDataAreaString.indexOf(processDataStartTag), imdBoDataAreaString.indexOf(processDataEndTag) + processDataEndTag.length());
       
       String reEstimationActivityStartTag  =	"<reEstimationActivity>";
       String reEstimationActivityEndTag    =   "</reEstimationActivity>";
       
       StringBuilder stringBuilderForImdBoDa ;

       // An existing reEstimationActivity element keeps its place and has its content replaced;
       // for example, a data area holding A in reEstimationActivity, given B, ends up holding B in
       // the same element.
       if(notBlank(processDataString) && processDataString.contains(reEstimationActivityStartTag) && processDataString.contains(reEstimationActivityEndTag)){

   	   
	   		stringBuilderForImdBoDa = new StringBuilder();   
	   		stringBuilderForImdBoDa.append(imdBoDataAreaString.substring(0,imdBoDataAreaString.indexOf(processDataStartTag)));
	
	   		stringBuilderForImdBoDa.append(processDataString.substring(0, processDataString.indexOf(reEstimationActivityStartTag)));
	   		stringBuilderForImdBoDa.append(reEstimationActivityStartTag);
	        stringBuilderForImdBoDa.append(activity);  
	 	    stringBuilderForImdBoDa.append(processDataString.substring(processDataString.indexOf(reEstimationActivityEndTag)));
	 	    
	   		stringBuilderForImdBoDa.append(imdBoDataAreaString.substring(imdBoDataAreaString.indexOf( processDataEndTag ) + processDataEndTag.length() ));
       } else {
      	    // Otherwise a new reEstimationActivity element is inserted just before the closing
      	    // processData tag.
      	    stringBuilderForImdBoDa = new StringBuilder();   
	 	    stringBuilderForImdBoDa.append(imdBoDataAreaString.substring(0,imdBoDataAreaString.indexOf(processDataStartTag)));
	 	    stringBuilderForImdBoDa.append(processDataString.substring(0, processDataString.indexOf(processDataEndTag)));
	 	    stringBuilderForImdBoDa.append(reEstimationActivityStartTag);
	        stringBuilderForImdBoDa.append(activity);  
	        stringBuilderForImdBoDa.append(reEstimationActivityEndTag);
	 	    stringBuilderForImdBoDa.append(imdBoDataAreaString.substring(imdBoDataAreaString.indexOf( processDataEndTag )));
       }
       // When an activity id is supplied, the page field ILM_ARCH_SW is set to false.
       if(notBlank(activity)){
       result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.ILM_ARCH_SW,Boolean.FALSE);
       }
       result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.IMD_BO_DATA_AREA, stringBuilderForImdBoDa.toString());
       // The changed data area is saved through the IMD page service.
       ServiceDispatcher.changeItemWithoutReadInSession("D1-INITMSRMTDATA", result, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
   
   }

    /**
     * Variant without a sync window, used for regular re-estimation activities.
     */
    private boolean createActivity(BusinessObject activityBO, ActivityType activityTypeCode, MeasuringComponent_Id relatedMCId) {
  	   return createActivity(activityBO, activityTypeCode, relatedMCId, null, null);
    }
	private boolean createActivity(BusinessObject activityBO, ActivityType activityTypeCode, MeasuringComponent_Id relatedMCId, DateTime syncStartDateTime, DateTime syncEndDateTime) {
		   String activityBOStr=activityBO.getId().getIdValue();
           BusinessObjectInstance businessObjectInstance = BusinessObjectInstance.create(activityBOStr);
           // Stops with a logged message and false when the activity BO schema lacks the
           // consumption reference field or initiating IMD group.
           if(!checkIfElementExistInSchema(activityBOStr)){
           	createMoLogEntry(11718,activityBO);
           	return false;
           }
           businessObjectInstance.set(BO, activityBOStr);
           businessObjectInstance.set(ACTIVITY_TYPE, activityTypeCode);   
           businessObjectInstance.set(CONSUMPTION_REF_MC, relatedMCId.getIdValue());
           
           // The activity starts at the current system date time.
           businessObjectInstance.set(ACTIVITY_START_DATE_TIME_NODE, getSystemDateTime());
           

       
           COTSInstanceList initiatingIMDList = businessObjectInstance.getGroup(INITIALTING_IMDS) .getList(INITIATING_IMD_LIST);						                                                            
           COTSInstanceListNode initiatingIMDListNode = initiatingIMDList.newChild();
           initiatingIMDListNode.set(INITIATING_IMD, imd);
           // Sync start and end are set only when given and present in the list node schema, so
           // BOs without these fields still accept the entry.
           if(notNull(syncStartDateTime) && notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_START_DTTM)))
           {
        	   initiatingIMDListNode.set(SYNC_START_DTTM, syncStartDateTime);
           }
           if ( notNull( syncEndDateTime ) && notNull(initiatingIMDListNode.getSchemaMD().getFieldNamed(SYNC_END_DTTM)) )
           {
            	   initiatingIMDListNode.set(SYNC_END_DTTM, syncEndDateTime);
           }
           // Adding the BO creates the activity; its new id is then stamped into the IMD's
           // processData.
           businessObjectInstance = BusinessObjectDispatcher.add(businessObjectInstance);                                
           populateActivityAndUpdateIMD(businessObjectInstance.getString(ACTIVITY_ID));		                                                                                    
           return true;
	}
	/**
	 * True only when the activity BO schema has both the consumption reference MC field and the
	 * initiating IMDs group, the two parts that createActivity and addInitiatingIMDtoActivity
	 * fill.
	 */
	private boolean checkIfElementExistInSchema(String activityBOStr){
		BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache.getBusinessObjectInfo(activityBOStr);
		SchemaFieldMD consumptionReferenceNode = businessObjectInfo.getSchemaMD().getFieldNamed(CONSUMPTION_REF_MC);
		SchemaGroupMD intiatingIMDsNode = businessObjectInfo.getSchemaMD().getGroupNamed(INITIALTING_IMDS);
		if(isNull(consumptionReferenceNode) || isNull(intiatingIMDsNode)){
			return false;
		}
		return true;
		
	}


	private boolean isEstimationMeasurmentExistForIntervalRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate)
	{
		// The measurement check runs only when the related MC has no most recent measurement, the
		// IMD has no from date time, or the IMD starts before it; otherwise false is returned.
		DateTime mostRecentMeasurmentDateTime = relatedMCEntity.retrieveMostRecentMeasurementDateTime();	 	   		 
		if(isNull(mostRecentMeasurmentDateTime) || isNull(imd.getFromDateTime()) || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)) {				    						    		
			StringBuffer queryHql = new StringBuffer();
			// Looks for usable measurements in the range after the IMD from date time up to and
			// including its to date time, not before the cut-off when one is given, with a
			// condition in the inclusive estimation range or equal to the additional consumption
			// sync code.
			queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");				
			queryHql.append(" AND msrmt.id.measurementDateTime > :imdStartDateTime  ");
			if ( notNull(maxEstimationIgnoreDate) ) {
				queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");
			}
			queryHql.append(" AND msrmt.id.measurementDateTime <= :imdToDateTime  ");										
			queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
			queryHql.append(" AND ((msrmt.measurementCondition >= :estimationBottomRange");
			queryHql.append(" AND msrmt.measurementCondition <= :estimationTopRange)");										
			queryHql.append(" or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");
			Query<QueryResultRow> query = createQuery(queryHql.toString(), UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());
			query.bindEntity("measuringComponentId", relatedMCEntity);
			query.bindDateTime("imdStartDateTime", imd.getFromDateTime());
			if ( notNull ( maxEstimationIgnoreDate ) ) {
				query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
			}							
			query.bindDateTime("imdToDateTime", imd.getToDateTime());								
			query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition, getBottomRangeForEstimation());
			query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition, getTopRangeForEstimation());
			query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition,	getAdditionalConditionCodeForConsumptionSync());
			query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");

			QueryIterator<QueryResultRow> queryIterator = query.iterate();
			try{
				// True when the query yields a non-null row; the min aggregate is the only result
				// column.
				if(queryIterator.hasNext() && notNull(queryIterator.next())){
					return true;
				}					
			}finally{
			   if(notNull(queryIterator)){
				   queryIterator.close();
			   }
		    }
		}
		return false;
	}
	private boolean isEstimationMeasurmentExistForScalarRMC(MeasuringComponent relatedMCEntity, DateTime maxEstimationIgnoreDate)
	{
		DateTime mostRecentMeasurmentDateTime = relatedMCEntity.retrieveMostRecentMeasurementDateTime();	 	   		 
		// Same gating as the interval check: only a related MC whose data reaches past the IMD
		// start, or that has no most recent value, is examined.
		if(isNull(mostRecentMeasurmentDateTime) || isNull(imd.getFromDateTime()) || imd.getFromDateTime().isBefore(mostRecentMeasurmentDateTime)){				    						    		
			StringBuffer queryHql = new StringBuffer();
			queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");				
			// Matches scalar reads that overlap the IMD range: a read in the range after from
			// through to, a previous read time strictly inside the range, or a read spanning the
			// whole IMD range.
			queryHql.append(" AND (( msrmt.previousMeasurementDateTime is null  ");
			queryHql.append(" AND ( msrmt.id.measurementDateTime  > :imdStartDateTime AND  msrmt.id.measurementDateTime <= :imdToDateTime)) ");
			queryHql.append(" OR ((msrmt.previousMeasurementDateTime  > :imdStartDateTime AND  msrmt.previousMeasurementDateTime < :imdToDateTime ) ");
			queryHql.append(" OR ( msrmt.id.measurementDateTime > :imdStartDateTime and msrmt.id.measurementDateTime <= :imdToDateTime)  ");
			queryHql.append(" OR    (msrmt.previousMeasurementDateTime  <= :imdStartDateTime AND  msrmt.id.measurementDateTime > :imdToDateTime )  )  )  ");
			if ( notNull( maxEstimationIgnoreDate ) ) {
				queryHql.append(" AND msrmt.id.measurementDateTime >= :maxEstimationIgnoreDate ");
			}
			queryHql.append(" AND msrmt.useMeasurement != :doNotUse");										
			// The condition must be at least the estimation bottom and either at most the top or
			// equal to the additional consumption sync code.
			queryHql.append(" AND msrmt.measurementCondition >= :estimationBottomRange");
			queryHql.append(" AND ((msrmt.measurementCondition <= :estimationTopRange) ");
			queryHql.append("or (msrmt.measurementCondition = :additionalConditionCodeForConSync))");
			Query<QueryResultRow> query = createQuery(queryHql.toString(), UpdateLatestDateTimeOnScalarMCWithReEstimateAlgComp.class.getName());
			query.bindEntity("measuringComponentId", relatedMCEntity);
			query.bindDateTime("imdStartDateTime", imd.getFromDateTime());
			if ( notNull ( maxEstimationIgnoreDate ) ) {
				query.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
			}
			query.bindDateTime("imdToDateTime", imd.getToDateTime());								
			query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			query.bindStringProperty("estimationBottomRange", Measurement.properties.measurementCondition, getBottomRangeForEstimation());
			query.bindStringProperty("estimationTopRange", Measurement.properties.measurementCondition, getTopRangeForEstimation());
			query.bindStringProperty("additionalConditionCodeForConSync", Measurement.properties.measurementCondition,	getAdditionalConditionCodeForConsumptionSync());
			query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");
			
			QueryIterator<QueryResultRow> queryIterator = query.iterate();
			try {
				if(queryIterator.hasNext() && notNull(queryIterator.next())){
					return true;
				}					
			}finally  {
			   if(notNull(queryIterator)){
				   queryIterator.close();
			   }
		    }
		}
		return false;
	}
	
	/**
	 * This method is used to check if any VEE Exception of Type Sum Check
	 * Failed Exception Type exists.
	 * @param sumCheckVEEExceptionType
	 * @return
	 */
	private boolean checkSumCheckVEEExceptionType(ExceptionType sumCheckVEEExceptionType)
	{
 		// Counts VEE exceptions of the given type raised on this IMD; any count above zero returns
 		// true.
 		StringBuffer queryHqlTerminate = new StringBuffer();
 		queryHqlTerminate.append("FROM VeeException veeException ");
 		queryHqlTerminate.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHqlTerminate.append(" AND veeException.exceptionTypeCodeId =:exceptionType ");
		 
		Query<VeeException> queryTerminate = createQuery(queryHqlTerminate.toString(), this.getClass().getName());
		queryTerminate.bindId("initialMeasurementDataIdStr", imd.getId());
		queryTerminate.bindEntity("exceptionType", sumCheckVEEExceptionType);		  
		queryTerminate.addResult("veeExceptionId", "veeExceptionId");
		if(queryTerminate.listSize() > 0) {
			return true;
		}
		return false;
		 
	}	
	/**
	 * This method is used to find prior immediate non estimated interval
	 * measurement on initiating and related MC's.
	 * 
	 * @return Date time of Non Estimated immediate prior read
	 */
	private DateTime priorImmediateEstimatedMsrmt	(MeasuringComponent mcEntity,
			DateTime fromDateTime, DateTime maxEstimationIgnoreDate) {
		// Walks usable measurements at or before fromDateTime, newest first, optionally not
		// earlier than the cut-off. Here a measurement counts as estimated when its condition is
		// strictly between the estimation bottom and top.
		DateTime priorDateTime = null;
		BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
		BigInteger topRangeForEstimationInt = new BigInteger(getTopRangeForEstimation());
		StringBuffer estQueryHql = new StringBuffer();
		estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");				
		estQueryHql.append(" AND msrmt.id.measurementDateTime <= :fromDateTime ");	
		if ( notNull(maxEstimationIgnoreDate) ) {
			estQueryHql.append(" AND msrmt.id.measurementDateTime  >=  :maxEstimationIgnoreDate   ");										
		}				
		estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");
		Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
		estQuery.bindEntity("measuringComponentId", mcEntity);
		estQuery.bindDateTime("fromDateTime", fromDateTime);
		if ( notNull(maxEstimationIgnoreDate) ) {
			estQuery.bindDateTime("maxEstimationIgnoreDate", maxEstimationIgnoreDate);
		}
		estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		estQuery.addResult("priorMsrmtDttm", "msrmt.id.measurementDateTime");						
		estQuery.addResult("priorMsrmtCondition","msrmt.measurementCondition");
		estQuery.orderBy("priorMsrmtDttm", -1);
		QueryIterator<QueryResultRow> queryIterator = estQuery.iterate();
		Boolean isFirstPriorMsrmt = true;
		try{
			while(queryIterator.hasNext()){					
				QueryResultRow row =  queryIterator.nextRow();
				priorDateTime = row.getDateTime("priorMsrmtDttm");
				BigInteger priorMsrmtConditionInt = new BigInteger(row.getString("priorMsrmtCondition"));
				// Estimated reads just move the walk further back.
				if(priorMsrmtConditionInt.compareTo(bottomRangeForEstimationInt) > 0 && priorMsrmtConditionInt.compareTo(topRangeForEstimationInt) < 0)
				{
					isFirstPriorMsrmt = false;
					continue;
				}							
				// The first non-estimated read found after the first step ends the walk; for
				// example, from 10:00 with 09:00 and 08:00 estimated and 07:00 regular returns
				// 07:00.
				if(!isFirstPriorMsrmt) {
					return priorDateTime;
				}					
				// A non-estimated read exactly at fromDateTime means nothing before it needs
				// covering, so fromDateTime is returned.
				if(fromDateTime.compareTo(priorDateTime) == 0){
					return fromDateTime;
				}					
				// For a scalar MC, a first non-estimated read that sits on its expected read
				// schedule returns fromDateTime; an off-schedule read keeps the walk going, and an
				// MC type without expected hours returns the read's time.
				if(mcEntity.getMeasuringComponentType().getIntervalScalar().isScalar()) {
					BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(mcEntity.getMeasuringComponentType().getBusinessObject().getId().getIdValue());
					mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, mcEntity.getMeasuringComponentType().getId().getIdValue());
					mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
					ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBoInstance
    						.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);
					if(notNull(expectedHoursBetweenMeasurementsLookup) && !expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
						DateTime priorExpectedReadDateTime = retrievePriorExpectedReadDateTime(mcEntity, mcTypeBoInstance, priorDateTime, expectedHoursBetweenMeasurementsLookup);				
						if(notNull(priorExpectedReadDateTime) && priorExpectedReadDateTime.equals(priorDateTime)) {					
						  	return fromDateTime;					
						}
						isFirstPriorMsrmt = false;
						
				    } else {
						return priorDateTime ;
				    }
				} else if(mcEntity.getMeasuringComponentType().getIntervalScalar().isInterval()) {
					  	// For an interval MC, a fromDateTime on an interval boundary returns
					  	// fromDateTime; otherwise the walk continues.
					  	IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
			            DateTime roundDownFromDTTM = helper.roundDateTime(fromDateTime, mcEntity.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_DOWN);
			            if(roundDownFromDTTM.equals(fromDateTime)){
			               	return fromDateTime;
			             }
					   isFirstPriorMsrmt = false;
				} else {
						return priorDateTime; 
			    }
			} // end of while
		}finally{
			 if(notNull(queryIterator)){
				   queryIterator.close();
			 }
		}
		
		// When the rows run out, the oldest row seen is returned, or null when there were none.
		return priorDateTime;
	}
	/**
	 * This method is used to determine prior expected read date time of
	 * measuring component based on expected read hours and input date time.
	 * @param mc
	 * @param mcTypeBoInstance
	 * @param inputDateTime
	 * @param expectedHoursBetweenMeasurementsLookup
	 * @return Date Time of expected prior read
	 * 
	 */
	private DateTime retrievePriorExpectedReadDateTime(MeasuringComponent mc, BusinessObjectInstance mcTypeBoInstance, DateTime inputDateTime, ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
		// Early threshold zero and late threshold one second short of a full period; for example,
		// 24 hours gives 86399 seconds, and zero hours gives zero.
		BigDecimal noOfHrsPerPeriod = getNumericExpectedHoursBetweenMsrmts(expectedHoursBetweenMeasurementsLookup);
		long noOfHrsPerPeriodInSec = noOfHrsPerPeriod.multiply(new BigDecimal("3600")).longValue();
		Time firstDailyMsrmtTime = mcTypeBoInstance.getTime("firstDailyMeasurementTime");
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setMeasuringComponent(mc);
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setNoOfHoursPerPeriod(noOfHrsPerPeriod);
		inputData.setEarlyMeasurementThreshold(TimeInterval.fromSeconds(0));
		inputData.setLateMeasurementThreshold(noOfHrsPerPeriodInSec == 0 ? TimeInterval.fromSeconds(0): (TimeInterval.fromSeconds(noOfHrsPerPeriodInSec).subtract(TimeInterval.fromSeconds(1))));
		inputData.setFirstMeasurementTime(firstDailyMsrmtTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		// The caller compares this adjusted date time with the input; equality means the read sits
		// on the expected schedule.
		return calculator.adjustMeasurementDateTime(inputData);
	}
	
	/**
	 * this method retrieves Numeric Expected Hours Between Measurements	
	 * @param expectedHoursBetweenMeasurementsLookup	
	 */
	private BigDecimal getNumericExpectedHoursBetweenMsrmts(ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
		// Unlike the no-argument version, this returns the hours instead of storing them in the
		// field.
		GetNumericExpectedHoursBetweenMeasurements getNumericExpectedHoursBetweenMeasurements = GetNumericExpectedHoursBetweenMeasurements.Factory.newInstance();
		BigDecimal expectedHoursBetweenMeasurements = getNumericExpectedHoursBetweenMeasurements.getNumericExpectedHoursBetweenMeasurements(expectedHoursBetweenMeasurementsLookup);
		return expectedHoursBetweenMeasurements;
	}
	private DateTime subsequentEstimatedMsrmt(MeasuringComponent mcEntity, DateTime toDateTime, DateTime mostRecentMeasurmentDateTimeExisting, boolean isInitiatingMC) {
		// Walks usable measurements after toDateTime in ascending order, up to the previous most
		// recent measurement when one is given; estimated reads are those with a condition
		// strictly inside the estimation range.
		DateTime subsequentEstimatedMsrmtDateTime = null;
		BigInteger bottomRangeForEstimationInt = new BigInteger(getBottomRangeForEstimation());
		BigInteger topRangeForEstimationInt	= new BigInteger(getTopRangeForEstimation());
		IntervalScalarLookup intervalScalarLookup   = mcEntity.getMeasuringComponentType().getIntervalScalar();
		TimeInterval spi =  mcEntity.getMeasuringComponentType().getSecondsPerInterval();
		StringBuffer estQueryHql = new StringBuffer();
		estQueryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");				
		estQueryHql.append(" AND msrmt.id.measurementDateTime > :toDateTime ");	
		if(notNull(mostRecentMeasurmentDateTimeExisting)) {
			estQueryHql.append(" AND msrmt.id.measurementDateTime  <=  :mostRecentMsrmtDateTime ");										
		}				
		estQueryHql.append(" AND msrmt.useMeasurement != :doNotUse  ");
		Query<QueryResultRow> estQuery = createQuery(estQueryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
		estQuery.bindEntity("measuringComponentId", mcEntity);
		estQuery.bindDateTime("toDateTime", toDateTime);
		if(notNull(mostRecentMeasurmentDateTimeExisting)) {
			estQuery.bindDateTime("mostRecentMsrmtDateTime", mostRecentMeasurmentDateTimeExisting);
		}
		estQuery.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);					
		estQuery.addResult("subsequentMsrmtDttm", "msrmt.id.measurementDateTime");						
		estQuery.addResult("subsequentMsrmtCondition","msrmt.measurementCondition");
		estQuery.orderBy("subsequentMsrmtDttm", 1);
		QueryIterator<QueryResultRow> queryIterator = estQuery.iterate();
		Boolean isFirstSubsequentMsrmt = true;
		try{
			while(queryIterator.hasNext()) {					
					QueryResultRow row = queryIterator.nextRow();
					DateTime subsequentDateTime = row.getDateTime("subsequentMsrmtDttm");
					BigInteger subsequentMsrmtConditionInt = new BigInteger(row.getString("subsequentMsrmtCondition"));
					// Each estimated read moves the candidate end forward.
					if(subsequentMsrmtConditionInt.compareTo(bottomRangeForEstimationInt) > 0 && subsequentMsrmtConditionInt.compareTo(topRangeForEstimationInt) < 0)
					{
						subsequentEstimatedMsrmtDateTime = subsequentDateTime;
						isFirstSubsequentMsrmt = false;
						continue;
					}							
					// When the first read after toDateTime is non-estimated: a scalar initiating
					// MC returns toDateTime; a scalar related MC returns toDateTime if it has a
					// read exactly there, else this read's time; an interval MC returns toDateTime
					// when the read is exactly one interval later.
					if(isFirstSubsequentMsrmt)
					{	
						if(intervalScalarLookup.isScalar()) {
							if(isInitiatingMC) {															
								return toDateTime;								
							} else {
								  Measurement measurementOnIMDtoDttm = (Measurement)(new Measurement_Id(mcEntity, toDateTime)).getEntity();
								  if(notNull(measurementOnIMDtoDttm)){
									 return toDateTime;
								  }else{
									 return subsequentDateTime;
								  }
							}
						} else if ( intervalScalarLookup.isInterval()) {
							  if(subsequentDateTime.compareTo(toDateTime.add(spi)) == 0) {
								  return toDateTime;
							  }
						}
					}
					// For interval MCs the end is one interval before the first non-estimated
					// read; for example, with 15-minute intervals, to 10:00, estimated 10:15 and
					// 10:30 and regular 10:45 give 10:30.
					if ( intervalScalarLookup.isInterval() ) { 
						subsequentEstimatedMsrmtDateTime = subsequentDateTime.subtract(spi);
					}
					break;
				} // end of while
		}finally  {
				 if(notNull(queryIterator)){
					   queryIterator.close();
				 }
		}
		// Null when no rows follow, and the caller then uses the IMD to date time.
		return subsequentEstimatedMsrmtDateTime;
	}

	/**
	 * True when the MC has any usable measurement strictly after referenceDateTime.
	 */
	private boolean checkIfBackDated(MeasuringComponent mcEntity, DateTime referenceDateTime ) {
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");				
		queryHql.append(" AND msrmt.id.measurementDateTime > :referenceDateTime  ");
		queryHql.append(" AND msrmt.useMeasurement != :doNotUse");
		Query<DateTime> query = createQuery(queryHql.toString(), UpdateLatestDateTimeOnMeasuringComponentAlgComp.class.getName());
		query.bindEntity("measuringComponentId", mcEntity);
		query.bindDateTime("referenceDateTime", referenceDateTime);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");					    							
		return ( ! isNull( query.firstRow() ) );
	}
		/**
	 * Updates Latest Adjusted Measurement Time on MC for DTO
	 * 
	 * @param adjustedLatestMsrmtTime
	 * @param latestMsrmtDateTime
	 *            if populated in the input datetime
	 */
	private void updateLatestAndAdjustedOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {

		// Each field is written only when the new value is non-null and differs from the stored
		// value or the stored value is null; setDTO runs only if at least one field changed.
		boolean isUpdated = false;
		MeasuringComponent_DTO mcDTO = measuringComponent.getDTO();
		if (notNull(latestMsrmtDateTime)
				&& (isNull(measuringComponent.getLatestMeasurementDateTime()) || latestMsrmtDateTime
						.compareTo(measuringComponent.getLatestMeasurementDateTime()) != 0)) {
			mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
			isUpdated = true;
		}
		if (notNull(mostRecentMsrmtDateTime)
				&& (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime
						.compareTo(measuringComponent.retrieveMostRecentMeasurementDateTime()) != 0)) {
			mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
			isUpdated = true;
		}
		if (notNull(mostRecentNonEstimatedMsrmtDateTime)
				&& (isNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) || mostRecentNonEstimatedMsrmtDateTime
						.compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {
			mcDTO.setMostRecentNonEstimatedMeasurementDateTime(mostRecentNonEstimatedMsrmtDateTime);
			isUpdated = true;
		}
		if (notNull(adjustedLatestMsrmtTime)
				&& (isNull(measuringComponent.getAdjustLatestMeasurementDateTime()) || adjustedLatestMsrmtTime
						.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) != 0)) {
			mcDTO.setAdjustLatestMeasurementDateTime(adjustedLatestMsrmtTime);
			isUpdated = true;
		}
		if (isUpdated) {
			measuringComponent.setDTO(mcDTO);
		}
	}

	/**
	 * Updates Latest Adjusted Measurement Time on MC for Page Maintanance
	 * 
	 * @param adjustedLatestMsrmtTime
	 * @param latestMsrmtDateTime
	 *            if populated in the input datetime
	 */
	private void updateLatestAndAdjustedOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {

		boolean isUpdated = false;
		// Reads the MC page first so unchanged fields are sent back as they were.
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, measuringComponent.getId().getIdValue());
		PageBody result = (PageBody) ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader, SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
		// Comparisons are made against the MC entity's values, while changes are written into the
		// page body as strings.
		if (notNull(latestMsrmtDateTime)
				&& (isNull(measuringComponent.getLatestMeasurementDateTime()) || latestMsrmtDateTime
						.compareTo(measuringComponent.getLatestMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());
			isUpdated = true;
		}
		if (notNull(mostRecentMsrmtDateTime)
				&& (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime
						.compareTo(measuringComponent.retrieveMostRecentMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM, mostRecentMsrmtDateTime.toString());
			isUpdated = true;
		}
		if (notNull(mostRecentNonEstimatedMsrmtDateTime)
				&& (isNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) || mostRecentNonEstimatedMsrmtDateTime
						.compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM, mostRecentNonEstimatedMsrmtDateTime.toString());
			isUpdated = true;
		}
		if (notNull(adjustedLatestMsrmtTime)
				&& (isNull(measuringComponent.getAdjustLatestMeasurementDateTime()) || adjustedLatestMsrmtTime
						.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.ADJ_LATEST_MSRMT_DTTM, adjustedLatestMsrmtTime.toString());
			isUpdated = true;
		}
		// The page service is called only when at least one field changed.
		if (isUpdated) {
			ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
	}
}
