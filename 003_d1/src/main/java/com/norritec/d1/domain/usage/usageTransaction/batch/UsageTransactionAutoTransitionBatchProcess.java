/*
 * Batch job that walks the usage transactions of the D1-USAGETRAN maintenance object and asks the
 * business object dispatcher to auto-transition each one. The job class only names its worker. The
 * worker reads the soft parameters in initializeThreadWork, validates them through the standard
 * transition helper and starts an ID-range iterator. getQueryIteratorForThread builds that
 * iterator's query from the same parameters. Each returned ID becomes a work unit for
 * executeWorkUnit, which loads the transaction and picks an autotransition call from the
 * batch-code restriction flag and the batch needed to leave the current state.
 * initializeThreadWork must run first, because it fills the fields that the query and transition
 * steps read.
 */
package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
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
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.List;

/**
 * @BatchJob
 *  @BatchJobArg (name=isRestrictedByBatchCode , type=boolean)
 *  @BatchJobArg (name=restrictToBusinessObject , type=BusinessObject)
 *  @BatchJobArg (name=restrictToBOStatus , type=String)
 *  @BatchJobArg (name=maxErrors , type=integer)
 *  @BatchJobArg (name=restrictToUSType , type=UsageSubscriptionType)
 */
public class UsageTransactionAutoTransitionBatchProcess extends UsageTransactionAutoTransitionBatchProcess_Gen {

