/*
 * Acts as a status auto-transition algorithm for a parent usage transaction that has sub usage
 * transactions. invoke reads the parent from the key given to setBusinessObjectKey and finds its
 * children in order of start time. If a child is discarded, the parent copies that child's skip
 * details and is marked discarded; if every child is CALCULATED, the parent's usage periods,
 * scalar details, dates, estimate flag and alignment time are rebuilt from the children. Child
 * exceptions are copied up along the way and help decide whether approval is needed, and the
 * outcome is read back through getNextStatusCondition. Fields such as utStartDateTime are not
 * reset in invoke, so their values carry over if the same object is invoked again.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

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
import com.norritec.d1.api.lookup.ExceptionRequiresApprovalLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IsEstimateLookup;
import com.norritec.d1.api.lookup.SubUsageTransactionsExistLookup;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionRelationship;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionRelationship_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * The getters below report what invoke decided and return their defaults until invoke has run.
 */
public class CheckSubUsageTransaction_Impl extends CheckSubUsageTransaction_Gen
    implements BusinessObjectStatusAutoTransitionAlgorithmSpot  {

  /**
   * Element names in the business object schemas that are read and written below; USAGE_PERIOD and
   * CHILD_USAGE_PERIOD name the same element, as do SCALAR_DETAILS and CHILD_SCALAR_DETAILS.
   */
  private static final String USAGE_ID = "usageId";

  /**
   * Lookup on the parent that gates all the work in invoke.
   */
  private static final String SUB_USAGE_TRANSACTION_EXISTS = "subUsageTransactionExist";

  /**
   * Compared with a child's trimmed status: DISCARDED stops the roll-up, and any status other than
   * CALCULATED prevents the lists from being rebuilt.
   */
  private static final String DISCARDED_STATUS = "DISCARDED";

  private static final String CALCULATED_STATUS = "CALCULATED";

  private static final String USAGE_PERIOD = "usagePeriods";

  private static final String USAGE_PERIOD_LIST = "usagePeriodsList";

  private static final String CHILD_USAGE_PERIOD = "usagePeriods";

  private static final String SKIP_DETAILS = "skipDetails";

  private static final String CHILD_SCALAR_DETAILS_LIST = "scalarDetailsList";

  private static final String SCALAR_DETAILS = "scalarDetails";

  private static final String CHILD_SCALAR_DETAILS = "scalarDetails";

  private static final String SCALAR_MC = "scalarMC";

  private static final String IS_ESTIMATE = "isEstimate";

  private static final String EXCEPTIONS_GRP ="exceptions";

  private static final String EXCEPTIONS_LIST ="exceptionsList";

  private static final String EXCEPTION_SEVERITY ="exceptionSeverity";

  private static final String EXCEPTION_REQUIRES_APPROVAL ="exceptionRequiresApproval";

  private static final String ALIGNMENT_DTTM = "alignmentDateTime";

  /**
   * The parent's usagePeriods group, cleared by populateParentListFromSubUsageTransaction and then
   * filled by populateUsageGroupList for each child in turn.
   */
  private COTSInstanceNode usagePeriodGroup = null;

  /**
   * The parent's scalarDetails group, cleared with the usage periods and refilled once by
   * populateScalarDetailsList after all children are read.
   */
  private COTSInstanceNode scalarDetailsGroup = null;

  /**
   * Snapshot of the current child's period sequence numbers, walked by populateUsageGroupList.
   */
  private Object intervalKey[];

  private Object scalarKey[];

  /**
   * The current child's usage period rows keyed by their sequence number; rebuilt for each child,
   * and a later row with a repeated sequence replaces the earlier one.
   */
  private HashMap<Integer,COTSInstanceListNode> subUsgPeriodList = null;

  /**
   * Scalar detail rows of all children, keyed by a counter that runs across children so rows never
   * share a key: two rows from the first child get 1 and 2, three from the second get 3, 4 and 5.
   */
  private HashMap<Integer,COTSInstanceListNode> subScalarDetailsList = null;

  /**
   * Lite business object used only to read a child's exceptions; it is resolved once, when this
   * algorithm object is built.
   */
  private BusinessObject UT_EXCEPTIONS_LITE_BO = (BusinessObject) new BusinessObject_Id("D2-UsageTransactionExceptions").getEntity();

  private BusinessObjectInstance inputBusinessObjectInstance;

  private BusinessObjectInstanceKey inputBusinessObjectKey;

  /**
   * Not assigned in this class, so getNextStatus returns null; the transition is chosen through
   * nextStatusCondition instead.
   */
  private BusinessObjectStatusCode nextStatus = null;

  private boolean useDefaultNextStatus = false;

  /**
   * The chosen transition: discarded, approval in progress or send. It stays null when the parent
   * can't be read, when its sub usage flag is not yes, when no children are found, or when some
   * child is not CALCULATED.
   */
  private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

  /**
   * The parent's scalar MC start and end, used as fallback bounds when the first or last child has
   * no usage periods.
   */
  private DateTime scalarMCStartDateTime = null;

  private DateTime scalarMCEndDateTimeTo = null;

  /**
   * Cached so populateParentIsEstimateFlag writes into the same parent instance that is later
   * replaced.
   */
  private COTSInstanceNode scalarMCGroup = null;

  /**
   * True when the last child that had any exceptions had only information or issues exceptions,
   * each of them requiring approval; it then routes the parent to approval.
   */
  private boolean isExceptionListExistInSubUsageTransaction;

  /**
   * Earliest start and latest end over every usage period copied to the parent from all children;
   * they widen the child-based bounds when the parent's dates are set.
   */
  private DateTime utStartDateTime;

  private DateTime utEndDateTime;

  @Override
  public BusinessObjectStatusCode getNextStatus() {
	  return nextStatus;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
	  return nextStatusCondition;
  }

  @Override
  public boolean getSkipAutoTransitioning() {
	  // Never asks to skip; whether a transition happens depends only on the condition that invoke
	  // sets.
	  return false;
  }

  @Override
  public boolean getUseDefaultNextStatus() {
	  return useDefaultNextStatus;
  }

  /**
   * Ignored; invoke reads the instance from the key given to setBusinessObjectKey, which must be
   * called first.
   */
  @Override
  public void setBusinessObject(BusinessObject bo) {

  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
	  this.inputBusinessObjectKey = boInstanceKey;

  }

  @Override
  public void invoke() {
	  this.inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,true);
	  // When nothing is read, every outcome field keeps its default.
	  if (inputBusinessObjectInstance == null) {
		  return;
	  }
	  // Assumes the parent always has a scalarMC group; its dates are captured before any child is
	  // read.
	  this.scalarMCGroup = inputBusinessObjectInstance.getGroup(SCALAR_MC);
	  this.scalarMCStartDateTime = scalarMCGroup.getDateTime("startDateTime");
	  this.scalarMCEndDateTimeTo = scalarMCGroup.getDateTime("endDateTimeTo");
	  final  SubUsageTransactionsExistLookup isSubUTExist = (SubUsageTransactionsExistLookup) this.inputBusinessObjectInstance
			   .getLookup(SUB_USAGE_TRANSACTION_EXISTS);
	  // A missing lookup is treated like no, and the parent is left as it is.
	  if(notNull(isSubUTExist)  && isSubUTExist.isYes()){
		  getSubListUsageTransactions();
	  }
  }

  @SuppressWarnings("rawtypes")
