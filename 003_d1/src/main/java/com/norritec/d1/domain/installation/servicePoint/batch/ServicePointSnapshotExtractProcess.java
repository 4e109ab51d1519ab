/*
 * Writes service point snapshot records to per-thread flat data files, each followed by a control
 * file of record counts. Each thread worker's initializeThreadWork sets up the extract helper and
 * the thread's data file. It also resolves the snapshot type, computes one snapshot start and end
 * window from the process date time, and opens a writer on the file. The worker then turns each
 * service point id from its query into a work unit. Each unit runs the service point's snapshot
 * algorithms, which receive the file path and the window and add to the record counts.
 * finalizeThreadWork closes the writer and writes the control file, so it depends on the state
 * that initialization set.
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
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateInputData;
import com.norritec.d1.domain.installation.servicePoint.data.DetermineSnapshotDateOutputData;
import com.norritec.d1.domain.installation.servicePoint.data.ServicePointSnapshotInputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.DetermineSnapshotDate;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.SPSnapshotAlgorithmExecutor;
import com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot.ServicePointSnapshotAlgorithmSpot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * This batch process creates flat file records for ServicePoint. It queries the service points and invokes
 * the Service Point Snapshot algorithms of their business objects.
 */
@Deprecated
public class ServicePointSnapshotExtractProcess extends ServicePointSnapshotExtractProcess_Gen {

    /**
     * Returns the worker inner class.
     */
    public Class<ServicePointSnapshotExtractProcessWorker> getThreadWorkerClass() {
        return ServicePointSnapshotExtractProcessWorker.class;
    }

    /**
     * Its fields are filled by initializeThreadWork and then read by executeWorkUnit and
     * finalizeThreadWork, so initialization must run before any unit is processed.
     */
    public static class ServicePointSnapshotExtractProcessWorker
            extends ServicePointSnapshotExtractProcess_Gen.ServicePointSnapshotExtractProcessWorker_Gen {
        /**
         * Created lazily by initializeHelper and kept for the life of the worker, so the data file
         * and the control file come from the same helper.
         */
        private GenericBatchExtractHelper    batchHelper;
        private File                         dataOutFile            =null;
        /**
         * Reset to zero in initializeThreadWork and written into the control file at finalization;
         * only recordsTotal and recordsInserted change per unit.
         */
        private int                          recordsTotal;
        private int                          recordsInserted;
        private int                          recordsDeleted;
        private OutputStreamWriter           outputStreamWriter     =null;
        private DetermineSnapshotDate        determineSnapshotDate;
        /**
         * Replaced by the result of determineSnapshotDate during initialization, so the instance
         * created first is discarded.
         */
        private DetermineSnapshotDateOutputData    determineSnapshotDateOutputData;
        private DetermineSnapshotDateInputData     determineSnapshotDateInputData;
        private SnapshotTypeLookup            snapshotTypeLookup;
        
        /**
         * Creates the utility class for the record processor.
         */
        private void initializeHelper() {

            // The null check builds the helper once, so a repeated initialization reuses the
            // existing helper instead of replacing it.
            if (batchHelper == null) {   
                BIExtractFileInfo fileInfo = BIExtractFileInfo.get();
                JobParameters parameters = getParameters();
                batchHelper = new GenericBatchExtractHelper(parameters, fileInfo, this.getBatchNumber(), true);
            }
        }

        /**
         * Prepares any files which are needed by the multiple iterations through the Worker method used to write a piece
         * of the output files. <br>
         */
        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException,
                RunAbortedException {
            initializeHelper();
            // Counts start at zero here so the control file reports only this thread's records.
            recordsTotal = 0;
            recordsInserted = 0;
            recordsDeleted = 0;
            
            // The file is created from the thread number, so each thread writes its own data file.
            dataOutFile = batchHelper.createDataOutputFile(this.getBatchThreadNumber());
            // getSnapshotType reports a required-parameter error when the snapshotType parameter
            // is absent.
            snapshotTypeLookup = (SnapshotTypeLookup) LookupHelper.getLookupInstance(SnapshotTypeLookup.class, this.getParameters().getSnapshotType());

            determineSnapshotDate = DetermineSnapshotDate.Factory.newInstance();
            determineSnapshotDateOutputData = DetermineSnapshotDateOutputData.Factory.newInstance();
            determineSnapshotDateInputData = DetermineSnapshotDateInputData.Factory.newInstance();
            // The window is derived once from the process date time, so every service point in
            // this thread gets the same start and end.
            determineSnapshotDateInputData.setReferenceDate(this.getProcessDateTime());
            determineSnapshotDateInputData.setSnapshotType(snapshotTypeLookup);
            determineSnapshotDateOutputData = determineSnapshotDate.determineSnapshotDate(determineSnapshotDateInputData);
            
            try {
                // Opening a FileOutputStream creates or truncates the file, so the thread starts
                // from an empty data file in the helper's character encoding.
                outputStreamWriter = new OutputStreamWriter(new FileOutputStream(dataOutFile), batchHelper.getCharEncoding());
            }
            catch (IOException ex) {
                // A file that cannot be opened aborts the thread before any work unit runs.
                throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), ex);
            }
            
            // The superclass setup runs only after the file, lookup and snapshot window are ready.
            super.initializeThreadWork(initializationPreviouslySuccessful);             
                
