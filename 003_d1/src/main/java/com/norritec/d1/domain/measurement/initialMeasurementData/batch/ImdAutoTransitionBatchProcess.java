/*
 * Batch job that auto-transitions initial measurement data (IMD) one device configuration at a
 * time. Each thread gets the distinct device configuration ids in its id range from the
 * D1_IMD_CTRL table, after the optional business object and status filters. For each device
 * configuration, executeWorkUnit collects the IMDs of every measuring component into an
 * insertion-ordered map keyed by IMD id. A component's IMDs come after those of its
 * consumption-check related component. transitionImdState then auto-transitions each entry in map
 * order. initializeThreadWork must run first, because it sets the filter fields that later queries
 * read; the worker also records the IMD being transitioned so that createToDoProperties can point
 * a To Do at it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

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
import com.norritec.base.api.businessObject.batch.StandardBOTransitionBatchHelper;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImdAutoTransitionBatchProcess extends ImdAutoTransitionBatchProcess_Gen {
    /**
     * Returns the worker class associated with this job. The system invokes this method at the proper times.
     */
    public Class<ImdAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
        return ImdAutoTransitionBatchProcessWorker.class;
    }

    /**
     * Worker Class
     */
    public static class ImdAutoTransitionBatchProcessWorker extends
            ImdAutoTransitionBatchProcessWorker_Gen {

        /**
         * Used to look up this maintenance object's state monitor options, and passed as the
         * maintenance object to every autotransition call.
         */
        private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(
                "D1-IMD"); /* D1-IMD is the maintenance object that manages initial measurement data */

        /**
         * Filter and mode fields are filled once in initializeThreadWork; a null businessObject or
         * businessObjectStatus means that filter is left out of both SQL queries.
         */
        private BatchControl_Id batchControlId = null;
        private BusinessObject businessObject = null;
        private String businessObjectStatus = null;
        /**
         * Stays FALSE unless the isSequenceHandlingEnabled parameter is present and true; when
         * TRUE, the IMDs of each measuring component are ordered by D1_TO_DTTM, then CRE_DTTM.
         */
        private Boolean sequenceHandlingEnabled = Boolean.FALSE;
        /**
         * Never null after initializeThreadWork, because an omitted parameter is replaced by a
         * value taken from the maintenance object options.
         */
        private Bool restrictedByBatchCode = null;
        /**
         * imdEntity holds the IMD currently being transitioned; imdEntityForToDo is what
         * createToDoProperties reads, so after a failure it identifies the IMD that threw.
         */
        private InitialMeasurementData imdEntity;
        private InitialMeasurementData imdEntityForToDo;

        /**
         * Option type whose values, read from the maintenance object, are compared with this job's
         * batch control code.
         */
        private static final MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;

        public ThreadExecutionStrategy createExecutionStrategy() {
            return new ThreadIterationStrategy(this);
        }

        /**
         * Copies the soft parameters into fields, validates the standard soft parameters, and only
         * then starts the thread's iterator, so a bad parameter fails before any work unit is
         * read.
         */
        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful)
                throws ThreadAbortedException, RunAbortedException {
            JobParameters parameters = getParameters();

            if (notNull(parameters.getRestrictToBusinessObject())) {
                this.businessObject = parameters.getRestrictToBusinessObject();
            }

            if (notNull(parameters.getRestrictToBOStatus())) {
                // Trimmed so that surrounding spaces in the parameter are not part of the status
                // code bound into the SQL.
                businessObjectStatus = parameters.getRestrictToBOStatus().trim();
            }

            if (notNull(parameters.getIsSequenceHandlingEnabled())
                    && parameters.getIsSequenceHandlingEnabled().isTrue()) {
                sequenceHandlingEnabled = Boolean.TRUE;
            }

            if (notNull(parameters.getBatchControlId())) {
                batchControlId = parameters.getBatchControlId();
            }

            restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();
            // When the parameter is omitted, the value comes from the state monitor options of the
            // maintenance object instead.
            if (isNull(restrictedByBatchCode)) {

                restrictedByBatchCode = getRestrictByBatchForSingleMO(
                        parameters.getIsRestrictedByBatchCode(), parameters);
            }

            // Help Process the standard Soft Parameter Validations
            MaintenanceObject maintenanceObject = maintenanceObjectId.getEntity();
            StandardBOTransitionBatchHelper helper = new StandardBOTransitionBatchHelper(
                    parameters, maintenanceObject, restrictedByBatchCode,
                    parameters.getRestrictToBusinessObject(),
                    parameters.getRestrictToBOStatus(), null);
            helper.validateStandardSoftParameters();

            // Work units are keyed by DeviceConfiguration_Id; the lowId and highId passed to
            // getQueryIteratorForThread bound each thread's share of device configuration ids.
            startResultRowQueryIteratorForThread(DeviceConfiguration_Id.class);
        }

        /**
         * Checks the maintenance object options for the maintenance object for which this job is submitted. Returns
         * true if the state monitor process options of the maintenance object contain the batch control of this job.
         */
        private Bool getRestrictByBatchForSingleMO(Bool inputIsRestrictedByBatchCode,
                JobParameters parameters) {
            // A value that is not null is returned unchanged; only a null input causes the options
            // lookup.
            Bool isRestrictedByBatchCode = inputIsRestrictedByBatchCode;

            if (isRestrictedByBatchCode == null) {
                MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache
                        .getRequiredMaintenanceObjectInfo(maintenanceObjectId);
                List<String> options = moinfo
                        .getOptions(STATE_MONITOR_MO_OPT_TYPE);
                // A missing options list gives FALSE; for example, options [A, B] and batch
                // control code B give TRUE, while options [A] give FALSE.
                isRestrictedByBatchCode = Bool.valueOf(options == null ? false : options
                        .contains(parameters.getBatchControlId().getTrimmedValue()));
            }

            return isRestrictedByBatchCode;
        }

        /**
         * Returns a query iterator that will iterate over all eligible DeviceConfiguration entities to transition.
         */

        @SuppressWarnings("unchecked")
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {

            // DISTINCT is needed because several control rows (one per IMD) can share a device
            // configuration, which must yield a single work unit; ORDER BY returns the ids in
            // ascending order.
            StringBuilder distinctdvcConfQuery = new StringBuilder();

            distinctdvcConfQuery
                    .append(" SELECT DISTINCT IMD_CTRL_DC_ID FROM D1_IMD_CTRL WHERE IMD_CTRL_DC_ID BETWEEN :lowId AND :highId   ");

            // Each optional clause is appended and later bound under the same null check; changing
            // one without the other leaves a named parameter in the SQL with nothing bound to it.
            if (notNull(businessObject)) {
                distinctdvcConfQuery.append("AND BUS_OBJ_CD =:businessObject  ");
            }

            if (notNull(businessObjectStatus)) {
                distinctdvcConfQuery.append("AND BO_STATUS_CD =:status  ");
            }

            distinctdvcConfQuery.append(" ORDER BY IMD_CTRL_DC_ID");

            PreparedStatement statement = createPreparedStatement(distinctdvcConfQuery
                    .toString());

            statement.bindId("lowId", lowId);
            statement.bindId("highId", highId);

            if (notNull(businessObject)) {
                // bindEntity takes a SimpleKeyedBusinessEntity, so the business object is cast to
                // that type before binding.
                statement.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
            }

            if (notNull(businessObjectStatus)) {
                statement.bindString("status", businessObjectStatus, "BO_STATUS_CD");
            }

            return statement.iterate();
        }

        /**
         * (non-Javadoc)
         * 
         * @see com.norritec.base.api.batch.WorkUnitThreadWorker#getNextWorkUnit(com.norritec.base.api.QueryResultRow )
         */
        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
            // The row's device configuration id becomes the unit's primary id, which
            // executeWorkUnit and createToDoProperties cast back to DeviceConfiguration_Id.
            ThreadWorkUnit unit = new ThreadWorkUnit(
                    row.getId("IMD_CTRL_DC_ID", DeviceConfiguration.class));
            return unit;
        }

        /**
         * (non-Javadoc)
         * 
         * @see com.norritec.base.api.batch.WorkUnitThreadWorker#executeWorkUnit(com.norritec.base.api.batch.ThreadWorkUnit)
         */
        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException,
                RunAbortedException {

            /*
             * Each unit of work is a device configuration. A map of IMD Id to IMD is built for all of its measuring
             * components (and their related measuring components); the IMDs in this map are then transitioned in state.
             */

            LinkedHashMap<String, InitialMeasurementData> imdTransitionMap = new LinkedHashMap<String, InitialMeasurementData>();

            DeviceConfiguration_Id deviceConfigurationId = (DeviceConfiguration_Id) unit
                    .getPrimaryId();

            List<MeasuringComponent_Id> mcList = getMeasuringComponentList(deviceConfigurationId);

            // Components are visited in id order; putAll on a LinkedHashMap keeps an IMD id's
            // first position if it is already present, so an IMD reached through two components is
            // transitioned only once.
            for (Iterator iter = mcList.iterator(); iter.hasNext();) {
                MeasuringComponent_Id msrCompId = (MeasuringComponent_Id) iter.next();
                LinkedHashMap<String, InitialMeasurementData> mcImdMap = getIMDMapForMeasuringComponent(msrCompId);
                imdTransitionMap.putAll(mcImdMap);

            }

            // An ApplicationError from any IMD propagates out of this unit, so the remaining IMDs
            // in the map are not transitioned by this call.
            transitionImdState(imdTransitionMap);

            return true;
        }

        /**
         * This method will collect all the IMD for a given measuring component, preceded by those of its related
         * measuring component.
         */

        private LinkedHashMap<String, InitialMeasurementData> getIMDMapForMeasuringComponent(
                MeasuringComponent_Id measuringComponentId) {
            // Related-component IMDs are inserted first; for example, related R1, R2 and own M1
            // give the order R1, R2, M1.
            LinkedHashMap<String, InitialMeasurementData> mcImdMap = new LinkedHashMap<String, InitialMeasurementData>();

            LinkedHashMap<String, InitialMeasurementData> relImdMap = getRelatedMcImdList(measuringComponentId);
            mcImdMap.putAll(relImdMap);

            LinkedHashMap<String, InitialMeasurementData> imdMap = getImdList(measuringComponentId);
            mcImdMap.putAll(imdMap);
            return mcImdMap;
        }

        /**
         * This method will give a list of measuring component id which belongs to the deviceconfiguration id.
         */
        private List<MeasuringComponent_Id> getMeasuringComponentList(
                DeviceConfiguration_Id deviceConfigurationId) {

            List<MeasuringComponent_Id> mcList = new ArrayList<MeasuringComponent_Id>();
            StringBuilder mcQueryString = new StringBuilder();
            mcQueryString.append("FROM MeasuringComponent msrComp  ");
            mcQueryString
                    .append("WHERE msrComp.deviceConfigurationId =:deviceConfigurationId ");

            // Selects only the component id, so each iterated value is cast directly to
            // MeasuringComponent_Id; the results are ordered by that id.
            Query<QueryResultRow> mcQuery = createQuery(mcQueryString.toString());
            mcQuery.bindId("deviceConfigurationId", deviceConfigurationId);
            mcQuery.addResult("measuringComponentId", "msrComp.id");
            mcQuery.orderBy("measuringComponentId", 1);

            QueryIterator iter = mcQuery.iterate();
            while (iter.hasNext()) {
                MeasuringComponent_Id msrCompId = (MeasuringComponent_Id) iter.next();
                mcList.add(msrCompId);
            }

            return mcList;
        }

        /**
         * This method will give a list of imd entity(ies) with respect to an related measuring component.
         */

        private LinkedHashMap<String, InitialMeasurementData> getRelatedMcImdList(
                MeasuringComponent_Id measuringComponentId) {
            LinkedHashMap<String, InitialMeasurementData> imdEntityMap = new LinkedHashMap<String, InitialMeasurementData>();
            MeasuringComponent relatedMeasuringComponent = getRelatedMeasuringComponent(measuringComponentId);
            // Without a consumption-check relationship, the empty map is returned, so only the
            // component's own IMDs are used.
            if (isNull(relatedMeasuringComponent)) {
                return imdEntityMap;
            }
            /* if related Measuring Component is not null then get the related IMD List. */
            imdEntityMap = getImdList(relatedMeasuringComponent.getId());
            return imdEntityMap;
        }

        /**
         * This method will give the measuring component related to the given one by a consumption check relationship.
         */

        private MeasuringComponent getRelatedMeasuringComponent(
                MeasuringComponent_Id measuringComponentId) {
            // Builds the key of this component's consumption-check relationship row; getEntity
            // returns null when no such row exists, and null is then returned.
            RelatedMeasuringComponent_Id relMcId = new RelatedMeasuringComponent_Id(
                    measuringComponentId,
                    MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);

            if (isNull(relMcId)) {
                return null;
            }

            RelatedMeasuringComponent relMc = relMcId.getEntity();

            if (isNull(relMc)) {
                return null;
            }

            MeasuringComponent relatedMeasuringComponent = relMc
                    .getRelatedMeasuringComponent();
            return relatedMeasuringComponent;
        }

        /**
         * This method will give all the IMD for the measuring component, keyed by IMD id.
         */
        private LinkedHashMap<String, InitialMeasurementData> getImdList(
                MeasuringComponent_Id measuringComponentId) {

            // Applies the same business object and status filters as the driving query, so only
            // matching IMDs are transitioned; without sequence handling there is no ORDER BY, so
            // the row order is left to the database.
            LinkedHashMap<String, InitialMeasurementData> imdEntityMap = new LinkedHashMap<String, InitialMeasurementData>();
            StringBuilder imdQueryString = new StringBuilder();

            imdQueryString
                    .append("SELECT INIT_MSRMT_DATA_ID FROM D1_IMD_CTRL WHERE IMD_CTRL_MC_ID = :measuringComponentId ");
            if (notNull(businessObject)) {
                imdQueryString.append("AND BUS_OBJ_CD =:businessObject  ");
            }

            if (notNull(businessObjectStatus)) {
                imdQueryString.append("AND BO_STATUS_CD =:status  ");
            }

            if (sequenceHandlingEnabled) {
                imdQueryString.append("ORDER BY D1_TO_DTTM , CRE_DTTM  ");
            }

            PreparedStatement statement = createPreparedStatement(imdQueryString.toString());
            // The component id is bound as a string, using the MEASR_COMP_ID field definition for
            // its type.
            statement.bindString("measuringComponentId", measuringComponentId.getIdValue(),
                    "MEASR_COMP_ID");
            if (notNull(businessObject)) {
                statement.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
            }
            if (notNull(businessObjectStatus)) {
                statement.bindString("status", businessObjectStatus, "BO_STATUS_CD");
            }

            for (SQLResultRow row : statement.list()) {

                String imdId = row.getString("INIT_MSRMT_DATA_ID");
                // Each IMD is loaded by id and keyed by its raw id string, which keeps the query's
                // row order in the map.
                InitialMeasurementData imd = new InitialMeasurementData_Id(imdId).getEntity();
                imdEntityMap.put(imdId, imd);
            }
            // The statement is closed once every row has been read into the map.
            statement.close();

            return imdEntityMap;
        }

        /**
         * This method is used to auto-transition each initial measurement data in the map, passing the batch control
         * when restricted by batch code or when the current state requires a batch to leave it.
         */

        private void transitionImdState(
                LinkedHashMap<String, InitialMeasurementData> imdTransitionMap) {

            Iterator<Map.Entry<String, InitialMeasurementData>> iter = imdTransitionMap
                    .entrySet().iterator();

            while (iter.hasNext()) {
                Map.Entry<String, InitialMeasurementData> imdIdEntrySet = iter.next();
                // Both fields are set before the transition, so a failure leaves them pointing at
                // this IMD.
                imdEntity = imdIdEntrySet.getValue();
                imdEntityForToDo = imdEntity;

                BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache
                        .getRequiredBusinessObjectInfo(imdEntity.getBusinessObject().getId()
                                .getIdValue());

                // Asks the BO lifecycle whether the IMD's current status can only be left by a
                // specific batch; a null result means no batch is required.
                BatchControl_Id batch = rawBOInfo
                        .getLifeCycleBusinessObjectInfo()
                        .getBatchIdRequiredToLeaveState(
                                new BusinessObjectStatusCode(new BusinessObjectStatus_Id(
                                        imdEntity.getBusinessObject(), imdEntity.getStatus())));

                try {
                    // The batch control id is passed when the job is restricted by batch code or
                    // when the current state requires a batch; otherwise the transition runs
                    // without one.
                    if (restrictedByBatchCode.isTrue()) {
                        BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId,
                                batchControlId);
                    } else if (notNull(batch)) {

                        BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId,
                                batchControlId);
                    } else {
                        BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId);
                    }
                } catch (ApplicationError e) {
                    imdEntityForToDo = imdEntity;

                    // Rethrowing hands the error to the batch framework, which can then call
                    // createToDoProperties for this unit.
                    throw e;
                }
            }

        }

        /**
         * Builds the To Do for a failed unit, with the failing IMD as the drill key; its device
         * configuration, measuring component and IMD ids become the sort keys. It depends on
         * imdEntityForToDo having been set by transitionImdState for this unit.
         */
        @Override
        public ToDoProperties createToDoProperties(ThreadWorkUnit unit) {

            DeviceConfiguration_Id deviceConfigurationId = (DeviceConfiguration_Id) unit
                    .getPrimaryId();
            // The device configuration is loaded from the unit's primary id, and its id value is
            // used as sort key 0.
            DeviceConfiguration deviceConfig = (DeviceConfiguration) deviceConfigurationId
                    .getEntity();

            ToDoProperties toDoProperties = new ToDoProperties(imdEntityForToDo.getId());
            toDoProperties.setDeviceConfigurationId(deviceConfig.getId().getIdValue());
            toDoProperties.setInitialMeasurementDataId(imdEntityForToDo.getId().getIdValue());
            toDoProperties.setMeasuringComponentId(imdEntityForToDo.getMeasuringComponentId()
                    .getIdValue());

            return toDoProperties;
        }
    }
}