private void getSubListUsageTransactions() {
		  String usageId = this.inputBusinessObjectInstance.getString(USAGE_ID);

		  UsageTransaction usTrans = ((UsageTransaction)new UsageTransaction_Id(usageId).getEntity());

		  StringBuilder mcQueryStringBuilder = new StringBuilder();
		  // relatedUsage is the parent and id.usage is the child, so each row pairs one PARENT
		  // relationship with its child usage transaction.
		  mcQueryStringBuilder.append(" from UsageTransaction ut,UsageTransactionRelationship utr, UsageTransaction utChild ");
		  mcQueryStringBuilder.append(" where utr.relatedUsage.id=:parentUsageID and utr.relatedUsage.id=ut.id and utChild.id=utr.id.usage.id ");
		  mcQueryStringBuilder.append(" and utr.id.usageRelationshipType=:relType ");
		  Query<QueryResultRow> mcQuery = createQuery(mcQueryStringBuilder.toString(),CheckSubUsageTransaction_Impl.class.getName());


		  mcQuery.bindId("parentUsageID",usTrans.getId());
		  mcQuery.bindLookup("relType", UsageRelationshipTypeLookup.constants.PARENT);
		  mcQuery.addResult("UsageTransactionID", "utr.id");
		  mcQuery.addResult("startDateTime", "utChild.startDateTime");
		  mcQuery.addResult("endDateTime", "utChild.endDateTime");
		  // Ascending child start time puts the earliest child first and the latest last, which
		  // populateParentListFromSubUsageTransaction relies on to pick the first and last child.
		  mcQuery.orderBy("startDateTime", 1);
	    UsageTransactionRelationship_Id usId = null;
	    // Starts true so a loop that finds only CALCULATED children leads to the rebuild.
	    boolean allStatesCalculated = true;
		  List<QueryResultRow> resultList = mcQuery.list();
		  // With no children found, nothing is changed and no condition is set.
		  if(!resultList.isEmpty()){
			  final BusinessObject utSkipDetailsLiteBO = (BusinessObject) new BusinessObject_Id(
					  "D2-UsgTranSkipDetailsLite").getEntity();
				  for(final Iterator iterator = resultList.iterator();iterator.hasNext(); ){
					  final QueryResultRow queryResultRow = (QueryResultRow)iterator.next();
					  usId = (UsageTransactionRelationship_Id) queryResultRow.getId("UsageTransactionID",UsageTransactionRelationship.class);
					  // The first discarded child in start order ends the whole method; exceptions
					  // already copied from earlier children stay in the instance that is
					  // replaced.
					  if(DISCARDED_STATUS.equals(((UsageTransaction) usId.getUsageId().getEntity()).getStatus().trim())) {
						  populateParentSkipDetailsFromSubUsageTransaction(usId,utSkipDetailsLiteBO);
						  // The discarded condition is set before the parent is saved with the
						  // copied skip details.
						  this.nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup)LookupHelper
				  				 .getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getDiscardedTransitionCondition());
						  BusinessObjectDispatcher.replace(inputBusinessObjectInstance);
						  return;
					  }
					  // A non-calculated child is only noted; the loop keeps going so its
					  // exceptions are still examined.
					  if(!CALCULATED_STATUS.equals(((UsageTransaction) usId.getUsageId().getEntity()).getStatus().trim())){
						  allStatesCalculated = false;
					  }
					  // Runs for every child before the rebuild decision, so
					  // isExceptionListExistInSubUsageTransaction holds its final value by the
					  // time the approval check reads it.
					  populateParentExceptionDetailsFromSubUsageTransaction(usId);
				  }
				 if(allStatesCalculated){
				  	populateParentListFromSubUsageTransaction(resultList);
				 }
		  }
 	}

  /**
   * Reads the discarded child through the skip-details lite object and replaces the whole content
   * of the parent's skipDetails group with the child's skipDetails elements.
   */
  @SuppressWarnings({ "unchecked"})
  private void populateParentSkipDetailsFromSubUsageTransaction(
			UsageTransactionRelationship_Id utRelId,BusinessObject utSkipDetailsLiteBO) {
		 UsageTransactionRelationship_Id utId = null;
		  COTSInstanceNode parentUTSkipDetailsGroup = null;
		  COTSInstanceNode subUTSkipDetailsGroup = null;
		  parentUTSkipDetailsGroup = inputBusinessObjectInstance.getGroupFromPath(SKIP_DETAILS);
		  utId=utRelId;
		  BusinessObjectInstance readChildUsageTransBO = BusinessObjectInstance.create(utSkipDetailsLiteBO);
		  readChildUsageTransBO.set(USAGE_ID, utId.getUsageId().getIdValue().trim());
		  readChildUsageTransBO = BusinessObjectDispatcher.read(readChildUsageTransBO,true);
		  subUTSkipDetailsGroup = readChildUsageTransBO.getGroupFromPath(SKIP_DETAILS);
		  parentUTSkipDetailsGroup.getElement().setContent(  subUTSkipDetailsGroup.getElement().elements());
	  }

  /**
   * Reads one child's exceptions through UT_EXCEPTIONS_LITE_BO and copies them to the parent only
   * when every exception qualifies. A parent's exception group is overwritten each time, so the
   * last qualifying child's exceptions are the ones left.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
private void populateParentExceptionDetailsFromSubUsageTransaction(UsageTransactionRelationship_Id utRelId) {
	 COTSInstanceNode parentExeptionsGroup = inputBusinessObjectInstance.getGroupFromPath(EXCEPTIONS_GRP);
	 BusinessObjectInstance readChildUsageTransBO = BusinessObjectInstance.create(UT_EXCEPTIONS_LITE_BO);
	 readChildUsageTransBO.set(USAGE_ID, utRelId.getUsageId().getIdValue().trim());
	 readChildUsageTransBO = BusinessObjectDispatcher.read(readChildUsageTransBO,true);
	 COTSInstanceNode subUTExceptionsGroup = readChildUsageTransBO.getGroupFromPath(EXCEPTIONS_GRP);
	 COTSInstanceList exceptionsList = subUTExceptionsGroup.getList(EXCEPTIONS_LIST);
	 // The flag is reset only for a child that has exceptions, so a child with none leaves the
	 // previous child's result in place: child A qualifying then child B empty leaves it true.
	 if(notNull(exceptionsList) && exceptionsList.getSize()>0){
		 this.isExceptionListExistInSubUsageTransaction = false;
		 for (Iterator iterator = exceptionsList.iterator(); iterator.hasNext();) {
					COTSInstanceListNode exceptionsNode = (COTSInstanceListNode) iterator
							.next();
					ExceptionSeverityLookup exceptionSeverityLookup = (ExceptionSeverityLookup)exceptionsNode.getLookup(EXCEPTION_SEVERITY);
					ExceptionRequiresApprovalLookup exceptionRequiresApprovalLookup = (ExceptionRequiresApprovalLookup)exceptionsNode.getLookup(EXCEPTION_REQUIRES_APPROVAL);
					// An exception qualifies only if its severity is information or issues and it
					// requires approval; the first one that fails clears the flag and ends the
					// loop.
					if((notNull(exceptionSeverityLookup) && (exceptionSeverityLookup.isInformation() || exceptionSeverityLookup.isIssues()))
							&& (notNull(exceptionRequiresApprovalLookup) && exceptionRequiresApprovalLookup.isYes())){
						this.isExceptionListExistInSubUsageTransaction = true;
					}else{
						this.isExceptionListExistInSubUsageTransaction = false;
						break;
					}
		}if(isExceptionListExistInSubUsageTransaction ){
		 	parentExeptionsGroup.getElement().setContent(  subUTExceptionsGroup.getElement().elements());
		 }return;
	 }
}

/**
 * Rebuilds the parent from the children, who must all be CALCULATED, in the ascending start order
 * of the query rows: usage periods and scalar details are copied, start and end are derived, and
 * the last child supplies the estimate flag and alignment time. The parent is then replaced and
 * the next condition chosen.
 */
