/*
 * Reads a business object keyed by the device type of the measuring component's device and
 * evaluates a configured path against it, giving the value as a one-element list of criteria field
 * values. Callers set the input data, call invoke, then read getCriteriaFieldList, with the result
 * held in an instance field between the calls. The business object code and the path come from the
 * inherited getBoCode and getXpathOfElementToEval. A path with no value, or a null value, leaves
 * the list null.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @BusinessComponent
 */

public class VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Impl extends VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Gen implements VeeCriteriaFieldAlgorithmSpot {

	/**
	 * The device type id is set under this key on the new instance before the read.
	 */
	private static final String DEVICE_TYPE = "deviceType";
	private static final Logger logger = LoggerFactory
			.getLogger(VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Impl.class);
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	private DeviceType deviceType;
	/**
	 * Result of the last invoke; null unless that run found a non-null value at the path.
	 */
	private List<VeeCriteriaFieldValueData> criteriaFieldList;
	private BusinessObjectInstance boInstance;

	/**
	 * Reads the device type BO of the measuring component's device and evaluates
	 * the configured xpath for the VEE Eligibility Field- Device Type Field Evaluation.
	 * 
	 */
	@Override
	public void invoke() {
		// Reset so that a run finding nothing does not return the previous run's list.
		criteriaFieldList = null;
		String xpathToBeEval = getXpathOfElementToEval();
		// Only a missing measuring component is checked here; a blank component id is not.
		if (isNull(applyVeeEligibilityCriteriaAlgorithmInputData
				.getMeasuringComponent())) {
			addError(MessageRepository.measuringComponentDoesNotExist());
		}

		// Follows measuring component, device configuration, device and device type; the device
		// type's trimmed id keys the read.
		deviceType = applyVeeEligibilityCriteriaAlgorithmInputData
				.getMeasuringComponent().fetchDeviceConfiguration().getDevice()
				.getDeviceType();
		long startTime = System.currentTimeMillis();
		boInstance = BusinessObjectInstance.create(getBoCode().getId()
				.getTrimmedValue());
		boInstance.set(DEVICE_TYPE, deviceType.getId().getTrimmedValue());
		// The returned instance replaces the key-only one, and the path is evaluated on it.
		boInstance = BusinessObjectDispatcher.read(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+boInstance.getSchemaName()+",in VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Impl (D1-DVT-CRTFD)"+", Reason: For getting the Criteria Value Field value" +" from the Xpath passed as soft parameter.. Time taken:"+((endTime - startTime)+"ms"));
		VeeCriteriaFieldValueData veeCriteriaFieldValueList = VeeCriteriaFieldValueData.Factory.newInstance();
		// The path is resolved once for the null checks and again when the value is copied.
		COTSFieldDataAndMD XPathValue = boInstance.getFieldAndMDForPath(xpathToBeEval);
		if(notNull(XPathValue) && notNull(XPathValue.getValue())){
			veeCriteriaFieldValueList.setValue(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue().toString());
			this.criteriaFieldList =new ArrayList<VeeCriteriaFieldValueData>(); 
			criteriaFieldList.add(veeCriteriaFieldValueList);
		}
	}

	/**
	 * This method will return list of VEE Criteria Field Value whose size should be only one
	 * 
	 */
	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {

		// Null when the last invoke stored nothing, otherwise a list of exactly one entry.
		return criteriaFieldList;
	}

	/**
	 * Must run before invoke, which uses the stored input data without a null check.
	 */
	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData veeEligibilityCriteriaAlgorithmInputData) {

		applyVeeEligibilityCriteriaAlgorithmInputData = veeEligibilityCriteriaAlgorithmInputData;
	}

}
