/*
 * Runs an override-device-task algorithm for an activity and returns that algorithm's output. The
 * algorithm is either the code passed in by the caller or, when that is blank, the code stored in
 * the activity type's business object data. setValuesFromInput must run first because it fills the
 * shared activityId and algoId fields. overrideDeviceTask then fetches the algorithm component for
 * algoId, hands it the input, invokes it and returns its output data.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.overrideDeviceTask.OverrideDeviceTaskAlgorithmSpot;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class OverrideDeviceTask_Impl extends GenericBusinessComponent implements OverrideDeviceTask {

    /**
     * Element name used to key the read of the activity type's business object.
     */
    private static final String ACTIVITY_TYPE = "activityType";
    /**
     * Element in the activity type's business object data that holds the override-device-task
     * algorithm code.
     */
    private static final String OVERRIDE_DEVICE_TASK_ALGORITM = "overrideDvcTaskAlg";
    private static final Logger logger = LoggerFactory.getLogger(OverrideDeviceTask_Impl.class);

    /**
     * Set from the input by setValuesFromInput on each call.
     */
    private Activity_Id activityId;
    /**
     * Resolved by setValuesFromInput from the caller's code or the activity type's configuration,
     * and read by overrideDeviceTask.
     */
    Algorithm_Id algoId;

    @Override
    public OverrideDeviceTaskOutputData overrideDeviceTask(OverrideDeviceTaskInputData overrideDeviceTaskInputData, String algorithm) {
        setValuesFromInput(overrideDeviceTaskInputData, algorithm);
        // algoId is only set after setValuesFromInput, so this call must stay below it.
        logger.debug("Invoking algoritm:"+algoId.getIdValue());
        // The cached component is cast to the override-device-task spot so its input and output
        // accessors can be used.
        OverrideDeviceTaskAlgorithmSpot algComp = (OverrideDeviceTaskAlgorithmSpot) AlgorithmComponentCache
                .getAlgorithmComponent(algoId, OverrideDeviceTaskAlgorithmSpot.class);
        // The input must be set before invoke, and the output can only be read after it.
        algComp.setOverrideDeviceTaskInputData(overrideDeviceTaskInputData);
        algComp.invoke();
        return algComp.getOverrideDeviceTaskOutputData();
    }

    /**
     * Checks that the activity exists, then resolves algoId: a non-blank algorithm argument takes
     * precedence over the activity type's configured algorithm.
     */
    private void setValuesFromInput(OverrideDeviceTaskInputData inputData, String algorithm) {
        activityId = inputData.getActivityId();
        Activity activity = activityId.getEntity();
        if(isNull(activity)){
            addError(MessageRepository.noValidActivityWasFoundForPk1(activityId.getIdValue()));
        }
        if(!isBlankOrNull(algorithm)){
            algoId = new Algorithm_Id(algorithm);
            Algorithm algo = algoId.getEntity();
            if(isNull(algo)){
                addError(
                com.norritec.d1.domain.communications.activity.MessageRepository.algorithmDoesNotExist(algorithm));
            }
        }
        else {
            // Only the activity type's business object data says which algorithm to use, so that
            // object is read using the activity type id.
            ActivityType_Id activityTypeId = activity.getActivityTypeId();
            ActivityType activityType = activityTypeId.getEntity();
            BusinessObjectInstance activityTypeBoInstance = BusinessObjectInstance.create(activityType.getBusinessObject().getId().getIdValue());
            activityTypeBoInstance.set(ACTIVITY_TYPE, activityTypeId.getIdValue());
            activityTypeBoInstance =  BusinessObjectDispatcher.read(activityTypeBoInstance);
            COTSFieldDataAndMD field = null;
            // If the activity type's schema cannot supply the algorithm element, this is reported
            // as the type not supporting override device task.
            try{
                field = activityTypeBoInstance.getFieldAndMD(OVERRIDE_DEVICE_TASK_ALGORITM);
            }
            catch(Exception ex){
                addError(com.norritec.d1.domain.communications.activity.MessageRepository.activityTypeDoesNotSupportOverrideDeviceTask(activityTypeId.getIdValue()));
            }
            // A missing field, a null value or blank text is each reported as an empty algorithm
            // setting.
            if(isNull(field) || isNull(field.getValue()) || isBlankOrNull(field.getValue().toString()) ){
                addError(com.norritec.d1.domain.communications.activity.MessageRepository.activityTypeHasEmptyOverrideDeviceTaskAlgorithm(activityTypeId.getIdValue()));
            }
            // The configured text is used as the algorithm code, and a code with no matching
            // algorithm entity is reported together with the activity type.
            algoId = new Algorithm_Id(field.getValue().toString());
            Algorithm algo = algoId.getEntity();
            if(isNull(algo)){
                addError(
                com.norritec.d1.domain.communications.activity.MessageRepository.overrideDeviceTaskAlgorithmIsMissing(field.getValue().toString(), activityTypeId.getIdValue()));
    
            }
        }
     }

}
