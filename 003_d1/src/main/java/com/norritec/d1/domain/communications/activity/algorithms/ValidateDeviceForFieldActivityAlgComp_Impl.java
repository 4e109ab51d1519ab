package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * Validate Device for Field Activity derives the Device installed on the service point of the
 * Activity as of the activity start date time, on entering a status. If the Activity has no Device,
 * the derived Device is stamped on it; if the Activity holds a different Device, the activity
 * transitions to EXCEPTION.
 */
public class ValidateDeviceForFieldActivityAlgComp_Impl extends ValidateDeviceForFieldActivityAlgComp_Gen implements
        BusinessObjectEnterStatusAlgorithmSpot {

    private static final String ACTIVITY_ID = "activityId";

    private static final String DVC_ID = "deviceId";

    private static final String SP_ID = "spId";

    private static final String START_DATE_TIME = "startDateTime";

    private BusinessObject bo = null;

    /**
     * Stays null unless the activity's device differs from the derived one. It is never cleared
     * back to null.
     */
    private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition = null;

    private BusinessObjectInstanceKey inputBusinessObjectKey = null;

    private BusinessObjectInstance boInstance = null;

    private String activityId = null;

    private String activityDvcId = null;

    private String spId = null;

    private DateTime startDateTime = null;

    /**
     * The derived values are kept in fields and are not reset at the start of invoke, so they
     * carry over if the same instance is invoked again.
     */
    private DeviceConfiguration derivedDvcCfg = null;

    private Device derivedDvc = null;

    private String derivedDvcId = null;

    private InstallEvent installEvent = null;

    @Override
    public BusinessObjectStatusCode getNextStatus() {

        return null;
    }

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

        return this.boStatusTransCondition;
    }

    @Override
    public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

        return null;
    }

    @Override
    public boolean getUseDefaultNextStatus() {

        return false;
    }

    @Override
    public void setBusinessObject(BusinessObject bo) {
        this.bo = bo;
    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {

        this.inputBusinessObjectKey = businessObjectInstanceKey;
    }

    @Override
    public void invoke() {

        // Stops when the spot did not supply the business object or the key, or when the read
        // returned nothing.
        if (!readBOInstance()) {
            return;
        }

        this.loadInputParameterValues();

        // Without a service point there is nothing to derive from, so the device is neither
        // stamped nor checked.
        if (notBlank(this.spId)) {
            this.retrieveDerivedDvcCfg();
            // If no configuration was found as of the start time, the activity is left unchanged.
            if (isNull(this.derivedDvcCfg)) {
                return;
            }
            this.updateActivityDvcCfgWithDerivedDvcCfg();
        }
    }

    /**
     * This method reads the Activity B0 instance for which the status transition algorithm will be
     * executed.
     */
    private boolean readBOInstance() {

        if (isNull(this.bo) || isNull(this.inputBusinessObjectKey)) {
            return false;
        }

        // The instance is read only if one is not already held from an earlier invocation of this
        // object.
        if (isNull(this.boInstance)) {
            this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
        }

        if (isNull(this.boInstance)) {
            return false;
        }

        return true;
    }

    /**
     * This method loads the values of input parameters from the Activity.
     */
    private void loadInputParameterValues() {

        // Each of these paths must exist on the activity BO, because the returned field is used
        // directly.
        this.activityId = this.boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue();

        this.activityDvcId = this.boInstance.getFieldAndMDForPath(DVC_ID).getXMLValue();

        this.spId = this.boInstance.getFieldAndMDForPath(SP_ID).getXMLValue();

        // The start date time serves as the reference date for the install lookup on the service
        // point.
        this.startDateTime = this.boInstance.getDateTime(START_DATE_TIME);
    }

    /**
     * Derives the Device configuration and Device installed on the Service Point as of the starting
     * date and time of the activity. Nothing is derived if the Service Point is not present or no
     * installation is found.
     */
    private void retrieveDerivedDvcCfg() {

        ServicePointD1_Id servicePointId = new ServicePointD1_Id(this.spId);
        ServicePointD1 servicePoint = (ServicePointD1) servicePointId.getEntity();

        // An unknown service point id yields no derivation, and the activity is left unchanged.
        if (isNull(servicePoint)) {
            return;
        }

        this.installEvent = servicePoint.getDeviceInstallExclRemovalAsOfRefDate(this.startDateTime);

        if (notNull(this.installEvent)) {
            this.derivedDvcCfg = this.installEvent.getDeviceConfiguration();
        }

        if (notNull(this.derivedDvcCfg)) {
            this.derivedDvc = this.derivedDvcCfg.getDevice();
            // The device id is kept as a string so it can be compared with the id stored on the
            // activity.
            this.derivedDvcId = this.derivedDvc.getId().getIdValue();
        }

    }

    private void updateActivityDvcCfgWithDerivedDvcCfg() {

        // If the activity has no device yet, we store onto the activity the device
        // we read from the installation event. But if we already have a value on
        // the device, we check that it holds the same value as the one we read from
        // the installation event. If they don't, we log an exception and transition to EXCEPTION.
        if (isBlankOrNull(this.activityDvcId)) {
            // When the activity has no device, the derived id is stamped on it and saved with
            // fastUpdate. No log entry is written.
            boInstance.set(DVC_ID, derivedDvcId);
            BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
        } else if (!activityDvcId.equals(derivedDvcId)) {
            createLogEntry(MessageRepository.derivedDeviceAndActivityDeviceAreNotSame(derivedDvcId, activityDvcId),
                    LogEntryTypeLookup.constants.EXCEPTION);
            // Only the condition is set. getNextStatus returns null, so the EXCEPTION condition
            // decides the transition.
            this.boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
        }
    }

    /**
     * Creates the maintenance object log entry with the given type and message.
     */
    private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {

        MaintenanceObject mo = this.boInstance.getBusinessObject().getMaintenanceObject();
        BusinessObject_Id boId = this.boInstance.getBusinessObject().getId();

        // Uses the activityId field loaded by loadInputParameterValues, so that method must run
        // first.
        MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, new Activity_Id(activityId)
                .getEntity(),
                boId);

        moHelper.addLogEntry(logEntryTypeLookup, message, null);

    }
}