            // Start a result row query iterator.
            startResultRowQueryIteratorForThread(ServicePointD1_Id.class); 
        }

        /**
         * Closes open files and dispose necessary resources of the Thread.<br>
         */
        @Override
        public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {            

            try{
                // Flushing before close pushes buffered output to the file before the control file
                // records the counts.
                outputStreamWriter.flush();
                outputStreamWriter.close();
              }
            catch (IOException ex)
              {
                throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), ex);
              }
            
            // The batch control's language description is passed into the control file along with
            // the three counters.
            String description = ((BatchControl) getBatchControlId().getEntity()).fetchLanguageDescription();
            batchHelper.createControlOutputFile(this.getBatchThreadNumber(), recordsTotal, recordsInserted, recordsDeleted, description);
            
            super.finalizeThreadWork();
        }

        /**
         * The iterator query to retrieve the records.
         */
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
            StringBuilder servicePointQuery = new StringBuilder();
            servicePointQuery.append (" FROM ServicePointD1 SP ");
            // BETWEEN is inclusive, so service points whose ids equal lowId or highId both fall in
            // this thread's range.
            servicePointQuery.append (" WHERE SP.id BETWEEN :lowId AND :highId ");

            Query query = createQuery(servicePointQuery.toString());
            query.bindId("lowId", lowId);
            query.bindId("highId", highId);
            // The alias spId is the column that getNextWorkUnit reads back as the service point
            // id.
            query.addResult("spId", "SP.id");
            
            // order by
            query.orderBy("spId");
            return query.iterate();
        }


        /**
         * The method can be used to define a unit of work, A transaction unit.
         */
        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
            // Each result row becomes exactly one work unit keyed by its service point id.
            ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("spId", ServicePointD1.class));
            return unit;
        }
        
        /**
         * Returns an instance of the execution strategy.
         */
        public ThreadExecutionStrategy createExecutionStrategy() {
            return new ThreadIterationStrategy(this);
        }

        /**
         * Processes a given service point by running its Service Point Snapshot algorithms.
         * 
         * @param unit Context information for the portion of the job's work unit being processed.
         */

        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
            ServicePointD1_Id servicePointId = (ServicePointD1_Id)unit.getPrimaryId();
            
            ServicePointD1 servicePoint = servicePointId.getEntity();
            
            // Looks up the business object's cached info instead of dispatching, so service points
            // without a snapshot algorithm cost no algorithm call.
            Boolean flag = checkBOAlgorithmIsPlugedIn(servicePoint.getBusinessObject(), BusinessObjectSystemEventLookup.constants.SERVICE_POINT_SNAPSHOT);
            // A skipped service point still returns true, so it counts as a successful unit but
            // adds no records.
            if(!flag)//If algorithm is not plugged in skip this service point
                return true;

            ServicePointSnapshotInputData servicePointSnapshotInputData = ServicePointSnapshotInputData.Factory.newInstance();
            servicePointSnapshotInputData.setServicePoint(servicePointId.getEntity());
            // Only the path is passed; the algorithms write to the same file this worker opened in
            // initializeThreadWork.
            servicePointSnapshotInputData.setFlatFileName(dataOutFile.getPath());
            servicePointSnapshotInputData.setStartDateTime (determineSnapshotDateOutputData.getSnapshotStartDateTime());
            servicePointSnapshotInputData.setEndDateTime (determineSnapshotDateOutputData.getSnapshotEndDateTime());
            servicePointSnapshotInputData.setSnapshotType (snapshotTypeLookup);

            SPSnapshotAlgorithmExecutor servicePointSnapshotAlgorithmExecutor = new SPSnapshotAlgorithmExecutor(servicePointSnapshotInputData);
            // Runs every algorithm plugged into the SERVICE_POINT_SNAPSHOT event, each through the
            // executor, which tallies the records processed.
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(servicePointId.getEntity(), BusinessObjectSystemEventLookup.constants.SERVICE_POINT_SNAPSHOT, servicePointSnapshotAlgorithmExecutor, ServicePointSnapshotAlgorithmSpot.class);

            // Counts accumulate across units; for example, units yielding 3 and then 4 records
            // leave recordsTotal at 7.
            recordsTotal += servicePointSnapshotAlgorithmExecutor.getNumberOfRecordsProcessed();
            // recordsInserted is assigned the running total rather than incremented, so after the
            // example above it is also 7.
            recordsInserted = recordsTotal;
        
            return true;
        }

        /**
         * Checks whether an algorithm is plugged in for the given system event of the desired BO.
         * 
         * @param bo
         * @param boSystemEvent
         */
        private Boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent) {
            BusinessObject_Id boId = bo.getId();
            // getRequiredBusinessObjectInfo resolves the business object's metadata from the cache
            // by its id value.
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
            return boInfo.hasAlgorithmFor(boSystemEvent);
        }
        /**
         * Provides an opportunity to change the To Do entry properties. A runtime exception that may be thrown by
         * creating To Do entries (possibly a VALIDATION_ERROR reporting a validation error)
         */
        @Override
        public ToDoProperties createToDoProperties(ThreadWorkUnit unit) {
            ServicePointD1_Id servicePointId = (ServicePointD1_Id)unit.getPrimaryId();
            ServicePointD1 servicePoint = servicePointId.getEntity();
            // The To Do entry drills back to the failing service point by its id.
            ToDoProperties todoEntryProps = new ToDoProperties(servicePointId);
            // The creation date time, as a string, fills sort key slot 0 under the name CRE_DTTM.
            todoEntryProps.setCRE_DTTM(servicePoint.getCreationDateTime().toString());
            return todoEntryProps;
        }
    }
}
