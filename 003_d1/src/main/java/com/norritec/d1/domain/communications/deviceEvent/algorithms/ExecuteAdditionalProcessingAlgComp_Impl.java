/*
 * Runs a device event's additional processing when its business object enters a status, but only
 * if its standard event name is configured with additional processing algorithms. invoke reads the
 * event's business object by key, takes the event id from the key, and takes the standard event
 * name from the event's device event type. It then reads the standard event name lookup business
 * object for that name. A non-empty algorithm list there leads to an input bundle (the event
 * business object, the event id and the device id) being handed to the event entity's
 * additionalProcessing. The status getters all report no change.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingInputData;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class ExecuteAdditionalProcessingAlgComp_Impl extends ExecuteAdditionalProcessingAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {
    
    private static final Logger logger = LoggerFactory.getLogger(ShiftEventDateTimesToStandardAlgComp_Impl.class);
    
    private static final String DVC_EVT_ID = "deviceEventId";
    private static final String BO_NODE = "bo";
    private static final String LOOKUP_VALUE = "lookupValue";
    private static final String ADDITIONAL_PROCESSING_ALGORITHMS_GROUP = "additionalProcessingAlgorithms";
    private static final String ADDITIONAL_PROCESSING_ALGORITHMS_LIST = "additionalProcessingAlgorithmList";
    private static final String DEVICE_ID = "deviceId";

    /**
     * Filled by populateData from the key on each invoke.
     */
    private String deviceEventIdStr = null;
    private DeviceEvent_Id deviceEventId = null;
    String standardEventName = null;

    /**
     * Lookup business object keyed by standard event name; its data holds the additional
     * processing algorithm group.
     */
    private static final String LOOKUP_BO = "D1-StdEventNameLookup";

    private BusinessObject inputBusinessObject;
    private BusinessObjectInstanceKey inputBusinessObjectKey;
    /**
     * Read once from the key; stays null if either setter was skipped, which makes invoke return.
     */
    private BusinessObjectInstance inputBusinessObjectInstance = null;

    public BusinessObjectStatusCode getNextStatus() {

        return null;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

        return null;
    }

    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

        return null;
    }

    public boolean getUseDefaultNextStatus() {

        return false;
    }

    public void setBusinessObject(BusinessObject bo) {
        inputBusinessObject = bo;

    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        inputBusinessObjectKey = boRequest;

    }

    public void invoke() {

        populateInputBusinessObjectInstance();
        if (isNull(inputBusinessObjectInstance)) {
            return;
        }
        // The key is non-null here, because the instance is only read after the key has been
        // checked.
        populateData();

        // Only whether this list has entries matters here; its contents are not passed on.
        COTSInstanceList apaList = retriveAdditionalProcessingAlgorithms(standardEventName);

        if (isNull(apaList) || apaList.isEmpty()) {
            return;
        }
        AdditionalProcessingInputData inputData = AdditionalProcessingInputData.Factory.newInstance();
        inputData.setDeviceEventBo(inputBusinessObject);
        inputData.setDeviceEventId(deviceEventId);
        // The device id comes from the read instance, not from the key.
        String strDeviceId = inputBusinessObjectInstance.getString(DEVICE_ID);
        Device_Id deviceId = new Device_Id(strDeviceId);
        inputData.setDeviceId(deviceId);

        // The event entity is fetched again from its id to run the processing.
        DeviceEvent deviceEvent = (DeviceEvent) deviceEventId.getEntity();

        deviceEvent.additionalProcessing(inputData);

    }

    /**
     * Builds a lookup request with bo and lookupValue set to the event name, then reads it. A
     * missing algorithm group returns null, which invoke treats the same as an empty list.
     */
    private COTSInstanceList retriveAdditionalProcessingAlgorithms(String eventName) {

        BusinessObjectInstance standardEventNameLookupBoInstance = BusinessObjectInstance.create(LOOKUP_BO);
        standardEventNameLookupBoInstance.set(BO_NODE, LOOKUP_BO);
        standardEventNameLookupBoInstance.set(LOOKUP_VALUE, eventName);
        standardEventNameLookupBoInstance = BusinessObjectDispatcher.read(standardEventNameLookupBoInstance);

        COTSInstanceNode apaGroup = standardEventNameLookupBoInstance
                .getGroup(ADDITIONAL_PROCESSING_ALGORITHMS_GROUP);
        if (isNull(apaGroup)) {
            return null;
        }
        return apaGroup.getList(ADDITIONAL_PROCESSING_ALGORITHMS_LIST);
    }

    /**
     * Reads the event business object only when it is not already held and both the business
     * object and the key were supplied; the elapsed read time is logged at debug level.
     */
    private void populateInputBusinessObjectInstance() {
        if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))
            return;
        if (isNull(inputBusinessObjectInstance)) {
            long startTime = System.currentTimeMillis();
            inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
            long endTime = System.currentTimeMillis();
            logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
                    + ",in ShiftEventDateTimesToStandardAlgComp_Impl (D1-SHEVTDTTM), Reason: To get Log Group from Process data. Time taken:"
                    + (endTime - startTime) + " ms");

        }
    }

    /**
     * Follows the event id to its entity and then to its device event type to obtain the standard
     * event name; this requires the key to carry a deviceEventId.
     */
    private void populateData() {
        deviceEventIdStr = inputBusinessObjectKey.getXMLString(DVC_EVT_ID);
        deviceEventId = new DeviceEvent_Id(deviceEventIdStr);
        standardEventName = ((DeviceEventType) ((DeviceEvent) deviceEventId.getEntity()).getDeviceEventTypeId()
                .getEntity()).getStandardEventName();
    }

} // End of class.
