/*
 * Moves a business object out of a waiting state once it has waited past an expiration time,
 * working as a status auto-transition algorithm. invoke reads the instance and takes its
 * expiration date-time from a configured path. When that is empty, it adds minutes or days held in
 * an admin business object to a base date-time, which falls back to creationDateTime, and stores
 * the result when the schema has the expiration field. When the process date-time is past the
 * expiration, it writes an exception log entry against the activity, may set a status reason, and
 * picks a transition condition from how many outbound communications of the activity have reached
 * the complete logical status. setBusinessObject and setBusinessObjectKey must be called before
 * invoke, since invoke and its helpers read the fields they set; the outcome is read afterwards
 * through getStatusChangeReasonId and getNextStatusCondition.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaFieldReference;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.context.ConnectionWorkWithResult;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.base.support.schema.metadata.constants.SchemaDataType;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.d1.domain.common.routines.RetrieveElementValueFromAdminBO;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Per-run state lives in instance fields, so the setters, invoke and the getters must all be used
 * on the same instance, in that order.
 */
public class WaitTimeOutChildAlgComp_Impl extends WaitTimeOutChildAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot{

    private final static String CRE_DTTM = "creationDateTime";
    private final static String EXP_DTTM = "expirationDateTime";
    public final static String ACTIVITY_ID = "activityId";
    /**
     * Returned by retrieveExpirationFromAdminBo when the admin BO gives no value; it equals
     * Integer.MAX_VALUE, so a configured value of exactly that size is treated the same as no
     * value.
     */
    public final static int NEVER_EXPIRE = 0x7fffffff;
    /**
     * Wraps the complete logical status in single quotes where getOutboundCommunicationCount
     * concatenates it into its SQL text as a literal.
     */
    private static final String QUOTE = "'";
    private static final String SPACE = " ";
    /**
     * Bound as the first parameter of the worker's query, the related object type flag.
     */
    private static final String RELATIONSHIP_FLAG = "D1PA"; 
    /**
     * Bound as the third parameter of the worker's query, the status option flag.
     */
    private static final String OPTION_TYPE = "D1LS"; 
    

    //Declare any instance variables
    private BusinessObject inputBusinessObject;
    /**
     * Set by invoke and read again by createLogEntry, so createLogEntry only works after invoke
     * has read the instance.
     */
    private BusinessObjectInstance boInstance;
    /**
     * Stays null unless invoke finds the object expired; getNextStatusCondition hands this value
     * out.
     */
    private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition = null;
    /**
     * Stays null unless the object expired and a non-blank status reason is configured.
     */
    private BusinessObjectStatusReason_Id boStatusReason = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    private String activityId;
    private static final String DEVICE_ERROR_FLAG_LOOKUP_BO = "D1-DeviceErrorFlagLookup";

	/**
	 * This method should be overridden if the algorithm overrides the default
	 * next status.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		// Always null here; each run's outcome is carried only by the reason and the condition
		// that invoke sets.
		return null;
	}

	/**
	 * This method should be overridden if the algorithm overrides the default
	 * status change reason.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return boStatusReason;
	}

	/**
	 * This method should be overridden if the algorithm returns a transition
	 * condition that needs to be evaluated in BO's condition rules.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	/**
	 * If returns true, auto transition will not occur.
	 */
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	/**
	 * If return value is true, then will use default next status.
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Sets the currently executing business object for the current object.
	 */
	public void setBusinessObject(BusinessObject businessObj) {
		inputBusinessObject = businessObj;
	}

