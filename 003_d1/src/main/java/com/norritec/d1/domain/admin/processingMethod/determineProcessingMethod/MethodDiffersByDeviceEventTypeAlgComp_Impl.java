/*
 * Decides how an incoming device event is to be processed: it either marks it for no processing or
 * outputs a business object, an outbound message type, or a batch control with a batch number. The
 * caller sets the input data, calls invoke, and reads the output, and every helper writes into the
 * shared output field. invoke finds the device event type among the related objects and picks the
 * matching category entry from the processing method BO. When the master configuration enables
 * suppressions, it checks suppression activities for the device's current service point and the
 * input service provider. Otherwise the result comes from override entries, then category
 * defaults, then the service provider's default-configuration processing method.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.EnableSuppressionsLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/* BEGIN_MANUAL */
public class MethodDiffersByDeviceEventTypeAlgComp_Impl extends MethodDiffersByDeviceEventTypeAlgComp_Gen implements
	DetermineProcessingMethodAlgorithmSpot {
    /**
     * Element names read from the processing method BO: the category group and list, and the
     * fields of each category entry and override entry.
     */
    private final static String DEVICE_EVENT_CATEGORY_GROUP = "deviceEventCategories";
    private final static String DEVICE_EVENT_CATEGORY_LIST = "deviceEventCategoriesList";
    private final static String OVERRIDE_PROCESSING_METHODS = "overrideProcessingMethods";
    private final static String OVERRIDE_PROCESSING_METHODS_LIST = "overrideProcessingMethodsList";
    private final static String DEVICE_EVENT_CATEGORY = "deviceEventCategory";
    private final static String DEVICE_EVENT_TYPE = "deviceEventType";
    /**
     * Default fields of a category entry, read by the single-node setOutputValues when no override
     * applies.
     */
    private final static String DEFAULT_BO = "defaultBusinessObject";
    private final static String DEFAULT_BATCH_CONTROL = "defaultBatchControl";
    private final static String DEFAULT_OUT_BOUND_MESSAGE_TYPE = "defaultOutboundMessageType";
    /**
     * Fields of an override entry; any non-null shouldProcess value turns the result into no
     * processing.
     */
    private final static String BATCH_CONTROl = "batchControl";
    private final static String BO = "bo";
    private final static String OUT_BOUND_MESSAGE_TYPE = "outboundMessageType";
    private final static String PROCESSING_FLAG = "shouldProcess";
    private final static String SERVICE_PROVIDER = "serviceProvider";
    
    /**
     * Maintenance object codes compared with the trimmed MO id of each related object; deviceId is
     * the element read from the device event BO.
     */
    private final static String MO_CODE = "D1-DVCEVENT";
    private final static String DVC_MO_CODE = "D1-DEVICE";
    private final static String DEVICE_ID = "deviceId";
    
    /**
     * BO code of the master configuration; it is also set as the value of its own "bo" element to
     * key the read, and enableSuppressions is compared with the lookup's YES and NO values.
     */
    private final static String masterConfigBoString = "D1-SGGMasterConfiguration";
	private final static String ENABLE_SUPP = "enableSuppressions";
    
    private COTSFieldDataAndMD defaultOutboundMessageTypeMD;
    /**
     * Holds the device id field from the most recent getDevice(String) read.
     */
    private COTSFieldDataAndMD deviceMD;
    private String defaultOutboundMessageType;
    
    /**
     * Replaced on every call of areSuppressionsEnabledInMasterConfigBO.
     */
    BusinessObjectInstance  masterConfigBoInstance;

    
    /**
     * Input must be set through the setter before invoke; output is created anew only once invoke
     * passes its input checks.
     */
    private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;
    private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = null;

    // EXECUTION SEQUENCE STEPS
    // Determine the processing method based on the device event type
    // set the processing method output data
    // Check for Suppressions, set No Processing as true if present.
    // If no suppressions, check if there is a processing method
    // for the device event type, if not found, use the default one
    @Override
    public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
	// Returns what the last successful invoke produced; it is null until then, and an invoke that
	// fails its input checks leaves an earlier output in place.
	return determineProcessingMethodAlgorithmOutputData;
    }

    @Override
    public void setDetermineProcessingMethodAlgorithmInputData(
	    DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
	this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;
    }

    @Override
    public void invoke() {
	com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventTypeEntity = null;

	// Without input or a processing BO nothing is decided and the output field is not replaced.
	if (isNull(determineProcessingMethodAlgorithmInputData)
		|| isNull(determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
	    return;
	}
	// Created before any lookup so that every later branch, including early returns, writes into
	// this call's output.
	determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory
		.newInstance();

	BusinessObjectInstance procMthdBoInstance = determineProcessingMethodAlgorithmInputData
		.getProcessingBoData();
	// Adds an error when the related objects hold neither a device event nor a device; returns
	// null in both no-event cases.
	deviceEventTypeEntity = getDeviceEventType();
	// A device handed without its event has no device event type: the first category applies
	DeviceEventType_Id deviceEventTypeId = isNull(deviceEventTypeEntity) ? null : deviceEventTypeEntity.getId();

	// With a null category the first list entry is chosen, otherwise the entry whose
	// deviceEventCategory equals the type's category.
	COTSInstanceNode deviceEventCategoryGroup = procMthdBoInstance.getGroupFromPath(DEVICE_EVENT_CATEGORY_GROUP);
	COTSInstanceList deviceEventCategoryList = deviceEventCategoryGroup.getList(DEVICE_EVENT_CATEGORY_LIST);
	COTSInstanceListNode deviceEventCategoryListNode = getDeviceEventCategoryFromList(deviceEventCategoryList,
		isNull(deviceEventTypeEntity) ? null : deviceEventTypeEntity.getDeviceEventCategory());
	boolean setNoProcessing = false;
	
	// An empty list or no matching entry means no processing. For example, a type of category X
	// against entries Y and Z ends here with the flag set.
	if (isNull(deviceEventCategoryListNode)) {
		determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
	    	return;
	    }

	// If the master configuration cannot be read, skip the suppression check
	try {
	    	// The return value is discarded; this call only probes whether reading the master
	    	// configuration throws, and the read is repeated below.
	    	areSuppressionsEnabledInMasterConfigBO();
	} 
	catch (Exception ex) {
		determineProcessingMethod(deviceEventCategoryListNode, deviceEventTypeId);
		return;
	}

	// Suppressions are checked only when the flag reads YES and an event type exists. The chain
	// runs device, current device configuration, active install event, service point, and any
	// missing link falls through to normal selection.
	if (areSuppressionsEnabledInMasterConfigBO() && notNull(deviceEventTypeEntity)) {
	//Device Event - D1-DVCEVENT 
	//Check the Device Id in Device Event BO
	Device deviceEntity = getDevice();
	if (!isNull(deviceEntity)) {
		//Get the Service Point from Device Configuration | Install Event
		ServicePointD1 servicePoint = null;
		
		//Get Device Configuration record using the Device Id
		DeviceConfiguration deviceConfigEntity = retrieveDeviceConfiguration(deviceEntity.getId());
		if (!isNull(deviceConfigEntity)) {
		
			//Get Install Event record using the Device Configuration Id
			InstallEvent installEventEntity = getInstallEventEntity(deviceConfigEntity.getId());
			if(!isNull(installEventEntity)) 
			{	
				servicePoint = installEventEntity.getServicePoint();
				
				if (!isNull(servicePoint))
				{

					//Get Service Provider from input data
					String inputDataServiceProvider = procMthdBoInstance.getString(SERVICE_PROVIDER);
					ServiceProviderD1_Id inputDataServiceProviderId = new ServiceProviderD1_Id(
							inputDataServiceProvider);

					// Passes the type's category code and the type's id value for matching against
					// the suppression type's lists.
					if (searchForActiveSuppressions(servicePoint.getId(), 
							inputDataServiceProviderId, deviceEventTypeEntity.getDeviceEventCategory(), deviceEventTypeEntity.getId().getIdValue())){

						// A suppression ends selection, and the output carries only the
						// no-processing flag.
						determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
						return;
					}
				}
			}
		}
			
	}
	}
	
	// Reached when suppressions are disabled, there is no event type, the device chain is
	// incomplete, or no active suppression matches.
	determineProcessingMethod(deviceEventCategoryListNode, deviceEventTypeId);

    }

    /**
     * Gets the device Event Category as per the given device Event Type
     * 
     * @param deviceEventCategoryList
     * @param strDeviceEventCategory
     * @return deviceEventCategoryListNode
     */
    private COTSInstanceListNode getDeviceEventCategoryFromList(COTSInstanceList deviceEventCategoryList,
	    final String strDeviceEventCategory) {
	COTSInstanceListNode deviceEventCategoryListNode = null;
	boolean deviceEventCategoryFound = false;
	// Walks the entries in order and stops at the first hit. A null category takes the first
	// entry, and a non-null one needs an exact string match on the entry's deviceEventCategory. An
	// empty list yields null.
	Iterator<COTSInstanceListNode> dvcEventCatListIter = deviceEventCategoryList.iterator();
	while (dvcEventCatListIter.hasNext()) {
	    deviceEventCategoryListNode = dvcEventCatListIter.next();
	    // The null-category case is what lets getProcessingMethodFromDB take the first entry of
	    // the default configuration.
	    if (!notNull(strDeviceEventCategory)) {
		deviceEventCategoryFound = true;
		break;
	    }
	    COTSFieldDataAndMD deviceEVentCategoryNode = deviceEventCategoryListNode
		    .getFieldAndMDForPath(DEVICE_EVENT_CATEGORY);
	    String stringDeviceEventCategory = (!isNull(deviceEVentCategoryNode) && !isNull(deviceEVentCategoryNode
		    .getValue())) ? deviceEVentCategoryNode.getValue().toString() : null;
	    if (notNull(stringDeviceEventCategory) && stringDeviceEventCategory.equals(strDeviceEventCategory)) {
		deviceEventCategoryFound = true;
		break;
	    }

	}
	// Without this reset the last visited entry would be returned when nothing matched.
	if (!deviceEventCategoryFound) {
	    deviceEventCategoryListNode = null;
	}
	return deviceEventCategoryListNode;
    }

    /**
     * Determines the processing method based on device event category and the device event type
     * 
     * @param deviceEventCategoryListNode
     * @param deviceEventTypeId
     */
    @Override
    public void determineProcessingMethod(COTSInstanceListNode deviceEventCategoryListNode,
	    DeviceEventType_Id deviceEventTypeId) {

	// The order is override entry for the exact type, then the category's own defaults, then the
	// default configuration; each step runs only if the previous one produced nothing.
	COTSInstanceNode overrideProcessingMethodsGroup = deviceEventCategoryListNode
		.getGroup(OVERRIDE_PROCESSING_METHODS);

	COTSInstanceList overrideProcessingMethodsList = overrideProcessingMethodsGroup
		.getList(OVERRIDE_PROCESSING_METHODS_LIST);

	boolean processingMethodFound = false;
	// Does device event category have a override processing method
	if (notNull(overrideProcessingMethodsList) && overrideProcessingMethodsList.getSize() > 0) {
	    processingMethodFound = determineProcessingMethodFromOverrideList(overrideProcessingMethodsList,
		    deviceEventTypeId);
	}

	// A matched override entry that yields no value is not a hit, so selection continues with the
	// defaults.
	if (processingMethodFound) {
	    return;
	}

	// Check does deviceEventCategoryListNode has default processing method
	processingMethodFound = setOutputValues(deviceEventCategoryListNode);
	if (processingMethodFound) {
	    return;
	}

	// If device event category doesnot have processing method then get it from default
	// configuration.
	determineProcessingMethodFromDefaultConfiguration();

    }

    /**
     * Gets the processing method from the default configuartion.
     */
    private void determineProcessingMethodFromDefaultConfiguration() {

	BusinessObjectInstance procMthdBoInstance = determineProcessingMethodAlgorithmInputData
		.getProcessingBoData();

	// Service provider code taken from the processing BO's serviceProvider element.
	String stringServiceProvider = procMthdBoInstance.getString(SERVICE_PROVIDER);
	getProcessingMethodFromDB(stringServiceProvider);

    }

    /**
     * Gets the processing method from database, adds an error when implementation has not been done properly.
     * 
     * @param stringServiceProvider
     */
    private void getProcessingMethodFromDB(String stringServiceProvider) {
	// The default configuration is keyed by service provider plus the
	// EVENT_PROCESSING_DEFAULT_CONFIGURATION role.
	ProcessingMethod_Id processingMethodId = new com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id(
		new ServiceProviderD1_Id(stringServiceProvider), ProcessingRoleLookup.constants.EVENT_PROCESSING_DEFAULT_CONFIGURATION);
	// Adds a missing-default error when no such processing method exists, and a different error
	// naming the provider when it exists but is inactive.
	if (isNull(processingMethodId) || isNull(processingMethodId.getEntity())) {
	    addError(MessageRepository.deafultProcessingMethodIsMissing());
	}
	else if (((ProcessingMethod) processingMethodId.getEntity()).getProcessingMethodStatus().isInactive()) {
	    addError(MessageRepository.deafultActiveProcessingMethodIsMissing(stringServiceProvider));
	}

	// Builds an instance of the processing method's own BO, keyed by role and provider, and reads
	// it to obtain its category list.
	BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance.create(((ProcessingMethod) processingMethodId
		.getEntity()).getBusinessObject());

	processingMethodBoInstance.set("processingRole", ProcessingRoleLookup.constants.EVENT_PROCESSING_DEFAULT_CONFIGURATION);
	processingMethodBoInstance.set(SERVICE_PROVIDER, stringServiceProvider);

	processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
	COTSInstanceNode deviceEventCategoryGroup = processingMethodBoInstance
		.getGroupFromPath(DEVICE_EVENT_CATEGORY_GROUP);
	COTSInstanceList deviceEventCategoryList = deviceEventCategoryGroup.getList(DEVICE_EVENT_CATEGORY_LIST);

	// A null category selects the first entry, so the default configuration's first entry applies
	// whatever the event type.
	COTSInstanceListNode deviceEventCategoryListNode = getDeviceEventCategoryFromList(deviceEventCategoryList,
		null);
	boolean processingMethodFound = setOutputValues(deviceEventCategoryListNode);
	// A first entry with none of the three default fields set is reported as a missing default.
	if (!processingMethodFound) {
	    addError(MessageRepository.deafultProcessingMethodIsMissing());
	}

    }

    /**
     * Gets the Processing Method from Override List
     * 
     * @param overrideProcessingMethodsList
     * @param deviceEventTypeId
     * @return
     */
    private boolean determineProcessingMethodFromOverrideList(COTSInstanceList overrideProcessingMethodsList,
	    DeviceEventType_Id deviceEventTypeId) {

	boolean processingMethodFound = false;
	String strDeviceEventType = null;
	// Returns after the first entry whose deviceEventType equals the id value, even if that entry
	// sets nothing. A null id never matches, and later entries for the same type are never read.
	Iterator<COTSInstanceListNode> overrideProcMthdIter = overrideProcessingMethodsList.iterator();
	
	while (overrideProcMthdIter.hasNext()) {
	    COTSInstanceListNode overrideProcMthdListNode = overrideProcMthdIter.next();
	    // Null nodes are skipped.
	    if (!notNull(overrideProcMthdListNode)) {
		continue;
	    }
	    strDeviceEventType = overrideProcMthdListNode.getString(DEVICE_EVENT_TYPE);
	    // Entries with a blank type never match and are passed over.
	    if (isBlankOrNull(strDeviceEventType)) {
	    }
	    else if (notNull(deviceEventTypeId) && strDeviceEventType.equals(deviceEventTypeId.getIdValue())) {
		// The result depends only on whether this entry carries a value.
		processingMethodFound = setOverrideOutputValues(overrideProcMthdListNode);
		break;
	    }

	}
	return processingMethodFound;
    }

    /**
     * Sets the output values for a processing method that does not have override list
     * 
     * @param dvcEvtCatNode
     * @return
     */

    private boolean setOutputValues(COTSInstanceListNode dvcEvtCatNode) {
	// Returns true when any of the three default fields has a value, even when the referenced BO
	// or batch control does not exist; no processing flag is passed.
	COTSFieldDataAndMD defaultBatchControlValue = null;
	COTSFieldDataAndMD defaultBoValue = null;
	COTSFieldDataAndMD defaultOutBoundMessageTypeValue = null;
	

	BatchControl defaultBatchControl = null;
	BusinessObject bo = null;
	String defaultOutBoundMsgType = null;
	boolean processingMethodFound = false;

	if (notNull(dvcEvtCatNode)) {
	    defaultBatchControlValue = dvcEvtCatNode.getFieldAndMDForPath(DEFAULT_BATCH_CONTROL);
	    defaultBoValue = dvcEvtCatNode.getFieldAndMDForPath(DEFAULT_BO);
	    defaultOutBoundMessageTypeValue = dvcEvtCatNode.getFieldAndMD(DEFAULT_OUT_BOUND_MESSAGE_TYPE);

	    // A BO code whose entity is missing still counts as found, and the null entity is then
	    // skipped when the output is set.
	    if (notNull(defaultBoValue) && notNull(defaultBoValue.getValue())) {
		BusinessObject_Id defaultBoId = new BusinessObject_Id(defaultBoValue.getValue().toString());
		bo = (BusinessObject) defaultBoId.getEntity();
		processingMethodFound = true;
	    }
	    // A batch control code counts as found whether or not its entity exists.
	    if (notNull(defaultBatchControlValue) && notNull(defaultBatchControlValue.getValue())) {
		BatchControl_Id batchControlId = new BatchControl_Id(defaultBatchControlValue.getValue().toString());

		// The batch control entity may not exist
		if (notNull(batchControlId.getEntity()))
		    defaultBatchControl = (BatchControl) batchControlId.getEntity();
		processingMethodFound = true;
	    }

	    // The outbound message type stays a code and is resolved to an entity only if it wins the
	    // priority.
	    if (notNull(defaultOutBoundMessageTypeValue) && notNull(defaultOutBoundMessageTypeValue.getValue())) {
		defaultOutBoundMsgType = defaultOutBoundMessageTypeValue.getValue().toString();
		processingMethodFound = true;
	    }
	    // Writes output only when something was found, so callers can fall through to the next
	    // source otherwise.
	    if (processingMethodFound) {
		setOutputValues(defaultBatchControl, bo, defaultOutBoundMsgType, null);
	    }

	}
	return processingMethodFound;
    }

    /**
     * Sets the output values for a processing method that has override list
     * 
     * @param overrideProcessingMethodsLstData
     * @return
     */

    private boolean setOverrideOutputValues(COTSInstanceListNode overrideProcessingMethodsLstData) {
	COTSFieldDataAndMD batchControlValue = null;
	COTSFieldDataAndMD boValue = null;
	COTSFieldDataAndMD processingFlagValue = null;
	COTSFieldDataAndMD outBoundMessageTypeValue = null;
	

	BusinessObject bo = null;
	BatchControl batchControl = null;
	String outBoundMsgType = null;
	String processingFlag = null;
	boolean processingMethodFound = false;

	// Batch control and BO are read by path; the outbound message type and the flag are read
	// directly from this node.
	batchControlValue = overrideProcessingMethodsLstData.getFieldAndMDForPath(BATCH_CONTROl);
	boValue = overrideProcessingMethodsLstData.getFieldAndMDForPath(BO);
	outBoundMessageTypeValue = overrideProcessingMethodsLstData.getFieldAndMD(OUT_BOUND_MESSAGE_TYPE);
	processingFlagValue = overrideProcessingMethodsLstData.getFieldAndMD(PROCESSING_FLAG);

	// process flag has precedence
	if (notNull(processingFlagValue) && notNull(processingFlagValue.getValue())) {
	    processingFlag = processingFlagValue.getValue().toString();
	    processingMethodFound = true;
	}

	// As in the default case, a BO code with no entity still counts as found and passes null on.
	if (notNull(boValue) && notNull(boValue.getValue())) {
	    BusinessObject_Id defaultBoId = new BusinessObject_Id(boValue.getValue().toString());
	    if (notNull(defaultBoId.getEntity()))
		bo = (BusinessObject) defaultBoId.getEntity();
	    processingMethodFound = true;
	}
	if (notNull(batchControlValue) && notNull(batchControlValue.getValue())) {
	    BatchControl_Id batchControlId = new BatchControl_Id(batchControlValue.getValue().toString());

	    if (notNull(batchControlId.getEntity()))
		batchControl = (BatchControl) batchControlId.getEntity();

	    processingMethodFound = true;
	}
	// Unlike the other fields, an outbound message type counts only when it is not blank.
	if (notNull(outBoundMessageTypeValue) && notNull(outBoundMessageTypeValue.getValue())) {
	    outBoundMsgType = outBoundMessageTypeValue.getValue().toString();
	    if (!isBlankOrNull(outBoundMsgType)) {
		processingMethodFound = true;
	    }
	}
	// A found entry always writes output, and its own flag is passed on.
	if (processingMethodFound) {
	    setOutputValues(batchControl, bo, outBoundMsgType, processingFlag);
	}
	return processingMethodFound;
    }

    /**
     * Sets the Processing Method data to the output
     * 
     * @param defaultBatchControl
     * @param defaultbo
     * @param outBoundMessageType
     * @param stringProcessingFlag
     */
    private void setOutputValues(BatchControl defaultBatchControl, BusinessObject defaultbo,
	    String outBoundMessageType, String stringProcessingFlag) {

	// If a processing flag is set then do not process right now.
	if (notNull(stringProcessingFlag)) {
	    determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
	}
	else if (notNull(defaultbo)) {
	    // After the flag, exactly one target is set, in the order BO, outbound message type, batch
	    // control. For example, an entry with both a BO and a batch control outputs only the BO,
	    // and if all are null nothing is set.
	    determineProcessingMethodAlgorithmOutputData.setBusinessObject(defaultbo);
	}

	else if (notNull(outBoundMessageType)) {
	    // The entity is looked up from the code here and may be null if no such type exists.
	    determineProcessingMethodAlgorithmOutputData
		    .setOutboundMessageType((OutboundMessageType) new OutboundMessageType_Id(outBoundMessageType).getEntity());
	}
	else if (notNull(defaultBatchControl)) {
	    // Reached only when the batch control entity exists and no flag, BO or message type was
	    // given.
	    populateDefaultBatchValue(defaultBatchControl);
	}

    }

    /**
     * Populates the output data with default batch control
     * 
     * @param defaultBatchControl
     */
    private void populateDefaultBatchValue(BatchControl defaultBatchControl) {
	// The next batch number is read from the entity fetched again through its id; a null number
	// becomes 1.
	BigInteger latestBatchRun = ((BatchControl) defaultBatchControl.getId().getEntity()).getNextBatchNumber();
	determineProcessingMethodAlgorithmOutputData.setBatchControl(defaultBatchControl);
	if (isNull(latestBatchRun)) {
	    determineProcessingMethodAlgorithmOutputData.setBatchNumber(BigInteger.ONE);
	}
	else {
	    determineProcessingMethodAlgorithmOutputData.setBatchNumber(latestBatchRun);
	}

    }

    /**
     * Gets the device event type id of the given device event
     * 
     * @return
     */
    private DeviceEventType_Id getDeviceEventType(final String strDeviceEventId) {
	// Resolves the device event by id and returns its type id, adding noValidDeviceEventTypeFound
	// when the event or its type entity is missing.
	DeviceEvent_Id deviceEventId = new DeviceEvent_Id(strDeviceEventId);
	DeviceEvent deviceEventEntity = (DeviceEvent) deviceEventId.getEntity();
	if (isNull(deviceEventId) || isNull(deviceEventEntity)) {
	    addError(MessageRepository.noValidDeviceEventTypeFound());
	}
	DeviceEventType_Id deviceEventTypeId = deviceEventEntity.getDeviceEventTypeId();
	if (isNull(deviceEventTypeId) || isNull(deviceEventTypeId.getEntity())) {
	    addError(MessageRepository.noValidDeviceEventTypeFound());
	}
	return deviceEventTypeId;
    }

    /**
     * Gets the Device Event type from the related objects of the input data.
     * 
     * @return
     */
    private DeviceEventType getDeviceEventType() {

	// Each D1-DVCEVENT related object is resolved, and the last one wins. handsDevice becomes true
	// if any related object is a D1-DEVICE, which suppresses the missing-input error below.
	List<RelatedObjectData> relatedObjectsList = determineProcessingMethodAlgorithmInputData
		.getRelatedObjects();
	DeviceEventType_Id deviceEventTypeId = null;
	DeviceEventType deviceEvent = null;
	boolean handsDevice = false;

        if (notNull(relatedObjectsList) && !relatedObjectsList.isEmpty()) {
    	    for (Iterator relatedObjectsListItr = relatedObjectsList.listIterator(); relatedObjectsListItr.hasNext();) {
    		RelatedObjectData relatedObject = (RelatedObjectData) relatedObjectsListItr.next();

		if (!isNull(relatedObject.getMo()) && !isNull(relatedObject.getMo().getId())
			&& (MO_CODE.equals(relatedObject.getMo().getId().getTrimmedValue()))) {
		    deviceEventTypeId = getDeviceEventType(relatedObject.getPk1Value());
		}
		handsDevice = handsDevice || (!isNull(relatedObject.getMo()) && !isNull(relatedObject.getMo().getId())
			&& DVC_MO_CODE.equals(relatedObject.getMo().getId().getTrimmedValue()));

	    }
	}
	// Neither a device event nor a device among the related objects adds the missing device event
	// input error.
	if (isNull(deviceEventTypeId)) {
	    if (!handsDevice) {
		addError(MessageRepository.inputParameterValueDeviceEventIsMissing());
	    }
	} 
	else {
		// Null when the type id exists but its entity does not.
		deviceEvent = (DeviceEventType) deviceEventTypeId.getEntity();
	}
	return deviceEvent;
    }

    private Device getDevice(){
    	// Each D1-DVCEVENT related object is resolved to a device id, and the last one wins. When
    	// none is found it adds the missing device event error and returns null; otherwise it
    	// returns the device entity, which may be null.
    	List<RelatedObjectData> relatedObjectsList = determineProcessingMethodAlgorithmInputData.getRelatedObjects();
		Device_Id deviceId = null;
		Device device = null;
	
	    if(notNull(relatedObjectsList) && !relatedObjectsList.isEmpty())
	        for (Iterator relatedObjectsListItr = relatedObjectsList.listIterator(); relatedObjectsListItr.hasNext();) {
		    RelatedObjectData relatedObject = (RelatedObjectData) relatedObjectsListItr.next();
		
			if (!isNull(relatedObject.getMo()) && !isNull(relatedObject.getMo().getId())
				&& (MO_CODE.equals(relatedObject.getMo().getId().getTrimmedValue()))) {
			    deviceId = getDevice(relatedObject.getPk1Value());
			}
	
	   }
	    if(isNull(deviceId)) {
			addError(MessageRepository.inputParameterValueDeviceEventIsMissing());
		    }
	    else
	    	device = (Device) deviceId.getEntity();
		return device;
    }
    
    private Device_Id getDevice(final String strDeviceEventId){
		// Resolves the event, reads it through its own BO keyed by deviceEventId, and takes the
		// deviceId element as the device key.
		DeviceEvent_Id deviceEventId = new DeviceEvent_Id(strDeviceEventId);
		DeviceEvent deviceEventEntity = (DeviceEvent) deviceEventId.getEntity();
		if (isNull(deviceEventId) || isNull(deviceEventEntity)) {
		    addError(MessageRepository.noValidDeviceEventTypeFound());
		}
	
	    BusinessObjectInstance boInst = BusinessObjectInstance.create(deviceEventEntity.getBusinessObject());
	    boInst.set("deviceEventId", strDeviceEventId);
	    boInst = BusinessObjectDispatcher.read(boInst);
	    deviceMD = boInst.getFieldAndMD(DEVICE_ID);
	    // Without a device id it adds noValidDeviceFound and returns null.
	    if(!isNull(deviceMD.getValue())){
	    	Device_Id deviceId = new Device_Id(deviceMD.getValue().toString());
	    	Device deviceEntity = (Device) deviceId.getEntity();
	    
	    	// The id is returned even when its entity is missing, after adding the error.
	    	if (isNull(deviceId) || isNull(deviceEntity)) {
	    		addError(MessageRepository.noValidDeviceFound());
	    	}
	    return deviceId;
	    }
	    else
	    	addError(MessageRepository.noValidDeviceFound());
	return null;
    }

    private DeviceConfiguration retrieveDeviceConfiguration(Device_Id dvcId) {
    	
    	// A null device id returns null without querying.
    	if (isNull(dvcId))
    		return null;
    	
    	// Fetches the device's configurations effective at or before the current system time,
    	// newest first, so the first row is the one in force now.
    	StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceConfiguration dvcCnf ");
		queryString.append(" where dvcCnf.device = :device ");
		queryString.append(" and dvcCnf.effectiveDateTime <= :endDateTime");

		Query queryDvcCnf = this.createQuery(queryString.toString());
		queryDvcCnf.bindEntity("device", (SimpleKeyedBusinessEntity) dvcId.getEntity());
		queryDvcCnf.bindDateTime("endDateTime", DateTime.getSystemDateTime());
		queryDvcCnf.addResult("dvcCnf", "dvcCnf");
		queryDvcCnf.addResult("dvcCnf.effectiveDateTime", "dvcCnf.effectiveDateTime");
		queryDvcCnf.orderBy("dvcCnf.effectiveDateTime", -1);

		// No configuration effective yet yields null.
		QueryResultRow queryResult = (QueryResultRow) queryDvcCnf.firstRow();
		if (!isNull(queryResult)) {
			return (DeviceConfiguration) queryResult.getEntity("dvcCnf", DeviceConfiguration.class);
		}
		else {
			return null;
		}

    }
    
    /**
     * Returns true only when an active suppression activity for this service point and service
     * provider covers the event's category without exempting its type.
     */
    private boolean searchForActiveSuppressions(ServicePointD1_Id servicePoint, ServiceProviderD1_Id serviceProvider, String currentDeviceEventCategory, String currentDeviceEventType){
    	
    	boolean hasActiveSuppression = false;
    	
    	StringBuilder queryString = new StringBuilder();
    	
    	// Finds distinct activities of the suppression category that have foreign-key related
    	// objects for both the service point (D1-SP) and the service provider (D1-SVCPROVDR), and
    	// whose current BO status carries the state-condition option value the query names.
    	queryString.append("from Activity act, ActivityType actType, BusinessObjectStatusOption bostatopt, ActivityRelatedObject svcpnt, ActivityRelatedObject svcpvd");
    	queryString.append(" where svcpnt.primaryKeyValue1 = :pkValue1 and svcpnt.id.maintenanceObject.id = 'D1-SP' and svcpnt.id.activityRelatedObjectType = :activityRelatedObjectType ");
    	queryString.append(" and svcpvd.primaryKeyValue1 = :pkValue2 and svcpvd.id.maintenanceObject.id = 'D1-SVCPROVDR' and svcpvd.id.activityRelatedObjectType = :activityRelatedObjectType ");
    	queryString.append(" and act.id = svcpnt.id.activity ");
    	queryString.append(" and act.id = svcpvd.id.activity ");
    	queryString.append(" and actType.id = act.activityTypeId");
    	queryString.append(" and actType.activityTypeCategory = :activityTypeCategory");
    	queryString.append(" and bostatopt.id.businessObjectStatus.id.businessObject = act.businessObject and bostatopt.id.businessObjectStatus.id.status = act.status and bostatopt.id.optionType = :boStatOptionType and bostatopt.id.value = 'D1SU'");
    	
    	Query queryActivity = this.createQuery(queryString.toString());
    	queryActivity.bindLookup("activityRelatedObjectType", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
    	queryActivity.bindLookup("activityTypeCategory", ActivityTypeCategoryLookup.constants.SUPPRESSION);
    	queryActivity.bindLookup("boStatOptionType", BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
    	queryActivity.bindEntity("pkValue1", (SimpleKeyedBusinessEntity) servicePoint.getEntity());
    	queryActivity.bindEntity("pkValue2", (SimpleKeyedBusinessEntity) serviceProvider.getEntity());
    	queryActivity.selectDistinct(true);
    	queryActivity.addResult("id", "act.id");
    	
    	// The list is read as activity ids, one per distinct act.id.
    	List<Activity_Id> suppressions = queryActivity.list();
    	
    	// No matching activity means no suppression.
    	if (suppressions.isEmpty())
    		return false;
    	
    	//Loop through each Suppression to check for suppressed Device Event Type
    	for (Activity_Id activityId : suppressions){
   	
            final String ACTIVITY_TYPE = "activityType";
            
	    		Activity suppression = (Activity) activityId.getEntity();
	    		
		    	// The suppression type's settings are read through a BO keyed by the activity's
		    	// type.
		    	BusinessObjectInstance boActivityType = BusinessObjectInstance.create("D1-DeviceEventNotifSuppType");
		    	boActivityType.set(ACTIVITY_TYPE, suppression.fetchActivityType().getId().getIdValue());
		    	boActivityType = BusinessObjectDispatcher.read(boActivityType);
		    	
		    	// A failed read ends the whole scan, so later activities are not examined.
		    	if(boActivityType == null)
		    		break;
		    	
		    	final String SUPPRESSED_DEVICE_EVENTS_GROUP = "suppressedDeviceEvents";
		    	final String SUPPRESSED_DEVICE_EVENT_CATEGORY = "suppressedDeviceEventCategory";
		    	final String DEVICE_EVENT_CATEGORY = "deviceEventCategory";
		    	final String DEVICE_EVENT_TYPE = "deviceEventType";
		    	final String DEVICE_EVENTS = "deviceEvents";
		    	final String PROCESS_FLAG = "processFlag";
		    	
		    	boolean deviceEventTypeFoundInSuppressedList = false;
		    	
		    	//get the suppressed device events from suppression BO
		    	COTSInstanceNode suppressedDeviceEventsGroup = boActivityType
			    									.getGroup(SUPPRESSED_DEVICE_EVENTS_GROUP);
		    	// A missing group likewise stops the scan of all remaining activities.
		    	if(suppressedDeviceEventsGroup == null)
		    		break;
		    	
		    	COTSInstanceList suppressedDeviceEventCategoryList = suppressedDeviceEventsGroup
		    										.getList(SUPPRESSED_DEVICE_EVENT_CATEGORY);
		    	
		    	Iterator<COTSInstanceListNode> suppressedDeviceEventCategory = suppressedDeviceEventCategoryList.iterator();
		    	
		    	while(suppressedDeviceEventCategory.hasNext()){
		    		
		    		// Reset for each category entry so that a type listed in an earlier entry does
		    		// not carry over.
		    		deviceEventTypeFoundInSuppressedList = false;
		    	
		    		COTSInstanceListNode suppressedDeviceEventCategoryNode = suppressedDeviceEventCategory.next();
	    		
		    		// The category code of this entry, compared with the event's category.
		    		String deviceEventCategorySuppressed = suppressedDeviceEventCategoryNode
		    					.getExtendedLookupId(DEVICE_EVENT_CATEGORY).getValue();
	    		
		    		COTSInstanceList deviceEventList = suppressedDeviceEventCategoryNode
		    					.getList(DEVICE_EVENTS);
				
		    		// The type list of the entry is scanned only when its category matches.
		    		if(deviceEventCategorySuppressed.equals(currentDeviceEventCategory)){
	    			
		    			Iterator<COTSInstanceListNode> deviceEvent = deviceEventList.iterator();
	    			
		    			while(deviceEvent.hasNext()){
		    				COTSInstanceListNode deviceEventNode = deviceEvent.next();
	    				
		    				String deviceEventType = deviceEventNode.getString(DEVICE_EVENT_TYPE);
			    			
		    				if(deviceEventType.equals(currentDeviceEventType)){
		    					deviceEventTypeFoundInSuppressedList = true;
		    				}
		    			}
	   	    		}
	   	    		
		    		// A matching category suppresses the event unless its type appears in that
		    		// entry's deviceEvents. For example, for an entry of category X listing type
		    		// A, an event X/B returns true, while X/A is not suppressed by this entry and
		    		// the scan continues.
		    		if( deviceEventCategorySuppressed.equals(currentDeviceEventCategory) && 
	    				deviceEventTypeFoundInSuppressedList == false){
		    			hasActiveSuppression = true;
		    			return hasActiveSuppression;
	    			
		    		}

		    	}	    	
    	}
    	
    	// Reached only when no entry suppressed the event, so the value is false.
    	return hasActiveSuppression; 
    }
    
    private InstallEvent getInstallEventEntity(final DeviceConfiguration_Id deviceConfigId) {

		// Fetches install events of the configuration installed at or before now and either not
		// removed or removed at or after now, newest install first; the first row is used.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from InstallEvent ie where ie.deviceConfiguration.id = :deviceConfigurationId ");
		queryStringBuffer.append(" and  ie.installDateTime <= :processDttm ");
		queryStringBuffer.append(" and (ie.removalDateTime is null or  ie.removalDateTime >=  :processDttm ) ");
		Query<QueryResultRow> query = this.createQuery(queryStringBuffer.toString());
		query.bindId("deviceConfigurationId", deviceConfigId);
		query.bindDateTime("processDttm", DateTime.getSystemDateTime());
		query.addResult("installEvent", "ie");
		query.addResult("installDateTime", "ie.installDateTime");
		query.orderBy("installDateTime", -1);
		QueryResultRow queryRow = (QueryResultRow) query.firstRow();
		if (isNull(queryRow))
		    return null;
		else
		    return (InstallEvent) queryRow.getEntity("installEvent", InstallEvent.class);

    }   
    
    private boolean areSuppressionsEnabledInMasterConfigBO() {

	// The master configuration is read with its BO code set as the value of its own "bo" element.
	masterConfigBoInstance = BusinessObjectInstance.create(masterConfigBoString);
	masterConfigBoInstance.set(BO, masterConfigBoString);

	masterConfigBoInstance = BusinessObjectDispatcher.read(masterConfigBoInstance, true);
	masterConfigBoInstance.getFieldAndMDForPath(ENABLE_SUPP).getXMLValue();

	// YES gives true and NO gives false; a missing or other value also gives false. A failed read
	// throws and is caught by invoke's first call.
	if (notNull(masterConfigBoInstance.getFieldAndMDForPath(ENABLE_SUPP).getXMLValue())) {

	    if (masterConfigBoInstance.getFieldAndMDForPath(ENABLE_SUPP).getXMLValue()
		    .equals(EnableSuppressionsLookup.constants.YES.toString()))
		return true;
	    else if (masterConfigBoInstance.getFieldAndMDForPath(ENABLE_SUPP).getXMLValue()
		    .equals(EnableSuppressionsLookup.constants.NO.toString()))
		return false;
	}
	return false;

    }
}
/* END_MANUAL */
