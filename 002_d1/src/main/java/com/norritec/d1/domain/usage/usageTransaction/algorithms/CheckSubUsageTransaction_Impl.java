/*
 * Auto-transition algorithm that, when a usage transaction flags sub usage transactions, gathers
 * those children and merges their data into the parent before picking the next status condition.
 * invoke reads the parent. getSubListUsageTransactions then queries the children linked to it by a
 * PARENT relationship, ordered by start and end date/time. It copies skip details from the first
 * DISCARDED child, collects every child's exceptions and current To Do entry, and replaces the
 * parent's exception list. Only when every child is CALCULATED does
 * populateParentListFromSubUsageTransaction rebuild usage periods and scalar details, set start,
 * end, estimate and alignment values, save the parent and choose between the approval and send
 * conditions; otherwise the parent is saved as it stands. The parent instance, the exception list
 * and the running date bounds are instance fields shared across these calls.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IsEstimateLookup;
import com.norritec.d1.api.lookup.SubUsageTransactionsExistLookup;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionRelationship;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionRelationship_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.dom4j.Element;

/**
 * @AlgorithmComponent ()
 */
public class CheckSubUsageTransaction_Impl extends CheckSubUsageTransaction_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot{

	/**
	 * Element names used on both parent and child instances; USAGE_PERIOD and CHILD_USAGE_PERIOD,
	 * like SCALAR_DETAILS and CHILD_SCALAR_DETAILS, hold the same name, so parent and child groups
	 * are addressed alike.
	 */
	private static final String USAGE_ID = "usageId";
	private static final String SUB_USAGE_TRANSACTION_EXISTS = "subUsageTransactionExist";
	/**
	 * Compared with each child's trimmed status code. One DISCARDED child gives the parent the
	 * discarded condition, and any child that is not CALCULATED stops the usage period rebuild.
	 */
	private static final String DISCARDED_STATUS = "DISCARDED";
	private static final String CALCULATED_STATUS = "CALCULATED";

	private static final String USAGE_PERIOD="usagePeriods";
	private static final String USAGE_PERIOD_LIST="usagePeriodsList";
	private static final String CHILD_USAGE_PERIOD = "usagePeriods";
	private static final String SKIP_DETAILS = "skipDetails";
	private static final String CHILD_SCALAR_DETAILS_LIST = "scalarDetailsList";
	private static final String SCALAR_DETAILS = "scalarDetails";
	private static final String CHILD_SCALAR_DETAILS = "scalarDetails";
	private static final String SCALAR_MC = "scalarMC";
	private static final String IS_ESTIMATE = "isEstimate";
	private static final String EXCEPTIONS_GRP = "exceptions";
	private static final String EXCEPTIONS_LIST = "exceptionsList";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String EXCEPTION_REQUIRES_APPROVAL = "exceptionRequiresApproval";
	private static final String ALIGNMENT_DTTM = "alignmentDateTime";
	private static final String SUB_UT_TD_GRP = "subUsageToDoIds";
	private static final String SUB_UT_TD_LST = "subUsageToDoIdList";
	private static final String CURR_TD_ID = "currentToDoId";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String END_DTTM_TO = "endDateTimeTo";
	private static final String USAGE_TYPE = "usageType";
	/**
	 * Business object used to read each child in full when rebuilding the parent's usage periods
	 * and scalar details.
	 */
	private static final String SUB_USAGE_TRANSACTION_BO = "D2-SubUsageTransaction";





	/**
	 * Parent groups that populateParentListFromSubUsageTransaction clears and refills;
	 * populateUsageGroupList and populateScalarDetailsList append to them, so these must be set
	 * before either runs.
	 */
	private COTSInstanceNode usagePeriodGroup = null;
	private COTSInstanceNode scalarDetailsGroup = null;
	/**
	 * Usage period rows of the child being processed, keyed by their sequence number. The map is
	 * rebuilt for each child, and a repeated sequence keeps only the last row that has it.
	 */
	private HashMap<Integer, COTSInstanceListNode> subUsgPeriodList = null;
	/**
	 * Snapshot of the subUsgPeriodList keys, taken just before populateUsageGroupList walks them.
	 */
	private Object [] intervalKey;
	/**
	 * Scalar detail rows from all children, keyed by a counter that runs across children, so rows
	 * from different children never collide.
	 */
	private HashMap<Integer,COTSInstanceListNode> subScalarDetailsList=null;
	private Object [] scalarKey;
	/**
	 * Lite business object used to read a child's exceptions and current To Do entry; it is
	 * resolved when the algorithm instance is created.
	 */
	private BusinessObject UT_EXCEPTIONS_LITE_BO =
		((BusinessObject)(new BusinessObject_Id("D2-UsageTransactionExceptions")).getEntity());



