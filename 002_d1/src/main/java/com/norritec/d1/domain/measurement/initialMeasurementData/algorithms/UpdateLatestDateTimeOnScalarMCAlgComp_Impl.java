package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.GetNumericExpectedHoursBetweenMeasurements;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsInputData;
import com.norritec.d1.domain.intervalDataExtract.routines.LogHistoricalCETs;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.HistoricalIMDDataExtractHelper;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurement.routines.HistoricalMeasurementDataExtractHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Runs when an initial measurement data record enters a status. It brings the scalar measuring
 * component's latest, adjusted latest, most recent and most recent non-estimated date times up to
 * date. It then optionally captures measurement, IMD and CET history.
 */
public class UpdateLatestDateTimeOnScalarMCAlgComp_Impl extends
		UpdateLatestDateTimeOnScalarMCAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	// Initialization of class
	private final static Logger logger = LoggerFactory
			.getLogger(UpdateLatestDateTimeOnScalarMCAlgComp_Impl.class);

	// Constant declaration
	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
	private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
	private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";
	private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";
	private static final int SIX = 6;
	private static final int EIGHT = 8;
	private static final int TWELVE = 12;
	private static final int TWENTY_FOUR = 24;
	private static final String OPTION_TYPE = "D1HR";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
	private static final int FOUR = 4;
    private static final String POST_VEE_GROUP = "postVEE";
    private static final String MSRS_NODE = "msrs";
    private static final String CCOND_NODE = "ccond";
    private static final String FC_NODE = "fc";

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private BusinessObjectInstance boInstance = null;
	private MeasuringComponent measuringComponent = null;
	private BigDecimal expectedHoursBetweenMeasurements;
	private ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup;
	private Time firstDailyMeasurementTime;
	private TimeInterval earlyMeasurementThreshold;
	private TimeInterval lateMeasurementThreshold;
	private DateTime finalLatestMeasurementDateTime=null;
	private DateTime finalAdjustedContinuousMeasurementDateTime = null;
	private InitialMeasurementData imd ;
	private String measurementFinalCondition= null;

	/*
	 * Capture XML for History and Capture IMD XML for History
	 */
	private DateTime lastExtractDateTime;
	private String controlIdStr;
	private BatchControl historicalBatchControl;
	private DateTime lastExtractDateTimeIMD;
	private String controlIdStrIMD;
	private BatchControl historicalBatchControlIMD;

	/**
	 * This algorithm never sets a next status. With no condition and the default declined, it does
	 * not move the IMD to another status.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return this.nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

		return null;
	}

	public boolean getUseDefaultNextStatus() {

		return false;
	}

	public void setBusinessObject(BusinessObject businessObject) {
		// set BO
		this.inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {

		// get BO input key
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}

	/**
	 * MAIN INVOKE METHOD
	 */
	public void invoke() {

		// The key must hold the IMD id. Every later step works on this IMD and its measuring
		// component.
		this.imd =  new InitialMeasurementData_Id(
					this.inputBusinessObjectKey
						.getString(INITIAL_MEASUREMENT_DATA_ID)).getEntity();

		measuringComponent = imd.fetchMeasuringComponent();

		// Read the MC type BO to retrieve
		// expectedHoursBetweenMeasurements,firstDailyMeasurementTime,earlyMeasurementThreshold
		// and lateMeasurementThreshold
		readMeasuringComponentTypeBO();
		DateTime mostRecentMsrmtDateTime = retrieveMostRecentMeasurementDateTime();
		
		DateTime mostRecentNonEstimatedMsrmtDateTime = getMostRecentNonEstimatedMeasurementDateTime();
		retrieveLatestAndAdjustedMeasurementDateTime();

		// The most recent values are computed before this update. Their checks compare against the
		// MC values as they were before this run.
		updateAdjAndLatestDateTimeOnMCBO(finalLatestMeasurementDateTime, finalAdjustedContinuousMeasurementDateTime,mostRecentMsrmtDateTime, mostRecentNonEstimatedMsrmtDateTime);
		
		//Capture XML for History
		Bool captureDataChange = getCaptureDataChange();

		if (notNull(captureDataChange)) {

			if (captureDataChange.isTrue()) {
		
				//get the control record info from DEC table
				QueryResultRow resultRow = getControlRecordInfo(new MaintenanceObject_Id("D1-MSRMT"));
				// Only the first data export control row for this maintenance object is used. With
				// no row, controlIdStr is not set, and the extract is skipped unless an earlier
				// call on this instance set it.
				if(resultRow != null){
					lastExtractDateTime = (DateTime)resultRow.getDateTime("F1_EXPORT_THRU_DTTM");
					controlIdStr = ((DataExportControl_Id) resultRow.get("F1_DATA_EXPORT_CD")).getIdValue();
				}
				historicalBatchControl = getHistoricalBatchControl();

		
				// If control Id and Batch Information not setup in installation options, then the below methods will not be invoked thereby no processing will happen.
				if (!isBlankOrNull(controlIdStr)
						&& (historicalBatchControl != null)) {
					HistoricalMeasurementDataExtractHelper helper = HistoricalMeasurementDataExtractHelper.Factory.newInstance();
					helper.processHistoricalMeasurementChange(imd, lastExtractDateTime, historicalBatchControl);
				}
			}

		}
		Bool captureIMDDataChange = getCaptureIMDDataChange(); 
		if (notNull(captureIMDDataChange)) {
			if (captureIMDDataChange.isTrue()) {
				// Works like the measurement history capture, but uses the IMD maintenance object
				// and its own batch control.
				QueryResultRow resultRow = getControlRecordInfo(new MaintenanceObject_Id("D1-IMD"));
				if (resultRow != null) {
					this.lastExtractDateTimeIMD = (DateTime) resultRow.getDateTime("F1_EXPORT_THRU_DTTM");
					this.controlIdStrIMD = ((DataExportControl_Id) resultRow.get("F1_DATA_EXPORT_CD")).getIdValue();
				} 
				this.historicalBatchControlIMD = getHistoricalIMDBatchControl(); 
				if (!isBlankOrNull(this.controlIdStrIMD) && this.historicalBatchControlIMD != null) { 
					HistoricalIMDDataExtractHelper helper = HistoricalIMDDataExtractHelper.Factory.newInstance(); 
					helper.processHistoricalIMDChange(imd, this.lastExtractDateTimeIMD, this.historicalBatchControlIMD); 
				}
			}
		}

		Bool captureCETDataChange = getCaptureCETDataChange(); 
		if (notNull(captureCETDataChange)) {
			if (captureCETDataChange.isTrue()) {

				RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData = RetrieveAdditionalDetailsInputData.Factory
						.newInstance();
				retrieveAdditionalDetailsInputData.setImd(imd);
				retrieveAdditionalDetailsInputData
						.setImdFromDateTime(imd.getFromDateTime());
				retrieveAdditionalDetailsInputData.setImdToDateTime(imd
						.getToDateTime());
				retrieveAdditionalDetailsInputData
						.setMeasuringComponent(measuringComponent);
				retrieveAdditionalDetailsInputData
						.setDevice(measuringComponent
								.fetchDeviceConfiguration().getDevice());

				InstallEvent ie = measuringComponent
						.fetchDeviceConfiguration()
						.retrieveCurrentInstallationInformation(
								imd.getToDateTime());
				// Historical CETs are logged only when the device configuration has an install
				// event at the IMD end.
				if (notNull(ie)) {
					retrieveAdditionalDetailsInputData.setServicePoint(ie
							.getServicePoint());

					LogHistoricalCETs logHistoricalCETs = LogHistoricalCETs.Factory
							.newInstance();
					logger.info("Calling LogHistoricalCETs component from UpdateLatestDateTimeOnScalarMCAlgComp_Impl to insert into F1_GEN_PROC");
					logHistoricalCETs
							.logHistoricalCETs(retrieveAdditionalDetailsInputData);
				}

			}

		}

	}

	private QueryResultRow getControlRecordInfo(
			MaintenanceObject_Id moId) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DataExportControl DEC ");
		queryString
				.append("where DEC.maintenanceObject = :mo ");
		Query<QueryResultRow> query = createQuery(queryString.toString(),
				getClass().getName());
		query.bindId("mo", moId);
		query.addResult("F1_EXPORT_THRU_DTTM",
				"DEC.exportThroughDateTime");
		query.addResult("F1_DATA_EXPORT_CD", "DEC.id");

		List<QueryResultRow> list = query.list();
		// When several control records exist, only the first row is returned. When there are none,
		// null is returned.
		if (list.size() > 0) {
			QueryResultRow row = query.firstRow();
			return row;
		}
		return null;
		
	}

	private DateTime retrieveMostRecentMeasurementDateTime() {
		DateTime mostRecentMsrmtDateTime = null;
		// check whether blueprint fields are available in MC schema
		BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());
			
		// Most recent fields are maintained only when the MC's BO schema declares them. Otherwise
		// null is returned and the update steps skip this field.
		if(notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))){
			// if MC BP fields are present then retrieve the most recent msrmt dttm
			mostRecentMsrmtDateTime = measuringComponent.retrieveMostRecentMeasurementDateTime();
			// With no stored value, the latest measurement after the IMD end is used. If there is
			// none, the IMD end is used when a measurement exists exactly at it. Otherwise the
			// result stays null.
			if(isNull(mostRecentMsrmtDateTime)){
				//if MC most recent fields are null, then check whether any measurement exists after IMD's end date time.
				//If none exists but a measurement exists at IMD's end date time, then IMD's end date time is considered as most recent measurement.
				//The below method will retrieve measurement date time that exists after imd's end date time
				DateTime lastmsrmtDateTime = retrieveLasttMsrmtDateTime(measuringComponent,imd.getToDateTime());
				if(isNull(lastmsrmtDateTime)){
					
					Measurement msrmt = new Measurement_Id(measuringComponent,imd.getToDateTime()).getEntity();
					if(msrmt != null){
						
						lastmsrmtDateTime = imd.getToDateTime();
					}
					
				}
				mostRecentMsrmtDateTime = lastmsrmtDateTime;
				
			}else if(mostRecentMsrmtDateTime.compareTo(imd.getToDateTime())<0){
				Measurement msrmt = new Measurement_Id(measuringComponent,imd.getToDateTime()).getEntity();
				if(msrmt != null){
					mostRecentMsrmtDateTime = imd.getToDateTime();
				}
				
			}
		
		
		}
		return mostRecentMsrmtDateTime;
	}

	
	/*
	 * The below method will retrieve measurement date time that exists after imd's end date time
	 */
	private DateTime retrieveLasttMsrmtDateTime(MeasuringComponent measrComp, DateTime endDttm) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");

		Query<DateTime> query = createQuery(queryString.toString(),
				getClass().getName());
		query.bindId("mc", measrComp.getId());
		query.bindDateTime("imdEndDttm", endDttm);
		
		// MAX returns a single row. firstRow is null when no measurement lies strictly after the
		// end time.
		query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = query.firstRow();
		if(isNull(lastMsrmtDateTime)){
			return null;
		}else{
			return lastMsrmtDateTime;
		}
		
	}

	private DateTime getMostRecentNonEstimatedMeasurementDateTime() {
		BigDecimal msrmtFinalCond = null;
		String measurementFinalCondition = retrieveIMDMsrmtCondition();
		if(notBlank(measurementFinalCondition)){
			// The condition must be numeric. A non-numeric value makes the BigDecimal constructor
			// throw NumberFormatException. A blank or null condition leaves msrmtFinalCond null,
			// so only the stored MC value can be returned.
			msrmtFinalCond = new BigDecimal(measurementFinalCondition);
		}
		
		// The four range parameters are parsed on every call, even when no condition was found.
		// Each one must hold a numeric string.
		BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
		BigDecimal conditionTopRangeForOutage = new BigDecimal(getConditionTopRangeForOutage());
		BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());
		
		DateTime mostRecentNonEstimatedMsrmtDateTime = measuringComponent.getMostRecentNonEstimatedMeasurementDateTime();
		// A stored value at or after the IMD end wins, so an older IMD never moves this date
		// backwards.
		if(notNull(mostRecentNonEstimatedMsrmtDateTime) && imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime)<=0){
			return mostRecentNonEstimatedMsrmtDateTime;
		}else if(notNull(msrmtFinalCond) && ((msrmtFinalCond.compareTo(conditionBottomRangeForRegular)>=0 && msrmtFinalCond.compareTo(conditionTopRangeForRegular)<=0) || (msrmtFinalCond.compareTo(conditionBottomRangeForOutage)>=0 && msrmtFinalCond.compareTo(conditionTopRangeForOutage)<=0)) && (isNull(mostRecentNonEstimatedMsrmtDateTime) || (imd.getToDateTime().compareTo(mostRecentNonEstimatedMsrmtDateTime)>0))){
			mostRecentNonEstimatedMsrmtDateTime = imd.getToDateTime();
		}
		return mostRecentNonEstimatedMsrmtDateTime;
	}

	private String retrieveIMDMsrmtCondition() {
		// The condition is cached in the field, so on this instance the post VEE data is parsed at
		// most once. The local variable in the caller shares the name but is a separate copy.
		if(notNull(measurementFinalCondition)){
			return measurementFinalCondition;
		}
		//Parse the document 
		Document postVEEBoDataAreaDocument = null;
		try {
			// Wrapping the data in a root element turns it into a single-root document, which the
			// parser needs. On a parse error, null is returned and nothing is cached.
			postVEEBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getPostVeeBOData() + "</root>");
		} catch (DocumentException e) {
			logger.error(" DocumentException while reading IMD Post VEE"+e.getMessage());
			return null;
		}
		//Get POST VEE Group of the document which has surface msrements and characteristics
		Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
		//Get surface msrs group 
		Element msrsGroup = postVEEGroup.element(MSRS_NODE);
		List<Element> mlList  = msrsGroup.elements();
		// Each pass overwrites the condition, so the final condition of the last msrs element
		// wins. If that element has no fc child, the result is null even when earlier elements had
		// one.
		for(Element element:mlList){
			measurementFinalCondition = element.elementText(FC_NODE);
		}
		// The consolidated condition is used only when no usable fc was found and the ccond node
		// exists.
		if(isBlankOrNull(measurementFinalCondition) && notNull(postVEEGroup.element(CCOND_NODE))) {
			//If still this is not retrieved or null, get consolidated condition from overall condition node as last attempt
			measurementFinalCondition = postVEEGroup.elementText(CCOND_NODE);
		}
		
		return measurementFinalCondition;
	}

	/*
	 * The below method will retrieve last latest measurement date time and adjusted measurement date time
	 */
	private void retrieveLatestAndAdjustedMeasurementDateTime() {
		
		// Without expected hours, the final latest and adjusted times stay null. The update
		// methods then leave those MC fields alone but still write the most recent fields.
		if (isNull(this.expectedHoursBetweenMeasurementsLookup) || this.expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()){
			return;
		} 

			//convert the expected hours between measurement lookup value to numeric by invoking the internal routine which does that
			getNumericExpectedHoursBetweenMsrmts();
			
			//If expectedHoursBetweenMeasurements is null then nothing to be done
			if(isNull(expectedHoursBetweenMeasurements)){
				return;
			}
			
			DateTime latestMeasurementDateTime = measuringComponent.getLatestMeasurementDateTime();
			
			//If CET is set up with Period Estimation Begins at Installation is equal to 'Y' 
			//then do not update Latest Field when latest measurement dttm in MC is null.
			if(notBlank(getPeriodicEstimationBeginsAtInstallation())){
				// The match is exact and case-sensitive, so only "Y" suppresses the first-time
				// update.
				if(getPeriodicEstimationBeginsAtInstallation().equals("Y") && isNull(latestMeasurementDateTime)){
					return;
				}
			}
			
			// If latest measurement date time is null then it's the first time we are running this algorithm
			// So latestMeasurementDateTime should be equal to To date time of an IMD.
			if(isNull(latestMeasurementDateTime)){
				
				BigInteger noOfHoursPast = getNoOfHoursPastFromFeatureConfiguration();
				//If no of hours from feature configuration is available and a measurement exists before IMD's end date time, then latest/adjusted measurement dttm will remain null
				if(notNull(imd.getFromDateTime()) && notNull(noOfHoursPast) && isMeasurementExistBeforeIMDEndDateTime(imd.getToDateTime())){
					return;
				}
				
				// The latest and adjusted times are set independently of each other. Each one is
				// set only if a measurement exists at its own date time.
				DateTime periodDateTimeOfIMDEndDttm = retrievePeriodMeasurementDateTime(imd.getToDateTime());
				//Measurement may not exist for the date time. Only update latest date time if it exists.
				Measurement msrmt = new Measurement_Id(measuringComponent,imd.getToDateTime()).getEntity();
				if(msrmt != null){
					finalLatestMeasurementDateTime = imd.getToDateTime();
				}
				//If measurement exists for imd's period toDateTime, then update adjusted measurement
				// Else do not update adjusted measurement date time - By default it will be null
				msrmt = new Measurement_Id(measuringComponent, periodDateTimeOfIMDEndDttm).getEntity();
				if(msrmt != null){
					finalAdjustedContinuousMeasurementDateTime = periodDateTimeOfIMDEndDttm;	
				}
			}else{
				//Get Adjusted measurement date time for the toDateTime of imd
				DateTime adjustedPeriodDateTime = getAdjustedPeriodToDateTime(imd.getToDateTime());
				
				// If no adjusted measurement date time found then nothing to be done, so return
				 
				if(isNull(adjustedPeriodDateTime)){ 
					// When no adjusted period can be found for the IMD end, both final values stay
					// null.
					return; 
				}
				
				ScalarAdjustedPeriodDateTimeCalculatorOutputData output = null;
				output = retrieveLastContiguousMeasurement(adjustedPeriodDateTime);

				// The latest and adjusted times are always taken together from the same calculator
				// output.
				if(notNull(output) && notNull(output.getLastContiguousMeasurement())){
					finalLatestMeasurementDateTime = output.getLastContiguousMeasurement();
					finalAdjustedContinuousMeasurementDateTime = output.getLastAdjustedPeriodDateTime();
				}
			}
		

	}

	private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(DateTime adjustedPeriodDateTime) {
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = null;
		DateTime mcExistingAdjustedLatestMeasurementDateTime = getMcExistingAdjustedLatestMeasurementDateTime();
		// When the MC has no stored adjusted latest, its period is derived from the latest
		// measurement time. This does not check that a measurement exists there.
		if(isNull(mcExistingAdjustedLatestMeasurementDateTime)){
			//The below method is called which will retrieve the Period measurement date time based on from and toDateTime hours and uses the latest measurement dttm as reference
			//It doesn't depend on existence of measurement
			mcExistingAdjustedLatestMeasurementDateTime = retrievePeriodMeasurementDateTime(measuringComponent.getLatestMeasurementDateTime());
			if(isNull(mcExistingAdjustedLatestMeasurementDateTime)){
				//If no adjusted period measurement exists then skip rest of the logic.
				return output;
			}
		}
		
		//Check if there is any gap of hours between from adjusted measurement date time and start date  time
		if(mcExistingAdjustedLatestMeasurementDateTime.compareTo(adjustedPeriodDateTime.addHours(-expectedHoursBetweenMeasurements.intValue()))==0){

			  output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
		}else{
			//If reached in this step means, adjusted period measurement date time of latest measurement date time and adjusted period measurement date time imd's end date time are not contiguous.
			
			//Get Incoming Data Shift
			IncomingDataShiftLookup incomingShift = getIncomingDataShift(measuringComponent);
			
			// Without an incoming data shift, standard and legal time are not reconciled. A
			// non-contiguous gap then leaves the latest and adjusted fields unchanged.
			if(isNull(incomingShift) || incomingShift.isNotShifted()){
				return output;
			}else{
				TimeZone timeZone = getTimeZone(measuringComponent);
				
				//mcExistingAdjustedLatestMeasurementDateTime and adjustedPeriodDateTime is standard date time
				//Convert both the date time to legal 
				DateTime legalMCExistingAdjustedLatestMsrmtDateTime = shiftDateTimeToLegal(mcExistingAdjustedLatestMeasurementDateTime, measuringComponent,
						timeZone);
				DateTime legalAdjustedPeriodDateTime = shiftDateTimeToLegal(adjustedPeriodDateTime, measuringComponent, timeZone);
				
				//Get the difference of period and latest measurement date time in seconds
				DateInterval difference = legalAdjustedPeriodDateTime.difference(legalMCExistingAdjustedLatestMsrmtDateTime);
				BigDecimal differenceIsInSecond = new BigDecimal(difference.getAsSeconds());
				//Get the Time zone off set in seconds
				BigDecimal offSetTimeInSecond = new BigDecimal(TimeShiftScheduleCache.getOffSetTimeInSecond(timeZone));
				
				// Converts the expected hours to seconds so they can be compared with the
				// difference and the offset, for example 24 h × 3600 = 86400 s.
				BigDecimal expectedHoursBetweenMeasurementsInSec = expectedHoursBetweenMeasurements.multiply(new BigDecimal(3600));

				
				/*Check for equality of legal mcExistingAdjustedLatestMeasurementDateTime and adjusted period measurement date time of IMD's end date time.
				For this there is no shift*/
				if(legalMCExistingAdjustedLatestMsrmtDateTime.compareTo(legalAdjustedPeriodDateTime.addHours(-expectedHoursBetweenMeasurements.intValue()))==0){

					output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
				}else{
					//If not equal then check whether the gap differs from the expected hours by the time zone off set
					if(differenceIsInSecond.subtract(expectedHoursBetweenMeasurementsInSec).abs().compareTo(offSetTimeInSecond)==0){
						//Latest adjusted date time in the DST gap: the gap may be shorter by the off set
						if(TimeShiftScheduleCache.isInDSTGap(timeZone,mcExistingAdjustedLatestMeasurementDateTime)
								&& differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec)<=0 && differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec.subtract(offSetTimeInSecond))>=0){
							output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
						//Latest adjusted date time in the ambiguous hour: the gap may be longer by the off set
						}else if(TimeShiftScheduleCache.isInAmbiguousHour(timeZone, mcExistingAdjustedLatestMeasurementDateTime)
								&& differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec)>=0 && differenceIsInSecond.compareTo(expectedHoursBetweenMeasurementsInSec.add(offSetTimeInSecond))<=0){
							output = invokeLastContiguousMeasurement(adjustedPeriodDateTime);
						}
					}
				}
			}
		}
		return output;
	}

	/**
	 * A null input is returned as null. The same zone is used as source and target, so only the
	 * DST shift is applied.
	 */
	private DateTime shiftDateTimeToLegal(DateTime standardDateTime,
			MeasuringComponent measrComp, TimeZone timeZone) {
		
		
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

	private IncomingDataShiftLookup getIncomingDataShift(
			MeasuringComponent measrComp) {
		IncomingDataShiftLookup incomingDataShift = null;
		if(isNull(measrComp)){
			
			return incomingDataShift;
		}
		DeviceConfiguration deviceConfig = measrComp.fetchDeviceConfiguration();
		if(isNull(deviceConfig)){
			
			return incomingDataShift;
		}
		Device device = deviceConfig.getDevice();
		if(notNull(device)){
			incomingDataShift = device.getIncomingDataShift();
			// A blank value at device level falls back to the device type.
			if(incomingDataShift == null || incomingDataShift.isBlankLookupValue()){
				//When incomingDataShift is not configured at the Device level then fetch it from device type
				incomingDataShift = device.getDeviceType().getIncomingDataShift();		
			}
		}
		return incomingDataShift;
	}

	/**
	 * The installation time zone is always used; the measuring component argument is ignored.
	 */
	private TimeZone getTimeZone(
			MeasuringComponent measrComp) {

		return InstallationHelper.fetchTimeZone();
			
	}

	private void getNumericExpectedHoursBetweenMsrmts() {

		GetNumericExpectedHoursBetweenMeasurements getNumericExpectedHoursBetweenMeasurements = GetNumericExpectedHoursBetweenMeasurements.Factory.newInstance();
		
		expectedHoursBetweenMeasurements = getNumericExpectedHoursBetweenMeasurements.getNumericExpectedHoursBetweenMeasurements(expectedHoursBetweenMeasurementsLookup);

	}
	
	
	/* 
	 * The below method will update the Adjusted Measurement Date Time  and Latest Meausrement Date Time
	 * on measuring component based on the way algorithm is configured to trigger additional algorithm
	 */
	private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm,
			DateTime adjustedLatestMsrmtTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {

		//If MC do not trigger any additional algorithm or if MC trigger additional algorithm but not from page maintenance then do below
		if(isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate()) || "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())){
			updateLatestAndAdjustedOnMCFromDTO(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime, mostRecentNonEstimatedMsrmtDateTime);
		}else{
			//If MC is configured to trigger additional algorithm from page maintenance then do below
			 updateLatestAndAdjustedOnMCFromPageMaint(latestMsrmtDtTm, adjustedLatestMsrmtTime, mostRecentMsrmtDateTime, mostRecentNonEstimatedMsrmtDateTime);
		}
		
		
	}
	

	/*
	 * Read BO of MC Type and retrieve Estimate paramaters
	 */
	private void readMeasuringComponentTypeBO() {

		// Read the MC type lite BO and set Expected hours between Measurement,
		// firstDailyMeasurementTime, early and late msrmt threshold
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance
				.create(MC_TYPE_LITE_BO);

		mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponent
				.getMeasuringComponentType().getId().getIdValue());
		
		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ mcTypeBoInstance.getSchemaName()
				+ ", in UpdateLatestDateTimeOnScalarMCAlgComp_Impl.java (D1-UPDDTSCMC), Reason: To retrieve the Hours to Estimate from Measuring Component Type. Time taken:"
				+ (endTime - startTime) + " ms");
		

		expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBoInstance
				.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);

		firstDailyMeasurementTime = mcTypeBoInstance.getTime(FIRST_DAILY_MSRMT_TIME);
		earlyMeasurementThreshold = mcTypeBoInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
		lateMeasurementThreshold = mcTypeBoInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);

	}
	
	/**
	 * Maps the IMD end to its adjusted period using the period length, the first daily measurement
	 * time and the early and late thresholds.
	 */
	private DateTime getAdjustedPeriodToDateTime(
			DateTime toDateTime) {

		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setMeasurementDateTime(toDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);

		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
			
		return calculator.adjustMeasurementDateTime(inputData);
	}
	
	/*
	 * Leverage the common class to invoke retrievePeriodMeasurementDateTime of MC 
	 */
	private DateTime retrievePeriodMeasurementDateTime(final DateTime inputDateTime) {
		
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		
		return calculator.retrievePeriodMeasurementDateTime(inputData);

	}
	
	private DateTime getMcExistingAdjustedLatestMeasurementDateTime() {

		DateTime adjustedMsrmtDateTime = null;
		long startTime = System.currentTimeMillis();
		boInstance = BusinessObjectInstance.create(MC_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId()
				.getIdValue());

		boInstance = BusinessObjectDispatcher.read(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:"
				+ boInstance.getSchemaName()
				+ ", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl (D1-CRIMTODO), Reason: To true up  the Latest Measurement Date Time. Time taken:"
				+ (endTime - startTime) + " ms");
		adjustedMsrmtDateTime = boInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
		
		return adjustedMsrmtDateTime;
	}

	/**
	 * Starting from the given date time, the calculator finds the last contiguous measurement and
	 * its adjusted period.
	 */
	private ScalarAdjustedPeriodDateTimeCalculatorOutputData invokeLastContiguousMeasurement(
			DateTime startDateTime) {

		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory.newInstance();

		inputData.setStartDateTime(startDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);

		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		

		return calculator.retrieveLastContiguousMeasurement(inputData);
	}

	/*
	 * On this method, No of Hours past will be populated based on the feature configuration set up.
	 * This method retrieves the Feature Configuration
	 */
	private BigInteger getNoOfHoursPastFromFeatureConfiguration() {
		BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache
				.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		if (isNull(configInfo)) {
			return null;
		}
		// Only the first option of this type is read; a blank value gives null.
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
			addError(MessageRepository.unableToRetrieveNoOfHours());

		}
		return noOfHoursPastToRetLastestMsrmtDTTM;
	}

	private boolean isMeasurementExistBeforeIMDEndDateTime(
			DateTime endDateTime) {

		// Check if any measurement exists for the MC before the end date time
		
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.id.measurementDateTime < :endDateTime ";
		Query<DateTime> query = createQuery(hqlStr, UpdateLatestDateTimeOnScalarMCAlgComp_Impl.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindDateTime("endDateTime", endDateTime);
		query.addResult("latestMeasurement","mt.id.measurementDateTime");
				
		// Any one measurement earlier than the end date time is enough; the row's value is not
		// used.
		if(isNull(query.firstRow())) {	
			return false;
		}	
		return true;
		
	}

	/*
	 * Controller methods to update on MC from DTO
	 */
	private void updateLatestAndAdjustedOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {

		boolean isUpdated = false;
		// Null values never clear existing MC fields; a field is written only when the new value
		// is non-null and differs from the stored one.
		MeasuringComponent_DTO mcDTO = measuringComponent.getDTO();
		//If the system determined latest measurement date time is not null and latest measurement date time populated in MC is not equal to system determined latest msrmt dttm then update the MC
		if(notNull(latestMsrmtDateTime) && (isNull(measuringComponent.getLatestMeasurementDateTime()) || latestMsrmtDateTime.compareTo(measuringComponent.getLatestMeasurementDateTime()) !=0)){
			mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
			isUpdated = true;
		}
		//If the MC most recent msrmt dttm field populated and recently retrived most recent measurement date time is not equal to that populated in MC then update it
		if(notNull(mostRecentMsrmtDateTime) && (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(measuringComponent.retrieveMostRecentMeasurementDateTime()) !=0)){
			mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
			isUpdated = true;
		}
		//If the MC most recent non estimated msrmt dttm field populated and recently retrived most recent non estimated measurement date time is not equal to that populated in MC then update it
		if(notNull(mostRecentNonEstimatedMsrmtDateTime) && (isNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) || mostRecentNonEstimatedMsrmtDateTime.compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) !=0)){
			mcDTO.setMostRecentNonEstimatedMeasurementDateTime(mostRecentNonEstimatedMsrmtDateTime);
			isUpdated = true;
		}
		//If the system determined adjusted latest measurement dttm is not equal to that populated in MC then update the MC
		if(notNull(adjustedLatestMsrmtTime) && (isNull(measuringComponent.getAdjustLatestMeasurementDateTime()) || adjustedLatestMsrmtTime.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) !=0)){
			mcDTO.setAdjustLatestMeasurementDateTime(adjustedLatestMsrmtTime);
			isUpdated = true;
		}
		// setDTO is called only when a field changed, so an unchanged MC is not updated.
		if(isUpdated){
			measuringComponent.setDTO(mcDTO);
		}
		
	}
	
	/*
	 * Controller methods to update on MC from page maintenance
	 */
	private void updateLatestAndAdjustedOnMCFromPageMaint(DateTime latestMsrmtDateTime, DateTime adjustedLatestMsrmtTime, DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMsrmtDateTime) {

		boolean isUpdated = false;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, measuringComponent.getId()
				.getIdValue());
		// Read the measuring component through its maintenance service
		PageBody result = ServiceDispatcher.readItemInSession(
				MEASURING_COMP_SERVICE, pageHeader, SessionHolder.getSession()
						.getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		
		//If the system determined latest measuremnet dttm is not equal to that populated in existing MC, then update the same 
		if(notNull(latestMsrmtDateTime) && (isNull(measuringComponent.getLatestMeasurementDateTime()) || latestMsrmtDateTime.compareTo(measuringComponent.getLatestMeasurementDateTime()) !=0)){
			// The page body carries date times as strings.
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime
					.toString());
			isUpdated = true;
		}
		//If MC's most recent measurement date time field not populated or different from that populated, then update it
		if(notNull(mostRecentMsrmtDateTime) && (isNull(measuringComponent.retrieveMostRecentMeasurementDateTime()) || mostRecentMsrmtDateTime.compareTo(measuringComponent.retrieveMostRecentMeasurementDateTime()) !=0)){
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM, mostRecentMsrmtDateTime
					.toString());
			isUpdated = true;
		}
		//If MC's most recent non estimated measurement date time field not populated or different from that populated, then update it
		if(notNull(mostRecentNonEstimatedMsrmtDateTime) && (isNull(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) || mostRecentNonEstimatedMsrmtDateTime.compareTo(measuringComponent.getMostRecentNonEstimatedMeasurementDateTime()) !=0)){
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM, mostRecentNonEstimatedMsrmtDateTime
					.toString());
			isUpdated = true;
		}
		//If the system determined adjusted latest measurement date time is not equal to that populated in MC, then update the same
		if(notNull(adjustedLatestMsrmtTime) && (isNull(measuringComponent.getAdjustLatestMeasurementDateTime()) || adjustedLatestMsrmtTime.compareTo(measuringComponent.getAdjustLatestMeasurementDateTime()) !=0)){
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.ADJ_LATEST_MSRMT_DTTM, adjustedLatestMsrmtTime
					.toString());
			isUpdated = true;
		}
		if(isUpdated){
			// The body was already read from the same service, so the change is sent without
			// another read. It is sent only when at least one field differs.
			ServiceDispatcher.changeItemWithoutReadInSession(
					MEASURING_COMP_SERVICE, result, SessionHolder.getSession()
							.getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
		}
		
	}

}
