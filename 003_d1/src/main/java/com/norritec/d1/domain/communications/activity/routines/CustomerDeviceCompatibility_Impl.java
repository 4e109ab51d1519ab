/*
 * Picks and runs the customer–device compatibility algorithm configured on an activity's activity
 * type, and returns that algorithm's output. The public method first calls setValuesFromInput,
 * which loads the activity, reads its activity type business object and stores the algorithm id in
 * the algoId field. Only after that does it fetch the algorithm component from the cache, pass it
 * the same input, invoke it and read its output. The fields carry state from the helper to the
 * caller within one call, so the helper must run before algoId is used.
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
import com.norritec.d1.domain.communications.activity.customerDeviceCompatibility.CustomerDeviceCompatibilityAlgorithmSpot;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityInputData;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

@SuppressWarnings("unused")
public class CustomerDeviceCompatibility_Impl extends GenericBusinessComponent implements CustomerDeviceCompatibility {

	/**
	 * Key field set to the activity type id, so the business object read below finds that activity
	 * type's record.
	 */
	private static final String ACTIVITY_TYPE = "activityType";

	/**
	 * Field read from the activity type business object; its value is the code of the algorithm to
	 * run.
	 */
	private static final String CUSTOMER_DEVICE_COMPATIBILITY_ALGORITM = "custDvcCompChkAlg";

	/** The Constant logger for Class: CustomerDeviceCompatibility_Impl. */
	private static final Logger logger = LoggerFactory.getLogger(CustomerDeviceCompatibility_Impl.class);

	private Activity_Id activityId;
	/**
	 * Set by setValuesFromInput from the configured field value, then used to log and to look up
	 * the algorithm component.
	 */
	Algorithm_Id algoId;

	@Override
	public CustomerDeviceCompatibilityOutputData areCustomerAndDeviceCompatible(
			CustomerDeviceCompatibilityInputData customerDeviceCompatibilityInputData) {

		setValuesFromInput(customerDeviceCompatibilityInputData);
		logger.debug("Invoking algoritm:" + algoId.getIdValue());

		CustomerDeviceCompatibilityAlgorithmSpot algComp = (CustomerDeviceCompatibilityAlgorithmSpot) AlgorithmComponentCache
				.getAlgorithmComponent(algoId, CustomerDeviceCompatibilityAlgorithmSpot.class);
		// Steps run in order on one component instance: set the input, invoke, then read the
		// output back from the same instance.
		algComp.setCustomerDeviceCompatibilityInputData(customerDeviceCompatibilityInputData);
		algComp.invoke();
		return algComp.getCustomerDeviceCompatibilityOutputData();
	}

	private void setValuesFromInput(CustomerDeviceCompatibilityInputData inputData) {

		activityId = inputData.getActivityId();
		// getEntity can give null when no activity exists for the id, which the next check reports
		// as an error.
		Activity activity = (Activity) activityId.getEntity();

		if (isNull(activity))
			addError(MessageRepository.noValidActivityWasFoundForPk1(activityId.getIdValue()));

		ActivityType_Id activityTypeId = activity.getActivityTypeId();
		ActivityType activityType = (ActivityType) activityTypeId.getEntity();
		// Builds an instance of the activity type's own business object, keys it by the activity
		// type id and reads it, so that configured fields such as the algorithm code are filled
		// in.
		BusinessObjectInstance activityTypeBoInstance = BusinessObjectInstance
				.create(activityType.getBusinessObject().getId().getIdValue());
		activityTypeBoInstance.set(ACTIVITY_TYPE, activityTypeId.getIdValue());
		activityTypeBoInstance = BusinessObjectDispatcher.read(activityTypeBoInstance);

		COTSFieldDataAndMD field = null;
		// Any exception while fetching the field is reported as the activity type not supporting
		// this check, and field stays null.
		try {
			field = activityTypeBoInstance.getFieldAndMD(CUSTOMER_DEVICE_COMPATIBILITY_ALGORITM);
		} catch (Exception ex) {
			addError(com.norritec.d1.domain.communications.activity.MessageRepository
					.activityTypeDoesNotSupportCustomerDeviceCompatibility(activityTypeId.getIdValue()));
		}

		// A missing field, a null value, or a value whose text is blank all count as an empty
		// algorithm setting.
		if (isNull(field) || isNull(field.getValue()) || isBlankOrNull(field.getValue().toString()))
			addError(com.norritec.d1.domain.communications.activity.MessageRepository
					.activityTypeHasEmptyCustomerDeviceCompatibilityAlgorithm(activityTypeId.getIdValue()));

		// The field value's text becomes the algorithm id; the entity lookup below reports an
		// error when no algorithm has that id.
		algoId = new Algorithm_Id(field.getValue().toString());
		Algorithm algo = (Algorithm) algoId.getEntity();

		if (isNull(algo))
			addError(com.norritec.d1.domain.communications.activity.MessageRepository
					.customerDeviceCompatibilityAlgorithmIsMissing(field.getValue().toString(), activityTypeId.getIdValue()));

	}

}
