/*
 * Works out a start and stop date-time for one activity from the usage subscriptions listed on the
 * activity's business object, and tells whether the device installed at a service point has a
 * manually read scalar measuring component. fetchServiceAgreementStartStopDateTime reads the
 * activity, walks its saList node by node and stores the results in the startDateTime and
 * stopDateTime fields. getStartDateTime and getStopDateTime only return those fields, so the fetch
 * must run first on the same instance. Failures are reported through addError and then an
 * ApplicationError. isManuallyRead does not touch that state: it queries the device
 * configuration's scalar components and reads each one's read method from a lite business object.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.SAEventTypeLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public class ServiceOrderHelper_Impl extends GenericBusinessComponent implements ServiceOrderHelper {

    /**
     * Field on the activity business object that is set to the activity id before the read. It
     * hides the interface constant of the same name, which has the same value.
     */
    public static final String ACTIVITY_ID = "activityId";

    /**
     * Name of the list on the activity business object whose nodes each carry a usage subscription
     * id and an event type.
     */
    private static final String SERVICE_AGREEMENTS_LIST = "saList";
    /**
     * Keys into each saList node. usId gives the usage subscription. saId is read only to word the
     * error when usId is blank. eventType decides whether the node feeds the start time or the
     * stop time.
     */
    private static final String US_ID = "usId";
    private static final String SA_ID = "saId";
    private static final String EVENT_TYPE = "eventType";
    /**
     * Compared with the activity type's external activity type to choose the stricter branch in
     * validateDateTimes.
     */
    private static final String BK_TO_BK_EXT_ACT_TYPE = "BackToBackService";
    /**
     * Value names of the START and STOP event lookups, used only to word error messages.
     */
    private static final String START_EVENT = SAEventTypeLookup.constants.START.getLookupValue().getValueName();
    private static final String STOP_EVENT = SAEventTypeLookup.constants.STOP.getLookupValue().getValueName();
    /**
     * Lite business object that is read by measuring component type to get that type's read
     * method.
     */
    private static final String READ_METHOD_REGISTER_TYPE_LITE_BO = "D1-ReadMethodRegisterTypeLITE";
    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    private static final String READ_METHOD = "readMethod";
    /**
     * Results kept between fetchServiceAgreementStartStopDateTime and the getters. Each stays null
     * until a usage subscription or the activity supplies a value.
     */
    private DateTime startDateTime;
    private DateTime stopDateTime;

    @Override
    public void fetchServiceAgreementStartStopDateTime(String activityID) {

        Activity activity = null;
        BusinessObjectInstance activityBoInstance = null;

        // addError reports a missing activity, and processing stops there.
        activity = new Activity_Id(activityID).getEntity();
        if (isNull(activity)) {
            addError(MessageRepository.noValidActivityWasFoundForPk1(activityID));
        }

        // Builds an instance of the activity's own business object, keys it by the activity id and
        // reads it, so the saList comes from that business object.
        activityBoInstance = BusinessObjectInstance.create(activity.getBusinessObject());

        activityBoInstance.set(ACTIVITY_ID, activityID);

        activityBoInstance = BusinessObjectDispatcher.read(activityBoInstance);

        COTSInstanceList serviceAgreementsList = activityBoInstance.getList(SERVICE_AGREEMENTS_LIST);

        if (notNull(serviceAgreementsList) && !serviceAgreementsList.isEmpty()) {

            Iterator<COTSInstanceListNode> usageSubscriptionListIterator = serviceAgreementsList.iterator();
            while (usageSubscriptionListIterator.hasNext()) {

                COTSInstanceListNode usageSubscriptionListNode = usageSubscriptionListIterator.next();

                // A false result stops the walk. Either the node had no usId element, and both
                // times were then reset to the activity start, or it had no usId field metadata.
                if (!retrieveUSStartDate(usageSubscriptionListNode, activity)) {
                    break;
                }
            }
            // Runs only when the list had nodes. With an empty or missing list, both times come
            // straight from the activity and nothing is checked.
            validateDateTimes(activity);
        } else {
            // The activity start serves as both start and stop. For example, an activity starting
            // at 09:00 yields 09:00 for both times.
            startDateTime = activity.getStartDateTime();
            stopDateTime = startDateTime;

        }

    }

    /**
     * Applies one saList node to the stored times and returns true when the walk may continue. A
     * node with a usId loads that usage subscription and records its start date-time for a START
     * event or its end date-time for a STOP event. Any other event type changes nothing but still
     * returns true.
     */
    private boolean retrieveUSStartDate(COTSInstanceListNode usageSubscriptionListNode, Activity activity) {

        UsageSubscription_Id usageSubscriptionId = null;
        UsageSubscription usageSubscription = null;

        if (notNull(usageSubscriptionListNode) && notNull(usageSubscriptionListNode.getElement().element(US_ID))) {
            COTSFieldDataAndMD usNode = usageSubscriptionListNode.getFieldAndMD(US_ID);
            SAEventTypeLookup eventType = (SAEventTypeLookup) usageSubscriptionListNode.getLookup(EVENT_TYPE);
            if (notNull(usNode)) {

                String usId = usageSubscriptionListNode.getFieldAndMD(US_ID).getValue().toString();
                // A usId field that is present but blank is fatal, and the error names the node's
                // saId instead.
                if (isBlankOrNull(usId)) {
                    String saId = usageSubscriptionListNode.getFieldAndMD(SA_ID).getValue().toString();
                    addError(com.norritec.d1.domain.communications.activity.MessageRepository
                            .noUsageSubscriptionFoundForSA(saId));
                    throw new ApplicationError(com.norritec.d1.domain.communications.activity.MessageRepository
                            .noUsageSubscriptionFoundForSA(saId));
                }

                usageSubscriptionId = new UsageSubscription_Id(usId);
                usageSubscription = (UsageSubscription) usageSubscriptionId.getEntity();
                if (eventType.isStart()) {
                    setStartDate(usageSubscription);

                } else if (eventType.isStop()) {
                    setStoptDate(usageSubscription);
                }
                return true;
            }
        } else {

            // Overwrites any times gathered from earlier nodes with the activity start.
            stopDateTime = activity.getStartDateTime();
            startDateTime = stopDateTime;
        }

        return false;

    }

    /**
     * Validate if Start and stop dates are retrieved successfully or not.
     * 
     * @param activity
     */
    private void validateDateTimes(Activity activity) {

        ActivityType_Id activityTypeId = null;
        ActivityType activityType = null;
        activityTypeId = activity.getActivityTypeId();
        activityType = (ActivityType) activityTypeId.getEntity();

        // Back-to-back activity types need both times, so a list with only a START node fails
        // here. Other types pass as long as at least one time is set. For example, a START-only
        // list leaves stopDateTime null and is still accepted.
        if (BK_TO_BK_EXT_ACT_TYPE.equals(activityType.getExternalActivityType())) {

            if (isNull(startDateTime)) {
                addError(com.norritec.d1.domain.communications.activity.MessageRepository
                        .failedToRetrieveUSStartDateTimeForEvent(START_EVENT));
                throw new ApplicationError(com.norritec.d1.domain.communications.activity.MessageRepository
                        .failedToRetrieveUSStartDateTimeForEvent(START_EVENT));
            }
            if (isNull(stopDateTime)) {
                // The stop check reuses the start-date message, worded with the STOP event name.
                addError(com.norritec.d1.domain.communications.activity.MessageRepository
                        .failedToRetrieveUSStartDateTimeForEvent(STOP_EVENT));
                throw new ApplicationError(com.norritec.d1.domain.communications.activity.MessageRepository
                        .failedToRetrieveUSStartDateTimeForEvent(STOP_EVENT));
            }

        } else {
            if (isNull(startDateTime) && isNull(stopDateTime)) {
                addError(com.norritec.d1.domain.communications.activity.MessageRepository.failedToRetrieveDateTimeforUS());
                throw new ApplicationError(
                        com.norritec.d1.domain.communications.activity.MessageRepository.failedToRetrieveDateTimeforUS());
            }
        }
    }

    /**
     * Records the subscription's start date-time. A second START node finds startDateTime already
     * set and fails, so two START nodes in one list raise an error on the second.
     */
    private void setStartDate(UsageSubscription usageSubscription) {
        if (notNull(startDateTime)) {
            addError(com.norritec.d1.domain.communications.activity.MessageRepository
                    .moreThanOneUSFoundForEventType(START_EVENT));
            throw new ApplicationError(com.norritec.d1.domain.communications.activity.MessageRepository
                    .moreThanOneUSFoundForEventType(START_EVENT));
        }
        startDateTime = usageSubscription.getStartDateTime();
    }

    /**
     * Counterpart for STOP nodes. It takes the subscription's end date-time, not its start.
     */
    private void setStoptDate(UsageSubscription usageSubscription) {
        if (notNull(stopDateTime)) {
            addError(com.norritec.d1.domain.communications.activity.MessageRepository
                    .moreThanOneUSFoundForEventType(STOP_EVENT));
            throw new ApplicationError(com.norritec.d1.domain.communications.activity.MessageRepository
                    .moreThanOneUSFoundForEventType(STOP_EVENT));
        }
        stopDateTime = usageSubscription.getEndDateTime();

    }

    /**
     * Returns null until the fetch has run on this instance. For activities that are not
     * back-to-back, one of the two may stay null.
     */
    @Override
    public DateTime getStartDateTime() {
        return startDateTime;
    }

    @Override
    public DateTime getStopDateTime() {
        return stopDateTime;
    }

    /**
     * Returns true only when the device installed at the service point at referenceDateTime has at
     * least one scalar measuring component, outside CHECK usage, whose type's read method is
     * manual. It returns false for a null service point, for no installation at that time, and
     * when there are no scalar components or none is manual.
     */
    @Override
    public boolean isManuallyRead(ServicePointD1 servicePoint, DateTime referenceDateTime) {

        if (notNull(servicePoint)) {
            InstallEvent installEvent = servicePoint.getCurrentDeviceInstallation(referenceDateTime);
            if (notNull(installEvent)) {
                DeviceConfiguration deviceConfiguration = installEvent.getDeviceConfiguration();
                // Null criteria fetches every component of the configuration. This only confirms
                // the configuration has some component before the narrower scalar query runs.
                List<MeasuringComponent> mcList = deviceConfiguration.retrieveMeasuringComponents(null);
                if (isNull(mcList) || mcList.size() == 0) {
                    // found no measuring component for the device configuration
                    addError(com.norritec.d1.domain.common.MessageRepository
                            .noMeasuringCompFoundForDvcConfig(deviceConfiguration.getId().getIdValue()));
                    return false;
                }
                // retrieve measuring components of scalar type only.
                List<MeasuringComponent> scalarMcList = retrieveMeasuringComponentsIgnoreUsageCheck(
                        IntervalScalarLookup.constants.SCALAR, deviceConfiguration);

                boolean autoReadMCFound = false;
                boolean manualReadMCFound = false;

                // The helper returns null rather than an empty list when nothing matches, so both
                // checks are needed.
                if (notNull(scalarMcList) && scalarMcList.size() > 0) {

                    // The loop does not stop early. The flag only records whether any component
                    // was manual.
                    for (MeasuringComponent mc : scalarMcList) {
                        ReadMethodLookup readMethod = getReadMethodforMC(mc);

                        // Only a manual read method sets the flag.
                        if (notNull(readMethod) && readMethod.isManualRead()) {
                            manualReadMCFound = true;
                        }
                    }
                    if (manualReadMCFound) {
                        return true;
                    }
                }

            }

        }
        return false;

    }

    /**
     * Reads the lite business object keyed by the component's type id, with surrounding spaces
     * trimmed, and returns its readMethod lookup. That lookup may be null, and the caller then
     * treats the component as not manual.
     */
    private ReadMethodLookup getReadMethodforMC(MeasuringComponent measuringComponent) {
        MeasuringComponentType measuringComponentType = measuringComponent.getMeasuringComponentType();
        BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(READ_METHOD_REGISTER_TYPE_LITE_BO);
        mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponentType.getId().getIdValue().trim());
        mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
        ReadMethodLookup readMethod = (ReadMethodLookup) mcTypeBoInstance.getLookup(READ_METHOD);
        return readMethod;
    }

    /**
     * retrieve measuring components of specified interval or scalar type ignoring the usage value check not used
     * measuring components.
     * 
     * @param intervalScalar
     * @return List of measuring components
     */
    private List<MeasuringComponent> retrieveMeasuringComponentsIgnoreUsageCheck(IntervalScalarLookup intervalScalar,
            DeviceConfiguration deviceConfiguration) {

        // Joins components to their types so the type's interval/scalar flag can filter them. It
        // keeps only the given device configuration and drops components whose usage is CHECK.
        StringBuffer queryStringBuffer = new StringBuffer();
        queryStringBuffer.append(" from MeasuringComponent mc , MeasuringComponentType mct ");
        queryStringBuffer.append(" where mc.measuringComponentType.id = mct.id ");
        queryStringBuffer.append(" and mct.intervalScalar = :intervalScalar ");
        queryStringBuffer.append(" and mc.deviceConfigurationId = :dc");
        queryStringBuffer.append(" and mc.howToUse != :howToUse");
        Query<QueryResultRow> mcQuery = createQuery(queryStringBuffer.toString());
        mcQuery.bindLookup("intervalScalar", intervalScalar);
        mcQuery.bindEntity("dc", deviceConfiguration);
        mcQuery.bindLookup("howToUse", MeasuringComponentUsageLookup.constants.CHECK);
        mcQuery.addResult("mcId", "mc.id");
        mcQuery.addResult("dcId", "mc.deviceConfigurationId");
        List<QueryResultRow> mcRows = mcQuery.list();
        // Null, not an empty list, means no component matched.
        if (mcRows.isEmpty()) {
            return null;
        }
        List<MeasuringComponent> mcList = new ArrayList<MeasuringComponent>();
        Iterator<QueryResultRow> iter = mcRows.iterator();
        while (iter.hasNext()) {
            QueryResultRow row = iter.next();
            // Only the mcId result is read. Each id is turned into its entity, keeping query
            // order.
            MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
            mcList.add(mcId.getEntity());
        }
        return mcList;

    }

}
