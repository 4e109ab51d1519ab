package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Stateful. Everything is resolved from the first input and reused on later calls, and the same
 * output object is returned each time.
 */
public class ScalarImdDataRetriever_Impl extends GenericBusinessComponent implements ScalarImdDataRetriever {

	/**
	 * Logger to be used to log any debugging information
	 */
	private final static Logger logger = LoggerFactory.getLogger(ScalarImdDataRetriever_Impl.class);

	/** The constant end quantity node. */
	private static final String EN_QTY_NODE = "enQty";

	/** The constant POST_VEE_NODE. */
	private static final String POST_VEE_NODE = "postVEE";

	/** The Constant MOST_RECENT_MEASUREMENT_DATE_TIME. */
	private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";

	/**
	 * member variable measuringComponent Entity *
	 */
	private MeasuringComponent mcEntity = null;

	/**
	 * member variable measuringComponentType Entity *
	 */
	private MeasuringComponentType mcTypeEntity = null;

	/**
	 * member variable isMemberVariablesInitialized *
	 */
	private boolean isMemberVariablesInitialized = false;

	/**
	 * member variable startDateTime *
	 */
	private DateTime startDateTime = null;

	/**
	 * member variable endDateTime *
	 */
	private DateTime endDateTime = null;

	/**
	 * member variable scalarInputData *
	 */
	private ScalarImdDataRetrieveInputData scalarInputData = null;

	/**
	 * member variable scalarOutputData *
	 */
	private ScalarImdDataRetrieverOutputData scalarOutputData = null;

	/**
	 * This method is used to get the scalar data.
	 * 
	 * @param inputData
	 * @return scalarOutputData
	 * 
	 */
	@Override
	public ScalarImdDataRetrieverOutputData prepareCalculateConsumptionData(ScalarImdDataRetrieveInputData inputData) {

		// Runs its body only once per instance; on later calls inputData is ignored.
		initializeMemberVariables(inputData);

		// start_datetime is null
		if (isNull(startDateTime)) {

			// call searchPriorMeasurement and pass in input_data
			searchPriorMeasurement(inputData);
		} else { // else
			// if consumptive_subtractive_flag = subtractive
			if (scalarOutputData.getConsumptiveSubtractiveFlag().isSubtractive()) {

				// Only subtractive components need a start quantity here. The search takes the
				// latest usable measurement at or before the start date.
				QueryResultRow priorMsrmtResult = searchPriorMeasurement(mcEntity, startDateTime, endDateTime);
				// With no prior measurement the output keeps the input start date, and the
				// first-reading flag is left false.
				if (notNull(priorMsrmtResult)) {
					BigDecimal readingValue = priorMsrmtResult.getBigDecimal("readingValue");
					if (notNull(readingValue)) {
						scalarOutputData.setStartQuantity(readingValue);
					} else {
						InitialMeasurementData_Id priorIMDId = (InitialMeasurementData_Id) priorMsrmtResult
								.getId("originalInitialMeasurementId", InitialMeasurementData.class);

						// A null reading falls back to the end quantity in the prior initial
						// measurement's post-VEE data. A missing initial measurement id yields a
						// null start quantity here, with no error added.
						scalarOutputData.setStartQuantity(getEndQuantity(priorIMDId));
					}
					// The start moves from the input start to the prior measurement's own time.
					scalarOutputData.setStartDateTime(priorMsrmtResult.getDateTime("measurementDateTime"));
					scalarOutputData.setMeasurementCondition(priorMsrmtResult.getString("measurementCondition"));
					ScalarFirstReadLookup isScalarFirstRead = getScalarFirstReadFlag();
					scalarOutputData.setScalarFirstRead(isScalarFirstRead);
				}
			}
		} // End If

		return scalarOutputData;
	}

