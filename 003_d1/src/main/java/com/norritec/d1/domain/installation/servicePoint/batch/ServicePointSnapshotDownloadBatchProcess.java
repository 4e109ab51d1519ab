/*
 * Walks service points in ID ranges and, for each one whose business object has an algorithm for
 * the service point snapshot system event, runs that algorithm with snapshot dates and type.
 * initializeThreadWork resolves the snapshot type lookup and name and reports any that are
 * invalid. It then gets the snapshot start and end date times from the DetermineSnapshotDate
 * routine and starts the ID-range iteration. getQueryIteratorForThread and getNextWorkUnit turn
 * each service point ID into a work unit, which executeWorkUnit then processes. finalizeJobWork
 * writes one control row in D1_SNAPSHOT_DL_CTRL, keyed by snapshot name and snapshot end date
 * time. Worker fields set during initialization are read by every later method, so initialization
 * must run first.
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
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateOutputData;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.DetermineSnapshotDate;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.SPSnapshotAlgorithmExecutor;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.ServicePointSnapshotAlgorithmSpot;

import java.math.BigInteger;

/**
 * Job class whose own code only names the worker class; parameter parsing comes from the generated
 * parent.
 */
public class ServicePointSnapshotDownloadBatchProcess extends ServicePointSnapshotDownloadBatchProcess_Gen {
	public ServicePointSnapshotDownloadBatchProcess() {
	}

	@Override
	public Class<ServicePointSnapshotDownloadBatchProcessWorker> getThreadWorkerClass() {
		return ServicePointSnapshotDownloadBatchProcessWorker.class;
	}

	public static class ServicePointSnapshotDownloadBatchProcessWorker extends ServicePointSnapshotDownloadBatchProcessWorker_Gen {
		/**
		 * Holds the start and end date times computed once per thread; the end date time also keys
		 * the control record read and written in finalizeJobWork.
		 */
		private DetermineSnapshotDateOutputData determineSnapshotDateOutputData;
		private SnapshotTypeLookup snapshotTypeLookup;
		private String snapshotName;
		/**
		 * The only snapshot name for which executeWorkUnit does any work; any other name is
		 * reported as an error in initializeThreadWork.
		 */
		private static final String CF_SP_SNAP = "CF_SP_SNAP";
		
		public ServicePointSnapshotDownloadBatchProcessWorker() {
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException,
				RunAbortedException {
			
			// The snapshotType parameter is required by the generated getter, which reports it
			// when missing, and its string is turned into a SnapshotTypeLookup instance here.
			this.snapshotTypeLookup = LookupHelper.getLookupInstance(SnapshotTypeLookup.class, getParameters().getSnapshotType());
			this.snapshotName = getParameters().getSnapshotName();

			//validate the input parameters - snapshot name and snapshot type. 
			if(notNull(snapshotName) && !CF_SP_SNAP.equals(snapshotName)){
				// executeWorkUnit compares against the same constant, so with any other name every
				// unit is skipped.
				addError(MessageRepository.invalidSnapshotName(snapshotName));
			}
			// A value that does not match a defined lookup value is reported with the lookup's
			// string form.
			if(notNull(snapshotTypeLookup) && !(snapshotTypeLookup.isValidLookupValue())){
				addError(MessageRepository.invalidSnapshotType(snapshotTypeLookup.toString()));
			}
			//Invoke the DetermineSnapshotDate routine to fetch the start and end dates for snapshot.
			determineSnapshotEndStartDates();
			
			// The dates are computed before the parent initialization and before iteration starts,
			// so they exist before the first work unit runs.
			super.initializeThreadWork(initializationPreviouslySuccessful);
			//Fetch the result rows using API from Service Point business object - using between IDs
			this.startResultRowQueryIteratorForThread(ServicePointD1_Id.class);
		}

		/**
		     * This method will build the SQL query for the IDs between the lowId and highId.
		     */
		protected QueryIterator getQueryIteratorForThread(StringId lowId,
				StringId highId) {

			// BETWEEN includes both ends, so a service point whose ID equals lowId or highId
			// belongs to this range; only the ID is selected.
			StringBuilder servicePointQuery = new StringBuilder();
			servicePointQuery.append(" FROM ServicePointD1 SP ");
			servicePointQuery.append(" WHERE SP.id BETWEEN :lowId AND :highId ");

			Query query = createQuery(servicePointQuery.toString(),this.getClass().getSimpleName());
			query.bindId("lowId", lowId);
			query.bindId("highId", highId);

			//Result set
			query.addResult("spId", "SP.id");
			
			return query.iterate();
		}
		
		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

			// The service point ID becomes the unit's primary ID, which executeWorkUnit and
			// createToDoProperties cast back to ServicePointD1_Id.
			ThreadWorkUnit unit = new ThreadWorkUnit(
					row.getId("spId",ServicePointD1.class));
			
			return unit;
		}
		
		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			// Units are handed to executeWorkUnit one at a time through the iteration strategy
			// built on this worker.
			return new ThreadIterationStrategy(this);
		}

		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {

			ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit.getPrimaryId();
			ServicePointD1 servicePoint = servicePointId.getEntity();
			
			//Check if the snapshot name received in the submission parameters is a valid one.
			if(CF_SP_SNAP.equals(snapshotName)){
				
				//Check if the Algorithm to generate the snapshot is plugged-in or not.
				Boolean flag = checkBOAlgorithmIsPlugedIn(servicePoint.getBusinessObject(), BusinessObjectSystemEventLookup.constants.SERVICE_POINT_SNAPSHOT);
				// A business object with no snapshot algorithm makes the unit count as successful
				// with nothing done.
				if(!flag){
					return true;
				}
				//Construct the input for the Snapshot Algorithm Executor
				ServicePointSnapshotInputData inputData = populateServicePointSnapshotAlgorithmInputData(servicePointId);
				// The executor carries the prepared input data to the algorithms run for the
				// SERVICE_POINT_SNAPSHOT event.
				SPSnapshotAlgorithmExecutor algoExecutor = new SPSnapshotAlgorithmExecutor(inputData);
				//Invoke the Algorithm to generate the snapshot
				BusinessObjectDispatcher.executeBusinessObjectAlgorithms(servicePointId.getEntity(),
						BusinessObjectSystemEventLookup.constants.SERVICE_POINT_SNAPSHOT,
						algoExecutor, ServicePointSnapshotAlgorithmSpot.class);
			}
			
			// Returns true in every path, including when the snapshot name is not CF_SP_SNAP.
			return true;
		}

