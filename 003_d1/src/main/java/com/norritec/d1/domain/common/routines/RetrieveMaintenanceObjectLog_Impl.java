package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.CompositeId;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.context.ContainerRegisteredEntityData;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogInputData;
import com.norritec.d1.domain.common.data.RetrieveMaintenanceObjectLogOutputData;
import com.norritec.d1.domain.common.toDo.algorithms.ToDoEntryCreationForBOInErrorAlgComp_Impl;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The RetrieveMaintenanceObjectLog_Impl service implementation class.
 */

public class RetrieveMaintenanceObjectLog_Impl extends GenericBusinessComponent
		implements RetrieveMaintenanceObjectLog {

	/** Logger element */
	private static final Logger logger = LoggerFactory
			.getLogger(ToDoEntryCreationForBOInErrorAlgComp_Impl.class);

	/** Business Object Input Parameter */
	private static final String BUS_OBJ_CD = "BUS_OBJ_CD";
	
	/** Log Entry Type Input Parameter */
	private static final String LOG_ENTRY_TYPE = "LOG_ENTRY_TYPE";
	
	/** message parameter name */
	private static final String MSG_PARM = "messageParameter";
	
	/** message parameter value */
	private static final String MSG_PARM_VAL = "messageParameterValue";
	
	/** Instance variable to hold Input parameters */
	private RetrieveMaintenanceObjectLogInputData inputData;

	/** Instance variable to hold Business Object */
	private BusinessObject bo;
	
	/** Instance variable to hold Log Entry Type */
	private LogEntryTypeLookup logEntryType;
	
	/** Instance variable to hold Message Category */
	private MessageCategory messageCategory;
	
	/** Instance variable to hold Message number */
	private BigInteger messageNumber;

	/** Instance variable to hold ID  property */
	private String idProperty;
	
	/** Instance variable to hold ID  element */
	private String idElement;
	
	/** Instance variable to hold Message patamter name  */
	private String messageParameterName;
	
	/** Instance variable to hold Message parameter values  */
	private List<String> messageParameters;
	
	/** Instance variable to hold business object Instance */
	private BusinessObjectInstance boInstance;
	
	/**
	 * This method is used to retrieve the message category, messasge number and message parameter values only for the input BO 
	 */
	public RetrieveMaintenanceObjectLogOutputData retrieveMaintenanceObjectLog(
			RetrieveMaintenanceObjectLogInputData retrieveMaintenanceObjectLogInputData) {
		
		// The input is kept in a field because the helper methods read from it and not from
		// parameters.
		this.inputData = retrieveMaintenanceObjectLogInputData;
		//Set the input field values of Business object from Input Data
		setValuesFromInput();
		
		//Validate the input field values of Business object
		validateInputParameters();
		
		//Get the Maintenance Object Information of the input BO
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getMaintenanceObjectInfo(this.bo
						.getMaintenanceObject().getId());

		//Get the Business Object Information
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(bo.getId().getIdValue());
		//extract the key schema fields
		KeySchemaElementExtractor.extractKeySchemaFields(boInfo);
		
		// A list is always present, so the output carries an empty list when there is no log entry
		// or it has no parameters.
		if (isNull(messageParameters)) {
			messageParameters = new ArrayList<String>(0);
		}
		//Find the message parameter name 
		messageParameterName = getMessagePropertyName(moInfo);
		//Get the log table entity name
		String logEntityName = StringUtilities.capitalizeFirst(moInfo.getLogTableMetaInfo().getEntityName());
		//Get the log parameter entity name
		String logParamEntityName = StringUtilities.capitalizeFirst(moInfo.getLogParameterTableMetaInfo().getEntityName());
		//Get the log table property 
		String logTableEntityName = getParentPropertyName(moInfo.getLogParameterTableMetaInfo());
		//get the Id Property Name of the maintenance object 
		setIdProperties(moInfo.getLogTableMetaInfo());
		
		//Query the log table with the input data
		StringBuilder logTableQueryString = new StringBuilder();
		logTableQueryString.append("FROM " + logEntityName + " log ");
		logTableQueryString.append("WHERE log.logEntryType = :logType ");

		// The id filter is added only when the log table id has a parent property. ".id" compares
		// that parent's key with the bound id.
		if (!isBlankOrNull(this.idProperty)) {
			logTableQueryString.append(" AND log.id." + idProperty + ".id = :id");
		} 
		Query logTableQuery = createQuery(logTableQueryString.toString());
		// The bound type is the log entry type the caller passed.
		logTableQuery.bindLookup("logType", this.logEntryType);
		if (!isBlankOrNull(this.idElement)) {
			EntityId entId = createId(moInfo);
			logTableQuery.bindId("id", entId);
		}
		
		logTableQuery.addResult("log", "log");
		logTableQuery.addResult("messageCategory", "log.messageId.messageCategoryId");
		logTableQuery.addResult("messageNumber", "log.messageId.messageNumber");
		logTableQuery.addResult("logDateTime", "log.logDateTime");
		// Newest first, so firstRow is the most recent log entry.
		logTableQuery.orderBy("logDateTime", -1);
		QueryResultRow row = (QueryResultRow) logTableQuery.firstRow();

		// If there are records for the BO 
		if (notNull(row)) {
					// Category and number come only from that newest entry. With no row they stay
					// unset in the output.
					MessageCategory_Id msgCatId = (MessageCategory_Id) row
							.get("messageCategory");
					messageCategory = (MessageCategory) msgCatId.getEntity();
					messageNumber = row.getInteger("messageNumber");
			if (notNull(messageParameterName)) {
				// Query the log parameter table with the input data
				List<QueryResultRow> logParameters = retrieveLogParameters(row,
						logParamEntityName, logTableEntityName);

				// Rows arrive in ascending parameter sequence, so the list keeps the message's
				// parameter order.
				for (QueryResultRow paramRow : logParameters) {
					messageParameters.add((String) paramRow
							.get(messageParameterName));
				}
			}
		}
		// setting the Output of message category message number and message parameters
		RetrieveMaintenanceObjectLogOutputData retrieveMaintenanceObjectLogOutputData = RetrieveMaintenanceObjectLogOutputData.Factory.newInstance();
		retrieveMaintenanceObjectLogOutputData.setMessageCategoryr(messageCategory);
		retrieveMaintenanceObjectLogOutputData.setMessageNumber(messageNumber);
		retrieveMaintenanceObjectLogOutputData.setMessageParameters(messageParameters);
		
		return retrieveMaintenanceObjectLogOutputData;
	}

	/**
	 * Method to validate the input parameters
	 */
	private void validateInputParameters() {
		if (isNull(bo)) {
			addError(StandardMessages.fieldMissing(BUS_OBJ_CD));
		}
		if (isNull(logEntryType)) {
			addError(StandardMessages.fieldMissing(LOG_ENTRY_TYPE));
		}
		
	}
	/**
	 * Method to get the input variable values from input data
	 */
	private void setValuesFromInput() {
		this.bo = inputData.getBusinessObject();
		this.logEntryType = inputData.getLogEntryType();
		this.boInstance = inputData.getBusinessObjectInstance();
	} 
	
	/**
	 * Method to get the ID element name of business object
	 * @param metaInfo
	 */
	private void setIdProperties(ContainerRegisteredEntityData<?> metaInfo) {
		Class<? extends Id> idClass = metaInfo.getIdClass();
		try {
			// Every id class is expected to expose a public static NULL instance. It is read
			// reflectively to learn the composite key shape without a real key.
			Field field = idClass.getField("NULL");
			@SuppressWarnings("unchecked")
			EntityId<?> id = (EntityId<?>) field.get(null);
			CompositeId compId = (CompositeId) id;
			String[] manyToOneProperties = compId.getManyToOneProperties();
			// Exactly one reference property is required. Any other count is raised and then
			// wrapped again by the catch below.
			if (manyToOneProperties.length == 1) {
				idElement = manyToOneProperties[0];
				if (idElement.endsWith("Id")) {
					// For example, "xId" gives idProperty "x", used in the query path
					// "log.id.x.id". idElement keeps "xId" for the BO instance lookup.
					idProperty = idElement.substring(0, idElement.length() - 2);
				} else {
					idProperty = idElement;
				}
			} else {
				throw LoggedException.raised(logger,
						"Unable to find parent property name for " + id);
			}
		} catch (Exception e) {
			throw LoggedException.wrap(logger,
					"Error while triyng to get the log property name ", e);
		}
	}
	
	/**
	 * get the property name of the log table
	 * @param metaInfo
	 * @return the parent property name
	 */
	private String getParentPropertyName(ContainerRegisteredEntityData<?> metaInfo) {
		Class<? extends Id> idClass = metaInfo.getIdClass();
		try {
			Field field = idClass.getField("NULL");
			@SuppressWarnings("unchecked")
			EntityId<?> id = (EntityId<?>) field.get(null);
			CompositeId compId = (CompositeId) id;
			String[] manyToOneProperties = compId.getManyToOneProperties();
			if (manyToOneProperties.length == 1) {
				String property = manyToOneProperties[0];
				if (property.endsWith("Id")) {
					// Same "Id" suffix rule as setIdProperties: "xId" becomes "x" for use in the
					// query path.
					return property.substring(0, property.length() - 2);
				}
				return property;
			} else {
			throw LoggedException.raised(logger, "Unable to find parent property name for " + id);
			}
		} catch (Exception e) {
			throw LoggedException.wrap(logger, "Error while triyng to get the log parent property name ", e);
		}
	}
	/**
	 * Get the log parameter records 
	 * @param row
	 * @param logParamEntityName
	 * @param logTableEntityName
	 * @return the log parameter rows ordered by sequence
	 */
	private List<QueryResultRow> retrieveLogParameters(QueryResultRow row,
			String logParamEntityName, String logTableEntityName) {
		StringBuilder logParamQueryString = new StringBuilder();
		logParamQueryString.append("FROM " + logParamEntityName + " param ");
		// This joins parameter rows to the chosen log row through the parent property of the
		// parameter table's id.
		logParamQueryString.append("WHERE param.id." + logTableEntityName + " = :log");

		Query<QueryResultRow> logParamQuery = (Query<QueryResultRow>) createQuery(logParamQueryString.toString());
		logParamQuery
				.bindEntity("log", (BusinessEntity) row.get("log"));

		logParamQuery.addResult(this.messageParameterName,
				"param." + this.messageParameterName);
		logParamQuery.addResult("sequence", "param.id.messageParameterSequence");
		logParamQuery.orderBy("sequence", 1);

		return logParamQuery.list();
	}
	
	public EntityId createId(MaintenanceObjectInfo moInfo) {
		EntityId id;
		try {
			Class<?> idClass = moInfo.getMetaInfo().getIdClass();
			Constructor constructor = idClass
					.getConstructor(new Class[] { String.class });
			// idElement is used as a path in the BO instance. Its value must be the string form of
			// the key that the id constructor accepts.
			COTSFieldDataAndMD IdField = boInstance
					.getFieldAndMDForPath(idElement);
			id = (EntityId) constructor.newInstance(new Object[] { IdField
					.getXMLValue() });
		} catch (Exception e) {
			throw LoggedException.wrap(logger, "Error while creating id ",
					(Throwable) e);
		}
		return id;
	}

	/**
	 * The name messageParameterValue is preferred and messageParameter is the fallback. If the
	 * parameter table has neither property, the lookup fails.
	 */
	private String getMessagePropertyName(MaintenanceObjectInfo theMoInfo) {
		PropertyHolder parameterProperties = theMoInfo
				.getLogParameterTableMetaInfo()
				.getPropertyHolder();

		Property property = parameterProperties
				.getProperty(MSG_PARM_VAL);

		if (notNull(property)) {
			return MSG_PARM_VAL;
		} else {
			property = parameterProperties.getProperty(MSG_PARM);

			if (isNull(property)) {
				throw LoggedException.raised(logger,
						"Could not discover the message parameter value property name for " + theMoInfo.getId());
			} else {
				return MSG_PARM;
			}
		}
	}

}
