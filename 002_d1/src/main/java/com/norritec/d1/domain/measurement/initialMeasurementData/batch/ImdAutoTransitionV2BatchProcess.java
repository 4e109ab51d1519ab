/*
 * Runs a batch job that auto-transitions initial measurement data records, walking each device
 * configuration's measuring components in relationship order and optionally capping how many
 * records per component get a normal transition. The worker reads soft parameters once in
 * initializeThreadWork, then a hierarchical query over each thread's configuration range yields
 * one row per record, and getNextWorkUnit turns each row into a unit keyed by configuration, with
 * the component and record ids attached. executeWorkUnitDetailedResult keeps worker state across
 * units: the current configuration, the components and records already seen, and a per-component
 * count. It therefore depends on units arriving in the query's sort order. Records within the cap
 * go through the dispatcher's auto-transition, while records beyond it raise one to-do and log
 * entry per component and may be moved along a configured transition condition instead.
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
import com.norritec.base.api.businessObject.batch.StandardBOTransitionBatchHelper;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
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
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Batch process entry point; it only names the worker class, which holds all of the processing.
 */
public class ImdAutoTransitionV2BatchProcess extends ImdAutoTransitionV2BatchProcess_Gen {
	
	/**
	 * Returns the thread worker class for the ImdAutoTransitionV2BatchProcess batch process.
	 */
    public Class<ImdAutoTransitionV2BatchProcessWorker> getThreadWorkerClass() {
        return ImdAutoTransitionV2BatchProcessWorker.class;
    }
     