		@Override
		public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
			super.finalizeThreadWork();
		}

		@Override
		public void finalizeJobWork() throws Exception {
			
			PreparedStatement preparedStmt = null;
			StringBuilder query = new StringBuilder();
			// The existence check chooses between UPDATE and INSERT and decides which parameters
			// are bound below.
			boolean isUpdate = isSnapshotDownloadControlRecordExists();
			//Update the existing record in D1_SNAPSHOT_DL_CTRL table, or insert one if no record exists.
			if(isUpdate){
				query.append("UPDATE D1_SNAPSHOT_DL_CTRL ");
				// A rerun for the same name and end date time only refreshes the status time and
				// raises VERSION by one; type and status stay as first inserted.
				query.append("SET STATUS_UPD_DTTM = :updDttm, VERSION = (VERSION+1) ");
				query.append("WHERE SNAPSHOT_FACT_NAME_CD = :snapshotName  ");
				query.append("AND SNAPSHOT_DTTM = :snapshotDttm");
			}else{
				query.append("INSERT INTO D1_SNAPSHOT_DL_CTRL (SNAPSHOT_FACT_NAME_CD, SNAPSHOT_DTTM,  ");
				query.append("SNAPSHOT_TYPE_FLG,SNAPSHOT_STATUS_FLG, STATUS_UPD_DTTM, VERSION, ILM_DT, ILM_ARCH_SW) ");
				query.append("VALUES(:snapshotName, :snapshotDttm, :snapshotType, :snapshotStatus, :updDttm, :version, :ilmDt, :ilmArchSw)");
			}
			
			try{
				preparedStmt = createPreparedStatement(query.toString(),this.getClass().getSimpleName());
				//Bind the required variables here.
				preparedStmt.bindDateTime("updDttm", getSystemDateTime());//STATUS_UPD_DTTM
				preparedStmt.bindString("snapshotName", snapshotName,"SNAPSHOT_FACT_NAME_CD");
				preparedStmt.bindDateTime("snapshotDttm", determineSnapshotDateOutputData.getSnapshotEndDateTime());
				// These binds are skipped on update because the UPDATE text has no such
				// placeholders.
				if(!isUpdate){
					preparedStmt.bindLookup("snapshotType", snapshotTypeLookup);
					preparedStmt.bindLookup("snapshotStatus", SnapshotStatusLookup.constants.READY);//SNAPSHOT_STATUS_FLG
					// A new row starts at version 1; for example, two later runs with the same end
					// date time leave VERSION at 3.
					preparedStmt.bindBigInteger("version", new BigInteger("1"));//VERSION
					preparedStmt.bindDate("ilmDt", getProcessDateTime().getDate());//ILM_DT
					preparedStmt.bindBoolean("ilmArchSw", Bool.TRUE);//ILM_ARCH_SW
				}
				preparedStmt.execute();
				
			}finally{
				// The finally block closes the statement even when execute throws.
				if(preparedStmt != null){
					preparedStmt.close();
					preparedStmt = null;
				}
			}
			
			// The parent's job finalization runs only after the control record SQL has succeeded.
			super.finalizeJobWork();
			
		}

		private boolean isSnapshotDownloadControlRecordExists() {
			
			PreparedStatement preparedStatement = null;
			StringBuilder query = new StringBuilder();
			//Construct the select query to check if any record exist for the given snapshot name and snapshot dttm.
			query.append("SELECT SNAPSHOT_FACT_NAME_CD FROM D1_SNAPSHOT_DL_CTRL ");
			query.append("WHERE SNAPSHOT_FACT_NAME_CD = :snapshotName ");
			query.append("AND SNAPSHOT_DTTM = :snapshotDttm ");
			preparedStatement = createPreparedStatement(query.toString(),this.getClass().getSimpleName());
			preparedStatement.bindString("snapshotName", snapshotName,"SNAPSHOT_FACT_NAME_CD");
			preparedStatement.bindDateTime("snapshotDttm", determineSnapshotDateOutputData.getSnapshotEndDateTime());
			// Only the first matching row is fetched, so any match, even with duplicates present,
			// yields true.
			SQLResultRow row = (SQLResultRow) preparedStatement.firstRow();
			
			if (isNull(row)) {
				return false;
			} else {
				return true;
			}
		}

		private ServicePointSnapshotInputData populateServicePointSnapshotAlgorithmInputData(ServicePointD1_Id servicePointId){
			
			// Start date time is always copied from the routine's output, while end date time is
			// copied only when it is not null.
			ServicePointSnapshotInputData inputData = ServicePointSnapshotInputData.Factory.newInstance();
			inputData.setServicePoint((ServicePointD1)servicePointId.getEntity());
			//Fetch start date time
			inputData.setStartDateTime(determineSnapshotDateOutputData.getSnapshotStartDateTime());
			//Fetch end date time
			if(notNull(determineSnapshotDateOutputData.getSnapshotEndDateTime())){
				inputData.setEndDateTime(determineSnapshotDateOutputData.getSnapshotEndDateTime());
			}
			//Set the snapshot type.
			inputData.setSnapshotType(snapshotTypeLookup);
			
			return inputData;
		}
		
		/**
		 * This method will check if the algorithm is plugged-in or not.
		 */
		private Boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent){
			
			BusinessObject_Id boId = bo.getId();
			// The business object's configuration info is looked up by ID value and asked whether
			// any algorithm is registered for the given system event.
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
			return boInfo.hasAlgorithmFor(boSystemEvent);
		}
		
		private void determineSnapshotEndStartDates() {

			DetermineSnapshotDateInputData determineSnapshotDateInputData = DetermineSnapshotDateInputData.Factory
					.newInstance();
			//Use the process date time as the reference date
			determineSnapshotDateInputData.setReferenceDate(this.getProcessDateTime());
			//Set the snapshot type.
			determineSnapshotDateInputData
					.setSnapshotType(snapshotTypeLookup);
			
			// Invoke the Determine Snapshot Date Routine
			DetermineSnapshotDate determineSnapshotDate = DetermineSnapshotDate.Factory
					.newInstance();
			// The output is stored in a field because
			// populateServicePointSnapshotAlgorithmInputData,
			// isSnapshotDownloadControlRecordExists and finalizeJobWork all read it later.
			determineSnapshotDateOutputData = determineSnapshotDate
					.determineSnapshotDate(determineSnapshotDateInputData);
			
		}
		
		@Override
		public ToDoProperties createToDoProperties(ThreadWorkUnit unit) {
			ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit.getPrimaryId();
			ServicePointD1 servicePoint = servicePointId.getEntity();
			
			// The to-do entry's drill key is the service point ID, and its single sort key slot,
			// index 0, holds the creation date time.
			ToDoProperties toDoProperties = new ToDoProperties(servicePointId);
			// The creation date time is stored in its string form, so to-do entries sort by that
			// text.
			toDoProperties.setCRE_DTTM(servicePoint.getCreationDateTime().toString());
			return toDoProperties;
		}
	}
}
