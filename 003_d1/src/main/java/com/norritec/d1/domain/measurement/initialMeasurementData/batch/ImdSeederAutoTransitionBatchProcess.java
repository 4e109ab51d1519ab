/*
 * Finds initial measurement data whose seeder control row has status ERROR, optionally limited to
 * one business object, and auto-transitions each one through its lifecycle. Each thread's worker
 * reads the batch control and business object parameters in initializeThreadWork and iterates the
 * matching ids in its id range as result rows. getNextWorkUnit turns each row into a work unit,
 * and executeWorkUnit loads the entity and passes it to transitionImdState. That method chooses
 * the autotransition call that carries the batch control id only when the current status requires
 * a batch to leave it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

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

public class ImdSeederAutoTransitionBatchProcess
		extends
		ImdSeederAutoTransitionBatchProcess_Gen {

	@Override
	public Class<ImdSeederAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
		return ImdSeederAutoTransitionBatchProcessWorker.class;
	}

	public static class ImdSeederAutoTransitionBatchProcessWorker
			extends
			ImdSeederAutoTransitionBatchProcessWorker_Gen {

		/**
		 * This maintenance object id is passed unchanged to every autotransition call.
		 */
		private MaintenanceObject_Id maintenanceObjectId =
				new MaintenanceObject_Id("D1-IMD");
		private BusinessObject businessObject = null;
		/**
		 * Both fields stay null when the matching parameter is absent; a null businessObject means
		 * the query has no business object filter.
		 */
		private BatchControl_Id batchControlId = null;

		/** Constructor */
		public ImdSeederAutoTransitionBatchProcessWorker() {
			super();
		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException,
				RunAbortedException {

			JobParameters parameters = getParameters();

			if (notNull(parameters.getBatchControlId())) {
				batchControlId = parameters.getBatchControlId();
			}

			if (notNull(parameters.getRestrictToBusinessObject())) {
				businessObject = parameters.getRestrictToBusinessObject();
			}

			// Result-row iteration routes each row through getNextWorkUnit, which must produce the
			// InitialMeasurementData_Id that executeWorkUnit casts to.
			startResultRowQueryIteratorForThread(InitialMeasurementData_Id.class);
		}

		@Override
		@SuppressWarnings({
			"unchecked", "rawtypes"
		})
		protected QueryIterator getQueryIteratorForThread(StringId lowId,
				StringId highId) {

			StringBuilder imdCtrlQuery = new StringBuilder();
			// TRIM lets a padded status code still match 'ERROR', and BETWEEN includes both bounds
			// of the thread's id range.
			imdCtrlQuery
					.append(" SELECT INIT_MSRMT_DATA_ID FROM D1_IMD_CTRL_SEEDER WHERE TRIM(BO_STATUS_CD) = 'ERROR' AND INIT_MSRMT_DATA_ID BETWEEN :lowId AND :highId ");
			if (notNull(businessObject)) {
				imdCtrlQuery.append(" AND BUS_OBJ_CD = :businessObject ");
			}
			PreparedStatement statement =
					createPreparedStatement(imdCtrlQuery.toString(),
							"");

			// The value is bound under the same check that appended the clause, so the placeholder
			// and its binding always appear together.
			if (notNull(businessObject)) {
				statement.bindEntity("businessObject",
						(SimpleKeyedBusinessEntity) businessObject);
			}
			statement.bindId("lowId",
					lowId);
			statement.bindId("highId",
					highId);
			return statement.iterate();
		}

		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			ThreadWorkUnit unit =
					new ThreadWorkUnit(row.getId("INIT_MSRMT_DATA_ID",
							InitialMeasurementData.class));
			return unit;
		}

		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException,
				RunAbortedException {

			InitialMeasurementData_Id initialMeasurementDataId =
					(InitialMeasurementData_Id) unit.getPrimaryId();

			InitialMeasurementData imdEntity =
					initialMeasurementDataId.getEntity();

			transitionImdState(imdEntity);
			return true;
		}

		/**
		 * This method will auto-transition the given IMD, passing the batch
		 * control when its current state requires a batch to leave it.
		 * 
		 * @param imdEntity
		 *            IMD Entity object
		 */
		private void transitionImdState(InitialMeasurementData imdEntity) {

			BusinessObjectInfo rawBOInfo =
					BusinessObjectInfoCache.getRequiredBusinessObjectInfo(imdEntity
							.getBusinessObject().getId().getIdValue());

			// Asks the lifecycle of the IMD's business object which batch control, if any, is
			// required to leave the current status. The result only picks the overload; the job's
			// own batchControlId is what gets passed.
			BatchControl_Id batch =
					rawBOInfo
							.getLifeCycleBusinessObjectInfo()
							.getBatchIdRequiredToLeaveState(
									new BusinessObjectStatusCode(
											new BusinessObjectStatus_Id(
													imdEntity.getBusinessObject(),
													imdEntity.getStatus())));
			if (notNull(batch)) {
				BusinessObjectDispatcher.autotransition(imdEntity,
						maintenanceObjectId,
						batchControlId);
			}
			else {
				// No batch is required for this status, so the transition runs without a batch
				// control id.
				BusinessObjectDispatcher.autotransition(imdEntity,
						maintenanceObjectId);
			}

		}
	}

}
