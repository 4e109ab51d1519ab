/*
 * Runs a batch job that finds service point measurement cycle schedule route records and sends
 * each one through business object auto-transition. The job hands the framework a worker class. In
 * that worker, initializeThreadWork settles the batch control id and the restricted flag, checks
 * the state-monitoring rule and starts a query iterator keyed on service point id.
 * getQueryIteratorForThread builds one query per thread id range, and getNextWorkUnit packs each
 * result row into a work unit. executeWorkUnit rebuilds the record's composite key from that unit
 * and transitions it. executeWorkUnit depends on restrictedByBatchCode, which only
 * initializeThreadWork sets, so initialization must come first.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.MessageRepository;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities.ServicePointMeasurementCycleScheduleRoute_Id;

import java.util.List;

public class ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess extends
        ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess_Gen {
    /**
     * Returns the Class of AbstractThreadWorker used by the thread worker instances.
     */
    public Class<ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker> getThreadWorkerClass() {
        // The framework gets the worker type from here; the job class itself holds no per-record
        // logic.
        return ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker.class;
    }

    // BEGIN WORKER CLASS.................................................
    public static class ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker
            extends ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker_Gen {
        //
        // Member variable declaration.

    	// Service point measurement cycle schedule route maintenance object
        private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-SPMCSR");
        /**
         * Stays null when no batch control id parameter is supplied; isStateMonitoringProcess then
         * yields false and autotransition receives null.
         */
        private BatchControl_Id batchControlId = null;
        /**
         * Null until initializeThreadWork runs; after it, always TRUE or FALSE.
         */
        private Bool restrictedByBatchCode = null;
        

        /**
         * Option type whose values on the maintenance object list the batch control codes that
         * count as state-monitoring processes.
         */
        private static final MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;

        public ThreadExecutionStrategy createExecutionStrategy() {
            // Iteration strategy over this worker, which is fed by the query iterator started in
            // initializeThreadWork.
            return new ThreadIterationStrategy(this);
        }

        public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException,
                RunAbortedException {

            JobParameters parameters = getParameters();

            // Only a supplied batch control id replaces the null default.
            if (notNull(parameters.getBatchControlId())) {
                batchControlId = parameters.getBatchControlId();
            }

            // Must come after batchControlId is assigned, because the state-monitor check reads
            // it.
            Bool isStateMonitor = this.isStateMonitoringProcess();

            restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();

            // Unspecified restriction defaults to restricted for state monitoring batches
            if (isNull(restrictedByBatchCode))
                if (isStateMonitor.isTrue()) {
                    // An unset flag takes the state-monitor result: a batch code listed in the
                    // option gives TRUE, any other gives FALSE.
                    restrictedByBatchCode = Bool.TRUE;
                }
                else
                    restrictedByBatchCode = Bool.FALSE;

            // Because an unset flag already became TRUE for state monitors, this error can only
            // come from an explicit FALSE on a state-monitor batch.
            validateStateMonitoringBatchIsRestricted(isStateMonitor);

            // Threads are split by service point id, which matches the lowId/highId range bound in
            // getQueryIteratorForThread.
            startResultRowQueryIteratorForThread(ServicePointD1_Id.class);

        }

        private void validateStateMonitoringBatchIsRestricted(Bool isStateMonitor) {
            // Raises an error naming the maintenance object and batch control when a state-monitor
            // batch would run unrestricted.
            if (restrictedByBatchCode.isFalse() && isStateMonitor.isTrue()) {
                MaintenanceObject maintenanceObject = maintenanceObjectId.getEntity();
                addError(MessageRepository.transitionBatchMustBeRunAsRestricted(maintenanceObject, batchControlId));
            }
        }

        private Bool isStateMonitoringProcess() {
            Bool isStateMonitor = Bool.FALSE;
            MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache
                    .getRequiredMaintenanceObjectInfo(maintenanceObjectId);
            List<String> options = moinfo.getOptions(STATE_MONITOR_MO_OPT_TYPE);
            // True only when the option list exists, a batch control id is present, and its
            // trimmed value is in the list; for example, options ["AB"] with batch "AB  " gives
            // TRUE.
            isStateMonitor = Bool.valueOf(options == null || isNull(batchControlId) ? false : options.contains(batchControlId.getTrimmedValue()));
            return isStateMonitor;
        }

        /**
         * This method returns a ThreadWorkUnit which is the unit of work which
         * the thread worker will process.
         */

        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
            // The service point is the primary id. The other key parts travel as supplemental data
            // under names that executeWorkUnit reads back, so the two sets of names must match.
            ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("servicePoint", ServicePointD1.class));
            unit.addSupplementalData("scheduleSelectionDate", row.getDate("scheduleSelectionDate"));
            unit.addSupplementalData("measurementCycleRoute", row.getString("measurementCycleRoute"));
            unit.addSupplementalData("measurementCycle", row.getId("measurementCycle", MeasurementCycle.class));
            
            return unit;
        }

        /**
         * Builds the record query for one thread's service point id range, with optional business
         * object and status filters.
         */
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {

            JobParameters parameters = getParameters();

            StringBuilder spMeasurementCycleScheduleRouteQueryString = new StringBuilder();
            spMeasurementCycleScheduleRouteQueryString.append("FROM ServicePointMeasurementCycleScheduleRoute spmcsr ");
            // The always-true condition lets each optional filter begin with AND.
            spMeasurementCycleScheduleRouteQueryString.append("WHERE 1 = 1 ");

            // Each filter appended here must be bound under the same condition further down;
            // otherwise a parameter is missing or left unbound.
            if (notNull(parameters.getRestrictToBusinessObject()))
                spMeasurementCycleScheduleRouteQueryString.append("AND spmcsr.businessObject = :businessObject  ");
            if (notNull(parameters.getRestrictToBOStatus()))
                spMeasurementCycleScheduleRouteQueryString.append("AND spmcsr.status = :status  ");

            // Limits the rows to the service point id range given to this thread.
            spMeasurementCycleScheduleRouteQueryString
                    .append(" AND spmcsr.id.servicePoint.id  between :lowId and :highId ");

            Query<ServicePointMeasurementCycleScheduleRoute> spMeasurementCycleScheduleRouteQuery = createQuery(spMeasurementCycleScheduleRouteQueryString
                    .toString());

            // Binds the business object parameter only when the same check added it to the query
            // text.
            if (notNull(parameters.getRestrictToBusinessObject()))
                spMeasurementCycleScheduleRouteQuery.bindEntity("businessObject", (SimpleKeyedBusinessEntity) parameters
                        .getRestrictToBusinessObject());
            // Status is bound as a string property of the business object status.
            if (notNull(parameters.getRestrictToBOStatus()))
                spMeasurementCycleScheduleRouteQuery.bindStringProperty("status", BusinessObjectStatus.properties.status,
                        parameters.getRestrictToBOStatus());

            spMeasurementCycleScheduleRouteQuery.bindId("lowId", lowId);
            spMeasurementCycleScheduleRouteQuery.bindId("highId", highId);

            // These result names are the ones getNextWorkUnit reads from each row.
            spMeasurementCycleScheduleRouteQuery.addResult("servicePoint",
                    "spmcsr.id.servicePoint.id");
            spMeasurementCycleScheduleRouteQuery.addResult("measurementCycleRoute",
                    "spmcsr.id.measurementCycleScheduleRoute.id.measurementCycleRoute");
            spMeasurementCycleScheduleRouteQuery.addResult("scheduleSelectionDate",
                    "spmcsr.id.measurementCycleScheduleRoute.id.measurementCycleSchedule.id.scheduleSelectionDate");
            spMeasurementCycleScheduleRouteQuery.addResult("measurementCycle",
                    "spmcsr.id.measurementCycleScheduleRoute.id.measurementCycleSchedule.id.measurementCycle.id");


            // Rows come back in service point order.
            spMeasurementCycleScheduleRouteQuery.orderBy("servicePoint", 1);

        
            return spMeasurementCycleScheduleRouteQuery.iterate();

        }

        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

            // The primary id set in getNextWorkUnit; the cast relies on it being a service point
            // id.
            ServicePointD1_Id servicePointD1Id = (ServicePointD1_Id) unit.getPrimaryId();
            
            // Get Other Reference Ids
            MeasurementCycle measurementCycle = ((MeasurementCycle_Id)unit.getSupplementallData("measurementCycle")).getEntity();
            // The route key combines the cycle entity with the route code, which was carried as a
            // plain string.
            MeasurementCycleRoute measurementCycleRoute = new MeasurementCycleRoute_Id(measurementCycle, (String)unit.getSupplementallData("measurementCycleRoute")).getEntity();
            Date scheduleSelectionDate = (Date)unit.getSupplementallData("scheduleSelectionDate");
            
            // The schedule key is the cycle plus the schedule selection date.
            MeasurementCycleSchedule measurementCycleSchedule = new MeasurementCycleSchedule_Id(measurementCycle, scheduleSelectionDate).getEntity();
            
            // The schedule route key pairs the schedule with the route's own route id.
            MeasurementCycleScheduleRoute measurementCycleScheduleRoute = new MeasurementCycleScheduleRoute_Id(measurementCycleSchedule, measurementCycleRoute.fetchIdMeasurementCycleRoute()).getEntity();                
            // Despite its name, this variable holds the fetched record entity, keyed by the
            // schedule route and the service point.
            ServicePointMeasurementCycleScheduleRoute servicePointMeasurementCycleScheduleRouteId = new ServicePointMeasurementCycleScheduleRoute_Id(measurementCycleScheduleRoute, servicePointD1Id.getEntity()).getEntity();
            
            // Looks up the lifecycle metadata for the record's own business object code.
            BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo((String) servicePointMeasurementCycleScheduleRouteId.getBusinessObject().getId().getIdValue());
            // The batch control needed to leave the record's current status, or null when that
            // status needs none.
            BatchControl_Id batch = rawBOInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(new BusinessObjectStatusCode(new BusinessObjectStatus_Id(servicePointMeasurementCycleScheduleRouteId.getBusinessObject(), servicePointMeasurementCycleScheduleRouteId.getStatus())));
            
            // Restricted runs, and statuses that require a batch, both pass batchControlId; only
            // an unrestricted run on a status with no required batch omits it.
            if (restrictedByBatchCode.isTrue()) {
                BusinessObjectDispatcher.autotransition(servicePointMeasurementCycleScheduleRouteId, maintenanceObjectId, batchControlId);
            } else if (notNull(batch)) {
                BusinessObjectDispatcher.autotransition(servicePointMeasurementCycleScheduleRouteId, maintenanceObjectId, batchControlId);
            } else {
                BusinessObjectDispatcher.autotransition(servicePointMeasurementCycleScheduleRouteId, maintenanceObjectId);
            }
           
            // Reports success once autotransition returns.
            return true;
        }
    }

}