@SuppressWarnings({ "rawtypes" })
private void populateParentListFromSubUsageTransaction(List<QueryResultRow> mcQueryList) {
		  UsageTransactionRelationship_Id usId = null;
		  this.usagePeriodGroup = inputBusinessObjectInstance.getGroupFromPath(USAGE_PERIOD);
		  this.scalarDetailsGroup = inputBusinessObjectInstance.getGroupFromPath(SCALAR_DETAILS);
		  // Both parent groups are emptied before copying, so the result holds only the children's
		  // data and not what the parent had before.
		  this.usagePeriodGroup.clearCachedDocumentReferences();
		  this.usagePeriodGroup.getElement().clearContent();
		  this.scalarDetailsGroup.clearCachedDocumentReferences();
		  this.scalarDetailsGroup.getElement().clearContent();
		  DateTime firstSubUTUsagePeriodStartDateTime = null;
		  DateTime lastSubUTUsagePeriodEndDateTime = null;
		  UsageTransaction_Id firstSubUT = null;
		  UsageTransaction_Id lastSubUT = null;
		  COTSInstanceNode childUsagePeriodGroup=null;
		  COTSInstanceList childUsagePeriodList =null ;
		  COTSInstanceNode childScalarDetailsGroup =null ;
		  BusinessObjectInstance readChildUsageTransBO = null;
		  COTSInstanceList childScalarDetailsList =null;
		  // One lite object serves both reads of the last child.
		  final BusinessObject utStatusLiteBO = (BusinessObject) new BusinessObject_Id("D2-UsageTransactionStatusLite").getEntity();
		  // tempCount is the 1-based position of the current row, so the first child is at 1 and
		  // the last at totalCount.
		  int totalCount = mcQueryList.size();
		  int tempCount = 1;
		  // Runs across all children, unlike the period map, which is rebuilt for each child.
		  Integer scalarSequence = 1;
		  this.subScalarDetailsList = new HashMap<Integer,COTSInstanceListNode>();
		  for(final Iterator iterator = mcQueryList.iterator();iterator.hasNext(); ){
			  final QueryResultRow queryResultRow = (QueryResultRow)iterator.next();
			  usId = (UsageTransactionRelationship_Id) queryResultRow.getId("UsageTransactionID",UsageTransactionRelationship.class);
			  // The parent's provisional start comes from the first child's earliest usage period,
			  // or from the parent's scalar MC start when that child has no periods.
			  if(tempCount == 1){
			      firstSubUT = ((UsageTransactionRelationship_Id)usId).getUsageId();
		    	  QueryResultRow subUTQueryResultRow = getSubUTUsagePeriodStartOrEndDateTime(firstSubUT);
		    	  if(isNull(subUTQueryResultRow)){
		    		  //no usage periods: fall back to the scalar MC start and end date time
		    		  firstSubUTUsagePeriodStartDateTime = this.scalarMCStartDateTime;
		    		  // With a single child, the end is taken here from the same earliest-period
		    		  // row, or from the scalar MC end, since the last-child branch below needs
		    		  // tempCount != 1.
		    		  if(tempCount == totalCount){
		    			  lastSubUTUsagePeriodEndDateTime = this.scalarMCEndDateTimeTo;
		    		  }
		    	  }else{
		    		  firstSubUTUsagePeriodStartDateTime = subUTQueryResultRow.getDateTime("startDateTime");
		    		  if(tempCount == totalCount){
		    			  lastSubUTUsagePeriodEndDateTime = subUTQueryResultRow.getDateTime("endDateTime");
		    		  }
		    	  }
	    	  }
			  // Each child is read in full through D2-SubUsageTransaction to obtain its usage
			  // period and scalar detail lists.
			  readChildUsageTransBO = BusinessObjectInstance.create("D2-SubUsageTransaction");
			  readChildUsageTransBO.set(USAGE_ID, usId.getUsageId().getIdValue().trim());
			  readChildUsageTransBO = BusinessObjectDispatcher.read(readChildUsageTransBO,true);
			  childUsagePeriodGroup = readChildUsageTransBO.getGroupFromPath(USAGE_PERIOD);
			  childScalarDetailsGroup = readChildUsageTransBO.getGroupFromPath(SCALAR_DETAILS);
			  // A child without a usagePeriods element adds no period rows and leaves
			  // utStartDateTime and utEndDateTime unchanged.
			  if(notNull(childUsagePeriodGroup) && notNull(childUsagePeriodGroup.getElement())){
				  childUsagePeriodList = childUsagePeriodGroup.getList(USAGE_PERIOD_LIST );
				  this.subUsgPeriodList = new HashMap<Integer,COTSInstanceListNode>();
				  for(final Iterator iteratorNode = childUsagePeriodList.iterator();iteratorNode.hasNext(); ){
				    	final COTSInstanceListNode row = (COTSInstanceListNode)iteratorNode.next();
				    	Integer subSequence = row.getNumber("sequence").toBigInteger().intValue();
				    	this.subUsgPeriodList.put(subSequence, row);
				    }
				    // The key snapshot must be taken after the map is filled, because
				    // populateUsageGroupList walks only these keys.
				    this.intervalKey = this.subUsgPeriodList.keySet().toArray();
				    populateUsageGroupList();
			  }
			  // Scalar rows are only collected here; they are written to the parent after the loop
			  // by populateScalarDetailsList.
			  if(notNull(childScalarDetailsGroup) && notNull(childScalarDetailsGroup.getElement())){
				  childScalarDetailsList = childScalarDetailsGroup.getList(CHILD_SCALAR_DETAILS_LIST);
				  for(final Iterator iteratorNode = childScalarDetailsList.iterator();iteratorNode.hasNext(); ){
				    	final COTSInstanceListNode row = (COTSInstanceListNode)iteratorNode.next();
				    	this.subScalarDetailsList.put(scalarSequence, row);
				    	scalarSequence++;
				    }
			    }
			  // For the last of several children, the end comes from the period with the latest
			  // start, or from the parent's scalar MC end when that child has no periods.
			  if(tempCount != 1 && tempCount == totalCount){
				  lastSubUT = ((UsageTransactionRelationship_Id)usId).getUsageId();
				  QueryResultRow result = getSubUTUsagePeriodEndDateTime(lastSubUT);
				  if(notNull(result)){
					  lastSubUTUsagePeriodEndDateTime = result.getDateTime("endDateTime");
				  }else{
					  lastSubUTUsagePeriodEndDateTime = this.scalarMCEndDateTimeTo;
				  }
				  //Populate is estimete and alignmentDateTime from last row of sub usage transaction
				  populateParentIsEstimateFlag(lastSubUT,utStatusLiteBO);
				  populateParentAlignmentDateTime(lastSubUT,utStatusLiteBO);
			  }else if(tempCount == totalCount){
				  lastSubUT = ((UsageTransactionRelationship_Id)usId).getUsageId();
				  populateParentIsEstimateFlag(lastSubUT,utStatusLiteBO);
				  populateParentAlignmentDateTime(lastSubUT,utStatusLiteBO);
			  }
			  tempCount++;

		  }
		  // Written after every child has been read, so the counter keys cover all children.
		  populateScalarDetailsList();
		  // The start is the earlier of the copied periods' minimum and the first child's start: a
		  // minimum of 01:00 against a first start of 02:00 gives 01:00.
		  if(!isNull(this.utStartDateTime) && !this.utStartDateTime.isSameOrAfter(firstSubUTUsagePeriodStartDateTime)){
    		  inputBusinessObjectInstance.set("startDateTime", this.utStartDateTime);
		  }else{
	          inputBusinessObjectInstance.set("startDateTime", firstSubUTUsagePeriodStartDateTime);
		  }
		  // The end likewise is the later of the copied periods' maximum and the last child's end.
		  if(!isNull(this.utEndDateTime) && !this.utEndDateTime.isSameOrBefore(lastSubUTUsagePeriodEndDateTime)){
    		  inputBusinessObjectInstance.set("endDateTime", this.utEndDateTime);
		  }else{
	          inputBusinessObjectInstance.set("endDateTime", lastSubUTUsagePeriodEndDateTime);
		  }
          // The parent is replaced before the condition is chosen; the approval check reloads the
          // usage transaction entity by id.
          BusinessObjectDispatcher.replace(inputBusinessObjectInstance);
          moveToNextStatusConditionBasedOnUsageApproval();
	  }

