/*
 * Adds DeviceEvent's business behaviour on top of DeviceEvent_Gen. getInfo reaches the foreign-key
 * reference configured on the business object's maintenance object and asks it to describe this
 * event's id. additionalProcessing passes its input to an executer. DeviceEvent_Per extends this
 * class and wraps both methods in interceptor notifications.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingAlgorithmExecuter;
import com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingInputData;

/**
 * Business Object implementation class
 */
@SuppressWarnings("unused")
public class DeviceEvent_Impl extends DeviceEvent_Gen {
    /*
     * (non-Javadoc)
     *
     * @see com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent#getInfo()
     */
    @Override
    public String getInfo() {
        // The chain runs business object, then maintenance object, then FK reference option, then
        // its entity, and the result is cast to ForeignKeyReference. When isNull reports it
        // absent, the event's info is an empty string.
        ForeignKeyReference fkRef = (ForeignKeyReference)getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();
        if (isNull(fkRef))
            return "";
        return fkRef.getInfo(this.getId());
    }

    @Override
    public void additionalProcessing(AdditionalProcessingInputData inputData) {
        // The Factory builds a new executer on every call, so no executer state carries over
        // between events.
        AdditionalProcessingAlgorithmExecuter exec = AdditionalProcessingAlgorithmExecuter.Factory.newInstance();
        exec.execute(inputData);
    }
}
