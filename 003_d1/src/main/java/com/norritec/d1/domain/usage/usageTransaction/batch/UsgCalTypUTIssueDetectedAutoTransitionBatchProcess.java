/*
 * Selects the usage transactions recorded under one usage calculation type within a start/end
 * window and asks the business object framework to auto-transition each of them. The worker's
 * initializeThreadWork reads the parameters, decides whether transitions are tied to the batch
 * code, validates the standard soft parameters and then starts a per-thread iterator over usage
 * ids. getQueryIteratorForThread builds the SQL for one id range, adding business object and
 * status filters only when those are given. Each result row becomes a work unit, and
 * executeWorkUnit transitions that transaction, passing the batch control id only when the
 * restriction flag or the transaction's current status demands it.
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
import com.norritec.base.api.businessObject.batch.StandardBOTransitionBatchHelper;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.List;

public class UsgCalTypUTIssueDetectedAutoTransitionBatchProcess
		extends
			UsgCalTypUTIssueDetectedAutoTransitionBatchProcess_Gen {

	/**
	 * The framework builds its thread workers from the class returned here.
	 */
	public Class<UsgCalTypUTIssueDetectedAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
		return UsgCalTypUTIssueDetectedAutoTransitionBatchProcessWorker.class;
	}

	public static class UsgCalTypUTIssueDetectedAutoTransitionBatchProcessWorker
			extends
				UsgCalTypUTIssueDetectedAutoTransitionBatchProcessWorker_Gen {
		/** Soft Parameter Constants */
		private static final String USG_CAL_TYPE = "usageCalculationType";
		private static final String START_DTTM = "startDateTime";
		private static final String END_DTTM = "endDateTime";
		private static final String BUSINESS_OBJECT = "businessObject";
		private static final String STATUS = "status";
		private static final String LOW_ID = "lowId";
		private static final String HIGH_ID = "highId";

		/** Batch Parameters */
		private DateTime startDateTime = null;
		private DateTime endDateTime = null;
		private String usageCalculationType = null;
		private BatchControl_Id batchControlId = null;

		private BusinessObject businessObject = null;
		private String businessObjectStatus = null;
		private Bool restrictedByBatchCode = null;
		/**
		 * The usage transaction maintenance object: its state monitor options supply the default
		 * batch restriction, and every autotransition call receives it.
		 */
		private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-USAGETRAN");
		private static final MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;

		public ThreadExecutionStrategy createExecutionStrategy() {
			// A commit limit of one makes each usage transaction's transition commit separately
			// before the next unit runs.
			getSubmissionParameters().setMaximumCommitRecords(BigInteger.ONE);
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {

			JobParameters parameters = getParameters();
			usageCalculationType = parameters.getUsageCalculationType();
			startDateTime = parameters.getStartDateTime();
			endDateTime = parameters.getEndDateTime();
			// Not-Mandatory Parameters
			if (notNull(parameters.getRestrictToBusinessObject())) {
				businessObject = parameters.getRestrictToBusinessObject();
			}
			if (notNull(parameters.getRestrictToBOStatus())) {
				// Trimming matches the trimmed column in the query; a blank value trims to empty,
				// so isEmptyOrNull later leaves out the status filter.
				businessObjectStatus = parameters.getRestrictToBOStatus().trim();
			}
			if (notNull(parameters.getBatchControlId())) {
				batchControlId = parameters.getBatchControlId();
			}
			restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();
			// The maintenance object options are consulted only when no isRestrictedByBatchCode
			// value was submitted.
			if (isNull(restrictedByBatchCode)) {
				// The parameter is passed in still null, so the helper always takes its option
				// lookup branch here.
				restrictedByBatchCode = getRestrictByBatchForSingleMO(
						parameters.getIsRestrictedByBatchCode(), parameters);
			}
			MaintenanceObject maintenanceObject = (MaintenanceObject) maintenanceObjectId.getEntity();
			// The helper gets the untrimmed status and business object straight from the
			// parameters, not the values stored above.
			StandardBOTransitionBatchHelper helper = new StandardBOTransitionBatchHelper(
					parameters, maintenanceObject, restrictedByBatchCode,
					parameters.getRestrictToBusinessObject(),
					parameters.getRestrictToBOStatus(), null/*No Use*/);
			helper.validateStandardSoftParameters();

			// Starts the per-thread query keyed by UsageTransaction_Id; the framework then hands
			// each thread an id range for getQueryIteratorForThread.
			startResultRowQueryIteratorForThread(UsageTransaction_Id.class);
		}

		/** @param inputIsRestrictedByBatchCode
		 * @param parameters
		 * @return whether the transitions will be restricted to batch or not */
		private Bool getRestrictByBatchForSingleMO(Bool inputIsRestrictedByBatchCode,
				JobParameters parameters) {
			Bool isRestrictedByBatchCode = inputIsRestrictedByBatchCode;
			if (isRestrictedByBatchCode == null) {
				MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(maintenanceObjectId);
				List<String> options = moinfo.getOptions(STATE_MONITOR_MO_OPT_TYPE);
				// True only when the trimmed batch control code appears among the options; for
				// example, options holding "X" and a batch code of "X " give true, while null
				// options give false.
				isRestrictedByBatchCode = Bool.valueOf(options == null ? false : options.contains(parameters.getBatchControlId().getTrimmedValue()));
			}
			return isRestrictedByBatchCode;
		}

		@SuppressWarnings("deprecation")
		@Override
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
			StringBuilder query = new StringBuilder();
			query.append(" SELECT UC.D1_USAGE_ID FROM D1_USAGE_CAL_TYPE_CTRL UC, D1_USAGE US ");
			query.append(" WHERE trim(UC.D1_USG_CAL_TYPE_CD) = trim(:" + USG_CAL_TYPE + ")");
			query.append(" AND UC.D1_USAGE_ID = US.D1_USAGE_ID");
			query.append(" AND UC.D1_USAGE_ID BETWEEN :" + LOW_ID + " AND :" + HIGH_ID);
			// Keeps controls starting at or after startDateTime and either still open (no end) or
			// ending at or before endDateTime.
			query.append(" AND UC.START_DTTM >= :" + START_DTTM);			
			query.append(" AND (UC.END_DTTM IS NULL OR UC.END_DTTM <= :" + END_DTTM + ")");
			// The condition here must match the one guarding the bind below, so each named
			// placeholder in the SQL gets exactly one bound value.
			if (notNull(businessObject)) {
				query.append(" AND trim(UC.BUS_OBJ_CD) = trim(:" + BUSINESS_OBJECT + ")");
			}
			if (!isEmptyOrNull(businessObjectStatus)) {
				query.append(" AND trim(US.BO_STATUS_CD) = trim(:" + STATUS + ")");
			}
			// Ordering by id makes each thread walk its range in ascending usage id order.
			query.append(" ORDER BY UC.D1_USAGE_ID");
			PreparedStatement statement = null;
			statement = createPreparedStatement(query.toString(),
					UsgCalTypUTIssueDetectedAutoTransitionBatchProcess.class.getName());
			statement.bindString(USG_CAL_TYPE, usageCalculationType, "D1_USG_CAL_TYPE_CD");
			statement.bindDateTime(START_DTTM, startDateTime);
			statement.bindDateTime(END_DTTM, endDateTime);
			statement.bindId(LOW_ID, lowId);
			statement.bindId(HIGH_ID, highId);
			if (notNull(businessObject)) {
				statement.bindEntity(BUSINESS_OBJECT, businessObject);
			}
			// Same test as the query builder, so a status is bound only when its placeholder was
			// added.
			if (!isEmptyOrNull(businessObjectStatus)) {
				statement.bindString(STATUS, businessObjectStatus, "BO_STATUS_CD");
			}
			return statement.iterate();
		}

		/** @param row
		 *            result row
		 * @return ThreadWorkUnit */
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			// The usage id column becomes the unit's primary id, which executeWorkUnit casts back
			// to UsageTransaction_Id.
			ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("D1_USAGE_ID", UsageTransaction.class));
			return unit;
		}

		/** @param unit
		 *            work unit
		 * @return whether the unit executed successfully or not */
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			UsageTransaction_Id usageId = (UsageTransaction_Id) unit.getPrimaryId();
			transitionUTState(usageId);
			// Always reports success; a failure can only reach the framework as an exception
			// thrown by the transition.
			return true;
		}

		/** @param usageId
		 *            transition the state of Usage Transaction */
		private void transitionUTState(UsageTransaction_Id usageId) {
			UsageTransaction utEntity = (UsageTransaction) usageId.getEntity();
			BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(utEntity
					.getBusinessObject().getId().getIdValue());
			// Asks the business object's lifecycle which batch control, if any, is required to
			// leave the transaction's current status; null means none.
			BatchControl_Id batch = rawBOInfo.getLifeCycleBusinessObjectInfo()
					.getBatchIdRequiredToLeaveState(
							new BusinessObjectStatusCode(new BusinessObjectStatus_Id(utEntity
									.getBusinessObject(), utEntity.getStatus())));
			// With the restriction on, the batch control id is always passed; with it off, the id
			// is passed only when the current status needs a batch to leave it, and otherwise the
			// transition runs without one.
			if (restrictedByBatchCode.isTrue()) {
				BusinessObjectDispatcher.autotransition(utEntity, maintenanceObjectId,
						batchControlId);
			} else {
				if (notNull(batch)) {
					BusinessObjectDispatcher.autotransition(utEntity, maintenanceObjectId,
							batchControlId); // BatchControl IS Required
				} else {					
					BusinessObjectDispatcher.autotransition(utEntity, maintenanceObjectId);
				}
			}
		}
	}
}
