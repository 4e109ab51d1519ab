package com.norritec.d1.domain.syncRequest;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.syncRequest.SyncRequestInbound;
import com.norritec.base.domain.syncRequest.SyncRequestInbound_Id;

/**
 * Batch job that auto-transitions inbound sync requests. Each thread handles its own id range,
 * optionally narrowed by business object and status.
 */
public class SyncReqInboundAutoTransitionBatchProcess extends SyncReqInboundAutoTransitionBatchProcess_Gen {

    /**
     * Returns the thread worker class for this job.
     */
    @Override
    public Class<SyncReqInboundAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
        return SyncReqInboundAutoTransitionBatchProcessWorker.class;
    }

    /**
     * Worker that auto-transitions the inbound sync requests assigned to its thread.
     */
    public static class SyncReqInboundAutoTransitionBatchProcessWorker
            extends SyncReqInboundAutoTransitionBatchProcess_Gen.SyncReqInboundAutoTransitionBatchProcessWorker_Gen {

        private MaintenanceObject_Id maintenanceObjectId;
        private BatchControl_Id batchControlId;
        private BusinessObject businessObject;
        private String businessObjectStatus;

        public SyncReqInboundAutoTransitionBatchProcessWorker() {
            // Every request is transitioned under this fixed maintenance object, whatever the
            // parameters say.
            maintenanceObjectId = new MaintenanceObject_Id("F1-SYNCREQIN");
            // Null means the parameter was not supplied. The restriction fields stay null, and a
            // null batch control id is passed to autotransition.
            batchControlId = null;
            businessObject = null;
            businessObjectStatus = null;
        }

        /**
         * The threading strategy used by this worker.
         */
        @Override
        public ThreadExecutionStrategy createExecutionStrategy() {
            // Work is driven by getQueryIteratorForThread, with one executeWorkUnit call per id it
            // yields.
            return new ThreadIterationStrategy(this);
        }

        /**************************************************************************************************
         ** Job-Level Methods
         **************************************************************************************************/

        /**
         * Reads the restriction parameters and starts the query iterator over inbound sync request ids.
         */
        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful)
                throws ThreadAbortedException, RunAbortedException {
            JobParameters parameters = getParameters();

            if (notNull(parameters.getRestrictToBusinessObject())) {
                businessObject = parameters.getRestrictToBusinessObject();
            }

            if (notNull(parameters.getRestrictToBOStatus())) {
                // The status is trimmed before it is bound. A value submitted as " X " is matched
                // as "X".
                businessObjectStatus = parameters.getRestrictToBOStatus().trim();
            }

            if (notNull(parameters.getBatchControlId())) {
                batchControlId = parameters.getBatchControlId();
            }

            // The query below binds businessObject and businessObjectStatus, so those fields are
            // assigned before the iterator starts.
            startEntityQueryIteratorForThread(SyncRequestInbound_Id.class);
        }

        /**************************************************************************************************
         ** Strategy-Specific Methods
         **************************************************************************************************/

        /**
         * Returns an iterator that will iterate the restricted list of ids assigned to this Thread.
         * 
         * @param lowId the lowest value an Id can have in order to be a part of the list the iterator contains.
         * @param highId the highest value an id can have in order to be a part of the list the iterator contains.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
            JobParameters parameters = getParameters();

            StringBuilder syncQueryString = new StringBuilder();
            // BETWEEN includes both bounds, so ids equal to lowId or highId belong to this thread.
            // Each clause ends in a space so the next AND clause can be appended.
            syncQueryString.append(
                    "FROM SyncRequestInbound  sync  where sync.id between :lowId and :highId ");

            // Each optional clause is keyed on the same parameter test as its bind below. The two
            // tests must change together, or a named parameter is left unbound or bound without a
            // clause.
            if (notNull(parameters.getRestrictToBusinessObject())) {
                syncQueryString.append("AND sync.businessObject  = :businessObject  ");
            }
            if (notNull(parameters.getRestrictToBOStatus())) {
                syncQueryString.append("AND sync.status =:status  ");
            }

            Query<SyncRequestInbound> syncQuery = createQuery(syncQueryString.toString());

            syncQuery.bindId("lowId", lowId);
            syncQuery.bindId("highId", highId);

            if (notNull(parameters.getRestrictToBusinessObject())) {
                syncQuery.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
            }

            if (notNull(parameters.getRestrictToBOStatus())) {
                // The status is bound with the type of the business object status property, not as
                // a plain string.
                syncQuery.bindStringProperty("status", BusinessObjectStatus.properties.status, businessObjectStatus);
            }

            syncQuery.addResult("syncRequest", "sync");
            syncQuery.orderBy("syncRequest", 1);

            return syncQuery.iterate();
        }

        /**
         * Processes one work unit: auto-transitions the sync request it identifies.
         */
        @Override
        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
            SyncRequestInbound_Id syncReqId = (SyncRequestInbound_Id) unit.getPrimaryId();
            transitionSyncState(syncReqId);
            // Always reports success. A failure inside autotransition is not caught here, so it
            // leaves this method as an exception.
            return true;
        }

        /**
         * Auto-transitions the given inbound sync request.
         * 
         * @param syncReqId
         */
        private void transitionSyncState(SyncRequestInbound_Id syncReqId) {
            SyncRequestInbound syncEntity = syncReqId.getEntity();
            // The whole transition is delegated to the dispatcher, using this job's maintenance
            // object and, if supplied, the batch control id.
            BusinessObjectDispatcher.autotransition((BusinessEntity) syncEntity, maintenanceObjectId, batchControlId);
        }

    }
}