	/**
	 * This method is used to search previous measurement to get the scalar data.
	 * 
	 * @param inputData
	 * @return outputData
	 * 
	 */
	@Override
	public ScalarImdDataRetrieverOutputData searchPriorMeasurement(ScalarImdDataRetrieveInputData inputData) {

		initializeMemberVariables(inputData);
		if (isNull(scalarOutputData)) {
			scalarOutputData = ScalarImdDataRetrieverOutputData.Factory.newInstance();
		}
		// Start is null whenever this is called from prepareCalculateConsumptionData. The search
		// is then strictly before the end date/time.
		QueryResultRow priorMsrmtResult = searchPriorMeasurement(mcEntity, startDateTime, endDateTime);
		// if no prior msrmt
		if (isNull(priorMsrmtResult)) {
			// set is_first_reading in scalar_output_data to true
			scalarOutputData.setFirstReading(true);

		} else {// else
				// Initialize priorMsrmt_datetime to the msrmt_datetime from prior_msrmt_result

			DateTime priorMsrmtDateTime = priorMsrmtResult.getDateTime("measurementDateTime");

			// Initialize orig_imd_id to the orig_imd_id from prior_msrmt_result

			InitialMeasurementData_Id priorIMDId = (InitialMeasurementData_Id) priorMsrmtResult
					.get("originalInitialMeasurementId");

			// Put priorMsrmt_datetime into start_datetime on scalar_output_data

			scalarOutputData.setStartDateTime(priorMsrmtDateTime);

			// if consumptive_subtractive_flag = subtractive
			if (scalarOutputData.getConsumptiveSubtractiveFlag().isSubtractive()) {

				// get the reading value from the prior msrmt

				BigDecimal readingValue = priorMsrmtResult.getBigDecimal("readingValue");

				// A stored reading value takes precedence over the initial measurement's end
				// quantity.
				if (notNull(readingValue)) {
					scalarOutputData.setStartQuantity(readingValue);
				} else if (isNull(priorIMDId)) {

					// The row came from a query on this component and time, so the measurement
					// exists. It is loaded only for its local date/time in the message.
					Measurement msrmtEntity = new Measurement_Id(mcEntity, priorMsrmtDateTime).getEntity();
					addError(MessageRepository.originalIMDIdIsRequiredForMeasurement(mcEntity.getId(),
							msrmtEntity.getMeasurementLocalDateTime()));
				} else {

					scalarOutputData.setStartQuantity(getEndQuantity(priorIMDId));
				}

				// Put scalars first read flag into is_scalar_first_read on the scalar_output_data

				ScalarFirstReadLookup isScalarFirstRead = getScalarFirstReadFlag();
				// Set even when the start quantity could not be found above.
				scalarOutputData.setScalarFirstRead(isScalarFirstRead);
			} // end-if

			// Filled for both consumptive and subtractive components.
			scalarOutputData.setMeasurementCondition(priorMsrmtResult.getString("measurementCondition"));

		} // end-if

		return scalarOutputData;
	}

	/**
	 * This method is used to initialize member variables.
	 * 
	 * @param inputData
	 * 
	 */
	private void initializeMemberVariables(ScalarImdDataRetrieveInputData inputData) {
		// This method will set all of the values needed for derivation of various fields of
		// scalarOutputData and also get the Measuring Component entity and Measuring Component type
		// entity from corresponding input value

		// If Variables class member values are not initialized then only this method will
		// initialize them

		if (isMemberVariablesInitialized) {
			// Later calls keep the first input's entities, dates and output, even if they pass
			// different input.
			return;
		}

		// Keeping reference of inputData in scalarInputData which will be used by other methods

		scalarInputData = inputData;
		// The output must exist before the setters below write to it. The MC entity must be loaded
		// before the type, multiplier and installation constant, which read from it.
		if (isNull(scalarOutputData)) {
			scalarOutputData = ScalarImdDataRetrieverOutputData.Factory.newInstance();
		}

		// Get bo member for scalar_input_data.measuring_component_id
		setMcEntity();
		// Set mct_entity member
		setMcTypeEntity();
		// Set the measuring_component_mult field on the scalar_output_data
		setMeasuringComponentMultiplier();
		// Set the rollover_threshold field on the scalar_output_data
		setRolloverThreshold();
		// Get the consumptive_subtractive_flag field from the mct and place it on the scalar_output_data
		setConsumptiveSubtractiveFlag();
		// Evaluate installation constant
		setInstallationConstant();
		// Set start_datetime field on the scalar_output_data
		setStartDateTime();
		// Set end_datetime member
		setEndDateTime();
		// Initialization is complete

		isMemberVariablesInitialized = true;
	}

	/**
	 * This method will retrieve the endDateTime value from the input data
	 * 
	 */
	private void setEndDateTime() {

		if (notNull(scalarInputData)) {

			// Null input leaves the end null, and the searches then bind a null date.
			this.endDateTime = scalarInputData.getEndDateTime();
		}

	}

	/**
	 * This method will retrieve the startDateTime value from the input data
	 * 
	 */
	private void setStartDateTime() {

		if (notNull(scalarInputData)) {
			this.startDateTime = scalarInputData.getStartDateTime();
			// The output start begins as the input start and may be replaced by a prior
			// measurement's time later.
			scalarOutputData.setStartDateTime(startDateTime);
		}
	}