	/**
	 * Worker whose instance fields carry state from one work unit to the next, so the duplicate
	 * and limit tracking only holds if one instance sees a thread's units in query order.
	 */
	public static class ImdAutoTransitionV2BatchProcessWorker extends
			ImdAutoTransitionV2BatchProcess_Gen.ImdAutoTransitionV2BatchProcessWorker_Gen {

		//member variable declarations for soft parameters.
		private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
		
		/**
		 * Maintenance object used to validate parameters, to read state-monitor options and in
		 * every auto-transition call.
		 */
		private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-IMD");
		/**
		 * Batch control passed to auto-transition; initializeThreadWork sets it from the run-as
		 * batch code when given, otherwise from the job's own batch control id.
		 */
		private BatchControl_Id batchControlId = null;
		private Bool restrictedByBatchCode = null;
		private BusinessObject restrictToBusinessObject = null;
		private String restrictToBOStatus = null;
		/**
		 * When true, the query also sorts records of one component by to-date and creation time
		 * before the record id.
		 */
		private Boolean isSequenceHandlingEnabled = Boolean.FALSE;
		private BatchControl runAsBatchCode = null;
		/**
		 * Maximum number of records per measuring component that get a default transition; zero,
		 * the value kept when the parameter is absent, turns the cap off.
		 */
		private int mcImdLimit = 0;
		private ToDoType skippedImdToDoType = null;
		private Role skippedImdToDoRole = null;
		/**
		 * Transition condition value used for records over the cap; when null those records are
		 * left untouched and reported as zero units.
		 */
		private String skippedImdTransitionCondition = null;
		/**
		 * Record of the unit being executed; it is assigned at the start of each unit and read by
		 * the transition, to-do and log helpers, so those must only run after that assignment.
		 */
		private InitialMeasurementData imdEntity;

		private static final MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;
		/**
		 * Configuration id of the previous unit; a different id resets all of the
		 * per-configuration tracking below.
		 */
		private String lastDC = null;
		/**
		 * Components and record ids already handled within the current configuration; a component
		 * reached along more than one relationship path can repeat a record row, and the record
		 * list lets such repeats be skipped.
		 */
		private List<String> workedMCList = new ArrayList<String>();
		private List<String> workedIMDList = new ArrayList<String>();
		/**
		 * Records counted so far for the current component, compared against mcImdLimit; reset
		 * when a new component or configuration starts.
		 */
		private int imdCount = 0;
		/**
		 * Limits the over-limit to-do to at most one per component; reset together with imdCount.
		 */
		private boolean isSkipTodoCreated = false;
		
		/*
		 * (non-Javadoc)
		 * @see
		 * com.norritec.base.api.batch.ThreadWorker#createExecutionStrategy()
		 */
		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.norritec.base.api.batch.ThreadWorker#initializeThreadWork(boolean)
		 */
		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful) throws ThreadAbortedException, RunAbortedException {
					
			// Get soft parameters
			JobParameters parameters = getParameters();

			if(notNull(parameters.getRestrictToBusinessObject()))
			{
				restrictToBusinessObject = parameters.getRestrictToBusinessObject();
			}
						
			if(notNull(parameters.getRestrictToBOStatus()))
			{
				restrictToBOStatus = parameters.getRestrictToBOStatus().trim();
			}
			
			// A missing flag counts as false, so sequence sorting is added only when the parameter
			// is explicitly true.
			if(notNull(parameters.getIsSequenceHandlingEnabled()) && parameters.getIsSequenceHandlingEnabled().isTrue())
			{
				isSequenceHandlingEnabled = Boolean.TRUE;		
			} else {
				isSequenceHandlingEnabled = Boolean.FALSE;
			}

			if(notNull(parameters.getRunAsBatchCode()))
			{
				runAsBatchCode = parameters.getRunAsBatchCode();
			}

			// An absent limit leaves mcImdLimit at zero, which makes executeWorkUnitDetailedResult
			// skip the cap entirely.
			if(notNull(parameters.getMcImdLimit()))
			{
				mcImdLimit = parameters.getMcImdLimit().intValue();
			}

			if(notNull(parameters.getSkippedImdToDoType()))
			{
				skippedImdToDoType = parameters.getSkippedImdToDoType();
			}

			if(notNull(parameters.getSkippedImdToDoRole()))
			{
				skippedImdToDoRole = parameters.getSkippedImdToDoRole();
			}

			if(notNull(parameters.getSkippedImdTransitionCondition()))
			{
				skippedImdTransitionCondition = parameters.getSkippedImdTransitionCondition().trim();
			}

			// BATCH CODE FOR THREAD PROCESSING - if batch code is set, copy to batchControlId which shall be used during transitions
			if(notNull(runAsBatchCode))
			{
				batchControlId = parameters.getRunAsBatchCode().getId();
			} 
			
			// If no "runAsBatchCode" was provided, then source the batch code from the batchControlId screen control.
			if(batchControlId==null){
				batchControlId = parameters.getBatchControlId();
			}
			
			// Take the value passed in.
			restrictedByBatchCode = parameters.getIsRestrictedByBatchCode();
			
			// If the user did not explicitly set this flag (i.e., it's null), then go through these additional steps
			// to determine if the batch code should be used or not.
			if(isNull(restrictedByBatchCode)){
				// The same null value is passed on, so the helper always falls through to deriving
				// the flag from the maintenance object's state-monitor options.
				restrictedByBatchCode = getRestrictByBatchForSingleMO(parameters.getIsRestrictedByBatchCode(), parameters);				
			} 

			// Ensure maintenance object supports state-machine transitions
			MaintenanceObject maintenanceObject = (MaintenanceObject) maintenanceObjectId.getEntity();
			// Validation is given the raw restriction parameters, not the trimmed status held in
			// restrictToBOStatus.
			StandardBOTransitionBatchHelper helper = new StandardBOTransitionBatchHelper(parameters, maintenanceObject, restrictedByBatchCode, parameters.getRestrictToBusinessObject(), parameters.getRestrictToBOStatus(), null);
			helper.validateStandardSoftParameters();
			
			// Unit of work based on Device Configuration key
			startResultRowQueryIteratorForThread(DeviceConfiguration_Id.class);
		}
		