	/**
	 * Tells the framework which worker class carries out the thread work.
	 */
	public Class<UsageTransactionAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
		return UsageTransactionAutoTransitionBatchProcessWorker.class;
	}

	public static class UsageTransactionAutoTransitionBatchProcessWorker
			extends UsageTransactionAutoTransitionBatchProcessWorker_Gen {

		/**
		 * Fixed to D1-USAGETRAN by the constructor; used for the option lookup and passed to every
		 * autotransition call.
		 */
		private MaintenanceObject_Id maintenanceObjectId;
		private BatchControl_Id batchControlId;
		private BusinessObject businessObject;
		private String businessObjectStatus;
		/**
		 * Null until initializeThreadWork runs; afterwards it holds the explicit parameter or,
		 * when that is absent, a value derived from the maintenance object's state monitor
		 * options.
		 */
		private Bool restrictedByBatchCode;
		private UsageSubscriptionType restrictToUSType;
		/**
		 * Option type whose values are compared against the current batch control code to derive
		 * the restriction flag.
		 */
		private final static MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;

		public UsageTransactionAutoTransitionBatchProcessWorker() {
			super();
			maintenanceObjectId = new MaintenanceObject_Id("D1-USAGETRAN");
			batchControlId = null;
			businessObject = null;
			businessObjectStatus = null;
			restrictedByBatchCode = null;
			restrictToUSType = null;
		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {

			// Caps the records per commit at one, so each usage transaction's transition is
			// committed on its own.
			getSubmissionParameters().setMaximumCommitRecords(BigInteger.ONE);

			return new ThreadIterationStrategy(this);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {

			JobParameters parameters = getParameters();

			if (notNull(parameters.getRestrictToBusinessObject())) {
				businessObject = parameters.getRestrictToBusinessObject();
			}

			if (notNull(parameters.getRestrictToBOStatus())) {
				// The trimmed copy is what gets bound to the query, while the query builder checks
				// the raw parameter only for presence.
				businessObjectStatus = parameters.getRestrictToBOStatus().trim();
			}

			if (notNull(parameters.getBatchControlId())) {
				batchControlId = parameters.getBatchControlId();
			}

			restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();
			// When no flag was submitted, it is derived from the maintenance object options
			// instead of staying null.
			if (isNull(restrictedByBatchCode)) {
				restrictedByBatchCode = getRestrictByBatchForSingleMO(parameters.getIsRestrictedByBatchCode(), parameters);
			}

			if (notNull(parameters.getRestrictToUSType())) {
				restrictToUSType = parameters.getRestrictToUSType();
			}

			MaintenanceObject maintenanceObject = maintenanceObjectId.getEntity();

			// The helper gets the raw restriction parameters plus the resolved flag and checks the
			// standard soft parameters before any iteration begins.
			StandardBOTransitionBatchHelper helper = new StandardBOTransitionBatchHelper(parameters, maintenanceObject,
					restrictedByBatchCode, parameters.getRestrictToBusinessObject(), parameters.getRestrictToBOStatus(),
					null);
			helper.validateStandardSoftParameters();

			// Starts iteration over UsageTransaction_Id values; the framework then asks
			// getQueryIteratorForThread for an iterator bounded by low and high IDs.
			startEntityQueryIteratorForThread(UsageTransaction_Id.class);

		}

		/**
		 * Returns the input unchanged when it is not null. Otherwise it reads the
		 * STATE_MONITOR_PROCESS options and returns true only if they contain the trimmed batch
		 * control code. For example, options X and Y with batch code "Y " trim to "Y" and give
		 * true, and no options give false.
		 */
		private Bool getRestrictByBatchForSingleMO(Bool inputIsRestrictedByBatchCode, JobParameters parameters) {

			Bool isRestrictedByBatchCode = inputIsRestrictedByBatchCode;
			if (null == isRestrictedByBatchCode) {
				MaintenanceObjectInfo maintenanceObjectInfo = MaintenanceObjectInfoCache
						.getRequiredMaintenanceObjectInfo(maintenanceObjectId);
				List<String> options = maintenanceObjectInfo.getOptions(STATE_MONITOR_MO_OPT_TYPE);
				isRestrictedByBatchCode = Bool.valueOf(options == null ? false
						: options.contains(parameters.getBatchControlId().getTrimmedValue()));
			}

			return isRestrictedByBatchCode;
		}

		/**
		 * {@inheritDoc}
		 */
		@SuppressWarnings("rawtypes")
		@Override
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {

			JobParameters parameters = getParameters();

			StringBuilder utQueryString = new StringBuilder(); // NOFORMAT NOPMD

			// The FROM list grows with one extra entity per active restriction, and the WHERE
			// clauses added below join those entities.
			utQueryString.append("FROM UsageTransaction  ut ");

			if (notNull(parameters.getRestrictToUSType())) {
				utQueryString.append(", UsageSubscription  us ");
			}

			// Tests the restrictedByBatchCode field, so a flag derived from the options also adds
			// the join here.
			if (notNull(restrictedByBatchCode) && restrictedByBatchCode.isTrue()) {
				utQueryString.append(", BusinessObjectStatus bos "); // NOFORMAT NOPMD
			}

			// The ID range is always applied, so each call covers only the slice between lowId and
			// highId.
			utQueryString.append("where ut.id between :lowId and :highId ");

			if (notNull(parameters.getRestrictToBusinessObject())) {
				utQueryString.append("AND ut.businessObject  = :businessObject  ");
			}

			if (notNull(parameters.getRestrictToBOStatus())) {
				utQueryString.append("AND ut.status =:status  ");
			}

			// For example, with a usage subscription type set and the flag false, the query
			// becomes FROM UsageTransaction ut, UsageSubscription us, filtered on the range,
			// ut.usageSubscriptionId = us.id and us.usageSubscriptionType = :usType.
			if (notNull(parameters.getRestrictToUSType())) {
				utQueryString.append("AND ut.usageSubscriptionId  = us.id ");
				utQueryString.append("AND us.usageSubscriptionType  = :usType ");
			}

			// The joined status row must match the transaction's business object and status and
			// belong to this run's batch control. Only transactions sitting in states tied to this
			// batch are therefore selected.
			if (notNull(restrictedByBatchCode) && restrictedByBatchCode.isTrue()) {
				utQueryString.append("AND ut.status = bos.id.status "); // NOFORMAT NOPMD
				utQueryString.append("AND ut.businessObject = bos.id.businessObject "); // NOFORMAT NOPMD
				utQueryString.append("AND bos.batchControlId = :batchControlId "); // NOFORMAT NOPMD
			}
			Query<UsageTransaction> utQuery = createQuery(utQueryString.toString(), UsageTransactionAutoTransitionBatchProcess.class.getName());

			utQuery.bindId("lowId", lowId);
			utQuery.bindId("highId", highId);

			// Each named parameter is bound under exactly the condition that appended its clause,
			// so the query text and the bindings stay in step.
			if (notNull(parameters.getRestrictToBusinessObject())) {
				utQuery.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
			}

			if (notNull(parameters.getRestrictToBOStatus())) {
				utQuery.bindStringProperty("status", BusinessObjectStatus.properties.status, businessObjectStatus);
			}

			if (notNull(parameters.getRestrictToUSType())) {
				utQuery.bindEntity("usType", restrictToUSType);
			}

			if (notNull(restrictedByBatchCode) && restrictedByBatchCode.isTrue()) {
				utQuery.bindId("batchControlId", batchControlId);
			}

			// Returns the transaction ID as usageId in ascending order, so the work units arrive
			// sorted by ID.
			utQuery.addResult("usageId", "ut"); // NOFORMAT NOPMD
			utQuery.orderBy("usageId", 1);
			return utQuery.iterate();
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

			// The primary ID is the usageId result produced by the thread query.
			UsageTransaction_Id usageId = (UsageTransaction_Id) unit.getPrimaryId();

			transitionUTState(usageId);

			// Always reports the unit as processed once the transition call returns.
			return true;
		}

		/**
		 * Loads the transaction and looks up the batch control, if any, that its lifecycle
		 * requires to leave the current status. With the restriction flag on, it always passes
		 * this run's batch control. Otherwise it passes the batch control only when the current
		 * state names a required batch, and falls back to the two-argument call when it does not.
		 */
		private void transitionUTState(UsageTransaction_Id usageId) {

			UsageTransaction utEntity = usageId.getEntity();
			BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(utEntity.getBusinessObject().getId().getIdValue());
			// The state is keyed by the pair of business object and current status code.
			BatchControl_Id requiredBatchId = rawBOInfo.getLifeCycleBusinessObjectInfo()
					.getBatchIdRequiredToLeaveState(new BusinessObjectStatusCode(new BusinessObjectStatus_Id(utEntity.getBusinessObject(), utEntity.getStatus())));
			if(restrictedByBatchCode.isTrue()) {
				BusinessObjectDispatcher.autotransition(utEntity, maintenanceObjectId, batchControlId);
			} else {
				
			if (notNull(requiredBatchId)) {
				BusinessObjectDispatcher.autotransition(utEntity, maintenanceObjectId, batchControlId);
			}
			else {
			BusinessObjectDispatcher.autotransition(utEntity, maintenanceObjectId);
			}
		}
		}
	}
}
