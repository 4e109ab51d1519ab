/*
 * Runs, for each service point, the snapshot algorithms plugged into that service point's business
 * object for one of three snapshot fact names, then records the run in the D1_SNAPSHOT_DL_CTRL
 * table. initializeThreadWork reads and validates the name and type parameters. It computes the
 * snapshot start and end date-times into a shared field and starts iterating service point ids.
 * Each id becomes one work unit, and executeWorkUnit chooses the algorithm branch by fact name.
 * The populate methods read the shared dates. finalizeJobWork uses the snapshot end date-time as
 * part of the key of the control row it inserts or updates.
 */
package com.norritec.d1.domain.installation.servicePoint.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.SnapshotStatusLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot.ConsumptionSnapshotAlgorithmExecutor;
import com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot.ConsumptionSnapshotAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateOutputData;
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.data.SPVEEExceptionSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.DetermineSnapshotDate;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmExecutor;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot.SPVEEExceptionSnapshotAlgorithmExecuter;
import com.norritec.d1.domain.installation.servicePoint.veeExceptionSnapshot.SPVEEExceptionSnapshotAlgorithmSpot;

import java.math.BigInteger;

public class SnapshotDownloadBatchProcess
		extends SnapshotDownloadBatchProcess_Gen {

	/**
	 * Names the worker class that carries out the per-service-point work for this job.
	 */
	@Override
	public Class<SnapshotDownloadBatchProcessWorker> getThreadWorkerClass() {

		return SnapshotDownloadBatchProcessWorker.class;
	}

	/**
	 * Holds the parsed parameters and the snapshot dates as instance fields, set in
	 * initializeThreadWork and read by every later method of the worker.
	 */
	public static class SnapshotDownloadBatchProcessWorker
			extends SnapshotDownloadBatchProcessWorker_Gen {

		/**
		 * Mandatory parameter, the snapshot type.
		 */
		private SnapshotTypeLookup snapshotTypeLookup;
		/**
		 * Mandatory parameter, the snapshot fact name.
		 */
		private String snapshotName;
		/**
		 * Consumption snapshot fact name.
		 */
		private static final String CF_CONSUMPTION = "CF_CONSUMPTION";
		/**
		 * CF_SP_UT_AGE snapshot fact name
		 */
		private static final String CF_SP_UT_AGE = "CF_SP_UT_AGE";
		/**
		 * CF_VEE_EXCP snapshot fact name
		 */
		private static final String CF_VEE_EXCP = "CF_VEE_EXCP";

		/**
		 * Snapshot start/end dttm
		 */
		private DetermineSnapshotDateOutputData determineSnapshotDateOutputData;

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {

			// Converts the snapshotType parameter string into a SnapshotTypeLookup; its validity
			// is checked below.
			this.snapshotTypeLookup = LookupHelper.getLookupInstance(
					SnapshotTypeLookup.class, getParameters().getSnapshotType());

			// getSnapshotName reports a required-parameter error when the parameter is absent and
			// still returns null, hence the notNull guard that follows.
			this.snapshotName = getParameters().getSnapshotName();

			// A name outside the three fact names adds an error, for example "CF_OTHER", while a
			// null name is left to the required-parameter report.
			if (notNull(snapshotName) && !isValidSnapShotName(snapshotName)) {
				addError(MessageRepository.invalidSnapshotName(snapshotName));
			}
			if (notNull(snapshotTypeLookup)) {
				
				// A lookup built from a string that is not a defined value reports itself invalid
				// here and adds an error naming that value.
				if(!snapshotTypeLookup.isValidLookupValue()) {
				addError(MessageRepository
						.invalidSnapshotType(snapshotTypeLookup.toString()));
				}
			}
			// Must run after snapshotTypeLookup is set, since the date routine takes the type as
			// input, and before any work unit, since every populate method reads the resulting
			// start and end dates.
			this.determineSnapshotEndStartDates();
			super.initializeThreadWork(initializationPreviouslySuccessful);
			// Starts iterating service point ids; the id query is built in
			// getQueryIteratorForThread.
			startResultRowQueryIteratorForThread(ServicePointD1_Id.class);
		}

		/**
		 * 
		 * @param strSnapshotName - input value
		 * @return boolean
		 */
		public boolean isValidSnapShotName(String strSnapshotName) {

			// Matches case-sensitively against the three constants only, so "cf_consumption"
			// returns false; a null argument also returns false because equals is called on the
			// constant.
			boolean result = true;

			if (CF_CONSUMPTION.equals(strSnapshotName)) {
				return result;
			} else if (CF_SP_UT_AGE.equals(strSnapshotName)) {
				return result;
			} else if (CF_VEE_EXCP.equals(strSnapshotName)) {
				return result;
			} else {
				return false;
			}

		}

		@Override
		protected QueryIterator getQueryIteratorForThread(StringId lowId,
				StringId highId) {

			StringBuilder servicePointQuery = new StringBuilder();
			servicePointQuery.append(" FROM ServicePointD1 SP ");
			// BETWEEN includes both bounds, so a service point whose id equals lowId or highId is
			// selected.
			servicePointQuery.append(" WHERE SP.id BETWEEN :lowId AND :highId ");

			Query query = createQuery(servicePointQuery.toString(),
					getClass().getSimpleName());
			query.bindId("lowId", lowId);
			query.bindId("highId", highId);
			// The alias spId is the name getNextWorkUnit reads the id back by.
			query.addResult("spId", "SP.id");
			return query.iterate();
		}

		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

			// Each result row yields exactly one work unit keyed by the service point id.
			ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("spId", ServicePointD1.class));
			return unit;
		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {

			return new ThreadIterationStrategy(this);
		}

		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {

			// The primary id is a ServicePointD1_Id because getNextWorkUnit built the unit from
			// one.
			ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit
					.getPrimaryId();
			ServicePointD1 servicePoint = (ServicePointD1) servicePointId
					.getEntity();
			// The snapshotName field decides the branch. A name outside the three constants
			// matches none of them and reaches the final return true without running anything.
			if (CF_CONSUMPTION.equals(snapshotName)) {
				
				// When the service point's business object has no algorithm for the consumption
				// snapshot event, the unit returns true at once. It is treated as done, not as an
				// error.
				Boolean flag = checkBOAlgorithmIsPlugedIn(servicePoint.getBusinessObject(),
						BusinessObjectSystemEventLookup.constants.CONSUMPTION_SNAPSHOT);
				
				if(!flag) {
					return true;
				}
				
				// get the input for to execute algorithm
				ConsumptionSnapshotInputData inputData = populateConsumptionSnapshotAlgorithmInputData(
						servicePointId);
				// create an instance of the algorithm executor.
				ConsumptionSnapshotAlgorithmExecutor algoExecutor = new ConsumptionSnapshotAlgorithmExecutor(
						inputData);
				// executes algorithms plugged in the
				// service point's BO
				BusinessObjectDispatcher.executeBusinessObjectAlgorithms(
						servicePointId.getEntity(),
						BusinessObjectSystemEventLookup.constants.CONSUMPTION_SNAPSHOT,
						algoExecutor,
						ConsumptionSnapshotAlgorithmSpot.class);
			} else if (CF_SP_UT_AGE.equals(snapshotName)) {
				

				// Same skip rule as the consumption branch, checked against the utility aging
				// snapshot event.
				Boolean flag = checkBOAlgorithmIsPlugedIn(servicePoint.getBusinessObject(),
						BusinessObjectSystemEventLookup.constants.SP_U_T_AGING_SNAPSHOT);
				
				if(!flag) {
					return true;
				}
				
				// get the input for to execute algorithm
				SPUTAgingSnapshotAlgorithmInputOutputData inputData = 
						populateUTAgingAlgorithmInputData(servicePoint);
				// create an instance of the algorithm executor.
				SPUTAgingSnapshotAlgorithmExecutor algoExecutor = new SPUTAgingSnapshotAlgorithmExecutor(
						inputData);
				// executes algorithms.
				BusinessObjectDispatcher.executeBusinessObjectAlgorithms(
						servicePointId.getEntity(),
						BusinessObjectSystemEventLookup.constants.SP_U_T_AGING_SNAPSHOT,
						algoExecutor,
						SPUTAgingSnapshotAlgorithmSpot.class);

			} else if (CF_VEE_EXCP.equals(snapshotName)) {
				

				// Same skip rule, checked against the VEE exception snapshot event.
				Boolean flag = checkBOAlgorithmIsPlugedIn(servicePoint.getBusinessObject(),
						BusinessObjectSystemEventLookup.constants.SP_V_E_E_EXCEPTION_SNAPSHOT);
				
				if(!flag) {
					return true;
				}
				// get the input for to execute algorithm
				SPVEEExceptionSnapshotAlgorithmInputOutputData inputData =
				 populateSPVEEExcAlgorithmInputData(servicePoint);
				// create an instance of the algorithm executor.
				SPVEEExceptionSnapshotAlgorithmExecuter algoExecutor = new
				SPVEEExceptionSnapshotAlgorithmExecuter(inputData);
				// executes algorithms plugged in the
				// service point's BO
				
				BusinessObjectDispatcher.executeBusinessObjectAlgorithms(
						servicePointId.getEntity(),
						BusinessObjectSystemEventLookup.constants.SP_V_E_E_EXCEPTION_SNAPSHOT,
						algoExecutor,
						SPVEEExceptionSnapshotAlgorithmSpot.class);
			}
			// Every path returns true. Skipped service points and unknown names therefore count as
			// successfully processed.
			return true;
		}

		@Override
		public void finalizeThreadWork()
				throws ThreadAbortedException, RunAbortedException {

			super.finalizeThreadWork();
		}

		@Override
		public void finalizeJobWork() throws Exception {

			PreparedStatement preparedStmt = null;
			StringBuilder query = new StringBuilder();
			// The existence check picks the statement. An existing row for this fact name and end
			// date-time is updated, and otherwise a new row is inserted.
			boolean isUpdate = isSnapshotDownloadControlRecordExists();
			if (isUpdate) {

				// The update raises VERSION by one and refreshes the status time and ILM fields.
				// It leaves SNAPSHOT_TYPE_FLG and SNAPSHOT_STATUS_FLG as they were.
				query.append("UPDATE D1_SNAPSHOT_DL_CTRL ");
				query.append(
						"SET  STATUS_UPD_DTTM = :updDttm, VERSION = (VERSION+1),  ILM_DT = :ilmDt, ILM_ARCH_SW = :ilmArchSw ");
				query.append(
						"WHERE SNAPSHOT_FACT_NAME_CD = :snapshotName  ");
				query.append(
						"AND SNAPSHOT_DTTM = :snapshotDttm");
			} else {
				// A new row starts at VERSION 1 with status READY, bound below.
				query.append(
						"INSERT INTO D1_SNAPSHOT_DL_CTRL (SNAPSHOT_FACT_NAME_CD, SNAPSHOT_DTTM,  ");
				query.append(
						"SNAPSHOT_TYPE_FLG,SNAPSHOT_STATUS_FLG, STATUS_UPD_DTTM, VERSION, ILM_DT, ILM_ARCH_SW) ");
				query.append(
						"VALUES(:snapshotName, :snapshotDttm, :snapshotType, :snapshotStatus, :updDttm, :version, :ilmDt, :ilmArchSw)");
			}

			try {
				preparedStmt = createPreparedStatement(query.toString(),
						getClass().getSimpleName());
				// These binds are shared by both statements. The insert-only parameters are bound
				// in the block after them.
				preparedStmt.bindDateTime("updDttm", getSystemDateTime());
				preparedStmt.bindString("snapshotName", snapshotName,
						"SNAPSHOT_FACT_NAME_CD");
				// The end date-time is part of the row key here and in
				// isSnapshotDownloadControlRecordExists, so both must use the same value.
				preparedStmt.bindDateTime("snapshotDttm",
						determineSnapshotDateOutputData.getSnapshotEndDateTime());
				// ILM_DT takes only the date part of the process date-time.
				preparedStmt.bindDate("ilmDt", getProcessDateTime().getDate());
				preparedStmt.bindBoolean("ilmArchSw", Bool.TRUE);
				if (!isUpdate) {
					preparedStmt.bindLookup("snapshotType", this.snapshotTypeLookup);
					preparedStmt.bindLookup("snapshotStatus",
							SnapshotStatusLookup.constants.READY);
					preparedStmt.bindBigInteger("version",
							new BigInteger("1"));
				}

				preparedStmt.execute();
			} finally {
				// The statement is closed whether execute succeeds or throws.
				if (preparedStmt != null) {
					preparedStmt.close();
					preparedStmt = null;
				}
			}

			// The control row is written before the superclass finishes the job.
			super.finalizeJobWork();
		}

		/**
		 * 
		 * @return true if exists else false.
		 */
		private boolean isSnapshotDownloadControlRecordExists() {

			PreparedStatement preparedStatement = null;

			StringBuilder query = new StringBuilder();
			// Returns true when any row matches the fact name and snapshot end date-time. Only
			// presence matters, not the selected column's value.
			query.append(
					"SELECT SNAPSHOT_FACT_NAME_CD FROM D1_SNAPSHOT_DL_CTRL ");
			query.append("WHERE SNAPSHOT_FACT_NAME_CD = :snapshotName ");
			query.append(
					"AND SNAPSHOT_DTTM = :snapshotDttm ");

			preparedStatement = createPreparedStatement(query.toString(),
					getClass().getSimpleName());
			preparedStatement.bindString("snapshotName", snapshotName,
					"SNAPSHOT_FACT_NAME_CD");
			preparedStatement.bindDateTime("snapshotDttm",
					determineSnapshotDateOutputData.getSnapshotEndDateTime());

			// firstRow gives null when no row matches, which maps to false.
			SQLResultRow row = preparedStatement.firstRow();
			if (isNull(row)) {
				return false;
			} else {
				return true;
			}
		}

		/**
		 * 
		 * @param servicePointId
		 * @return ConsumptionSnapshotInputData
		 */
		private ConsumptionSnapshotInputData populateConsumptionSnapshotAlgorithmInputData(
				ServicePointD1_Id servicePointId) {
			
			//populate the input data. 
			ConsumptionSnapshotInputData inputData = ConsumptionSnapshotInputData.Factory.newInstance();
			// The consumption input is keyed by the service point id rather than the entity,
			// unlike the other two inputs.
			inputData.setServicePointId(servicePointId);
			inputData.setStartDttm(determineSnapshotDateOutputData.getSnapshotStartDateTime());
			// The end date-time is left unset when the date routine produced none.
			if(notNull(determineSnapshotDateOutputData.getSnapshotEndDateTime())) {
				// the end dttm is set only when one was determined.
				inputData.setEndDttm(determineSnapshotDateOutputData.getSnapshotEndDateTime());
			}
			inputData.setSnapshotType(snapshotTypeLookup);

			return inputData;
		}

		private SPUTAgingSnapshotAlgorithmInputOutputData populateUTAgingAlgorithmInputData(
				ServicePointD1 servicePoint) {

			//populate the input data. 
			SPUTAgingSnapshotAlgorithmInputOutputData inputData = 
					SPUTAgingSnapshotAlgorithmInputOutputData.Factory.newInstance();
			inputData.setServicePoint(servicePoint);
			inputData.setStartDateTime(determineSnapshotDateOutputData.getSnapshotStartDateTime());
			// Same rule as the consumption input: the end date-time is set only when the routine
			// determined one.
			if(notNull(determineSnapshotDateOutputData.getSnapshotEndDateTime()) ) {
				// the end dttm is set only when one was determined.
				inputData.setEndDateTime(determineSnapshotDateOutputData.getSnapshotEndDateTime());
			}
			inputData.setSnapshotType(snapshotTypeLookup);

			return inputData;
		}

		private SPVEEExceptionSnapshotAlgorithmInputOutputData populateSPVEEExcAlgorithmInputData(
				ServicePointD1 servicePoint) {

			//populate the input data. 
			SPVEEExceptionSnapshotAlgorithmInputOutputData inputData = 
					SPVEEExceptionSnapshotAlgorithmInputOutputData.Factory.newInstance();

			inputData.setServicePoint(servicePoint);
			inputData.setStartDateTime(determineSnapshotDateOutputData.getSnapshotStartDateTime());
			// Same null guard on the end date-time as the other two populate methods.
			if(notNull(determineSnapshotDateOutputData.getSnapshotEndDateTime()) ) {
				// the end dttm is set only when one was determined.
				inputData.setEndDateTime(determineSnapshotDateOutputData.getSnapshotEndDateTime());
			}
			inputData.setSnapshotType(this.snapshotTypeLookup);

			return inputData;
		}

		private Boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo,
				BusinessObjectSystemEventLookup boSystemEvent) {

			// The business object info is fetched from BusinessObjectInfoCache by the id value of
			// the service point's business object. It answers whether any algorithm is plugged in
			// for the given system event.
			BusinessObject_Id boId = bo.getId();
			BusinessObjectInfo boInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(boId.getIdValue());

			return boInfo.hasAlgorithmFor(boSystemEvent);
		}
		
		private void determineSnapshotEndStartDates() {
			
			//invoke the routine to determine the snapshot dates
			DetermineSnapshotDateInputData determineSnapshotDateInputData = 
					DetermineSnapshotDateInputData.Factory.newInstance();
			// The process date-time is the reference from which the routine derives the snapshot
			// window for the given type.
			determineSnapshotDateInputData.setReferenceDate(getProcessDateTime());
			determineSnapshotDateInputData.setSnapshotType(this.snapshotTypeLookup);
			
			DetermineSnapshotDate determineSnapshotDate = 
			DetermineSnapshotDate.Factory.newInstance();
			// The result is kept in a field so every work unit and finalizeJobWork read the same
			// start and end date-times.
			determineSnapshotDateOutputData = determineSnapshotDate.determineSnapshotDate(determineSnapshotDateInputData);
			
		}

		@Override
		public ToDoProperties createToDoProperties(ThreadWorkUnit unit) {

			// Builds the To Do entry for a unit, using the service point id as drill key. The
			// service point's creation date-time, as a string, is the CRE_DTTM sort key.
			ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit.getPrimaryId();
			ServicePointD1 servicePoint = (ServicePointD1) servicePointId.getEntity();
			ToDoProperties toDoProperties = new ToDoProperties(servicePointId);
			toDoProperties.setCRE_DTTM(servicePoint.getCreationDateTime().toString());
			return toDoProperties;
		}
	}
}