@SuppressWarnings("unchecked")
private QueryResultRow getSubUTUsagePeriodStartOrEndDateTime(UsageTransaction_Id utId) {
	StringBuilder subUTUsagePeriodStringBuilder = new StringBuilder();
	subUTUsagePeriodStringBuilder.append(" from UsageTransaction ut,UsageTransactionPeriod utp ");
	subUTUsagePeriodStringBuilder.append(" where utp.id.usage.id=:usageID and ut.id=utp.id.usage.id ");
	Query<QueryResultRow> subUTUsagePeriodQuery = createQuery(subUTUsagePeriodStringBuilder.toString(),CheckSubUsageTransaction_Impl.class.getName());
	subUTUsagePeriodQuery.bindId("usageID",utId);
	subUTUsagePeriodQuery.addResult("startDateTime", "utp.startDateTime");
	subUTUsagePeriodQuery.addResult("endDateTime", "utp.endDateTime");
	subUTUsagePeriodQuery.orderBy("startDateTime", 1);
	return (QueryResultRow)subUTUsagePeriodQuery.firstRow();
}

@SuppressWarnings("unchecked")
private QueryResultRow getSubUTUsagePeriodEndDateTime(UsageTransaction_Id utId) {
	StringBuilder subUTUsagePeriodStringBuilder = new StringBuilder();
	subUTUsagePeriodStringBuilder.append(" from UsageTransaction ut,UsageTransactionPeriod utp ");
	subUTUsagePeriodStringBuilder.append(" where utp.id.usage.id=:usageID and ut.id=utp.id.usage.id ");
	Query<QueryResultRow> subUTUsagePeriodEndQuery = createQuery(subUTUsagePeriodStringBuilder.toString(),CheckSubUsageTransaction_Impl.class.getName());
	subUTUsagePeriodEndQuery.bindId("usageID",utId);
	subUTUsagePeriodEndQuery.addResult("startDateTime", "utp.startDateTime");
	subUTUsagePeriodEndQuery.addResult("endDateTime", "utp.endDateTime");
	subUTUsagePeriodEndQuery.orderBy("startDateTime", -1);
	return (QueryResultRow)subUTUsagePeriodEndQuery.firstRow();
}