	/**
	 * Parent usage transaction read in invoke; every later step edits this instance, and it is
	 * saved with BusinessObjectDispatcher.replace.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private boolean useDefaultNextStatus = false;
	/**
	 * Result handed to the framework: the discarded condition when a DISCARDED child is found, or
	 * the approval or send condition after a full rebuild; on other paths it stays null.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * The parent's scalarMC start and end-to values, used as fallback bounds when the first or
	 * last child has no usage periods.
	 */
	private DateTime scalarMCStartDateTime=null;
	private DateTime scalarMCEndDateTimeTo=null;
	private COTSInstanceNode scalarMCGroup=null;

	/**
	 * True only when the exceptions checked all have information or issues severity and require
	 * approval; an empty exception list leaves its earlier value.
	 */
	private boolean isExceptionListExistInSubUsageTransaction;
	/**
	 * Ensures skip details and the discarded condition come only from the first DISCARDED child in
	 * query order.
	 */
	private boolean hasDiscarded;

	/**
	 * Exceptions gathered from every child in query order; they are then copied to the parent and
	 * checked for the approval decision.
	 */
	private List<COTSInstanceListNode> allExceptions;
	/**
	 * Earliest start and latest end among all usage periods copied to the parent, widened by
	 * populateUsageGroupList for each child.
	 */
	private DateTime utStartDateTime;
	private DateTime utEndDateTime;

	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	/**
	 * Auto-transitioning is never skipped, so the framework always applies the condition chosen
	 * here.
	 */
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}

	/**
	 * @algorithm.argument ()
	 */
	public void setBusinessObject(BusinessObject bo) {
	}

	/**
	 * @algorithm.argument ()
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		// Key of the parent usage transaction; invoke reads the instance from it, so this must be
		// set before invoke.
		inputBusinessObjectKey = boInstanceKey;
	}

	public void invoke() {
		// A null read leaves every field untouched, so no condition is set and nothing is saved.
		inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		if(inputBusinessObjectInstance==null){
			return;
		}

		// Read up front because the rebuild uses these dates as fallbacks and later writes the
		// estimate flag into this same group.
		scalarMCGroup=inputBusinessObjectInstance.getGroup(SCALAR_MC);

		scalarMCStartDateTime=scalarMCGroup.getDateTime(START_DTTM);
		scalarMCEndDateTimeTo=scalarMCGroup.getDateTime(END_DTTM_TO);

		SubUsageTransactionsExistLookup isSubUTExist = (SubUsageTransactionsExistLookup)inputBusinessObjectInstance.getLookup(SUB_USAGE_TRANSACTION_EXISTS);
		// Children are examined only when the parent's flag says sub usage transactions exist; a
		// missing or different value ends the algorithm with no changes.
		if(notNull(isSubUTExist)&&isSubUTExist.isYes()) {
			getSubListUsageTransactions();
		}

	}

	private void getSubListUsageTransactions() {

		// The entity is loaded only to bind its id into the children query.
		String usageId = inputBusinessObjectInstance.getString(USAGE_ID);
		UsageTransaction usTrans = (UsageTransaction)(new UsageTransaction_Id(usageId)).getEntity();
		StringBuilder mcQueryStringBuilder = new StringBuilder();

		mcQueryStringBuilder.append(" from UsageTransaction ut,UsageTransactionRelationship utr, UsageTransaction utChild ");
		// Joins each relationship whose related usage is this parent to the child transaction it
		// belongs to, so the child's dates can sort the rows.
		mcQueryStringBuilder.append(" where utr.relatedUsage.id=:parentUsageID and utr.relatedUsage.id=ut.id and utChild.id=utr.id.usage.id ");
		mcQueryStringBuilder.append(" and utr.id.usageRelationshipType=:relType ");

		Query<QueryResultRow> mcQuery = createQuery(mcQueryStringBuilder.toString(),CheckSubUsageTransaction_Impl.class.getName());
		mcQuery.bindId("parentUsageID", usTrans.getId());
		mcQuery.bindLookup("relType", UsageRelationshipTypeLookup.constants.PARENT);
		mcQuery.addResult("UsageTransactionID", "utr.id");
		mcQuery.addResult("startDateTime", "utChild.startDateTime");
		mcQuery.addResult("endDateTime", "utChild.endDateTime");
		// Children come earliest start first, with ties broken by end date/time. Later steps rely
		// on this order to treat the first row as the earliest child and the last row as the
		// latest.
		mcQuery.orderBy("startDateTime", 1);
		mcQuery.orderBy("endDateTime", 1);
		UsageTransactionRelationship_Id usId= null;
		// Cleared by any child whose status is not CALCULATED, DISCARDED included; that sends the
		// code to a plain save instead of a rebuild.
		boolean allStatesCalculated = true;

		List<QueryResultRow> resultList = mcQuery.list();
		// With no children nothing is changed or saved, even though the flag said children exist.
		if(!resultList.isEmpty()) {
			this.hasDiscarded = false;
			BusinessObject utSkipDetailsLiteBO =
				(BusinessObject)(new BusinessObject_Id("D2-UsgTranSkipDetailsLite")).getEntity();
			// create a list to hold all exceptions details
			allExceptions = new ArrayList<>();
			for(QueryResultRow queryResultRow:resultList) {
				usId = (UsageTransactionRelationship_Id)queryResultRow.getId("UsageTransactionID", UsageTransactionRelationship.class);
				// The status is trimmed so padding cannot defeat the match. The hasDiscarded check
				// means a second DISCARDED child neither overwrites the skip details nor resets
				// the condition.
				if(DISCARDED_STATUS.equals(((UsageTransaction)usId.getUsageId().getEntity()).getStatus().trim()) && this.hasDiscarded == false) {
					//This is populating skip details from child Usage Transaction if child is DISCARDED state
					this.populateParentSkipDetailsFromSubUsageTransaction(usId, utSkipDetailsLiteBO);
					this.nextStatusCondition = ((BusinessObjectStatusTransitionConditionLookup)
							LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getDiscardedTransitionCondition()));
					this.hasDiscarded = true;
				}
				if(!CALCULATED_STATUS.equals(((UsageTransaction)usId.getUsageId().getEntity()).getStatus().trim()))
					allStatesCalculated = false;

				// Runs for every child, whatever its status, so exceptions and To Do entries are
				// gathered even when no rebuild follows.
				this.populateParentExceptionDetailsFromSubUsageTransaction(usId);

			}

			// With no child exceptions, the parent's existing exception list is left as it was.
			if(allExceptions.size() > 0) {
				// populate the list on parent UT from the generated one
				COTSInstanceNode parentExeptionsGroup = inputBusinessObjectInstance.getGroupFromPath(EXCEPTIONS_GRP);
				COTSInstanceList parentExceptionList = parentExeptionsGroup.getList(EXCEPTIONS_LIST);
				// An existing list is emptied by clearing the whole group, then fetched again, so
				// the new nodes land in a fresh list instead of after the old entries.
				if(notNull(parentExceptionList) && parentExceptionList.getSize() > 0) {
					// clear the previous exceptions stored in Exceptions groups
					parentExeptionsGroup.clearCachedDocumentReferences();
					parentExeptionsGroup.getElement().clearContent();
					parentExceptionList = parentExeptionsGroup.getList(EXCEPTIONS_LIST);
				}
				// add exceptions to the list
				for(com.norritec.base.api.businessObject.COTSInstanceListNode node : allExceptions) {
					// Each new node takes the child exception's content, then a sequence equal to
					// the list size read after newChild. For three exceptions this gives sequences
					// 1, 2 and 3.
					COTSInstanceListNode parentNode = parentExceptionList.newChild();
					parentNode.getElement().setContent(node.getElement().content());
					parentNode.set("sequence", BigDecimal.valueOf(parentExceptionList.getSize()));
				}
			}
			// The rebuild saves the parent itself and picks the approval or send condition. The
			// else branch only saves the exception, skip detail and To Do changes, and leaves the
			// condition as set above, if it was set at all.
			if(allStatesCalculated) {
				//Build the parent's usage periods and scalar details from the sub usage transactions
				populateParentListFromSubUsageTransaction(resultList);
			} else {
				BusinessObjectDispatcher.replace(inputBusinessObjectInstance);
			}
		}
	}

	/**
	 * Replaces the parent's whole skipDetails content with the child's, which is read through the
	 * skip details lite business object passed in.
	 */
	private void populateParentSkipDetailsFromSubUsageTransaction(UsageTransactionRelationship_Id utRelId,
			BusinessObject utSkipDetailsLiteBO) {

		UsageTransactionRelationship_Id utId = null;
		COTSInstanceNode parentUTSkipDetailsGroup = null;
		COTSInstanceNode subUTSkipDetailsGroup = null;

		parentUTSkipDetailsGroup = inputBusinessObjectInstance.getGroupFromPath(SKIP_DETAILS);

		utId = utRelId;
		BusinessObjectInstance readChildUsageTransBO = BusinessObjectInstance.create(utSkipDetailsLiteBO);
		// The child id is trimmed before it is set as the read key.
		readChildUsageTransBO.set(USAGE_ID, utId.getUsageId().getIdValue().trim());
		readChildUsageTransBO = BusinessObjectDispatcher.read(readChildUsageTransBO, true);
		subUTSkipDetailsGroup = readChildUsageTransBO.getGroupFromPath(SKIP_DETAILS);

		//Populating the parent skip details group from child.
		parentUTSkipDetailsGroup.getElement().setContent(subUTSkipDetailsGroup.getElement().content());

	}

	/**
	 * Reads one child through the exceptions lite business object, appends its exception nodes to
	 * allExceptions, and records its current To Do entry on the parent.
	 */
	private void populateParentExceptionDetailsFromSubUsageTransaction(
			UsageTransactionRelationship_Id utRelId) {

		BusinessObjectInstance readChildUsageTransBO =
			BusinessObjectInstance.create(UT_EXCEPTIONS_LITE_BO);

		readChildUsageTransBO.set(USAGE_ID, utRelId.getUsageId().getIdValue().trim());
		readChildUsageTransBO = BusinessObjectDispatcher.read(readChildUsageTransBO, true);

		COTSInstanceNode subUTExceptionsGroup =
			readChildUsageTransBO.getGroupFromPath(EXCEPTIONS_GRP);
		COTSInstanceList exceptionsList = subUTExceptionsGroup.getList(EXCEPTIONS_LIST);

		// The child's nodes are kept as they are; their content is copied into new parent nodes
		// later.
		if(notNull(exceptionsList) && exceptionsList.getSize()>0) {
			for (COTSInstanceListNode exceptionsNode : exceptionsList) {
				// Add exceptions to the list from a subUsage
				allExceptions.add(exceptionsNode);
			}

		}
		//Copy the sub usage transaction's current To Do entry to the parent, unless already listed
		ToDoEntry currTDEntry = (ToDoEntry) readChildUsageTransBO.getEntity(CURR_TD_ID, ToDoEntry.class);
		// A child without a current To Do adds nothing. An entry already listed on the parent is
		// not added again, so two children sharing one To Do give a single row.
		if(currTDEntry != null) {
			COTSInstanceNode subUtTDGrp = inputBusinessObjectInstance.getGroup(SUB_UT_TD_GRP);
			COTSInstanceList subUTTDList = subUtTDGrp.getList(SUB_UT_TD_LST);
			boolean skipAdd = false;
			if(subUTTDList != null) {
				for(COTSInstanceListNode node : subUTTDList) {
					ToDoEntry subCurrToDo = (ToDoEntry)node.getEntity(CURR_TD_ID, ToDoEntry.class);
					if(subCurrToDo.equals(currTDEntry)) {
						skipAdd = true;
						break;
					}
				}
			}
			if(!skipAdd) {
				COTSInstanceListNode tdListNode = subUTTDList.newChild();
				tdListNode.set(CURR_TD_ID, currTDEntry);
			}
		}

	}

	/**
	 * Rebuilds the parent from children that are all CALCULATED. It clears the usage period and
	 * scalar detail groups and copies each child's rows in query order. It then sets start and end
	 * date/time from the first and last child, takes the estimate flag and alignment from the last
	 * child, saves the parent and chooses the next condition.
	 */
	private void populateParentListFromSubUsageTransaction(List<QueryResultRow> mcQueryList) {

		UsageTransactionRelationship_Id usId=null;
		DateTime firstSubUTUsagePeriodStartDateTime = null;
		DateTime lastSubUTUsagePeriodEndDateTime = null;
		UsageTransaction_Id firstSubUT=null;
		UsageTransaction_Id lastSubUT = null;

		usagePeriodGroup = inputBusinessObjectInstance.getGroupFromPath(USAGE_PERIOD);
		scalarDetailsGroup = inputBusinessObjectInstance.getGroupFromPath(SCALAR_DETAILS);

		//Need to clear groups and lists if those contain any records
		usagePeriodGroup.clearCachedDocumentReferences();
		usagePeriodGroup.getElement().clearContent();
		scalarDetailsGroup.clearCachedDocumentReferences();
		scalarDetailsGroup.getElement().clearContent();

		COTSInstanceNode childUsagePeriodGroup =null;
		COTSInstanceList childUsagePeriodList =null;
		COTSInstanceNode childScalarDetailsGroup =null;

		BusinessObject utStatusLiteBO =(BusinessObject)(new BusinessObject_Id("D2-UsageTransactionStatusLite")).getEntity();
		// tempCount is the 1-based position of the current row; comparing it with totalCount finds
		// the first and last child, and both tests hold together when there is only one child.
		int totalCount = mcQueryList.size();
		int tempCount = 1;
		// Runs across all children, so every staged scalar detail row gets a distinct key.
		Integer scalarSequence=1;
		subScalarDetailsList=new HashMap<Integer,COTSInstanceListNode>();
		for(QueryResultRow queryResultRow:mcQueryList) {

			usId = (UsageTransactionRelationship_Id)queryResultRow.getId("UsageTransactionID", UsageTransactionRelationship.class);
			// For the first child, its earliest-starting period gives the parent's start. With a
			// single child, the end is also taken from that same earliest-starting row; with
			// several children, the end comes from the last child below.
			if (tempCount==1) {
				firstSubUT = (UsageTransaction_Id) usId.getUsageId();
				QueryResultRow subUTQueryResultRow = this.getSubUTUsagePeriodStartOrEndDateTime(firstSubUT);
				// A first child without usage periods falls back to the parent's scalarMC start,
				// and also to its end-to when it is the only child.
				if (isNull(subUTQueryResultRow)) {//If the first sub UT has no usage periods then
					firstSubUTUsagePeriodStartDateTime = scalarMCStartDateTime;
					if(tempCount == totalCount) {
						lastSubUTUsagePeriodEndDateTime = scalarMCEndDateTimeTo;
					}
				}
				else {
					firstSubUTUsagePeriodStartDateTime = subUTQueryResultRow.getDateTime("startDateTime");
					if(tempCount == totalCount) {
						lastSubUTUsagePeriodEndDateTime = subUTQueryResultRow.getDateTime("endDateTime");
					}
				}
			}
			BusinessObjectInstance readChildUsageTransBO = BusinessObjectInstance.create(SUB_USAGE_TRANSACTION_BO);
			readChildUsageTransBO.set(USAGE_ID, usId.getUsageId().getIdValue().trim());
			// Each child is read in full through the sub usage transaction business object to get
			// its usage periods and scalar details.
			readChildUsageTransBO = BusinessObjectDispatcher.read(readChildUsageTransBO, true);

			childUsagePeriodGroup = readChildUsageTransBO.getGroupFromPath(CHILD_USAGE_PERIOD);

			childScalarDetailsGroup = readChildUsageTransBO.getGroupFromPath(SCALAR_DETAILS);

			COTSInstanceList childScalarDetailsList=null;

			// A child without a usage periods group or element adds no periods but still
			// contributes scalar details, dates, estimate and alignment.
			if (notNull(childUsagePeriodGroup)&& notNull(childUsagePeriodGroup.getElement())) {

				childUsagePeriodList = childUsagePeriodGroup.getList(USAGE_PERIOD_LIST);
				subUsgPeriodList=new HashMap<Integer,COTSInstanceListNode>();
				for (com.norritec.base.api.businessObject.COTSInstanceListNode row : childUsagePeriodList )
				{
					// The sequence number is converted to int, dropping any fraction, and used as
					// the map key.
					Integer subSequence = (row.getNumber("sequence")).toBigInteger().intValue();
					subUsgPeriodList.put(subSequence, row);
				}
				// The keys are fixed here, then populateUsageGroupList copies this child's periods
				// into the parent before the next child replaces the map.
				intervalKey = subUsgPeriodList.keySet().toArray();
				populateUsageGroupList();
			}


			if (notNull(childScalarDetailsGroup)&& notNull(childScalarDetailsGroup.getElement())) {

				childScalarDetailsList =childScalarDetailsGroup.getList(CHILD_SCALAR_DETAILS_LIST);

				// Rows are only staged here; populateScalarDetailsList copies all of them after
				// the loop.
				for (com.norritec.base.api.businessObject.COTSInstanceListNode row : childScalarDetailsList ) {
					subScalarDetailsList.put(scalarSequence, row);
					scalarSequence++;
				}
			}

			// Is Estimate and alignment date/time are copied from the last child, which with a
			// single child is that child.
			if (tempCount!=1) {
				// For a last child that is not also the first, the end of its latest-starting
				// period becomes the parent's end, or the scalarMC end-to when that child has no
				// periods.
				if(tempCount == totalCount) {
					lastSubUT=(UsageTransaction_Id) usId.getUsageId();
					QueryResultRow result = this.getSubUTUsagePeriodEndDateTime(lastSubUT);
					if(notNull(result)) {
						lastSubUTUsagePeriodEndDateTime = result.getDateTime("endDateTime");
					}
					else {
						lastSubUTUsagePeriodEndDateTime = scalarMCEndDateTimeTo;
					}
					// Populate Is Estimate from the last sub UT
					this.populateParentIsEstimateFlag(lastSubUT,utStatusLiteBO);

					// Populate alignment dateTime from the last sub UT
					this.populateParentAlignmentDateTime(lastSubUT,utStatusLiteBO);
				}

			} else if (tempCount == totalCount) {
				// With a single child, the first and last child are the same, and its dates were
				// already set in the first-row branch.
				lastSubUT=(UsageTransaction_Id) usId.getUsageId();
				this.populateParentIsEstimateFlag(lastSubUT,utStatusLiteBO);
				this.populateParentAlignmentDateTime(lastSubUT,utStatusLiteBO);
			}
			tempCount++;
		}

		// Scalar details are written once, after every child has been staged.
		populateScalarDetailsList();

		// Chooses the earlier of the first child's earliest start and the earliest copied period
		// start. Example: utStartDateTime 09:00 with a first child start of 08:00 gives 08:00,
		// while 07:00 against 08:00 keeps 07:00. With no first child start, utStartDateTime is
		// used.
		if (firstSubUTUsagePeriodStartDateTime != null
				&& (isNull(utStartDateTime) || utStartDateTime.isSameOrAfter(firstSubUTUsagePeriodStartDateTime))) {
			inputBusinessObjectInstance.set(START_DTTM,firstSubUTUsagePeriodStartDateTime);
		} else {
			inputBusinessObjectInstance.set(START_DTTM,utStartDateTime);
		}
		// Chooses the later of the last child's end and the latest copied period end; for example,
		// 18:00 against 17:00 gives 18:00. The checks below may still replace this value.
		if (lastSubUTUsagePeriodEndDateTime != null
				&& (isNull(utEndDateTime) || utEndDateTime.isSameOrBefore(lastSubUTUsagePeriodEndDateTime))) {
			inputBusinessObjectInstance.set(END_DTTM,lastSubUTUsagePeriodEndDateTime);
		} else {
			inputBusinessObjectInstance.set(END_DTTM,utEndDateTime);
		}

		// Finds the interval period and the scalar period on the rebuilt parent list that end
		// last, keeping each one's start as well.
		COTSInstanceNode usagePeriodGrp = inputBusinessObjectInstance.getGroup(USAGE_PERIOD);
		COTSInstanceList usagePeriodLst = usagePeriodGrp.getList(USAGE_PERIOD_LIST);
		DateTime latestIntervalStartDate = null;
		DateTime latestIntervalEndDate = null;
		DateTime latestScalarStartDate = null;
		DateTime latestScalarEndDate = null;
		for (COTSInstanceListNode usagePeriodNode : usagePeriodLst) {
			UsageTypeD2Lookup usageTypeLookup = (UsageTypeD2Lookup)usagePeriodNode.getLookup(USAGE_TYPE);
			if(usageTypeLookup.isInterval()) {
				if (latestIntervalEndDate == null) {
					latestIntervalStartDate = usagePeriodNode.getDateTime(START_DTTM);
					latestIntervalEndDate = usagePeriodNode.getDateTime(END_DTTM);
				} else if (latestIntervalEndDate.isBefore(usagePeriodNode.getDateTime(END_DTTM))) {
					latestIntervalStartDate = usagePeriodNode.getDateTime(START_DTTM);
					latestIntervalEndDate = usagePeriodNode.getDateTime(END_DTTM);
				}
			}
			if(usageTypeLookup.isScalar()) {
				if(latestScalarEndDate == null) {
					latestScalarStartDate = usagePeriodNode.getDateTime(START_DTTM);
					latestScalarEndDate = usagePeriodNode.getDateTime(END_DTTM);
				}
				else if(latestScalarEndDate.isBefore(usagePeriodNode.getDateTime(END_DTTM))) {
					latestScalarStartDate = usagePeriodNode.getDateTime(START_DTTM);
					latestScalarEndDate = usagePeriodNode.getDateTime(END_DTTM);
				}
			}

		}
		// The parent's end is then overwritten from those periods: when only intervals or only
		// scalars are present, that type's latest end is used.
		if(latestIntervalEndDate != null && latestScalarEndDate == null) {
			inputBusinessObjectInstance.set(END_DTTM,latestIntervalEndDate);
		}
		if(latestIntervalEndDate == null && latestScalarEndDate != null) {
			inputBusinessObjectInstance.set(END_DTTM,latestScalarEndDate);
		}
		// Example with both types: an interval ending 12:00 and a scalar ending 11:00 give 12:00.
		// A scalar from 13:00 to 14:00 after an interval ending 12:00 gives its start, 13:00. A
		// scalar from 11:00 to 14:00 gives 12:00.
		if(latestIntervalEndDate != null && latestScalarEndDate != null) {
			if(latestIntervalEndDate.isSameOrAfter(latestScalarEndDate))
				inputBusinessObjectInstance.set(END_DTTM,latestIntervalEndDate);
			if(latestScalarEndDate.isAfter(latestIntervalEndDate)) {
				if(latestScalarStartDate.isSameOrAfter(latestIntervalEndDate))
					inputBusinessObjectInstance.set(END_DTTM,latestScalarStartDate);
				else
					inputBusinessObjectInstance.set(END_DTTM,latestIntervalEndDate);
			}
		}
		// Saves the rebuilt parent, then the next condition is chosen from the collected
		// exceptions and the usage subscription.
		BusinessObjectDispatcher.replace(inputBusinessObjectInstance);
		moveToNextStatusConditionBasedOnUsageApproval();

	}


	/**
	 * Returns the given transaction's period with the earliest start, or null when it has none.
	 */
	private QueryResultRow getSubUTUsagePeriodStartOrEndDateTime(UsageTransaction_Id utId) {
		StringBuilder subUTUsagePeriodStringBuilder = new StringBuilder();
		subUTUsagePeriodStringBuilder.append(" from UsageTransaction ut,UsageTransactionPeriod utp ");
		subUTUsagePeriodStringBuilder.append(" where utp.id.usage.id=:usageID and ut.id=utp.id.usage.id ");
		Query<QueryResultRow> subUTUsagePeriodQuery = createQuery(subUTUsagePeriodStringBuilder.toString(),CheckSubUsageTransaction_Impl.class.getName());
		subUTUsagePeriodQuery.bindId("usageID", utId);
		subUTUsagePeriodQuery.addResult("startDateTime", "utp.startDateTime");
		subUTUsagePeriodQuery.addResult("endDateTime", "utp.endDateTime");
		subUTUsagePeriodQuery.orderBy("startDateTime", 1);
		return  subUTUsagePeriodQuery.firstRow();
	}

	/**
	 * Same query ordered by start descending, so the first row is the latest-starting period,
	 * whose end is used as the parent's end.
	 */
	private QueryResultRow getSubUTUsagePeriodEndDateTime(UsageTransaction_Id utId) {
		StringBuilder subUTUsagePeriodStringBuilder = new StringBuilder();
		subUTUsagePeriodStringBuilder.append(" from UsageTransaction ut,UsageTransactionPeriod utp ");
		subUTUsagePeriodStringBuilder.append(" where utp.id.usage.id=:usageID and ut.id=utp.id.usage.id ");
		Query<QueryResultRow> subUTUsagePeriodEndQuery = createQuery(subUTUsagePeriodStringBuilder.toString(),CheckSubUsageTransaction_Impl.class.getName());
		subUTUsagePeriodEndQuery.bindId("usageID", utId);
		subUTUsagePeriodEndQuery.addResult("startDateTime", "utp.startDateTime");
		subUTUsagePeriodEndQuery.addResult("endDateTime", "utp.endDateTime");
		subUTUsagePeriodEndQuery.orderBy("startDateTime", -1);
		return  subUTUsagePeriodEndQuery.firstRow();
	}

	/**
	 * Picks the approval in progress condition when the usage subscription requires approval, or
	 * when every collected exception checked is information or issues severity requiring approval;
	 * otherwise it picks the send condition.
	 */
	private void moveToNextStatusConditionBasedOnUsageApproval() {

		// The flag is set true for each qualifying exception, then set false at the first one that
		// does not qualify, which also ends the loop.
		for (COTSInstanceListNode exceptionsNode : allExceptions) {
			ExceptionSeverityLookup exceptionSeverityLookup = (ExceptionSeverityLookup)exceptionsNode.getLookup(EXCEPTION_SEVERITY);
			ExceptionRequiresApprovalLookup exceptionRequiresApprovalLookup = (ExceptionRequiresApprovalLookup)exceptionsNode.getLookup(EXCEPTION_REQUIRES_APPROVAL);

			if(notNull(exceptionSeverityLookup)
					&& (exceptionSeverityLookup.isInformation() || exceptionSeverityLookup.isIssues())
						&& notNull(exceptionRequiresApprovalLookup) && exceptionRequiresApprovalLookup.isYes()) {
				isExceptionListExistInSubUsageTransaction = true;
			}else {
				isExceptionListExistInSubUsageTransaction = false;
				break;
			}
		}
		String usageId = inputBusinessObjectInstance.getString(USAGE_ID);
		UsageTransaction usTrans = (UsageTransaction)(new UsageTransaction_Id(usageId)).getEntity();
		// && binds tighter than ||, so this reads as (a subscription exists and requires approval)
		// or the exception flag is set.
		if(notNull(usTrans.fetchUsageSubscription()) && usTrans.fetchUsageSubscription().getUsageApprovalRequired().isRequired() || isExceptionListExistInSubUsageTransaction){
			this.nextStatusCondition = ((BusinessObjectStatusTransitionConditionLookup)
					LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getApprovalInProgressTransitionCondition()));
		}
		else{
			this.nextStatusCondition = ((BusinessObjectStatusTransitionConditionLookup)
					LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getSendTransitionCondition()));
		}

	}


	/**
	 * Copies each staged scalar detail row into the parent's list, then removes the child's
	 * sequence element from the copy.
	 */
	private void populateScalarDetailsList() {

		COTSInstanceListNode subInstance=null;
		COTSInstanceList scalarDetailsList =null;

		scalarDetailsList = scalarDetailsGroup.getList(CHILD_SCALAR_DETAILS_LIST);
		scalarKey = subScalarDetailsList.keySet().toArray();
		for (int i=0;i<scalarKey.length;i++) {

			subInstance=subScalarDetailsList.get(scalarKey[i]);
			COTSInstanceListNode newRow = scalarDetailsList.newChild();
			newRow.getElement().setContent(subInstance.getElement().content());
			Element myElement = newRow.getElement().element("sequence");
			newRow.getElement().remove(myElement);
		}
	}

	/**
	 * Appends the current child's usage periods to the parent. Start, end and usage type are set
	 * directly, SQ rows are copied one by one, and the item details content is copied whole.
	 */
	private void populateUsageGroupList() {

		COTSInstanceList usagePeriodList=null;
		COTSInstanceListNode subInstance=null;
		COTSInstanceNode childSQGroupParent = null;
		COTSInstanceNode childSQGroupChild = null;
		DateTime startDateTime=null;
		DateTime endDateTime=null;
		Lookup lkupUsageType=null;

		for (int i=0;i<intervalKey.length;i++) {

			subInstance=subUsgPeriodList.get(intervalKey[i]);

			startDateTime = subInstance.getDateTime(START_DTTM);
			endDateTime = subInstance.getDateTime(END_DTTM);
			lkupUsageType = subInstance.getLookup(USAGE_TYPE);

			usagePeriodList = usagePeriodGroup.getList(USAGE_PERIOD_LIST);

			COTSInstanceListNode newRow = usagePeriodList.newChild();
			newRow.set(START_DTTM, startDateTime);
			newRow.set(END_DTTM, endDateTime);
			newRow.set(USAGE_TYPE, lkupUsageType);

			childSQGroupChild = subInstance.getGroupFromPath("SQs");
			childSQGroupParent = newRow.getGroupFromPath("SQs");
			COTSInstanceList childSQGroupParAdd = childSQGroupChild.getList("SQsList");
			populateSQGroup(childSQGroupParAdd, childSQGroupParent);

			COTSInstanceNode itemsGroupChild = subInstance.getGroupFromPath("itemDetails");
			COTSInstanceNode itemsGroupParent = newRow.getGroupFromPath("itemDetails");
			itemsGroupParent.getElement().setContent(itemsGroupChild.getElement().content());

			// Keeps the earliest start and latest end across all children's periods, since these
			// fields are not reset between children.
			if(isNull(utStartDateTime) || utStartDateTime.isAfter(startDateTime)) {
				utStartDateTime = startDateTime;
			}

			if(isNull(utEndDateTime) || utEndDateTime.isBefore(endDateTime)) {
				utEndDateTime = endDateTime;
			}
		}

	}

	/**
	 * Adds a row to the parent's SQsList for each child SQ row and copies its content.
	 */
	private void populateSQGroup(COTSInstanceList childSQGroupParAdd, COTSInstanceNode childSQGroupParent) {

		for(com.norritec.base.api.businessObject.COTSInstanceListNode listChildNode : childSQGroupParAdd) {
			COTSInstanceListNode newSQListData = childSQGroupParent.getList("SQsList").newChild();
			newSQListData.getElement().setContent(listChildNode.getElement().content());
		}
	}

	/**
	 * Reads the given child through the status lite business object and writes its scalarMC
	 * isEstimate into the parent's scalarMC group, which the rebuild's save then persists.
	 */
	private void populateParentIsEstimateFlag(UsageTransaction_Id lastSubUtId, BusinessObject utStatusLiteBO) {
		BusinessObjectInstance lastSubUsageTransBO = BusinessObjectInstance.create(utStatusLiteBO);
		lastSubUsageTransBO.set(USAGE_ID, lastSubUtId.getIdValue());
		lastSubUsageTransBO = BusinessObjectDispatcher.read(lastSubUsageTransBO, true);

		COTSInstanceNode subUTScalarMCGroup = lastSubUsageTransBO.getGroupFromPath(SCALAR_MC);
		IsEstimateLookup isEstimateFlag = ((IsEstimateLookup)subUTScalarMCGroup.getLookup(IS_ESTIMATE));

		//populating the parent UT's estimate flag from the last sub UT's estimate flag
		scalarMCGroup.set(IS_ESTIMATE, isEstimateFlag);

	}

	/**
	 * Copies the child's alignment date/time to the parent only when the child has one, so a
	 * missing value leaves the parent's alignment unchanged.
	 */
	private void populateParentAlignmentDateTime(UsageTransaction_Id lastSubUtId, BusinessObject utStatusLiteBO) {
		BusinessObjectInstance lastSubUsageTransBO = BusinessObjectInstance.create(utStatusLiteBO);
		lastSubUsageTransBO.set(USAGE_ID, lastSubUtId.getIdValue());
		lastSubUsageTransBO = BusinessObjectDispatcher.read(lastSubUsageTransBO, true);
		if(notNull(lastSubUsageTransBO.getDateTime(ALIGNMENT_DTTM))) {
			inputBusinessObjectInstance.set(ALIGNMENT_DTTM, lastSubUsageTransBO.getDateTime(ALIGNMENT_DTTM));
		}

	}

	public BusinessObjectInstance getInputBusinessObjectInstance() {
		return this.inputBusinessObjectInstance;
	}

	public void setInputBusinessObjectInstance(BusinessObjectInstance inputBusinessObjectInstance) {
		this.inputBusinessObjectInstance = inputBusinessObjectInstance;
	}

}
