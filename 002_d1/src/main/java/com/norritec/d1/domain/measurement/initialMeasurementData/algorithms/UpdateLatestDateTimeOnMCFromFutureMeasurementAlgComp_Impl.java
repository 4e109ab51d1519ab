package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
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
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentMaintenance_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_DTO;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsInputData;
import com.norritec.d1.domain.intervalDataExtract.routines.LogHistoricalCETs;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.HistoricalIMDDataExtractHelper;
import com.norritec.d1.domain.measurement.measurement.routines.HistoricalMeasurementDataExtractHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Impl extends UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Impl.class);

	private static final String FIELD_NAME = "MSRMT_VAL";

	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";

	private static final String MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME = "mostRecentNonEstimatedReadDateTime";

	private static final String MEASURING_COMP_SERVICE = "D1-MEASURINGCOMP";
	// IMD Post VEE Business Object XSD
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String MSRMT_GROUP = "msrs";
	private static final String FC_NODE = "fc"; // Field Condition

	// Feature configuration option type holding the number of hours in past
	private static final String OPTION_TYPE = "D1HR";

	private BusinessObject businessObject;

	private BusinessObjectInstanceKey businessObjectInstanceKey;

	private InitialMeasurementData imd;

	private MeasuringComponent mc;

	// Framework contains built-in library to perform rounding operations.
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

	private DateTime lastExtractDateTime;

	private String controlIdStr;

	private BatchControl historicalBatchControl;

	private DateTime lastExtractDateTimeIMD;

	private String controlIdStrIMD;

	private BatchControl historicalBatchControlIMD;

	/*
	 * This algorithm will update the "LatestMsrmtDateTime" field on the measuring
	 * component with the latest date time from the data available on the measurement
	 * table. It also updates the most recent and most recent non-estimated
	 * measurement date times on the measuring component when those fields exist
	 * on its business object, and optionally captures historical measurement, IMD
	 * and CET data changes.
	 */

	@Override
	public void invoke() {
		logger.debug("In invoke of UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Impl");

		// Without a bound business object and key there is no IMD to work on.
		if (businessObject == null || businessObjectInstanceKey == null) {
			return;
		}
		InitialMeasurementData_Id imdId = new InitialMeasurementData_Id(
				businessObjectInstanceKey.getString("initialMeasurementDataId"));
		imd = imdId.getEntity();
		mc = imd.fetchMeasuringComponent();

		// determine latest measurement date time to be set to the most recent
		// measurement on MC
		DateTime latestDateTime = getLatestMsrmtDateTime();

		// Check if most recent measurement field exists on measuring component nonGen
		// dto
		DateTime mostRecentMeasurmentDateTime = null;
		// Each most-recent date is computed only when the MC business object schema defines that
		// field. Otherwise it stays null, and the update methods then skip it.
		BusinessObjectInfo businessObjectInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(mc.getBusinessObject().getId().getIdValue());
		if (notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
			mostRecentMeasurmentDateTime = retrieveMostRecentMsrmtDateTime(imd.getToDateTime(), mc);
		}
		// Check if mostRecentNonEstimatedReadDateTime field exists on measuring
		// component nonGen dto
		DateTime mostRecentNonEstimatedMeasurmentDateTime = null;
		if (notNull(businessObjectInfo.getSchemaMD().getFieldNamed(MOST_RECENT_NON_ESTIMATED_MSRMT_DATE_TIME))) {
			mostRecentNonEstimatedMeasurmentDateTime = determineMostRecentNonEstimatedMsrmtDttm();

		}
		// A blank value or "N" writes straight to the DTO. Any other value goes through the
		// measuring component maintenance service.
		if (isBlankOrNull(getTriggerBoAlgorithmOnMcUpdate())
				|| "N".equalsIgnoreCase(getTriggerBoAlgorithmOnMcUpdate())) {
			// Update Latest Measurement and Most Recent Measurement Date
			// directly on the DTO for Measuring Component
			updateLatestAndMostRecentOnMCFromDTO(latestDateTime, mostRecentMeasurmentDateTime,
					mostRecentNonEstimatedMeasurmentDateTime);
		} else {
			// Update Latest Measurement on MC using the Measuring component
			// maintenance "D1-MEASURINGCOMP" service
			updateLatestAndMostRecentOnMCFromPageMaint(latestDateTime, mostRecentMeasurmentDateTime,
					mostRecentNonEstimatedMeasurmentDateTime);
		}

		// If flag is set to Yes, call the
		// function to copy the Measurement data to the Historical MSRMT/IMD/CET data
		// tables
		Bool captureDataChange = this.getCaptureDataChange();
		if (captureDataChange != null && captureDataChange.isTrue()) {
			QueryResultRow resultRow = this.getControlRecordInfo(new MaintenanceObject_Id("D1-MSRMT"));
			if (resultRow != null) {
				lastExtractDateTime = resultRow.getDateTime("F1_EXPORT_THRU_DTTM");
				controlIdStr = ((DataExportControl_Id) resultRow.get("F1_DATA_EXPORT_CD")).getIdValue();
			}

			historicalBatchControl = this.getHistoricalBatchControl();
			// Historical capture runs only when both a data export control row and the historical
			// batch control are available.
			if (!isBlankOrNull(controlIdStr) && historicalBatchControl != null) {
				HistoricalMeasurementDataExtractHelper helper = HistoricalMeasurementDataExtractHelper.Factory
						.newInstance();
				helper.processHistoricalMeasurementChange(imd, lastExtractDateTime, historicalBatchControl);
			}
		}

		Bool captureIMDDataChange = this.getCaptureIMDDataChange();
		if (captureIMDDataChange != null && captureIMDDataChange.isTrue()) {
			QueryResultRow resultRowIMD = this.getControlRecordInfo(new MaintenanceObject_Id("D1-IMD"));
			if (resultRowIMD != null) {
				lastExtractDateTimeIMD = resultRowIMD.getDateTime("F1_EXPORT_THRU_DTTM");
				controlIdStrIMD = ((DataExportControl_Id) resultRowIMD.get("F1_DATA_EXPORT_CD")).getIdValue();
			}
			historicalBatchControlIMD = this.getHistoricalIMDBatchControl();
			if (!isBlankOrNull(controlIdStrIMD) && historicalBatchControlIMD != null) {
				HistoricalIMDDataExtractHelper helper = HistoricalIMDDataExtractHelper.Factory
						.newInstance();
				helper.processHistoricalIMDChange(imd, lastExtractDateTimeIMD, historicalBatchControlIMD);
			}
		}

		Bool captureCETDataChange = this.getCaptureCETDataChange();
		if (captureCETDataChange != null && captureCETDataChange.isTrue()) {
			// invoke the component to retrieve the extra info required for the CET
			// extraction
			RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData = RetrieveAdditionalDetailsInputData.Factory
					.newInstance();
			retrieveAdditionalDetailsInputData.setImd(imd);
			retrieveAdditionalDetailsInputData.setImdFromDateTime(imd.getFromDateTime());
			retrieveAdditionalDetailsInputData.setImdToDateTime(imd.getToDateTime());
			retrieveAdditionalDetailsInputData.setMeasuringComponent(mc);
			retrieveAdditionalDetailsInputData.setDevice(mc.fetchDeviceConfiguration().getDevice());
			// CET rows are logged only when an installation is found for the device at the IMD to
			// date time, since the service point comes from it.
			InstallEvent ie = mc.fetchDeviceConfiguration().retrieveCurrentInstallationInformation(imd.getToDateTime());

			if (notNull(ie)) {
				retrieveAdditionalDetailsInputData.setServicePoint(ie.getServicePoint());
				// copy the CET rows
				LogHistoricalCETs logHistoricalCETs = LogHistoricalCETs.Factory.newInstance();
				logger.info("Calling LogHistoricalCETs component from UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Impl to insert into F1_GEN_PROC");
				logHistoricalCETs.logHistoricalCETs(retrieveAdditionalDetailsInputData);
			}

		}
		return;
	}

	/***
	 * 
	 * FUNCTION - Queries the Data Export Control table to gather data export
	 * control details.
	 * 
	 * Input : MaintenanceObject_Id Output : row with export through date time and
	 * data export control ID, or null if none exists
	 */
	private QueryResultRow getControlRecordInfo(MaintenanceObject_Id moId) {
		QueryResultRow result = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DataExportControl DEC ");
		queryString.append("where DEC.maintenanceObject = :mo ");
		Query<QueryResultRow> query = createQuery(queryString.toString(), getClass().getName());
		query.bindId(("mo"), moId);
		query.addResult("F1_EXPORT_THRU_DTTM", "DEC.exportThroughDateTime");
		query.addResult("F1_DATA_EXPORT_CD", "DEC.id");
		List<QueryResultRow> list = query.list();
		// Only the first matching control row is used.
		if (list.size() > 0) {
			result = (QueryResultRow) query.firstRow();
		}
		return result;
	}

	/**
	 * This method is to determine the Most Recent Non Estimated Read Date Time of
	 * Measuring Component. If there are any non estimated measurements exist in
	 * imd.getPostVEEBOData then they will be considered for identifying a most
	 * recent read date time. If measurement condition falls between the boundaries
	 * configured (bottom range or top range) then it will be considered as
	 * non-estimated measurements.
	 * 
	 * @return
	 */
	private DateTime determineMostRecentNonEstimatedMsrmtDttm() {
		// Initializing the post VEE Bo data as document
		Document postVEEBoDataAreaDocument = null;
		// Converting incoming string into document
		try {
			// The post-VEE data is wrapped in a root element so that content with several
			// top-level elements parses as one document. On a parse failure this returns null, so
			// the non-estimated date on the MC is left unchanged.
			postVEEBoDataAreaDocument = Dom4JHelper.parseText("<root>" + imd.getPostVeeBOData() + "</root>");
		} catch (DocumentException e) {
			logger.error(" DocumentException while reading IMD Post VEE" + e.getMessage());
			return null;
		}
		Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_GROUP);
		Element postVEEMsrmtGroup = isNull(postVEEGroup) ? null : postVEEGroup.element(MSRMT_GROUP);
		// Get the initial calculated most recent non-estimated measurement
		DateTime mostRecentNonEstimatedDateTime = mc.getMostRecentNonEstimatedMeasurementDateTime();
		// If there are no post VEE measurement data exist, no need to identify
		// the mostRecentNonEstimatedDateTime
		if (isNull(postVEEMsrmtGroup) || (isNull(postVEEMsrmtGroup.elements()))) {
			return mostRecentNonEstimatedDateTime;
		}
		// Retrieve all measurements
		List<Element> measurementList = postVEEMsrmtGroup.elements();
		// If the saved MostRecentNonEstimatedReadDateTime is at or after the end of
		// the current window, no need to identify the measurements that are not
		// estimated
		// as it cannot be filled with a newer non-estimated measurement
		if (notNull(mostRecentNonEstimatedDateTime)
				&& imd.getToDateTime().compareTo(mostRecentNonEstimatedDateTime) <= 0) {
			return mostRecentNonEstimatedDateTime;
		}
		// Variable to hold the current interval date and time to check against most
		// recent measurement date time
		DateTime currentIntervalDateTime = imd.getFromDateTime();
		BigDecimal conditionBottomRangeForOutage = new BigDecimal(getConditionBottomRangeForOutage());
		BigDecimal conditionTopRangeForOutage = new BigDecimal(getConditionTopRangeForOutage());
		BigDecimal conditionBottomRangeForRegular = new BigDecimal(getConditionBottomRangeForRegular());
		BigDecimal conditionTopRangeForRegular = new BigDecimal(getConditionTopRangeForRegular());
		for (Element measurement : measurementList) {
			// The interval time is advanced before each check, so each measurement is stamped with
			// its interval end. With a 00:00 from date time and 15-minute intervals, the third
			// element maps to 00:45. This relies on the list holding one element per interval, in
			// order.
			TimeInterval secondsPerInterval = mc.getMeasuringComponentType().getSecondsPerInterval();
			currentIntervalDateTime = currentIntervalDateTime.add(secondsPerInterval);
			// MSRMT tag for condition
			BigDecimal msrmtConditionValue = new BigDecimal(measurement.elementText(FC_NODE));
			// Check if measurement condition falls within the bottom and top range,
			// if so save it as Most recent non estimated measurement
			if ((notNull(msrmtConditionValue)
					&& ((msrmtConditionValue.compareTo(conditionBottomRangeForRegular) >= 0
							&& msrmtConditionValue.compareTo(conditionTopRangeForRegular) <= 0)
							|| (msrmtConditionValue.compareTo(conditionBottomRangeForOutage) >= 0
									&& msrmtConditionValue.compareTo(conditionTopRangeForOutage) <= 0)))
					&& (isNull(mostRecentNonEstimatedDateTime)
							|| currentIntervalDateTime.compareTo(mostRecentNonEstimatedDateTime) > 0)) {
				mostRecentNonEstimatedDateTime = currentIntervalDateTime;
			}
		}
		return mostRecentNonEstimatedDateTime;
	}

	/**
	 * This function update directly on the measuring component DTO. It does not
	 * execute any logic within the Measuring Component Maintenance service versus
	 * the Page Maintenance option (see updateLatestAndMostRecentOnMCFromPageMaint
	 * function). It checks if each date time differs from the one existing on MC.
	 * 
	 * @param latestMsrmtDateTime
	 */
	private void updateLatestAndMostRecentOnMCFromDTO(DateTime latestMsrmtDateTime, DateTime mostRecentMsrmtDateTime,
			DateTime mostRecentNonEstimatedMeasurmentDateTime) {
		// A null argument never clears an existing MC value. A value is written only when it
		// differs from the MC's current one, and setDTO runs only if something changed.
		boolean isUpdated = false;
		MeasuringComponent_DTO mcDTO = mc.getDTO();
		if (notNull(latestMsrmtDateTime) && (isNull(mc.getLatestMeasurementDateTime())
				|| latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0)) {
			mcDTO.setLatestMeasurementDateTime(latestMsrmtDateTime);
			isUpdated = true;
		}
		if (notNull(mostRecentMsrmtDateTime) && (isNull(mc.retrieveMostRecentMeasurementDateTime())
				|| mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime()) != 0)) {
			mcDTO.setMostRecentMeasurementDateTime(mostRecentMsrmtDateTime);
			isUpdated = true;
		}
		// only if non estimated measurement exists in imd data, otherwise should not
		// set
		// (should be left null if not already exist)
		if (notNull(mostRecentNonEstimatedMeasurmentDateTime) && (isNull(mc.getMostRecentNonEstimatedMeasurementDateTime())
				|| mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {
			mcDTO.setMostRecentNonEstimatedMeasurementDateTime(mostRecentNonEstimatedMeasurmentDateTime);
			isUpdated = true;
		}
		// Update the MC only if any of the above dates have been changed
		if (isUpdated) {
			mc.setDTO(mcDTO);
		}
	}

	/**
	 * This function update latest and most recent measurement date time using the
	 * Measuring Component Maintenance service. Each value is updated only if it
	 * is different than what exists on MC.
	 * 
	 */
	private void updateLatestAndMostRecentOnMCFromPageMaint(DateTime latestMsrmtDateTime,
			DateTime mostRecentMsrmtDateTime, DateTime mostRecentNonEstimatedMeasurmentDateTime) {
		boolean isUpdated = false;
		PageHeader pageHeader = new PageHeader();
		pageHeader.put(MeasuringComponentMaintenance_Gen.STRUCTURE.HEADER.MEASR_COMP_ID, mc.getId().getIdValue());
		// The current page is read first so that the change call sends back every other field as
		// it stands.
		PageBody result = ServiceDispatcher.readItemInSession(MEASURING_COMP_SERVICE, pageHeader,
				SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
		if (notNull(latestMsrmtDateTime) && (isNull(mc.getLatestMeasurementDateTime())
				|| latestMsrmtDateTime.compareTo(mc.getLatestMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.LATEST_MSRMT_DTTM, latestMsrmtDateTime.toString());
			isUpdated = true;
		}
		if (notNull(mostRecentMsrmtDateTime) && (isNull(mc.retrieveMostRecentMeasurementDateTime())
				|| mostRecentMsrmtDateTime.compareTo(mc.retrieveMostRecentMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_MSRMT_DTTM,
					mostRecentMsrmtDateTime.toString());
			isUpdated = true;
		}
		if (notNull(mostRecentNonEstimatedMeasurmentDateTime) && (isNull(mc.getMostRecentNonEstimatedMeasurementDateTime())
				|| mostRecentNonEstimatedMeasurmentDateTime.compareTo(mc.getMostRecentNonEstimatedMeasurementDateTime()) != 0)) {
			result.put(MeasuringComponentMaintenance_Gen.STRUCTURE.MOST_RECENT_NON_EST_MSRMT_DTTM,
					mostRecentNonEstimatedMeasurmentDateTime.toString());
			isUpdated = true;
		}
		if (isUpdated) {
			ServiceDispatcher.changeItemWithoutReadInSession(MEASURING_COMP_SERVICE, result,
					SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

		}
	}

	/**
	 * Decides whether the MC latest measurement date moves. If estimation begins at installation
	 * ("Y") and the MC has no latest date, the date stays null. If the MC has no latest date and
	 * the hours-in-past option is set, the date stays null when any measurement exists at or
	 * before the IMD from date time. Otherwise it becomes the end of the run that starts at the
	 * IMD from date time.
	 */
	private DateTime getLatestMsrmtDateTime() {
		DateTime latestDateTime = null;
		latestDateTime = mc.getLatestMeasurementDateTime();
		if (notBlank(getPeriodicEstimationBeginsAtInstallation())
				&& getPeriodicEstimationBeginsAtInstallation().equals("Y") && isNull(latestDateTime)) {
			return latestDateTime;
		}
		// If number of hours past configured, check to see if measurements exist at
		// or before the from date time of imd period
		if (isNull(latestDateTime) && isNumberOfHoursInPastConfiguredInFC()) {
			if (isMeasurementExistBeforeIMDEndDateTime(imd.getFromDateTime())) {
				return latestDateTime;
			}
			DateTime futureDateTime = futureMeasurements(latestDateTime);
			if (!isNull(futureDateTime))
				latestDateTime = futureDateTime;
		} else if (isNull(latestDateTime) || imd.getFromDateTime().equals(latestDateTime)
				|| (imd.getFromDateTime().isBefore(latestDateTime) && imd.getToDateTime().isAfter(latestDateTime))) {
			DateTime futureDateTime = futureMeasurements(latestDateTime);
			if (!isNull(futureDateTime))
				latestDateTime = futureDateTime;
		}
		return latestDateTime;
	}

	/**
	 * This function is to check feature configuration for number of hours past
	 * configured.
	 * 
	 * @return
	 */
	private Boolean isNumberOfHoursInPastConfiguredInFC() {
		// Only the first option value is examined. Any non-blank value counts as configured, and
		// the number itself is not used here.
		Boolean isNoOfHoursConfigured = false;
		FeatureConfigurationInfo configInfo = FeatureConfigurationOptionsCache
				.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		if (isNull(configInfo))
			return false;
		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);

		try {
			String noOfHoursPastStr = "";
			if (notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0)))
				noOfHoursPastStr = ((FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();

			if (notBlank(noOfHoursPastStr))
				isNoOfHoursConfigured = true;

		} catch (ApplicationError ae) {
			addError(MessageRepository.unableToRetrieveNoOfHours());
		}
		return isNoOfHoursConfigured;
	}

	/**
	 * This is to check if any measurement exists at or before the given date time
	 * 
	 * @param dateTime
	 * @return
	 */
	private boolean isMeasurementExistBeforeIMDEndDateTime(DateTime dateTime) {

		// The comparison is inclusive, so a measurement exactly at the given date time counts.
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.id.measurementDateTime <= :dateTime ";
		Query<DateTime> query = createQuery(hqlStr, getClass().getName());
		query.bindEntity("mc", this.mc);
		query.bindDateTime("dateTime", dateTime);
		query.addResult("latestMeasurement", "mt.id.measurementDateTime");

		if (notNull(query.firstRow()))
			return true;
		else
			return false;
	}

	/**
	 * When the MC has no most-recent date, this uses the latest measurement after the IMD end.
	 * Failing that, it uses the latest usable measurement inside the IMD window. When the MC
	 * already has a date earlier than the IMD end, the date is replaced only by a strictly newer
	 * usable measurement in the window. A date at or after the IMD end is kept.
	 */
	private DateTime retrieveMostRecentMsrmtDateTime(DateTime imdEndDateTime, MeasuringComponent measrComp) {
		DateTime mostRecentMsrmtDttm = mc.retrieveMostRecentMeasurementDateTime();
		if (isNull(mostRecentMsrmtDttm)) {
			mostRecentMsrmtDttm = retrieveLasttMsrmtDateTime(measrComp, imdEndDateTime);
			// Search for the latest measurement if no latest measurement was
			// found by above query
			if (isNull(mostRecentMsrmtDttm)) {
				DateTime mostRecentMsrmtFromDB = getLatestMeasurementsCreated();
				if (mostRecentMsrmtFromDB != null) {
					mostRecentMsrmtDttm = mostRecentMsrmtFromDB;
				}
			}
		} else {
			// This means that the mostRecentMsrmtDttm is populated on MC, if the DTTM is
			// older than the IMD end date time then compare with latest measurement created
			if (mostRecentMsrmtDttm.compareTo(imdEndDateTime) < 0) {
				DateTime mostRecentMsrmtFromDB = getLatestMeasurementsCreated();
				// If the measurement exists and from the DB is newer than the MC then use that
				// date
				if (mostRecentMsrmtFromDB != null && mostRecentMsrmtDttm.compareTo(mostRecentMsrmtFromDB) < 0) {
					mostRecentMsrmtDttm = mostRecentMsrmtFromDB;
				}
			}
		}
		return mostRecentMsrmtDttm;
	}

	private DateTime retrieveLasttMsrmtDateTime(MeasuringComponent measrComp, DateTime imdEndDateTime) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" FROM Measurement msrmt  ");
		queryString.append(" WHERE msrmt.id.measuringComponent = :mc  ");
		queryString.append(" AND msrmt.id.measurementDateTime > :imdEndDttm  ");
		Query<DateTime> query = createQuery(queryString.toString(), getClass().getName());
		query.bindId("mc", measrComp.getId());
		query.bindDateTime("imdEndDttm", imdEndDateTime);
		// MAX yields a single row, which is null when no measurement lies after the IMD end.
		query.addResult("lastMsrmtDateTime", "MAX(msrmt.id.measurementDateTime)");
		DateTime lastMsrmtDateTime = query.firstRow();
		if (isNull(lastMsrmtDateTime)) {
			return null;
		} else {
			return lastMsrmtDateTime;
		}

	}

	/**
	 * In this function we try to identify the end of the continuous run of
	 * measurements after the latest MC date time, or after the "from date time"
	 * of imd when the latest MC date time is not set.
	 * 
	 * @param latestDateTime - latest date time of MC
	 * @return
	 */
	private DateTime futureMeasurements(DateTime latestDateTime) {

		// Returns the earliest measurement after the start point that has no measurement one
		// interval later, which is the last reading of the continuous run. With 15-minute readings
		// at 01:00, 01:15 and 01:30 and nothing at 01:45, a start of 00:45 gives 01:30. The start
		// itself is excluded. With no later measurement the result is null, and callers then keep
		// the date they had.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" FROM Measurement MS  ");
		queryStringBuffer.append(" WHERE MS.id.measuringComponent = :mc  ");
		queryStringBuffer.append(" AND MS.id.measurementDateTime >  :latestMcDateTime  ");
		// keep only measurements that have no measurement one interval later
		queryStringBuffer.append(
				" AND NOT EXISTS (SELECT MS2.id.measurementDateTime FROM Measurement MS2 WHERE MS.id.measuringComponent = MS2.id.measuringComponent  AND MS2.id.measurementDateTime =  MS.id.measurementDateTime + :SPI)  ");

		Query<DateTime> query = createQuery(queryStringBuffer.toString(), getClass().getName());
		query.bindEntity("mc", this.mc);

		if (latestDateTime != null) {
			query.bindDateTime("latestMcDateTime", latestDateTime);
		} else {
			query.bindDateTime("latestMcDateTime", imd.getFromDateTime());
		}
		// The query adds this value to a date time, so the interval length is converted from
		// seconds to days. For a 900-second interval, 900 / 86400 ≈ 0.0104 of a day. The value is
		// scaled through the MSRMT_VAL rounding rule before dividing, which sets the decimal
		// places the quotient keeps.
		query.bindBigDecimal("SPI",
				roundingHelper.scaleFullValue(FIELD_NAME,
						new BigDecimal(this.mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds()))
						.divide(new BigDecimal(86400)));

		query.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");
		// Ascending order is needed so that firstRow returns the first gap and not a later one.
		query.orderBy("MSRMT_DTTM");
		DateTime lastContinuourMsrmt = query.firstRow();
		return lastContinuourMsrmt;
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// This algorithm never requests a status transition.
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

	// Search for the latest usable measurement within the IMD period
	private DateTime getLatestMeasurementsCreated() {

		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" FROM Measurement MS  ");
		queryStringBuffer.append(" WHERE MS.id.measuringComponent = :mc  ");
		queryStringBuffer
				.append(" AND MS.id.measurementDateTime >  :startImdDate  ");
		queryStringBuffer
				.append(" AND MS.id.measurementDateTime <=  :endImdDate  ");
		queryStringBuffer
		.append(" AND MS.useMeasurement <> :useMeasurementFlag ");

		Query<DateTime> query = createQuery(queryStringBuffer.toString(), getClass().getName());
		query.bindEntity("mc", this.mc);
		query.bindDateTime("startImdDate", imd.getFromDateTime());
		query.bindDateTime("endImdDate", imd.getToDateTime());
		query.bindLookup("useMeasurementFlag", UseMeasurementLookup.constants.DO_NOT_USE);

		query.addResult("MSRMT_DTTM", "MS.id.measurementDateTime");
		query.orderBy("MSRMT_DTTM", -1);
		DateTime lastMsrmt = query.firstRow();
		return lastMsrmt;
	}

}