/*
* Approval is needed when the usage subscription requires it or the sub usage transactions
* carry exceptions that require approval; otherwise the usage transaction proceeds to send.
* */
private void moveToNextStatusConditionBasedOnUsageApproval() {
	String usageId = inputBusinessObjectInstance.getString(USAGE_ID);
	UsageTransaction usTrans = ((UsageTransaction)new UsageTransaction_Id(usageId).getEntity());
	// A missing usage subscription counts as not requiring approval, which leaves the exception
	// flag to decide.
	if ((notNull(usTrans.fetchUsageSubscription()) && usTrans.fetchUsageSubscription().getUsageApprovalRequired().isRequired()) ||
			this.isExceptionListExistInSubUsageTransaction) {
		nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
				.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class,
						getApprovalInProgressTransitionCondition());
	} else {
		nextStatusCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper
				.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, getSendTransitionCondition());
	}
}

/**
 * Appends one parent scalar detail row per collected child row, in the key-set order of
 * subScalarDetailsList.
 */
private void populateScalarDetailsList() {
	   COTSInstanceListNode subInstance = null;
	   COTSInstanceList scalarDetailsList = null;
	   scalarDetailsList = this.scalarDetailsGroup.getList(CHILD_SCALAR_DETAILS_LIST);
	   this.scalarKey = this.subScalarDetailsList.keySet().toArray();
	   for(int i=0 ; i<this.scalarKey.length; i++){
		   subInstance = this.subScalarDetailsList.get(scalarKey[i]);
		   // The new row's content is replaced by the child row's elements, and its sequence
		   // element is then taken out.
		   COTSInstanceListNode newRow = scalarDetailsList.newChild();
		   newRow.getElement().setContent(subInstance.getElement().elements());
		   //Remove Seq from scalar details
		   Element myElement = newRow.getElement().element("sequence");
		   //Perform cut operation
		   newRow.getElement().remove(myElement);
	   }
  }

