/*
 * invoke checks the hard parameters and stops, with an error for each one missing. Otherwise it
 * reads the encoding, loads the service point, its type's consumption snapshot configurations, the
 * BI extract data and the SP information. For each distinct measuring component that is not a
 * check component, and each configuration with a snapshot type and UOM, one grouped SQL query
 * runs. Each row becomes a data area, which the post script may replace, appended to the flat file
 * and counted. The file writer is opened on the first record, kept in a field across records and
 * closed at the end of invoke.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.file.fixedPosition.DocumentToFlatFileVisitor;
import com.norritec.base.api.batch.file.fixedPosition.StandardFixedPositionByteSchemaWriter;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.ChangeTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.dataArea.DataArea_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractInformation;
import com.norritec.d1.domain.common.routines.RetrieveBIExtractOutputData;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveSPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveSPInformation;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * SP Consumption Snapshot Algorithm Component. For one service point, it writes one fixed-position
 * record of the snapshot data area per measuring component installed in the snapshot window,
 * consumption snapshot type of its service point type, time of use and measurement condition: the
 * component's stored measurements of the window summed by the time of use of the snapshot type's TOU
 * map and by condition, with their number and minutes, as the consumption fact download
 * (ServicePointUsageSnapshotDownloadAlgComp_Impl) sums a component's stored measurements. A
 * measurement without a condition counts under the regular measurement condition.
 */
public class SPConsumptionSnapshotAlgComp_Impl extends SPConsumptionSnapshotAlgComp_Gen {

	private static final Logger logger = LoggerFactory.getLogger(SPConsumptionSnapshotAlgComp_Impl.class);

	/**
	 * Business object codes read through BusinessObjectDispatcher below; the measurement condition
	 * lookup is checked in validateInputData.
	 */
	private static final String SP_TYPE_BO = "D1-ServicePointType";
	private static final String CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO = "D2-ConsumptionSnapshotTypeLkup";
	private static final String MSRMT_CONDITION_LKUP_BO = "D1-MeasurementConditionLookup";
	private static final String BI_GENERAL_MASTER_CONFIG_CD = "F1-BIGeneralMasterConfig";
	private static final String BI_MST_CONFIG_GRP = "generalMasterConfiguration";
	private static final String CHAR_ENCODING = "characterEncoding";
	/**
	 * Records end with the server's line separator, so the file's line endings depend on the
	 * platform it runs on.
	 */
	private static final String LINEEND = System.getProperty("line.separator");
	/**
	 * Seconds per minute, used to turn the component's interval length into minutes.
	 */
	private static final int SIXTY = 60;

	/*
	 * Service point type and consumption snapshot type schema elements
	 */
	private static final String SP_TYPE = "spType";
	private static final String SNAPSHOT_CONFIGURATION = "snapshotConfiguration";
	private static final String CONSUMPTION_SNAPSHOT_CONFIGURATION = "consumptionSnapshotConfiguration";
	private static final String CONSUMPTION_SNAPSHOT_TYPE = "consumptionSnapshotType";
	private static final String BO = "bo";
	private static final String LOOKUP_VALUE = "lookupValue";
	private static final String TOU_MAP = "touMap";
	private static final String TOU_MAP_TEMPLATE = "touMapTemplate";

	/*
	 * Hard parameters
	 */
	private static final String SERVICE_POINT = "servicePoint";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String FLAT_FILE_NAME = "flatFileName";

	/*
	 * SP consumption snapshot data area
	 */
	private static final String CHANGE_TYPE = "changeType";
	private static final String SP_ID = "spId";
	private static final String SNAPSHOT_TYPE = "snapshotType";
	private static final String SNAPSHOT_DATE = "snapshotDate";
	private static final String UPDATE_DTTM = "updateDateTime";
	private static final String DATA_SOURCE_INDICATOR = "dataSourceIndicator";
	private static final String SERVICE_PROVIDER_1 = "serviceProvider1";
	private static final String SERVICE_PROVIDER_2 = "serviceProvider2";
	private static final String PARENT_SP_ID = "parentSPId";
	private static final String ADDRESS_ID = "addressId";
	private static final String USAGE_GROUP_CD = "usageGroup";
	private static final String CONTACT_ID = "contactId";
	private static final String CCB_PERSON_ID = "ccbPersonId";
	private static final String CCB_ACCT_ID = "ccbAccountId";
	private static final String CCB_SA_ID = "ccbSAId";
	private static final String CCB_PREMISE_ID = "ccbPremiseId";
	private static final String US_ID1 = "usId1";
	private static final String DEVICE_ID = "deviceId";
	private static final String MEASURING_COMPONENT_ID = "mcId";
	private static final String TOU = "tou";
	private static final String UOM = "uom";
	private static final String SQI = "sqi";
	private static final String MSRMT_CONDITION = "measurementCondition";
	private static final String MSRMT_VAL = "measurementValue";
	private static final String NO_OF_MSRMTS = "numberOfMeasurements";
	private static final String NO_OF_MINS = "numberOfMinutes";

