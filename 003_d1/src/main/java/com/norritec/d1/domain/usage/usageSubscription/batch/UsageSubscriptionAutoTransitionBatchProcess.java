/*
 * Batch job that runs the business object auto-transition on usage subscriptions, one subscription
 * per work unit. Each thread worker reads the optional business object, status and batch control
 * parameters once in initializeThreadWork, then asks the framework to split usage subscription ids
 * into ranges. For each range, getQueryIteratorForThread builds a query with optional filters, and
 * executeWorkUnit auto-transitions each subscription it returns.
 */
package com.norritec.d1.domain.usage.usageSubscription.batch;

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
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * Runs auto-transition on usage subscriptions of maintenance object D1-US
 *
 */
public class UsageSubscriptionAutoTransitionBatchProcess extends UsageSubscriptionAutoTransitionBatchProcess_Gen {

    /**
     * Tells the framework which worker class to create for each thread.
     */
    public Class<UsageSubscriptionAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
        return UsageSubscriptionAutoTransitionBatchProcessWorker.class;
    }

    public static class UsageSubscriptionAutoTransitionBatchProcessWorker
            extends UsageSubscriptionAutoTransitionBatchProcessWorker_Gen {

        /**
         * The maintenance object code passed to every auto-transition call.
         */
        private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-US");
        /**
         * Stays null unless a batch control id is supplied, and is then passed to auto-transition
         * as null.
         */
        private BatchControl_Id batchControlId = null;
        private BusinessObject businessObject = null;
        private String businessObjectStatus = null;

        @Override
        public ThreadExecutionStrategy createExecutionStrategy() {
            // Processes the work units from the query iterator one at a time.
            return new ThreadIterationStrategy(this);
        }

        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful)
                throws ThreadAbortedException, RunAbortedException {
            final JobParameters parameters = getParameters();
            if (notNull(parameters.getRestrictToBusinessObject())) {
                this.businessObject = parameters.getRestrictToBusinessObject();
            }
            if (notNull(parameters.getRestrictToBOStatus())) {
                // The status is trimmed before it is stored, so surrounding spaces in the
                // parameter do not stop it from matching.
                this.businessObjectStatus = parameters.getRestrictToBOStatus().trim();
            }

            if (notNull(parameters.getBatchControlId())) {
                this.batchControlId = parameters.getBatchControlId();
            }
            // Must run after the fields above are set, because the iterator it starts calls
            // getQueryIteratorForThread, which binds businessObject and businessObjectStatus.
            startEntityQueryIteratorForThread(UsageSubscription_Id.class);
        }

        @Override
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
            JobParameters parameters = getParameters();
            StringBuilder usQueryString = new StringBuilder();
            usQueryString.append(
                "FROM " + "UsageSubscription" + "  us " + " where us" + ".id between :lowId and :highId ");

            if (notNull(parameters.getRestrictToBusinessObject())) {
                usQueryString.append(
                    "AND us" + "." + "businessObject" + "  = :" + "businessObject" + "  ");
            }

            if (notNull(parameters.getRestrictToBOStatus())) {
                usQueryString.append(
                    "AND us" + "." + "status" + " =:" + "status" + "  ");
            }

            Query<UsageSubscription> usQuery = createQuery(usQueryString.toString());
            usQuery.bindId("lowId", lowId);
            usQuery.bindId("highId", highId);
            
            if (notNull(parameters.getRestrictToBusinessObject())) {
                usQuery.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
            }

            if (notNull(parameters.getRestrictToBOStatus())) {
                usQuery.bindStringProperty("status", BusinessObjectStatus.properties.status, businessObjectStatus );
            }

            usQuery.addResult("us", "us");
            // Orders the results by the subscription itself, so work units come out in a stable
            // order within the range.
            usQuery.orderBy("us", 1);
            return usQuery.iterate();
        }

        @Override
        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
            final UsageSubscription_Id usId = (UsageSubscription_Id) unit.getPrimaryId();
            transitionUSState(usId);
            // Returning true counts the work unit as processed.
            return true;
        }

        private void transitionUSState(UsageSubscription_Id usId) {
            final UsageSubscription usEntity = usId.getEntity();
            BusinessObjectDispatcher.autotransition(usEntity, maintenanceObjectId, batchControlId);
           
        }
    }

}
