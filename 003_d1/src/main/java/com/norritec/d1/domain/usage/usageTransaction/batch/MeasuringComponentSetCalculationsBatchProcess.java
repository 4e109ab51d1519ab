package com.norritec.d1.domain.usage.usageTransaction.batch;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.calculateMCSet.CalculateMCSetAlgorithmInputData;
import com.norritec.d1.domain.admin.usageRule.calculateMCSet.CalculateMCSetAlgorithmSpot;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * Invokes the calculate MC set algorithm for each measuring component participating in the MC sets of the
 * usage transaction's usage subscription.
 */
public class MeasuringComponentSetCalculationsBatchProcess extends MeasuringComponentSetCalculationsBatchProcess_Gen {
	//~ Static fields/initializers -------------------------------------------------------------------

	private static final String INPUT_MC_SETS = "inputMCSets";
	private static final String MC_SET_REL_TYPES = "mcSetRelTypes";
	private static final String MC_SET_REL_TYPE_LIST = "mcSetRelTypeList";
	private static final String MC_SET_RELATIONSHIP_TYPE = "mcSetRelationshipType";
	/**
	 * Business object system event flag used to find the MC set calculation algorithm on the usage
	 * rule's BO.
	 */
	private static final String BO_SYS_EVT_FLG = "D1MS";

	//~ Instance fields ------------------------------------------------------------------------------
	private String transId;
	private String usgGroup;
	private String usgRule;

	//~ Methods --------------------------------------------------------------------------------------