		/**
		 * Returns the given flag unchanged when it is set; otherwise it is true only when the
		 * job's own batch control id, not the run-as code, appears among the maintenance object's
		 * state-monitor process options, and false when there are no options.
		 */
		private Bool getRestrictByBatchForSingleMO(Bool inputIsRestrictedByBatchCode, JobParameters parameters){
			
			Bool isRestrictedByBatchCode = inputIsRestrictedByBatchCode;
			
			if(isRestrictedByBatchCode == null){
				// Get the state monitor options of the maintenance object
				MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(maintenanceObjectId);
				List<String> options = moinfo.getOptions(STATE_MONITOR_MO_OPT_TYPE);
				// Set to TRUE only if user provided a BATCH CODE and Maintenance Object does support BATCH CODE (i.e., found in the list of options)
				isRestrictedByBatchCode = Bool.valueOf(options==null?false:options.contains(parameters.getBatchControlId().getTrimmedValue()));				
			}
			// return the value
			return isRestrictedByBatchCode;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.norritec.base.api.batch.SortedIterationThreadWorker#getQueryIteratorForThread
		 * (com.norritec.base.api.datatypes.StringId,
		 * com.norritec.base.api.datatypes.StringId)
		 */
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
			
			// adj_mc_rel lists every component of the range's configurations with the component it
			// relates to, using the configuration id as that link when it has no relation, plus
			// one pseudo-row per configuration whose component id equals the configuration id; the
			// union also removes duplicate rows.
			StringBuilder mainQueryString = new StringBuilder();				
			mainQueryString.append(" with adj_mc_rel as ( ");
			mainQueryString.append("     select mc.DEVICE_CONFIG_ID ");
			mainQueryString.append("     ,      mc.MEASR_COMP_ID ");
			mainQueryString.append("     ,      nvl(mcrel.rel_MEASR_COMP_ID,mc.DEVICE_CONFIG_ID)rel_MEASR_COMP_ID ");
			mainQueryString.append("     from d1_measr_comp mc ");
			mainQueryString.append("     left join d1_measr_comp_rel mcrel ");
			mainQueryString.append("         on mcrel.MEASR_COMP_ID = mc.MEASR_COMP_ID ");
			mainQueryString.append("     where mc.DEVICE_CONFIG_ID between :lowId and :highId ");
			mainQueryString.append("     union ");
			mainQueryString.append("     select dc.DEVICE_CONFIG_ID ");
			mainQueryString.append("     ,      dc.DEVICE_CONFIG_ID ");
			mainQueryString.append("     ,     null ");
			mainQueryString.append("     from d1_dvc_cfg dc ");
			mainQueryString.append("     where dc.DEVICE_CONFIG_ID between :lowId and :highId ");
			mainQueryString.append(" ) ");
			// mc_order walks that link downward and keeps only trees rooted at a configuration
			// pseudo-row; level becomes IMD_ORDER, so components without a relation get 2,
			// components related to those get 3, and so on, while NOCYCLE stops circular relations
			// from looping.
			mainQueryString.append(" , mc_order as ( ");
			mainQueryString.append("     select mcs.* ");
			mainQueryString.append("     , level IMD_ORDER ");
			mainQueryString.append("     from   adj_mc_rel mcs ");
			mainQueryString.append("     WHERE CONNECT_BY_ROOT MEASR_COMP_ID = DEVICE_CONFIG_ID ");
			mainQueryString.append("     connect by NOCYCLE prior MEASR_COMP_ID = REL_MEASR_COMP_ID ");
			mainQueryString.append(" ) ");
			mainQueryString.append(" select mc.DEVICE_CONFIG_ID ");
			mainQueryString.append(" ,      mc.IMD_ORDER ");
			mainQueryString.append(" ,      mc.MEASR_COMP_ID ");
			mainQueryString.append(" ,      ic.INIT_MSRMT_DATA_ID ");
			mainQueryString.append(" ,      ic.D1_TO_DTTM ");
			mainQueryString.append(" ,      ic.CRE_DTTM ");
			mainQueryString.append(" from mc_order mc ");
			mainQueryString.append(" inner join d1_imd_ctrl ic ");
			mainQueryString.append("     on ic.imd_ctrl_dc_id = mc.DEVICE_CONFIG_ID ");
			mainQueryString.append("     and ic.imd_ctrl_mc_id = mc.MEASR_COMP_ID ");
			// Removes the level-1 configuration pseudo-rows so only real components joined to
			// their record control rows remain.
			mainQueryString.append(" where DEVICE_CONFIG_ID <> MEASR_COMP_ID ");
			if(notNull(restrictToBusinessObject))
			{
				mainQueryString.append("     and ic.bus_obj_cd = :bo ");
			}
			if(notNull(restrictToBOStatus))
			{
				mainQueryString.append("     and ic.bo_status_cd = :status ");
			}
			// Sorting by configuration first is what the lastDC tracking in
			// executeWorkUnitDetailedResult relies on; the record id appended last breaks any
			// remaining ties.
			mainQueryString.append(" order by DEVICE_CONFIG_ID, IMD_ORDER, MEASR_COMP_ID ");
			//adding D1_TO_DTTM AND CRE_DTTM to sort IMDs if the process is sequence sensitive i.e. if the IMDs are to be processed based on IS SEQUENTIAL HANDLING ENABLED parameter
			if (isSequenceHandlingEnabled) {
				mainQueryString.append(" , D1_TO_DTTM, CRE_DTTM");
			}
			mainQueryString.append(" ,INIT_MSRMT_DATA_ID");
			// Make main query iterator 
			PreparedStatement statement = createPreparedStatement(mainQueryString.toString(), this.getClass().getName());
			// lowId and highId each appear twice in the query text, and binding by name fills both
			// places.
			statement.bindId("lowId", lowId);
			statement.bindId("highId", highId);
			if(notNull(restrictToBusinessObject))
			{
				statement.bindEntity("bo", (SimpleKeyedBusinessEntity) restrictToBusinessObject);
			}
			if(notNull(restrictToBOStatus))
			{
				statement.bindString("status", restrictToBOStatus, "BO_STATUS_CD");
			}
			
			return statement.iterate();
	   
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.norritec.base.api.batch.ThreadWorker#getNextWorkUnit(com.norritec.base
		 * .api.datatypes.ResultRow)
		 */
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

