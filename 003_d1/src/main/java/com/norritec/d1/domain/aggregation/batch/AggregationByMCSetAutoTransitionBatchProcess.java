/*
 * Selects measuring components for an auto-transition run and hands each one to a thread worker,
 * which auto-transitions it through the business object dispatcher. getJobWork builds a single SQL
 * query from the job's soft parameters. The query starts either from a given measuring component
 * set or from aggregation group runs, and may be narrowed by business object, BO status and batch
 * code. Each returned id becomes one work unit. In initializeThreadWork the nested worker reads
 * the same parameters again and validates them with the standard transition helper. For each unit
 * it then loads the component and calls autotransition with the chosen batch control.
 */
package com.norritec.d1.domain.aggregation.batch;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.batch.StandardBOTransitionBatchHelper;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.List;

public class AggregationByMCSetAutoTransitionBatchProcess extends
		AggregationByMCSetAutoTransitionBatchProcess_Gen {

	
	/**
	 * These four fields are set from the parameters at the start of getJobWork, so query building
	 * and binding read the same values. The static worker class cannot see them and reads its own
	 * copies.
	 */
	private String restrictToMCSet = null;
	private BusinessObject businessObject = null;
	private String businessObjectStatus = null;
	private String batchControlId = null;

	/**
	 * @see com.norritec.base.api.batch.JobWorkBean#getJobWork()
	 */
	@Override
	public JobWork getJobWork() {    	
		
    	List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
    	JobParameters parameters = getParameters();  
    	restrictToMCSet = parameters.getRestrictToMCSet();
    	businessObject = parameters.getRestrictToBusinessObject();
    	businessObjectStatus = parameters.getRestrictToBOStatus();
    	batchControlId = parameters.getBatchControlId().getTrimmedValue();
		
    	PreparedStatement statement = null;
    	
		StringBuilder measuringComponentQueryString = new StringBuilder();
		
		
		// Both branches end with the same BO and BO status joins, so every optional clause
		// appended below applies to either query.
		if (notNull(restrictToMCSet)){
			//If the parameter restrictToMCSet is informed
			measuringComponentQueryString.append(
					"select distinct MC.MEASR_COMP_ID "
					+ "from D1_MEASR_COMP MC, D1_MEASR_COMP_SET_PARTICIPANT MCSP, D1_MEASR_COMP_SET MCS, F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS "
					+ "where MCSP.MEASR_COMP_SET_CD = :mcSet AND MCSP.INITIATED_BY_MC_SET_FLG = 'D1YS' and MC.MEASR_COMP_ID = MCSP.MEASR_COMP_ID "
					+ "and MCS.MEASR_COMP_SET_CD = MCSP.MEASR_COMP_SET_CD "
					+ " and BO.BUS_OBJ_CD = MC.BUS_OBJ_CD and BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		}else{
			//If the parameter restrictToMCSet is not informed, we get the measuring components of the 
			// first MC set without batch code of each initiated aggregation group run, 
			// where the MC set initiation method is AUTO.
			measuringComponentQueryString.append(
					"select distinct MC.MEASR_COMP_ID "
					+ "from F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS, D1_AGG_GROUP_RUN AGR "
					+ "inner join D1_AGG_GROUP_RUN_MC_SET AGRMCS on AGR.D1_AGG_GROUP_CD = AGRMCS.D1_AGG_GROUP_CD "
					+ "and AGR.D1_AGG_GROUP_RUN_NUM = AGRMCS.D1_AGG_GROUP_RUN_NUM "
					+ "inner join D1_MEASR_COMP_SET MCS on AGRMCS.MEASR_COMP_SET_CD = MCS.MEASR_COMP_SET_CD "
					+ "inner join D1_MEASR_COMP_SET_PARTICIPANT MCSP on MCS.MEASR_COMP_SET_CD = MCSP.MEASR_COMP_SET_CD and MCSP.INITIATED_BY_MC_SET_FLG = 'D1YS' "
					+ "inner join D1_MEASR_COMP MC ON MC.MEASR_COMP_ID = MCSP.MEASR_COMP_ID "
					+ "where AGR.AGG_GROUP_RUN_STATUS_FLG = 'D1GI' and AGRMCS.BATCH_CD = ' ' and MCS.INITIATION_METHOD_FLG = 'D1AU' "
					+ "and AGRMCS.SEQNO =  (select min(SEQNO) from D1_AGG_GROUP_RUN_MC_SET AGRMCS2 where AGRMCS2.D1_AGG_GROUP_CD = AGR.D1_AGG_GROUP_CD "
					+ "and AGRMCS2.D1_AGG_GROUP_RUN_NUM = AGR.D1_AGG_GROUP_RUN_NUM  and AGRMCS2.BATCH_CD = ' ') "
					+ " and BO.BUS_OBJ_CD = MC.BUS_OBJ_CD and BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		}

		// Each optional clause below is appended under the same test that later binds its named
		// parameter, so its placeholder is present exactly when it will be bound.
		if (notNull(businessObject)) {
			// The trailing spaces keep each appended clause apart from the next one.
			measuringComponentQueryString.append("and MC.BUS_OBJ_CD = :businessObject  ");
		}
		if (!isEmptyOrNull(businessObjectStatus)) {
			measuringComponentQueryString.append("and BOS.BO_STATUS_CD = :status  ");
		}
		// Batch code restriction adds two conditions. The BO status row must be the component's
		// current status, and that row's batch code must equal the bound code.
		if (notNull(parameters.getIsRestrictedByBatchCode()) && parameters.getIsRestrictedByBatchCode().isTrue()) {
			measuringComponentQueryString.append("and BOS.BO_STATUS_CD = MC.BO_STATUS_CD ");
			measuringComponentQueryString.append("and BOS.BATCH_CD = :batchControlId  ");
		}
		// Because the select is distinct, each component id comes back once and in ascending
		// order, so work units are created in id order.
		measuringComponentQueryString.append("order by MEASR_COMP_ID  ");
		try {
			statement = createPreparedStatement(measuringComponentQueryString.toString());
			
			if (!isEmptyOrNull(restrictToMCSet)) {
				statement.bindString("mcSet", restrictToMCSet, "MEASR_COMP_SET_CD");
			}
			if (notNull(businessObject)) {
				statement.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
			}
			if (!isEmptyOrNull(businessObjectStatus)) {
				statement.bindString("status", businessObjectStatus, "BO_STATUS_CD");
			}
			if (notNull(parameters.getIsRestrictedByBatchCode()) && parameters.getIsRestrictedByBatchCode().isTrue()) {
				String runAsBatchCode = parameters.getRunAsBatchCode();
				// A non-null run-as batch code takes precedence; otherwise the trimmed batch
				// control id read above is bound. For example, with run-as code null and batch
				// control ABC, BATCH_CD must equal ABC.
				statement.bindString("batchControlId", isNull(runAsBatchCode) ? batchControlId : runAsBatchCode, "BATCH_CD");
			}

			// There is one row per selected component. An empty result leaves the work list empty,
			// and the job then creates no units.
			List<SQLResultRow> mcResult = statement.list();

			if (notNull(mcResult) && !mcResult.isEmpty()) {
				for (SQLResultRow resultRow : mcResult) {
					// Create a ThreadWorkUnit for the Measuring Component
					MeasuringComponent_Id mcId = new MeasuringComponent_Id(resultRow.getString("MEASR_COMP_ID"));
					// Each work unit is keyed by a MeasuringComponent_Id, which executeWorkUnit
					// casts back to that type.
					ThreadWorkUnit workUnit = new ThreadWorkUnit();
					workUnit.setPrimaryId(mcId);
					threadWorkUnitList.add(workUnit);
				}
			}
		}
		finally {
			// The statement is closed in finally, so it is released even when preparing, binding
			// or listing throws.
			if (notNull(statement)) {
				statement.close();
			}
		}
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	/**
     * @see com.norritec.base.api.batch.JobWorkBean#getThreadWorkerClass()
     */
    @Override
	public Class<AggregationByMCSetAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
        return AggregationByMCSetAutoTransitionBatchProcessWorker.class;
    }
    
    /**
     * Runs per thread and keeps its own copies of the batch parameters, because it has no access
     * to the job's fields.
     */
    public static class AggregationByMCSetAutoTransitionBatchProcessWorker
		    extends AggregationByMCSetAutoTransitionBatchProcess_Gen.AggregationByMCSetAutoTransitionBatchProcessWorker_Gen {
    	
		/**
		 * This fixed maintenance object id is used both to build the transition helper and as the
		 * dispatcher argument for every unit.
		 */
		private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-MEASRCOMP");
		private BatchControl_Id batchControlId = null;
		private Bool restrictedByBatchCode = null;
		/**
		 * Stays null unless batch-code restriction is on, so executeWorkUnit only overrides the
		 * batch control when restriction is on.
		 */
		private String runAsBatchCode = null;
		
		/**
	     * @see com.norritec.base.api.batch.ThreadWorkerBean#createExecutionStrategy()
	     */
		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {		
			return new CommitEveryUnitStrategy(this);
		}
		
		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			
			JobParameters parameters = getParameters();
			
			// A null batch control id leaves the field unchanged, which is null on a fresh worker.
			if (notNull(parameters.getBatchControlId())) {
				batchControlId = parameters.getBatchControlId();
			}
			
			// Use the Standard BO Transition Batch Helper to validate the parameters for the autotransition squence.
			restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();
			// The run-as code is read only under restriction, matching the binding rule in
			// getJobWork, so the same code drives both selection and transition.
			if (notNull(restrictedByBatchCode) && restrictedByBatchCode.isTrue()) {
				runAsBatchCode = parameters.getRunAsBatchCode();
			}
			
			MaintenanceObject maintenanceObject = maintenanceObjectId.getEntity();
			// The helper receives the same restriction flag, business object and status that
			// shaped the query; the last argument is null.
			StandardBOTransitionBatchHelper helper = new StandardBOTransitionBatchHelper(parameters, maintenanceObject, restrictedByBatchCode, parameters.getRestrictToBusinessObject(), parameters.getRestrictToBOStatus(), null);
			// Validates the soft parameters against the maintenance object while the thread is
			// being initialized.
			helper.validateStandardSoftParameters();
			
		}
		/**
	     * @see com.norritec.base.api.batch.ThreadWorkerBean#executeWorkUnit(com.norritec.base.api.batch.ThreadWorkUnit)
	     */
		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			
			MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) unit.getPrimaryId();	
			MeasuringComponent measuringComponent = measuringComponentId.getEntity();		
		
			// A blank or null run-as code keeps the batch control from the parameters. For
			// example, with restriction on and run-as code ABC, every unit runs under batch
			// control ABC; with restriction off, runAsBatchCode stays null and the job's batch
			// control is used.
			if (!isBlankOrNull(runAsBatchCode)) {
				batchControlId = new BatchControl_Id(runAsBatchCode);
			}
			
			// Exceptions from the transition propagate out of this method; a normal return always
			// reports the unit as processed.
			BusinessObjectDispatcher.autotransition(measuringComponent, maintenanceObjectId, batchControlId);
			return true;
		}
    }
}