	/**
	 * Sets the currently executing business object key for this object.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		inputBusinessObjectKey = boInstanceKey;
	}

	@Override
	public void invoke() {
		// The single read is reused for the status, the expiration fields, the fastUpdate below
		// and the key value in createLogEntry.
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		activityId = inputBusinessObjectKey.getXMLString("activityId");
		// Resolved against the lifecycle business object of the input BO; its description is the
		// current state named in the log message.
		BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(inputBusinessObject.fetchLifecycleBusinessObject(),
				boInstance.getString("boStatus"));
		BusinessObjectStatus status = statusId.getEntity();
        String boCurrentState = status.fetchLanguageDescription();
		String boStrExpDTTM = this.getExpirationDateTimeXpath();
		String discardReason= this.getStatusReason();

		// The type check runs only when the configured path is a field of the schema; a field of
		// another type triggers addError with invalidDataType.
		COTSFieldDataAndMD boExpDateTime = 
				boInstance.getSchemaMD().getFieldNamed(boStrExpDTTM) == null ? null
						: this.boInstance.getFieldAndMDForPath(boStrExpDTTM);
		if(!isNull(boExpDateTime)) {
			if (!(SchemaDataType.DATE_TIME.equals(boExpDateTime.getSchemaFieldMD().getDataType())))
				this.addError(MessageRepository.invalidDataType(boStrExpDTTM));
		}

		// Null when the path is not in the schema or the field is empty, which sends control to
		// the admin BO lookup below.
		DateTime boExpDTTM = boInstance.getSchemaMD().getFieldNamed(boStrExpDTTM) == null ? null
				: this.boInstance.getDateTime(boStrExpDTTM);

		// Check Expiration Date time on the business object instance
		int adminExpDays = 0;
		int adminExpMinutes = 0;
		if (isNull(boExpDTTM)) {

			//get Expiration Date Time from adminBO
			adminExpMinutes = retrieveExpirationFromAdminBo(this.getExpirationMinutesXpath());
			// Days are fetched only when minutes are absent, so minutes win when both are
			// configured, and adminExpDays otherwise keeps its initial 0.
			if(adminExpMinutes == NEVER_EXPIRE)
			{
				adminExpDays = retrieveExpirationFromAdminBo(this.getExpirationDaysXpath());
			}

			// False only when neither minutes nor days were found; boExpDTTM then stays null and
			// no transition is requested.
			if(adminExpMinutes != NEVER_EXPIRE || adminExpDays != NEVER_EXPIRE){	
				DateTime baseDTTM = null;
				String  xpathBaseDTTM = this.getBaseDateTimeXpath();
				// An optional base path lets the expiry count from a date-time other than
				// creation; its type is checked the same way as the expiration path.
				if (notNull(xpathBaseDTTM)){

					COTSFieldDataAndMD boBaseDTTM = 
							boInstance.getSchemaMD().getFieldNamed(xpathBaseDTTM) == null ? null
									: this.boInstance.getFieldAndMDForPath(xpathBaseDTTM);
					if(!isNull(boBaseDTTM)) {
						if (!(SchemaDataType.DATE_TIME.equals(boBaseDTTM.getSchemaFieldMD().getDataType())))
							this.addError(MessageRepository.invalidDataType(xpathBaseDTTM));
					}
					baseDTTM = boInstance.getSchemaMD().getFieldNamed(xpathBaseDTTM) == null ? null
							: this.boInstance.getDateTime(xpathBaseDTTM);
				}	
				//If no value is present in the BO, the creation date time of the BO will be taken as CRE_DTTM and used below.


				if (baseDTTM == null){
					baseDTTM = boInstance.getSchemaMD().getFieldNamed(CRE_DTTM) == null ? null
							: this.boInstance.getDateTime(CRE_DTTM);
				}

				// Example: base 10:00 plus 90 minutes gives 11:30; with minutes blank and days 3,
				// a base of day 1 at 10:00 gives day 4 at 10:00. A days value of 0, or no base at
				// all, leaves boExpDTTM null, so nothing expires.
				if (baseDTTM != null){
					//Calculate the Expiration Date time by adding 'x' minutes or days to base date time.
					if (adminExpMinutes != NEVER_EXPIRE){
						boExpDTTM = baseDTTM.addMinutes(adminExpMinutes);
					}
					else if (adminExpDays != 0){
						boExpDTTM = baseDTTM.addDays(adminExpDays);
					}

					//Update Expiration Date Time on BO instance
					if (boInstance.getSchemaMD().getFieldNamed(boStrExpDTTM) != null) {
						// The write happens only when the expiration path is in the schema;
						// otherwise the derived value serves this run alone and is derived again
						// on the next one.
						boInstance.set(boStrExpDTTM, boExpDTTM);
						// The computed expiration is stored under the configured expiration path. Later runs
						// read it from the BO and do not recompute it from a newer base time.
						BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
					}
				}

			}    
		}

		//Change status of BO if Process date time is later than BO's Expiration date & time.
		DateTime processDTTM = getProcessDateTime();
		
		// With no expiration, no log entry is written, and the reason and condition keep whatever
		// values they already hold.
		if (notNull(boExpDTTM)) {
            // The comparison is strict, so a process time equal to the expiration does not yet
            // trigger the transition.
            if (processDTTM.isAfter(boExpDTTM)) {
             	String boDesc = boInstance.getBusinessObject().fetchLanguageDescription();
                // The log entry is written before the reason and condition are chosen, against the
                // activity taken from the key.
                this.createLogEntry(MessageRepository.boStateTooLong(boDesc, activityId, boCurrentState), LogEntryTypeLookup.constants.EXCEPTION);
				if (notBlank(discardReason)) {
					// A blank configured reason leaves boStatusReason unset.
					boStatusReason = new BusinessObjectStatusReason_Id(discardReason);
				}
				// One or more of the activity's outbound communications in the complete logical
				// status selects the one-complete-child condition. Zero selects the
				// no-complete-children condition, or EXCEPTION when that parameter is empty.
				if(this.getOutboundCommunicationsCount() > 0){
					boStatusTransCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, this.getTransitionConditionforOneCompleteChild());
				}else{
					String transitionCondition = this.getTransitionConditionforNoCompleteChildren();
					if(isEmptyOrNull(transitionCondition)){
						boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					}else {
						boStatusTransCondition = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(BusinessObjectStatusTransitionConditionLookup.class, transitionCondition);
					}
				}				
			}
		}
	}		
		
/**
 * Uses the BO's key to resolve its maintenance-object record and checks that it exists, then adds
 * the given message as a log entry through the input BO's maintenance object and the activity.
 */
private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {
		
		String primeKey = null; 
		
		// Fetching the primary key field of the business object
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(inputBusinessObject.getId().getIdValue());
		Map<String, String> primeKeyXPathsByFieldName = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);
		// Each pass overwrites primeKey, so the key field used is the last one the map yields;
		// with a single-field key it is the only one.
		for (Map.Entry<String, String> entry : primeKeyXPathsByFieldName.entrySet()) {
		    primeKey = entry.getKey().trim();
		}
		// The key field's first mapped XPath is used to read the key value from the instance.
		Field_Id primeField = new Field_Id(primeKey);
		SchemaFieldReference primeFieldRef = boInfo.findSchemaFieldsMappedTo(primeField);
		List<String> xpath = primeFieldRef.getXPaths();
		String node = xpath.get(0);
		
