/*
 * Enter-status algorithm that clones the current initial measurement data business object into a
 * new instance and links the two. invoke reads the instance for the key given to
 * setBusinessObjectKey, keeps it in boInstance, and runs createNewIMD inside a session savepoint.
 * createNewIMD copies the XML of the read instance and removes its identity, version, status,
 * retry and date-range nodes. It keeps only selected process data and adds the copy. It then
 * either calls addError with a message taken from the copy's exception log, or writes the new id
 * into the current preVEE group. On an ApplicationError the savepoint is rolled back, a single
 * exception log entry is written to the current instance, and the transition condition becomes
 * EXCEPTION.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * This algorithm will instantiate a new IMD BO as a copy of the current IMD BO after reprocessing.
 * This algorithm will be executed as an enter status algorithm for the IMD BO.
 *  
 *
 */

public class InstantiateIMDSeederBOAlgComp_Impl extends InstantiateIMDSeederBOAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Used only for debug messages that report the elapsed milliseconds of each read, add and
	 * update.
	 */
	private final static Logger logger = LoggerFactory.getLogger(InstantiateIMDSeederBOAlgComp_Impl.class);
	
	/**
	 * Element names used as paths into the business object XML; some names appear under two
	 * constants, for example processData as both PROCESS_DATA_GROUP and PROCESS_DATA_NODE.
	 */
	private final static String BO_CODE = "bo";
	private final static String PRE_VEE_RAW_MSRMT_GROUP = "preVEE";	
	private final static String SPEC_INIT_MSRMT_DATA_ID = "simdId";
	private final static String INIT_MSRMT_DATA_ID = "initialMeasurementDataId";
	private static final String PROCESS_DATA_GROUP = "processData";
	private static final String LOGS_GROUP = "logs";
	private static final String LOGS_LIST = "logsList";
	private static final String LOG_ENTRY_GROUP = "logsEntry";
	private static final String LOG_ENTRY_TYPE = "logEntryType";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String MESSAGE_CATEGORY = "messageCategory";
	private static final String MESSAGE_NUMBER = "messageNumber";
	/**
	 * Highest messageParm suffix read back by setMessageParameters, which checks messageParm1
	 * through messageParm9.
	 */
	private static final int NO_OF_MESSAGE_PARMS = 9;
	private static final String MESSAGE_PARM = "messageParm";
	private static final String IMD_SAVEPOINT = "imdSavePoint";
	private final static String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	private static final String USER_NODE = "user";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String MO_NODE = "mo";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String VERSION_NODE = "version";
	
	/**
	 * Top-level nodes removed from the cloned XML in createNewIMD when present, so the new
	 * instance starts without the old retry settings, reprocess flag or date range.
	 */
	private static final String IS_AUTOMATED_RETRY_NODE = "isAutomatedRetry";
	private static final String NEXT_RETRY_DATE_TIME_NODE = "nextRetryDateTime";
	private static final String RETRY_UNTIL_DATE_TIME_NODE = "retryUntilDateTime";
	private static final String IS_PROCESS_PERFORMED = "isReprocessPerformed";
	private static final String FROM_DATE_TIME_NODE = "fromDateTime";
	private static final String TO_DATE_TIME_NODE = "toDateTime";
	private static final String DEVICE_EVT_TYPES = "deviceEventTypes";
	/**
	 * Process data flags that are carried into the copy only when the source element holds
	 * non-blank text.
	 */
	private static final String IS_SHIFT_CORRECTED_START_END = "isShiftCorrectedStartEnd";
	private static final String START_END_SHIFTED_TO_STANDARD = "isShiftedStartEnd";
	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";
	
	/**
	 * Maintenance object code written into the mo node of the log entry built when creation fails.
	 */
	private static final String IMD_MO = "D1-IMD";
	
	/**
	 * Set in invoke and then read and changed by createNewIMD and by the error handler, so both
	 * work on this same object.
	 */
	private BusinessObjectInstance boInstance = null;
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	/**
	 * Stays null when creation succeeds; only the ApplicationError handler in invoke sets it to
	 * EXCEPTION, and getNextStatusCondition returns it.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null; 
	
	/**
	 * Returns null, and getUseDefaultNextStatus returns false, so nextStatusCondition is the only
	 * transition information this algorithm gives.
	 */
	public BusinessObjectStatusCode getNextStatus()
	{
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition()
	{
		return nextStatusCondition;
	}

	public boolean getUseDefaultNextStatus()
	{
		return false;
	}

	public void setBusinessObject(BusinessObject businessObject)
	{
		inputBusinessObject = businessObject;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey)
	{
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	public void invoke()
	{
		// Both the business object and its key must have been supplied through the setters;
		// otherwise nothing is read or created.
		if (inputBusinessObject == null | inputBusinessObjectKey == null)
			return;

		/*Read Initial IMD BO*/
		long startTime = System.currentTimeMillis();
		// Reads the stored instance for the key; the two timestamps serve only the debug message
		// below.
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,false);
		long endTime = System.currentTimeMillis();
		
		if (boInstance == null)
			return;
		
		logger.debug("Reading BO:" + boInstance.getSchemaName()+",in InstantiateIMDSeederBOAlgComp_Impl (D1-CRE-IMDSD), Reason: To get Pre VEE Group and Service provider. Time taken:"+(endTime - startTime)+ " ms");
		

		// This code is compared, ignoring case, with the code of the newly added instance near the
		// end of createNewIMD.
		String boCode = boInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// Savepoint named from IMD_SAVEPOINT through the session; work done in createNewIMD after
		// this point can be undone together.
		String savepointId = session.getUniqueSavePointName(IMD_SAVEPOINT);

	    session.setSavepoint(savepointId);
	    try
	    {
	    	createNewIMD(boCode);
			
			// If no exception encountered remove the save point.	    	
	    	session.removeSavepoint(savepointId);
	    }
	    catch (ApplicationError exception)
	    {
	    	// Undoes the work done since the savepoint before the failure is recorded on the
	    	// current instance and saved with fastUpdate.
	    	session.rollbackToSavepoint(savepointId);
	    	nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
	    	// The caught message's category and number become the messageCategory and
	    	// messageNumber of the new log entry.
	    	BigDecimal msgCatagory = new BigDecimal(exception.getServerMessage().getCategory());
			BigDecimal msgNumber = new BigDecimal(exception.getServerMessage().getNumber()); 
			setErrorAndCreateLogWithParams(boInstance, msgCatagory, msgNumber, getErrorMessageParameters(exception));
			/*Updating BO to log Entry*/
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	    }
	    
	}

	/**
	 * Get the error message parameters
	 * @param ae
	 * @return
	 */
	private List<String> getErrorMessageParameters(ApplicationError ae) {
		// Returns an empty list when the message has no parameters; otherwise each parameter is
		// stored as its toString value, in iteration order.
		List<String> stringErrorMessageParameters = new ArrayList<String>();
		MessageParameters errorMessageParameters = ae.getServerMessage().getMessageParameters();
		if (notNull(errorMessageParameters)) 
		{
			Iterator iter = errorMessageParameters.iterator();
			while (iter.hasNext()) 
			{
				Object msgParm = iter.next();
				stringErrorMessageParameters.add(msgParm.toString());					
			}
		}
		return stringErrorMessageParameters;
	}

	/**
	 * Creating new IMD Instance for Spawned Seeder request
	 *
	 */
	private void createNewIMD(String boCode)
	{
		/*Create New Business Object Instance*/
		String boCodeFromInstance = boInstance.getString(BO_CODE);
		
		// The copy is created from the bo code of the current instance, so it is the same kind of
		// business object.
		BusinessObjectInstance newBoInstance = BusinessObjectInstance.create(boCodeFromInstance);
		newBoInstance.set(BO_CODE, boCodeFromInstance);
		
		/*Preparing Old IMD Instance XML*/
		Element oldIMDElement = boInstance.getElement();
		
		/*Preparing for new IMD Instance Element*/
		Element newIMDElement = newBoInstance.getElement();
		// When the current instance has no child elements, the copy is neither filled nor added,
		// and the code check below runs on the unsaved new instance.
		if(oldIMDElement.elements().size() != 0)
		{
			// Copies the child elements of the current instance into the new one; the id, version
			// and status are then removed so the add does not take them from the original.
			newIMDElement.setContent(oldIMDElement.elements());
			newIMDElement.remove(newIMDElement.selectSingleNode(INIT_MSRMT_DATA_ID));
			newIMDElement.remove(newIMDElement.selectSingleNode(VERSION_NODE));
			newIMDElement.remove(newIMDElement.selectSingleNode(BO_STATUS_NODE));
			Element processDataElement = newIMDElement.element(PROCESS_DATA_GROUP);
			// Process data starts empty in the copy, and only deviceEventTypes and the three flags
			// below are put back, so logs, the error flag and other process data of the current
			// instance are not carried over.
			processDataElement.clearContent();
			// deviceEventTypes is rebuilt as a new element holding the children of the source
			// element.
			Element deviceEventTypesElement = 
					(Element)(boInstance.getGroup(PROCESS_DATA_GROUP).getElement().element(DEVICE_EVT_TYPES));
			if(notNull(deviceEventTypesElement))
			{
				Element deviceEventTypeElement = processDataElement.addElement(DEVICE_EVT_TYPES);
				deviceEventTypeElement.setContent(deviceEventTypesElement.elements());
			}
			// Each flag is copied only when its source text is non-blank; after clearContent,
			// processData never already holds the flag, so the element is always newly added here.
			Element isShiftCorrectedStartEndElement = 
					(Element)(boInstance.getGroup(PROCESS_DATA_GROUP).getElement().element(IS_SHIFT_CORRECTED_START_END));
			if(notNull(isShiftCorrectedStartEndElement)&&
					notBlank(isShiftCorrectedStartEndElement.getText()))
			{
				Element isShiftStartEndElement = 
						processDataElement.element(IS_SHIFT_CORRECTED_START_END);
				if(isNull(isShiftStartEndElement))
				{
					isShiftStartEndElement = processDataElement.addElement(IS_SHIFT_CORRECTED_START_END);
				}
				isShiftStartEndElement.setText(isShiftCorrectedStartEndElement.getText());
			}

			Element startEndDTTMShift = 
					(Element)(boInstance.getGroup(PROCESS_DATA_GROUP).getElement().element(START_END_SHIFTED_TO_STANDARD));
			if(notNull(startEndDTTMShift)&&
					notBlank(startEndDTTMShift.getText()))
			{
				Element isStartEndElement = 
						processDataElement.element(START_END_SHIFTED_TO_STANDARD);
				if(isNull(isStartEndElement))
				{
					isStartEndElement = processDataElement.addElement(START_END_SHIFTED_TO_STANDARD);
				}
				isStartEndElement.setText(startEndDTTMShift.getText());
			}

			
			Element timeZoneCovertedElement = 
					(Element)(boInstance.getGroup(PROCESS_DATA_GROUP).getElement().element(TIME_ZONE_CONVERTED_FLG));
			if(notNull(timeZoneCovertedElement)&&notBlank(timeZoneCovertedElement.getText()))
			{
				Element isTimeZoneElement = 
						processDataElement.element(TIME_ZONE_CONVERTED_FLG);
				if(isNull(isTimeZoneElement))
				{
					isTimeZoneElement =	processDataElement.addElement(TIME_ZONE_CONVERTED_FLG); 
				}
				isTimeZoneElement.setText(timeZoneCovertedElement.getText());
			}
			// These six nodes are looked up at the top level of the copy and removed only when
			// present.
			if(notNull(newIMDElement.selectSingleNode(IS_AUTOMATED_RETRY_NODE)))
			{
				newIMDElement.remove(newIMDElement.selectSingleNode(IS_AUTOMATED_RETRY_NODE));
			}
			if(notNull(newIMDElement.selectSingleNode(NEXT_RETRY_DATE_TIME_NODE)))
			{
				newIMDElement.remove(newIMDElement.selectSingleNode(NEXT_RETRY_DATE_TIME_NODE));
			}
			if(notNull(newIMDElement.selectSingleNode(RETRY_UNTIL_DATE_TIME_NODE)))
			{
				newIMDElement.remove(newIMDElement.selectSingleNode(RETRY_UNTIL_DATE_TIME_NODE));
			}
			if(notNull(newIMDElement.selectSingleNode(IS_PROCESS_PERFORMED)))
			{
				newIMDElement.remove(newIMDElement.selectSingleNode(IS_PROCESS_PERFORMED));
			}
			if(notNull(newIMDElement.selectSingleNode(FROM_DATE_TIME_NODE)))
			{
				newIMDElement.remove(newIMDElement.selectSingleNode(FROM_DATE_TIME_NODE));
			}
			if(notNull(newIMDElement.selectSingleNode(TO_DATE_TIME_NODE)))
			{
				newIMDElement.remove(newIMDElement.selectSingleNode(TO_DATE_TIME_NODE));
			}

			/*Adding New IMD Instance*/
			long startTime = System.currentTimeMillis(); 
			// The add returns the stored instance, which replaces the local reference, so the code
			// and id read below come from it.
			newBoInstance = BusinessObjectDispatcher.add(newBoInstance);	
			long endTime = System.currentTimeMillis();
			
			logger.debug("Adding BO:" + newBoInstance.getSchemaName()+",in InstantiateIMDSeederBOAlgComp_Impl (D1-CRE-IMDSD), Reason: to instantiate new IMD BO instance after Reprocess. Time taken:"+(endTime - startTime)+ " ms");
			logger.debug("New BO Instance successfully Created ");
		}
		
		/*Checking BO code of New IMD against Old IMD*/
		String newBoCode = newBoInstance.getFieldAndMDForPath(BO_CODE).getValue().toString();
		// Equal codes are treated as a failure. The first exception log entry of the new instance
		// supplies the message, or unableToDetermineMC is used when there is none. For example, an
		// entry with messageCategory 11000, messageNumber 12 and messageParm1 A gives addError a
		// message with category 11000, number 12 and parameter A.
		if(boCode.equalsIgnoreCase(newBoCode))
		{
			/* Get error message category and number from Log Entry. */
			COTSInstanceNode listEntry = retrieveLogEntry(newBoInstance);
			if(notNull(listEntry))
			{
				// The category is converted from the stored number to a BigInteger, and the
				// message number is narrowed with intValue.
				MessageCategory_Id meassageCategoryId = new MessageCategory_Id(
						listEntry.getNumber(MESSAGE_CATEGORY).toBigInteger());
				int messageNumber = listEntry.getNumber(MESSAGE_NUMBER).intValue();
				MessageParameters messageParameters = setMessageParameters(listEntry);

				// adding error message.
				ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
				ServerMessage serverMessage = serverMessageFactory.createMessage(meassageCategoryId, messageNumber,
						messageParameters);
				addError(serverMessage);
			}
			else
			{
				addError(MessageRepository.unableToDetermineMC());
			}
		}
		else
		{
			/*Updating IMD ID in Pre VEE Raw Msrmt Group in Current BO*/
			COTSInstanceNode currentPreVEEGroup = boInstance.getGroup(PRE_VEE_RAW_MSRMT_GROUP);
			// Only when the codes differ is the new instance's id written into simdId of the
			// current preVEE group and the current instance saved.
			currentPreVEEGroup.set(SPEC_INIT_MSRMT_DATA_ID,newBoInstance.getFieldAndMDForPath(INIT_MSRMT_DATA_ID).getXMLValue());

			/*Updating BO after updating Specific Initial Measurement Data Id*/
			long startTime = System.currentTimeMillis();
			BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
			long endTime = System.currentTimeMillis();
			logger.debug("Updating BO:" + boInstance.getSchemaName()+",in InstantiateIMDSeederBOAlgComp_Impl (D1-CRE-IMDSD), Reason: for updating Specific Initial Measurement Data Id. Time taken:"+(endTime - startTime)+ " ms");
		}
	}

    /**
     * Sets the error encountered flag and creates error message log with specific parameters 
     * @param transBO
     * @param msgCat
     * @param msgNbr
     * @param msgParms
     */
    private void setErrorAndCreateLogWithParams(BusinessObjectInstance transBO, 
    		BigDecimal msgCat, BigDecimal msgNbr,
    		List<String> msgParms)
    {
    	// Set error encountered flag = true.
		setErrorEncounteredFlag(transBO, true);
		
		// Log error.
		COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_GROUP);
		// clearContent drops every existing log entry, so afterwards the logs list holds exactly
		// the one entry built here, with sequence 1.
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_GROUP);
		logsGroup.getElement().clearContent();
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(LOG_ENTRY_GROUP);
		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(1));
		logEntryGroup.set(MO_NODE, IMD_MO);
		logEntryGroup.set(LOG_ENTRY_TYPE, LogEntryTypeLookup.constants.EXCEPTION); 
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime()); 
		// Records the boStatus the current instance holds at the moment of failure.
		logEntryGroup.set(BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));
		
		// Retrieve user id
		
		String strUserId = 
			SessionHolder.getSession().getRequestContext().getUserId();
		
		logEntryGroup.set(USER_NODE, strUserId); 
		logEntryGroup.set(MESSAGE_CATEGORY,msgCat);
		logEntryGroup.set(MESSAGE_NUMBER,msgNbr);
		// Parameters map by position to messageParm1, messageParm2 and so on; for the list [X, Y],
		// messageParm1 is X and messageParm2 is Y.
		if (notNull(msgParms))
		{
			for (int i = 0; i < msgParms.size(); i++)
			{
				logEntryGroup.set(MESSAGE_PARM+(i+1),msgParms.get(i));
			}
		}

    }	
    
    /**
	 * Set error encountered flag
	 * @param transBO
	 * @param isError
	 */
	private void setErrorEncounteredFlag(BusinessObjectInstance transBO, boolean isError) {

		// Set the error encountered flag according to isError.
		COTSInstanceNode processDataGroup = transBO.getGroup(PROCESS_DATA_GROUP);
		if(isError)
		{
			processDataGroup.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
		}
		else
		{
			processDataGroup.set(IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
		}
	}
    
	/**
	 * Retrieve the first log entry with an exception.
	 * @param newBoInstance
	 * @return
	 */
	private COTSInstanceNode retrieveLogEntry(BusinessObjectInstance newBoInstance) {

		// Stays null when the logs list is empty or has no entry whose type is a non-blank
		// exception value; the loop stops at the first match, so any later exception entries are
		// ignored.
		COTSInstanceNode listEntry = null;
		/*Access proces data group node*/
		COTSInstanceNode processDataGroupNode =  newBoInstance.getGroup(PROCESS_DATA_GROUP);
		/*Access Log group node*/
		COTSInstanceNode logsGroupNode = processDataGroupNode.getGroup(LOGS_GROUP);
		/*Access Log group list node*/
		COTSInstanceList logsListNode = logsGroupNode.getList(LOGS_LIST);
		/*Iterator over logs*/
		Iterator<COTSInstanceListNode> iter = logsListNode.iterator();
		/*Iterating over logs*/
		while (iter.hasNext())
		{
			COTSInstanceListNode logList = iter.next();
			COTSInstanceNode listEntryGroupNode = logList.getGroup(LOGS_ENTRY_NODE);
			// Entries with a missing or blank type are skipped before isException is checked.
			LogEntryTypeLookup logEntryType = (LogEntryTypeLookup)listEntryGroupNode.getLookup(LOG_ENTRY_TYPE_NODE);
			
			if (notNull(logEntryType) && !(logEntryType.isBlankLookupValue()))
			{
				if (logEntryType.isException())
				{
					listEntry = listEntryGroupNode;
					break;
				}
			}
		}

		return listEntry;
	}
    
	/**
	 * Set the message parameters from a log entry
	 * @param logsEntryGroupNode
	 * @return
	 */
	private MessageParameters setMessageParameters(COTSInstanceNode logsEntryGroupNode) {

		MessageParameters messageParameters = new MessageParameters();
		// Absent fields and blank values are skipped, so the parameters close up: messageParm1 X,
		// messageParm2 blank and messageParm3 Y yield the parameters X then Y, with Y in second
		// position.
		for (int i = 1; i <= NO_OF_MESSAGE_PARMS; i++)
		{
			String messageParmIndexStr = MESSAGE_PARM_NODE+i;
			COTSFieldDataAndMD msgParmField = logsEntryGroupNode.getFieldAndMD(messageParmIndexStr);
			if (!isNull(msgParmField))
			{
				String strMsgParm = logsEntryGroupNode.getString(messageParmIndexStr);
				if (!isBlankOrNull(strMsgParm))
				{
					messageParameters.addObject(strMsgParm);
				}
			}
		}
		return messageParameters;
	}


}
