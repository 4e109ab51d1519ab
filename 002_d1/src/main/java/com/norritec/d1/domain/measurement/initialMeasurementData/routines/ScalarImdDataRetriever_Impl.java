/*
 * Collects the values a scalar consumption calculation needs for one measuring component (MC).
 * Multiplier, rollover threshold, consumptive/subtractive flag and installation constant come from
 * the MC, its type and its device's install event. Start date/time, start quantity, measurement
 * condition and first-read flag come from the prior usable measurement. Both public methods first
 * call initializeMemberVariables, which runs once per instance because of a flag, so later calls
 * reuse state from the first input. For subtractive components the start quantity is the prior
 * reading or, failing that, the end quantity stored in that measurement's original IMD.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.EntityIsArchivedError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class ScalarImdDataRetriever_Impl extends GenericBusinessComponent implements ScalarImdDataRetriever {
	private static final Logger logger = LoggerFactory.getLogger(ScalarImdDataRetriever_Impl.class);

	private static final String EN_QTY_NODE = "enQty";
	private static final String POST_VEE_NODE = "postVEE";
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";

	private MeasuringComponent mcEntity = null;
	private MeasuringComponentType mcTypeEntity = null;
	/**
	 * Once this is true, later inputs passed to either public method are ignored, and the cached
	 * MC, dates and output object are reused.
	 */
	private boolean isMemberVariablesInitialized = false;
	private DateTime startDateTime = null;
	private DateTime endDateTime = null;

	private ScalarImdDataRetrieveInputData scalarInputData = null;
	private ScalarImdDataRetrieverOutputData scalarOutputData = null;

	@Override
	public ScalarImdDataRetrieverOutputData prepareCalculateConsumptionData(ScalarImdDataRetrieveInputData inputData) {
		initializeMemberVariables(inputData);

		// With no input start date/time, the public searchPriorMeasurement fills the start from
		// the prior measurement. It writes into scalarOutputData itself, so the return below
		// carries its result.
		if (isNull(startDateTime)) {
			// Find the first measurement prior to this measurement
			searchPriorMeasurement(inputData);

		} else if ((scalarOutputData.getConsumptiveSubtractiveFlag()).isSubtractive()) {
			// When a start date/time is given, only subtractive components look up a prior
			// measurement; consumptive ones get the initialized output with no start quantity.
			QueryResultRow priorMsrmtResult = searchPriorMeasurement(mcEntity, startDateTime, endDateTime);
			if (notNull(priorMsrmtResult)) {
				BigDecimal readingValue = priorMsrmtResult.getBigDecimal("readingValue");
				if (notNull(readingValue)) {
					scalarOutputData.setStartQuantity(readingValue);
				} else {

					// Without a reading value the start quantity falls back to the original IMD's
					// end quantity. getEndQuantity returns null for a null id, so the start
					// quantity can end up null here.
					InitialMeasurementData_Id priorIMDId = (InitialMeasurementData_Id) priorMsrmtResult
							.getId("originalInitialMeasurementId", InitialMeasurementData.class);
					scalarOutputData.setStartQuantity(getEndQuantity(priorIMDId));
				}
				scalarOutputData.setStartDateTime(priorMsrmtResult.getDateTime("measurementDateTime"));
				scalarOutputData.setMeasurementCondition(priorMsrmtResult.getString("measurementCondition"));
				// The first-read flag is set only when a prior measurement exists, and it comes
				// from the measurement at the end date/time, not from the prior one.
				ScalarFirstReadLookup isScalarFirstRead = getScalarFirstReadFlag();
				scalarOutputData.setScalarFirstRead(isScalarFirstRead);
			}
		}
		// return results back
		return scalarOutputData;
	}

	@Override
	public ScalarImdDataRetrieverOutputData searchPriorMeasurement(ScalarImdDataRetrieveInputData inputData) {
		initializeMemberVariables(inputData);

		if (isNull(scalarOutputData)) {
			scalarOutputData = ScalarImdDataRetrieverOutputData.Factory.newInstance();
		}

		QueryResultRow priorMsrmtResult = searchPriorMeasurement(mcEntity, startDateTime, endDateTime);

		// No usable measurement before the IMD marks a first reading; start date/time and
		// measurement condition stay as initialized.
		if (isNull(priorMsrmtResult)) {
			scalarOutputData.setFirstReading(true);
			return scalarOutputData;
		}

		DateTime priorMsrmtDateTime = priorMsrmtResult.getDateTime("measurementDateTime");
		// The prior measurement's date/time replaces any start date/time copied from the input
		// during initialization.
		scalarOutputData.setStartDateTime(priorMsrmtDateTime);

		if ((scalarOutputData.getConsumptiveSubtractiveFlag()).isSubtractive()) {

			BigDecimal readingValue = priorMsrmtResult.getBigDecimal("readingValue");
			if (notNull(readingValue)) {
				scalarOutputData.setStartQuantity(readingValue);
			} else {
				InitialMeasurementData_Id priorIMDId = (InitialMeasurementData_Id) priorMsrmtResult
						.get("originalInitialMeasurementId");
				// A measurement without a reading must point to its original IMD. When neither
				// exists, an error naming the MC and the measurement's local date/time is added,
				// and the start quantity is left unset.
				if (isNull(priorIMDId)) {
					Measurement msrmtEntity = (Measurement) new Measurement_Id(mcEntity, priorMsrmtDateTime).getEntity();
					addError(MessageRepository.originalIMDIdIsRequiredForMeasurement(mcEntity.getId(),
							msrmtEntity.getMeasurementLocalDateTime()));
				} else {
					scalarOutputData.setStartQuantity(getEndQuantity(priorIMDId));
				}
			}
			ScalarFirstReadLookup isScalarFirstRead = getScalarFirstReadFlag();
			scalarOutputData.setScalarFirstRead(isScalarFirstRead);

		}
		// Measurement condition is copied for consumptive and subtractive components alike.
		scalarOutputData.setMeasurementCondition(priorMsrmtResult.getString("measurementCondition"));

		return scalarOutputData;
	}

	private void initializeMemberVariables(ScalarImdDataRetrieveInputData inputData) {

		if (isMemberVariablesInitialized) {
			return;
		}

		// initialize the input
		this.scalarInputData = inputData;

		// initialize the output
		if (isNull(scalarOutputData)) {
			scalarOutputData = ScalarImdDataRetrieverOutputData.Factory.newInstance();
		}

		// Order matters here. The MC must be loaded before its type and device configuration are
		// read, and the type before the rollover threshold and flag. setInstallationConstant reads
		// the end date/time from the input directly because setEndDateTime runs after it.
		setMcEntity();

		setMcTypeEntity();
		setMeasuringComponentMultiplier();
		setRolloverThreshold();
		setConsumptiveSubtractiveFlag();
		setInstallationConstant();
		setStartDateTime();
		setEndDateTime();

		// The flag is set last, so if any setter throws, initialization is retried on the next
		// call.
		this.isMemberVariablesInitialized = true;
	}

	private void setEndDateTime() {
		if (notNull(this.scalarInputData)) {
			this.endDateTime = this.scalarInputData.getEndDateTime();
		}
	}

	private void setStartDateTime() {
		if (notNull(this.scalarInputData)) {
			this.startDateTime = this.scalarInputData.getStartDateTime();
			scalarOutputData.setStartDateTime(this.startDateTime); // No need
																	// of null
																	// check as
																	// if set
																	// to Null,
																	// it will
																	// be
																	// initialized
																	// from prior
																	// measurement
																	// later on.
		}
	}

	private void setInstallationConstant() {
		DeviceConfiguration_Id dvcCnfId = mcEntity.getDeviceConfigurationId();
		if (isNull(dvcCnfId)) {
			// Default value has to be set in case of missing device
			// configuration
			// for an MC
			scalarOutputData.setInstallationConstant(BigDecimal.ONE);
		} else {
			// Find active install event at end date time
			scalarOutputData.setInstallationConstant(retrieveInstallationConstant(dvcCnfId));
		}

	}

	private void setConsumptiveSubtractiveFlag() {
		scalarOutputData.setConsumptiveSubtractiveFlag(mcTypeEntity.getConsumptiveSubtractive());
	}

	private void setRolloverThreshold() {
		scalarOutputData.setRolloverThreshold(mcTypeEntity.getRolloverThreshold());
	}

	private void setMcEntity() {
		MeasuringComponent_Id msrCmpId = new MeasuringComponent_Id(scalarInputData.getMeasuringComponentId());
		mcEntity = (MeasuringComponent) msrCmpId.getEntity();
	}

	private void setMcTypeEntity() {
		mcTypeEntity = mcEntity.getMeasuringComponentType();
	}

	private void setMeasuringComponentMultiplier() {
		scalarOutputData.setMeasuringComponentMultiplier(mcEntity.getMeasuringComponentMultiplier());
	}

	private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {

		BigDecimal installConstant = BigDecimal.ONE;

		DeviceConfiguration deviceConfiguration = (DeviceConfiguration) deviceConfigId.getEntity();

		if (isNull(deviceConfiguration)) {
			return installConstant; // default value needs to be returned.
		}

		// Retrieve current legal start date time for the query to fetch the current
		// active installation event.
		TimeZone timeZone = InstallationHelper.fetchTimeZone();

		ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		// Both zone arguments are the installation time zone. The value shifted is the input end
		// date/time, and the install event active at that legal time supplies the constant.
		DateTime legalStartDateTime = shiftToLegal.shiftToLegal(timeZone, timeZone, scalarInputData.getEndDateTime());

		InstallEvent installEvent = deviceConfiguration.getDevice()
			.retrieveCurrentInstallationInformation(legalStartDateTime);

		// With no install event at that time the constant stays ONE, the same default used when
		// the MC has no device configuration.
		if (notNull(installEvent)) {
			installConstant = installEvent.getInstallationConstant();
		}

		return installConstant;
	}

	private BigDecimal getEndQuantity(InitialMeasurementData_Id imd) {

		BigDecimal endQty = null;

		// Loading the IMD can throw EntityIsArchivedError; an archived IMD is logged at info level
		// and treated like a missing one, giving a null end quantity.
		try {
			// Refine the below logic to cater archival of data.
			if (isNull(imd) || isNull(imd.getEntity())) {
				return endQty;
			}
		}
		catch(EntityIsArchivedError archErr) {
			logger.info("ARCHIVE SCENARIO:ScalarImdDataRetriever_Impl:getEndQuantity:endQty defaulted to NULL");
			logger.info(archErr.getMessage());
			return endQty;
			
		}

		try {
			// The stored post-VEE data is wrapped in a root element so the fragment parses as one
			// document; e.g. <postVEE><enQty>1234.5</enQty></postVEE> yields 1234.5.
			Document postVEEBoDataAreaDocument = Dom4JHelper.parseText("<root>"
					+ ((InitialMeasurementData) imd.getEntity()).getPostVeeBOData() + "</root>");

			Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_NODE);

			// A missing postVEE group, a missing enQty element or blank text all give null, not
			// zero.
			if (isNull(postVEEGroup) || isNull(postVEEGroup.element(EN_QTY_NODE))
					|| isBlankOrNull(postVEEGroup.element(EN_QTY_NODE).getText())) {
				return endQty;
			} else {
				return new BigDecimal(postVEEGroup.element(EN_QTY_NODE).getText());
			}
		} catch (DocumentException e) {
			// Unparseable data also yields null; the failure is logged only at debug level.
			if (logger.isDebugEnabled()) {
				logger.debug("Issue with IMD end qty retrival");
			}
			return endQty;
		}

	}

	private QueryResultRow searchPriorMeasurement(MeasuringComponent measuringComponent, DateTime imdStartDateTime,
			DateTime imdEndDateTime) {

		/*
		 * When the MC schema has a most recent measurement date/time and it is
		 * before the IMD end date/time, try the measurement at that date/time first.
		 */
		BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache
				.getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());

		// The shortcut needs all of these: the MC's business object schema defines the most-recent
		// field, the MC has a value in it, the IMD has no start date/time but does have an end,
		// and the value is strictly earlier than that end.
		if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
			DateTime mostRecentMeasurmentDateTime = measuringComponent.retrieveMostRecentMeasurementDateTime();

			if (notNull(mostRecentMeasurmentDateTime) && isNull(imdStartDateTime) && notNull(imdEndDateTime)
					&& mostRecentMeasurmentDateTime.isBefore(imdEndDateTime)) {
				StringBuilder query = new StringBuilder();
				query.append("from Measurement msr ");
				query.append(" where msr.id.measuringComponent =:msrCmp ");
				query.append(" and msr.id.measurementDateTime  = :mostRecentDateTime ");
				// Do-not-use readings are excluded. If the most recent date/time points at one,
				// nothing matches and the search falls through to the lookback window.
				query.append(" and msr.useMeasurement != :doNotUse");

				Query<QueryResultRow> queryMsr = createQuery(query.toString(), this.getClass().getName());
				queryMsr.bindEntity("msrCmp", measuringComponent);
				queryMsr.bindDateTime("mostRecentDateTime", mostRecentMeasurmentDateTime);
				queryMsr.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
				queryMsr.addResult("measurementDateTime", "msr.id.measurementDateTime");
				queryMsr.addResult("measurementCondition", "msr.measurementCondition");
				queryMsr.addResult("originalInitialMeasurementId", "msr.originalInitialMeasurementId");
				queryMsr.addResult("readingValue", "msr.readingValue");
				QueryIterator<QueryResultRow> resultMsr = queryMsr.iterate();

				if (resultMsr.hasNext()) {
					QueryResultRow queryRow = resultMsr.nextRow();
					if (notNull(queryRow)) {
						logger.debug("Measurement at  Most Recent Measurement Date/Time ("
								+ mostRecentMeasurmentDateTime.toString() + ") is used in ScalarImdDataRetriever for MC = "
								+ measuringComponent.getId().getIdValue());
						// The iterator is closed both when returning the row and on the no-row
						// path below.
						resultMsr.close();
						return queryRow;
					}
				}

				resultMsr.close();

			}
		}

		// The window defaults to 60 days. It narrows to 30 when the MC type's data area contains
		// that readMethod element, matched as literal text in the XML string.
		long defaultLookbackDays = 60l;

		String dataArea = mcTypeEntity.getBusinessObjectDataArea();

		if (dataArea != null && dataArea.contains("<readMethod>D1AR</readMethod>")) {
			defaultLookbackDays = 30l;
		}

		// Search the latest measurement within the lookback days first
		StringBuilder queryPrMsrStrNew = new StringBuilder();
		queryPrMsrStrNew.append("from Measurement msr");
		queryPrMsrStrNew.append(" where msr.id.measuringComponent =:msrCmp ");
		queryPrMsrStrNew.append(" and msr.useMeasurement != :doNotUse  ");

		// Without an IMD start date/time, search strictly before the IMD end date/time;
		// otherwise up to and including the IMD start date/time.
		if (isNull(imdStartDateTime)) {
			queryPrMsrStrNew.append(" and msr.id.measurementDateTime  <:imdDateTime ");
		} else {
			queryPrMsrStrNew.append(" and msr.id.measurementDateTime  <=:imdDateTime ");
		}

		queryPrMsrStrNew.append(" and msr.id.measurementDateTime  >=:startSearchDTTM ");

		Query<QueryResultRow> queryPrMsrNew = createQuery(queryPrMsrStrNew.toString(), this.getClass().getName());
		queryPrMsrNew.bindEntity("msrCmp", measuringComponent);

		if (isNull(imdStartDateTime)) {
			queryPrMsrNew.bindDateTime("imdDateTime", imdEndDateTime);

			// With no start date/time the window runs back from the IMD end. For example, an end
			// at day 100 with 60 lookback days searches from day 40 up to just before day 100.
			queryPrMsrNew.bindDateTime("startSearchDTTM",
					imdEndDateTime.subtract(new TimeInterval(0, defaultLookbackDays, 0l, 0l, 0l)));

		} else {
			queryPrMsrNew.bindDateTime("imdDateTime", imdStartDateTime);
			queryPrMsrNew.bindDateTime("startSearchDTTM",
					imdStartDateTime.subtract(new TimeInterval(0, defaultLookbackDays, 0l, 0l, 0l)));
		}

		queryPrMsrNew.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		queryPrMsrNew.addResult("measurementDateTime", "msr.id.measurementDateTime");
		queryPrMsrNew.addResult("measurementCondition", "msr.measurementCondition");
		queryPrMsrNew.addResult("originalInitialMeasurementId", "msr.originalInitialMeasurementId");
		queryPrMsrNew.addResult("readingValue", "msr.readingValue");
		// Sorted on date/time with direction -1, so firstRow returns the newest measurement in the
		// window.
		queryPrMsrNew.orderBy("measurementDateTime", -1);

		QueryResultRow queryRow = queryPrMsrNew.firstRow();

		// If a measurement is found within the lookback days, return it
		if (notNull(queryRow)) {
			return queryRow;
		}

		// Fallback query: find the measurement at the max measurement date time
		// without a lookback limit.

		StringBuilder queryPrMsrStr = new StringBuilder();

		// Measurement is keyed by MC and date/time, so matching the MAX date/time returns at most
		// one row. Only the subquery filters do-not-use readings, which is enough because the
		// maximum is taken among usable ones. With no lower bound this finds the latest usable
		// measurement however old, and gives null when none exists.
		queryPrMsrStr.append("from Measurement msr ");
		queryPrMsrStr.append(" where msr.id.measuringComponent =:msrCmp ");
		queryPrMsrStr.append(
				" AND msr.id.measurementDateTime = ( SELECT MAX(msrmtB.id.measurementDateTime) FROM Measurement msrmtB  ");
		queryPrMsrStr.append(" where msrmtB.useMeasurement != :doNotUse  ");
		queryPrMsrStr.append(" and msrmtB.id.measuringComponent  = :msrCmp ");

		if (isNull(imdStartDateTime)) {
			queryPrMsrStr.append(" and msrmtB.id.measurementDateTime  <:imdDateTime ");
		} else {
			queryPrMsrStr.append(" and msrmtB.id.measurementDateTime  <=:imdDateTime ");
		}

		queryPrMsrStr.append(" )  ");

		Query<QueryResultRow> queryPrMsr = createQuery(queryPrMsrStr.toString(), this.getClass().getName());
		queryPrMsr.bindEntity("msrCmp", measuringComponent);

		if (isNull(imdStartDateTime)) {
			queryPrMsr.bindDateTime("imdDateTime", imdEndDateTime);
		} else {
			queryPrMsr.bindDateTime("imdDateTime", imdStartDateTime);
		}

		queryPrMsr.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		queryPrMsr.addResult("measurementDateTime", "msr.id.measurementDateTime");
		queryPrMsr.addResult("measurementCondition", "msr.measurementCondition");
		queryPrMsr.addResult("originalInitialMeasurementId", "msr.originalInitialMeasurementId");
		queryPrMsr.addResult("readingValue", "msr.readingValue");

		QueryResultRow priorMeasurementResult = queryPrMsr.firstRow();

		return priorMeasurementResult;

	}

	/**
	 * Loads the measurement at the MC and the endDateTime field, then returns its original IMD's
	 * first-read flag. The result is null when that measurement, its IMD id or the IMD is missing,
	 * or when the IMD is archived.
	 */
	private ScalarFirstReadLookup getScalarFirstReadFlag() {
		// Retrieve current IMD id to determine if the current IMD is a first
		// read for MC
		ScalarFirstReadLookup isScalarFirstRead = null;

		Measurement currentMsrmt = (Measurement) new Measurement_Id(mcEntity.getId(), endDateTime).getEntity();
		if (notNull(currentMsrmt)) {
			InitialMeasurementData_Id currentIMD = null;

			try {
				currentIMD = currentMsrmt.getOriginalInitialMeasurementId();

				if (!notNull(currentIMD) || !notNull(currentIMD.getEntity())) {
					// Refine the below logic to cater archival of data
					return isScalarFirstRead;
				}

				return ((InitialMeasurementData) currentIMD.getEntity()).retrieveIsScalarFirstRead();
			}
			catch(EntityIsArchivedError archErr) {
				logger.info("ARCHIVE SCENARIO:ScalarImdDataRetriever_Impl:getScalarFirstReadFlag:currentIMD defaulted to NULL");
				logger.info(archErr.getMessage());
				return isScalarFirstRead;
			}	

		}//end measurement outer null if ...

		return isScalarFirstRead;
	}

}
