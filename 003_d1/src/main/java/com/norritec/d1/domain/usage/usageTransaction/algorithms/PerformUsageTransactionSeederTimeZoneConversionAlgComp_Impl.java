package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaDateTimeShifter;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.UsageTransactionImportDateTimeFormatLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;

/**
 * 
 * 
 * @AlgorithmComponent ()
 */
public class PerformUsageTransactionSeederTimeZoneConversionAlgComp_Impl
		extends PerformUsageTransactionSeederTimeZoneConversionAlgComp_Gen
		implements PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * BO Paths
	 *
	 */
	private static final String PATH_IS_ERROR_ENCOUNTERED = "isErrorEncountered";
	private static final String PATH_PROCESS_DATA_GRP = "processData";
	private static final String PATH_IS_TIMEZONE_CONVERTED = "isTimeZoneConverted";
	private static final String PATH_PROCESSING_ROLE = "processingRole";
	private static final String PATH_SERVICE_PROVIDER = "serviceProvider";
	private static final String PATH_EXTERNAL_SERVICE_PROVIDER = "serviceProviderExternalId";
	private static final String PATH_BO_STATUS = "boStatus";
	private static final String PATH_LOG_DATE_TIME = "logDateTime";
	private static final String PATH_LOG_ENTRY_TYPE = "logEntryType";
	private static final String PATH_LOGS_ENTRY = "logsEntry";
	private static final String PATH_LOGS_LIST = "logsList";
	private static final String PATH_LOGS = "logs";
	private static final String PATH_MO = "mo";
	private static final String PATH_BO = "bo";
	private static final String PATH_MESSAGE_NUMBER = "messageNumber";
	private static final String PATH_MESSAGE_CATEGORY = "messageCategory";

	private static final String PATH_MESSAGE_PARM = "messageParm";
	private static final String PATH_MESSAGE_PARM_GRP = "messageParameters";
	private static final String PATH_MESSAGE_PARM_LIST = "messageParametersList";
	private static final String PATH_MESSAGE_PARM_PARAMETER = "parameter";
	private static final String PATH_MESSAGE_PARM_PARAMETER_TYPE = "parameterType";

	private static final String PATH_USER = "user";

	private static final String PATH_SEQUENCE = "sequence";

	private static final String PATH_TIMEZONE = "timeZone";
	private static final String PATH_EXTERNAL_TIMEZONE = "externalTimeZone";
	private static final String PATH_LOOKUP_VALUE = "lookupValue";
	private static final String PATH_STANDARD_TIMEZONE = "standardTimeZone";
	private static final String PATH_USAGE_SUBSCRIPTION = "usId";
	private static final String PATH_UT_IMPORT_DTTM_FORMAT = "utImportDateTimeFormat";
	private static final String PATH_UT_EXCEPTIONS_GRP = "exceptions";
	private static final String PATH_UT_EXCEPTIONS_LIST = "exceptionsList";
	private static final String PATH_UT_EXCEPTIONS_SEVERITY = "exceptionSeverity";

	private static final String PATH_START_DATE_TIME = "startDateTime";
	private static final String PATH_END_DATE_TIME = "endDateTime";
	private static final String PATH_RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private static final String PATH_INTERVAL_MC_GROUP = "intervalMC";
	private static final String PATH_END_DATE_TIME_FROM = "endDateTimeFrom";
	private static final String PATH_END_DATE_TIME_TO = "endDateTimeTo";
	private static final String PATH_SCALAR_MC_GROUP = "scalarMC";

	/**
	 * USAGE_TRANSACTION_MO tags new log entries, and USAGE_SUBSCRIPTION_MO identifies the related
	 * object sent to the processing method.
	 */
	private static final String USAGE_TRANSACTION_MO = "D1-USAGETRAN";
	private static final String USAGE_SUBSCRIPTION_MO = "D1-US";
	private static final String FEATURE_CONFIG_TZ_OPTION = "D1MT";
	
	/**
	 * Instance variables
	 *
	 */
	private BusinessObjectInstance businessObjectInstance;
	/**
	 * All three fields are filled through the setters below before invoke uses them.
	 */
	private BusinessObjectActionLookup action;
	private BusinessObject businessObject;
	// Usage Transaction Error Sequence
	private int intErrSequence = 0;
		
	/**
	 * This returns the same instance set through setRequest, including any changes made in invoke.
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		return businessObjectInstance;
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		action = boAction;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		businessObject = bo;
	}

	@Override
	public void setRequest(BusinessObjectInstance boRequest) {
		businessObjectInstance = boRequest;
	}

	@Override
	public void invoke() {
		// Exit if a delete; error encountered; multi time zone support off; or already time zone converted
		if (shouldExitAlgorithm()) {
			return;
		}
		
		// Initialize the error sequence number to the number of current log entries
		initializeErrorSequence();

		// Get service provider in order to access the import date time format look up value. Translate the 
		// service provider external ID if detected.
		ServiceProviderD1 serviceProvider = businessObjectInstance.getEntity(PATH_SERVICE_PROVIDER, ServiceProviderD1.class);
		String externalServiceProviderId = businessObjectInstance.getString(PATH_EXTERNAL_SERVICE_PROVIDER);

		// If service provider was not provided and external service provider is blank or null, exit.
		if (isNull(serviceProvider) && isBlankOrNull(externalServiceProviderId)) {
			return;
			
		// Else, if service provider is null, the external service provider ID was entered and we have to determine the service provider
		} else if (isNull(serviceProvider)) {
			// Get service provider entity based on the external ID
			serviceProvider = getServiceProviderFromExternalId(externalServiceProviderId);
			// If we didn't find a single service provider, there were none or more than 1 record
			if (isNull(serviceProvider)) {				
				return;
			}
		}

		// Determine the source time zone for the data is stored in
		TimeZone sourceTimeZone = determineSourceTimeZone(serviceProvider);

		// The target time zone is always the installation time zone
		TimeZone targetTimeZone = determineTargetTimeZone();
		
		// If source and target time zone don't match, perform the time zone conversion
		if (!sourceTimeZone.equals(targetTimeZone)) {
			// Perform conversion from source to target time zone
			performTimeZoneConversion(sourceTimeZone, targetTimeZone);
			// Manually set the time zone converted field
			COTSInstanceNode processDataGroup = businessObjectInstance.getGroup(PATH_PROCESS_DATA_GRP);
			// Setting this flag is what makes shouldExitAlgorithm skip a later run on the same
			// request, so the dates are not shifted twice. It is set only when the zones differ.
			// When they are equal the flag stays unset and a later run repeats the lookups but
			// shifts nothing.
			processDataGroup.set(PATH_IS_TIMEZONE_CONVERTED, TimeZoneConvertedLookup.constants.YES);
		}
	}

	/**
	 * This method determines whether we should exit the algorithm based upon
	 * 1. Is the BO action a delete
	 * 2. Was an error previously encountered upstream
	 * 3. Is the MTZ on or off
	 * 4. Has this transaction already been time zone converted
	 * @return boolean
	 */
	private boolean shouldExitAlgorithm() {
		// A delete has no date/times to convert, so it always exits first.
		if (action.isDelete()) {
			return true;
		}

		ErrorEncounteredLookup isErrorEncountered = businessObjectInstance.getLookup(PATH_IS_ERROR_ENCOUNTERED);
		// A request already marked in error is left unconverted. The same flag is set below when
		// the external service provider ID cannot be resolved.
		if (!isNull(isErrorEncountered) && isErrorEncountered.isYes()) {
			return true;
		}
		
		// The feature configuration is read on every call. Nothing is cached between requests in
		// this class.
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(FEATURE_CONFIG_TZ_OPTION);

		// If the MTZ is turned off, we should always exit
		if (isNull(multiTimeZoneEnabled) || multiTimeZoneEnabled.isNo()) {
			return true;
		}

		// Get time zone converted indicator and if true, exit.
		COTSInstanceNode processDataGroup = businessObjectInstance.getGroup(PATH_PROCESS_DATA_GRP);
		// A missing processData group means the transaction has not been converted yet, so
		// processing continues.
		if (!isNull(processDataGroup)) {
			TimeZoneConvertedLookup isTimezoneconverted = processDataGroup.getLookup(PATH_IS_TIMEZONE_CONVERTED);
			if (!isNull(isTimezoneconverted) && isTimezoneconverted.isYes()) {
				return true;
			}
		}
		return false;
	}
	/**
	 * This method creates a Usage Transaction Log entry and a terminating exception for the message
	 * @param transBO
	 * @param msgCat
	 * @param msgNbr
	 * @param parameters
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO, int msgCat, int msgNbr, String[] parameters) {
		// Retrieve the logs group
		COTSInstanceNode logsGroup = businessObjectInstance.getGroup(PATH_LOGS);

		// Get the list child
		COTSInstanceList logsListNode = logsGroup.getList(PATH_LOGS_LIST);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode.getGroup(PATH_LOGS_ENTRY);
		logEntryGroup.set(PATH_MO, USAGE_TRANSACTION_MO);
		intErrSequence++;
		logEntryGroup.set(PATH_SEQUENCE, new BigDecimal(intErrSequence));
		logEntryGroup.set(PATH_LOG_ENTRY_TYPE, LogEntryTypeLookup.constants.SYSTEM);
		logEntryGroup.set(PATH_LOG_DATE_TIME, DateTime.getSystemDateTime());
		logEntryGroup.set(PATH_BO_STATUS, transBO.getString(PATH_BO_STATUS));
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(PATH_USER, strUserId);
		logEntryGroup.set(PATH_MESSAGE_CATEGORY, new BigDecimal(msgCat));
		logEntryGroup.set(PATH_MESSAGE_NUMBER, new BigDecimal(msgNbr));
		if (notNull(parameters)) {
			for ( int i = 0; i < parameters.length; i++) {
				// Log parameters go into numbered fields, so parameters[0] lands in messageParm1
				// and parameters[1] in messageParm2.
				logEntryGroup.set(PATH_MESSAGE_PARM + (i+1), parameters[i]);				
			}
		}
		
		COTSInstanceNode exceptionsGroup = businessObjectInstance.getGroup(PATH_UT_EXCEPTIONS_GRP);
		COTSInstanceList exceptionsListNode = exceptionsGroup.getList(PATH_UT_EXCEPTIONS_LIST);
		COTSInstanceListNode exceptionsListChildNode = exceptionsListNode.newChild();
		// The exception reuses the log entry's sequence, so each exception lines up with the log
		// entry written just above.
		exceptionsListChildNode.set(PATH_SEQUENCE, new BigDecimal(intErrSequence));
		exceptionsListChildNode.set(PATH_UT_EXCEPTIONS_SEVERITY, ExceptionSeverityLookup.constants.TERMINATE);
		exceptionsListChildNode.set(PATH_MESSAGE_CATEGORY, new BigDecimal(msgCat));
		exceptionsListChildNode.set(PATH_MESSAGE_NUMBER, new BigDecimal(msgNbr));
		if (notNull(parameters)) {
			COTSInstanceNode parmGrp = exceptionsListChildNode.getGroup(PATH_MESSAGE_PARM_GRP);
			COTSInstanceList parmList = parmGrp.getList(PATH_MESSAGE_PARM_LIST);
			for ( int i = 0; i < parameters.length; i++) {
				COTSInstanceListNode parm = parmList.newChild();
				parm.set(PATH_SEQUENCE, new BigDecimal(i));
				parm.set(PATH_MESSAGE_PARM_PARAMETER, parameters[i]);
				parm.set(PATH_MESSAGE_PARM_PARAMETER_TYPE, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
			}
		}
	}

	/**
	 * Gets the error sequence to begin with
	 */
	private void initializeErrorSequence() {
		// Retrieve the last sequence error
		COTSInstanceNode logsGroup = businessObjectInstance.getGroup(PATH_LOGS);

		// Get the list child
		COTSInstanceList logsListNode = logsGroup.getList(PATH_LOGS_LIST);
		// The sequence starts at the current log count and setErrorAndCreateLog increments before
		// use. With 3 existing log entries, the first new log entry and its matching exception
		// both get sequence 4.
		intErrSequence = logsListNode.getSize();
	}
	
	
	private TimeZone determineSourceTimeZone(ServiceProviderD1 serviceProvider) {
		// Get the installation time zone - always the default
		TimeZone defaultTimeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
		
		// First determine if we are looking at a legal date time which will override all time zone lookups
        BusinessObjectInstance serviceProviderBOInstance = BusinessObjectInstance.create(serviceProvider.getBusinessObject());
        // The service provider BO is read by its own ID to reach the import date/time format,
        // which is not on the entity.
        serviceProviderBOInstance.set(PATH_SERVICE_PROVIDER, serviceProvider.getId().getIdValue());
        serviceProviderBOInstance = BusinessObjectDispatcher.read(serviceProviderBOInstance);
		UsageTransactionImportDateTimeFormatLookup dateTimeFormat; 
	    // Any ApplicationError while reading the format is treated as no format, so the
	    // payload-based lookups below still run.
	    try {
	    	dateTimeFormat = serviceProviderBOInstance.getLookup(PATH_UT_IMPORT_DTTM_FORMAT);
	    } catch (ApplicationError e) {
	    	dateTimeFormat = null;
	    } 
		// Returning the installation zone makes source equal target in invoke, so no conversion
		// happens for this import format. That holds whatever the payload's own time zone fields
		// say.
		if (!isNull(dateTimeFormat) && dateTimeFormat.isWithTimeZone()){
			return defaultTimeZone;
		}

		// Now determine based upon which elements exists in the payload
		
		// Get the payload time zone
		TimeZone payloadTimeZone = businessObjectInstance.getEntity(PATH_TIMEZONE, TimeZone.class);
		
		// Source precedence after the format check: payload time zone, then the external time zone
		// mapped through the processing method, then the usage subscription's zone, then the
		// installation zone.
		if (!isNull(payloadTimeZone)) {
			return payloadTimeZone;
		}
		
		// Get the external time zone
		String externalTimeZone = businessObjectInstance.getString(PATH_EXTERNAL_TIMEZONE);
		
		// Get the usage subscription
		UsageSubscription usageSubscription = businessObjectInstance.getEntity(PATH_USAGE_SUBSCRIPTION, UsageSubscription.class);
		
		// The mapping is tried only when both the external code and the usage subscription are
		// present. The subscription is passed to the processing method as the related object.
		if (!isBlankOrNull(externalTimeZone) && !isNull(usageSubscription)) {
			// Get the extended BO code
			String extendedBOCode = determineProcessingMethodsBOCode(usageSubscription.getId().getIdValue(), serviceProvider.getId().getIdValue());
			if (!isBlankOrNull(extendedBOCode)) {
				// Construct the BO for reading
				BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(extendedBOCode);

				// Make sure we have a valid extended BO
				BusinessObject extendedBO = boInfo.getBusinessObject();
				if (!isNull(extendedBO)) {
					BusinessObjectInstance extermalTimezoneBOInstance = BusinessObjectInstance.create(boInfo.getBusinessObject());
					extermalTimezoneBOInstance.set(PATH_LOOKUP_VALUE, externalTimeZone);
					// The read is keyed by the external time zone value together with the extended
					// BO.
					extermalTimezoneBOInstance.set(PATH_BO, (BusinessEntity) extendedBO);
					
					// now read that BO
					extermalTimezoneBOInstance = BusinessObjectDispatcher.read(extermalTimezoneBOInstance);
					TimeZone mappedTimeZone = null;
				    // A failure reading the mapped standard time zone counts as no mapping, and
				    // the search falls through to the usage subscription's zone.
				    try {
				    	mappedTimeZone = extermalTimezoneBOInstance.getEntity(PATH_STANDARD_TIMEZONE, TimeZone.class);
				    } catch (ApplicationError e) {
				    	mappedTimeZone = null;
				    } 
			
					if (!isNull(mappedTimeZone)) {
						return mappedTimeZone;
					}
				}
			}
		}
		
		// If no BO record pointing to a standard TZ, let's look at the usage subscription
		if (!isNull(usageSubscription)) {
			// Get timezone
			String usageSubscriptionTimeZoneIdValue = usageSubscription.getTimeZone();
			// If the subscription's zone code has no matching entity, the method falls through to
			// the installation zone.
			TimeZone usageSubscriptionTimeZone = new TimeZone_Id(usageSubscriptionTimeZoneIdValue).getEntity();
			if (!isNull(usageSubscriptionTimeZone)) {
				return usageSubscriptionTimeZone;
			}
		}
		
		return defaultTimeZone;
	}

	/**
	 * Determine the target time zone
	 * @return
	 */
	private TimeZone determineTargetTimeZone() {
		// This is the same installation zone used as the default source, so a source that falls
		// back to the default causes no shift.
		return new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
	}
	/**
	 * Calls the Schema Time Shifter
	 * @param sourceTimeZone
	 * @param targetTimeZone
	 */
	private void performTimeZoneConversion(TimeZone sourceTimeZone, TimeZone targetTimeZone) {
        // The schema is taken from the business object given through setBusinessObject. The
        // shifter uses it to find the date/time elements in the request.
        Schema_Id schemaId = new Schema_Id(businessObject.getId().getIdValue(), SchemaTypeLookup.constants.BUSINESS_OBJECT);
        AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getRequiredSchemaInfo(schemaId);
        
	    try {
	    	Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(businessObjectInstance.getDocument(),
	            	schemaInfo, sourceTimeZone, true, targetTimeZone, true);
	        // This replaces the request's content in place with the shifted document, so
	        // getRequest hands the caller the converted values.
	        businessObjectInstance.getElement().setContent(outputDateTimes.getRootElement().content());
	    		
	    } catch (ApplicationError e) {
	    	// On message 18701 from the shifter, manually shift the date/time fields
            if (e.getServerMessage().getNumber().intValue() == 18701) {
            	// Manually convert the top level BO date times
    			DateTime startDateTime = businessObjectInstance.getDateTime(PATH_START_DATE_TIME);
    			// This fallback shifts only startDateTime, endDateTime and retryUntilDateTime at
    			// the top level, plus the start and end-from/end-to fields of intervalMC and
    			// scalarMC. Null values are left untouched.
    			if (!isNull(startDateTime)) {
    				DateTimeInTimeZone input = getDateTimeInTimeZone(startDateTime, sourceTimeZone);
    				DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
    				businessObjectInstance.set(PATH_START_DATE_TIME, output.getLegalDateTime());
    			}
    			DateTime endDateTime = businessObjectInstance.getDateTime(PATH_END_DATE_TIME);
    			if (!isNull(endDateTime)) {
    				DateTimeInTimeZone input = getDateTimeInTimeZone(endDateTime, sourceTimeZone);
    				DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
    				businessObjectInstance.set(PATH_END_DATE_TIME, output.getLegalDateTime());
    			}
    			DateTime retryUntilDateTime = businessObjectInstance.getDateTime(PATH_RETRY_UNTIL_DATE_TIME);
    			if (!isNull(retryUntilDateTime)) {
    				DateTimeInTimeZone input = getDateTimeInTimeZone(retryUntilDateTime, sourceTimeZone);
    				DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
    				businessObjectInstance.set(PATH_RETRY_UNTIL_DATE_TIME, output.getLegalDateTime());
    			}
    			
    			// Manually convert Usage Transaction group child data
				COTSInstanceNode intervalMCGrp = businessObjectInstance.getGroup(PATH_INTERVAL_MC_GROUP);
				DateTime intervalMCStartDateTime = intervalMCGrp.getDateTime(PATH_START_DATE_TIME);
				if (!isNull(intervalMCStartDateTime)) {
					DateTimeInTimeZone input = getDateTimeInTimeZone(intervalMCStartDateTime, sourceTimeZone);
					DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
					intervalMCGrp.set(PATH_START_DATE_TIME, output.getLegalDateTime());
				}
				DateTime intervalMCEndDateTimeFrom = intervalMCGrp.getDateTime(PATH_END_DATE_TIME_FROM);
				if (!isNull(intervalMCEndDateTimeFrom)) {
					DateTimeInTimeZone input = getDateTimeInTimeZone(intervalMCEndDateTimeFrom, sourceTimeZone);
					DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
					intervalMCGrp.set(PATH_END_DATE_TIME_FROM, output.getLegalDateTime());
				}
				DateTime intervalMCEndDateTimeTo = intervalMCGrp.getDateTime(PATH_END_DATE_TIME_TO);
				if (!isNull(intervalMCEndDateTimeTo)) {
					DateTimeInTimeZone input = getDateTimeInTimeZone(intervalMCEndDateTimeTo, sourceTimeZone);
					DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
					intervalMCGrp.set(PATH_END_DATE_TIME_TO, output.getLegalDateTime());
				}
    			
				COTSInstanceNode scalarMCGrp = businessObjectInstance.getGroup(PATH_SCALAR_MC_GROUP);
				DateTime scalarMCStartDateTime = scalarMCGrp.getDateTime(PATH_START_DATE_TIME);
				if (!isNull(scalarMCStartDateTime)) {
					DateTimeInTimeZone input = getDateTimeInTimeZone(scalarMCStartDateTime, sourceTimeZone);
					DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
					scalarMCGrp.set(PATH_START_DATE_TIME, output.getLegalDateTime());
				}
				DateTime scalarMCEndDateTimeFrom = scalarMCGrp.getDateTime(PATH_END_DATE_TIME_FROM);
				if (!isNull(scalarMCEndDateTimeFrom)) {
					DateTimeInTimeZone input = getDateTimeInTimeZone(scalarMCEndDateTimeFrom, sourceTimeZone);
					DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
					scalarMCGrp.set(PATH_END_DATE_TIME_FROM, output.getLegalDateTime());
				}
				DateTime scalarMCEndDateTimeTo = scalarMCGrp.getDateTime(PATH_END_DATE_TIME_TO);
				if (!isNull(scalarMCEndDateTimeTo)) {
					DateTimeInTimeZone input = getDateTimeInTimeZone(scalarMCEndDateTimeTo, sourceTimeZone);
					DateTimeInTimeZone output = targetTimeZone.applyShiftFrom(input);
					scalarMCGrp.set(PATH_END_DATE_TIME_TO, output.getLegalDateTime());
				}
            
            } else {
        	    // Add the error
        	    addError(e.getServerMessage());
            }            
        } 	
	}

    private ServiceProviderD1 getServiceProviderFromExternalId(String serviceProviderExtId) {
        StringBuilder queryString = new StringBuilder();
        queryString
        .append("from ServiceProviderD1 spd ")
        .append("where spd.sprExtRefId = :externalId ");

        Query<ServiceProviderD1_Id> query = createQuery(queryString.toString(), this.getClass().getSimpleName());
        query.bindStringProperty("externalId", ServiceProviderD1.properties.sprExtRefId, serviceProviderExtId);
        query.addResult("spdId", "spd.id");
        
        List<ServiceProviderD1_Id> idList = query.list();
        int listSize = idList.size();

        // Only an exact single match on the external reference gives a service provider. Zero or
        // several matches log an error and return null, which makes invoke exit without
        // converting.
        if (listSize == 1) {
        	return idList.iterator().next().getEntity();
        }
        
		// Initialize the message parameters
		String[] msgParams = new String[1];
		msgParams[0] = serviceProviderExtId;
		
		// Too many or too few
		if ( listSize < 1) {
			// no service provider
			setErrorAndCreateLog(businessObjectInstance, 11802, 11901, msgParams);
			// Setting the error flag also makes any later run of this algorithm on the request
			// exit at once in shouldExitAlgorithm.
			businessObjectInstance.set(PATH_IS_ERROR_ENCOUNTERED, ErrorEncounteredLookup.constants.YES);
		} 
		if ( listSize > 1) {
			// more than 1 service provider
			setErrorAndCreateLog(businessObjectInstance, 11802, 11903, msgParams);
			businessObjectInstance.set(PATH_IS_ERROR_ENCOUNTERED, ErrorEncounteredLookup.constants.YES);
		}
        return null;
    }
    
    private DateTimeInTimeZone getDateTimeInTimeZone(DateTime dateTime, TimeZone sourceTimeZone) {
    	// ASSUME_YES makes an ambiguous legal time resolve as daylight time. A time that occurs
    	// twice when clocks fall back is read as the first, daylight occurrence.
    	return DateTimeInTimeZone.createFromLegalTime(dateTime, sourceTimeZone, InputDateIsInDSTLookup.constants.ASSUME_YES);
    }
    
    /***
	 * This method gets the BO code from the Service provider method/role
	 * combination
	 * 
	 * @param usageSubscription
	 * @param srvcPrvdrStr
	 * @return
	 */
	private String determineProcessingMethodsBOCode(String usageSubscription, String srvcPrvdrStr) {
		String strBoCode = null;

		ProcessingRoleLookup procRoleFlg = ProcessingRoleLookup.constants.USAGE_TRANSACTION_SEEDER_TIME_ZONE_TRANSLATION;
		ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(srvcPrvdrStr);

		// Determine the procMethodId
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)) {
			return strBoCode;
		}

		ProcessingMethod processingMethod = processingMethodId.getEntity();
		// An inactive processing method yields no extended BO, so the external time zone is not
		// mapped and the usage subscription's zone is used instead.
		if (isNull(processingMethod) || processingMethod.getProcessingMethodStatus().isInactive()) {
			return strBoCode;
		}

		// Call processing method algorithm to determine the business object from
		// the algorithm
		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
				.newInstance();
		detProcMethodInput.setProcessingMethodBo(processingMethod.getBusinessObject());

		BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(srvcPrvdrId, procRoleFlg, processingMethod);
		
		// Pass the read processing method BO data
		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);
		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
		// The usage subscription is passed as a related object, keyed by its ID in pk1, so the
		// processing method's algorithm can pick the BO per subscription.
		relObject.setMo(new MaintenanceObject_Id(USAGE_SUBSCRIPTION_MO).getEntity());
		relObject.setPk1Value(usageSubscription);
		relObjectsList.add(relObject);
		detProcMethodInput.setRelatedObjects(relObjectsList);

		// Determine the extended BO through the processing method
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod
				.determineProcessingMethod(detProcMethodInput);

		// Error handling as needed
		if (isNull(detProcMethodOutput) || isNull(detProcMethodOutput.getBusinessObject())) {
			return strBoCode;
		}

		// The trimmed code is what is looked up in BusinessObjectInfoCache. A null or blank result
		// means no mapping is tried.
		strBoCode = detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();

		return strBoCode;
	}

	/**
	 * The processing method's BO is read by processing role and service provider, and the result
	 * is passed to its determination algorithm as input data.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(ServiceProviderD1_Id srvcPrvdrId,
			ProcessingRoleLookup procRoleFlg, ProcessingMethod processingMethod) {
		// Build the BO Instance to read using the determined ID
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
				.create(processingMethod.getBusinessObject().getId().getIdValue());

		// Set the processing role
		processingMethodBoInstance.set(PATH_PROCESSING_ROLE, procRoleFlg);

		// Set the service provider
		processingMethodBoInstance.set(PATH_SERVICE_PROVIDER, srvcPrvdrId.getTrimmedValue());

		// Now read that BO instance
		processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
		return processingMethodBoInstance;
	}
}
