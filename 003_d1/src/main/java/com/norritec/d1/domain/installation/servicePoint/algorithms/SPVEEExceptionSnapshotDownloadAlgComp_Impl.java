/*
 * Builds VEE exception snapshot download records for one service point over a start–end window,
 * one measuring component at a time. invoke checks the inputs, lists the measuring components
 * installed on the service point during the window (ordered by component, then install time), and
 * merges consecutive rows for the same component and device into shared count collections. When a
 * group ends, it turns those counts into snapshot business object instances and runs an optional
 * post-processing script on each. It then adds a new record or, when a record with the same nine
 * key values already exists, queues the instance for a batched JDBC UPDATE. The shared collections
 * are cleared after each group so counts never carry over to the next component.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.InitialMeasurementDataTypeLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveBISPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointVEEExceptionSnapshotDownload;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointVEEExceptionSnapshotDownload_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveBISPInformation;
import com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot.SPVEEExceptionSnapshotAlgorithmSpot;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * Algorithm for the snapshot plug-in spot; a caller sets the input/output data, calls invoke, and
 * can then read how many snapshot instances were built.
 */
public class SPVEEExceptionSnapshotDownloadAlgComp_Impl extends SPVEEExceptionSnapshotDownloadAlgComp_Gen
		implements SPVEEExceptionSnapshotAlgorithmSpot {
	private final static Logger logger = LoggerFactory.getLogger(SPVEEExceptionSnapshotDownloadAlgComp_Impl.class);

	/**
	 * Names of elements in the snapshot business object document, also used as keys for query
	 * results and as bind-parameter names.
	 */
	private final static String SNAPSHOT_TYPE = "snapshotType";
	private final static String SERVICE_POINT = "servicePoint";
	private final static String START_DTTM = "startDateTime";
	private final static String END_DTTM = "endDateTime";
	/**
	 * Upper-case names are column names read back from the native SQL rows in
	 * processImdWithExceptions.
	 */
	private final static String VEE_RULE_CD = "VEE_RULE_CD";
	private final static String VEE_GRP_CD = "VEE_GRP_CD";
	private final static String EXCP_TYPE_CD = "EXCP_TYPE_CD";
	private final static String IMD_TYPE = "imdType";
	private final static String EXCP_SEVERITY_FLG = "EXCP_SEVERITY_FLG";
	private final static String EXCEPTION_SEVERITY = "exceptionSeverity";
	private final static String SERVICE_PROVIDER2 = "serviceProvider2";
	private final static String SERVICE_PROVIDER1 = "serviceProvider1";
	private final static String PARENT_SPID = "parentServicePointId";
	private final static String ADDRESS_ID = "addressId";
	private final static String USAGE_GROUP = "usageGroup";
	private final static String CONTACT_ID = "contactId";
	private final static String US_ID2 = "usageSubscriptionId2";
	private final static String US_ID1 = "usageSubscriptionId1";
	private final static String SP_CIS_EXTERNAL_SA_ID = "cisExternalSAId";
	private final static String SP_CIS_EXTERNAL_PERSON_ID = "cisExternalPersonId";
	private final static String SP_CIS_EXTERNAL_ACCOUNT_ID = "cisExternalAccountId";
	private final static String SP_CIS_EXTERNAL_PREMISE_ID = "cisExternalPremiseId";
	private final static String SP_CIS_EXTERNAL_DSI = "cisExternalDSI";
	private final static String DEVICE_ID = "deviceId";
	private final static String MEASURING_COMPONENT_ID = "measuringComponentId";
	private final static String SNAPSHOT_DTTM = "snapshotDateTime";
	private final static String SERVICEPOINT_ID = "servicePointId";

	/**
	 * A single space stands for "no exception" in the exception type, severity, VEE group and VEE
	 * rule of the per-IMD-type records, so these records still carry values for every key column.
	 */
	private final static String EMPTY_STRING = " ";
	private final static String EXCEPTION_TYPE = "exceptionType";
	private final static String VEE_GROUP = "veeGroup";
	private final static String VEE_RULE = "veeRule";
	/**
	 * Three count elements: exception rows for one combination, IMDs with no exception, and IMDs
	 * with at least one exception.
	 */
	private final static String NBR_OF_IMD_EXCP = "numberOfIMDExceptions";
	private final static String NBR_OF_IMD_NO_EXCP = "numberOfIMDNoException";
	/**
	 * Column alias given to the COUNT in all three native IMD queries.
	 */
	private final static String NUM_IMDS = "NUM_IMDS";
	private final static String NBR_OF_IMD_ATLEAST1_EXCP = "numberOfIMDAtLeast1Exception";

	/**
	 * User-defined field elements. This class never sets them itself; the UPDATE copies whatever
	 * the document holds after the post script has run, and an absent element is written as null.
	 */
	private final static String UDD1 = "udd1";
	private final static String UDD2 = "udd2";
	private final static String UDM1 = "udm1";
	private final static String UDM2 = "udm2";
	private final static String UDM3 = "udm3";
	private final static String UDM4 = "udm4";
	private final static String UDM5 = "udm5";
	private final static String UDM6 = "udm6";
	private final static String UDM7 = "udm7";
	private final static String UDM8 = "udm8";
	private final static String UDM9 = "udm9";
	private final static String UDM10 = "udm10";
	private final static String UDDGEN1 = "uddGen1";
	private final static String UDDGEN2 = "uddGen2";
	private final static String UDDGEN3 = "uddGen3";
	private final static String UDDGEN4 = "uddGen4";
	private final static String UDDGEN5 = "uddGen5";
	private final static String UDDGENLONG1 = "uddGenLong1";
	private final static String UDDGENLONG2 = "uddGenLong2";
	private final static String UDDGENLONG3 = "uddGenLong3";
	private final static String UDDGENLONG4 = "uddGenLong4";
	private final static String UDDGENLONG5 = "uddGenLong5";
	private final static String UDDFK1 = "uddFK1";
	private final static String UDDFK2 = "uddFK2";
	private final static String UDDFK3 = "uddFK3";
	private final static String UDDFK4 = "uddFK4";
	private final static String UDDFK5 = "uddFK5";

	/**
	 * Set by the caller through the setter before invoke; supplies the window, snapshot type and
	 * service point.
	 */
	private SPVEEExceptionSnapshotAlgorithmInputOutputData spVEEExceptionSnapshotAlgorithmInputOutputData;

	/**
	 * Incremented once for every snapshot instance built, whether it is added or queued for
	 * update. Nothing in this class resets it, so it accumulates over every invoke call on the
	 * same instance.
	 */
	private int recordsProcessed = 0;
	/**
	 * Instances whose key values already match a stored record; filled while a group is written,
	 * flushed by updateSPVeeExceptionSnapshotDownloadRecords and then cleared.
	 */
	private List<BusinessObjectInstance> updateSPVEEExcpList = new ArrayList<BusinessObjectInstance>();
	/**
	 * Distinct IMD type / exception type / severity / VEE group / VEE rule combinations with their
	 * summed exception counts for the current group.
	 */
	private List<VEEExceptionDetails> veeExceptionDetails = new ArrayList<VEEExceptionDetails>();

	/**
	 * Maintenance object code that the configured snapshot business object must belong to.
	 */
	private static final String VALID_MO = "D1-SPVEXSNDL";
	/**
	 * Business object code used to create every snapshot instance; filled by retrieveInputs.
	 */
	private String snapshotBo = null;
	/**
	 * Optional service script code; when it is null, executePostServiceScript does nothing.
	 */
	private String postScript = null;
	private List<QueryResultRow> installedMcList;
	/**
	 * Keyed by IMD type; each inner map always holds both the no-exception and the
	 * at-least-one-exception count, because whichever query creates an entry seeds the other key
	 * with 0.
	 */
	private Map<String, Map<String, Integer>> imdTypeExceptionsCountMap = new HashMap<>();
	private ServicePointD1 servicePoint;
	/**
	 * Captured when the object is built; used to run the JDBC update work on the session's
	 * connection.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	/**
	 * JDBC batch size read from the Hibernate settings at construction. The update helper runs its
	 * batch whenever the pending count equals this value; for zero or a negative value that never
	 * happens, so every pending row runs in one batch at the end.
	 */
	private int allowedBatchSize = ((SessionFactoryImplementor)ContextHolder.getContext().
			getHibernateFactory()).getSettings().getJdbcBatchSize();

	@Override
	public int getNumberofRecordsProcessed() {
		// Counts snapshot instances built, not database rows changed, since queued updates that
		// match no row are still counted.
		return recordsProcessed;
	}

	@Override
	public SPVEEExceptionSnapshotAlgorithmInputOutputData getSPVEEExceptionSnapshotAlgorithmInputOutputData() {
		return spVEEExceptionSnapshotAlgorithmInputOutputData;
	}

	@Override
	public void setSPVEEExceptionSnapshotAlgorithmInputOutputData(
			SPVEEExceptionSnapshotAlgorithmInputOutputData spVEEExceptionAlgorithmInputOutputData) {
		// Must be called before invoke, because every step reads the window, type and service
		// point from this object.
		spVEEExceptionSnapshotAlgorithmInputOutputData = spVEEExceptionAlgorithmInputOutputData;
	}

	@Override
	public void invoke() {
		// Must come before validateInputs, which checks the business object code this step reads.
		retrieveInputs();
		validateInputs();
		// Taken only after validation, since the following lines and every query dereference it.
		servicePoint = spVEEExceptionSnapshotAlgorithmInputOutputData.getServicePoint();
		logger.debug("Invoking SPVEEExceptionSnapshotDownloadAlgComp_Impl  Algorithm for Service Point: " + servicePoint.getId().getIdValue());
		//Service Point still to be created
		if(servicePoint.getCreationDateTime().isAfter(spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime())){
			// A service point created after the window end has nothing to snapshot, so nothing is
			// queried or written.
			return;
		}
		logger.debug("Retrieving Measuring components linked to a device: SPID:" +  servicePoint.getId().getIdValue()
				+";END DTTM:"+ spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime()
				+";START DTTM:"+ spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime());
		// Fills installedMcList, which the loop below walks by index to look one row ahead.
		retrieveInstalledMCLinkedToDevice();
		//To return in case no measuring components found linked to the service point between start and end date times
		if (installedMcList.isEmpty()) {
			// No installation overlaps the window, so no records are built.
			return;
		}
		
		// After the increment it is the index of the next row, used for the look-ahead below.
		int mcRowCount = 0;
		// Compared against the pre-incremented index; once they are equal the current row is the
		// last one, the look-ahead is skipped, and its group is always written.
		long querySize = installedMcList.size();
		for (QueryResultRow row : installedMcList) {
			Device_Id deviceId = (Device_Id) row.get(DEVICE_ID);
			MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) row.get(MEASURING_COMPONENT_ID);
			// Install and removal times bound each installation's IMD window; removal can be null
			// for a component that is still installed.
			DateTime installDttm = (DateTime) row.get("installDateTime");
			DateTime removalDttm = (DateTime) row.get("removalDateTime");

			//Process the IMDs which does not have Exceptions for a Measuring Component and install date / removal date times
			processImdWithoutExceptions(deviceId, measuringComponentId, installDttm, removalDttm);
			
			//Process the IMDs which has Exceptions for a Measuring Component and install date / removal date times
			processImdWithAtLeastOneException(deviceId, measuringComponentId, installDttm, removalDttm);
			
			//Processing of the IMDs with specific requested  conditions for a Measuring Component and install date /removal date times
			processImdWithExceptions(measuringComponentId, installDttm, removalDttm);
			// Rows come ordered by component and then install time, so several installations of
			// the same component on the same device are adjacent. If the next row has the same
			// component and device, the loop continues without writing and the three process
			// methods keep adding to the shared counts. Example: rows A(first install), A(second
			// install), B. After row 0 the next row is A, so it continues; after row 1 the next
			// row is B, so A's combined counts are written once. If the same component appears
			// under a different device, it is written as a separate group.
			if(++mcRowCount < querySize) {
				QueryResultRow nextRow = installedMcList.get(mcRowCount);
				Device_Id nextDeviceId = (Device_Id) nextRow.get(DEVICE_ID);
				MeasuringComponent_Id nextMeasuringComponentId = (MeasuringComponent_Id) nextRow.get(MEASURING_COMPONENT_ID);
				if (notNull(nextMeasuringComponentId) && notNull(nextDeviceId) && 
						nextMeasuringComponentId.getIdValue().equals(measuringComponentId.getIdValue()) &&
						nextDeviceId.getIdValue().equals(deviceId.getIdValue())){
					continue;
				}
			}
			//populate data for records without Exceptions
			populateSnapshotDownloadBOData(deviceId, measuringComponentId);
			
			//To populate data for records with unique Exceptions
			populateSnapshotDownloadBODataWithExceptions(deviceId, measuringComponentId);
			
			//To check for any records to update
			logger.debug("No.of records which will be updated: " + updateSPVEEExcpList.size());
			
	//		In case any records to update, update the records and then clear out the maps to be reused further
			updateSPVeeExceptionSnapshotDownloadRecords();
			// Clearing after each write is needed; otherwise one component's counts and
			// combinations would be added into the next component's records. The update list is
			// cleared only after the update work has run, because the helper holds the same list
			// object.
			imdTypeExceptionsCountMap.clear();
			veeExceptionDetails.clear();
			updateSPVEEExcpList.clear();
		}
		logger.debug("Total records processed: " + recordsProcessed);
	}

	/**
	 * Retrieve the inputs from the algorithm
	 */
	private void retrieveInputs() {
		// Both codes come from getters inherited from the generated base class.
		this.snapshotBo = getSnapshotDownloadBo();
		this.postScript = getPostScript();
	}

	/**
	 * Validate the inputs for the algorithm.
	 */
	private void validateInputs() {
		// mandatory checking
		if (isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime())) {
			// Each missing mandatory value adds an error naming the missing parameter; whether
			// addError stops processing is decided outside this class.
			addError(MessageRepository.spVEEExceptionHardParameterMissing(START_DTTM));
		}
		if (isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime())) {
			addError(MessageRepository.spVEEExceptionHardParameterMissing(END_DTTM));
		}
		if (isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getSnapshotType())) {
			addError(MessageRepository.spVEEExceptionHardParameterMissing(SNAPSHOT_TYPE));
		}
		if (isNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getServicePoint())) {
			addError(MessageRepository.spVEEExceptionHardParameterMissing(SERVICE_POINT));
		}
		// validate the BO
		BusinessObject spBO = new BusinessObject_Id(snapshotBo).getEntity();
		// The configured business object must exist, and its maintenance object code, after
		// trimming, must equal VALID_MO.
		if (isNull(spBO) || !VALID_MO.equals(spBO.getMaintenanceObject().getId().getIdValue().trim())) {
			addError(com.norritec.d1.domain.installation.MessageRepository.invalidSnapshotDownloadBo(snapshotBo));
		}
	}

	/**
	 * Retrieve measuring components linked to a device for the service point
	 */
	private void retrieveInstalledMCLinkedToDevice() {
		// Finds installations that overlap the window: install at or before the end, and removal
		// either absent or after the start. Example with start 10 and end 20: install 15 with no
		// removal is kept; install 5 with removal 10 is dropped, because removal must be strictly
		// after the start.
		StringBuilder query = new StringBuilder();
		query.append(" from MeasuringComponent mc, InstallEvent ie, DeviceConfiguration dc ");
		query.append(" where ie.servicePoint.id = :spId ");
		query.append(" and ie.deviceConfiguration.id = dc.id ");
		query.append(" and ie.installDateTime <= :endDttm ");
		// needs to check if removal date time is null or removal date time is
		// greater than the start date time
		query.append(" and (ie.removalDateTime is null or  ie.removalDateTime > :startDttm) ");
		// Joins measuring components through the device configuration of each install event, so
		// the device id comes from that configuration.
		query.append(" and dc.id = mc.deviceConfigurationId");
		Query<QueryResultRow> installedMC = createQuery(query.toString(), this.getClass().getName());
		installedMC.bindId("spId", servicePoint.getId());
		installedMC.bindDateTime("endDttm", spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime());
		installedMC.bindDateTime("startDttm", spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime());
		installedMC.addResult(DEVICE_ID, "dc.device.id");
		installedMC.addResult(MEASURING_COMPONENT_ID, "mc.id");
		installedMC.addResult("installDateTime", "ie.installDateTime");
		installedMC.addResult("removalDateTime", "ie.removalDateTime");
		// invoke's grouping relies on this ordering; without it, installations of one component
		// would not be adjacent.
		installedMC.orderBy(MEASURING_COMPONENT_ID);
		installedMC.orderBy("installDateTime");
		installedMcList = installedMC.list();
	}

	/**
	 * Process the IMDs without any Exceptions.
	 * 
	 * @param deviceId
	 * 
	 * @param measuringComponentId
	 * 
	 * @param installDttm
	 * 
	 * @param removalDttm
	 */
	private void processImdWithoutExceptions(Device_Id deviceId, MeasuringComponent_Id measuringComponentId,
			DateTime installDttm, DateTime removalDttm) {
		// compute the appropriate date time range for retrieval of the IMDs
		DateTime fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime();
		// The IMD window is the overlap of the request window and the installation: from is the
		// later of start and install time. Example: start 10:00 and install 10:30 give from 10:30;
		// end 12:00 gives to 12:00:01, and a removal at 11:00 narrows it to 11:00.
		if (notNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime())
				&& notNull(installDttm))
		{
			fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime().isAfter(installDttm)
					? spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime()
					: installDttm;
		}
		// Adding one second means IMDs ending up to one second after the window end are still
		// counted; the earlier of this and the removal time wins.
		DateTime toDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1);
		if (notNull(removalDttm)) {
			toDateTime = toDateTime.isBefore(removalDttm) ? toDateTime : removalDttm;
		}
		StringBuilder query = new StringBuilder();
		// Counts IMDs per business object code whose end time falls in (from, to] and that have no
		// VEE exception row at all.
		query.append("SELECT DISTINCT(imd.bus_obj_cd) AS BUS_OBJ_CD, COUNT(imd.init_msrmt_data_id) AS NUM_IMDS ");
		query.append("FROM d1_init_msrmt_data imd ");
		query.append("WHERE imd.measr_comp_id = :measuringComponentId ");
		query.append("AND imd.d1_to_dttm > :fromDttm ");
		query.append("AND imd.d1_to_dttm <= :toDttm ");
		query.append("AND NOT EXISTS ");
		query.append("(SELECT DISTINCT(vx.init_msrmt_data_id) ");
		query.append("FROM d1_vee_excp vx ");
		query.append("WHERE vx.init_msrmt_data_id = imd.init_msrmt_data_id) ");
		query.append("group by BUS_OBJ_CD");
		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(query.toString(), this.getClass().getName());
			statement.bindId(MEASURING_COMPONENT_ID, measuringComponentId);
			statement.bindDateTime("fromDttm", fromDateTime);
			statement.bindDateTime("toDttm", toDateTime);
			List<SQLResultRow> imdWoExcList = statement.list();
			// An empty result adds nothing to the map, so the component may end up with no
			// per-type record.
			if (imdWoExcList.size() > 0) {
				Iterator iter = imdWoExcList.iterator();
				while (iter.hasNext()) {
					SQLResultRow row = (SQLResultRow) iter.next();
					// Each business object code is mapped to its IMD type through a business
					// object option, so several codes can add into the same type's counts.
					BusinessObject imdBo = row.getEntity("BUS_OBJ_CD", BusinessObject.class);
					String imdType = BusinessObjectDispatcher
							.getOption(imdBo, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE).trim();
					// Rows whose type is the seeder IMD type are left out of every count.
					if (notNull(imdType) && !imdType.equals(ImdTypeLookup.constants.IMD_SEEDER.trimmedValue())) {
						// Adds to an existing entry. Example: two installations of one component
						// that give 5 and 3 no-exception IMDs of the same type leave 8 in the map.
						if (imdTypeExceptionsCountMap.containsKey(imdType)) {
							int noExcp = imdTypeExceptionsCountMap.get(imdType).get(NBR_OF_IMD_NO_EXCP);
							noExcp = noExcp + row.getInteger(NUM_IMDS).intValue();
							imdTypeExceptionsCountMap.get(imdType).put(NBR_OF_IMD_NO_EXCP, noExcp);
						} else {
							// The new entry seeds the at-least-one count with 0 so
							// populateSnapshotDownloadBOData can always unbox both values.
							Map<String, Integer> exceptionsCount = new HashMap<>();
							exceptionsCount.put(NBR_OF_IMD_NO_EXCP, row.getInteger(NUM_IMDS).intValue());
							exceptionsCount.put(NBR_OF_IMD_ATLEAST1_EXCP, 0);
							imdTypeExceptionsCountMap.put(imdType, exceptionsCount);
						}
					}
				}
			}
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	/**
	 * Process IMDs with at least one exception
	 * 
	 * @param deviceId
	 * 
	 * @param measuringComponentId
	 * 
	 * @param installDttm
	 * 
	 * @param removalDttm
	 */
	private void processImdWithAtLeastOneException(Device_Id deviceId, MeasuringComponent_Id measuringComponentId,
			DateTime installDttm, DateTime removalDttm) {
		// compute the appropriate date time range for retrieval of the IMDs
		DateTime fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime();
		// Computes the same from/to window as processImdWithoutExceptions, so both counts of a
		// type cover identical IMDs.
		if (notNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime())
				&& notNull(installDttm)) {
			fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime().isAfter(installDttm)
					? spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime()
					: installDttm;
		}
		DateTime toDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1);
		if (notNull(removalDttm)) {
			toDateTime = toDateTime.isBefore(removalDttm) ? toDateTime : removalDttm;
		}
		StringBuilder query = new StringBuilder();
		// EXISTS only filters, so an IMD with three exception rows is still counted once here,
		// unlike the join in processImdWithExceptions.
		query.append("SELECT DISTINCT(imd.bus_obj_cd) AS BUS_OBJ_CD, COUNT(imd.init_msrmt_data_id) AS NUM_IMDS ");
		query.append("FROM d1_init_msrmt_data imd ");
		query.append("WHERE imd.measr_comp_id = :measuringComponentId ");
		query.append("AND imd.d1_to_dttm > :fromDttm ");
		query.append("AND imd.d1_to_dttm <= :toDttm ");
		query.append("AND EXISTS ");
		query.append("(SELECT DISTINCT(vx.init_msrmt_data_id) ");
		query.append("FROM d1_vee_excp vx ");
		query.append("WHERE  vx.init_msrmt_data_id = imd.init_msrmt_data_id) ");
		query.append("group by BUS_OBJ_CD");
		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(query.toString(), this.getClass().getName());
			statement.bindId(MEASURING_COMPONENT_ID, measuringComponentId);
			statement.bindDateTime("fromDttm", fromDateTime);
			statement.bindDateTime("toDttm", toDateTime);
			List<SQLResultRow> imdWthOneExcpList = statement.list();
			if (imdWthOneExcpList.size() > 0) {
				Iterator iter = imdWthOneExcpList.iterator();
				while (iter.hasNext()) {
					SQLResultRow row = (SQLResultRow) iter.next();
					BusinessObject imdBo = row.getEntity("BUS_OBJ_CD", BusinessObject.class);
					String imdType = BusinessObjectDispatcher
							.getOption(imdBo, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE).trim();
					if (notNull(imdType) && !imdType.equals(ImdTypeLookup.constants.IMD_SEEDER.trimmedValue())) {
						// Adds to the at-least-one count of an entry the no-exception query may
						// already have made for the same type.
						if (imdTypeExceptionsCountMap.containsKey(imdType)) {
							int atLeast1Excp = imdTypeExceptionsCountMap.get(imdType).get(NBR_OF_IMD_ATLEAST1_EXCP);
							atLeast1Excp = atLeast1Excp + row.getInteger(NUM_IMDS).intValue();
							imdTypeExceptionsCountMap.get(imdType).put(NBR_OF_IMD_ATLEAST1_EXCP, atLeast1Excp);
						} else {
							// A type seen only with exceptions gets a zero no-exception count,
							// keeping both keys present.
							Map<String, Integer> exceptionsCount = new HashMap<>();
							exceptionsCount.put(NBR_OF_IMD_NO_EXCP, 0);
							exceptionsCount.put(NBR_OF_IMD_ATLEAST1_EXCP, row.getInteger(NUM_IMDS).intValue());
							imdTypeExceptionsCountMap.put(imdType, exceptionsCount);
						}
					}
				}
			}
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	/**
	 * Process the IMDs added in the date range with Exceptions.
	 * 
	 * @param measuringComponentId
	 * 
	 * @param installDttm
	 * 
	 * @param removalDttm
	 */
	private void processImdWithExceptions(MeasuringComponent_Id measuringComponentId, DateTime installDttm,
			DateTime removalDttm) {
		// compute the appropriate date time range for retrieval of the IMDs
		DateTime fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime();
		// Same window as the two count methods; this method needs no device id because it only
		// fills the combination list.
		if (notNull(spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime())
				&& notNull(installDttm)) {
			fromDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime().isAfter(installDttm)
					? spVEEExceptionSnapshotAlgorithmInputOutputData.getStartDateTime()
					: installDttm;
		}
		DateTime toDateTime = spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1);
		if (notNull(removalDttm)) {
			toDateTime = toDateTime.isBefore(removalDttm) ? toDateTime : removalDttm;
		}
		StringBuilder query = new StringBuilder();

		// Joins IMDs to their exception rows, so COUNT(*) counts exception rows, not distinct
		// IMDs. Example: one IMD with two exceptions of the same type, severity, group and rule
		// adds 2 to that combination.
		query.append(
				"SELECT imd.bus_obj_cd,  vee.excp_type_cd, vee.excp_severity_flg,  vee.vee_grp_cd,  vee.vee_rule_cd,  COUNT(*) ");
		query.append(" AS NUM_IMDS ");
		// Only IMDs with at least one exception appear, because of the inner join.
		query.append("FROM d1_init_msrmt_data imd, d1_vee_excp vee ");
		query.append("WHERE imd.measr_comp_id = :measuringComponentId ");
		query.append("AND imd.init_msrmt_data_id = vee.init_msrmt_data_id ");

		// restrict to the IMDs in the computed date time range
		query.append("AND imd.d1_to_dttm > :fromDttm ");
		query.append("AND imd.d1_to_dttm <= :toDttm ");
		// One row per business object code and combination; rows from different codes of the same
		// IMD type are merged in the loop below.
		query.append(
				"GROUP BY imd.bus_obj_cd,  vee.excp_type_cd,  vee.excp_severity_flg,  vee.vee_grp_cd,  vee.vee_rule_cd ");
		query.append(
				"ORDER BY imd.bus_obj_cd,  vee.excp_type_cd,  vee.excp_severity_flg,  vee.vee_grp_cd,  vee.vee_rule_cd");

		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(query.toString(), this.getClass().getName());
			statement.bindId(MEASURING_COMPONENT_ID, measuringComponentId);
			statement.bindDateTime("fromDttm", fromDateTime);
			statement.bindDateTime("toDttm", toDateTime);
			List<SQLResultRow> imdWthExcpsList = statement.list();
			if (imdWthExcpsList.size() > 0) {
				Iterator iter = imdWthExcpsList.iterator();
				while (iter.hasNext()) {
					SQLResultRow row = (SQLResultRow) iter.next();
					// The native query selects bus_obj_cd without an alias; the row is read with
					// the upper-case name.
					BusinessObject imdBo = row.getEntity("BUS_OBJ_CD", BusinessObject.class);
					String imdType = BusinessObjectDispatcher
							.getOption(imdBo, BusinessObjectOptionLookup.constants.INITIAL_MEASUREMENT_DATA_TYPE).trim();
					// The seeder type is skipped here too, keeping the combination records
					// consistent with the per-type counts.
					if (notNull(imdType) && !imdType.equals(ImdTypeLookup.constants.IMD_SEEDER.trimmedValue())) {
						VEEExceptionDetails veeExcDtls = new VEEExceptionDetails();
						veeExcDtls.setImdType(imdType);
						veeExcDtls.setSeverity(row.getString(EXCP_SEVERITY_FLG));
						veeExcDtls.setExceptionType(row.getString(EXCP_TYPE_CD));
						veeExcDtls.setVeeGroup(row.getString(VEE_GRP_CD));
						veeExcDtls.setVeeRule(row.getString(VEE_RULE_CD));
						// contains and indexOf match on the five key strings only, ignoring the
						// count, so an earlier entry for the same combination is found whatever
						// its total.
						if (veeExceptionDetails.contains(veeExcDtls)) {
							int index = veeExceptionDetails.indexOf(veeExcDtls);
							VEEExceptionDetails existingVeeExcDtls = veeExceptionDetails.get(index);
							if (notNull(existingVeeExcDtls)) {
								// The new object takes the summed count and replaces the old one
								// at the same index. Example: an existing 4 plus a row of 2 stores
								// 6.
								int newValue = existingVeeExcDtls.getImdCount() + row.getInteger(NUM_IMDS).intValue();
								veeExcDtls.setImdCount(newValue);
								// replaces the existing element in the list
								veeExceptionDetails.set(index, veeExcDtls);
							}
						} else {
							veeExcDtls.setImdCount(row.getInteger(NUM_IMDS).intValue());
							veeExceptionDetails.add(veeExcDtls);
						}
					}
				}
			}
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	/**
	 * Populate the snapshot download BO data for each IMD type counted without
	 * exception details, i.e. the number of IMDs with no exception and with at
	 * least one exception with respect to a device, measuring component and
	 * snapshot date time. Existing records are queued for update, new ones are
	 * batch added.
	 * 
	 * @param deviceId
	 *            - measuring component's device
	 * @param measuringComponentId
	 *            - measuring component to be processed
	 */
	private void populateSnapshotDownloadBOData(Device_Id deviceId, MeasuringComponent_Id measuringComponentId) {
		// Writes one record per IMD type with the two IMD counts; an empty map writes nothing.
		for (Map.Entry<String, Map<String, Integer>> exceptionCountEntries : imdTypeExceptionsCountMap.entrySet()) {
			// A fresh instance of the configured snapshot business object is created for each
			// record.
			BusinessObjectInstance spVEEExcSnapshotBoInstance = BusinessObjectInstance.create(snapshotBo);
			populateSPInformation(deviceId, measuringComponentId, spVEEExcSnapshotBoInstance);
			// These records use a space for every exception field, as the comments at EMPTY_STRING
			// explain.
			spVEEExcSnapshotBoInstance.set(EXCEPTION_TYPE, EMPTY_STRING); // no
																			// exception
																			// hence
																			// assigning
																			// one
																			// space
			spVEEExcSnapshotBoInstance.set(EXCEPTION_SEVERITY,
					LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, EMPTY_STRING));
			spVEEExcSnapshotBoInstance.set(VEE_GROUP, EMPTY_STRING);
			spVEEExcSnapshotBoInstance.set(VEE_RULE, EMPTY_STRING);
			// The map key is used as the lookup value of the IMD type.
			spVEEExcSnapshotBoInstance.set(IMD_TYPE,
					LookupHelper.getLookupInstance(ImdTypeLookup.class, exceptionCountEntries.getKey()));
			spVEEExcSnapshotBoInstance.set(NBR_OF_IMD_NO_EXCP,
					new BigDecimal(exceptionCountEntries.getValue().get(NBR_OF_IMD_NO_EXCP)));
			spVEEExcSnapshotBoInstance.set(NBR_OF_IMD_ATLEAST1_EXCP,
					new BigDecimal(exceptionCountEntries.getValue().get(NBR_OF_IMD_ATLEAST1_EXCP)));
			// The exception-row count is always zero here, because these records carry only IMD
			// counts.
			spVEEExcSnapshotBoInstance.set(NBR_OF_IMD_EXCP, BigDecimal.ZERO);
			// The post script runs before the existence check, so any key values it changes are
			// the ones looked up and later matched by the UPDATE.
			executePostServiceScript(spVEEExcSnapshotBoInstance);
			// A non-empty id means a record with the same nine key values exists, so the instance
			// is queued for the JDBC update instead of being added again.
			String spVeeExceptionId = isSPDownloadInfoAlreadyAvailable(spVEEExcSnapshotBoInstance);
			if (!isEmptyOrNull(spVeeExceptionId)) {
				updateSPVEEExcpList.add(spVEEExcSnapshotBoInstance);
			}
			else{
				// New records go through the framework's batch add with the business object code
				// of the instance.
				BusinessObjectDispatcher.batchAdd(spVEEExcSnapshotBoInstance.getDocument(), spVEEExcSnapshotBoInstance.getBusinessObject().getId().getTrimmedValue());
		}
			// Counted on both paths.
			recordsProcessed++;
	}
	}

	/**
	 * Populate the snapshot download table data based on IMD and VEE exception
	 * combo. This method will add or queue for update the snapshot download
	 * records with the specific exception combination of i.e. exception type,
	 * imdType, severity, vee group, vee rule and exception count with respect
	 * to a device, measuring component and snapshot date time.
	 * @param deviceId
	 *            - measuring component's device
	 * @param measuringComponentId
	 *            - measuring component to be processed
	 */
	private void populateSnapshotDownloadBODataWithExceptions(Device_Id deviceId,
			MeasuringComponent_Id measuringComponentId) {

		// Nothing is written when no exceptions were found.
		if (!veeExceptionDetails.isEmpty()) {
			// Writes one record per exception combination; a component can therefore produce one
			// blank-exception record per IMD type plus one record per combination.
			Iterator<VEEExceptionDetails> itr = veeExceptionDetails.iterator();
			while (itr.hasNext()) {
				VEEExceptionDetails veeExcDtls = itr.next();
				BusinessObjectInstance spVEEExcSnapshotBoInstance = BusinessObjectInstance.create(snapshotBo);
				populateSPInformation(deviceId, measuringComponentId, spVEEExcSnapshotBoInstance);

				// Exception type, group and rule are the raw column strings; IMD type and severity
				// go through their lookups.
				spVEEExcSnapshotBoInstance.set(EXCEPTION_TYPE, veeExcDtls.getExceptionType());
				spVEEExcSnapshotBoInstance.set(IMD_TYPE,
						LookupHelper.getLookupInstance(ImdTypeLookup.class, veeExcDtls.getImdType()));
				spVEEExcSnapshotBoInstance.set(EXCEPTION_SEVERITY,
						LookupHelper.getLookupInstance(ExceptionSeverityLookup.class, veeExcDtls.getSeverity()));
				spVEEExcSnapshotBoInstance.set(VEE_GROUP, veeExcDtls.getVeeGroup());
				spVEEExcSnapshotBoInstance.set(VEE_RULE, veeExcDtls.getVeeRule());
				// Holds the number of exception rows for the combination, as summed in
				// processImdWithExceptions.
				spVEEExcSnapshotBoInstance.set(NBR_OF_IMD_EXCP, BigDecimal.valueOf(veeExcDtls.getImdCount()));
				// The IMD counts stay zero on combination records; they are carried only by the
				// per-type records.
				spVEEExcSnapshotBoInstance.set(NBR_OF_IMD_NO_EXCP, BigDecimal.ZERO);
				spVEEExcSnapshotBoInstance.set(NBR_OF_IMD_ATLEAST1_EXCP, BigDecimal.ZERO);
				// Runs the script and then checks for an existing record, in the same order as
				// populateSnapshotDownloadBOData.
				executePostServiceScript(spVEEExcSnapshotBoInstance);
				String spVeeExceptionId = isSPDownloadInfoAlreadyAvailable(spVEEExcSnapshotBoInstance);
				if (!isEmptyOrNull(spVeeExceptionId)) {
					updateSPVEEExcpList.add(spVEEExcSnapshotBoInstance);
				} else{
					// New combination records are batch-added the same way as the per-type
					// records.
					BusinessObjectDispatcher.batchAdd(spVEEExcSnapshotBoInstance.getDocument(), spVEEExcSnapshotBoInstance.getBusinessObject().getId().getTrimmedValue());
					}
				// Each combination adds one to the processed count.
				recordsProcessed++;
			}
		}

	}


	/**
	 * This method will populate service point information retrieved from the routine and device, measuring component, 
	 * snapshot date time,snapshot type, servicepoint id
	 * @param deviceId
	 *            -Device ID
	 * @param measuringComponentId
	 *            - MeasuringComponent ID
	 * @param spVEEExcSnapshotBoInstance
	 *            - BusinessObject instance for snapshot download MO
	 */
	private void populateSPInformation(Device_Id deviceId, MeasuringComponent_Id measuringComponentId,
			BusinessObjectInstance spVEEExcSnapshotBoInstance) {
		// The routine runs once for every record built, using the process date time, not the
		// window end.
		RetrieveBISPInformation retSpInformation = RetrieveBISPInformation.Factory.newInstance();
		RetrieveBISPInformationOutput retSpInfoOutput = retSpInformation.retrieveSPInformation(servicePoint,
						getProcessDateTime());
		
		// Optional values are set only when present; an element left unset is read as null by the
		// UPDATE, which clears that column.
		if (notNull(retSpInfoOutput.getUsageSubscriptionId1())) {
			spVEEExcSnapshotBoInstance.set(US_ID1, retSpInfoOutput.getUsageSubscriptionId1().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getUsageSubscriptionId2())) {
			spVEEExcSnapshotBoInstance.set(US_ID2, retSpInfoOutput.getUsageSubscriptionId2().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getContactId())) {
			spVEEExcSnapshotBoInstance.set(CONTACT_ID, retSpInfoOutput.getContactId().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getServiceProvider1())) {
			spVEEExcSnapshotBoInstance.set(SERVICE_PROVIDER1,
					retSpInfoOutput.getServiceProvider1().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getServiceProvider2())) {
			spVEEExcSnapshotBoInstance.set(SERVICE_PROVIDER2,
					retSpInfoOutput.getServiceProvider2().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getParentSPId())) {
			spVEEExcSnapshotBoInstance.set(PARENT_SPID, retSpInfoOutput.getParentSPId().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getUsageGroup())) {
			spVEEExcSnapshotBoInstance.set(USAGE_GROUP, retSpInfoOutput.getUsageGroup().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getAddressId())) {
			spVEEExcSnapshotBoInstance.set(ADDRESS_ID, retSpInfoOutput.getAddressId().getId().getTrimmedValue());
		}
		if (notNull(retSpInfoOutput.getCisExternalSAId())) {
			spVEEExcSnapshotBoInstance.set(SP_CIS_EXTERNAL_SA_ID, retSpInfoOutput.getCisExternalSAId());
		}
		if (notNull(retSpInfoOutput.getCisExternalPersonId())) {
			spVEEExcSnapshotBoInstance.set(SP_CIS_EXTERNAL_PERSON_ID, retSpInfoOutput.getCisExternalPersonId());
		}
		if (notNull(retSpInfoOutput.getCisExternalAcountId())) {
			spVEEExcSnapshotBoInstance.set(SP_CIS_EXTERNAL_ACCOUNT_ID, retSpInfoOutput.getCisExternalAcountId());
		}
		if (notNull(retSpInfoOutput.getCisExternalPremiseId())) {
			spVEEExcSnapshotBoInstance.set(SP_CIS_EXTERNAL_PREMISE_ID, retSpInfoOutput.getCisExternalPremiseId());
		}
		if (notNull(retSpInfoOutput.getCisExternalDSI())) {
			spVEEExcSnapshotBoInstance.set(SP_CIS_EXTERNAL_DSI, retSpInfoOutput.getCisExternalDSI());
		}

		// The device id is stored on the document and updated by the UPDATE; it is not one of the
		// key columns.
		spVEEExcSnapshotBoInstance.set(DEVICE_ID, deviceId.getIdValue());
		spVEEExcSnapshotBoInstance.set(MEASURING_COMPONENT_ID, measuringComponentId.getIdValue());
		// The snapshot date time is the window end; isSPDownloadInfoAlreadyAvailable and the
		// UPDATE match on the same value.
		spVEEExcSnapshotBoInstance.set(SNAPSHOT_DTTM, spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime());
		spVEEExcSnapshotBoInstance.set(SNAPSHOT_TYPE,
				spVEEExceptionSnapshotAlgorithmInputOutputData.getSnapshotType());
		// Service point, measuring component and snapshot type are key columns, so they must stay
		// consistent with the existence check.
		spVEEExcSnapshotBoInstance.set(SERVICEPOINT_ID, servicePoint.getId().getIdValue());
	}
	/**
	 * This method will execute the post service script
	 * @param spVEEExcSnapshotBoInstance
	 *            - Snapshot BusinessObjectInstance
	 */
	private void executePostServiceScript(BusinessObjectInstance spVEEExcSnapshotBoInstance) {
		// Without a configured script the document is left as built.
		if (notNull(postScript)) {
			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create(getPostScript());
			// The script receives the snapshot document's content as its own data area.
			scriptInstance.getElement().setContent(spVEEExcSnapshotBoInstance.getElement().content());
			ServiceScriptDispatcher.invoke(scriptInstance);
			// The instance's content is then replaced by the script's result, so later steps read
			// whatever the script left.
			spVEEExcSnapshotBoInstance.getElement().clearContent();
			spVEEExcSnapshotBoInstance.getElement().setContent(scriptInstance.getElement().content());
		}
	}

	/**
	 * This method will check if the snapshot download information already
	 * exists. Method will check for the value set in the BO against the unique
	 * keys of the snapshot download record, if so returns the ID else returns
	 * an empty string
	 * @param spVEEExcSnapshotBoInstance
	 *            - Snapshot BusinessObjectInstance
	 * @return
	 */
	private String isSPDownloadInfoAlreadyAvailable(BusinessObjectInstance spVEEExcSnapshotBoInstance) {
		// Reads the key values back from the document, after any script changes, together with the
		// service point, window end and snapshot type from the input data.
		Element spVeeExcp = spVEEExcSnapshotBoInstance.getElement();
		ServicePointD1_Id spId = servicePoint.getId();
		DateTime snapshotDttm = spVEEExceptionSnapshotAlgorithmInputOutputData.getEndDateTime();
		SnapshotTypeLookup snapShotLkup = spVEEExceptionSnapshotAlgorithmInputOutputData.getSnapshotType();
		MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(
				spVeeExcp.elementText(MEASURING_COMPONENT_ID));
		String exceptionTypeCode = spVeeExcp.elementText(EXCEPTION_TYPE);
		InitialMeasurementDataTypeLookup imdType = LookupHelper.getLookupInstance(
				InitialMeasurementDataTypeLookup.class, spVeeExcp.elementText(IMD_TYPE));
		ExceptionSeverityLookup excpType = LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,
				spVeeExcp.elementText(EXCEPTION_SEVERITY));
		// The VEE rule id is built from the group id and rule code, matching the composite id used
		// in the query.
		VeeGroup_Id veeGrpId = new VeeGroup_Id(spVeeExcp.elementText(VEE_GROUP));
		VeeRule_Id veeRuleId = new VeeRule_Id(veeGrpId, spVeeExcp.elementText(VEE_RULE));
		StringBuilder sbQuery = new StringBuilder();
		// The nine conditions are the same keys as the WHERE clause of the UPDATE; change both
		// together, or queued updates will not find their rows.
		sbQuery.append(" from ServicePointVEEExceptionSnapshotDownload spVeeExcpDownld ");
		sbQuery.append(" where spVeeExcpDownld.servicePoint = :servicePointId ");
		sbQuery.append(" and spVeeExcpDownld.snapshotDateTime = :snapshotDateTime ");
		sbQuery.append(" and spVeeExcpDownld.snapshotType = :snapshotType ");
		sbQuery.append(" and spVeeExcpDownld.measuringComponentId = :measuringCompId ");
		sbQuery.append(" and spVeeExcpDownld.exceptionTypeCode = :excpTypCd ");
		sbQuery.append(" and spVeeExcpDownld.initialMeasurementDataType = :imdType ");
		sbQuery.append(" and spVeeExcpDownld.exceptionSeverity = :excpSevFlg ");
		sbQuery.append(" and spVeeExcpDownld.veeRuleId.veeGroupId = :veeGrpId ");
		sbQuery.append(" and spVeeExcpDownld.veeRuleId = :veeRuleId ");
		Query<ServicePointVEEExceptionSnapshotDownload_Id> spVeeExcpDownload = createQuery(sbQuery.toString(),
				this.getClass().getSimpleName());
		spVeeExcpDownload.bindId(SERVICEPOINT_ID, spId);
		spVeeExcpDownload.bindDateTime(SNAPSHOT_DTTM, snapshotDttm);
		spVeeExcpDownload.bindLookup(SNAPSHOT_TYPE, snapShotLkup);
		spVeeExcpDownload.bindId("measuringCompId", measuringComponentId);
		spVeeExcpDownload.bindStringProperty("excpTypCd",
				ServicePointVEEExceptionSnapshotDownload.properties.exceptionTypeCode, exceptionTypeCode);
		spVeeExcpDownload.bindLookup(IMD_TYPE, imdType);
		spVeeExcpDownload.bindLookup("excpSevFlg", excpType);
		spVeeExcpDownload.bindId("veeGrpId", veeGrpId);
		spVeeExcpDownload.bindId("veeRuleId", veeRuleId);
		spVeeExcpDownload.addResult("spSnapshotVeeExceptionId", "spVeeExcpDownld.id");
		// Takes the first matching id; when no row matches, it is null.
		ServicePointVEEExceptionSnapshotDownload_Id snapshotVeeExceptionId = spVeeExcpDownload.firstRow();

		if (notNull(snapshotVeeExceptionId)) {
			return snapshotVeeExceptionId.getIdValue();
		}
		// An empty string tells the callers to add a new record.
		return "";
	}
	/**
	 * This method will update the snapshot download records collected in updateSPVEEExcpList
	 * 	in the snapshot download table of ServicePointVEEExceptionSnapshotDownload 
	 * using native SQL
	 */
	private void updateSPVeeExceptionSnapshotDownloadRecords() {
		// Nothing is sent when no instance matched an existing record.
		if (notNull(updateSPVEEExcpList) && !updateSPVEEExcpList.isEmpty()) {
				// Runs the helper on the session's own JDBC connection; the shared list must not
				// be cleared until this call returns.
				session.doWork(new ServicePointVEEExceptionSnapshotDownloadDBHelper(updateSPVEEExcpList));
		}
	}

	/**
	 * Runs one JDBC batch of UPDATE statements for the queued snapshot instances.
	 */
	private class ServicePointVEEExceptionSnapshotDownloadDBHelper extends ConnectionWork {

		/**
		 * Refers to the same list object as the outer field, not a copy.
		 */
		List<BusinessObjectInstance> updateSPVEEExcpList;

		public ServicePointVEEExceptionSnapshotDownloadDBHelper(
				List<BusinessObjectInstance> updateSPVEEExcpList) {
			this.updateSPVEEExcpList = updateSPVEEExcpList;
		}

		@Override
		public void execute(Connection connection) throws SQLException {
			// Number of rows added to the batch since it last ran.
			int updateBatchSize = 0;
			java.sql.PreparedStatement updateStatement = null;
			StringBuilder query = new StringBuilder();
				// Parameters 1 to 44 fill the SET columns and 45 to 53 the nine key columns of the
				// WHERE clause.
				query.append("UPDATE D1_SP_VEE_EXCP_SNAP_DL SET  ");
				query.append(" NBR_IMDS_WITH_EXCP=?, NBR_IMDS_WITH_NO_EXCP=?, NBR_OF_IMDS_MIN_ONE_EXCP=?, ");
				query.append(" D1_DEVICE_ID=?, SPR1_CD=?, SPR2_CD=?, PARENT_SP_ID=?, ADDRESS_ID=?, USG_GRP_CD=?, ");
				query.append(" CONTACT_ID=?, US1_ID=?, US2_ID=?, CIS_EXT_SA_ID=?, ");
				query.append(" CIS_EXT_PERSON_ID=?, CIS_EXT_ACCT_ID=?, CIS_EXT_PREM_ID=?, CIS_EXT_DSI=?, ");
				query.append("UDD1_CD= ?,");
				query.append("UDD2_CD= ?,");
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
				// VERSION is increased on every updated row.
				query.append(" VERSION = VERSION+1 ");
				// Key columns match those checked in isSPDownloadInfoAlreadyAvailable, so every
				// queued instance targets its existing row.
				query.append(" WHERE D1_SP_ID=? AND SNAPSHOT_DTTM=? AND MEASR_COMP_ID=? AND EXCP_TYPE_CD=? ");
				query.append(" AND D1_IMD_TYPE_FLG=? AND EXCP_SEVERITY_FLG=? ");
				query.append(" AND VEE_GRP_CD=? AND VEE_RULE_CD=? AND SNAPSHOT_TYPE_FLG=? ");
				
				try {
					// One prepared statement is reused for every row of the list.
					updateStatement = connection.prepareStatement(query.toString());

					for (BusinessObjectInstance boInstance : updateSPVEEExcpList) {
						Element spVeeExcp = boInstance.getElement();
						// Counts are bound as their text from the document, like every other value
						// except the snapshot time.
						updateStatement.setString(1, spVeeExcp.elementText(NBR_OF_IMD_EXCP));
						updateStatement.setString(2, spVeeExcp.elementText(NBR_OF_IMD_NO_EXCP));
						updateStatement.setString(3, spVeeExcp.elementText(NBR_OF_IMD_ATLEAST1_EXCP));
						updateStatement.setString(4, spVeeExcp.elementText(DEVICE_ID));
						updateStatement.setString(5, spVeeExcp.elementText(SERVICE_PROVIDER1));
						updateStatement.setString(6, spVeeExcp.elementText(SERVICE_PROVIDER2));
						updateStatement.setString(7, spVeeExcp.elementText(PARENT_SPID));
						updateStatement.setString(8, spVeeExcp.elementText(ADDRESS_ID));
						updateStatement.setString(9, spVeeExcp.elementText(USAGE_GROUP));
						updateStatement.setString(10, spVeeExcp.elementText(CONTACT_ID));
						updateStatement.setString(11, spVeeExcp.elementText(US_ID1));
						updateStatement.setString(12, spVeeExcp.elementText(US_ID2));
						updateStatement.setString(13, spVeeExcp.elementText(SP_CIS_EXTERNAL_SA_ID));
						updateStatement.setString(14, spVeeExcp.elementText(SP_CIS_EXTERNAL_PERSON_ID));
						updateStatement.setString(15, spVeeExcp.elementText(SP_CIS_EXTERNAL_ACCOUNT_ID));
						updateStatement.setString(16, spVeeExcp.elementText(SP_CIS_EXTERNAL_PREMISE_ID));
						updateStatement.setString(17, spVeeExcp.elementText(SP_CIS_EXTERNAL_DSI));
						// User-defined fields are read from the document as they stand.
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
						// First of the WHERE parameters: the service point id stored by
						// populateSPInformation.
						updateStatement.setString(45, spVeeExcp.elementText(SERVICEPOINT_ID));
						// The snapshot time is parsed from the document's ISO text and bound as a
						// date time, not a string.
						DateTime.bindToSQL(updateStatement, 46,
								DateTime.fromIso(spVeeExcp.elementText(SNAPSHOT_DTTM)));
						updateStatement.setString(47, spVeeExcp.elementText(MEASURING_COMPONENT_ID));
						updateStatement.setString(48, spVeeExcp.elementText(EXCEPTION_TYPE));
						updateStatement.setString(49, spVeeExcp.elementText(IMD_TYPE));
						updateStatement.setString(50, spVeeExcp.elementText(EXCEPTION_SEVERITY));
						updateStatement.setString(51, spVeeExcp.elementText(VEE_GROUP));
						updateStatement.setString(52, spVeeExcp.elementText(VEE_RULE));
						updateStatement.setString(53, spVeeExcp.elementText(SNAPSHOT_TYPE));
						updateStatement.addBatch();
						// executing the batch based on condition
						if (++updateBatchSize == allowedBatchSize) {
							// Example with a batch size of 50 and 120 queued rows: batches run
							// after rows 50 and 100, and the remaining 20 run after the loop.
							updateStatement.executeBatch();
							updateStatement.clearBatch();
							updateBatchSize = 0;
						}
					}
					// executing the remaining statements
					if (updateBatchSize != 0) {
						// Only runs when rows are pending; an exact multiple of the batch size
						// leaves nothing here.
						updateStatement.executeBatch();
						updateStatement.clearBatch();
						updateStatement.close();
					}
				} finally {
					// The finally block closes the statement even when a batch throws.
					if (updateStatement != null) {
						updateStatement.close();
						updateStatement = null;
					}
				}
		}
	}
	
	/**
	 * Key for one exception combination plus its running count. All five key fields must be
	 * non-null before an object is compared or hashed, because equals and hashCode dereference
	 * them.
	 */
	private static class VEEExceptionDetails {
		private String imdType;
		private String ExceptionType;
		private String severity;
		private String veeGroup;
		private String veeRule;
		/**
		 * Summed exception-row count; not part of equality.
		 */
		private int imdCount;
		
		
		public String getExceptionType() {
			return ExceptionType;
		}
		public void setExceptionType(String exceptionType) {
			ExceptionType = exceptionType;
		}
		
		public int getImdCount() {
			return imdCount;
		}
		public void setImdCount(int imdCount) {
			this.imdCount = imdCount;
		}
		public String getImdType() {
			return imdType;
		}
		public void setImdType(String imdType) {
			this.imdType = imdType;
		}
		public String getSeverity() {
			return severity;
		}
		public void setSeverity(String severity) {
			this.severity = severity;
		}
		public String getVeeGroup() {
			return veeGroup;
		}
		public void setVeeGroup(String veeGroup) {
			this.veeGroup = veeGroup;
		}
		public String getVeeRule() {
			return veeRule;
		}
		public void setVeeRule(String veeRule) {
			this.veeRule = veeRule;
		}
		
		/**
		 * Two objects are equal when all five key strings match exactly, whatever their counts.
		 */
		@Override
		public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (!(o instanceof VEEExceptionDetails)) {
				return false;
			}
			VEEExceptionDetails veeExcDtls = (VEEExceptionDetails)o;
			if(!this.imdType.equals(veeExcDtls.imdType)) {
				return false;
			}
			if(!this.severity.equals(veeExcDtls.severity)) {
				return false;
			}
			if(!this.ExceptionType.equals(veeExcDtls.ExceptionType)) {
				return false;
			}
			if(!this.veeGroup.equals(veeExcDtls.veeGroup)) {
				return false;
			}
			if(!this.veeRule.equals(veeExcDtls.veeRule)) {
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode() {
			// The product of the five hashes is the same for equal key fields, which keeps it
			// consistent with equals.
			return this.imdType.hashCode() * this.ExceptionType.hashCode() * this.severity.hashCode() * this.veeGroup.hashCode() * this.veeRule.hashCode();
		}
		
		
	}
}