	/**
	 * This method will retrieve the installation constant
	 * 
	 */
	private void setInstallationConstant() {

		DeviceConfiguration_Id dvcCnfId = mcEntity.getDeviceConfigurationId();
		if (isNull(dvcCnfId)) {
			// Without a device configuration the installation constant defaults to one.
			scalarOutputData.setInstallationConstant(BigDecimal.ONE);
		} else {
			scalarOutputData.setInstallationConstant(retrieveInstallationConstant(dvcCnfId));
		}
	}

	/**
	 * This method will get ConsumptiveSubtractiveFlag from mcTypeEntity field.
	 *
	 */
	private void setConsumptiveSubtractiveFlag() {

		// Get the consumptive_subtractive_flag field from the mct_entity and place it on the
		// scalar_output_data

		scalarOutputData.setConsumptiveSubtractiveFlag(mcTypeEntity.getConsumptiveSubtractive());
	}

	/**
	 * This method will get rollover threshold from mcTypeEntity field.
	 * 
	 */
	private void setRolloverThreshold() {

		scalarOutputData.setRolloverThreshold(mcTypeEntity.getRolloverThreshold());
	}

	/**
	 * This method will retrieve the MC txn. It is retrieved from scalarInputData's measuringComponentId.
	 * 
	 */
	private void setMcEntity() {
		MeasuringComponent_Id msrCmpId = new MeasuringComponent_Id(scalarInputData.getMeasuringComponentId());
		mcEntity = msrCmpId.getEntity();
	}

	/**
	 * This method will retrieve the MCT txn. It is retrieved from mcEntity member field.
	 * 
	 * 
	 */
	private void setMcTypeEntity() {

		// Get the Measuring_Component_Type entity for the mc_txn_entity

		mcTypeEntity = mcEntity.getMeasuringComponentType();
	}

	/**
	 * This method will get MeasuringComponentMultiplier from mcEntity entity.
	 * 
	 * 
	 */
	private void setMeasuringComponentMultiplier() {

		// Get the measuring_component_mult field from the mc_txn_entity and place in scalar_output_data
		scalarOutputData.setMeasuringComponentMultiplier(mcEntity.getMeasuringComponentMultiplier());
	}

	/**
	 * This method is used to retrieve the installation constant.
	 * 
	 * @param deviceConfigId
	 * @return installConstant
	 * 
	 */
	private BigDecimal retrieveInstallationConstant(DeviceConfiguration_Id deviceConfigId) {

		// Set the default value for installConstant to 1
		BigDecimal installConstant = BigDecimal.ONE;
		// Get the device configuration for the id that is passed
		DeviceConfiguration deviceConfiguration = deviceConfigId.getEntity();
		// If the configuration is null, keep the default
		if (isNull(deviceConfiguration)) {
			// A configuration id with no entity also yields one.
			return installConstant;
		}
		// Get the Device from the Device Configuration
		// Use the device to call a method to get the current installation information

		InstallEvent installEvent = deviceConfiguration.getDevice()
				.retrieveCurrentInstallationInformation(scalarInputData.getEndDateTime());
		// If there is an install event
		if (notNull(installEvent)) {
			// Set the installation constant to the one found on the install event
			installConstant = installEvent.getInstallationConstant();
		}

		// The install event is taken as of the input end date. Without one the default of one
		// stands.
		return installConstant;
	}

	/**
	 * This method will fetch the end qty from the post VEE data of the given imd
	 * 
	 * @param imd
	 * @return endQuantity
	 */
	private BigDecimal getEndQuantity(InitialMeasurementData_Id imd) {
		BigDecimal endQty = null;
		// A null id or a missing entity gives null, and so a null start quantity.
		if (isNull(imd) || isNull(imd.getEntity())) {
			return endQty;
		}
		Document postVEEBoDataAreaDocument;
		try {
			// The stored data may be a fragment with several top-level elements, and wrapping
			// gives it the single root that XML requires. Null data becomes "<root>null</root>",
			// which has no postVEE element, so the result is null.
			postVEEBoDataAreaDocument = Dom4JHelper
					.parseText("<root>" + ((InitialMeasurementData) imd.getEntity()).getPostVeeBOData() + "</root>");

			// The expected shape is <postVEE><enQty>value</enQty></postVEE> directly under the
			// wrapper.
			Element postVEEGroup = postVEEBoDataAreaDocument.getRootElement().element(POST_VEE_NODE);

			if (isNull(postVEEGroup) || isNull(postVEEGroup.element(EN_QTY_NODE))
					|| isBlankOrNull(postVEEGroup.element(EN_QTY_NODE).getText())) {
				return endQty;
			} else {
				// Only DocumentException is caught below, so text that isn't a number throws
				// NumberFormatException out of this method.
				return new BigDecimal(postVEEGroup.element(EN_QTY_NODE).getText());
			}
		} catch (DocumentException e) {
			// A parse failure yields null and is only visible at debug level.
			if (logger.isDebugEnabled()) {
				logger.debug("Issue with IMD end qty retrival");
			}
		}
		return endQty;

	}

