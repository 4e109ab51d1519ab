/*
 * Caches the result of running a processing method's determine-processing-method algorithms, so
 * that calls with the same processing method and the same kind of related object reuse one result.
 * determineProcessingMethod first builds a key with getCacheKey and returns any stored output. On
 * a miss it reads the processing method as a business object instance and puts it into the input
 * data. It then runs the algorithms through determineProcessingMethodIfNotCached and stores any
 * non-null result under the key. All state lives in the single INSTANCE's concurrent map, which
 * flush empties.
 */
package com.norritec.d1.domain.admin.processingMethod.common;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmExecuter;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmSpot;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * This class is used to store the Processing method algorithm's output data.
 */
public class ProcessingMethodCache implements ApplicationCache {

    /**
     * Maintenance object codes checked against the trimmed MO id of the single related object; for
     * these two the key takes the entity's type instead of its pk1 value, so every component or
     * device of one type shares an entry.
     */
    private static final String MEASR_COMP_MO = "D1-MEASRCOMP";
    private static final String DEVICE_MO = "D1-DEVICE";
    private static final String BLANK_STRING = "";
    /**
     * Joins the key parts, e.g. service provider "SP1" and role "R1" give "SP1_R1".
     */
    private static final String DELIMITER = "_";
    /**
     * Built during class initialization, before logger on the next line is assigned, so the
     * constructor must not log.
     */
    public final static ProcessingMethodCache INSTANCE = new ProcessingMethodCache();
    private final static Logger logger = LoggerFactory.getLogger(ProcessingMethodCache.class);

    /**
     * Maps keys from getCacheKey to algorithm outputs. Lookup and store are separate steps, so two
     * threads missing on the same key may both run the algorithms, and the later put replaces the
     * earlier value.
     */
    private final ConcurrentMap<String, DetermineProcessingMethodAlgorithmOutputData> cache = new ConcurrentHashMap<String, DetermineProcessingMethodAlgorithmOutputData>();

    /**
     * Register this cache with the current context
     */
    private ProcessingMethodCache() {
        // Runs once, when INSTANCE is built, registering with whatever context is current at that
        // moment.
        ContextHolder.getContext().registerCache(this);
    }

    /**
     * Flush cache
     */
    public void flush() {
        // Clears the map of the singleton, which is the only instance the private constructor
        // allows.
        INSTANCE.cache.clear();
    }

    /**
     * Get cache name
     */
    public String getName() {
        return "ProcessingMethodCache";
    }

    /**
     * This method is used to determine the processing method for the data passed. It checks if the data is available in
     * cache, if not it calcualtes the processing method for the data passed and returns to the caller.
     * 
     * @param determineProcessingMethodAlgorithmInputData
     * @param processingMethod
     * @return - DetermineProcessingMethodAlgorithmOutputData
     */
    public static DetermineProcessingMethodAlgorithmOutputData determineProcessingMethod(
            DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData,
            ProcessingMethod processingMethod) {
        String cacheKey = INSTANCE.getCacheKey(determineProcessingMethodAlgorithmInputData, processingMethod);
        long startTime = logger.getTime();
        if (logger.isDebugEnabled()) {
            logger.debug(" cacheKey : " + cacheKey);
        }
        DetermineProcessingMethodAlgorithmOutputData outputData = null;
        if (StringUtilities.notEmpty(cacheKey)) {
            outputData = INSTANCE.cache.get(cacheKey);
        }
        // A hit hands back the stored object itself, so every caller with that key shares one
        // instance.
        if (NullHelper.notNull(outputData)) {
            return outputData;
        }
        // The business object info is looked up by the processing method's own BO id, and the
        // method is read through it so that algorithms can reach its configured data.
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(processingMethod
                .getBusinessObject().getId().getIdValue());
        BusinessObjectInstance businessObjectInstance = BusinessObjectDispatcher.readAsBOInstance(boInfo,
                processingMethod);
        determineProcessingMethodAlgorithmInputData.setProcessingBoData(businessObjectInstance);
        // The algorithms read these two values from the input data, so they must be set before the
        // algorithms run.
        determineProcessingMethodAlgorithmInputData.setProcessingMethodBo(processingMethod.getBusinessObject());

        // Runs only on a miss or when no key could be built.
        outputData = INSTANCE.determineProcessingMethodIfNotCached(determineProcessingMethodAlgorithmInputData,
                processingMethod);
        if (logger.isDebugEnabled()) {
            logger.debug(" Elapsed Time to retrieve Processing method for Key =  " + cacheKey + " : is = "
                    + logger.getElapsedTime(startTime));
        }
        // A null result is not stored, so later calls with the same key run the algorithms again.
        if (NullHelper.isNull(outputData)) {
            return null;
        }
        if (StringUtilities.notEmpty(cacheKey)) {
            INSTANCE.cache.put(cacheKey, outputData);
        }
        return outputData;
    }