@SuppressWarnings({ "unused", "unchecked", "raw", "rawtypes" })
private void populateUsageGroupList() {
	   COTSInstanceList usagePeriodList = null;
	   COTSInstanceListNode subInstance = null;
	   COTSInstanceNode  childSQGroupParent = null;
	   COTSInstanceNode  childSQGroupChild = null;
	   DateTime startDateTime = null;
	   DateTime endDateTime = null;
	   Lookup lkupUsageType = null;
	   for(int i=0 ; i<this.intervalKey.length; i++){
		   subInstance = this.subUsgPeriodList.get(intervalKey[i]);
		   startDateTime = subInstance.getDateTime("startDateTime");
		   endDateTime = subInstance.getDateTime("endDateTime");
		   lkupUsageType = subInstance.getLookup("usageType");
		   // Reading the list through usagePeriodGroup appends rows after those of earlier
		   // children, since the group is cleared only once.
		   usagePeriodList = this.usagePeriodGroup.getList(USAGE_PERIOD_LIST);
		   COTSInstanceListNode newRow = usagePeriodList.newChild();
		   newRow.set("startDateTime",startDateTime);
		   newRow.set("endDateTime",endDateTime);
		   newRow.set("usageType",lkupUsageType);
		   // SQ rows are copied one by one into the new row's own SQsList by populateSQGroup.
		   childSQGroupChild=subInstance.getGroupFromPath("SQs");
	       childSQGroupParent = newRow.getGroupFromPath("SQs");
	       COTSInstanceList childSQGroupParAdd = childSQGroupChild.getList("SQsList");
	       populateSQGroup(childSQGroupParAdd,childSQGroupParent);
	       COTSInstanceNode itemsGroupChild=subInstance.getGroupFromPath("itemDetails");
	       COTSInstanceNode itemsGroupParent = newRow.getGroupFromPath("itemDetails");
	       // Item details are copied in one step by replacing the new group's content with the
	       // child's elements.
	       itemsGroupParent.getElement().setContent(itemsGroupChild.getElement().elements());

		   // A null field takes the first value seen; after that it moves only to an earlier start
		   // or a later end.
		   if(isNull(this.utStartDateTime) || this.utStartDateTime.isAfter(startDateTime)){
			   this.utStartDateTime = startDateTime;
		   }
		   if(isNull(this.utEndDateTime) || this.utEndDateTime.isBefore(endDateTime)){
			   this.utEndDateTime = endDateTime;
		   }
	   }
 }

