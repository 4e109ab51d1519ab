/*
 * Identifies the sender of a device event request before it is processed, working on a request
 * that is either passed in through setRequest or read from the business object key. invoke first
 * loads the request and copies its sender, external sender id and processData group into fields,
 * then counts the log entries already present. If an external sender id is given, it is checked
 * against the sender's stored external reference, or, when no sender is given, used to look up the
 * one service provider that holds it. Without an external id, only the sender itself is checked.
 * Each problem sets errorEncountered to YES in processData and appends an exception entry to the
 * logs list.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ServiceProviderIdentificationAlgComp_Impl extends ServiceProviderIdentificationAlgComp_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot{
	/**
	 * Element names in the request schema, read with getString and getGroup and written with set.
	 */
	private static final String ERROR_ENCOUNTERED_NODE = "errorEncountered";
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	private static final String USER_NODE = "user";
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String MO_NODE = "mo";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SENDER_EXTERNAL_ID_NODE = "externalSenderId";
	private static final String SENDER_NODE = "sender";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	

	private static final String  STRING_EMPTY = "";
	private static final String  ACTION_ATTR = "action";
	private static final String  ACTION_DELETE = "delete";
	/**
	 * Written into the mo element of every log entry this class creates.
	 */
	private static final String  DVC_EVT_MO = "D1-DVCEVENT";

	
	private static final Logger logger = LoggerFactory.getLogger(ServiceProviderIdentificationAlgComp_Impl.class);

	/**
	 * These start empty and are overwritten by initializeMemberVariables on each invoke.
	 */
	private String strSender = STRING_EMPTY;
	private String strExternalSenderId = STRING_EMPTY;
	private boolean isSenderPopulated = false;
	private boolean isExternalSenderPopulated = false;
	private BusinessObject inputBusinessObject=null;
	private BusinessObjectInstanceKey inputBusinessObjectKey=null;
	private BusinessObjectStatusCode nextStatus=null;
	private BusinessObjectActionLookup inputBusinessObjectActionLookup=null;
	private BusinessObjectInstance inputBusinessObjectInstance=null; 
	private List srvcPrvdIdList;

	/**
	 * Set by the validation steps to end invoke early.
	 */
	private boolean isExit = false;
	/**
	 * Holds the count of existing non-deleted log entries, then grows by one per new entry, so new
	 * sequence numbers follow on. For example, with three entries, one of which has action
	 * "delete", the count is 2 and the first new entry gets sequence 3.
	 */
	private int intErrSequence = 0;
	private COTSInstanceNode processDataGroup = null;
	/**
	 * If a request cannot be obtained, nothing is checked. The order matters: processDataGroup
	 * must be set by initializeMemberVariables before initializeErrorSequence and any logging step
	 * read it.
	 */
	@Override
	public void invoke() {
		populateInputBusinessObjectInstance();
		if(isNull(inputBusinessObjectInstance)){
			return; 
		}

		initializeMemberVariables();
		initializeErrorSequence();
		if (isExternalSenderPopulated == true){		
			validateExternalSender();
			if(isExit){
				return;
			}				
		}else{	
			validateSender();	
			if(isExit){
				return;
			}	
		}
	}
	
	/**
	 * Reads the request through BusinessObjectDispatcher only when both the business object and
	 * its key were given and no request was set yet, so an instance supplied by setRequest is used
	 * as is. The read time is written to the debug log.
	 */
	private void populateInputBusinessObjectInstance(){
		if(!isNull(inputBusinessObject) && !isNull(inputBusinessObjectKey)){
			if(isNull(inputBusinessObjectInstance)){
				long startTime = System.currentTimeMillis();
				inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
				long endTime = System.currentTimeMillis();

				logger.debug("Reading BO:"+inputBusinessObjectInstance.getSchemaName()+",in ServiceProviderIdentificationAlgComp_Imp " +
						"(D1-SPRID), Reason: To get Log Group from Process data. Time taken:"+(endTime-startTime)+" ms");

			}
			

		}
	}

	/**
	 * A sender or external sender id counts as populated unless isBlankOrNull accepts it. The
	 * flags choose the branch that invoke takes.
	 */
	private void initializeMemberVariables() {
		strSender = inputBusinessObjectInstance.getString(SENDER_NODE);
		strExternalSenderId = inputBusinessObjectInstance.getString(SENDER_EXTERNAL_ID_NODE);
		processDataGroup = inputBusinessObjectInstance.getGroup(PROCESS_DATA_NODE);

		//Sender
		if (isBlankOrNull(strSender)) {
			isSenderPopulated = false;
		} else {
			isSenderPopulated = true;
        }

		//External Sender ID
		if (isBlankOrNull(strExternalSenderId)) {
			isExternalSenderPopulated = false;
		} else {
			isExternalSenderPopulated = true;
        }
	}	
	
	/**
	 * Walks processData/logs/logsList and counts each entry whose action attribute is not exactly
	 * "delete". The comparison is case-sensitive.
	 */
	private void initializeErrorSequence() {
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNodeList = logsGroup.getList(LOGS_LIST_NODE);
		COTSInstanceNode logsListNode;
		for (Iterator iter = logsListNodeList.iterator() ; iter.hasNext();) {
			logsListNode = (COTSInstanceNode) iter.next();
			if (logsListNode.getElement().attributeValue(ACTION_ATTR,STRING_EMPTY).compareTo(ACTION_DELETE)==0)
				continue;
			intErrSequence +=1;
		}	

	}		
	
	/**
	 * Loads the service provider named by the sender and compares its external reference with the
	 * external sender id from the request. A mismatch is logged with message 12302, with the
	 * sender and external id as parameters 1 and 2. A match logs nothing.
	 */
	private void validateSenderAndExternalSender() {
		ServiceProviderD1_Id senderId = new ServiceProviderD1_Id(strSender);
		ServiceProviderD1 senderEntity = (ServiceProviderD1)senderId.getEntity();
		// When no entity is found, the reference is null and equals fails, so a missing provider
		// also takes the error path.
		String senderExternalRefId = isNull(senderEntity) ? null : senderEntity.getSprExtRefId();
		if (strExternalSenderId.equals(senderExternalRefId)) {
			isExit = true;
		} else {
			String[] parms = null;
			parms = new String[]{strSender, strExternalSenderId};
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(),new BigDecimal(12302), parms);
			isExit = true;
		}
	}	

	/**
	 * Reached only when the external sender id is populated.
	 */
	private void validateExternalSender() {
		if (isSenderPopulated ) {
			validateSenderAndExternalSender();
		} else {
			determineAndSetSender();	
		}		
	}

	/**
	 * Reached only when no external sender id is given. A populated sender is checked for an
	 * existing entity and reported through addError if none is found. A missing sender is logged
	 * with message 12314.
	 */
	private void validateSender() {

		if (isSenderPopulated) {
			ServiceProviderD1_Id serviceProvider = new ServiceProviderD1_Id(strSender);
			if(isNull(serviceProvider) ||isNull(serviceProvider.getEntity())){
				addError(MessageRepository.invalidSender(strSender));
			}
			isExit = true;
        }
		
		if (!isSenderPopulated) {
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), new BigDecimal(12314), null);
			isExit = true;
		}			
	}

	/**
	 * Looks up service providers whose external reference equals the external sender id. With no
	 * match, message 12347 is logged. With two or more matches, message 12313 is logged. With
	 * exactly one match, the request's sender is filled in and isExit stays false.
	 */
	private void determineAndSetSender() {
		srvcPrvdIdList = new ArrayList();
		srvcPrvdIdList = searchForServiceProviders(strExternalSenderId);
		if (srvcPrvdIdList.size() == 0) {
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), new BigDecimal(12347), null);
			isExit = true;			
		} else if (srvcPrvdIdList.size() == 1) {
			ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id)srvcPrvdIdList.get(0);
			// The sender element is the only part of the request, apart from the logs, that this
			// class fills in.
			strSender = srvcPrvdId.getIdValue();
			inputBusinessObjectInstance.set(SENDER_NODE, strSender);	
			logger.debug("Service Provider Obtained from Service Provider Ext Ref Id :"+srvcPrvdId.getIdValue());
		} else if (srvcPrvdIdList.size() > 1) {
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), new BigDecimal(12313), null);
			isExit = true;			
		}		
	}	

	/**
	 * Sets the error flag, then appends a new child to the logs list and fills its logsEntry
	 * group. The status is copied from the request's boStatus, and the user comes from the current
	 * session. Parameters go to numbered elements: {sender, extId} becomes messageParm1 and
	 * messageParm2. With a null array, no parameters are written.
	 */
	private void setErrorAndCreateLog(final BusinessObjectInstance transBO, final BigDecimal msgCat, final BigDecimal msgNbr, final String[] parameters) {
		//Set Error flag
		setErrorEncounteredFlag(transBO, true);
				
		//Get the LOGGING Group
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOGS_ENTRY_NODE);
		
		//Populate the logsEntry Group with values
		logEntryGroup.set(MO_NODE, DVC_EVT_MO);
		// The count goes up before it is written, so the new entry's number is one past the last
		// entry counted.
		intErrSequence += 1;
		logEntryGroup.set(SEQUENCE_NODE, (new BigDecimal(intErrSequence)));
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION);
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		logEntryGroup.set(BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));

		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);
		
		if(notNull(parameters)){
			for (int i = 0;i<parameters.length;i++){
				logEntryGroup.set(MESSAGE_PARM_NODE + (i+1) , parameters[i]);
			}			
		}		
	}
	/**
	 * Binds the external reference as a typed parameter rather than joining it into the query
	 * text. The result holds ServiceProviderD1_Id values, which determineAndSetSender casts each
	 * element to.
	 */
	private List searchForServiceProviders(String srvcPrvdExtRefId) {

		Query querySrvcPrvd = createQuery("from ServiceProviderD1 srvcPrvd where srvcPrvd.sprExtRefId=:srvcPrvdExtRefId"); //$NON-NLS-1$
		querySrvcPrvd.bindStringProperty("srvcPrvdExtRefId", ServiceProviderD1.properties.sprExtRefId, srvcPrvdExtRefId); //$NON-NLS-1$
		querySrvcPrvd.addResult("ServiceProviderD1_Id", "srvcPrvd.id"); //$NON-NLS-1$ //$NON-NLS-2$
		return querySrvcPrvd.list();
	}

	/**
	 * Writes YES or NO to the errorEncountered element of the cached processData group.
	 */
	private void setErrorEncounteredFlag(final BusinessObjectInstance transBO, final boolean isError){
		if(isError){
			processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
		}else{
			processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
		}

	}

	/**
	 * Every log entry this class writes uses message category 11801.
	 */
	private BigDecimal getMessageCategory() {
		return new BigDecimal(11801);
	}	


	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		inputBusinessObjectActionLookup= businessObjectActionLookup;

	}

	/**
	 * An instance given here makes populateInputBusinessObjectInstance skip its read.
	 */
	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		inputBusinessObjectInstance=businessObjectInstance;
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return inputBusinessObjectActionLookup;
	}

	@Override
	public void setInputBusinessObjectActionLookup(	BusinessObjectActionLookup inputBusinessObjectActionLookup) {
		this.inputBusinessObjectActionLookup= inputBusinessObjectActionLookup;
	}

	/**
	 * Both getters return fixed values and are not controlled by the request.
	 */
	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject=businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey=businessObjectInstanceKey;
	}

}
