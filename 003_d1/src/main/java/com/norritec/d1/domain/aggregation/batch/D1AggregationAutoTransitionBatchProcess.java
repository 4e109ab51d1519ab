/*
 * Finds aggregation measuring components (type class D1AG) that match the optional restrictions
 * and runs a business object auto-transition on each one. A component's current status is joined
 * to the status rows of its lifecycle business object. getJobWork builds and binds the query from
 * the job parameters and turns each distinct component ID into one thread work unit. Each worker
 * reads the same parameters and validates the standard soft parameters in initializeThreadWork.
 * Then, for every unit, it may publish the aggregation horizon override in the request context
 * before calling BusinessObjectDispatcher.autotransition on that unit's component.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.batch.StandardBOTransitionBatchHelper;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * @BatchJob(modules = {}, softParameters = {
 * @BatchJobSoftParameter(name = maxErrors, required = false, type = string), @BatchJobSoftParameter(name =
 * overrideAggregationHorizonDays, required = false, type = integer), @BatchJobSoftParameter(name =
 * restrictToBOStatus, required = false, type = string), @BatchJobSoftParameter(name = restrictToBusinessObject,
 * required = false, type = reference), @BatchJobSoftParameter(name =
 * isRestrictedByBatchCode, required = false, type = Boolean) })
 */

public class D1AggregationAutoTransitionBatchProcess extends D1AggregationAutoTransitionBatchProcess_Gen {

  /**
   * getJobWork fills these from the soft parameters only when they are present; otherwise they
   * stay null.
   */
  private BusinessObject businessObject = null;
  private String businessObjectStatus = null;
  private BatchControl_Id batchControlId = null;

  /**
   * Creates one work unit per aggregation measuring component found, keyed by the measuring component ID.
   */
  @SuppressWarnings("unchecked")
  public JobWork getJobWork() {
    List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
    JobParameters parameters = getParameters();
    if (notNull(parameters.getRestrictToBusinessObject())) {
      businessObject = parameters.getRestrictToBusinessObject();
    }

    if (notNull(parameters.getRestrictToBOStatus())) {
      businessObjectStatus = parameters.getRestrictToBOStatus();
    }

    if (notNull(parameters.getBatchControlId())) {
      batchControlId = parameters.getBatchControlId();
    }

    // The query joins each component to its type, its business object, and the status row of its
    // lifecycle business object for the component's current status, which makes bos.batchControlId
    // available as a batch-code filter.
    StringBuilder measuringComponentQueryString = new StringBuilder();
    measuringComponentQueryString
        .append("FROM  MeasuringComponentType MCTYPE ,  MeasuringComponent mc, BusinessObject bo, BusinessObjectStatus bos ");
    measuringComponentQueryString.append(" WHERE MCTYPE.measuringComponentClass = 'D1AG'  ");
    measuringComponentQueryString.append(" AND mc.measuringComponentType = MCTYPE   ");
    measuringComponentQueryString.append(" AND bo = mc.businessObject   ");
    measuringComponentQueryString.append("and bos.id.businessObject.id = bo.lifecycleBusinessObjectId ");
    measuringComponentQueryString.append("and bos.id.status = mc.status ");

    // Each optional clause appended here is paired with a bind below under the same condition;
    // changing one test without the other leaves a named parameter unbound or binds one the query
    // lacks.
    if (notNull(parameters.getRestrictToBusinessObject())) {
      measuringComponentQueryString.append("AND mc.businessObject = :businessObject  ");
    }

    if (notNull(parameters.getRestrictToBOStatus())) {
      measuringComponentQueryString.append("AND mc.status = :status  ");
    }

    // The batch-code filter applies only when isRestrictedByBatchCode is present and true; a null
    // flag counts as false.
    if (notNull(parameters.getIsRestrictedByBatchCode()) && parameters.getIsRestrictedByBatchCode().isTrue()) {
      measuringComponentQueryString.append(" AND bos.batchControlId =:batchControlId  ");
    }

    Query<MeasuringComponent_Id> measuringComponentQuery =
        createQuery(measuringComponentQueryString.toString(), getClass().getName());

    if (notNull(parameters.getRestrictToBusinessObject())) {
      measuringComponentQuery.bindEntity("businessObject", businessObject);
    }

    if (notNull(parameters.getRestrictToBOStatus())) {
      measuringComponentQuery.bindStringProperty("status", BusinessObjectStatus.properties.status, businessObjectStatus);
    }

    if (notNull(parameters.getIsRestrictedByBatchCode()) && parameters.getIsRestrictedByBatchCode().isTrue()) {
      measuringComponentQuery.bindId("batchControlId", batchControlId);
    }

    // Distinct on mc.id gives each component one work unit even if the joins return several rows
    // for it. Ordering by the first result column makes the units follow component ID order.
    measuringComponentQuery.selectDistinct(true);
    measuringComponentQuery.addResult("measuringComponent", "mc.id");
    measuringComponentQuery.orderBy("measuringComponent", 1);
    List<MeasuringComponent_Id> resultsList = (List<MeasuringComponent_Id>) measuringComponentQuery.list();

    // One work unit per ID: three matching components give three units, and no matches give an
    // empty list, so the workers receive no units.
    for (MeasuringComponent_Id resultRow : resultsList) {
      ThreadWorkUnit workUnit = new ThreadWorkUnit();
      workUnit.setPrimaryId(resultRow);
      threadWorkUnitList.add(workUnit);
    }

    return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
  }

