/*
 * Builds the job's work list by querying the distinct ids of measuring components whose type has
 * class 'D1AG', optionally narrowed by the business object, status and batch control submission
 * parameters. Each id becomes one thread work unit. The worker reads the batch control id once in
 * initializeThreadWork. For each unit it loads the measuring component and asks
 * BusinessObjectDispatcher to auto-transition it under maintenance object D1-MEASRCOMP. When an
 * override horizon in days is given, each unit first publishes it as a request context variable.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * This batch process auto-transitions aggregation 'Measurement Component' records,
 * optionally restricted by business object, status and batch control.
 */
public class AggregationAutoTransitionBatchProcess extends AggregationAutoTransitionBatchProcess_Gen {

  /**
   * variable definition for holding 'Business Object'.
   */
  private BusinessObject businessObject = null;
  /**
   * variable definition for holding 'Business Object Status'.
   */
  private String businessObjectStatus = null;
  /**
   * variable definition for holding 'Batch Control Id'.
   */
  private BatchControl_Id batchControlId = null;

  /*
   * This method initiates the batch process and fetches 'Measurement Component' records
   *
   * @see com.norritec.base.api.batch.AbstractBatchJob#getJobWork()
   */
  public JobWork getJobWork() {
    List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
    AggregationAutoTransitionBatchProcess_Gen.JobParameters parameters = getParameters();

    // The fields copy the optional parameters so the binding step below can reuse them; a
    // parameter that is absent leaves its field null.
    if (notNull(parameters.getRestrictToBusinessObject())) {
      businessObject = parameters.getRestrictToBusinessObject();
    }
    if (notNull(parameters.getRestrictToBOStatus())) {
      businessObjectStatus = parameters.getRestrictToBOStatus();
    }
    if (notNull(parameters.getBatchControlId())) {
      batchControlId = parameters.getBatchControlId();
    }
    
    StringBuilder measuringComponentQueryString = new StringBuilder();

    // The join pairs each component with every status row of its business object, so one component
    // can appear once per status row; the distinct selection below collapses these back to one id.
    measuringComponentQueryString.append("FROM  MeasuringComponentType MCTYPE ,  MeasuringComponent mc , BusinessObjectStatus busObjStatus  ");
    measuringComponentQueryString.append(" WHERE MCTYPE.measuringComponentClass = 'D1AG'  ");
    measuringComponentQueryString.append(" AND mc.measuringComponentType = MCTYPE   ");
    measuringComponentQueryString.append(" AND mc.businessObject = busObjStatus.id.businessObject  ");
    
    // Every optional clause appended here must be matched by a bind under the same condition
    // further down, or the query ends up with an unbound or unused named parameter.
    if (notNull(parameters.getRestrictToBusinessObject())) {
      measuringComponentQueryString.append("AND mc.businessObject = :businessObject  ");
    }
    
    if (notNull(parameters.getRestrictToBOStatus())) {
      measuringComponentQueryString.append("AND mc.status = :status  ");
    }
    
    // The flag applies only when it is present and true; a null or false flag skips both clauses
    // here and the batchControlId bind below. When it applies, the status row must be the
    // component's current status, and that status must name the given batch control.
    if (notNull(parameters.getIsRestrictedByBatchCode()) && parameters.getIsRestrictedByBatchCode().isTrue()) {
      measuringComponentQueryString.append(" AND busObjStatus.id.status = mc.status  ");
      measuringComponentQueryString.append(" AND busObjStatus.batchControlId =:batchControlId  ");
    }

    Query<MeasuringComponent_Id> measuringComponentQuery = createQuery(measuringComponentQueryString.toString());

    if (notNull(parameters.getRestrictToBusinessObject())) {
      measuringComponentQuery.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
    }
    if (notNull(parameters.getRestrictToBOStatus())) {
      measuringComponentQuery.bindStringProperty("status", BusinessObjectStatus.properties.status, businessObjectStatus);
    }
    if (notNull(parameters.getIsRestrictedByBatchCode()) && parameters.getIsRestrictedByBatchCode().isTrue()) {
      measuringComponentQuery.bindId("batchControlId", (StringId) batchControlId);
    }
    // For example, a business object with three status rows and no batch-code restriction yields
    // three joined rows per component, and distinct reduces them to a single id.
    measuringComponentQuery.selectDistinct(true);
    measuringComponentQuery.addResult("measuringComponent", "mc.id");
    // The ids are sorted on the single result column, so the unit list follows the order of the
    // component ids.
    measuringComponentQuery.orderBy("measuringComponent", 1);

    List<MeasuringComponent_Id> resultsList = measuringComponentQuery.list();
    for (MeasuringComponent_Id resultRow : resultsList) {
      ThreadWorkUnit workUnit = new ThreadWorkUnit();
      // The primary id stored here is what executeWorkUnit later casts back to
      // MeasuringComponent_Id.
      workUnit.setPrimaryId(resultRow);
      threadWorkUnitList.add(workUnit);
    }
    return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
  }
  
  /*
   * This method creates an instance of thread work unit worker.
   * 
   * @see com.norritec.base.api.batch.AbstractBatchJob#getThreadWorkerClass()
   */
  public Class<AggregationAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
    return AggregationAutoTransitionBatchProcessWorker.class;
  }

  /**
   * This class invokes the auto transition process.
   */
  public static class AggregationAutoTransitionBatchProcessWorker extends AggregationAutoTransitionBatchProcess_Gen.AggregationAutoTransitionBatchProcessWorker_Gen {

    /**
     * variable definition for holding 'Maintenance Object ID'.
     */
    private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-MEASRCOMP");
    /**
     * variable definition for holding 'Batch Control'.
     */
    private BatchControl_Id batchControlId = null;

    /**
     * The name under which the horizon override is published in the request context. Code that
     * reads the value must use the same name.
     */
    private static final String OVERRIDE_AGG_HORIZON_DAYS = "overrideAggregationHorizonDays";

    @Override
    public ThreadExecutionStrategy createExecutionStrategy() {
      return new CommitEveryUnitStrategy(this);
    }

    @Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {
      AggregationAutoTransitionBatchProcess_Gen.JobParameters parameters = getParameters();
      if (notNull(parameters.getBatchControlId())) {
        // When no batch control id is submitted, the field stays null and is passed as null to
        // every autotransition call.
        batchControlId = parameters.getBatchControlId();
      }
    }

    /**
     * Main method for executing for the thread work
     * 
     * @see com.norritec.base.api.batch.AbstractThreadWorker#executeWorkUnit(com.norritec.base.api.batch.ThreadWorkUnit)
     */
    public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
      AggregationAutoTransitionBatchProcess_Gen.JobParameters parameters = getParameters();
      // Runs for every unit before the dispatch, so logic triggered by the transition can read the
      // value. For example, an override of 30 is stored as the string "30".
      if (notNull(parameters.getOverrideAggregationHorizonDays())) {
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        RequestContext requestContext = session.getRequestContext();
        requestContext.setVariable(OVERRIDE_AGG_HORIZON_DAYS, String.valueOf(parameters.getOverrideAggregationHorizonDays()));
      }
      MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) unit.getPrimaryId();
      MeasuringComponent measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
      // Once the dispatch returns, the method returns true without checking the outcome itself.
      BusinessObjectDispatcher.autotransition(measuringComponent, maintenanceObjectId, batchControlId);
      return true;
    }
  }
}
