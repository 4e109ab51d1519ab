package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Set;

/**
 * Validation for device events: on an online add, rejects the event when another event of the same
 * type for the same device is still in a non-final status.
 */
public class ReaderRemarkExistanceCheckAlgComp_Impl extends ReaderRemarkExistanceCheckAlgComp_Gen implements
        ValidateBusinessObjectAlgorithmSpot {

    private static final Logger logger = LoggerFactory.getLogger(ReaderRemarkExistanceCheckAlgComp_Impl.class);

    private BusinessObject inputBusinessObject = null;
    private BusinessObjectInstanceKey inputBusinessObjectKey = null;
    private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
    private BusinessObjectInstance inputBusinessObjectInstance = null;

    private final static String DEVICE_ID_NODE = "deviceId";
    private final static String DEVICE_EVENT_TYPE_NODE = "deviceEventType";
    private final static String DEVICE_EVENT_ID_NODE = "deviceEventId";

    private static final String IMD_PROCESSING_SAVE_POINT = "fromIMDProcessing";

    private String strDeviceId = "";
    private String strDeviceEventType = "";
    private String strDeviceEventId = "";

    @Override
    public void invoke() {

        // Intentionally the check is done for ADD action of Read Remarks
        if (this.inputBusinessObjectActionLookup.isAdd()) {

            // Populate the input BO instance to a member variable
            populateInputBusinessObjectInstance();

            // return if there is no input instance sent
            if (isNull(this.inputBusinessObjectInstance)) {
                // Reached when no instance was passed through setNewBusinessObject and none could
                // be read, because the business object or its key was not set.
                return;
            }

            // If the Device Event creation is on-line then execute the below check
            if (!SessionHolder.getSession().isOnlineConnection()) {
                // Sessions that are not online, such as batch, skip the duplicate check entirely
                // and always let the add through.
                return;
            }

            // Initialize member variables from the input BO instance
            initializeMemberVariables();

            // validate Device ID and Device Type retrieved from the input BO instance
            boolean isExist = validateDeviceIDAndDeviceType();

            if (isExist) {

                // Skip the check when the event is created from IMD processing
                FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
                // A savepoint named "fromIMDProcessing" anywhere in the session marks the add as
                // part of IMD processing, so the duplicate check is skipped.
                Set<String> savepointsSet = session.getSavepointsByName().keySet();
                boolean isCreatedfromIMDProcessing = savepointsSet.contains(IMD_PROCESSING_SAVE_POINT);

                if (!isCreatedfromIMDProcessing) {
                    Long rowCount = retrieveReaderRemarkCount();

                    // The count covers only other events, because the query excludes this event's
                    // own id. Any one non-final match is enough to raise the error.
                    if (rowCount.intValue() > 0) {
                        // At this point it is sure that a BO with the same Device ID and Reader Remark Type exists
                        // Hence, block the addition of this same BO instance.
                        addError(MessageRepository.isReaderRemarkExist(this.strDeviceId, this.strDeviceEventType));
                    }
                }
            }
        }
    }

    /**
     * Call to the BO Dispatcher to read the input BO instance using the key passed/set,
     * unless an instance is already present
     */
    private void populateInputBusinessObjectInstance() {
        // Both the business object and the key are needed to read. Without them the instance is
        // left as it is, which may be null.
        if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
            return;
        }

        // An instance already supplied through setNewBusinessObject takes precedence and is not
        // read again.
        if (isNull(inputBusinessObjectInstance)) {
            long startTime = System.currentTimeMillis();
            this.inputBusinessObjectInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
            long endTime = System.currentTimeMillis();
            logger.debug("Reading BO:" + this.inputBusinessObjectInstance.getSchemaName()
                    + ",in ReaderRemarkExistanceCheckAlgComp_Impl , Reason: To get Log Group from Process data."
                    + " Time taken:" + (endTime - startTime) + " ms");
        }

    }

    /**
     * Read the device, device event type and device event id from the input BO instance
     */
    private void initializeMemberVariables() {
        this.strDeviceId = this.inputBusinessObjectInstance.getString(DEVICE_ID_NODE);
        this.strDeviceEventType = this.inputBusinessObjectInstance.getString(DEVICE_EVENT_TYPE_NODE);
        // The event id is used only to keep this event out of its own count.
        this.strDeviceEventId = this.inputBusinessObjectInstance.getString(DEVICE_EVENT_ID_NODE);
        if (logger.isDebugEnabled()) {
            logger.debug(" strDeviceId : " + this.strDeviceId + " and strDeviceEventType :" + this.strDeviceEventType);

        }
    }

    /**
     * Validate whether the Device Id and Device Type retrieved from the input BO instance is NULL or Blank
     */
    private boolean validateDeviceIDAndDeviceType() {
        // A blank device or event type returns false, which skips the check instead of raising an
        // error.
        if (isBlankOrNull(this.strDeviceId) || isBlankOrNull(this.strDeviceEventType)) {
            return false;
        }

        return true;
    }

    /**
     * Retrieve the number of other Device Events of the same type for the Device whose status is not final
     */
    private Long retrieveReaderRemarkCount() {

        StringBuffer queryS = new StringBuffer();
        queryS.append(" from DeviceEvent deviceEvn, BusinessObject bo, BusinessObjectStatus bos ");
        queryS.append(" where deviceEvn.deviceEventTypeId = :deviceEventType ");
        queryS.append(" and deviceEvn.deviceId  = :deviceID ");
        queryS.append(" and deviceEvn.id <> :deviceEventId ");
        queryS.append(" and deviceEvn.businessObject  = bo.id   ");
        // These two conditions join each event to the status row of its lifecycle business object,
        // so its status condition can be tested.
        queryS.append(" and bos.id.businessObject =  bo.lifecycleBusinessObjectId");
        queryS.append(" and bos.id.status =  deviceEvn.status");
        // Retrieve only those BO's whose status is not final
        queryS.append(" and bos.condition <>  :bosCondition");

        Query<Long> query = createQuery(queryS.toString());
        query.bindId("deviceEventType", new DeviceEventType_Id(this.strDeviceEventType));
        Device_Id deviceId = new Device_Id(this.strDeviceId);
        query.bindId("deviceID", deviceId);
        query.bindId("deviceEventId", new DeviceEvent_Id(this.strDeviceEventId));
        query.bindLookup("bosCondition", BusinessObjectStatusConditionLookup.constants.FINAL);

        query.addResult("count", "count(*)");
        // count(*) always yields exactly one row, so the value is 0 when nothing matches.
        Long rowCount = (Long) query.firstRow();

        // return the number of BO retrieved which should be zero when the new Reader Remark has to be added
        return rowCount;

    }

    /**
     * Returns whatever instance was set or read, which may be null.
     */
    public BusinessObjectInstance getRequest() {
        return this.inputBusinessObjectInstance;
    }

    public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
        this.inputBusinessObjectActionLookup = businessObjectActionLookup;

    }

    public void setBusinessObject(BusinessObject businessObject) {
        this.inputBusinessObject = businessObject;

    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
        this.inputBusinessObjectKey = businessObjectInstanceKey;
    }

    /**
     * The maintenance object, original instance and entity id are accepted for the spot but
     * ignored by this check.
     */
    public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
    }

    public void setNewBusinessObject(BusinessObjectInstance newBusinessObjectInstance) {
        this.inputBusinessObjectInstance = newBusinessObjectInstance;

    }

    public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObjectInstance) {
    }

    public void setEntityId(EntityId entityId) {
    }

}