			// One unit per result row, so a configuration with several records yields several
			// units sharing the same primary id; the component and record ids travel as
			// supplemental data.
			ThreadWorkUnit unit = new ThreadWorkUnit(row
					.getId("DEVICE_CONFIG_ID", DeviceConfiguration.class));
			
			unit.addSupplementalData("MEASR_COMP_ID", row.getString("MEASR_COMP_ID"));
			unit.addSupplementalData("INIT_MSRMT_DATA_ID", row.getString("INIT_MSRMT_DATA_ID"));

			return unit;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.norritec.base.api.batch.ThreadWorker#executeWorkUnitDetailedResult
		 * (com.norritec.base.api.batch.ThreadWorkUnit)
		 */
		public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			 
			// Starts as a success; units processed is then set to 1 when a record was transitioned
			// and to 0 when it was skipped or repeated.
			WorkUnitResult result = new WorkUnitResult(true);
			
			// First unit seen by this worker: tracking starts fresh for its configuration.
			if(lastDC == null)
			{
				lastDC = ((DeviceConfiguration_Id)unit.getPrimaryId()).getIdValue();
				workedMCList = new ArrayList<String>();
				workedIMDList = new ArrayList<String>();
				imdCount = 0;
				isSkipTodoCreated = false;
				workedMCList.add((String)unit.getSupplementallData("MEASR_COMP_ID"));
				workedIMDList.add((String)unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
			} else if(lastDC.equals(((DeviceConfiguration_Id)unit.getPrimaryId()).getIdValue())){
				// Same configuration: a known component with a known record is a repeat row and
				// reports zero units without touching any counter, a known component with a new
				// record continues its count, and a new component restarts the count and the to-do
				// flag.
				if(workedMCList.contains((String)unit.getSupplementallData("MEASR_COMP_ID"))){
					if(workedIMDList.contains((String)unit.getSupplementallData("INIT_MSRMT_DATA_ID"))){
						result.setUnitsProcessed(0);
						return result;
					} else{
						workedIMDList.add((String)unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
					}
				} else{
					workedMCList.add((String)unit.getSupplementallData("MEASR_COMP_ID"));
					workedIMDList.add((String)unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
					imdCount = 0;
					isSkipTodoCreated = false;
				}
			} else{
				// New configuration: all tracking from the previous one is discarded, as in the
				// first-unit case.
				lastDC = ((DeviceConfiguration_Id)unit.getPrimaryId()).getIdValue();
				workedMCList = new ArrayList<String>();
				workedIMDList = new ArrayList<String>();
				imdCount = 0;
				isSkipTodoCreated = false;
				workedMCList.add((String)unit.getSupplementallData("MEASR_COMP_ID"));
				workedIMDList.add((String)unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
			}
			
			// Loaded before the limit branches because every helper they call reads imdEntity.
			imdEntity = (new InitialMeasurementData_Id((String)unit.getSupplementallData("INIT_MSRMT_DATA_ID"))).getEntity();
			
			// Example with mcImdLimit 2 and five records for one component: imdCount 0 and 1 get a
			// default transition, at 2 the to-do is created once, and the third to fifth records
			// take the skipped transition or count as zero.
			if(mcImdLimit > 0){
				if(imdCount < mcImdLimit){
					int resultCnt = transitionIMDDefault();
					result.setUnitsProcessed(resultCnt);
				} else {
					// The flag is set even when no to-do type is configured, so no to-do or log
					// entry is attempted again for this component.
					if(!isSkipTodoCreated){
						 if(skippedImdToDoType != null){
							 ToDoEntry td = createLimitToDo();
							 createLogEntry(MessageRepository.mcIMDLimitReacged(), td);
						 }
						isSkipTodoCreated = true;
					}
					if(skippedImdTransitionCondition != null){
						int resultCnt = transitionIMDSkipped();
						result.setUnitsProcessed(resultCnt);
					} else{
						result.setUnitsProcessed(0);
					}
				}
				// Every non-repeat record is counted, including skipped ones, so the count keeps
				// rising past the limit.
				imdCount++;
			} else {
				int resultCnt = transitionIMDDefault();
				result.setUnitsProcessed(resultCnt);
			}
			
			return result;
		}

		/**
		 * Builds an open to-do of the configured type, with the configured role when one is set,
		 * and a fixed message; drill key sequence 10 gets the record id, sort keys 10, 20 and 30
		 * get the configuration, the record's component and the record id, and other sequences
		 * stay unset.
		 */
		private ToDoEntry createLimitToDo()
		{
			ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();
			ToDoEntry_DTO toDoEntryDto = toDoCreator.getToDoDTO();
			MessageCategory_Id msgCatId = new MessageCategory_Id(new BigInteger("11801"));
			Message_Id msgId = new Message_Id(msgCatId, new BigInteger("10311"));
			toDoEntryDto.setMessageId(msgId);
			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(skippedImdToDoType.getId());
			if(skippedImdToDoRole != null){
				toDoEntryDto.setToDoRoleId(skippedImdToDoRole.getId());
			}
			toDoEntryDto.setMessageId(msgId);
			toDoCreator.setToDoDTO(toDoEntryDto);
			ToDoType myType = skippedImdToDoType.getId().getEntity();
			ToDoTypeDrillKeyTypes drillKeyTypes = myType.getDrillKeyTypes();
			if (drillKeyTypes != null) {
				for (ToDoDrillKeyType drillKeyType : drillKeyTypes) {
					switch (drillKeyType.fetchIdSequence().intValue()) {
					case 10:
						toDoCreator.addDrillKeyValue(drillKeyType,imdEntity.getId().getIdValue());
						break;
					default:
						break;
					}

				}
			}
			ToDoTypeSortKeyTypes sortKeyTypes = myType.getSortKeyTypes();
			if (sortKeyTypes != null) {
				for (ToDoSortKeyType sortKeyType : sortKeyTypes) {
					switch (sortKeyType.fetchIdSequence().intValue()) {
					case 10:
						// lastDC equals the current unit's configuration here, because
						// executeWorkUnitDetailedResult updates it before calling this method.
						toDoCreator.addSortKeyValue(sortKeyType, lastDC);
						break;
					case 20:
						toDoCreator.addSortKeyValue(sortKeyType, imdEntity.getMeasuringComponentId().getIdValue());
						break;
					case 30:
						toDoCreator.addSortKeyValue(sortKeyType,imdEntity.getId().getIdValue());
						break;
					default:
						break;
					}

				}
			}
			return toDoCreator.create();
		}
		
		/**
		 * Auto-transitions the current record, passing batchControlId when restricted by batch
		 * code or whenever it is set, and omitting it otherwise; it returns 1 whatever the call
		 * does to the status.
		 */
		private int transitionIMDDefault(){
			if(restrictedByBatchCode.isTrue()){
				BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId, this.batchControlId);
			} else {
				if(notNull(this.batchControlId)){
					BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId, this.batchControlId);
				} else {
					BusinessObjectDispatcher.autotransition(imdEntity, maintenanceObjectId);
				}
			}
			return 1;
		}
		
		/**
		 * Looks for a transition rule out of the record's current status whose condition matches
		 * skippedImdTransitionCondition, using the lifecycle business object's rules when the
		 * record's own business object has none for that status; the first match moves the record
		 * to that rule's next status and returns 1, and no match returns 0.
		 */
		private int transitionIMDSkipped(){
			BusinessObject imdBO = imdEntity.getBusinessObject();
			BusinessObjectStatus imdBOStatus = new BusinessObjectStatus_Id(imdBO,imdEntity.getStatus()).getEntity();
			BusinessObjectStatusTransitionRules rules = imdBOStatus == null ? null : imdBOStatus.getTransitionRules();
			if(rules == null || rules.isEmpty()){
				imdBO = imdBO.getLifecycleBusinessObjectId().getEntity();
				imdBOStatus = new BusinessObjectStatus_Id(imdBO,imdEntity.getStatus()).getEntity();
				rules = imdBOStatus.getTransitionRules();
			}
			for(BusinessObjectStatusTransitionRule rule : rules){
				BusinessObjectStatusTransitionConditionLookup lookup = (BusinessObjectStatusTransitionConditionLookup)LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, skippedImdTransitionCondition);
				if(rule.getCondition().equals(lookup)){
					String nextStatus = rule.getId().getNextStatus();
					BusinessObjectInstance boInstance = BusinessObjectInstance.create(imdBO);
					// The read is keyed by business object code and record id, and only the status
					// is changed on the loaded instance before the update.
					boInstance.set("bo", imdBO.getId().getIdValue());
					boInstance.set("initialMeasurementDataId", imdEntity.getId().getIdValue());
					boInstance = BusinessObjectDispatcher.read(boInstance);
					boInstance.set("boStatus", nextStatus);
					BusinessObjectDispatcher.update(boInstance);
					return 1;
				}
			}
			return 0;
		}
		