    /**
     * This method runs the processing method's algorithms with the input data passed to determine the BO / Batch
     * control to be run.
     * 
     * @param determineProcessingMethodAlgorithmInputData
     * @param processingMethod
     * @return
     */
    private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodIfNotCached(
            DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData,
            ProcessingMethod processingMethod) {
        // The executer carries the input data into each algorithm; afterwards the result is read
        // back from it.
        DetermineProcessingMethodAlgorithmExecuter determineProcessingMethodAlgorithmExecuter = new DetermineProcessingMethodAlgorithmExecuter(
                determineProcessingMethodAlgorithmInputData);

        // Runs the algorithms attached to the processing method for the
        // determine-processing-methods system event, each one typed as
        // DetermineProcessingMethodAlgorithmSpot.
        BusinessObjectDispatcher.executeBusinessObjectAlgorithms(processingMethod,
                BusinessObjectSystemEventLookup.constants.DETERMINE_PROCESSING_METHODS,
                determineProcessingMethodAlgorithmExecuter,
                DetermineProcessingMethodAlgorithmSpot.class);

        return determineProcessingMethodAlgorithmExecuter.getDetermineProcessingMethodAlgorithmOutputData();
    }

    /**
     * This method returns the cache key that needs to be used to get/set data from /to cache
     * 
     * @param determineProcessingMethodAlgorithmInputData
     * @param processingMethod
     * @return
     */
    private String getCacheKey(
            DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData,
            ProcessingMethod processingMethod) {
        StringBuilder cacheKey = new StringBuilder(BLANK_STRING);
        // The service provider id and the processing role form the prefix of every key.
        String serviceProvider = processingMethod.getId().getServiceProviderId().getTrimmedValue();
        String processingRoleValue = processingMethod.getId().getProcessingRole().trimmedValue();
        cacheKey = cacheKey.append(serviceProvider.trim() + DELIMITER + processingRoleValue);
        List<RelatedObjectData> relatedObjects = determineProcessingMethodAlgorithmInputData.getRelatedObjects();
        // Only a list of exactly one related object adds a suffix; a null list, an empty list or
        // several objects leave the key as just provider and role, so all such calls share one
        // entry.
        if (NullHelper.notNull(relatedObjects) && relatedObjects.size() == 1) {
            RelatedObjectData relatedObjectsData = relatedObjects.iterator().next();
            // Returning null turns caching off for this call instead of storing an incomplete key.
            if (NullHelper.isNull(relatedObjectsData.getMo()) || NullHelper.isNull(relatedObjectsData.getMo().getId())) {
                return null;
            }
            if (StringUtilities.isBlankOrNull(relatedObjectsData.getPk1Value())) {
                return null;
            }
            if (MEASR_COMP_MO.equals(relatedObjectsData.getMo().getId().getTrimmedValue())) {
                // Loads the measuring component by pk1; a missing component or a missing type also
                // returns null.
                MeasuringComponent mcEntity = (MeasuringComponent) new MeasuringComponent_Id(
                        relatedObjectsData.getPk1Value()).getEntity();
                if (NullHelper.isNull(mcEntity)) {
                    return null;
                }
                MeasuringComponentType measuringComponentType = mcEntity.getMeasuringComponentType();
                if (NullHelper.isNull(measuringComponentType)) {
                    return null;
                }
                // E.g. prefix "SP1_R1" with component type "MCT" gives "SP1_R1_D1-MEASRCOMP_MCT".
                cacheKey = cacheKey.append(DELIMITER + MEASR_COMP_MO + DELIMITER
                        + measuringComponentType.getId().getTrimmedValue());
            } else if (DEVICE_MO.equals(relatedObjectsData.getMo().getId().getTrimmedValue())) {
                // The same type-based keying as above, for devices: device type "DT" gives
                // "SP1_R1_D1-DEVICE_DT".
                Device deviceEntity = (Device) new Device_Id(relatedObjectsData.getPk1Value()).getEntity();
                if (NullHelper.isNull(deviceEntity)) {
                    return null;
                }
                DeviceType deviceType = deviceEntity.getDeviceType();
                if (NullHelper.isNull(deviceType)) {
                    return null;
                }
                cacheKey = cacheKey.append(DELIMITER + DEVICE_MO + DELIMITER
                        + deviceType.getId().getTrimmedValue());
            } else {
                // Other maintenance objects are keyed by their own pk1, e.g. MO "X" with pk1 "123"
                // gives "SP1_R1_X_123", so each object gets its own entry.
                cacheKey = cacheKey.append(DELIMITER + relatedObjectsData.getMo().getId().getTrimmedValue()
                        + DELIMITER + relatedObjectsData.getPk1Value());
            }
        }
        return cacheKey.toString();
    }
}
