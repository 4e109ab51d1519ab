/*
 * Auto-transitions usage transactions, with one work unit for each external subscription
 * identifier value. getQueryIteratorForThread groups the qualifying non-final usages by identifier
 * value. It hashes each value into a 12-character key and keeps only keys in the thread's lowId to
 * highId range. getNextWorkUnit turns each row into a work unit keyed by that hash, carrying the
 * subscription id and the external value as supplemental data. executeWorkUnit then fetches the
 * non-final usage transactions tied to that external value and passes each to transitionUTState.
 * initializeThreadWork has to run first, because both queries read the filter fields it sets from
 * the job parameters.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

/**
 * 
 * Batch for UsageTransactionAutoTransition feature
 */
public class UsageTransactionAutoTransitionByExternalAccountBatchProcess
        extends
        UsageTransactionAutoTransitionByExternalAccountBatchProcess_Gen {

    /**
     * Names the worker class that does the per-thread work of this job.
     */
    @Override
    public Class<UsageTransactionAutoTransitionByExternalAccountBatchProcessWorker> getThreadWorkerClass() {
        return UsageTransactionAutoTransitionByExternalAccountBatchProcessWorker.class;
    }

    /**
     * 
     * Batch worker for UsageTransactionAutoTransition feature
     */
    public static class UsageTransactionAutoTransitionByExternalAccountBatchProcessWorker
            extends
            UsageTransactionAutoTransitionByExternalAccountBatchProcess_Gen.UsageTransactionAutoTransitionByExternalAccountBatchProcessWorker_Gen {

        private final static Logger logger = LoggerFactory
                .getLogger(UsageTransactionAutoTransitionByExternalAccountBatchProcessWorker.class);

        /**
         * Supplemental-data key under which getNextWorkUnit stores the subscription id for
         * executeWorkUnit to log.
         */
        public final static String US_ID = "usageSubscriptionId";
        
        /**
         * Supplemental-data key for the external identifier value; executeWorkUnit reads it back
         * as the String bound to :externalId.
         */
        public final static String US_EXTERNAL_ID = "usageSubscriptionExternalId";

        /**
         * This maintenance object's State Monitor Process options decide the batch restriction,
         * and it is passed to every auto-transition call.
         */
        private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(
                "D1-USAGETRAN");

        /**
         * Stays null unless the job supplies a batch control id; it is passed to autotransition in
         * the batch-restricted branches.
         */
        private BatchControl_Id batchControlId = null;

        /**
         * Optional filter; when null, neither query adds a BUS_OBJ_CD condition.
         */
        private BusinessObject businessObject = null;

        /**
         * Optional status-code filter; when null, no BO_STATUS_CD equality is added, only the
         * non-final check.
         */
        private String businessObjectStatus = null;

        /**
         * Set in initializeThreadWork, where it ends up non-null, and read for every usage in
         * transitionUTState.
         */
        private Bool restrictedByBatchCode = null;

        /**
         * Bound in both queries so that only identifiers of this type are matched.
         */
        private Lookup usIdentifierType = null;

        private static final MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;

        @Override
        public ThreadExecutionStrategy createExecutionStrategy() {
            return new ThreadIterationStrategy(this);

        }

        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful)
                throws ThreadAbortedException,
                        RunAbortedException {
            JobParameters parameters = getParameters();

            if (notNull(parameters.getRestrictToBusinessObject())) {
                businessObject = parameters.getRestrictToBusinessObject();
            }

            if (notNull(parameters.getRestrictToBOStatus())) {
                // Trimmed so that stray spaces in the parameter don't stop it matching
                // BO_STATUS_CD.
                businessObjectStatus = parameters.getRestrictToBOStatus().trim();
            }

            if (notNull(parameters.getBatchControlId())) {
                batchControlId = parameters.getBatchControlId();
            }

            restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();

            // If the flag isn't supplied, it is derived from the maintenance object options. The
            // helper receives the same null value, so here it always takes its lookup branch.
            if (isNull(restrictedByBatchCode)) {
                restrictedByBatchCode = getRestrictByBatchForSingleMO(
                        parameters.getIsRestrictedByBatchCode(), parameters);
            }

            usIdentifierType = parameters.getUsIdentifierType();

            // Started after all the filter fields are set, since the thread's query binds them.
            startResultRowQueryIteratorForThread(UsageTransaction_Id.class);
        }

        /**
         * Returns the given flag unchanged if it is set. If it is null,
         * returns TRUE when the batch control of this run is listed among the
         * maintenance object's State Monitor Process options, else FALSE.
         * 
         * @param inputIsRestrictedByBatchCode
         * @param parameters
         * @return
         */
        private Bool getRestrictByBatchForSingleMO(
                Bool inputIsRestrictedByBatchCode, JobParameters parameters) {
            Bool isRestrictedByBatchCode = inputIsRestrictedByBatchCode;

            if (isRestrictedByBatchCode == null) {

                MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache
                        .getRequiredMaintenanceObjectInfo(maintenanceObjectId);

                List<String> options = moinfo
                        .getOptions(STATE_MONITOR_MO_OPT_TYPE);
                // A missing option list gives FALSE. Otherwise List.contains is used, so the
                // trimmed batch control id must equal an option string exactly, case included.
                isRestrictedByBatchCode = Bool
                        .valueOf(options == null ? false : options
                                .contains(parameters
                                        .getBatchControlId().getTrimmedValue()));
            }
            return isRestrictedByBatchCode;
        }

        @Override
        protected boolean executeWorkUnit(ThreadWorkUnit unit)
                throws ThreadAbortedException, RunAbortedException {

            // The primary id holds the 12-character hash key built in getNextWorkUnit, not a real
            // subscription id, hence the temporary label.
            logger.info("Temporary  Account ID: "
                    + ((UsageSubscription_Id) unit.getPrimaryId())
                            .getIdValue());
            logger.info("External Account ID: "
                    + unit.getSupplementallData(US_EXTERNAL_ID));
            logger.info("US ID: "
                    + unit.getSupplementallData(US_ID));

       

            // Only the external value drives this query. Usages of every subscription sharing this
            // identifier value and type are handled in this one unit, not just those of the
            // subscription in US_ID.
            String extId = (String) unit.getSupplementallData(US_EXTERNAL_ID);

            StringBuilder query = new StringBuilder();

            query.append("SELECT usg.D1_USAGE_ID ");
            query.append("FROM D1_US_IDENTIFIER usi ,  D1_USAGE usg,  F1_BUS_OBJ bo, F1_BUS_OBJ_STATUS bos ");
            query.append("WHERE usi.US_ID = usg.US_ID ");
            query.append("and usi.ID_VALUE = :externalId ");

            // The optional filters mirror those in getQueryIteratorForThread, so a unit fetches
            // usages under the same conditions that qualified its external value.
            if (notNull(businessObjectStatus)) {
                query.append("AND usg.BO_STATUS_CD = :boStatus ");
            }
            if (notNull(businessObject)) {
                query.append("AND usg.BUS_OBJ_CD = :bo ");
            }

            // These joins reach the status of the usage's life-cycle business object so that its
            // condition flag can be checked.
            query.append(" AND usg.BUS_OBJ_CD = bo.BUS_OBJ_CD ");
            query.append(" AND bo.LIFE_CYCLE_BO_CD = bos.BUS_OBJ_CD ");
            query.append(" AND usg.BO_STATUS_CD = bos.BO_STATUS_CD ");
            // Usages whose current status has the FINAL condition are skipped.
            query.append(" AND bos.BO_STATUS_COND_FLG <> :statusCondition ");
            query.append("AND usi.US_ID_TYPE_FLG   = :usIdentifierType ");
            // Ordered oldest start first, then by subscription and usage id, so usages transition
            // in a fixed chronological order.
            query.append("order by usg.START_DTTM, usg.US_ID, usg.D1_USAGE_ID");

            PreparedStatement statement = createPreparedStatement(query
                    .toString(), getClass().getSimpleName());
       

            // Each value is bound only when its clause was appended, which keeps placeholders and
            // bindings in step.
            if (notNull(businessObjectStatus)) {
                statement.bindString("boStatus", businessObjectStatus,
                        "BO_STATUS_CD");
            }
            if (notNull(businessObject)) {
                statement.bindString("bo", businessObject.getId().getIdValue(),
                        "BUS_OBJ_CD");
            }

            statement.bindLookup("usIdentifierType", usIdentifierType);

            statement.bindStringProperty("externalId",
                    UsageSubscriptionIdentifier.properties.idValue,
                    extId);
            statement.bindLookup("statusCondition",
                    BusinessObjectStatusConditionLookup.constants.FINAL);

            // All matching rows are loaded before any transition starts.
            List<SQLResultRow> resultsList = statement.list();

            // auto-transition every non-final usage transaction of this external account
            for (SQLResultRow row : resultsList) {

                String utId = row.getString("D1_USAGE_ID");
                UsageTransaction_Id usageId = new UsageTransaction_Id(utId);

                if (notNull(usageId)) {
                    transitionUTState(usageId);
                }
            }
            // The unit reports success even when the query finds no usages.
            return true;

        }

        @Override
        protected QueryIterator getQueryIteratorForThread(StringId lowId,
                StringId highId) {

            // Filters are refreshed from the parameters only when initializeThreadWork already set
            // them, so an absent filter stays null.
            JobParameters parameters = getParameters();

            if (notNull(businessObjectStatus)) {
                businessObjectStatus = parameters.getRestrictToBOStatus()
                        .trim();
            }

            if (notNull(businessObject)) {
                businessObject = parameters.getRestrictToBusinessObject();
            }

            StringBuilder query = new StringBuilder();

            // Grouping by ID_VALUE yields one row per external value, and MAX picks a single
            // subscription id when several share it.
            query.append("select /*+RULE */   MAX(USG.US_ID) US_ID,   ID_VALUE ");
            // The ORA_HASH top bucket of 999999999 keeps the hash within nine digits. LPAD
            // zero-fills it to nine and RPAD appends three zeros, so hash 12345 becomes
            // 000012345000, a fixed-width string key.
            query.append(", MAX(RPAD(LPAD(ORA_HASH(ID_VALUE , 999999999 , 5) , 9 , 0) ,12 , 0 )) AS TEMP_EXT_PK_VALUE1 ");
            query.append("FROM D1_US_IDENTIFIER usi ,  D1_USAGE usg, F1_BUS_OBJ bo, F1_BUS_OBJ_STATUS bos ");
            query.append("WHERE usi.us_id = usg.us_id ");

            // The same expression is range-filtered, so this thread sees only external values
            // whose key lies between lowId and highId inclusive.
            query.append("AND RPAD(LPAD(ORA_HASH(ID_VALUE , 999999999 , 5) , 9 , 0) ,12 , 0 ) BETWEEN :lowId AND :highId ");
            if (notNull(businessObjectStatus)) {
                query.append("AND usg.BO_STATUS_CD = :boStatus ");
            }
            if (notNull(businessObject)) {
                query.append("AND usg.BUS_OBJ_CD = :bo ");
            }

            query.append(" AND usg.BUS_OBJ_CD = bo.BUS_OBJ_CD ");
            query.append(" AND bo.LIFE_CYCLE_BO_CD = bos.BUS_OBJ_CD ");
            query.append(" AND usg.BO_STATUS_CD = bos.BO_STATUS_CD ");
            query.append(" AND bos.BO_STATUS_COND_FLG <> :statusCondition ");
            query.append("AND usi.US_ID_TYPE_FLG   = :usIdentifierType ");
            query.append("GROUP BY usi.ID_VALUE ");
            // Rows arrive in hash-key order within the range.
            query.append("ORDER BY TEMP_EXT_PK_VALUE1 ");


            PreparedStatement statement = createPreparedStatement(query
                    .toString(), getClass().getSimpleName());

            if (notNull(businessObjectStatus)) {
                statement.bindString("boStatus", businessObjectStatus,
                        "BO_STATUS_CD");
            }
            if (notNull(businessObject)) {
                statement.bindString("bo", businessObject.getId().getIdValue(),
                        "BUS_OBJ_CD");
            }

            statement.bindId("lowId", lowId);
            statement.bindId("highId", highId);
            statement.bindLookup("usIdentifierType", usIdentifierType);

            statement.bindLookup("statusCondition",
                    BusinessObjectStatusConditionLookup.constants.FINAL);

            return statement.iterate();
        }

        @Override
        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

            // Stays null when the subscription can't be loaded or has no identifiers.
            ThreadWorkUnit workUnit = null;

            String usId = row.getString("US_ID");
            String extId = row.getString("ID_VALUE");
            String tempExtId = row.getString("TEMP_EXT_PK_VALUE1");

            logger.info("US ID: "
                    + usId);

            UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(
                    usId);

            if (notNull(usageSubscriptionId)) {
                
                UsageSubscription us = usageSubscriptionId.getEntity();
                if (notNull(us)) {
                    Iterator<UsageSubscriptionIdentifier> iter = us
                            .getIdentifiers().iterator();
                    if (iter.hasNext()) {
                        // The work unit's id is the hash key wrapped as a subscription id; the
                        // real subscription id and the external value travel as supplemental data.
                        workUnit = new ThreadWorkUnit(new UsageSubscription_Id(
                                tempExtId));
                        workUnit.addSupplementalData(US_ID, usId);
                        workUnit.addSupplementalData(US_EXTERNAL_ID, extId);

                    }

                }
            }

            return workUnit;

        }

        
        /**
         * Transition utility to start auto transition of UT
         * 
         * @param usageId
         */
        private void transitionUTState(UsageTransaction_Id usageId) {

            // The usage's business object info gives its life-cycle business object, which tells
            // whether leaving the current status needs a batch.
            UsageTransaction utEntity = usageId.getEntity();
            BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache
                    .getRequiredBusinessObjectInfo(utEntity.getBusinessObject()
                            .getId()
                            .getIdValue());

            // Non-null when the life-cycle business object ties leaving the current status to a
            // batch control.
            BatchControl_Id batch = rawBOInfo.getLifeCycleBusinessObjectInfo()
                    .getBatchIdRequiredToLeaveState(
                            new BusinessObjectStatusCode(
                                    new BusinessObjectStatus_Id(
                                            utEntity.getBusinessObject(), utEntity
                                                    .getStatus())));

            // If the restriction is on, or a batch is needed to leave the state, this run's
            // batchControlId is passed; otherwise the transition runs without one. The looked-up
            // batch only chooses the branch and is never passed itself.
            if (restrictedByBatchCode.isTrue()) {
                BusinessObjectDispatcher.autotransition(utEntity,
                        maintenanceObjectId, batchControlId);

            } else if (notNull(batch)) {

                BusinessObjectDispatcher.autotransition(utEntity,
                        maintenanceObjectId, batchControlId);
            } else {

                BusinessObjectDispatcher.autotransition(utEntity,
                        maintenanceObjectId);

            }
        }

    }

}
