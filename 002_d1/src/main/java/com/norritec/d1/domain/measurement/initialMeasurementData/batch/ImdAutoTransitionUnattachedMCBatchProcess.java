/*
 * Moves initial measurement data records forward one lifecycle status for measuring components
 * whose IMD controls have no device configuration. Each batch thread iterates distinct measuring
 * component IDs within its key range, and each component becomes one work unit. A work unit
 * selects that component's unconfigured IMD rows, optionally narrowed by the job's business object
 * and status parameters. For each row it asks a next-states service for the allowed next status
 * and saves the record with the first one returned. The restriction fields are set once in
 * initializeThreadWork before iteration starts, then read by every work unit, whose processed
 * count is the number of records moved.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.WorkUnitResult;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectNextStatesRetrieverService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * <p>
 * Title: ImdAutoTransitionUnattachedMCBatchProcess
 * </p>
 */
public class ImdAutoTransitionUnattachedMCBatchProcess extends ImdAutoTransitionUnattachedMCBatchProcess_Gen {

	/**
	 * Overridden method to provide the processing Worker class.
	 */
  public Class<ImdAutoTransitionUnattachedMCBatchProcessWorker> getThreadWorkerClass() {

    // The nested worker returned here does all of the per-component processing.
    return ImdAutoTransitionUnattachedMCBatchProcessWorker.class;
  }

