/*
 * Subscribes or unsubscribes a service provider, found by its external reference id, to a device
 * event category by adding or removing that category in the provider's send-device-event
 * processing method. The public entry point checks the category against a lookup business object,
 * finds the provider id by query, then branches on the action. Subscribing either creates and adds
 * a new processing method or reads the existing one and appends the category if it is absent;
 * unsubscribing reads an active method and deletes the matching entry. The private helpers share
 * the processingMethodBoInstance field, so the helper that creates or reads it must run before the
 * helpers that edit and save it.
 */
package com.norritec.d1.domain.communications.deviceEvent.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.api.lookup.DeviceEventActionLookup;
import com.norritec.d1.api.lookup.DeviceEventOutcomeLookup;
import com.norritec.d1.api.lookup.ProcessingMethodStatusLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;

import java.util.Iterator;
import java.util.List;

/**
 * Each path that uses processingMethodBoInstance first sets it through createProcessingMethod or
 * getDvcCatList, so a value left by an earlier call is not reused.
 */
public class SubscribeToDeviceEvents_Impl extends
        GenericBusinessComponent implements SubscribeToDeviceEvents {

    /**
     * Constants
     */
    private static final String              DVC_EVT_MAPPING_LOOKUPBO        = "D1-DvcEventCategoryLookup";

    private static final String              DEVICE_EVENT_CATEGORY_GROUP     = "deviceEventCategories";

    private static final String              DEVICE_EVENT_CATEGORY_LIST      = "deviceEventCategoriesList";

    private static final String              DEVICE_EVENT_CATEGORY           = "deviceEventCategory";

    /**
     * Used both as the business object to instantiate for a new processing method and as the value
     * of its bo field.
     */
    private static final String              HOW_To_PROC_DVC_EVT_INFO_BO     = "D1-HowToProcDvcEvtsInformation";

    private static final String              DESCRIPTION                     = "Send Device Event Processing Method";

    /**
     * Compared with the XML value of the lookup's lookupUsage field in validateDvcEvtCategory.
     */
    private static final String              INACTIVE                        = "F1IN";
    private static final String              BO                              = "bo";
    private static final String              LOOUP_VALUE                     = "lookupValue";

    /**
     * The processing method instance being built, read or edited, shared across the private
     * helpers below.
     */
    BusinessObjectInstance                   processingMethodBoInstance;

    /**
     * Returns SUBSCRIBED or UNSUBSCRIBED from processDeviceEvent based only on the action;
     * problems along the way are reported through addError rather than through the returned
     * outcome.
     */
    @Override
    public DeviceEventOutcomeLookup subscribeToDeviceEvent(String externalReferenceId,
            DeviceEventActionLookup action, String deviceEventCategory) {

        validateDvcEvtCategory(deviceEventCategory);

        // The query returns service provider ids, not entities, which is why the element is cast
        // to ServiceProviderD1_Id below.
        List srvcPrvdOptions = searchForServiceProviders(externalReferenceId);
        if (isNull(srvcPrvdOptions) || srvcPrvdOptions.size() == 0) {
            addError(MessageRepository.noServiceProviderFound(externalReferenceId));
        }
        // An external reference id shared by several providers is reported as an error; otherwise
        // the single match at index 0 is used.
        if (srvcPrvdOptions.size() > 1) {
            addError(MessageRepository.moreServiceProviderFound(externalReferenceId));
        }
        DeviceEventOutcomeLookup dvcEvtOutcomeFalg = processDeviceEvent(action,
                (ServiceProviderD1_Id) srvcPrvdOptions.get(0), deviceEventCategory);
        return dvcEvtOutcomeFalg;
    }

    /*
     * Subscribes or unsubscribes the category depending on the action.
     */
    private DeviceEventOutcomeLookup processDeviceEvent(DeviceEventActionLookup action,
            ServiceProviderD1_Id serviceProvider, String deviceEventCategory) {

        // The id combines the provider with the send-device-event role; a null entity means no
        // such processing method exists yet.
        ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(serviceProvider,
                ProcessingRoleLookup.constants.SEND_DEVICE_EVENT);
        if (action.isSubscribe()) {
            if (isNull(processingMethodId) || isNull(processingMethodId.getEntity())) {
                // A new method may only be created when an active default-configuration method
                // exists for the same provider.
                determineProcessingMethodForDefaultConfig(serviceProvider);
                createProcessingMethod(serviceProvider.getIdValue());
                addDeviceEventToProcessingMethod(deviceEventCategory);
                // Nothing is persisted until this add, after the instance has been built and the
                // category appended.
                processingMethodBoInstance = BusinessObjectDispatcher
                        .add(processingMethodBoInstance);
            } else if (processingMethodId.getEntity().getProcessingMethodStatus().isInactive()) {
                addError(MessageRepository.inactiveProcessingMethdExists());
            } else {
                subscribeToDeviceEvent(serviceProvider.getIdValue(), processingMethodId,
                        deviceEventCategory);
            }
            // Reached from all three subscribe branches, including the inactive-method branch that
            // only records an error.
            return DeviceEventOutcomeLookup.constants.SUBSCRIBED;
        }

        // A missing or inactive processing method leaves nothing to remove, yet the call still
        // reports UNSUBSCRIBED.
        if (notNull(processingMethodId) && notNull(processingMethodId.getEntity())) {
            if (processingMethodId.getEntity().getProcessingMethodStatus().isActive()) {
                COTSInstanceList deviceEventCategoryList = getDvcCatList(serviceProvider.getIdValue(),
                        processingMethodId);
                removeDeviceEventFromProcessingMethod(deviceEventCategoryList, deviceEventCategory);
            }
        }

        return DeviceEventOutcomeLookup.constants.UNSUBSCRIBED;
    }

    /**
     * Remove the device event category if found.
     */
    private void removeDeviceEventFromProcessingMethod(COTSInstanceList deviceEventCategoryList,
            String deviceEventCategory) {
        // The list is taken again from the field instance, replacing the argument, so the field
        // must still hold the instance that getDvcCatList just read.
        COTSInstanceNode parentBoNode = processingMethodBoInstance.getGroupFromPath(
                DEVICE_EVENT_CATEGORY_GROUP);
        deviceEventCategoryList = parentBoNode.getList(DEVICE_EVENT_CATEGORY_LIST);

        boolean deviceEventSubscribed = false;
        Iterator<COTSInstanceListNode> dvcEventCatListIter = deviceEventCategoryList.iterator();
        while (dvcEventCatListIter.hasNext()) {
            COTSInstanceListNode deviceEventCategoryListNode = dvcEventCatListIter.next();
            COTSFieldDataAndMD deviceEVentCategoryNode = deviceEventCategoryListNode
                    .getFieldAndMDForPath(DEVICE_EVENT_CATEGORY);
            String stringDeviceEventCategory = (!isNull(deviceEVentCategoryNode)
                    && !isNull(deviceEVentCategoryNode.getValue()))
                            ? deviceEVentCategoryNode.getValue().toString()
                            : null;
            if (notNull(stringDeviceEventCategory)){
                // Matching ignores case, so a stored "Outage" is removed by a request for
                // "OUTAGE".
                if(stringDeviceEventCategory.equalsIgnoreCase(deviceEventCategory)){
                    deviceEventCategoryListNode.prepareForDelete();
                    deviceEventSubscribed = true;
                    // Only the first matching entry is marked for deletion; any later duplicates
                    // stay.
                    break;
                }
            }
        }
        // The method is saved only when an entry was actually marked, so an unknown category
        // causes no update.
        if(deviceEventSubscribed) {
            processingMethodBoInstance = BusinessObjectDispatcher.update(processingMethodBoInstance);
        }
    }

    /**
     * Only builds the instance in memory, as active with the send-device-event role; the caller
     * appends the category and then persists it with add.
     */
    private void createProcessingMethod(String stringServiceProvider) {
        processingMethodBoInstance = BusinessObjectInstance.create(HOW_To_PROC_DVC_EVT_INFO_BO);
        processingMethodBoInstance.set("processingRole",
                ProcessingRoleLookup.constants.SEND_DEVICE_EVENT);
        processingMethodBoInstance.set("serviceProvider", stringServiceProvider);
        processingMethodBoInstance.set(BO, HOW_To_PROC_DVC_EVT_INFO_BO);
        processingMethodBoInstance.set("description", DESCRIPTION);
        processingMethodBoInstance.set("status", ProcessingMethodStatusLookup.constants.ACTIVE);
    }

    /**
     * Handles a subscribe for a method that already exists and is active: reads it, and appends
     * and updates only if the category is not yet listed.
     */
    private void subscribeToDeviceEvent(String stringServiceProvider, ProcessingMethod_Id processingMethodId,
            String deviceEventCategory) {
        COTSInstanceList deviceEventCategoryList = getDvcCatList(stringServiceProvider,
                processingMethodId);
        // A category already present, compared ignoring case, is skipped silently with no error
        // and no update.
        if (!isDeviceEventSubscibed(deviceEventCategoryList, deviceEventCategory)) {
            // The default-configuration check is made only when the list would actually change.
            determineProcessingMethodForDefaultConfig(new ServiceProviderD1_Id(stringServiceProvider));
            addDeviceEventToProcessingMethod(deviceEventCategory);
            BusinessObjectDispatcher.update(processingMethodBoInstance);
        }
    }

    /**
     * Appends one new entry holding the category to the list inside the field instance; saving is
     * left to the caller.
     */
    private void addDeviceEventToProcessingMethod(String deviceEventCategory) {
        COTSInstanceNode parentBoNode = processingMethodBoInstance.getGroupFromPath(
                DEVICE_EVENT_CATEGORY_GROUP);
        COTSInstanceList deviceEventCategoryList = parentBoNode.getList(DEVICE_EVENT_CATEGORY_LIST);
        COTSInstanceListNode deviceEventCategoryListNode = deviceEventCategoryList.newChild();
        COTSFieldDataAndMD deviceEventCategoryListNodeValue = deviceEventCategoryListNode
                .getFieldAndMD(DEVICE_EVENT_CATEGORY);
        deviceEventCategoryListNodeValue.setXMLValue(deviceEventCategory);
    }

    /*
     * Check if the device event subscribed already in processing method
     */
    private boolean isDeviceEventSubscibed(COTSInstanceList deviceEventCategoryList,
            String deviceEventCategory) {
        COTSInstanceListNode deviceEventCategoryListNode = null;
        boolean deviceEventCategoryFound = false;

        Iterator<COTSInstanceListNode> dvcEventCatListIter = deviceEventCategoryList.iterator();
        while (dvcEventCatListIter.hasNext()) {
            deviceEventCategoryListNode = dvcEventCatListIter.next();
            COTSFieldDataAndMD deviceEVentCategoryNode = deviceEventCategoryListNode
                    .getFieldAndMDForPath(DEVICE_EVENT_CATEGORY);
            // Entries with no category field or no value become null and never match.
            String stringDeviceEventCategory = (!isNull(deviceEVentCategoryNode)
                    && !isNull(deviceEVentCategoryNode.getValue()))
                            ? deviceEVentCategoryNode.getValue().toString()
                            : null;
            if (notNull(stringDeviceEventCategory) && stringDeviceEventCategory.equalsIgnoreCase(deviceEventCategory)) {
                deviceEventCategoryFound = true;
                break;
            }
        }
        return deviceEventCategoryFound;
    }

    /**
     * Reads the processing method and returns its device event category list.
     */
    private COTSInstanceList getDvcCatList(String stringServiceProvider,
            ProcessingMethod_Id processingMethodId) {
        // A fresh instance of the business object recorded on the existing method is keyed by role
        // and provider and then read, which replaces the field with the stored data.
        processingMethodBoInstance = BusinessObjectInstance
                .create(processingMethodId.getEntity().getBusinessObject());
        processingMethodBoInstance.set("processingRole",
                ProcessingRoleLookup.constants.SEND_DEVICE_EVENT);
        processingMethodBoInstance.set("serviceProvider", stringServiceProvider);
        processingMethodBoInstance = BusinessObjectDispatcher.read(processingMethodBoInstance);
        COTSInstanceNode parentBoNode = processingMethodBoInstance.getGroupFromPath(
                DEVICE_EVENT_CATEGORY_GROUP);
        COTSInstanceList deviceEventCategoryList = parentBoNode.getList(DEVICE_EVENT_CATEGORY_LIST);
        return deviceEventCategoryList;
    }

    /**
     * Requires an active default configuration processing method for the service provider.
     */
    private void determineProcessingMethodForDefaultConfig(ServiceProviderD1_Id serviceProvider) {
        // Looks up a second processing method for the same provider under the
        // default-configuration role; a missing or inactive one is an error.
        ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(serviceProvider,
                ProcessingRoleLookup.constants.EVENT_PROCESSING_DEFAULT_CONFIGURATION);
        if (isNull(processingMethodId) || isNull(processingMethodId.getEntity())
                || processingMethodId.getEntity().getProcessingMethodStatus().isInactive()) {
            addError(MessageRepository.defaultProcessingConfigReqd());
        }
    }

    private List searchForServiceProviders(String srvcPrvdExtRefId) {
        // Providers are matched on sprExtRefId, and only their ids are selected as the result.
        Query querySrvcPrvd = createQuery(
                "from ServiceProviderD1 srvcPrvd where srvcPrvd.sprExtRefId=:srvcPrvdExtRefId");
        querySrvcPrvd.bindStringProperty("srvcPrvdExtRefId",
                ServiceProviderD1.properties.sprExtRefId, srvcPrvdExtRefId);
        querySrvcPrvd.addResult("ServiceProviderD1_Id", "srvcPrvd.id");
        return querySrvcPrvd.list();
    }

    private void validateDvcEvtCategory(String deviceEventCategory) {
        // The lookup business object's own id is set as the bo field and the category as
        // lookupValue, which together key the read below.
        BusinessObject_Id businessObjectId = new BusinessObject_Id(DVC_EVT_MAPPING_LOOKUPBO);
        BusinessObject exBo = (BusinessObject) businessObjectId.getEntity();
        BusinessObjectInstance lookupInst = BusinessObjectInstance.create(exBo);
        lookupInst.set(BO, exBo.getId().getIdValue());
        lookupInst.set(LOOUP_VALUE, deviceEventCategory);
        lookupInst = BusinessObjectDispatcher.read(lookupInst);
        // A category missing from the lookup is rejected. A found category is rejected when its
        // lookupUsage field is missing or equals INACTIVE.
        if (notNull(lookupInst)) {
            COTSFieldDataAndMD activeFlgField = lookupInst.getFieldAndMD("lookupUsage");
            if (isNull(activeFlgField) || INACTIVE.equals(activeFlgField.getXMLValue())) {
                addError(MessageRepository.deviceEventCategoryNotRecognized());
            }
        } else {
            addError(MessageRepository.deviceEventCategoryNotRecognized());
        }
    }

}