		/**
		 * Supplies to-do details for a failed unit: the record id is the to-do key, and the
		 * configuration, record and component ids are filled in as properties.
		 */
		@Override
		public ToDoProperties createToDoProperties(ThreadWorkUnit unit) {

	        DeviceConfiguration_Id deviceConfigurationId = (DeviceConfiguration_Id)unit.getPrimaryId();
	        DeviceConfiguration deviceConfig = deviceConfigurationId.getEntity();
	        
	        // The IMD and MC are taken from the unit itself, so they always name the failing unit.
	        InitialMeasurementData_Id imdIdForToDo = new InitialMeasurementData_Id((String)unit.getSupplementallData("INIT_MSRMT_DATA_ID"));
	        ToDoProperties toDoProperties = new ToDoProperties(imdIdForToDo);
	        toDoProperties.setDeviceConfigurationId(deviceConfig.getId().getIdValue());
	        toDoProperties.setInitialMeasurementDataId(imdIdForToDo.getIdValue());
	        toDoProperties.setMeasuringComponentId((String)unit.getSupplementallData("MEASR_COMP_ID"));
	        return toDoProperties;
	    }		
		
		/**
         * Create a log entry for the maintenance object associated with the measurement data and msg
         * @param message
         * @param toDoEntry
         */
        private void createLogEntry(ServerMessage message, ToDoEntry toDoEntry) {
              CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
              CharacteristicType charType = charId.getEntity();
              MaintenanceObject mo = imdEntity.getBusinessObject().getMaintenanceObject();
              MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, imdEntity, imdEntity.getBusinessObject().getId());
              moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, charType, (BusinessEntity) toDoEntry);
        }
	}
}