	/**
	 * This method will fetch the latest usable measurement prior to the IMD end date time, or at or before the
	 * IMD start date time when one is given.
	 * 
	 * @param measuringComponent
	 * @param imdStartDateTime
	 * @param imdEndDateTime
	 * @return priorMeasurementResult
	 * 
	 */
	private QueryResultRow searchPriorMeasurement(MeasuringComponent measuringComponent, DateTime imdStartDateTime,
			DateTime imdEndDateTime) {

		// Fetching the BusinessObjectInfoCache by passing the id of businessObject field by measuringComponent object.
		BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache
				.getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());
		// Checking for the instance of mostRecentMeasurementDateTime field
		if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {

			// Retriving the Most Recent Measurement Date/Time field from the measuringComponent object.
			DateTime mostRecentMeasurmentDateTime = measuringComponent.retrieveMostRecentMeasurementDateTime();
			// This shortcut applies only when no start is given, the component's schema has the
			// most-recent field, and that time is before the end. For example, with most recent
			// 09:00 and end 10:00, the 09:00 measurement is tried first.
			if (notNull(mostRecentMeasurmentDateTime) && isNull(imdStartDateTime) && notNull(imdEndDateTime)
					&& mostRecentMeasurmentDateTime.isBefore(imdEndDateTime)) {

				StringBuilder query = new StringBuilder();
				query.append("from Measurement msr ");
				query.append(" where msr.id.measuringComponent =:msrCmp ");
				query.append(" and msr.id.measurementDateTime  = :mostRecentDateTime ");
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
				// If the measurement at that time is absent or marked do-not-use, the general
				// search below runs instead.
				if (resultMsr.hasNext()) {
					QueryResultRow queryRow = resultMsr.nextRow();
					if (notNull(queryRow)) {
						logger.debug("Measurement at  Most Recent Measurement Date/Time ("
								+ mostRecentMeasurmentDateTime.toString()
								+ ") is used in ScalarImdDataRetriever for MC = " + measuringComponent.getId().getIdValue());
						resultMsr.close();
						return queryRow;
					}
				}
			}
		}
		StringBuilder queryPrMsrStr = new StringBuilder();
		queryPrMsrStr.append("from Measurement msr ");
		queryPrMsrStr.append(" where msr.id.measuringComponent =:msrCmp ");
		// The subquery picks the latest usable time. The outer query then matches on component and
		// time, which form the measurement key, so at most one row results.
		queryPrMsrStr.append(" AND msr.id.measurementDateTime = ( SELECT MAX(msrmtB.id.measurementDateTime) FROM Measurement msrmtB  ");
		queryPrMsrStr.append(" where msrmtB.useMeasurement != :doNotUse  ");
		queryPrMsrStr.append(" and msrmtB.id.measuringComponent  = :msrCmp ");

		if (isNull(imdStartDateTime)) {
			// With no start, the comparison is strict. With end 10:00, a measurement at 10:00 is
			// excluded.
			queryPrMsrStr.append(" and msrmtB.id.measurementDateTime  <:imdDateTime ");
		} else {
			// With a start, the comparison is inclusive. With start 10:00, a measurement at 10:00
			// is the prior one.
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

		// Null when no usable measurement qualifies, because MAX is then null and the equality
		// matches nothing.
		QueryResultRow priorMeasurementResult = queryPrMsr.firstRow();

		return priorMeasurementResult;
	}

	/**
	 * This method will get scalar first read flag from the current measurement
	 * 
	 * @return the scalar first read flag of the current measurement's original IMD, or null
	 */
	private ScalarFirstReadLookup getScalarFirstReadFlag() {

		ScalarFirstReadLookup isScalarFirstRead = null;

		// The current measurement is the one keyed at the input end date/time.
		Measurement currentMsrmt = new Measurement_Id(mcEntity.getId(), endDateTime).getEntity();

		if (notNull(currentMsrmt)) {
			InitialMeasurementData_Id currentIMD = currentMsrmt.getOriginalInitialMeasurementId();
			if (notNull(currentIMD) && notNull(currentIMD.getEntity())) {
				// The flag comes from the current measurement's original initial measurement, not
				// the prior one.
				return currentIMD.getEntity().retrieveIsScalarFirstRead();
			}
		}

		return isScalarFirstRead;
	}

}