	/**
	 * This method evaluates the records to be processed by this Batch job for the given Batch run.
	 * @return Returns work unit
	 */
	@Override
  public JobWork getJobWork() {
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		JobParameters parameters = getParameters();
		transId = parameters.getTransactionId();
		usgGroup = parameters.getUsageGroup();
		usgRule = parameters.getUsageRule();
		
		// The usage rule's business object code is resolved from group plus rule. It decides which
		// BO is read here and which BO's algorithms the worker searches.
		String mcSetCalculationBo = ((UsageRule)new UsageRule_Id(new UsageGroup_Id(usgGroup), usgRule).getEntity()).getBusinessObject().getId().getIdValue();
		BusinessObjectInstance usageRuleBo = BusinessObjectInstance.create(mcSetCalculationBo);
		
		usageRuleBo.set("bo", mcSetCalculationBo);
		usageRuleBo.set("usageGroup", usgGroup);
		usageRuleBo.set("usageRule", usgRule);
		// The read replaces the instance with stored data, and the input MC sets below come from
		// that result.
		usageRuleBo = BusinessObjectDispatcher.read(usageRuleBo);

		COTSInstanceNode inpMCSets = usageRuleBo.getGroup(INPUT_MC_SETS);
		COTSInstanceNode mcsetRelTypes = inpMCSets.getGroup(MC_SET_REL_TYPES);
		COTSInstanceList mcSetRelTypeList = mcsetRelTypes.getList(MC_SET_REL_TYPE_LIST);
		
		// Selects MCs that take part in any MC set linked to the usage subscription. MCs whose BO
		// status carries the condition F1FL are left out.
		String queryString = "select distinct MC.MEASR_COMP_ID from F1_BUS_OBJ_STATUS BOS, F1_BUS_OBJ BO, D1_MEASR_COMP MC " +
				"inner join D1_MEASR_COMP_SET_PARTICIPANT MCSP on MCSP.MEASR_COMP_ID = MC.MEASR_COMP_ID and MCSP.MEASR_COMP_SET_CD " +
				"in (select distinct MEASR_COMP_SET_CD from D1_US_MC_SET USMCS " +
				"where USMCS.US_ID = :us ";
		// The relationship type filter is added only when types are configured. Otherwise every MC
		// set of the subscription counts. With three types the text becomes " and
		// usmcs.us_mcset_rel_type_flg in ( :mc1, :mc2, :mc3)".
		if(notNull(mcSetRelTypeList) && mcSetRelTypeList.getSize() > 0){
			queryString += " and usmcs.us_mcset_rel_type_flg in (";
			// Placeholders are numbered from 1 in list order, and the binding loop below must
			// produce the same names in the same order.
			for(int i = 1; i <= mcSetRelTypeList.getSize(); i++){
				queryString += (i != 1 ? "," : "") + " :mc" + i;
			}
			queryString += ")";
		}
		queryString += ") "+
		"where  bo.bus_obj_cd = mc.bus_obj_cd " +
		" and bos.bus_obj_cd = bo.life_cycle_bo_cd " +
		" and bos.bo_status_cd = mc.bo_status_cd " +
	  " and bos.bo_status_cond_flg <> 'F1FL' ";
 	
		PreparedStatement query = null;
		try {
			query = createPreparedStatement(queryString, getClass().getName());

			UsageTransaction usageTransaction = (UsageTransaction)new UsageTransaction_Id(transId).getEntity();
			// :us takes the usage subscription of the given transaction, not the transaction
			// itself.
			query.bindEntity("us", (SimpleKeyedBusinessEntity)usageTransaction.getUsageSubscriptionId().getEntity());
			// Uses the same condition as the query building, so every placeholder gets exactly one
			// bind.
			if(notNull(mcSetRelTypeList) && mcSetRelTypeList.getSize() > 0){
				int i = 1;
				for(COTSInstanceListNode mcSetRelType : mcSetRelTypeList){
					query.bindLookup("mc" + i, mcSetRelType.getLookup(MC_SET_RELATIONSHIP_TYPE));
					i++;
				}
			}
			
			List<SQLResultRow> mcResult = query.list();
			// With no matching MCs the job gets an empty work list.
			if (notNull(mcResult) && !mcResult.isEmpty()) {
				for (SQLResultRow resultRow : mcResult) {
					MeasuringComponent_Id mcId = new MeasuringComponent_Id(resultRow.getString("MEASR_COMP_ID"));
					ThreadWorkUnit workUnit = new ThreadWorkUnit();
					workUnit.setPrimaryId(mcId);

					threadWorkUnitList.add(workUnit);
				}
			}
		}
	finally{
		if (notNull(query)) {
			query.close();
		}
	}
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	@Override
  public Class<MeasuringComponentSetCalculationsBatchProcessWorker> getThreadWorkerClass() {
		return MeasuringComponentSetCalculationsBatchProcessWorker.class;
	}

	//~ Inner Classes --------------------------------------------------------------------------------

	/**
	 * This class executes worker actions of MeasuringComponentSetCalculationsBatchProcess on a thread.
	 */
	public static class MeasuringComponentSetCalculationsBatchProcessWorker extends MeasuringComponentSetCalculationsBatchProcessWorker_Gen {
		private String transId;
		private String usgGroup;
		private String usgRule;
				
		/**
		 * This method returns the strategy to determine when to commit the records/objects being processes by the batch job.
		 * @return Returns execution strategy
		 */
		@Override
    public ThreadExecutionStrategy createExecutionStrategy() {
			// Each MC is committed on its own, so a failure on one unit does not roll back MCs
			// already processed.
			return new CommitEveryUnitStrategy(this);
		}

		/**
		 * This method is executed once per thread. Code can be included in this method, that would be executed once per thread and not once
		 * for each work unit.
		 * @param initializationPreviouslySuccessful - This defines if the initialization steps (if any) in this method have been already
		 * performed.
		 * @throws ThreadAbortedException - This exception should be thrown if the thread needs to be aborted.
		 */
		@Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
			throws ThreadAbortedException, RunAbortedException {
			JobParameters parameters = getParameters();
			transId = parameters.getTransactionId();
			usgGroup = parameters.getUsageGroup();
			usgRule = parameters.getUsageRule();
			// All three parameters are required. An empty value reports an error.
			if(transId.isEmpty() || usgGroup.isEmpty() || usgRule.isEmpty()){
				addError(MessageRepository.invalidInitialLoadBatchParameter());
			}
		}
		
		/**
		 * This method is executed for each work unit returned by getJobWork method of Job Class.
		 * @param unit - The work to be performed on this thread
		 * @throws ThreadAbortedException - This exception is thrown if the thread needs to be aborted.
		 */
		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException,
			RunAbortedException {
			
				// Exit audit is switched on for the algorithm call and switched off after a
				// successful invoke.
				FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
				session.setExitAudit(true);
			
				MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id)unit.getPrimaryId();
				
				// Get the algorithm configured on the usage rule's business object.
				Algorithm algo = determineCalMCSetAlgorithm();
				if (algo == null) {
					// if there is no algorithm that is configured, there is nothing to do for this work unit
					return false;
				} else {
					// Create the algorithm input data
					CalculateMCSetAlgorithmInputData calMCSetInputData = CalculateMCSetAlgorithmInputData.Factory.newInstance();
					// Pass the parameters to the input.
					calMCSetInputData.setMeasuringComponent((MeasuringComponent)measuringComponentId.getEntity());
					// The input's settlement transaction is the usage transaction named by the
					// transactionId parameter.
					calMCSetInputData.setSettlementTransaction((UsageTransaction)new UsageTransaction_Id(transId).getEntity());
					UsageGroup usageGroup = (UsageGroup)new UsageGroup_Id(usgGroup).getEntity();
					calMCSetInputData.setUsageGroupCode(usageGroup);
					calMCSetInputData.setUsageRuleCode((UsageRule)new UsageRule_Id(usageGroup, usgRule).getEntity());
					// Now get the algorithm spot instance from within the
					// algorithm and pass the input.
					CalculateMCSetAlgorithmSpot algComp = (CalculateMCSetAlgorithmSpot)algo.getAlgorithmComponent(CalculateMCSetAlgorithmSpot.class);
					algComp.setCalculateMCSetAlgorithmInputData(calMCSetInputData);
					// Invoke the algorithm
					algComp.invoke();
					session.setExitAudit(false);
					return true;
				}			
			
		}
		
		/**
		 * Method to check if a algorithm is configured for MCS calculation else return null
		 */
		private Algorithm determineCalMCSetAlgorithm() {
			// Picks the algorithm with the highest sequence number for the usage rule's BO and the
			// D1MS event. If several rows share that sequence, the first row returned is used.
			StringBuilder queryString = new StringBuilder();
			queryString.append("SELECT ALG_CD FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = :bo ");
			queryString.append(" AND BO_SEVT_FLG = :sysEvtFlg ");
			queryString.append(" AND SEQ_NUM IN (SELECT MAX(SEQ_NUM) FROM F1_BUS_OBJ_ALG WHERE BUS_OBJ_CD = :bo ");
			queryString.append(" AND BO_SEVT_FLG = :sysEvtFlg )");
			PreparedStatement statement = createPreparedStatement(queryString.toString(), getClass().getName());
			statement.bindString("bo", ((UsageRule)new UsageRule_Id(new UsageGroup_Id(usgGroup), usgRule).getEntity()).getBusinessObject().getId().getIdValue(), "BUS_OBJ_CD");
			statement.bindString("sysEvtFlg", BO_SYS_EVT_FLG, "BO_SEVT_FLG");
			// firstRow gives null when no algorithm row matches.
			SQLResultRow calMCSAlgorithmResult = (SQLResultRow)statement.firstRow();
			statement.close();
			if (isNull(calMCSAlgorithmResult)) {
				// there is no algorithm to invoke
				return null;
			} else {
				Algorithm_Id calMCSAlgorithmId = (Algorithm_Id)calMCSAlgorithmResult.getId("ALG_CD", Algorithm.class);
				return (Algorithm)calMCSAlgorithmId.getEntity();
			}
		}
	}
}