  public Class<D1AggregationAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
    return D1AggregationAutoTransitionBatchProcessWorker.class;
  }

  /**
   * The worker class for the process. <p/> <p> All work for the process is done on a per-thread basis using this worker
   * class. </p>
   */
  public static class D1AggregationAutoTransitionBatchProcessWorker
      extends D1AggregationAutoTransitionBatchProcessWorker_Gen {

    private static final String OVERRIDE_AGG_HORIZON_DAYS = "overrideAggregationHorizonDays";
    /**
     * Fixed maintenance object ID, used both to load the maintenance object for parameter
     * validation and as the maintenance object passed to autotransition.
     */
    private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-MEASRCOMP");
    private BatchControl_Id batchControlId = null;
    private Bool restrictedByBatchCode = null;

    /**
     * Construct the execution strategy for the worker. <p> Creates a new instance of a
     * CommitEveryUnitStrategy. </p>
     */
    public ThreadExecutionStrategy createExecutionStrategy() {

      return new CommitEveryUnitStrategy(this);
    }

    /**
     * Copies the batch control ID and the batch-code flag into worker fields before any unit runs;
     * the flag stays null when it is not supplied. It then builds the standard transition helper
     * from the maintenance object and the business object and status restrictions, and has it
     * validate them.
     */
    @Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
        throws ThreadAbortedException, RunAbortedException {

      JobParameters parameters = getParameters();
      if (notNull(parameters.getBatchControlId())) {
        batchControlId = parameters.getBatchControlId();
      }

      restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();

      // BEGIN-GEN validateStandardParameters
      MaintenanceObject maintenanceObject =
          maintenanceObjectId.getEntity();
      StandardBOTransitionBatchHelper helper = new StandardBOTransitionBatchHelper(parameters,
          maintenanceObject, restrictedByBatchCode, parameters.getRestrictToBusinessObject(),
          parameters.getRestrictToBOStatus(), null);

      helper.validateStandardSoftParameters();
      // END-GEN
    }

    public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException,
        RunAbortedException {

      JobParameters parameters = getParameters();

      // When the override is supplied, its BigInteger value is stored in the request context as a
      // decimal string, so 30 becomes "30". This happens before the transition, so the value is
      // set during that call, and it is written again for every unit.
      if (parameters.getOverrideAggregationHorizonDays() != null) {
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        RequestContext requestContext = session.getRequestContext();
        requestContext.setVariable(OVERRIDE_AGG_HORIZON_DAYS,
            String.valueOf(parameters.getOverrideAggregationHorizonDays()));

      }

      // BEGIN-GEN transitionLogic
      MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) unit.getPrimaryId();

      // The primary ID was set in getJobWork to a MeasuringComponent_Id, which is why the cast
      // above holds.
      MeasuringComponent measuringComponent = measuringComponentId.getEntity();

      // Passes the component with the fixed maintenance object ID and the run's batch control ID;
      // the method returns true once this call returns.
      BusinessObjectDispatcher.autotransition(measuringComponent, maintenanceObjectId,
          batchControlId);
      // END-GEN
      return true;

    }

  }
}
