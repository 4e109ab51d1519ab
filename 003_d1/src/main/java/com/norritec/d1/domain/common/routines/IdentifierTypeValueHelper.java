/*
 * Declares lookups that find service points, measuring components, usage subscriptions, devices
 * and contacts from an identifier type lookup and an identifier value string. Each lookup returns
 * a list. Instances come from the session through the nested Factory, and some lookups take a time
 * zone or a service provider id as an extra argument.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

public interface IdentifierTypeValueHelper extends BusinessComponent {
    public static class Factory {
        /**
         * Callers obtain the component from the current session instead of constructing an
         * implementation.
         */
        public static IdentifierTypeValueHelper newInstance(){
            return (IdentifierTypeValueHelper) SessionHolder.getSession().getBusinessComponent(IdentifierTypeValueHelper.class);
        }}

    /**
     * Each retrieve method returns a List rather than a single entity, so callers must handle zero
     * or several entries.
     */
    public List<ServicePointD1> retrieveServicePoint(ServicePointIdentifierTypeLookup identifierType, String identifierValue);
    public List<MeasuringComponent> retrieveMeasuringComponent(MeasuringComponentIdentifierTypeLookup identifierType, String identifierValue);
    /**
     * These two variants add a timeZone string to the arguments of retrieveMeasuringComponent.
     */
    public List<MeasuringComponent> retrieveMeasuringComponentBasedOnDCTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String identifierValue, String timeZone);
    public List<MeasuringComponent> retrieveMeasuringComponentBasedOnMCTimeZone(MeasuringComponentIdentifierTypeLookup identifierType, String identifierValue, String timeZone);
    
    public List<UsageSubscription> retrieveUsageSubscription(UsageSubscriptionIdentifierTypeLookup identifierType, String identifierValue);
    public List<Device> retrieveDevice(DeviceIdentifierTypeLookup identifierType, String identifierValue);
    public List<Contact> retrieveContact(ContactIdentifierTypeLookup identifierType, String identifierValue);
    /**
     * Takes a serviceProviderId in addition to the device identifier type and value that
     * retrieveDevice takes.
     */
    public List<Device> retrieveServiceProviderDevice(DeviceIdentifierTypeLookup identifierType, String identifierValue, String serviceProviderId);
}
