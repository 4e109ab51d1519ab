/*
 * Writes a consumption snapshot extract for service points into one flat file per batch thread,
 * plus a control file with record counts. Each thread first prepares its state in
 * initializeThreadWork: the extract helper, zeroed counters, its data file and writer, the
 * snapshot type from the job parameter, and the snapshot start and end date-times derived from the
 * process date-time. The framework then iterates service point ids in the thread's id range, and
 * executeWorkUnit runs the business object's consumption snapshot algorithms for each one, passing
 * the file path and window. finalizeThreadWork closes the writer and writes the control file from
 * the accumulated counts.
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
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.syncRequest.batch.BIExtractFileInfo;
import com.norritec.base.domain.syncRequest.batch.GenericBatchExtractHelper;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot.ConsumptionSnapshotAlgorithmExecutor;
import com.norritec.d1.domain.installation.servicePoint.consumptionSnapshot.ConsumptionSnapshotAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.data.ConsumptionSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.DetermineSnapshotDate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

@Deprecated
public class SPConsumptionFactExtractBatchProcess extends
		SPConsumptionFactExtractBatchProcess_Gen {

	@Override
	public Class<SPConsumptionFactExtractBatchProcessWorker> getThreadWorkerClass() {
		return SPConsumptionFactExtractBatchProcessWorker.class;
	}

	/**
	 * Worker class for executing this threaded batch job.
	 */

	public static class SPConsumptionFactExtractBatchProcessWorker extends
			SPConsumptionFactExtractBatchProcessWorker_Gen {
		/**
		 * Created once per worker by initializeHelper and then reused; it supplies the data file,
		 * the character encoding and the control file.
		 */
		private GenericBatchExtractHelper batchHelper;
		private File dataOutFile = null;
		/**
		 * These counts are reported in the control file and reset at each thread start.
		 * recordsDeleted stays at zero because nothing here changes it.
		 */
		private int recordsTotal;
		private int recordsInserted;
		private int recordsDeleted;
		private OutputStreamWriter outputStreamWriter = null;

		/**
		 * The snapshot window is computed once per thread and shared by every work unit of that
		 * thread.
		 */
		private DetermineSnapshotDateOutputData determineSnapshotDateOutputData;
		private SnapshotTypeLookup snapshotTypeLookup;

		private void initializeHelper() {
			// The null check makes repeated thread initialisation reuse the existing helper rather
			// than build a new one.
			if (batchHelper != null) {
				return;
			}
			BIExtractFileInfo fileInfo = BIExtractFileInfo.get();
			JobParameters parameters = getParameters();

			batchHelper = new GenericBatchExtractHelper(parameters, fileInfo,
					getBatchNumber(), true);

		}

		/* Prepare the work areas for processing. */
		@Override
		public void initializeThreadWork(
				boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			initializeHelper();
			recordsTotal = 0;
			recordsInserted = 0;
			recordsDeleted = 0;
			// The data file is created for this batch thread number; its path is later handed to
			// each algorithm run as the flat file name.
			dataOutFile = batchHelper.createDataOutputFile(
					getBatchThreadNumber());
			// The snapshot type must be resolved before determineSnapshotEndStartDates, which
			// passes it to the date routine.
			snapshotTypeLookup = (SnapshotTypeLookup) LookupHelper
					.getLookupInstance(SnapshotTypeLookup.class,
							getParameters().getSnapshotType());
			try {
				outputStreamWriter = new OutputStreamWriter(
						new FileOutputStream(dataOutFile),
						this.batchHelper.getCharEncoding());
			}
			catch (IOException e) {
				// Failing to open the writer aborts the thread before any service point is
				// processed.
				throw new ThreadAbortedException(
						BatchMessages.cannotCreateOutputWriter(), e);
			}
			determineSnapshotEndStartDates();
			// Own setup runs before the superclass initialisation and before the id range
			// iteration starts, so the window and file are ready before the first work unit.
			super.initializeThreadWork(initializationPreviouslySuccessful);
			startResultRowQueryIteratorForThread(ServicePointD1_Id.class);
		}

		@Override
		public void finalizeThreadWork() throws ThreadAbortedException,
				RunAbortedException {

			try {
				// The writer is flushed and closed before the control file is written; a close
				// failure aborts the thread, with the writer's text in the message.
				outputStreamWriter.flush();
				outputStreamWriter.close();
			}
			catch (IOException e) {
				throw new ThreadAbortedException(BatchMessages
						.unableToCloseOutput(outputStreamWriter.toString()), e);
			}
			// The batch control's language description is written into the control file along with
			// the three counts.
			String description = ((BatchControl) getBatchControlId()
					.getEntity()).fetchLanguageDescription();
			batchHelper.createControlOutputFile(getBatchThreadNumber(),
					recordsTotal, recordsInserted, recordsDeleted, description);
			super.finalizeThreadWork();
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		protected QueryIterator getQueryIteratorForThread(StringId lowId,
				StringId highId) {
			// Selects service point ids between the thread's low and high id, both ends inclusive,
			// in ascending id order; each row becomes one work unit through getNextWorkUnit.
			StringBuilder servicePointQuery = new StringBuilder();
			servicePointQuery.append(" FROM ServicePointD1 SP ");
			servicePointQuery
					.append(" WHERE SP.id BETWEEN :lowId AND :highId ");

			Query query = createQuery(servicePointQuery.toString());
			query.bindId("lowId", lowId);
			query.bindId("highId", highId);
			query.addResult("spId", "SP.id");
			query.orderBy("spId");
			return query.iterate();
		}

		/* Return a work unit of the appropriate record from the above query */

		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			ThreadWorkUnit unit = new ThreadWorkUnit(
					row.getId("spId", ServicePointD1.class));
			return unit;

		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit
					.getPrimaryId();
			ServicePointD1 servicePoint = servicePointId.getEntity();

			// Service points whose business object has no consumption snapshot algorithm are
			// skipped and still count as successfully processed.
			Boolean flag = this
					.checkBOAlgorithmIsPlugedIn(servicePoint.getBusinessObject(),
							BusinessObjectSystemEventLookup.constants.CONSUMPTION_SNAPSHOT);

			if (!flag) {
				return true;
			}

			// The executor carries this input data to each consumption snapshot algorithm the
			// dispatcher runs for the service point, and afterwards reports how many records they
			// processed.
			ConsumptionSnapshotInputData consumptionSnapshotInputData = populateConsumptionSnapshotAlgorithmInputData(
					servicePointId);
			ConsumptionSnapshotAlgorithmExecutor consumptionSnapshotAlgorithmExecuter = new ConsumptionSnapshotAlgorithmExecutor(
					consumptionSnapshotInputData);
			BusinessObjectDispatcher.executeBusinessObjectAlgorithms(
					servicePointId.getEntity(),
					BusinessObjectSystemEventLookup.constants.CONSUMPTION_SNAPSHOT,
					consumptionSnapshotAlgorithmExecuter,
					ConsumptionSnapshotAlgorithmSpot.class);

			// Counts accumulate across units: after units reporting 5 and 3 records, recordsTotal
			// is 8 and recordsInserted is set to the same 8.
			recordsTotal += consumptionSnapshotAlgorithmExecuter
					.getNumberOfRecordsProcessed();
			recordsInserted = recordsTotal;

			return true;
		}

		private ConsumptionSnapshotInputData populateConsumptionSnapshotAlgorithmInputData(
				ServicePointD1_Id servicePointId) {
			ConsumptionSnapshotInputData consumptionSnapshotInputData = ConsumptionSnapshotInputData.Factory
					.newInstance();

			consumptionSnapshotInputData.setServicePointId(servicePointId);

			// The start date-time is always set; the end date-time is copied only when the date
			// routine returned one.
			consumptionSnapshotInputData.setStartDttm(
					this.determineSnapshotDateOutputData.getSnapshotStartDateTime());

			if (notNull(
					this.determineSnapshotDateOutputData.getSnapshotEndDateTime())) {
				consumptionSnapshotInputData.setEndDttm(
						this.determineSnapshotDateOutputData.getSnapshotEndDateTime());
			}
			consumptionSnapshotInputData.setFlatFileName(dataOutFile.getPath());
			consumptionSnapshotInputData.setSnapshotType(snapshotTypeLookup);

			return consumptionSnapshotInputData;

		}

		private Boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo,
				BusinessObjectSystemEventLookup boSystemEvent) {

			BusinessObject_Id boId = bo.getId();
			// Looks up the cached business object information by the id value and asks whether any
			// algorithm is plugged in for the given system event.
			BusinessObjectInfo boInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(boId.getIdValue());
			return boInfo.hasAlgorithmFor(boSystemEvent);
		}

		private void determineSnapshotEndStartDates() {

			DetermineSnapshotDateInputData determineSnapshotDateInputData = DetermineSnapshotDateInputData.Factory
					.newInstance();
			// The window is derived from the process date-time and the snapshot type parameter.
			determineSnapshotDateInputData.setReferenceDate(getProcessDateTime());
			determineSnapshotDateInputData.setSnapshotType(snapshotTypeLookup);
			DetermineSnapshotDate determineSnapshotDate = DetermineSnapshotDate.Factory
					.newInstance();

			this.determineSnapshotDateOutputData = determineSnapshotDate
					.determineSnapshotDate(determineSnapshotDateInputData);
		}

		@Override
		public ToDoProperties createToDoProperties(ThreadWorkUnit unit) {
			ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit
					.getPrimaryId();
			ServicePointD1 servicePoint = servicePointId.getEntity();
			ToDoProperties toDoProperties = new ToDoProperties(servicePointId);
			// To-do entries for a unit use the service point id as drill key and its creation
			// date-time string as sort key.
			toDoProperties.setCRE_DTTM(
					servicePoint.getCreationDateTime().toString());
			return toDoProperties;
		}

	}

}