  /**
   * Worker class of the batch process.
   */
  public static class ImdAutoTransitionUnattachedMCBatchProcessWorker
      extends ImdAutoTransitionUnattachedMCBatchProcessWorker_Gen {

    /**
     * Service code passed to ServiceDispatcher to list the statuses a business object may move to
     * from a given status.
     */
    private final static String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";
    /**
     * Element names set on the business object instance; they must match the element names the IMD
     * business object reads and writes.
     */
    private final static String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
    private final static String BO_STATUS = "boStatus";
    /**
     * Both restriction fields stay null when the job parameter is not given, which means no
     * filter; they are filled once during thread initialization and reused by every work unit.
     */
    private BusinessObject businessObject = null;
    private String businessObjectStatus = null;
    
    public ThreadExecutionStrategy createExecutionStrategy() {

    	// With an iteration strategy, each row produced by the thread's query iterator is handed
    	// to executeWorkUnitDetailedResult as one work unit.
    	return new ThreadIterationStrategy(this);
    }

    
    
    @Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
    		throws ThreadAbortedException, RunAbortedException {
      
    	// Get the job parameters - input parameters of the batch program
    	JobParameters parameters = getParameters();
    	
    	// Assign input parameter values to specific variables declared
    	// for future use.
    	if (notNull(parameters.getRestrictToBusinessObject())){
    		businessObject = parameters.getRestrictToBusinessObject();
        }
    	if (notNull(parameters.getRestrictToBOStatus())){
    		// Trimmed so surrounding spaces in the parameter do not become part of the status
    		// value bound in the SQL filter.
    		businessObjectStatus = parameters.getRestrictToBOStatus().trim();
    	}
    	
    	
    	// Iteration is keyed on measuring component IDs, so each thread's low and high bounds are
    	// measuring component IDs, used below as lowId and highId.
    	startEntityQueryIteratorForThread(MeasuringComponent_Id.class);
    }

    /**
     * Custom Iterator
     * To fetch all measuring component IDs that have IMD controls without a Device configuration ID.
     */
    protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {

      // fetch all measuring component IDs that have IMD controls without a Device configuration ID
      StringBuilder distinctMCQuery = new StringBuilder();
      distinctMCQuery.append("FROM  ImdControl imdctrl ");
      // A control counts as having no device configuration when this column holds a single blank;
      // transitionImd applies the same test so it handles the same controls.
      distinctMCQuery.append("WHERE imdctrl.imdControlDeviceConfigurationId = ' '  ");
      distinctMCQuery.append(" AND imdctrl.imdControlMeasuringComponent.id between :lowId and :highId ");
      Query<MeasuringComponent> mcQuery = createQuery(distinctMCQuery.toString());
      mcQuery.bindId("lowId", lowId);
      mcQuery.bindId("highId", highId);
      // A component can have several qualifying controls; without distinct it would appear as
      // several work units and its records could be moved forward more than once.
      mcQuery.selectDistinct(true);
      mcQuery.addResult("msrComp", "imdctrl.imdControlMeasuringComponent");
      // Ordering by component gives each thread a stable processing order within its range.
      mcQuery.orderBy("msrComp", 1);
      return mcQuery.iterate();
    }
    
    /**
     * Implements the main logic for this batch process. This method is
     * repeatedly called until indicating that no more work units remain
     * available (or a relevant exception is thrown).
     *
     *
     */
    public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
    		throws ThreadAbortedException, RunAbortedException {

      // The unit is always reported as successful here; any failure must surface as an exception
      // from transitionImd.
      WorkUnitResult result = new WorkUnitResult(true);
      MeasuringComponent_Id msrCompId = (MeasuringComponent_Id) unit.getPrimaryId();
      int imdCtr = transitionImd(msrCompId);
      // Units processed counts transitioned records, not components, so a component with three
      // eligible records adds three, and one with none adds zero.
      result.setUnitsProcessed(imdCtr);
      return result;
    }

    /**
     * This method is to auto transition all eligible IMD entities
     * @param measuringComponentId
     * @return number of IMD entities transitioned
     */
    private int transitionImd(MeasuringComponent_Id measuringComponentId) {
      int imdCtr = 0;

      StringBuilder imdQueryString = new StringBuilder();
      // Plain SQL on the control table, unlike the entity query used by the iterator; only the
      // data ID column is read from the results.
      imdQueryString.append("SELECT INIT_MSRMT_DATA_ID, IMD_CTRL_MC_ID FROM D1_IMD_CTRL ");
      imdQueryString.append(" WHERE IMD_CTRL_MC_ID  = :measuringComponentId ");
      // Only the component's controls without a device configuration, as picked by the iterator.
      imdQueryString.append(" AND IMD_CTRL_DC_ID = ' ' ");

      // The optional filters are appended only when the matching parameter is set, and the binds
      // below use the same checks; both places must change together or a named parameter is left
      // unbound.
      if (notNull(businessObject)) {
        imdQueryString.append(" AND BUS_OBJ_CD  =:businessObject  ");
      }

      if (notNull(businessObjectStatus)) {
        imdQueryString.append(" AND BO_STATUS_CD =:status  ");
      }

      // IDs are first collected into a list and the statement is closed in finally, so all status
      // updates run after the query is finished and the statement is released even if the query
      // fails.
      List<InitialMeasurementData> imdList = new ArrayList<InitialMeasurementData>();
      PreparedStatement statement = null;
      try {
        statement = createPreparedStatement(imdQueryString.toString());
        statement.bindId("measuringComponentId", measuringComponentId);
        if (notNull(businessObject)) {
          statement.bindEntity("businessObject", (SimpleKeyedBusinessEntity)businessObject);
        }
        if (notNull(businessObjectStatus)) {
          statement.bindString("status", businessObjectStatus,"BO_STATUS_CD");
        }
        List<SQLResultRow> imdResult = statement.list();
        // An empty result leaves the list empty, so the method returns zero without calling the
        // next-states service.
        if (notNull(imdResult) && !imdResult.isEmpty()) {
          for (SQLResultRow resultRow : imdResult) {
            String imdId = resultRow.getString("INIT_MSRMT_DATA_ID");
            // Each ID is loaded as an entity to get its business object and current status for the
            // next-state lookup.
            InitialMeasurementData imdEntity = new InitialMeasurementData_Id(imdId).getEntity();
            imdList.add(imdEntity);
          }
        }
      } finally {
        if (notNull(statement)) {
          statement.close();
        }
      }
      for (InitialMeasurementData imdEntity : imdList) {
        // retrieve next state information
        String nextTransitionState = retrieveNextTransitionState(imdEntity.getBusinessObject(), imdEntity.getStatus());
        // Records with no next status are skipped and not counted; for example, three rows where
        // one has no next state return two.
        if (notNull(nextTransitionState)) {
          BusinessObjectInstance imdBOInst = BusinessObjectInstance.create(imdEntity.getBusinessObject());
          imdBOInst.set(INITIAL_MSRMT_DATA_ID, imdEntity.getId().getTrimmedValue());
          // Reading fills the instance with the stored record, so the update sends the full
          // document with only the status changed.
          imdBOInst = BusinessObjectDispatcher.read(imdBOInst);
          // transition the system to next status
          imdBOInst.set(BO_STATUS, nextTransitionState);
          BusinessObjectDispatcher.fastUpdate(imdBOInst.getDocument());
          imdCtr++;
        }
      }
      return imdCtr;
    }

    /**
     * This method returns the next transition state of the
     * IMD BO
     * @param manualIMDScalarBO
     * @param currentBOStatus
     * @return the first next status code, or null if there is none
     */
    private String retrieveNextTransitionState(BusinessObject manualIMDScalarBO, String currentBOStatus) {
      
      String nextBOStatusCode = null;
      PageHeader pageHeader = new PageHeader();
      // The header gives the business object code and current status, asks for system roles to be
      // included, and passes the current session user.
      pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD, manualIMDScalarBO.getId().getIdValue());
      pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD, currentBOStatus);
      pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW, Boolean.TRUE);
      pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID, SessionHolder.getSession().getRequestContext().getUserId());
      // The service runs in the current request context under the internal security policy.
      PageBody result = ServiceDispatcher.readItemInSession(RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME, pageHeader,
    		  SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
      ItemList<ListBody> nextStatusList = result.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);
      // A null or empty list leaves the result null, which transitionImd treats as no transition
      // available.
      if (nextStatusList != null && nextStatusList.size() != 0) {
        List nextStatusListDataElements = nextStatusList.getDataElements();
        // only the first next state is used
        Iterator<ListBody> itListBodies = nextStatusListDataElements.iterator();
        while(itListBodies.hasNext()) {
          ListBody nextStateListBody = itListBodies.next();
          // The status taken is whichever the service lists first.
          nextBOStatusCode = nextStateListBody.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD);
          break;
        }
      }
      return nextBOStatusCode;
    }
  }
}