@SuppressWarnings({ "rawtypes", "unchecked" })
private void populateSQGroup(COTSInstanceList childSQGroupParAdd, COTSInstanceNode childSQGroupParent) {
	for (Iterator listItr = childSQGroupParAdd.iterator(); listItr.hasNext();) {
		COTSInstanceListNode listChildNode = (COTSInstanceListNode) listItr
				.next();
		COTSInstanceListNode newSQListData = childSQGroupParent
				.getList("SQsList").newChild();
		newSQListData.getElement().setContent(
				listChildNode.getElement().elements());

	}

}

/**
 * Reads the last child through the status lite object and copies its scalar MC isEstimate lookup
 * into the parent's cached scalarMC group; a null lookup is copied as it is.
 */
private void populateParentIsEstimateFlag(UsageTransaction_Id lastSubUtId, BusinessObject utStatusLiteBO) {
	  COTSInstanceNode subUTScalarMCGroup = null;
	  BusinessObjectInstance lastSubUsageTransBO = null;
	  lastSubUsageTransBO = BusinessObjectInstance.create(utStatusLiteBO);
	  lastSubUsageTransBO.set(USAGE_ID, lastSubUtId.getIdValue());
	  lastSubUsageTransBO = BusinessObjectDispatcher.read(lastSubUsageTransBO,true);
	  subUTScalarMCGroup = lastSubUsageTransBO.getGroupFromPath(SCALAR_MC);
	  IsEstimateLookup isEstimateFlag = (IsEstimateLookup)subUTScalarMCGroup.getLookup(IS_ESTIMATE);
	  scalarMCGroup.set(IS_ESTIMATE, isEstimateFlag);

}

