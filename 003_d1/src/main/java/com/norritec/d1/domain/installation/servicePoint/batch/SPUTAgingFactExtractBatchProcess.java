/*
 * Extracts service-point snapshot records for the SP_U_T_AGING_SNAPSHOT business object event into
 * one flat data file per batch thread, along with a control file of record counts. Each worker
 * thread first builds the shared extract helper and creates its data file. It then resolves the
 * snapshot type from the required job parameter, opens a writer on the file and computes the
 * snapshot start and end dates once. Next it iterates the service point ids in its id range. For
 * each service point whose business object has an algorithm for the event, it fills an input
 * object with those dates, the file path and the snapshot type, dispatches the algorithms and adds
 * their processed-record count to running totals. When the thread finishes, the writer is flushed
 * and closed before the control file is written from those totals.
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
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.DetermineSnapshotDate;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmExecutor;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

@Deprecated
public class SPUTAgingFactExtractBatchProcess extends SPUTAgingFactExtractBatchProcess_Gen {

    /**
     * Returns the nested worker class that runs each thread of this job.
     */
    public Class<SPUTAgingFactExtractBatchProcessWorker> getThreadWorkerClass() {
        return SPUTAgingFactExtractBatchProcessWorker.class;
    }

    public static class SPUTAgingFactExtractBatchProcessWorker extends SPUTAgingFactExtractBatchProcessWorker_Gen {

        /**
         * Created once by initializeHelper and reused; it creates the data and control files and
         * supplies the character encoding for the writer.
         */
        private GenericBatchExtractHelper batchHelper;
        private File dataOutFile = null;
        /**
         * recordsTotal and recordsInserted grow in executeWorkUnit, while recordsDeleted is only
         * ever assigned zero here; all three go into the control file in finalizeThreadWork.
         */
        private int recordsTotal;
        private int recordsInserted;
        private int recordsDeleted;
        /**
         * Opened in initializeThreadWork on dataOutFile and flushed and closed in
         * finalizeThreadWork, so it spans the whole thread.
         */
        private OutputStreamWriter outputStreamWriter = null;
        /**
         * Filled once per thread in initializeThreadWork and read by populateUTAgingSnapshotData
         * for every service point the thread handles.
         */
        private DetermineSnapshotDateOutputData determineSnapshotDateOutputData;
        private SnapshotTypeLookup snapshotTypeLookup;

        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {

            // The helper must exist before the data file is created and before its encoding is
            // read for the writer.
            initializeHelper();
            // Counters are reset here so each initialization of the thread starts its control
            // totals from zero.
            recordsTotal = 0;
            recordsInserted = 0;
            recordsDeleted = 0;

            // The file is keyed by thread number, so each thread writes its own data file.
            dataOutFile = batchHelper.createDataOutputFile(getBatchThreadNumber());

            // getSnapshotType reports a missing snapshotType parameter as required; the string is
            // then resolved to its lookup value.
            snapshotTypeLookup = (SnapshotTypeLookup) LookupHelper.getLookupInstance(
                    SnapshotTypeLookup.class, getParameters().getSnapshotType());

            // Any IOException here, including an unsupported encoding name, aborts the thread
            // before any work unit runs.
            try {
                outputStreamWriter = new OutputStreamWriter(new FileOutputStream(dataOutFile),
                        batchHelper.getCharEncoding());
            } catch (IOException e) {
                throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
            }

            // Must follow the lookup assignment above, because the date routine receives
            // snapshotTypeLookup as input.
            determineSnapshotEndStartDates();

            super.initializeThreadWork(initializationPreviouslySuccessful);

            // Starts the id-range iteration; rows come from getQueryIteratorForThread and become
            // units through getNextWorkUnit.
            startResultRowQueryIteratorForThread(ServicePointD1_Id.class);
        }

        @Override
        public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
            // Flushing before closing pushes buffered output to the file; a failure aborts the
            // thread, so the control file below is not written.
            try {
                  outputStreamWriter.flush();
                  outputStreamWriter.close();
            } catch (IOException e) {
                  throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
            }
            // The control file is written only after the data file is closed, with the totals
            // gathered over all work units and the batch control's description.
            String description = getBatchControlId().getEntity().fetchLanguageDescription();
            batchHelper.createControlOutputFile(getBatchThreadNumber(), recordsTotal, recordsInserted, recordsDeleted, description);
            super.finalizeThreadWork();
        }

        /**
         * The join to BusinessObjectStatus keeps only service points whose status is defined for
         * their business object's lifecycle business object. Rows are limited to the inclusive
         * range [lowId, highId] and ordered by the spId result column.
         */
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
            StringBuilder hql = new StringBuilder("from ServicePointD1 sp, BusinessObject bo,");
            hql.append("  BusinessObjectStatus bos ");
            hql.append("where sp.businessObject = bo ");
            hql.append("and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
            hql.append("and bos.id.status = sp.status ");
            hql.append("and sp.id between :lowId and :highId ");

            Query<ServicePointD1> query = createQuery(hql.toString());

            query.bindId("lowId", lowId);
            query.bindId("highId", highId);
            query.addResult("spId", "sp.id");

            query.orderBy("spId");

            return query.iterate();
        }

        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
            // Each row becomes one unit whose primary id is the service point id read from the
            // spId column.
            ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("spId", ServicePointD1.class));

            return unit;
        }

        public ThreadExecutionStrategy createExecutionStrategy() {
            // The iteration strategy drives this worker's units one at a time through
            // executeWorkUnit.
            return new ThreadIterationStrategy(this);
        }

        /**
         Runs the SP_U_T_AGING_SNAPSHOT algorithms of the service point's business object,
         if any are plugged in, and adds the records they wrote to the totals.
        */
        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

            // The cast holds because getNextWorkUnit builds every unit from a ServicePointD1 id.
            ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit.getPrimaryId();
            ServicePointD1 servicePoint = servicePointId.getEntity();

            boolean flag = checkBOAlgorithmIsPlugedIn(servicePoint.getBusinessObject(),
                    BusinessObjectSystemEventLookup.constants.SP_U_T_AGING_SNAPSHOT);

            // A service point without a plugged-in algorithm is still reported as successful, but
            // it adds nothing to the file or the counts.
            if (!flag)
                return true;

            SPUTAgingSnapshotAlgorithmInputOutputData utAgingSnapshotData = populateUTAgingSnapshotData(servicePoint);

            SPUTAgingSnapshotAlgorithmExecutor utAgingSnapshotAlgorithmExecuter = new SPUTAgingSnapshotAlgorithmExecutor(
                    utAgingSnapshotData);
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(servicePoint,
                    BusinessObjectSystemEventLookup.constants.SP_U_T_AGING_SNAPSHOT,
                    utAgingSnapshotAlgorithmExecuter, SPUTAgingSnapshotAlgorithmSpot.class);

            // Counts add up across units; for example, algorithms reporting 3 and then 2 records
            // give recordsTotal 5.
            recordsTotal = recordsTotal + utAgingSnapshotAlgorithmExecuter.getNumberOfRecordsProcessed();

            // recordsInserted is set equal to the running total, so both control counts report the
            // same number.
            recordsInserted = recordsTotal;

            return true;

        }

        private boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo,
                BusinessObjectSystemEventLookup boSystemEvent) {
            // The business object's info comes from the cache by id value, and that info answers
            // whether any algorithm is configured for the given system event.
            BusinessObject_Id boId = bo.getId();
            BusinessObjectInfo boInfo = BusinessObjectInfoCache
                    .getRequiredBusinessObjectInfo(boId.getIdValue());

            return boInfo.hasAlgorithmFor(boSystemEvent);

        }

        private void initializeHelper() {

            // Guard so that a second call to initializeThreadWork on the same worker reuses the
            // existing helper.
            if (notNull(batchHelper))
            {
                  return;
            }
            BIExtractFileInfo biFileInfo = BIExtractFileInfo.get();
            JobParameters parameters = getParameters();
            batchHelper = new GenericBatchExtractHelper(parameters, biFileInfo, getBatchNumber(),
                    true);

        }

         private void determineSnapshotEndStartDates(){

                 DetermineSnapshotDateInputData determineSnapshotDateInputData = DetermineSnapshotDateInputData.Factory
                                  .newInstance();
                 // The reference date is the batch process date-time, so every unit in the thread
                 // shares the same snapshot window.
                 determineSnapshotDateInputData.setReferenceDate(getProcessDateTime());
                 determineSnapshotDateInputData.setSnapshotType(snapshotTypeLookup);

                 DetermineSnapshotDate determineSnapshotDate = DetermineSnapshotDate.Factory.newInstance();
                 determineSnapshotDateOutputData = determineSnapshotDate.determineSnapshotDate(determineSnapshotDateInputData);

        }

        private SPUTAgingSnapshotAlgorithmInputOutputData populateUTAgingSnapshotData(ServicePointD1 servicePoint)
        {

            SPUTAgingSnapshotAlgorithmInputOutputData utAgingSnapshotData = SPUTAgingSnapshotAlgorithmInputOutputData.Factory.newInstance();

            utAgingSnapshotData.setServicePoint(servicePoint);

            // The start date is always copied; the end date below is copied only when the routine
            // returned one.
            utAgingSnapshotData.setStartDateTime(determineSnapshotDateOutputData.getSnapshotStartDateTime());

            if (notNull(determineSnapshotDateOutputData.getSnapshotEndDateTime())){
                utAgingSnapshotData.setEndDateTime(determineSnapshotDateOutputData.getSnapshotEndDateTime());
            }

            // The algorithms receive the path of this thread's data file together with the
            // snapshot type.
            utAgingSnapshotData.setFlatFileName(dataOutFile.getPath());
            utAgingSnapshotData.setSnapshotType(snapshotTypeLookup);

            return utAgingSnapshotData;

         }

        @Override
        public ToDoProperties createToDoProperties(ThreadWorkUnit unit) {
            // Builds a To Do entry that drills into the service point and sorts by its creation
            // date-time, rendered as a string.
            ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit.getPrimaryId();
            ServicePointD1 servicePoint = servicePointId.getEntity();

            ToDoProperties toDoProperties = new ToDoProperties(servicePointId);
            toDoProperties.setCRE_DTTM(servicePoint.getCreationDateTime().toString());

            return toDoProperties;
        }
    }

}
