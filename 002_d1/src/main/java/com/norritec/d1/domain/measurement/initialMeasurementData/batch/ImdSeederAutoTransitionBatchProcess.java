/*
 * Finds the seeder control rows in status ERROR and auto-transitions each listed initial
 * measurement data record. initializeThreadWork copies the batch control and business object
 * parameters into worker fields, then starts the query iterator. getQueryIteratorForThread uses
 * the business object field to build its query, so that field must be set first. Each result row
 * becomes a work unit keyed by the IMD id. executeWorkUnit loads that IMD and asks its lifecycle
 * whether leaving the current status needs a batch, which decides whether the transition is
 * dispatched with this run's batch control.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

/**
 * Auto-transitions the initial measurement data listed in D1_IMD_CTRL_SEEDER that are in status ERROR.
 */

public class ImdSeederAutoTransitionBatchProcess extends ImdSeederAutoTransitionBatchProcess_Gen {

	/**
	 * Names the nested worker class that runs this job's threads.
	 */
	@Override
	public Class<ImdSeederAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
		return ImdSeederAutoTransitionBatchProcessWorker.class;
	}

	public static class ImdSeederAutoTransitionBatchProcessWorker extends
			ImdSeederAutoTransitionBatchProcessWorker_Gen {

		/**
		 * The IMD maintenance object id, passed on every autotransition call.
		 */
		private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-IMD");
		/**
		 * Stays null when no business object restriction is given, and then the query returns
		 * ERROR rows of every business object.
		 */
		private BusinessObject businessObject = null;
		/**
		 * Stays null when no batch control id is supplied, and then the batch-required branch
		 * passes null as the batch control.
		 */
		private BatchControl_Id batchControlId = null;

		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException { 

			// These parameters must be read before the iterator starts, because the query builder
			// reads the businessObject field.
			ImdSeederAutoTransitionBatchProcess_Gen.JobParameters parameters = getParameters();

			if (notNull(parameters.getBatchControlId())) {
				batchControlId = parameters.getBatchControlId();
			}

			if (notNull(parameters.getRestrictToBusinessObject())) {
				businessObject = parameters.getRestrictToBusinessObject();
			}

			// Must come last so that the fields above are in place when the thread's query is
			// built.
			startResultRowQueryIteratorForThread(InitialMeasurementData_Id.class);
		}

		/**
		 * Returns the ids of the seeder rows in status ERROR within the thread's id range,
		 * restricted to the business object when one is given.
		 */
		protected QueryIterator getQueryIteratorForThread(StringId fromId, StringId toId) {

			StringBuilder imdCtrlQuery = new StringBuilder();

			imdCtrlQuery
					.append(" SELECT INIT_MSRMT_DATA_ID FROM D1_IMD_CTRL_SEEDER WHERE TRIM(BO_STATUS_CD) = 'ERROR'");
			// The bind below is guarded by the same check, so the named parameter is bound only
			// when the clause is present.
			if (notNull(businessObject)) {
				imdCtrlQuery.append(" AND BUS_OBJ_CD = :businessObject");
			}
			// BETWEEN includes both ends, so rows whose ids equal the thread's low or high bound
			// are also selected.
			imdCtrlQuery.append(" AND INIT_MSRMT_DATA_ID BETWEEN :lowId AND :highId");
			imdCtrlQuery.append(" ORDER BY INIT_MSRMT_DATA_ID ");

			PreparedStatement statement = createPreparedStatement(imdCtrlQuery.toString(), "");

			if (notNull(businessObject)) {
				statement.bindEntity("businessObject", businessObject);
			}

			statement.bindId("lowId", fromId);
			statement.bindId("highId", toId);

			return statement.iterate();
		}

		/**
		 * Creates a work unit for the IMD id of the given row.
		 */
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

			// The id is typed as an IMD id, which is what lets executeWorkUnit cast the primary
			// id.
			ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("INIT_MSRMT_DATA_ID", InitialMeasurementData.class));
			return unit;
		}

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

			InitialMeasurementData_Id initialMeasurementDataId = (InitialMeasurementData_Id) unit.getPrimaryId();
			InitialMeasurementData imdEntity = initialMeasurementDataId.getEntity();

			transitionImdState(imdEntity);
			
			// Always reports success, so a failed transition shows up only as an exception thrown
			// from the dispatcher.
			return true;			
		}

		/**
		 * Transition the IMD to new status
		 */
		private void transitionImdState(InitialMeasurementData imdEntity) {
			
			// Looks up the lifecycle metadata by the IMD's own business object code.
			BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(imdEntity
				.getBusinessObject().getId().getIdValue());
			
			// Keys the lookup on the pair of business object and current status, giving the batch
			// control that status demands before it can be left, or null if none.
			BatchControl_Id batch = rawBOInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(
				new BusinessObjectStatusCode(new BusinessObjectStatus_Id(imdEntity.getBusinessObject(),
					imdEntity.getStatus())));

			// Leaving the current state requires a batch, so transition under this run's batch control
			if (notNull(batch)) {
				BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId, batchControlId);
			} else {
				// No batch is needed to leave this status, so the transition runs without a batch
				// control.
				BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId);
			}
		}
	}
}