	/**
	 * Set by the caller before invoke; invoke and every helper read it without a null check.
	 */
	private ConsumptionSnapshotInputData consumptionSnapshotInputData;
	/**
	 * Loaded in invoke once validation passes; the query and populate helpers read it, so they
	 * must not run before that.
	 */
	private ServicePointD1 servicePoint;
	/**
	 * Null until the first invoke on this instance reads it, then kept for later invokes.
	 */
	private String charEncoding;
	/**
	 * Opened on the first written record, then closed and reset to null at the end of invoke, so
	 * each invoke opens the file again in append mode.
	 */
	private OutputStreamWriter outputStreamWriter = null;
	/**
	 * Only ever incremented, so several invokes on one instance add up in this count.
	 */
	private int recordsProcessed;

	@Override
	public void setConsumptionSnapshotInputData(ConsumptionSnapshotInputData consumptionSnapshotInputData) {
		this.consumptionSnapshotInputData = consumptionSnapshotInputData;
	}

	@Override
	public int getNumberofRecordsProcessed() {
		return recordsProcessed;
	}

	@Override
	public void invoke() {
		// All missing parameters are reported together, and invoke stops before any file is
		// opened.
		if (validateInputData()) {
			return;
		}
		// The encoding must be known before writeToFile opens the writer with it.
		setCharacterEncoding();
		// Later helpers read the service point from this field rather than from the input data.
		servicePoint = consumptionSnapshotInputData.getServicePointId().getEntity();

		List<Element> consumptionSnapshotConfigList = retrieveConsumptionSnapshotConfigurations();
		// A service point type with no configurations writes nothing and leaves the count
		// unchanged.
		if (consumptionSnapshotConfigList.isEmpty()) {
			logger.debug("No consumption snapshot configuration defined, exiting algorithm.");
			return;
		}

		RetrieveBIExtractOutputData biExtractInfo;
		try {
			// BI extract data is read once for the window end and reused in every record; if the
			// end date cannot be parsed, an error is added and nothing is written.
			biExtractInfo = RetrieveBIExtractInformation.Factory.newInstance()
					.getBIExtractOutputData(consumptionSnapshotInputData.getEndDttm());
		} catch (DateFormatParseException e) {
			addError(MessageRepository.spUTAgingRetrieveBIExtractInfoException());
			return;
		}
		// SP information as of the window end, shared by every record of this service point.
		RetrieveSPInformationOutput spInfo = RetrieveSPInformation.Factory.newInstance().readSPInformation(servicePoint,
				consumptionSnapshotInputData.getEndDttm(), null);

		// Each measuring component once, with the device of its latest install in the window
		List<MeasuringComponent_Id> measuringComponents = new ArrayList<MeasuringComponent_Id>();
		for (QueryResultRow row : retrieveMeasuringComponents()) {
			MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) row.get("measuringComponentId");
			// Relies on the query's order, newest install first per component: for rows (MC1 on
			// the later device) then (MC1 on the earlier device), only the first is used and the
			// second hits contains. Check components are skipped and are never added.
			if (measuringComponents.contains(measuringComponentId)
					|| measuringComponentId.getEntity().getHowToUse().isCheck()) {
				continue;
			}
			measuringComponents.add(measuringComponentId);
			for (Element configuration : consumptionSnapshotConfigList) {
				// A configuration without a snapshot type or UOM is skipped without an error; a
				// blank TOU or SQI is allowed.
				if (isBlankOrNull(configuration.elementText(CONSUMPTION_SNAPSHOT_TYPE))
						|| isBlankOrNull(configuration.elementText(UOM))) {
					continue;
				}
				// Each configuration runs its own query; a component that does not fit the
				// configuration gets no rows and so writes no record.
				for (SQLResultRow touRow : retrieveConsumptionByTouAndCondition(measuringComponentId.getEntity(), configuration)) {
					// A fresh data area per row, so no value carries over from the previous
					// record.
					DataAreaInstance snapshotDA = DataAreaInstance.create(getSpConsumptionSnapshotDA());
					// Service point values go in first; the component and row values below are
					// then set on the same instance.
					populateSnapshotDA(snapshotDA, spInfo, biExtractInfo);
					// The device is taken from the first row seen for the component, that is, its
					// latest install in the window.
					snapshotDA.set(DEVICE_ID, ((Device_Id) row.get("deviceId")).getIdValue());
					snapshotDA.set(MEASURING_COMPONENT_ID, measuringComponentId.getIdValue());
					snapshotDA.set(CONSUMPTION_SNAPSHOT_TYPE, configuration.elementText(CONSUMPTION_SNAPSHOT_TYPE));
					snapshotDA.set(UOM, configuration.elementText(UOM));
					snapshotDA.set(TOU, touRow.getString("D1_TOU_CD"));
					snapshotDA.set(MSRMT_CONDITION, touRow.getString("MSRMT_COND_FLG"));
					snapshotDA.set(MSRMT_VAL, touRow.getBigDecimal("MSRMTVAL"));
					// CNT is the number of measurements in the TOU and condition group and also
					// feeds the minutes below.
					snapshotDA.set(NO_OF_MSRMTS, touRow.getBigDecimal("CNT"));
					// The minutes are the component's interval in minutes times the number of
					// measurements, e.g. 12 hourly measurements give 720.
					snapshotDA.set(NO_OF_MINS, new BigDecimal(measuringComponentId.getEntity().getMeasuringComponentType()
							.getSecondsPerInterval().getAsSeconds() / SIXTY).multiply(touRow.getBigDecimal("CNT")));
					// The script sees the complete record, and its result is what writeToFile
					// flattens.
					executePostServiceScript(snapshotDA);
					writeToFile(snapshotDA);
					// Counted only after the write returns; a failed write throws
					// ThreadAbortedException before this.
					recordsProcessed++;
				}
			}
		}