/**
 * Reads the last child again and copies its alignment time only when it is set, so otherwise the
 * parent keeps its own value.
 */
private void populateParentAlignmentDateTime(UsageTransaction_Id lastSubUtId, BusinessObject utStatusLiteBO) {
	BusinessObjectInstance lastSubUsageTransBO = null;
	lastSubUsageTransBO = BusinessObjectInstance.create(utStatusLiteBO);
	lastSubUsageTransBO.set(USAGE_ID, lastSubUtId.getIdValue());
	lastSubUsageTransBO = BusinessObjectDispatcher.read(lastSubUsageTransBO,true);
	if(notNull(lastSubUsageTransBO.getDateTime(ALIGNMENT_DTTM))){
		inputBusinessObjectInstance.set(ALIGNMENT_DTTM, lastSubUsageTransBO.getDateTime(ALIGNMENT_DTTM));
	}
}

@Override
public BusinessObjectInstance getInputBusinessObjectInstance() {
	return inputBusinessObjectInstance;
}

/**
 * invoke replaces whatever is set here with the instance it reads from the key.
 */
@Override
public void setInputBusinessObjectInstance(BusinessObjectInstance inputBusinessObjectInstance) {
	this.inputBusinessObjectInstance = inputBusinessObjectInstance;
}

}