		String strBoId = boInstance.getString(node);
        MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
    	List<String> pkVals = new ArrayList<String> ();
    	pkVals.add(strBoId);
    	MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(mo.getId());
    	// The single key value forms the maintenance object's entity id; if no record exists,
    	// addError is called with recordNotFoundError.
    	EntityId entityId = moInfo.getEntityId(pkVals);
    	BusinessEntity entity = entityId.getEntity();
        if(isNull(entity))  {
            addError(StandardMessages.recordNotFoundError(entityId));
        } 
       
		// The helper is built from the input BO's maintenance object and the activity entity
		// resolved from activityId.
		MaintenanceObjectLogHelper logHelper = new MaintenanceObjectLogHelper(
				inputBusinessObject.getMaintenanceObject(), new Activity_Id(activityId).getEntity());
		logHelper.addLogEntry(logEntryTypeLookup, message, null);		
	}	
	
	
	/**
	 * Asks RetrieveElementValueFromAdminBO for the one element at xPath for the current BO and
	 * key. It returns the first non-blank value parsed as an int, or NEVER_EXPIRE when none is
	 * found. Integer.parseInt throws NumberFormatException for text that is not a whole number,
	 * such as 1.5.
	 */
	private int retrieveExpirationFromAdminBo(String xPath){
		
		//    Building in and out data input for retrieving element value from admin BO
		RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory
				.newInstance();
		RetrieveElementValueFromAdminBOInputData inputData = RetrieveElementValueFromAdminBOInputData.Factory
				.newInstance();
		RetrieveElementValueFromAdminBOInputOutputData inputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory.
			newInstance();
		// The routine receives the BO and key that were set before invoke.
		inputData.setBo(inputBusinessObject);		
		inputData.setBusinessObjectKey(inputBusinessObjectKey);
		List<ElementData> elementList = new ArrayList<ElementData>();
		ElementData eleData = ElementData.Factory.newInstance();
		eleData.setElementName(xPath);
		elementList.add(eleData);
		// populating the element list in to input parameter
		inputOutputData.setElements(elementList);
		
		RetrieveElementValueFromAdminBOInputOutputData outputData = retrieveElementValueFromAdminBO
				.retrieveElementValueFromAdminBO(inputData, inputOutputData);
		List<ElementData> elementOutList = outputData.getElements();
		String expirationDays;
		for (ElementData element : elementOutList) {
			//Expiration (minutes) in admin BO
			expirationDays = element.getElementValue();
			
			if (notBlank(expirationDays)) {
				return Integer.parseInt(expirationDays);				
			}
		}
		return NEVER_EXPIRE;
	}
	
	/**
	 * Counts distinct outbound communications linked to the activity as the initiating activity
	 * whose status has a logical status option equal to the complete value. It uses the framework
	 * PreparedStatement with named binds, and the complete value is placed in the text as a quoted
	 * literal.
	 */
	private long getOutboundCommunicationCount() {
		String completeLogStatus = QUOTE + getCompleteLogicalStatus() + QUOTE;
		String queryString = "SELECT COUNT(DISTINCT CRO. D1_COMM_ID) AS CNT FROM D1_COMM_OUT OC, D1_COMM_OUT_REL_OBJ CRO, " +
				"F1_BUS_OBJ_STATUS_OPT BSO, F1_BUS_OBJ BO WHERE CRO.COMM_REL_OBJ_TYPE_FLG = :relObjFlag AND CRO.PK_VALUE1 = :activityId" + 
				" AND OC.D1_COMM_ID = CRO.D1_COMM_ID AND OC.BUS_OBJ_CD = BO.BUS_OBJ_CD AND BSO.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD AND " +
				"OC.BO_STATUS_CD = BSO.BO_STATUS_CD AND BSO.BO_OPT_FLG = :boStatusOptFlag AND BSO.BO_OPT_VAL = " + completeLogStatus ;
        PreparedStatement statement = createPreparedStatement (queryString);
        statement.bindId("activityId", new Activity_Id(activityId));
        statement.bindLookup("relObjFlag", CommunicationRelatedObjectTypeLookup.constants.INITIATING_ACTIVITY);
        statement.bindLookup("boStatusOptFlag", BusinessObjectStatusOptionTypeLookup.constants.LOGICAL_STATUS);
        // firstRow gives null when there is no row.
        SQLResultRow row = statement.firstRow();
        // Count value is not present then return 0.
        if (isNull(row)) {
            return 0;
        } 
        // Count value is present then assign to resultCount       
        long count = row.getInteger("CNT").longValue();
        statement.close();
        statement = null;
        return count; 
	}
	
	/**
	 * This is the count that invoke uses. It runs a JDBC worker on the session's connection and
	 * reads CNT from the first row, returning 0 when there is no result or no row.
	 */
	private long getOutboundCommunicationsCount() {
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		OutBoundCommCountSQLWorker work = new OutBoundCommCountSQLWorker(activityId, getCompleteLogicalStatus());
		// The worker leaves its statement open so the result set can be read here; the finally
		// block closes both once reading is done.
		ResultSet resultSet = session.doWorkWithResult(work);
		try {
			if (notNull(resultSet) && resultSet.next()) {
				return resultSet.getLong("CNT");
			} else {
				return 0;
			}
		} catch (SQLException ex) {
			// SQL failures while reading, or while closing below, are rethrown wrapped in
			// LoggedException.
			throw LoggedException.wrap("Error executing SQL ", ex);
		} finally {
			try {
				if (notNull(resultSet)) {
					resultSet.close();

				}
				if (notNull(work)) {
					work.close();
				}
			} catch (SQLException ex) {
				throw LoggedException.wrap("Error executing SQL ", ex);
			}
		}
	}
	
	/**
	 * Keeps the statement between execute and close so the returned ResultSet stays usable until
	 * the caller has read it.
	 */
	private static class OutBoundCommCountSQLWorker extends ConnectionWorkWithResult<ResultSet> {
		private java.sql.PreparedStatement statement = null;
		private final String activityId;
		private final String completeLogicalStatus;

		public OutBoundCommCountSQLWorker(String activityId, String completeLogicalStatus) {
			this.activityId = activityId;
			this.completeLogicalStatus = completeLogicalStatus;
		}

		@Override
		public ResultSet execute(Connection connection) throws SQLException {
			String queryString = "SELECT COUNT(DISTINCT CRO. D1_COMM_ID) AS CNT FROM D1_COMM_OUT OC, D1_COMM_OUT_REL_OBJ CRO, F1_BUS_OBJ_STATUS_OPT BSO"
					+ "," + " F1_BUS_OBJ BO WHERE CRO.COMM_REL_OBJ_TYPE_FLG = ? AND CRO.PK_VALUE1 = ? "
					+ "AND OC.D1_COMM_ID = CRO.D1_COMM_ID AND OC.BUS_OBJ_CD = BO.BUS_OBJ_CD AND "
					+ "BSO.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD AND OC.BO_STATUS_CD = BSO.BO_STATUS_CD "
					+ "AND BSO.BO_OPT_FLG = ? AND BSO.BO_OPT_VAL = ? ";
			statement = connection.prepareStatement(queryString);
			// The values must follow the order of the four placeholders: relationship flag,
			// activity id, option type, complete logical status.
			statement.setString(1, RELATIONSHIP_FLAG);
			statement.setString(2, activityId);
			statement.setString(3, OPTION_TYPE);
			statement.setString(4, completeLogicalStatus);
			return statement.executeQuery();
		}

		/**
		 * Does nothing if execute never ran, since statement is then still null.
		 */
		public void close() throws SQLException {
			if (statement != null) {
				statement.close();
			}
		}
	}

}