		// The writer is open only if at least one record was written this invoke.
		if (notNull(outputStreamWriter)) {
			try {
				outputStreamWriter.close();
			} catch (IOException e) {
				throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
			}
			// Reset so the next invoke opens a new writer instead of using a closed one.
			outputStreamWriter = null;
		}
	}

	/**
	 * Validates input data - Returns true for Invalid Data otherwise false
	 */
	private boolean validateInputData() {
		// Every check runs even after one fails, so each missing parameter gets its own error.
		boolean terminate = false;
		if (isNull(consumptionSnapshotInputData.getStartDttm())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(START_DTTM));
		}
		if (isNull(consumptionSnapshotInputData.getEndDttm())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(END_DTTM));
		}
		if (isNull(consumptionSnapshotInputData.getFlatFileName())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(FLAT_FILE_NAME));
		}
		if (isNull(consumptionSnapshotInputData.getServicePointId())) {
			terminate = true;
			addError(MessageRepository.spUTAgingHardParameterMissing(SERVICE_POINT));
		}
		DataArea_Id dataAreaId = new DataArea_Id(getSpConsumptionSnapshotDA());
		// The data area must exist, since every record is built from it and flattened by its
		// schema.
		if (isNull(dataAreaId.getEntity())) {
			terminate = true;
			addError(com.norritec.d1.domain.installation.MessageRepository.invalidSnapshotDataArea(dataAreaId));
		}
		// The regular measurement condition must be a value of the measurement condition lookup
		if (isNull(new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CONDITION_LKUP_BO), getRegularMeasurementCondition())
				.getEntity())) {
			terminate = true;
			addError(MessageRepository.spSnapshotMeasurementConditionMissing());
		}
		return terminate;
	}

	/**
	 * The consumption snapshot configurations of the service point's type
	 */
	@SuppressWarnings("unchecked")
	private List<Element> retrieveConsumptionSnapshotConfigurations() {
		BusinessObjectInstance spTypeInstance = BusinessObjectInstance.create(SP_TYPE_BO);
		spTypeInstance.set(SP_TYPE, servicePoint.getServicePointType().getId().getIdValue());
		// The service point type is read through its business object by the type's code.
		spTypeInstance = BusinessObjectDispatcher.read(spTypeInstance);
		Element snapshotConfigGroup = spTypeInstance.getElement().element(SNAPSHOT_CONFIGURATION);
		Element consumptionSnapshotConfigGroup = isNull(snapshotConfigGroup) ? null
				: snapshotConfigGroup.element(CONSUMPTION_SNAPSHOT_CONFIGURATION);
		// A missing snapshot or consumption snapshot group yields an empty list, never null; each
		// child element of the group is one configuration.
		return isNull(consumptionSnapshotConfigGroup) ? new ArrayList<Element>() : consumptionSnapshotConfigGroup.elements();
	}

	/**
	 * The measuring components on devices installed at the service point in the snapshot window,
	 * latest install first.
	 */
	private List<QueryResultRow> retrieveMeasuringComponents() {
		StringBuilder sql = new StringBuilder("from InstallEvent ie, DeviceConfiguration dc, MeasuringComponent mc ");
		sql.append("where ie.servicePoint.id = :spId and ie.installDateTime <= :endDttm ");
		// An install counts if it began by the window end and was not removed before the window
		// start; a null removal means still installed. For a window of the 1st to the 31st, an
		// install removed on the 15th counts, one removed the month before does not.
		sql.append("and (ie.removalDateTime is null or ie.removalDateTime >= :startDttm) ");
		sql.append("and dc.id = ie.deviceConfiguration.id and mc.deviceConfigurationId = dc.id");
		Query<QueryResultRow> query = createQuery(sql.toString(), getClass().getName());
		query.bindId("spId", servicePoint.getId());
		query.bindDateTime("startDttm", consumptionSnapshotInputData.getStartDttm());
		query.bindDateTime("endDttm", consumptionSnapshotInputData.getEndDttm());
		query.addResult("measuringComponentId", "mc.id");
		query.addResult("deviceId", "dc.device.id");
		query.addResult("installDateTime", "ie.installDateTime");
		// Component first, then install date descending; invoke depends on this order to pick each
		// component's latest device.
		query.orderBy("measuringComponentId");
		query.orderBy("installDateTime", -1);
		return query.list();
	}

	/**
	 * The component's stored interval measurements of the window (after the start, through the end,
	 * in installation standard time) summed by the TOU of the snapshot type's TOU map at their date
	 * time and by condition. Only an interval component whose type has a value identifier for the
	 * configuration's UOM, TOU and SQI and the TOU map's interval has them.
	 */
	private List<SQLResultRow> retrieveConsumptionByTouAndCondition(MeasuringComponent measuringComponent,
			Element configuration) {
		TimeOfUseMapD1 touMap = retrieveTouMap(configuration.elementText(CONSUMPTION_SNAPSHOT_TYPE));
		if (isNull(touMap)) {
			addError(MessageRepository.touMapIsRequired());
		}
		String tou = configuration.elementText(TOU);
		String sqi = configuration.elementText(SQI);
		// Three gates: the component type must be interval, its interval length must equal the TOU
		// map type's, and it must resolve a value identifier for the UOM, TOU and SQI, with a
		// blank TOU or SQI passed as null. Any mismatch returns an empty list, so no record.
		if (!measuringComponent.getMeasuringComponentType().getIntervalScalar().isInterval()
				|| measuringComponent.getMeasuringComponentType().getSecondsPerInterval()
						.compareTo(touMap.getTimeOfUseMapType().getSecondsPerInterval()) != 0
				|| isNull(measuringComponent.getMeasuringComponentType().determineValueIdentifier(
						new UnitOfMeasureD1_Id(configuration.elementText(UOM)).getEntity(),
						isBlankOrNull(tou) ? null : new TimeOfUseD1_Id(tou).getEntity(),
						isBlankOrNull(sqi) ? null : new ServiceQuantityIdentifierD1_Id(sqi).getEntity()))) {
			return new ArrayList<SQLResultRow>();
		}

		// Both ends are shifted from legal to standard time in the installation time zone, the
		// time the measurements are compared in.
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		// A measurement is stamped at its interval's end, so the one at the window's end second
		// plus one (midnight after 23:59:59) is in.
		DateTime stdStartDateTime = shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone,
				consumptionSnapshotInputData.getStartDttm(), Bool.TRUE);
		DateTime stdEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(timeZone, timeZone,
				consumptionSnapshotInputData.getEndDttm().addSeconds(1), Bool.TRUE);

		// A null or blank condition is trimmed to null and replaced by the regular condition, in
		// both the select and the group by, so such measurements join the regular condition's
		// group.
		StringBuilder sql = new StringBuilder("SELECT A.D1_TOU_CD, NVL(TRIM(B.MSRMT_COND_FLG), :regularCondition) AS MSRMT_COND_FLG, ");
		sql.append("SUM(B.MSRMT_VAL) AS MSRMTVAL, COUNT(*) AS CNT FROM D1_TOU_MAP_DATA A, D1_MSRMT B ");
		// Start is exclusive and end inclusive, matching end-stamped intervals: a measurement
		// stamped exactly at the start closes an interval before the window.
		sql.append("WHERE B.MEASR_COMP_ID = :mc AND B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime ");
		// Each measurement joins the TOU map row at the same date time, so a measurement with no
		// map entry at its time is left out.
		sql.append("AND A.D1_TOU_MAP_ID = :touMapId AND A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM ");
		sql.append("GROUP BY A.D1_TOU_CD, NVL(TRIM(B.MSRMT_COND_FLG), :regularCondition) ");
		// Rows come sorted by TOU then condition, which is the order their records are written.
		sql.append("ORDER BY A.D1_TOU_CD, MSRMT_COND_FLG");
		// Closed in finally so the statement is released even when a bind or the query throws; the
		// rows are already in the list returned.
		PreparedStatement statement = createPreparedStatement(sql.toString(), getClass().getName());
		try {
			statement.bindString("regularCondition", getRegularMeasurementCondition(), MSRMT_CONDITION);
			statement.bindEntity("mc", measuringComponent);
			statement.bindEntity("touMapId", touMap);
			statement.bindDateTime("startDateTime", stdStartDateTime);
			statement.bindDateTime("endDateTime", stdEndDateTime);
			return statement.list();
		} finally {
			statement.close();
		}
	}

	/**
	 * The TOU map of the consumption snapshot type: the one it names, else its template's map of the
	 * service point's time zone.
	 */
	private TimeOfUseMapD1 retrieveTouMap(String consumptionSnapshotType) {
		BusinessObjectInstance snapshotTypeInstance = BusinessObjectInstance.create(CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO);
		snapshotTypeInstance.set(BO, CONSUMPTION_SNAPSHOT_TYPE_LKUP_BO);
		snapshotTypeInstance.set(LOOKUP_VALUE, consumptionSnapshotType);
		// The snapshot type lookup is read by its business object code and the lookup value.
		snapshotTypeInstance = BusinessObjectDispatcher.read(snapshotTypeInstance);
		String touMapId = snapshotTypeInstance.getElement().elementText(TOU_MAP);
		// A TOU map named on the lookup wins over the template.
		if (notBlank(touMapId)) {
			return new TimeOfUseMapD1_Id(touMapId).getEntity();
		}
		TimeOfUseMapTemplateD1 touMapTemplate = new TimeOfUseMapTemplateD1_Id(
				snapshotTypeInstance.getElement().elementText(TOU_MAP_TEMPLATE)).getEntity();
		if (notNull(touMapTemplate)) {
			// If the template has several maps for the time zone, the first one returned is used.
			List<TimeOfUseMapD1> touMapList = touMapTemplate
					.retrieveTouMapForTimeZone(servicePoint.fetchTimeZone().getId().getIdValue());
			if (!touMapList.isEmpty()) {
				return touMapList.get(0);
			}
		}
		// Null when the lookup names neither a map nor a template with a map for the time zone.
		return null;
	}

	private void populateSnapshotDA(DataAreaInstance snapshotDA, RetrieveSPInformationOutput spInfo,
			RetrieveBIExtractOutputData biExtractInfo) {
		// Every record carries update-or-insert as its change type.
		snapshotDA.set(CHANGE_TYPE, ChangeTypeLookup.constants.UPDATE_OR_INSERT);
		snapshotDA.set(SP_ID, servicePoint.getId().getIdValue());
		// Each optional value is set only when present; absent ones are left unset on the data
		// area.
		if (notNull(consumptionSnapshotInputData.getSnapshotType())) {
			snapshotDA.set(SNAPSHOT_TYPE, consumptionSnapshotInputData.getSnapshotType());
		}
		if (notNull(biExtractInfo.getUpdateDateTime())) {
			snapshotDA.set(UPDATE_DTTM, biExtractInfo.getUpdateDateTime());
		}
		if (notNull(biExtractInfo.getSnapshotDate())) {
			snapshotDA.set(SNAPSHOT_DATE, biExtractInfo.getSnapshotDate());
		}
		if (notNull(biExtractInfo.getDataSourceIndicator())) {
			snapshotDA.set(DATA_SOURCE_INDICATOR, biExtractInfo.getDataSourceIndicator());
		}
		if (notNull(spInfo.getServiceProvider1())) {
			snapshotDA.set(SERVICE_PROVIDER_1, spInfo.getServiceProvider1().getId().getIdValue());
		}
		if (notNull(spInfo.getServiceProvider2())) {
			snapshotDA.set(SERVICE_PROVIDER_2, spInfo.getServiceProvider2().getId().getIdValue());
		}
		if (notNull(spInfo.getParentSPId())) {
			snapshotDA.set(PARENT_SP_ID, spInfo.getParentSPId().getId().getIdValue());
		}
		if (notNull(spInfo.getAddressId())) {
			snapshotDA.set(ADDRESS_ID, spInfo.getAddressId().getId().getIdValue());
		}
		if (notNull(spInfo.getUsageGroup())) {
			snapshotDA.set(USAGE_GROUP_CD, spInfo.getUsageGroup().getId().getIdValue());
		}
		if (notNull(spInfo.getContactId())) {
			snapshotDA.set(CONTACT_ID, spInfo.getContactId().getId().getIdValue());
		}
		if (notNull(spInfo.getPersonExternalId())) {
			snapshotDA.set(CCB_PERSON_ID, spInfo.getPersonExternalId());
		}
		if (notNull(spInfo.getAccountExternalId())) {
			snapshotDA.set(CCB_ACCT_ID, spInfo.getAccountExternalId());
		}
		if (notNull(spInfo.getExternalId())) {
			snapshotDA.set(CCB_SA_ID, spInfo.getExternalId());
		}
		if (notNull(spInfo.getPremiseExternalId())) {
			snapshotDA.set(CCB_PREMISE_ID, spInfo.getPremiseExternalId());
		}
		if (notNull(spInfo.getUsageSubscriptionId1())) {
			snapshotDA.set(US_ID1, spInfo.getUsageSubscriptionId1().getId().getIdValue());
		}
	}

	/**
	 * The encoding is read from the general master configuration once per instance.
	 */
	private void setCharacterEncoding() {
		if (notNull(charEncoding)) {
			return;
		}
		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(BI_GENERAL_MASTER_CONFIG_CD);
		masterConfigInstance.set(BO, BI_GENERAL_MASTER_CONFIG_CD);
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance);
		COTSInstanceNode masterConfigGroup = masterConfigInstance.getGroup(BI_MST_CONFIG_GRP);
		// This encoding is used both to open the file writer and to lay out the fixed-position
		// bytes.
		charEncoding = masterConfigGroup.getString(CHAR_ENCODING);
	}

	/**
	 * Appends the data area as one fixed-position record, in the configured encoding, to the flat file.
	 */
	private void writeToFile(DataAreaInstance snapshotDA) {
		try {
			if (isNull(outputStreamWriter)) {
				// Opened in append mode, so anything already in the file, from earlier runs or
				// other service points, is kept.
				outputStreamWriter = new OutputStreamWriter(
						new FileOutputStream(consumptionSnapshotInputData.getFlatFileName(), true), charEncoding);
			}
			// The record is flattened to bytes by the data area's schema and decoded back with the
			// same encoding, so the characters appended match the byte layout.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Schema_Id schemaId = new Schema_Id(getSpConsumptionSnapshotDA(), SchemaTypeLookup.constants.DATA_AREA);
			DocumentToFlatFileVisitor.write(schemaId, snapshotDA.getDocument().getRootElement(),
					new StandardFixedPositionByteSchemaWriter(charEncoding, false), out);
			outputStreamWriter.append(out.toString(charEncoding));
			outputStreamWriter.append(LINEEND);
			// Flushed after every record, so records already written stay in the file if a later
			// one fails.
			outputStreamWriter.flush();
		} catch (IOException e) {
			// Any I/O failure, on opening or writing, aborts the thread.
			throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(consumptionSnapshotInputData.getFlatFileName()), e);
		}
	}

	/**
	 * When a post script is set, the record written is the data area the script gives back.
	 */
	private void executePostServiceScript(DataAreaInstance snapshotDA) {
		if (notNull(getPostScript())) {
			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getPostScript());
			// The script gets a copy of the data area's content; afterwards the data area is
			// emptied and refilled from the script's document, so any field the script drops is
			// gone from the record.
			scriptInstance.getDocument().setContent(snapshotDA.getDocument().content());
			ServiceScriptDispatcher.invoke(scriptInstance);
			snapshotDA.getDocument().clearContent();
			snapshotDA.getDocument().setContent(scriptInstance.getDocument().content());
		}
	}
}
