/*
 * Reads the business object named by getBoCode for the device type of the input data's measuring
 * component, and returns the value found at the XPath soft parameter as a one-element list. The
 * caller sets the input data, calls invoke, then reads getCriteriaFieldList. invoke clears the
 * list first. When the XPath value is null, the list stays null.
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
 * This algorithm will read the BO associated to the <b>device type</b> 
 * and will return the field element value of desired field from <b>XPath</b> as parameter.
 * <p>
 * - If the element has <b>no value</b> then we will return <b>null.</b>
 *
 */
public class VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Impl extends VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Gen
	implements VeeCriteriaFieldAlgorithmSpot {
	/**
	 * Key element set on the new instance before the read, holding the device type id so the read
	 * loads that device type's record.
	 */
	private final static String DEVICE_TYPE = "deviceType";
	
	private static final Logger logger = LoggerFactory
			.getLogger(VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Impl.class);
	/**
	 * Supplied through the setter; invoke reads it at once, so it must be set before invoke is
	 * called.
	 */
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	private DeviceType deviceType;
	private List<VeeCriteriaFieldValueData> criteriaFieldList;
	private BusinessObjectInstance boInstance;
	
   	@Override
    public void invoke(){
		// Cleared so that a value from an earlier invoke is not returned when this call finds
		// nothing.
		criteriaFieldList = null;
   		String xpathToBeEval = getXpathOfElementToEval();
		if (isNull(applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent())) {
			addError(MessageRepository.measuringComponentDoesNotExist());
		}
		// The device type is reached by walking measuring component, then device configuration,
		// then device.
		deviceType = applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent()
				.fetchDeviceConfiguration().getDevice().getDeviceType();
		long startTime = System.currentTimeMillis();
		// The business object code's trimmed id names the schema of the instance to build.
		boInstance = BusinessObjectInstance.create(getBoCode().getId().getTrimmedValue());
		boInstance.set(DEVICE_TYPE, deviceType.getId().getTrimmedValue());
		// The dispatcher returns the populated instance, so the reference is replaced with it.
		boInstance = BusinessObjectDispatcher.read(boInstance); 
		long endTime = System.currentTimeMillis();
   		// Debug log of the schema read and the elapsed milliseconds between the two clock
   		// readings.
   		logger.debug("Reading BO:"+ boInstance.getSchemaName()+",in VeeCriteriaFieldDeviceTypeElementEvaluationAlgComp_Impl (D1-DVT-CRTFD), Reason: For getting the Criteria Value Field value from the Xpath passed as soft parameter.."
				+ " Time taken:" + (endTime - startTime) + "ms");
		VeeCriteriaFieldValueData veeCriteriaFieldValueList = VeeCriteriaFieldValueData.Factory.newInstance();
		COTSFieldDataAndMD XPathValue = boInstance.getFieldAndMDForPath(xpathToBeEval);
		// Only a null value is rejected here. The value goes through toString, so an empty value
		// still yields a one-element list.
		if (notNull(XPathValue.getValue())) {
			veeCriteriaFieldValueList.setValue(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue().toString());
			criteriaFieldList = new ArrayList<VeeCriteriaFieldValueData>();
			criteriaFieldList.add(veeCriteriaFieldValueList);
		}
   	}

	

	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {
		// Null when the last invoke found no value at the XPath.
		return criteriaFieldList;
	}
    
    @Override
   	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
   			ApplyVeeEligibilityCriteriaAlgorithmInputData veeEligibilityCriteriaAlgorithmInputData) {
   		this.applyVeeEligibilityCriteriaAlgorithmInputData = veeEligibilityCriteriaAlgorithmInputData;
   		
   	}
}
