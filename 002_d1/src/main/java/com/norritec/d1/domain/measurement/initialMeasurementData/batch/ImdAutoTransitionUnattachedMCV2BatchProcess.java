/*
 * Moves initial measurement data records, one measuring component at a time, to their next
 * business object status. Each thread reads D1_IMD_CTRL rows whose IMD_CTRL_DC_ID is a single
 * space for a range of measuring component ids. The query's ORDER BY keeps each component's rows
 * together, and the worker tracks the current group in fields that persist between work units
 * (lastMC, workedIMDList, imdCount, isSkipTodoCreated). Records within a component's optional
 * limit take their status's default transition. Records past the limit raise a To Do and log entry
 * once per component, and may take the transition whose condition matches a parameter.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.WorkUnitResult;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusTransitionRule;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusTransitionRules;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ImdAutoTransitionUnattachedMCV2BatchProcess extends ImdAutoTransitionUnattachedMCV2BatchProcess_Gen {

	/**
	 * The framework creates an instance of this worker class for each thread, and the instance's
	 * fields carry state from one work unit to the next.
	 */
	public Class<ImdAutoTransitionUnattachedMCV2BatchProcessWorker> getThreadWorkerClass() {
		return ImdAutoTransitionUnattachedMCV2BatchProcessWorker.class;
	}

	public static class ImdAutoTransitionUnattachedMCV2BatchProcessWorker
			extends
				ImdAutoTransitionUnattachedMCV2BatchProcessWorker_Gen {

		/**
		 * Characteristic type used by createLogEntry to attach the created To Do to the IMD's log
		 * entry.
		 */
		private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";

		private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-IMD");
		private BusinessObject restrictToBusinessObject = null;
		private String restrictToBOStatus = null;
		private Boolean isSequenceHandlingEnabled = Boolean.FALSE;

		@SuppressWarnings("unused")
		private BatchControl runAsBatchCode = null;

		/**
		 * Zero, or any negative value, disables the limit branch in executeWorkUnitDetailedResult,
		 * so every record gets the default transition.
		 */
		private int mcImdLimit = 0;
		private ToDoType skippedImdToDoType = null;
		private Role skippedImdToDoRole = null;
		private String skippedImdTransitionCondition = null;
		private InitialMeasurementData imdEntity;
		private static final MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;

		/**
		 * Per-component grouping state: it is reset whenever the measuring component id changes,
		 * so it relies on rows arriving sorted by component.
		 */
		private String lastMC = null;
		private List<String> workedIMDList = new ArrayList<String>();
		private int imdCount = 0;
		private boolean isSkipTodoCreated = false;

		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		/**
		 * Parameters are read once per thread and copied into fields before the query runs,
		 * because getQueryIteratorForThread builds its SQL from them. The status and condition
		 * strings are trimmed so stray blanks don't break binding or the lookup.
		 */
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {

			JobParameters parameters = getParameters();

			if (notNull(parameters.getRestrictToBusinessObject())) {
				this.restrictToBusinessObject = parameters.getRestrictToBusinessObject();
			}
			if (notNull(parameters.getRestrictToBOStatus())) {
				this.restrictToBOStatus = parameters.getRestrictToBOStatus().trim();
			}
			if (notNull(parameters.getIsSequenceHandlingEnabled())
					&& parameters.getIsSequenceHandlingEnabled().isTrue()) {
				this.isSequenceHandlingEnabled = Boolean.TRUE;
			} else {
				this.isSequenceHandlingEnabled = Boolean.FALSE;
			}
			if (notNull(parameters.getMcImdLimit())) {
				this.mcImdLimit = parameters.getMcImdLimit().intValue();
			}
			if (notNull(parameters.getSkippedImdToDoType())) {
				this.skippedImdToDoType = parameters.getSkippedImdToDoType();
			}
			if (notNull(parameters.getSkippedImdToDoRole())) {
				this.skippedImdToDoRole = parameters.getSkippedImdToDoRole();
			}
			if (notNull(parameters.getSkippedImdTransitionCondition())) {
				this.skippedImdTransitionCondition = parameters.getSkippedImdTransitionCondition().trim();
			}
			// Thread ranges are measuring component ids, which is why getQueryIteratorForThread
			// receives MC low and high bounds.
			startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
		}

		@SuppressWarnings("deprecation")
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {

			StringBuilder mainQueryString = new StringBuilder();
			mainQueryString.append(" select IMD_CTRL_MC_ID, INIT_MSRMT_DATA_ID, D1_TO_DTTM, CRE_DTTM ");
			mainQueryString.append(" from D1_IMD_CTRL ");
			mainQueryString.append(" where IMD_CTRL_MC_ID between :lowId and :highId ");
			mainQueryString.append(" and IMD_CTRL_DC_ID = ' ' ");

			if (notNull(this.restrictToBusinessObject)) {
				mainQueryString.append("     and BUS_OBJ_CD = :bo ");
			}
			if (notNull(this.restrictToBOStatus)) {
				mainQueryString.append("     and BO_STATUS_CD = :status ");
			}

			// Sorting by MC id first keeps a component's rows consecutive. With sequence handling
			// on, rows within a component run by D1_TO_DTTM and then by creation time, so the
			// limit admits the earliest ones. The IMD id comes last as a tie-breaker.
			mainQueryString.append(" order by IMD_CTRL_MC_ID ");
			if (this.isSequenceHandlingEnabled) {
				mainQueryString.append(" , D1_TO_DTTM, CRE_DTTM");
			}
			mainQueryString.append(" ,INIT_MSRMT_DATA_ID");

			// Create SQL Query and instantiates QueryResultIterator based on arguments: low Id and high
			// Id
			PreparedStatement statement = createPreparedStatement(mainQueryString.toString(),
					this.getClass().getName());
			statement.bindId("lowId", lowId);
			statement.bindId("highId", highId);

			if (notNull(this.restrictToBusinessObject)) {
				statement.bindEntity("bo", (SimpleKeyedBusinessEntity) this.restrictToBusinessObject);
			}
			if (notNull(this.restrictToBOStatus)) {
				statement.bindString("status", this.restrictToBOStatus, "BO_STATUS_CD");
			}
			return statement.iterate();

		}

		/**
		 * The measuring component is the primary id so grouping can compare components. The IMD id
		 * travels as supplemental data.
		 */
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("IMD_CTRL_MC_ID", MeasuringComponent.class));
			unit.addSupplementalData("INIT_MSRMT_DATA_ID", row.getString("INIT_MSRMT_DATA_ID"));
			return unit;
		}

		/**
		 * Three branches: the first unit of the thread starts a group, a unit for the same
		 * component joins it, and a different component starts a new group. Example: units
		 * (MC1,A), (MC1,B), (MC1,A) give imdCount 2, and the second A returns with 0 units
		 * processed and no status change.
		 */
		public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {

			WorkUnitResult result = new WorkUnitResult(true);

			if (this.lastMC == null) {
				this.lastMC = ((MeasuringComponent_Id) unit.getPrimaryId()).getIdValue();
				this.workedIMDList = new ArrayList<String>();
				this.imdCount = 0;
				this.isSkipTodoCreated = false;
				this.workedIMDList.add((String) unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
			} else if (this.lastMC.equals(((MeasuringComponent_Id) unit.getPrimaryId()).getIdValue())) {
				// A repeated IMD id within a group is skipped before imdCount is incremented, so
				// duplicates don't use up the limit.
				if (this.workedIMDList.contains((String) unit.getSupplementallData("INIT_MSRMT_DATA_ID"))) {
					result.setUnitsProcessed(0);
					return result;
				}
				this.workedIMDList.add((String) unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
			} else {
				this.lastMC = ((MeasuringComponent_Id) unit.getPrimaryId()).getIdValue();
				this.workedIMDList = new ArrayList<String>();
				this.imdCount = 0;
				this.isSkipTodoCreated = false;
				this.workedIMDList.add((String) unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
			}

			// The loaded entity is held in a field because transitionIMDDefault,
			// transitionIMDSkipped, createLimitToDo and createLogEntry all read it. It must be set
			// before any of them is called.
			this.imdEntity = new InitialMeasurementData_Id(
					(String) unit.getSupplementallData("INIT_MSRMT_DATA_ID"))
							.getEntity();

			// Example with mcImdLimit 2 and four IMDs on one component: counts 0 and 1 take the
			// default transition. At count 2 the To Do is created once and the skipped transition
			// or no change follows. At count 3 there is the same outcome with no new To Do.
			if (this.mcImdLimit > 0) {

				if (this.imdCount < this.mcImdLimit) {
					int resultCnt = transitionIMDDefault();
					result.setUnitsProcessed(resultCnt);
				} else {

					if (!this.isSkipTodoCreated) {
						if (this.skippedImdToDoType != null) {
							ToDoEntry td = createLimitToDo();
							createLogEntry(MessageRepository.mcIMDLimitReacged(), td);
						}
						// The flag is set even when no To Do type is configured, so this check
						// runs once per component either way.
						this.isSkipTodoCreated = true;
					}

					if (this.skippedImdTransitionCondition != null) {
						int resultCnt = transitionIMDSkipped();
						result.setUnitsProcessed(resultCnt);
					} else {

						// Without a skip condition, records past the limit keep their status and
						// count as 0 units processed.
						result.setUnitsProcessed(0);
					}
				}

				// Incremented for every non-duplicate unit, including ones past the limit.
				this.imdCount++;
			} else {
				int resultCnt = transitionIMDDefault();
				result.setUnitsProcessed(resultCnt);
			}

			return result;
		}

		/**
		 * Builds an open To Do of the configured type, with the role only when one is given and a
		 * message from a fixed category and number. The drill key with sequence 10 gets the IMD
		 * id. Sort keys with sequence 10, 20 and 30 get null, the MC id and the IMD id. Any other
		 * sequence is ignored.
		 */
		private ToDoEntry createLimitToDo() {
			ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();
			ToDoEntry_DTO toDoEntryDto = toDoCreator.getToDoDTO();
			MessageCategory_Id msgCatId = new MessageCategory_Id(new BigInteger("11801"));
			Message_Id msgId = new Message_Id(msgCatId, new BigInteger("10311"));
			toDoEntryDto.setMessageId(msgId);
			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(this.skippedImdToDoType.getId());
			if (this.skippedImdToDoRole != null) {
				toDoEntryDto.setToDoRoleId(this.skippedImdToDoRole.getId());
			}
			toDoEntryDto.setMessageId(msgId);
			toDoCreator.setToDoDTO(toDoEntryDto);
			// The type is fetched again by id so its drill and sort key definitions can be read.
			ToDoType myType = this.skippedImdToDoType.getId().getEntity();
			ToDoTypeDrillKeyTypes drillKeyTypes = myType.getDrillKeyTypes();
			if (drillKeyTypes != null) {
				for (ToDoDrillKeyType drillKeyType : drillKeyTypes) {
					switch (drillKeyType.fetchIdSequence().intValue()) {

						case 10 :
							toDoCreator.addDrillKeyValue(drillKeyType, this.imdEntity.getId().getIdValue());
							break;
						default :
							break;
					}
				}
			}

			ToDoTypeSortKeyTypes sortKeyTypes = myType.getSortKeyTypes();
			if (sortKeyTypes != null) {
				for (ToDoSortKeyType sortKeyType : sortKeyTypes) {
					switch (sortKeyType.fetchIdSequence().intValue()) {

						case 10 :
							toDoCreator.addSortKeyValue(sortKeyType, null);
							break;
						case 20 :
							toDoCreator.addSortKeyValue(sortKeyType,
									this.imdEntity.getMeasuringComponentId().getIdValue());
							break;
						case 30 :
							toDoCreator.addSortKeyValue(sortKeyType, this.imdEntity.getId().getIdValue());
							break;
						default :
							break;
					}
				}
			}

			return toDoCreator.create();
		}

		/**
		 * Reads the status of the IMD's own business object. If that status is missing or has no
		 * rules, it uses the lifecycle business object with the same status code. The first rule
		 * marked default wins and the method returns 1 after the update, or 0 when no rule is
		 * marked.
		 */
		private int transitionIMDDefault() {
			BusinessObject imdBO = this.imdEntity.getBusinessObject();
			BusinessObjectStatus imdBOStatus = new BusinessObjectStatus_Id(imdBO, this.imdEntity.getStatus())
					.getEntity();

			BusinessObjectStatusTransitionRules rules = imdBOStatus == null ? null : imdBOStatus.getTransitionRules();

			if (rules == null || rules.isEmpty()) {
				imdBO = imdBO.getLifecycleBusinessObjectId().getEntity();
				imdBOStatus = new BusinessObjectStatus_Id(imdBO, this.imdEntity.getStatus())
						.getEntity();
				rules = imdBOStatus.getTransitionRules();
			}

			for (BusinessObjectStatusTransitionRule rule : rules) {

				if (rule.getShouldUseAsDefault().isTrue()) {

					String nextStatus = rule.getId().getNextStatus();

					// imdBO may have been replaced by the lifecycle business object above, and
					// then the read and update go through that object.
					BusinessObjectInstance boInstance = BusinessObjectInstance.create(imdBO);
					boInstance.set("bo", imdBO.getId().getIdValue());
					boInstance.set("initialMeasurementDataId", this.imdEntity.getId().getIdValue());
					// Reading before setting boStatus means the update sends the record's current
					// data with only the status changed.
					boInstance = BusinessObjectDispatcher.read(boInstance);
					boInstance.set("boStatus", nextStatus);

					BusinessObjectDispatcher.update(boInstance);
					return 1;

				}
			}

			return 0;

		}

		/**
		 * Same status and rule lookup as transitionIMDDefault, but it picks the first rule whose
		 * condition equals the lookup value named by the skippedImdTransitionCondition parameter.
		 * It returns 0 when no rule matches.
		 */
		private int transitionIMDSkipped() {
			BusinessObject imdBO = this.imdEntity.getBusinessObject();
			BusinessObjectStatus imdBOStatus = new BusinessObjectStatus_Id(imdBO, this.imdEntity.getStatus())
					.getEntity();

			BusinessObjectStatusTransitionRules rules = imdBOStatus == null ? null : imdBOStatus.getTransitionRules();

			if (rules == null || rules.isEmpty()) {
				imdBO = imdBO.getLifecycleBusinessObjectId().getEntity();
				imdBOStatus = new BusinessObjectStatus_Id(imdBO, this.imdEntity.getStatus())
						.getEntity();
				rules = imdBOStatus.getTransitionRules();
			}

			for (BusinessObjectStatusTransitionRule rule : rules) {

				// The lookup is resolved again on each pass, but its inputs never change within
				// the loop.
				BusinessObjectStatusTransitionConditionLookup lookup = LookupHelper.getLookupInstance(
						BusinessObjectStatusTransitionConditionLookup.class,
						this.skippedImdTransitionCondition);

				if (rule.getCondition().equals(lookup)) {

					String nextStatus = rule.getId().getNextStatus();

					BusinessObjectInstance boInstance = BusinessObjectInstance.create(imdBO);
					boInstance.set("bo", imdBO.getId().getIdValue());
					boInstance.set("initialMeasurementDataId", this.imdEntity.getId().getIdValue());
					boInstance = BusinessObjectDispatcher.read(boInstance);
					boInstance.set("boStatus", nextStatus);

					BusinessObjectDispatcher.update(boInstance);
					return 1;

				}
			}

			return 0;
		}

		/**
		 * Builds the error To Do for a failed unit from the IMD and MC ids carried by the work
		 * unit.
		 */
		@Override
		public ToDoProperties createToDoProperties(ThreadWorkUnit workUnit) {

			InitialMeasurementData_Id imdId = new InitialMeasurementData_Id(
					(String) workUnit.getSupplementallData("INIT_MSRMT_DATA_ID"));
			// The IMD id is the drill key. The three sort slots are filled by the setters below,
			// and the device configuration slot is left null.
			ToDoProperties toDoProperties = new ToDoProperties(imdId);

			toDoProperties.setDeviceConfigurationId(null);
			toDoProperties.setInitialMeasurementDataId(imdId.getIdValue());
			toDoProperties.setMeasuringComponentId(
					((MeasuringComponent_Id) workUnit.getPrimaryId()).getIdValue());

			return toDoProperties;
		}

		private void createLogEntry(ServerMessage message, ToDoEntry toDoEntry) {

			CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
			CharacteristicType charType = charId.getEntity();

			MaintenanceObject mo = this.imdEntity.getBusinessObject().getMaintenanceObject();
			MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, this.imdEntity,
					this.imdEntity.getBusinessObject().getId());

			moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, charType,
					(BusinessEntity) toDoEntry);
		}

	}
}
