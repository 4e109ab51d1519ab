/*
 * Builds consumption snapshot download records for one service point over the input window, split
 * by time-of-use code and measurement condition. invoke checks the parameters and reads the
 * consumption snapshot configurations from the service point type. It then lists the measuring
 * components installed in the window and hands the database work to an inner ConnectionWork run
 * through the session. For each component and configuration, measurements are reshaped to the TOU
 * map's interval size and unit when needed, then summed per TOU code and condition in SQL. Each
 * sum becomes a snapshot business object that is either added at once or queued for one batched
 * JDBC update at the end. Much scratch state (interval sizes, units, the snapshot type instance,
 * minutes per interval) lives in instance fields that each loop pass sets before the helpers read
 * it, so the order of those assignments matters.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateMeasurementTemp;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot.ConsumptionSnapshotAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveBISPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveBISPInformation;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * Implements the consumption snapshot algorithm spot. The caller sets the input data first and
 * then calls invoke; getNumberofRecordsProcessed reports the running count of rows built.
 */
public class ServicePointUsageSnapshotDownloadAlgComp_Impl extends
		ServicePointUsageSnapshotDownloadAlgComp_Gen implements
		ConsumptionSnapshotAlgorithmSpot {
	private final static Logger logger = LoggerFactory
			.getLogger(ServicePointUsageSnapshotDownloadAlgComp_Impl.class);
	/**
	 * Business object read with the service point type code to get that type's snapshot
	 * configuration group.
	 */
	private final static String SP_TYPE_BO = "D1-ServicePointType";
	/**
	 * Lookup business object whose values are the consumption snapshot types. retrieveTouMap reads
	 * it to get the TOU map, the map template and the target unit; loadVariables also loads it as
	 * the owner of the usage snapshot type lookup ids.
	 */
	private final static String CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO = "D2-ConsumptionSnapshotTypeLkup";
	/**
	 * Lookup business object holding the valid measurement conditions. It validates the default
	 * condition and keys the condition on each written record.
	 */
	private final static String MSRMT_CONDITION_LKUP_BO = "D1-MeasurementConditionLookup";

	/**
	 * Element names read from the service point type and snapshot type business objects.
	 */
	private static final String SP_TYPE = "spType";
	private static final String SNAPSHOT_CONFIGURATION = "snapshotConfiguration";
	private static final String CONSUMPTION_SNAPSHOT_CONFIGURATION = "consumptionSnapshotConfiguration";
	private static final String CONSUMPTION_SNAPSHOT_TYPE = "consumptionSnapshotType";
	private static final String BO = "bo";
	private static final String SQI = "sqi";
	private static final String LOOKUP_VALUE = "lookupValue";
	private static final String TOU_MAP = "touMap";
	private static final String TOU_MAP_TEMPLATE = "touMapTemplate";
	private static final String TARGET_UOM = "targetUOM";
	/**
	 * Seconds per minute; it turns seconds-per-interval values into spiInMinutes.
	 */
	private static final int SIXTY = 60;
	/**
	 * Element names written on each snapshot download instance and read back from it when an
	 * existing row is updated.
	 */
	private static final String SP_ID = "servicePointId";
	private static final String SNAPSHOT_DTTM = "snapshotDateTime";
	private static final String SNAPSHOT_TYPE = "snapshotType";
	private static final String DEVICE_ID = "deviceId";
	private static final String SERVICE_PROVIDER1 = "serviceProvider1";
	private static final String SERVICE_PROVIDER2 = "serviceProvider2";
	private static final String PARENT_SP_ID = "parentServicePointId";
	private static final String ADDRESS_ID = "addressId";
	private static final String USAGE_GROUP = "usageGroup";
	private static final String CONTACT_ID = "contactId";
	private static final String US_ID1 = "usageSubscriptionId1";
	private static final String US_ID2 = "usageSubscriptionId2";
	private static final String CIS_EXTERNAL_SA_ID = "cisExternalSAId";
	private static final String CIS_EXTERNAL_PERSON_ID = "cisExternalPersonId";
	private static final String CIS_EXTERNAL_ACCOUNT_ID = "cisExternalAccountId";
	private static final String CIS_EXTERNAL_PREMISE_ID = "cisExternalPremiseId";
	private static final String CIS_EXTERNAL_DSI = "cisExternalDSI";
	
	/**
	 * User-defined element names. Nothing in this class sets them; the update statement copies
	 * whatever the instance holds after the post script, blank or not.
	 */
	private static final String UDD1 = "udd1";
	private static final String UDD2 = "udd2";
	private static final String UDM1 = "udm1";
	private static final String UDM2 = "udm2";
	private static final String UDM3 = "udm3";
	private static final String UDM4 = "udm4";
	private static final String UDM5 = "udm5";
	private static final String UDM6 = "udm6";
	private static final String UDM7 = "udm7";
	private static final String UDM8 = "udm8";
	private static final String UDM9 = "udm9";
	private static final String UDM10 = "udm10";
	private static final String UDDGEN1 = "uddGen1";
	private static final String UDDGEN2 = "uddGen2";
	private static final String UDDGEN3 = "uddGen3";
	private static final String UDDGEN4 = "uddGen4";
	private static final String UDDGEN5 = "uddGen5";
	private static final String UDDGENLONG1 = "uddGenLong1";
	private static final String UDDGENLONG2 = "uddGenLong2";
	private static final String UDDGENLONG3 = "uddGenLong3";
	private static final String UDDGENLONG4 = "uddGenLong4";
	private static final String UDDGENLONG5 = "uddGenLong5";
	private static final String UDDFK1 = "uddFK1";
	private static final String UDDFK2 = "uddFK2";
	private static final String UDDFK3 = "uddFK3";
	private static final String UDDFK4 = "uddFK4";
	private static final String UDDFK5 = "uddFK5";

	
	/**
	 * Serves both as the query result name for the component id and as the element name on the
	 * snapshot instance.
	 */
	private static final String MC_ID = "measuringComponentId";
	private static final String USAGE_SNAPSHOT_TYPE = "usageSnapshotType";
	private static final String TOU = "tou";
	private static final String MSRMT_COND_FLG = "measurementCondition";
	private static final String UOM = "uom";
	private static final String MSRMT_VAL = "measurementValue";
	private static final String NO_OF_MSRMTS = "numberOfMeasurements";
	private static final String NO_OF_MINS = "numberOfMinutes";
	/**
	 * Maintenance object that the configured snapshot download business object must belong to;
	 * validateParameters compares it with the trimmed id.
	 */
	private static final String VALID_MO = "D1-SPUSGSNDL";
	/**
	 * Prefix for the savepoint names that bracket each component's TOU mapping; the component id
	 * is appended and the session makes the name unique.
	 */
	private static final String SNAPSHOT_NAME = "CF_CONSUMPTION";
	/**
	 * Set by the caller before invoke. It supplies the service point, the window start and end,
	 * and the snapshot type; the window end also serves as the snapshot date on every record.
	 */
	private ConsumptionSnapshotInputData consumptionSnapshotInputData;
	/**
	 * Snapshot type lookup instance last read by retrieveTouMap. Callers read its target unit
	 * right after each retrieveTouMap call, so that call must come first.
	 */
	private BusinessObjectInstance usageSnapshotTypeBoInstance;
	private ServicePointD1 servicePoint;
	/**
	 * Seconds per interval of the current component's type, set in the loops before
	 * processMeasuringComponent and invokeAxisConversion read it.
	 */
	private TimeInterval mcTypeSpi;
	/**
	 * Unit named by the current configuration. targetUom is the snapshot type's target unit, or
	 * the source unit when none is set, and the record's unit is always the target.
	 */
	private UnitOfMeasureD1 sourceUom;
	private UnitOfMeasureD1 targetUom;
	/**
	 * Seconds per interval of the current TOU map. It is the step of createIntervals and the
	 * target size of every scalar or axis conversion.
	 */
	private TimeInterval touMapSpi;
	/**
	 * Counts snapshot rows built, whether added at once or queued for update. It is never reset,
	 * so it keeps growing across calls on the same object.
	 */
	private int recordsTotal = 0;
	/**
	 * Minutes per interval of the data fed to the TOU mapping. Each result row's count is
	 * multiplied by it to get the minutes covered.
	 */
	private long spiInMinutes = 0l;
	private BusinessObject usageSnapshotTypeLookupBO;
	private BusinessObject msrmtConditionLookupBO;
	/**
	 * Helpers created in loadVariables; they are null until invoke has run it.
	 */
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard;
	private IntervalPeriodHelper helper;
	/**
	 * Captured when the object is built and used for the connection work and for the savepoints.
	 */
	private FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
	/**
	 * JDBC batch size from the Hibernate settings. The update statement is flushed each time this
	 * many rows are queued.
	 */
	private int allowedBatchSize = ((SessionFactoryImplementor)ContextHolder.getContext().getHibernateFactory()).getSettings()
			.getJdbcBatchSize();

	/**
	 * Must be called before invoke, since every other method reads this input.
	 */
	@Override
	public void setConsumptionSnapshotInputData(
			ConsumptionSnapshotInputData consumptionSnapshotInputData) {
		this.consumptionSnapshotInputData = consumptionSnapshotInputData;

	}

	/**
	 * Validation errors are added first. After that the method returns without writing anything
	 * when the service point is not found, its type has no consumption snapshot configuration, or
	 * no component was installed during the window.
	 */
	@Override
	public void invoke() {
		// Validate the parameters
		validateParameters();

		// Load the variables
		loadVariables();
		// Get the SP Polymorphic Instance

		servicePoint = (ServicePointD1) consumptionSnapshotInputData
				.getServicePointId().getEntity();

		if (isNull(servicePoint)) {
			return;
		}

		// Retrieve SP configuration from SP Type

		List<Element> usageSnapshotConfigList = retrieveSpUsageSnapshotConfigurations();

		if (isNull(usageSnapshotConfigList)
				|| usageSnapshotConfigList.isEmpty()) {
			return;
		}

		// Retrieve Measuring Components for the SP

		List<QueryResultRow> mcList = retrieveMeasuringComponents();

		if (isNull(mcList) || mcList.isEmpty()) {
			return;
		}

		// Retrieve required information for SP using
		// RetrieveBISPInformationRoutine
		RetrieveBISPInformationOutput biSPInfoOutput = retrieveSPInformation();

		// Runs the database work through session.doWork so the helper gets the JDBC connection
		// that the batched update needs.
		ServicePointUsageSnapshotDownloadDBHelper servicePointUsageSnapshotDownloadDBHelper = 
				new ServicePointUsageSnapshotDownloadDBHelper(usageSnapshotConfigList, biSPInfoOutput, mcList);
				
		session.doWork(servicePointUsageSnapshotDownloadDBHelper);

	}

	/**
	 * Checks the parameters. The snapshot download business object must be given and belong to
	 * VALID_MO, and the default measurement condition must be given and exist as a value of the
	 * condition lookup.
	 */
	private void validateParameters() {
		if (isBlankOrNull(getSnapshotDownloadBO())) {
			addError(MessageRepository.snapshotDownloadBoIsRequired());
		} else {
			BusinessObject spBO = (BusinessObject) new BusinessObject_Id(
					getSnapshotDownloadBO()).getEntity();
			// The snapshot download BO must belong to the expected maintenance object
			if (isNull(spBO)
					|| !VALID_MO.equals(spBO.getMaintenanceObject().getId()
							.getIdValue().trim())) {
				addError(MessageRepository
						.invalidSnapshotDownloadBo(getSnapshotDownloadBO()));
			}
		}

		String defaultMeasurementCondition = getDefaultMeasurementCondition();
		if (isBlankOrNull(defaultMeasurementCondition)) {
			addError(com.norritec.d1.domain.installation.mdmMessage.MessageRepository
					.spSnapshotMeasurementConditionMissing());
		}

		// This lookup check runs whether or not the condition was blank.
		BusinessObject conditionLookupBO = (BusinessObject) new BusinessObject_Id(
				MSRMT_CONDITION_LKUP_BO).getEntity();
		ExtendedLookupValue extendedLookupValue = (ExtendedLookupValue) new ExtendedLookupValue_Id(
				conditionLookupBO, defaultMeasurementCondition).getEntity();
		if (isNull(extendedLookupValue)) {
			addError(com.norritec.d1.domain.installation.mdmMessage.MessageRepository
					.spSnapshotMeasurementConditionMissing());
		}
	}

	/**
	 * Must run before any processing: the shift and rounding helpers and both lookup business
	 * objects loaded here are used by all later steps.
	 */
	private void loadVariables() {
		shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
				.newInstance();
		helper = IntervalPeriodHelper.Factory.newInstance();
		usageSnapshotTypeLookupBO = (BusinessObject) new BusinessObject_Id(
				CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO).getEntity();
		msrmtConditionLookupBO = (BusinessObject) new BusinessObject_Id(
				MSRMT_CONDITION_LKUP_BO).getEntity();
	}

	/**
	 * Reads the service point type business object and returns the child elements of
	 * snapshotConfiguration/consumptionSnapshotConfiguration, one per configured snapshot. Returns
	 * null when either group is missing, which invoke treats as nothing to do.
	 */
	private List<Element> retrieveSpUsageSnapshotConfigurations() {
		BusinessObjectInstance servicePointInstance = BusinessObjectInstance
				.create(SP_TYPE_BO);
		servicePointInstance.set(SP_TYPE, servicePoint.getServicePointType()
				.getId().getIdValue());
		servicePointInstance = BusinessObjectDispatcher
				.read(servicePointInstance);

		Element snapshotConfigGroup = servicePointInstance.getElement()
				.element(SNAPSHOT_CONFIGURATION);
		if (isNull(snapshotConfigGroup)) {
			return null;
		}

		Element usageSnapshotConfigGroup = snapshotConfigGroup
				.element(CONSUMPTION_SNAPSHOT_CONFIGURATION);
		if (isNull(usageSnapshotConfigGroup)) {
			return null;
		}

		List<Element> usageSnapshotConfigList = usageSnapshotConfigGroup
				.elements();
		return usageSnapshotConfigList;
	}

	/**
	 * Lists each component on the device configuration of an install event for this service point
	 * that overlaps the window. A component counts when it was installed on or before the end and
	 * not removed before the start; a null removal counts as still installed. Rows are ordered by
	 * component id, then by install date with direction -1. Rows of a component installed more
	 * than once therefore sit next to each other, which processSnapshotForMC relies on.
	 */
	private List<QueryResultRow> retrieveMeasuringComponents() {
		StringBuilder sqlQuery = new StringBuilder();
		sqlQuery.append(" from  InstallEvent IE,DeviceConfiguration DC,MeasuringComponent MC");
		sqlQuery.append(" where IE.servicePoint=:sp and IE.installDateTime<=:endDateTime   ");
		sqlQuery.append(" and (IE.removalDateTime is null or IE.removalDateTime>=:startDateTime) ");
		sqlQuery.append(" and DC.id=IE.deviceConfiguration.id and MC.deviceConfigurationId =DC.id ");

		Query<QueryResultRow> query = createQuery(sqlQuery.toString(),
				this.getClass().getName());
		query.bindEntity("sp", servicePoint);
		query.bindDateTime("startDateTime",
				consumptionSnapshotInputData.getStartDttm());
		query.bindDateTime("endDateTime",
				consumptionSnapshotInputData.getEndDttm());
		query.addResult(MC_ID, "MC.id");
		query.addResult("installDateTime", "IE.installDateTime");
		query.addResult("InstallEventEntity", "IE");
		query.addResult("removalDateTime", "IE.removalDateTime");
		query.orderBy(MC_ID);
		query.orderBy("installDateTime", -1);
		return query.list();
	}

	/**
	 * Gets the billing-related service point data as of the window end; the same output is copied
	 * onto every record this run builds.
	 */
	private RetrieveBISPInformationOutput retrieveSPInformation() {
		RetrieveBISPInformation retrieveBISPInformation = RetrieveBISPInformation.Factory
				.newInstance();
		RetrieveBISPInformationOutput outputData = retrieveBISPInformation
				.retrieveSPInformation((ServicePointD1) consumptionSnapshotInputData
						.getServicePointId().getEntity(),
						consumptionSnapshotInputData.getEndDttm());
		return outputData;
	}

	/**
	 * First pass over the component rows. Components whose how-to-use is a check are skipped. A
	 * component that appears on consecutive rows is not processed here: all its rows are copied to
	 * duplicateMcList for processSnapshotForDuplicateMC. Each remaining component is clipped to
	 * its install period and processed once per usable configuration.
	 */
	private void processSnapshotForMC(List<QueryResultRow> mcList,
			List<Element> usageSnapshotConfigList,
			RetrieveBISPInformationOutput biSPInfoOutput,
			List<QueryResultRow> duplicateMcList,
			List<BusinessObjectInstance> updateUsageSnapshotDownloadList,
			Connection connection) {

		int mcRowCount = 0;
		int duplicateMcCount = 0;
		for (QueryResultRow mcRow : mcList) {
			mcRowCount++;

			MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) mcRow
					.get(MC_ID);
			MeasuringComponent measuringComponent = measuringComponentId
					.getEntity();
			if (measuringComponent.getHowToUse().isCheck()) {
				continue;
			}

			// Rows of an MC installed more than once are collected and processed together later
			if (mcRowCount < mcList.size()) {
				QueryResultRow nextMcRow = mcList.get(mcRowCount);
				MeasuringComponent_Id nextMeasrCompId = (MeasuringComponent_Id) nextMcRow
						.getId(MC_ID, MeasuringComponent.class);

				if (notNull(nextMeasrCompId)) {
					if (nextMeasrCompId.getIdValue().equals(
							measuringComponentId.getIdValue())) {
						// Trace for rows A1, A2, A3, B. At A1 the count becomes 1, so A1 and A2
						// are added. At A2 it becomes 2, so A3 is added. At A3 the next row is B,
						// so the count resets and A3 is skipped here, and B is processed normally.
						duplicateMcCount++;
						if (duplicateMcCount == 1) {
							duplicateMcList.add(mcRow);
						}
						duplicateMcList.add(nextMcRow);
						continue;
					} else {
						if (duplicateMcCount > 0) {
							duplicateMcCount = 0;
							continue;
						}
					}
				}
			}

			// Reached by the last row of the list when it ends a run of duplicates, which was
			// already collected.
			if (duplicateMcCount > 0) {
				duplicateMcCount = 0;
				continue;
			}
			InstallEvent installEvent = (InstallEvent) mcRow
					.get("InstallEventEntity");

			DateTime installDateTime = mcRow.getDateTime("installDateTime");
			DateTime removalDateTime = mcRow.getDateTime("removalDateTime");

			// Clips the window to this install period: start at the later of install and window
			// start, end at the earlier of removal and window end.
			DateTime effectiveStartDateTime = determineEffectiveStartDateTime(
					installDateTime, consumptionSnapshotInputData.getStartDttm());

			DateTime effectiveEndDateTime = determineEffectiveEndDateTime(
					removalDateTime, consumptionSnapshotInputData.getEndDttm(), measuringComponent);

			for (Element usageSnapshotConfiguration : usageSnapshotConfigList) {

				// Configurations without a snapshot type or a unit are skipped without an error.
				if (isBlankOrNull(usageSnapshotConfiguration
						.elementText(CONSUMPTION_SNAPSHOT_TYPE))
						|| isBlankOrNull(usageSnapshotConfiguration
								.elementText(UOM))) {
					continue;
				}

				ExtendedLookupValue_Id usageSnapshotType = new ExtendedLookupValue_Id(
						usageSnapshotTypeLookupBO,
						usageSnapshotConfiguration
								.elementText(CONSUMPTION_SNAPSHOT_TYPE));

				// retrieveTouMap also replaces usageSnapshotTypeBoInstance, which the target unit
				// is read from a few lines below, so it must be called first.
				TimeOfUseMapD1 touMap = retrieveTouMap(usageSnapshotType);
				if (isNull(touMap)) {
					addError(com.norritec.d1.domain.installation.mdmMessage.MessageRepository.touMapIsRequired());
				}

				touMapSpi = touMap.getTimeOfUseMapType()
						.getSecondsPerInterval();

				mcTypeSpi = measuringComponent.getMeasuringComponentType()
						.getSecondsPerInterval();

				sourceUom = new UnitOfMeasureD1_Id(
						usageSnapshotConfiguration.elementText(UOM))
						.getEntity();

				String targetUomStr = usageSnapshotTypeBoInstance.getElement()
						.elementText(TARGET_UOM);
				// With no target unit on the snapshot type, source and target units are the same
				// entity and no unit conversion is needed.
				targetUom = notBlank(targetUomStr) ? new UnitOfMeasureD1_Id(targetUomStr)
								.getEntity(): sourceUom;

				// Without a list the TOU mapping reads the stored measurements directly
				List<IntervalConsumptionData> intervalsList = null;
				// Intervals are built only when the stored data can't be mapped as it is: a scalar
				// component, a unit change, or a component interval size different from the map's.
				// For example, 300-second readings against a 900-second map take this branch,
				// while 900-second readings in the target unit skip it.
				if (!measuringComponent.getMeasuringComponentType()
						.getIntervalScalar().isInterval()
						|| !sourceUom
								.getId()
								.getIdValue()
								.equals(targetUom.getId().getIdValue())
						|| mcTypeSpi.compareTo(touMapSpi) != 0) {

					intervalsList = processMeasuringComponent(measuringComponent,
							effectiveStartDateTime, effectiveEndDateTime,
							usageSnapshotConfiguration);

					if (isNull(intervalsList) || intervalsList.isEmpty()) {
						// Nothing was found or built for this configuration, so no savepoint is
						// taken and no record is written.
						continue;
					}
				} else {
					// Stored measurements are mapped as they are, so minutes per interval come
					// from the component type: 900 seconds gives 15.
					spiInMinutes = (mcTypeSpi.getAsSeconds()) / SIXTY;
				}
				
				// A savepoint name unique to the component brackets the TOU mapping and the
				// record population. Any exception in the try block rolls back to the savepoint
				// and is logged, and the loop moves on to the next configuration.
				String savepointId = session.getUniqueSavePointName(SNAPSHOT_NAME + "_"+measuringComponent.getId().getTrimmedValue());
				session.setSavepoint(savepointId);
				try {
					List<SQLResultRow> applyTouMapResults = applyTouMapping(intervalsList, touMap,
					measuringComponent);

					if (notNull(applyTouMapResults)
							&& !applyTouMapResults.isEmpty()) {
						populateUsageSnapshotDownloadBo(biSPInfoOutput,
								applyTouMapResults, usageSnapshotType,
								measuringComponent,installEvent, 
								updateUsageSnapshotDownloadList);
					}
					// Released only after success; the catch rolls back to the savepoint instead
					// and logs the exception.
					session.removeSavepoint(savepointId);
				}catch(Exception ex)
				{
					session.rollbackToSavepoint(savepointId);
					logger.error("Error while applying TOU Mapping in ServicePointUsageSnapshotDownloadAlgComp_Impl : " +ex.getLocalizedMessage(), ex);
				}
			}
		}
	
	}

	/**
	 * Second pass for components installed more than once in the window. For each usable
	 * configuration it walks the collected rows and builds intervals for each install period. It
	 * keeps accumulating them while the next row has the same component, then maps the combined
	 * list once on the last row of the run. Unlike the first pass it always builds intervals, so
	 * the TOU query reads the temp table.
	 */
	private void processSnapshotForDuplicateMC(
			List<Element> usageSnapshotConfigList,
			RetrieveBISPInformationOutput biSPInfoOutput,
			List<QueryResultRow> duplicateMcList,
			List<BusinessObjectInstance> updateUsageSnapshotDownloadList,
			Connection connection) {

		for (Element usageSnapshotConfiguration : usageSnapshotConfigList) {

			if (isBlankOrNull(usageSnapshotConfiguration
					.elementText(CONSUMPTION_SNAPSHOT_TYPE))
					|| isBlankOrNull(usageSnapshotConfiguration.elementText(UOM))) {
				continue;
			}

			ExtendedLookupValue_Id usageSnapshotType = new ExtendedLookupValue_Id(
					usageSnapshotTypeLookupBO,
					usageSnapshotConfiguration
							.elementText(CONSUMPTION_SNAPSHOT_TYPE));

			// Same ordering need as in the first pass: the target unit below is read from the
			// instance this call replaces.
			TimeOfUseMapD1 touMap = retrieveTouMap(usageSnapshotType);

			if (isNull(touMap)) {
				addError(com.norritec.d1.domain.installation.mdmMessage.MessageRepository.touMapIsRequired());
			}

			touMapSpi = touMap.getTimeOfUseMapType()
					.getSecondsPerInterval();

			// Reset for each configuration, because the same rows are walked again for every
			// configuration.
			int mcRowCount = 0;
			List<IntervalConsumptionData> intervalConsumptionDataList = new ArrayList<IntervalConsumptionData>();
			for (QueryResultRow mcRow : duplicateMcList) {

				mcRowCount++;

				MeasuringComponent measuringComponent = ((MeasuringComponent_Id) mcRow
						.get(MC_ID)).getEntity();

				if (measuringComponent.getHowToUse().isCheck()) {
					continue;
				}

				// The install event of a run's last row is the one passed to the records, so that
				// row's device is the device written.
				InstallEvent installEvent = (InstallEvent) mcRow
						.get("InstallEventEntity");

				DateTime installDateTime = mcRow
						.getDateTime("installDateTime");
				DateTime removalDateTime = mcRow
						.getDateTime("removalDateTime");

				DateTime effectiveStartDateTime = determineEffectiveStartDateTime(
						installDateTime,consumptionSnapshotInputData.getStartDttm());

				DateTime effectiveEndDateTime = determineEffectiveEndDateTime(
						removalDateTime,consumptionSnapshotInputData.getEndDttm(), measuringComponent);

				mcTypeSpi = measuringComponent.getMeasuringComponentType()
						.getSecondsPerInterval();

				sourceUom = new UnitOfMeasureD1_Id(
						usageSnapshotConfiguration.elementText(UOM))
						.getEntity();

				String targetUomStr = usageSnapshotTypeBoInstance.getElement()
						.elementText(TARGET_UOM);
				targetUom = notBlank(targetUomStr) ? new UnitOfMeasureD1_Id(targetUomStr)
								.getEntity(): sourceUom;

				// Every row is converted, even when its component type, unit and interval size
				// already match the map.
				List<IntervalConsumptionData> intervalsList = processMeasuringComponent(
						measuringComponent, effectiveStartDateTime,
						effectiveEndDateTime, usageSnapshotConfiguration);

				// Accumulate intervals while the next row belongs to the same MC
				if (mcRowCount < duplicateMcList.size()) {
					QueryResultRow nextResult = duplicateMcList.get(mcRowCount);
					MeasuringComponent_Id nextMeasrCompId = (MeasuringComponent_Id) nextResult
							.get(MC_ID);

					if (notNull(nextMeasrCompId)) {
						if (nextMeasrCompId.getIdValue().equals(
								measuringComponent.getId().getIdValue())) {
							// A row whose intervals are empty is not accumulated, and the run
							// continues with the next row.
							if (notNull(intervalsList)
									&& !intervalsList.isEmpty()) {
								intervalConsumptionDataList
										.addAll(intervalsList);
							}
							continue;
						}
					}
				}

				// On the last row of a run, the earlier rows' intervals are appended after this
				// row's and the accumulator is cleared for the next component.
				if (!intervalConsumptionDataList.isEmpty()) {
					if (isNull(intervalsList)) {
						intervalsList = new ArrayList<IntervalConsumptionData>();
					}
					intervalsList.addAll(intervalConsumptionDataList);
					intervalConsumptionDataList = new ArrayList<IntervalConsumptionData>();
				}

				if (isNull(intervalsList) || intervalsList.isEmpty()) {
					continue;
				}
				// Same savepoint handling as the first pass: a failure rolls back only this
				// component and configuration.
				String savepointId = session.getUniqueSavePointName(SNAPSHOT_NAME + "_"+measuringComponent.getId().getTrimmedValue());
				session.setSavepoint(savepointId);
				try {
				List<SQLResultRow> applyTouMapResults = applyTouMapping(intervalsList, touMap,
						measuringComponent);
				
				if (notNull(applyTouMapResults)&& !applyTouMapResults.isEmpty()) {
					populateUsageSnapshotDownloadBo(biSPInfoOutput,applyTouMapResults, usageSnapshotType,measuringComponent,installEvent, 
										 updateUsageSnapshotDownloadList);
				}
				session.removeSavepoint(savepointId);
				}catch(Exception ex)
				{
					session.rollbackToSavepoint(savepointId);
					logger.error("Error while applying TOU Mapping in ServicePointUsageSnapshotDownloadAlgComp_Impl :  "+ ex.getLocalizedMessage(), ex);
				}
			}
		}
	}

	/**
	 * Reads the snapshot type lookup value into usageSnapshotTypeBoInstance and returns its TOU
	 * map. When no map is set, it takes the map template and returns the first map the template
	 * gives for the service point's time zone. Returns null when neither gives a map.
	 */
	private TimeOfUseMapD1 retrieveTouMap(
			ExtendedLookupValue_Id usageSnapshotType) {
		usageSnapshotTypeBoInstance = null;

		// Retrieve TOU Map from Consumption Snapshot Type
		usageSnapshotTypeBoInstance = BusinessObjectInstance
				.create(CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO);

		usageSnapshotTypeBoInstance.set(BO, CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO);
		usageSnapshotTypeBoInstance.set(LOOKUP_VALUE,
				usageSnapshotType.getValue());

		usageSnapshotTypeBoInstance = BusinessObjectDispatcher
				.read(usageSnapshotTypeBoInstance);

		String touMapId = usageSnapshotTypeBoInstance.getElement()
				.elementText(TOU_MAP);

		if (notBlank(touMapId)) {
			TimeOfUseMapD1 touMap = new TimeOfUseMapD1_Id(touMapId).getEntity();
			return touMap;
		}

		// Always true when reached, since a non-blank id has already returned.
		if (isBlankOrNull(touMapId)) {
			String touMapTemplateId = usageSnapshotTypeBoInstance
					.getElement().elementText(TOU_MAP_TEMPLATE);

			TimeOfUseMapTemplateD1_Id touMapTemplate_Id = new TimeOfUseMapTemplateD1_Id(
					touMapTemplateId);

			TimeOfUseMapTemplateD1 touMapTemplate = touMapTemplate_Id
					.getEntity();

			if (notNull(touMapTemplate)) {
				String spTimeZone = servicePoint.fetchTimeZone().getId()
						.getIdValue();
				List<TimeOfUseMapD1> touMapList = touMapTemplate
						.retrieveTouMapForTimeZone(spTimeZone);

				if (notNull(touMapList) && touMapList.size() > 0) {
					return touMapList.get(0);
				}
			}
		}
		return null;
	}

	/**
	 * Returns the later of the install date and the window start; a null install date gives the
	 * window start. Example: a start of 00:00 with an install at 06:00 gives 06:00, while an
	 * install at 23:00 the day before gives 00:00.
	 */
	private DateTime determineEffectiveStartDateTime(DateTime installDateTime,
			DateTime inputStartDateTime) {
		DateTime effectiveStartDateTime = null;

		if (!isNull(installDateTime)
				&& (!installDateTime.isSameOrBefore(inputStartDateTime))) {
			if (installDateTime.isAfter(inputStartDateTime)) {
				effectiveStartDateTime = installDateTime;
			}
		} else {
			effectiveStartDateTime = inputStartDateTime;
		}

		return effectiveStartDateTime;

	}

	/**
	 * Returns the earlier of the removal date and the window end; a null removal gives the window
	 * end. For interval components the end first moves one second later, so 23:59:59 becomes
	 * 00:00:00 of the next day and the interval ending there is kept. A removal at 12:00 still
	 * gives 12:00.
	 */
	private DateTime determineEffectiveEndDateTime(DateTime removalDateTime,
			DateTime inputEndDateTime, MeasuringComponent mc) {

		DateTime effectiveEndDateTime = null;

		DateTime dateTime = inputEndDateTime;
		if (mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
			dateTime = dateTime.addSeconds(1);
		}
		if (!isNull(removalDateTime) && !removalDateTime.isAfter(dateTime)) {
			if (removalDateTime.isSameOrBefore(dateTime)) {
				effectiveEndDateTime = removalDateTime;
			}
		} else {
			effectiveEndDateTime = dateTime;
		}

		return effectiveEndDateTime;

	}

	/**
	 * Dispatches on the type's interval/scalar flag and returns null for a type that is neither.
	 * The interval path sets spiInMinutes itself, while scalar data always comes out at the TOU
	 * map's interval size.
	 */
	private List<IntervalConsumptionData> processMeasuringComponent(
			MeasuringComponent mc, DateTime effectiveStartDate,
			DateTime effectiveEndDate, Element usageSnapshotConfiguration) {

		List<IntervalConsumptionData> intervalsList = null;
		if (mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
			intervalsList = processScalarMeasuringComponent(mc,
					effectiveStartDate, effectiveEndDate,
					usageSnapshotConfiguration);
			spiInMinutes = (touMapSpi.getAsSeconds()) / SIXTY;
		}

		if (mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
			intervalsList = processIntervalMeasuringComponent(mc,
					effectiveStartDate, effectiveEndDate,
					usageSnapshotConfiguration);

		}

		return intervalsList;
	}

	/**
	 * Fetches scalar consumption for the clipped period in standard time, including partial
	 * readings and only usable measurements, and spreads it over TOU map intervals. Returns null
	 * when the configuration's unit, TOU and SQI match no value identifier of the component type,
	 * or when nothing is found.
	 */
	private List<IntervalConsumptionData> processScalarMeasuringComponent(
			MeasuringComponent mc, DateTime effectiveStartDate,
			DateTime effectiveEndDate, Element usageSnapshotConfiguration) {
		TimeZone timeZone = InstallationHelper.fetchTimeZone();

		DateTime effectiveStdStartDateTime = shiftLegalDateTimeToStandard
				.shiftToStandard(timeZone, timeZone, effectiveStartDate, Bool.TRUE);

		DateTime effectiveStdEndDateTime = shiftLegalDateTimeToStandard
				.shiftToStandard(timeZone, timeZone, effectiveEndDate, Bool.TRUE);

		// The rounded bounds only trim the converted intervals; the retrieval below uses the
		// unrounded times. Example with a 900-second map: 10:07 rounds up to 10:15.
		DateTime adjustedEffectiveStdStartDateTime = helper.roundDateTime(
				effectiveStdStartDateTime, touMapSpi,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		DateTime adjustedEffectiveStdEndDateTime = helper.roundDateTime(
				effectiveStdEndDateTime, touMapSpi,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		ConsumptionRetrieverInputData inputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		inputData.setStartDateTime(effectiveStdStartDateTime);
		inputData.setEndDateTime(effectiveStdEndDateTime);
		inputData.setShouldIncludePartialScalar(Bool.TRUE);
		inputData.setShouldUseStandardTime(Bool.TRUE);
		inputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);

		UomTouSqiData uomTouSqiData = UomTouSqiData.Factory.newInstance();

		if (notBlank(usageSnapshotConfiguration.elementText(UOM))) {
			uomTouSqiData
					.setUOM(new UnitOfMeasureD1_Id(usageSnapshotConfiguration
							.elementText(UOM)).getEntity());
		}
		
		if (notBlank(usageSnapshotConfiguration.elementText(TOU))) {
			uomTouSqiData.setTOU(new TimeOfUseD1_Id(usageSnapshotConfiguration
					.elementText(TOU)).getEntity());
		}
		
		if (notBlank(usageSnapshotConfiguration.elementText(SQI))) {
			uomTouSqiData
					.setSQI(new ServiceQuantityIdentifierD1_Id(
							usageSnapshotConfiguration.elementText(SQI))
							.getEntity());
		}

		inputData.setMeasurementValueIdentifierUomTouSqi(uomTouSqiData);

		ValueIdentifierTypeLookup valueIdentifierType;
		// When any of unit, TOU or SQI resolves, the matching value identifier of the component
		// type decides the value type; otherwise the type's MEASUREMENT identifier is used.
		if ((!isNull( uomTouSqiData)) &&  
				(!isNull(uomTouSqiData.getUOM()) ||
				!isNull(uomTouSqiData.getTOU()) ||
				!isNull(uomTouSqiData.getSQI()))		) {
			MeasuringComponentTypeValueIdentifier mcTypeIdentifier = mc
					.getMeasuringComponentType().determineValueIdentifier(
							uomTouSqiData.getUOM(), uomTouSqiData.getTOU(),
							uomTouSqiData.getSQI());

			if (!notNull(mcTypeIdentifier)) {
				return null;
			}
			valueIdentifierType = mcTypeIdentifier.getId()
					.getValueIdentifierType();
		} else {

			valueIdentifierType = new MeasuringComponentTypeValueIdentifier_Id(
					mc.getMeasuringComponentType(),
					ValueIdentifierTypeLookup.constants.MEASUREMENT)
					.getEntity().getId().getValueIdentifierType();
		}

		inputData.setValueIdentifierType(valueIdentifierType);

		List<ScalarConsumptionData> scalarConsumptionList = mc
				.retrieveScalarConsumption(inputData);

		List<IntervalConsumptionData> intervalsList = null;
		if (isNull(scalarConsumptionList) || scalarConsumptionList.isEmpty()) {
			return null;
		}

		intervalsList = new ArrayList<IntervalConsumptionData>();
		// A single reading without a start date can't be spread over intervals, so it becomes one
		// interval stamped at its end time and is not trimmed to the period.
		if (scalarConsumptionList.size() == 1
				&& isNull(scalarConsumptionList.get(0).getStartDateTime())) {
			ScalarConsumptionData consumptionData = scalarConsumptionList
					.get(0);
			IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory
					.newInstance();
			intervalConsumption.setDateTime(consumptionData.getEndDateTime());
			intervalConsumption.setConsumptionAmount(consumptionData
					.getConsumptionAmount());
			if (isNull(consumptionData.getCondition())) {
				intervalConsumption.setCondition(getDefaultMeasurementCondition());
			} else {
				intervalConsumption.setCondition(consumptionData.getCondition());
			}

			intervalsList.add(intervalConsumption);
		} else {
			// Several readings, or one with a start date, are converted to intervals of the TOU
			// map's size and then trimmed to the rounded period.
			ConvertScalarConsumptionOutputData outputData = convertScalarConsumptionToInterval(
					scalarConsumptionList, mc, valueIdentifierType);
			intervalsList = createIntervals(outputData
					.getIntervalConsumptionList(), outputData.getStartDateTime(), 
						adjustedEffectiveStdStartDateTime, adjustedEffectiveStdEndDateTime);
		}

		return intervalsList;
	}

	/**
	 * Builds the input for the scalar-to-interval conversion: the target unit and the TOU map's
	 * interval size; the single reading's condition when there is one, else the default condition;
	 * and the component type for MEASUREMENT value identifiers, otherwise the source unit.
	 */
	private ConvertScalarConsumptionOutputData convertScalarConsumptionToInterval(
			List<ScalarConsumptionData> scalarConsumptionList,
			MeasuringComponent mc,
			ValueIdentifierTypeLookup valueIdentifierType) {

		ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory
				.newInstance();

		inputData.setScalarConsumptionList(scalarConsumptionList);
		
		if(scalarConsumptionList.size() == 1)
		{
			inputData.setConditionFlag(scalarConsumptionList.get(0).getCondition());
		}
		else
		{
		inputData.setConditionFlag(getDefaultMeasurementCondition());
		}
		inputData.setIntervalUnitOfMeasure(targetUom);
		inputData.setSecondsPerInterval(touMapSpi);

		if (valueIdentifierType.isMeasurement()) {
			inputData.setMeasuringComponentType(mc.getMeasuringComponentType());
		} else {
			inputData.setUnitOfMeasure(sourceUom);
		}

		ConvertScalarConsumptionToInterval convertScalarToInterval = ConvertScalarConsumptionToInterval.Factory
				.newInstance();

		ConvertScalarConsumptionOutputData outputData = convertScalarToInterval
				.convertScalarToInterval(inputData);

		return outputData;
	}

	/**
	 * Fetches interval consumption for the clipped period in standard time. When the source and
	 * target units and interval sizes match, the stored intervals are returned as they are.
	 * Otherwise they go through axis conversion and are trimmed to the period by createIntervals.
	 * Returns null when no value identifier matches or no data is found.
	 */
	private List<IntervalConsumptionData> processIntervalMeasuringComponent(
			MeasuringComponent mc, DateTime effectiveStartDate,
			DateTime effectiveEndDate, Element usageSnapshotConfiguration) {

		TimeZone timeZone = InstallationHelper.fetchTimeZone();

		DateTime effectiveStdStartDateTime = shiftLegalDateTimeToStandard
				.shiftToStandard(timeZone, timeZone, effectiveStartDate, Bool.TRUE);

		DateTime effectiveStdEndDateTime = shiftLegalDateTimeToStandard
				.shiftToStandard(timeZone, timeZone, effectiveEndDate, Bool.TRUE);

		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		consumptionRetrieverInputData.setStartDateTime(effectiveStdStartDateTime);
		consumptionRetrieverInputData.setEndDateTime(effectiveStdEndDateTime);
		consumptionRetrieverInputData.setShouldUseStandardTime(Bool.TRUE);

		UomTouSqiData uomTouSqiData = UomTouSqiData.Factory.newInstance();

		if (notBlank(usageSnapshotConfiguration.elementText(UOM))) {
			uomTouSqiData
					.setUOM(new UnitOfMeasureD1_Id(usageSnapshotConfiguration
							.elementText(UOM)).getEntity());
		}

		if (notBlank(usageSnapshotConfiguration.elementText(TOU))) {
			uomTouSqiData.setTOU(new TimeOfUseD1_Id(usageSnapshotConfiguration
					.elementText(TOU)).getEntity());
		}
		if (notBlank(usageSnapshotConfiguration.elementText(SQI))) {
			uomTouSqiData
					.setSQI((new ServiceQuantityIdentifierD1_Id(
							usageSnapshotConfiguration.elementText(SQI))
							.getEntity()));
		}

		consumptionRetrieverInputData
				.setMeasurementValueIdentifierUomTouSqi(uomTouSqiData);

		ValueIdentifierTypeLookup valueIdentifierType;
		if ((!isNull( uomTouSqiData)) &&  
				(!isNull(uomTouSqiData.getUOM()) ||
				!isNull(uomTouSqiData.getTOU()) ||
				!isNull(uomTouSqiData.getSQI()))		) {

			MeasuringComponentTypeValueIdentifier mcTypeIdentifier = mc
					.getMeasuringComponentType().determineValueIdentifier(
							uomTouSqiData.getUOM(), uomTouSqiData.getTOU(),
							uomTouSqiData.getSQI());

			if (!notNull(mcTypeIdentifier)) {
				return null;
			}
			valueIdentifierType = mcTypeIdentifier.getId()
					.getValueIdentifierType();
		} else {
			valueIdentifierType = new MeasuringComponentTypeValueIdentifier_Id(
					mc.getMeasuringComponentType(),
					ValueIdentifierTypeLookup.constants.MEASUREMENT)
					.getEntity().getId().getValueIdentifierType();

		}

		consumptionRetrieverInputData
				.setValueIdentifierType(valueIdentifierType);

		List<IntervalConsumptionData> intervalMeasurements = mc
				.retrieveIntervalConsumption(consumptionRetrieverInputData);

		if (isNull(intervalMeasurements) || intervalMeasurements.isEmpty()) {
			return null;
		}
		
		List<IntervalConsumptionData> intervalsList = null;
		
		// Reached with matching units and sizes only from the duplicate pass, since the first pass
		// maps such components directly.
		if (sourceUom.getId().getIdValue()
				.equals(targetUom.getId().getIdValue())&&
				mcTypeSpi.compareTo(touMapSpi) == 0) {
			intervalsList = intervalMeasurements;
			spiInMinutes = (mcTypeSpi.getAsSeconds()) / SIXTY;

		} else {

			AxisConversionOutputData axisConversionOutputData = invokeAxisConversion(
					mc, intervalMeasurements);

			intervalsList = createIntervals(axisConversionOutputData
					.getConsumptionList(), axisConversionOutputData
					.getStartDateTime(), effectiveStdStartDateTime, effectiveStdEndDateTime);

			// Converted data is at the map's size, so minutes come from it: 900 seconds gives 15.
			spiInMinutes = (touMapSpi.getAsSeconds()) / SIXTY;

		}

		return intervalsList;
	}

	/**
	 * Runs the AXIS_CONVERSION algorithms of the target unit on the measurement amounts,
	 * converting from the component's interval size and the source unit to the TOU map's size and
	 * the target unit. The result is read from the executer once the algorithms have run.
	 */
	private AxisConversionOutputData invokeAxisConversion(MeasuringComponent mc,
			List<IntervalConsumptionData> intervalMeasurements) {

		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory
				.newInstance();

		axisConversionInputData.setSourceSpi(mcTypeSpi);
		axisConversionInputData.setSourceUom(sourceUom);
		axisConversionInputData.setTargetUom(targetUom);
		axisConversionInputData.setTargetSpi(touMapSpi);
		axisConversionInputData.setDefaultMeasurementCondition(getDefaultMeasurementCondition());

		axisConversionInputData
				.setConsumptionList(populateConsumptionList(intervalMeasurements));

		// The conversion starts one source interval before the first measurement time. For
		// example, a first measurement at 00:05 with 300-second intervals starts it at 00:00.
		axisConversionInputData.setStartDateTime(intervalMeasurements.get(0)
				.getDateTime().subtract(mcTypeSpi));

		AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(
				axisConversionInputData);

		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(targetUom,
				BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION,
				axisConversionAlgorithmExecuter,
				AxisConversionAlgorithmSpot.class);

		return axisConversionAlgorithmExecuter
				.getAxisConversionAlgorithmOutputData();

	}

	/**
	 * Keeps only amount and condition. The times are rebuilt later from the start time and list
	 * position, so the order must be kept.
	 */
	private List<ConsumptionAmountAndConditionData> populateConsumptionList(
			List<IntervalConsumptionData> intervalConsumptionList) {

		List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		ConsumptionAmountAndConditionData consumptionData = null;
		for (IntervalConsumptionData intervalConsumption : intervalConsumptionList) {
			consumptionData = ConsumptionAmountAndConditionData.Factory
					.newInstance();
			consumptionData.setConsumptionAmount(intervalConsumption
					.getConsumptionAmount());
			consumptionData.setCondition(intervalConsumption.getCondition());
			consumptionList.add(consumptionData);
		}
		return consumptionList;
	}

	/**
	 * Rebuilds timestamps from a start time by adding touMapSpi before each value, so the first
	 * value is stamped one interval after the start. Values stamped at or before the period start,
	 * or after the period end, are dropped, and a missing condition gets the default.
	 */
	private List<IntervalConsumptionData> createIntervals(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			DateTime inputIntervalDateTime,
			DateTime effectiveStartDateTime, DateTime effectiveEndDateTime) {

		List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
		DateTime intervalDateTime = inputIntervalDateTime;
		for (ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {

			intervalDateTime = intervalDateTime.add(touMapSpi);

			// Trace with a start of 00:00, 15-minute steps and four values: they are stamped
			// 00:15, 00:30, 00:45 and 01:00. With a period of 00:15 to 00:45, the first is dropped
			// (not after the start) and the last too (past the end), leaving 00:30 and 00:45.
			if (intervalDateTime.compareTo(effectiveStartDateTime) <= 0 
					|| intervalDateTime.compareTo(effectiveEndDateTime) > 0 ) {
				continue;
			}

			IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory
					.newInstance();
			intervalConsumption.setDateTime(intervalDateTime);
			intervalConsumption.setConsumptionAmount(consumptionData
					.getConsumptionAmount());

			if (notNull(consumptionData.getCondition())) {
				intervalConsumption.setCondition(consumptionData
						.getCondition());
			} else {
				intervalConsumption
						.setCondition(getDefaultMeasurementCondition());
			}
			intervalsList.add(intervalConsumption);

		}
		return intervalsList;

	}

	/**
	 * A null list means stored measurements can be mapped directly, so the query reads D1_MSRMT
	 * for this component. Otherwise the list is first written to the measurement temp table and
	 * the query reads that.
	 */
	private List<SQLResultRow> applyTouMapping(List<IntervalConsumptionData> intervalsList,
			TimeOfUseMapD1 touMap,
			MeasuringComponent measuringComponent) {

		boolean useMeasurementTempTable = true;

		if (isNull(intervalsList)) {
			useMeasurementTempTable = false;
		} else {
			populateMeasurementTempTable(intervalsList);
		}

		List<SQLResultRow> applyTouMapResults = retrieveTouMapResults(touMap,
				measuringComponent, useMeasurementTempTable);

		return applyTouMapResults;
	}

	/**
	 * Copies each interval's time, value and condition into the temp table input and writes it
	 * through the PopulateMeasurementTemp routine.
	 */
	private void populateMeasurementTempTable(
			List<IntervalConsumptionData> intervalsList) {
		PopulateMeasurementTempInputData msrmtTempInputData = PopulateMeasurementTempInputData.Factory
				.newInstance();

		List<PopulateMsrmtTempInputMsrmtData> msrmtDataList = new ArrayList<PopulateMsrmtTempInputMsrmtData>();

		for (IntervalConsumptionData intervalData : intervalsList) {
			PopulateMsrmtTempInputMsrmtData measurementInputData = PopulateMsrmtTempInputMsrmtData.Factory
					.newInstance();
			measurementInputData.setMeasurementCondition(intervalData.getCondition());
			measurementInputData.setMeasurementDateTime(intervalData
					.getDateTime());
			measurementInputData.setMeasurementValue(intervalData.getConsumptionAmount());
			msrmtDataList.add(measurementInputData);
		}

		msrmtTempInputData.setPopulateMsrmtTempInputMsrmtDataList(msrmtDataList);

		PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory
				.newInstance();
		populateMeasurementTemp
				.processMeasurementTemporaryTableData(msrmtTempInputData);

	}

	/**
	 * Joins TOU map data to measurements on equal timestamps and returns, per TOU code and
	 * condition, the summed value and the number of intervals. The window is the whole input
	 * window shifted to standard time, not the component's clipped period. Its end moves one
	 * second later, so with an end of 23:59:59 the bound is 00:00:00 and the <= test counts the
	 * interval ending there. Returns null when no row matches.
	 */
	private List<SQLResultRow> retrieveTouMapResults(
			TimeOfUseMapD1 touMapId, MeasuringComponent measuringComponent,
			boolean useMeasurementTempTable) {

		StringBuilder touMapQuery = new StringBuilder();

		TimeZone timeZone = InstallationHelper.fetchTimeZone();

		DateTime stdStartDateTime = shiftLegalDateTimeToStandard
				.shiftToStandard(timeZone, timeZone, consumptionSnapshotInputData.getStartDttm(), Bool.TRUE);

		DateTime stdEndDateTime = shiftLegalDateTimeToStandard
				.shiftToStandard(timeZone, timeZone, consumptionSnapshotInputData.getEndDttm().addSeconds(1), Bool.TRUE);
		
		touMapQuery.append(" SELECT   A.D1_TOU_CD,   B.MSRMT_COND_FLG "); 
		touMapQuery.append(", SUM (B.MSRMT_VAL) AS MSRMTVAL,  COUNT(*) AS CNT    "); 
		touMapQuery.append(" FROM  D1_TOU_MAP_DATA A,    ");

		if (useMeasurementTempTable) {
			touMapQuery.append(" D1_MSRMT_TMP B  ");
		} else {
			touMapQuery.append(" D1_MSRMT B  ");
		}

		touMapQuery
				.append("   WHERE   B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime    ");
		touMapQuery
				.append("   AND A.TOU_MAP_DATA_DTTM > :startDateTime AND A.TOU_MAP_DATA_DTTM <= :endDateTime ");
		touMapQuery
				.append("   AND A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM  ");

		touMapQuery.append("   AND A.D1_TOU_MAP_ID  = :touMapId ");

		// The component filter and its bind are added only for the D1_MSRMT variant and must be
		// kept in step.
		if (!useMeasurementTempTable) {
			touMapQuery.append("   AND B.MEASR_COMP_ID = :mc    ");
		}

		touMapQuery.append("   GROUP BY (A.D1_TOU_CD, B.MSRMT_COND_FLG)  ");

		PreparedStatement statement = createPreparedStatement(
				touMapQuery.toString(), this.getClass().getName());
		statement.bindEntity("touMapId", touMapId);

		if (!useMeasurementTempTable) {
			statement.bindEntity("mc", measuringComponent);
		}

		statement.bindDateTime("startDateTime", stdStartDateTime);
		statement.bindDateTime("endDateTime", stdEndDateTime);

		List<SQLResultRow> query = statement.list();
		if (notNull(statement)) {
			statement.close();
		}

		if (query.size() > 0) {
			return query;
		} else {
			return null;
		}

	}

	/**
	 * Turns each TOU result row into one snapshot download instance. It carries the service point
	 * data, device, component, snapshot type, TOU code, condition, target unit, summed value,
	 * interval count and minutes covered.
	 */
	private void populateUsageSnapshotDownloadBo(
			RetrieveBISPInformationOutput biSPInfoOutput,
			List<SQLResultRow> applyTouMapResults,
			ExtendedLookupValue_Id usageSnapshotType,
			MeasuringComponent mc, InstallEvent ie,
			List<BusinessObjectInstance> updateUsageSnapshotDownloadList) {

		for (SQLResultRow touMapRow : applyTouMapResults) {
			String touCode = touMapRow.getString("D1_TOU_CD");
			String msrmtCondition = touMapRow.getString("MSRMT_COND_FLG");

			BigDecimal msrmtVal = touMapRow.getBigDecimal("MSRMTVAL");

			BigDecimal msrmtCount = touMapRow.getBigDecimal("CNT");

			// Example: 96 intervals at 15 minutes give 1440 minutes. spiInMinutes holds the value
			// set for the data just mapped.
			long noOfMins = spiInMinutes * msrmtCount.intValue();

			BusinessObjectInstance snapshotDownloadBoInstance = BusinessObjectInstance
					.create(getSnapshotDownloadBO());

			snapshotDownloadBoInstance.set(SP_ID, servicePoint.getId()
					.getIdValue());
			snapshotDownloadBoInstance.set(SNAPSHOT_DTTM,
					consumptionSnapshotInputData.getEndDttm());
			snapshotDownloadBoInstance.set(SNAPSHOT_TYPE,
					consumptionSnapshotInputData.getSnapshotType());
			snapshotDownloadBoInstance.set(DEVICE_ID,
					ie.getDeviceConfiguration().getDevice().getId()
							.getIdValue());
			snapshotDownloadBoInstance.set(SERVICE_PROVIDER1, biSPInfoOutput
					.getServiceProvider1());
			snapshotDownloadBoInstance.set(SERVICE_PROVIDER2, biSPInfoOutput
					.getServiceProvider2());
			snapshotDownloadBoInstance.set(PARENT_SP_ID, biSPInfoOutput
					.getParentSPId());
			snapshotDownloadBoInstance.set(ADDRESS_ID, biSPInfoOutput
					.getAddressId());
			snapshotDownloadBoInstance.set(USAGE_GROUP, biSPInfoOutput
					.getUsageGroup());
			snapshotDownloadBoInstance.set(CONTACT_ID, biSPInfoOutput.getContactId());
			snapshotDownloadBoInstance.set(US_ID1, biSPInfoOutput
					.getUsageSubscriptionId1());
			snapshotDownloadBoInstance.set(US_ID2, biSPInfoOutput.getUsageSubscriptionId2());
			snapshotDownloadBoInstance.set(CIS_EXTERNAL_SA_ID, biSPInfoOutput
					.getCisExternalSAId());
			snapshotDownloadBoInstance.set(CIS_EXTERNAL_PERSON_ID,
					biSPInfoOutput.getCisExternalPersonId());
			snapshotDownloadBoInstance.set(CIS_EXTERNAL_ACCOUNT_ID,
					biSPInfoOutput.getCisExternalAcountId());
			snapshotDownloadBoInstance.set(CIS_EXTERNAL_PREMISE_ID,
					biSPInfoOutput.getCisExternalPremiseId());
			snapshotDownloadBoInstance.set(CIS_EXTERNAL_DSI, biSPInfoOutput
					.getCisExternalDSI());
			snapshotDownloadBoInstance.set(MC_ID, mc.getId().getIdValue());
			snapshotDownloadBoInstance.set(USAGE_SNAPSHOT_TYPE,
					usageSnapshotType);
			snapshotDownloadBoInstance.set(TOU, touCode);
			snapshotDownloadBoInstance.set(MSRMT_COND_FLG, 
					new ExtendedLookupValue_Id(msrmtConditionLookupBO, msrmtCondition));
			
			snapshotDownloadBoInstance.set(UOM, targetUom.getId().getIdValue());
			snapshotDownloadBoInstance.set(MSRMT_VAL, msrmtVal);
			snapshotDownloadBoInstance.set(NO_OF_MSRMTS, msrmtCount);
			snapshotDownloadBoInstance.set(NO_OF_MINS, new BigDecimal(noOfMins));
			
			// The post script runs before the existence check and may change any element of the
			// instance.
			if(notBlank(getPostScript()))
			{
				executePostServiceScript(snapshotDownloadBoInstance);
			}
			

			// Existing records are updated in a batch later, new ones are added now
			if (isSpUsageSnapDownloadRecordExists(ie.getDeviceConfiguration()
					.getDevice().getId(), mc.getId(), touCode,
					usageSnapshotType, msrmtCondition,consumptionSnapshotInputData.getSnapshotType())) {
				// The existence check used the TOU code and condition from the SQL row, while the
				// later update reads its key fields back from this instance, after any change the
				// post script made.
				updateUsageSnapshotDownloadList.add(snapshotDownloadBoInstance);
			} else {
				// New rows are added through batchAdd with the instance's document and its
				// business object code.
				BusinessObjectDispatcher.batchAdd(snapshotDownloadBoInstance
						.getDocument(), snapshotDownloadBoInstance
						.getBusinessObject().getId().getTrimmedValue());
			}

			// Counts both added and queued rows.
			recordsTotal++;
		}
	}

	/**
	 * Passes the instance's content to the post service script, then clears the instance and
	 * replaces its content with what the script's element holds afterwards.
	 */
	private void executePostServiceScript( BusinessObjectInstance snapshotDownloadBoInstance)
	{
		ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getPostScript());
		scriptInstance.getElement().setContent(snapshotDownloadBoInstance.getElement().content());
		ServiceScriptDispatcher.invoke(scriptInstance);
		snapshotDownloadBoInstance.getElement().clearContent();
		snapshotDownloadBoInstance.getElement().setContent(scriptInstance.getElement().content());
	}

	/**
	 * Counts existing snapshot download rows matching the service point, device, component,
	 * snapshot date (the window end), snapshot type, usage snapshot type, TOU and condition.
	 * Returns true when at least one exists.
	 */
	private boolean isSpUsageSnapDownloadRecordExists(Device_Id deviceId,
			MeasuringComponent_Id mcId, String touCode,
			ExtendedLookupValue_Id usageSnapshotType, String measurementCondition,
			SnapshotTypeLookup snapshotType) {

		StringBuilder hqlQuery = new StringBuilder();

		hqlQuery.append("from ServicePointUsageSnapshotDownload spUsgSnapDl ");
		hqlQuery.append("where spUsgSnapDl.servicePoint = :spId ");
		hqlQuery.append("and spUsgSnapDl.device = :deviceId ");
		hqlQuery.append("and spUsgSnapDl.measuringComponent = :mcId ");
		hqlQuery
				.append("and spUsgSnapDl.snapshotDateTime = :snapshotDttm ");
		hqlQuery.append("and spUsgSnapDl.snapshotType = :snapshotType ");
		hqlQuery
				.append("and spUsgSnapDl.usageSnapshotType = :usageSnapshotType ");
		hqlQuery.append("and spUsgSnapDl.timeOfUse = :tou ");
		hqlQuery
				.append("and spUsgSnapDl.measurementCondition = :msrmtCondition ");

		Query<Long> query = createQuery(hqlQuery.toString(), this.getClass()
				.getSimpleName());
		query.bindId("spId", servicePoint.getId());
		query.bindId("deviceId", deviceId);
		query.bindId("mcId", mcId);
		query.bindDateTime("snapshotDttm", consumptionSnapshotInputData.getEndDttm());
		query.bindLookup("snapshotType", snapshotType);
		query.bindStringProperty("usageSnapshotType", ExtendedLookupValue.properties.value, usageSnapshotType.getValue());
		query.bindStringProperty("msrmtCondition", Measurement.properties.measurementCondition, measurementCondition);
		query.bindId("tou", new TimeOfUseD1_Id(touCode));
		query.addResult("cnt", "count(spUsgSnapDl.id)");
		Long spUsageSnapshotId = query.firstRow();
		if (notNull(spUsageSnapshotId) && spUsageSnapshotId > 0) {
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * Carries the inputs gathered by invoke into the connection work. execute runs the first pass,
	 * then the duplicate pass only if the first pass collected rows, then the batched update of
	 * records that already existed. Both passes must finish before the update, since together they
	 * fill its list.
	 */
	private class ServicePointUsageSnapshotDownloadDBHelper extends ConnectionWork {

		List<Element> usageSnapshotConfigList;
		RetrieveBISPInformationOutput biSPInfoOutput;
		List<QueryResultRow>  mcList;

		public ServicePointUsageSnapshotDownloadDBHelper(List<Element> usageSnapshotConfigList,
				RetrieveBISPInformationOutput biSPInfoOutput,
				List<QueryResultRow>  mcList) {
			this.usageSnapshotConfigList = usageSnapshotConfigList;
			this.biSPInfoOutput = biSPInfoOutput;
			this.mcList = mcList;
		}

		@Override
		public void execute(Connection connection) throws SQLException {

			
			List<BusinessObjectInstance> updateUsageSnapshotDownloadList = new ArrayList<BusinessObjectInstance>();
			
			List<QueryResultRow> duplicateMcList = new ArrayList<QueryResultRow>();
			
			processSnapshotForMC(mcList, usageSnapshotConfigList,
					biSPInfoOutput, duplicateMcList,
					updateUsageSnapshotDownloadList, connection);
			
			if(duplicateMcList.size() > 0)
			{
				processSnapshotForDuplicateMC(	
						usageSnapshotConfigList,biSPInfoOutput, 
						duplicateMcList, updateUsageSnapshotDownloadList,connection);
			}
			
			if(notNull(updateUsageSnapshotDownloadList) 
					&& updateUsageSnapshotDownloadList.size() > 0)
			{
				updateUsageSnapshotDownloadData(updateUsageSnapshotDownloadList,connection);
			}

		}
	}

	/**
	 * Updates each existing row through one JDBC prepared statement: 44 value parameters, then
	 * eight key parameters matching the existence check, with VERSION incremented. Rows go in
	 * batches of allowedBatchSize plus a final partial batch after the loop; with a size of 50,
	 * 120 rows run as 50, 50 and 20.
	 */
	private void updateUsageSnapshotDownloadData(
			List<BusinessObjectInstance> updateUsageSnapshotDownloadList,
			Connection connection) throws SQLException {
		int updateBatchSize = 0;
		java.sql.PreparedStatement updateStatement = null;

		
		StringBuilder query = new StringBuilder();
		query.append("UPDATE D1_SP_USG_SNAP_DL ");
		query.append("SET D1_UOM_CD = ?, MSRMT_VAL = ?, NBR_OF_MSRMTS = ?, ");
		query.append("NBR_OF_MINS = ?, SPR1_CD = ?, SPR2_CD = ?, PARENT_SP_ID = ?, ADDRESS_ID = ?, ");
		query.append("US1_ID = ?, US2_ID = ?, USG_GRP_CD = ?, CONTACT_ID = ?, CIS_EXT_SA_ID = ?,  ");
		query.append("CIS_EXT_PERSON_ID = ?, CIS_EXT_ACCT_ID = ?, CIS_EXT_PREM_ID = ?, CIS_EXT_DSI = ?,  ");
		
		query.append(" UDD1_CD= ?,");
		query.append(" UDD2_CD= ?,");
		query.append("D1_UDM1= ?,");
		query.append("D1_UDM2= ?,");
		query.append("D1_UDM3= ?,");
		query.append("D1_UDM4= ?,");
		query.append("D1_UDM5= ?,");
		query.append("D1_UDM6= ?,");
		query.append("D1_UDM7= ?,");
		query.append("D1_UDM8= ?,");
		query.append("D1_UDM9= ?,");
		query.append("D1_UDM10= ?,");
		query.append("D1_UDDGEN1= ?,");
		query.append("D1_UDDGEN2= ?,");
		query.append("D1_UDDGEN3= ?,");
		query.append("D1_UDDGEN4= ?,");
		query.append("D1_UDDGEN5= ?,");
		query.append("UDDGENLONG1= ?,");
		query.append("UDDGENLONG2= ?,");
		query.append("UDDGENLONG3= ?,");
		query.append("UDDGENLONG4= ?,");
		query.append("UDDGENLONG5= ?,");
		query.append("D1_UDDFK1= ?,");
		query.append("D1_UDDFK2= ?,");
		query.append("D1_UDDFK3= ?,");
		query.append("D1_UDDFK4= ?,");
		query.append("D1_UDDFK5= ?, ");

		
		// The closing parenthesis separates VERSION+1 from the WHERE text that follows it without
		// a space.
		query.append(" VERSION = (VERSION+1)");
		query.append("WHERE D1_SP_ID = ? AND MEASR_COMP_ID = ? AND SNAPSHOT_DTTM = ?  "
				+ "AND SNAPSHOT_TYPE_FLG = ? ");
		query.append("AND USG_SNAPSHOT_TYPE_FLG = ? AND D1_TOU_CD = ? AND MSRMT_COND_FLG = ? "
				+ "AND D1_DEVICE_ID = ? ");
		try {
			updateStatement = connection.prepareStatement(query.toString());
			
			for(BusinessObjectInstance boInstance : updateUsageSnapshotDownloadList)
			{
				updateStatement.setString(1, boInstance.getElement().elementText(UOM));
				// These three numeric elements are parsed with new Double, so each must hold
				// numeric text.
				updateStatement.setDouble(2,  new Double(boInstance.getElement().elementText(MSRMT_VAL)));
				updateStatement.setDouble(3, new Double(boInstance.getElement().elementText(NO_OF_MSRMTS)));
				updateStatement.setDouble(4, new Double(boInstance.getElement().elementText(NO_OF_MINS)));
				updateStatement.setString(5, boInstance.getElement().elementText(SERVICE_PROVIDER1));
				updateStatement.setString(6, boInstance.getElement().elementText(SERVICE_PROVIDER2));
				updateStatement.setString(7, boInstance.getElement().elementText(PARENT_SP_ID));
				updateStatement.setString(8, boInstance.getElement().elementText(ADDRESS_ID));
				updateStatement.setString(9, boInstance.getElement().elementText(US_ID1));
				updateStatement.setString(10, boInstance.getElement().elementText(US_ID2));
				updateStatement.setString(11, boInstance.getElement().elementText(USAGE_GROUP));
				updateStatement.setString(12, boInstance.getElement().elementText(CONTACT_ID));
				updateStatement.setString(13, boInstance.getElement().elementText(CIS_EXTERNAL_SA_ID));
				updateStatement.setString(14, boInstance.getElement().elementText(CIS_EXTERNAL_PERSON_ID));
				updateStatement.setString(15, boInstance.getElement().elementText(CIS_EXTERNAL_ACCOUNT_ID));
				updateStatement.setString(16, boInstance.getElement().elementText(CIS_EXTERNAL_PREMISE_ID));
				updateStatement.setString(17, boInstance.getElement().elementText(CIS_EXTERNAL_DSI));
				
				updateStatement.setString(18, boInstance.getElement().elementText(UDD1));
				updateStatement.setString(19, boInstance.getElement().elementText(UDD2));
				updateStatement.setString(20, boInstance.getElement().elementText(UDM1));
				updateStatement.setString(21, boInstance.getElement().elementText(UDM2));
				updateStatement.setString(22, boInstance.getElement().elementText(UDM3));
				updateStatement.setString(23, boInstance.getElement().elementText(UDM4));
				updateStatement.setString(24, boInstance.getElement().elementText(UDM5));
				updateStatement.setString(25, boInstance.getElement().elementText(UDM6));
				updateStatement.setString(26, boInstance.getElement().elementText(UDM7));
				updateStatement.setString(27, boInstance.getElement().elementText(UDM8));
				updateStatement.setString(28, boInstance.getElement().elementText(UDM9));
				updateStatement.setString(29, boInstance.getElement().elementText(UDM10));
				updateStatement.setString(30, boInstance.getElement().elementText(UDDGEN1));
				updateStatement.setString(31, boInstance.getElement().elementText(UDDGEN2));
				updateStatement.setString(32, boInstance.getElement().elementText(UDDGEN3));
				updateStatement.setString(33, boInstance.getElement().elementText(UDDGEN4));
				updateStatement.setString(34, boInstance.getElement().elementText(UDDGEN5));
				updateStatement.setString(35, boInstance.getElement().elementText(UDDGENLONG1));
				updateStatement.setString(36, boInstance.getElement().elementText(UDDGENLONG2));
				updateStatement.setString(37, boInstance.getElement().elementText(UDDGENLONG3));
				updateStatement.setString(38, boInstance.getElement().elementText(UDDGENLONG4));
				updateStatement.setString(39, boInstance.getElement().elementText(UDDGENLONG5));
				updateStatement.setString(40, boInstance.getElement().elementText(UDDFK1));
				updateStatement.setString(41, boInstance.getElement().elementText(UDDFK2));
				updateStatement.setString(42, boInstance.getElement().elementText(UDDFK3));
				updateStatement.setString(43, boInstance.getElement().elementText(UDDFK4));
				updateStatement.setString(44, boInstance.getElement().elementText(UDDFK5));
				
				
				updateStatement.setString(45, boInstance.getElement().elementText(SP_ID));
				updateStatement.setString(46, boInstance.getElement().elementText(MC_ID));
				
				// The snapshot date is read back from its ISO text and bound through DateTime.
				DateTime.bindToSQL(updateStatement, 47, DateTime.fromIso(boInstance.getElement().elementText(SNAPSHOT_DTTM)));
				updateStatement.setString(48, boInstance.getElement().elementText(SNAPSHOT_TYPE));
				updateStatement.setString(49, boInstance.getElement().elementText(USAGE_SNAPSHOT_TYPE));
				updateStatement.setString(50, boInstance.getElement().elementText(TOU));
				updateStatement.setString(51, boInstance.getElement().elementText(MSRMT_COND_FLG));
				updateStatement.setString(52, boInstance.getElement().elementText(DEVICE_ID));

				updateStatement.addBatch();
				updateBatchSize++;
				// An allowedBatchSize of zero never matches here, because the counter is at least
				// 1, so every row then runs in the final batch.
				if(updateBatchSize == allowedBatchSize)
				{
					updateStatement.executeBatch();
					updateStatement.clearBatch();
					updateBatchSize = 0;
				}
			}

			// The statement is also closed in finally, which covers the path with no final batch
			// and any exception.
			if (updateBatchSize != 0) {
				updateStatement.executeBatch();
				updateStatement.clearBatch();
				updateStatement.close();
			}
		} finally {
			if (updateStatement != null) {
				updateStatement.close();
				updateStatement = null;
			}
		}
		
	}

	/**
	 * Returns recordsTotal, the number of snapshot rows built so far by this object.
	 */
	@Override
	public int getNumberofRecordsProcessed() {
		return recordsTotal;
	}
}
