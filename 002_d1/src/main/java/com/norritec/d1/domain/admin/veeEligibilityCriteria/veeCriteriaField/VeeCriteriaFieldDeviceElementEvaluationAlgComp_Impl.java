/*
 * Reads a business object for the device of the measuring component and evaluates a configured
 * path against it, returning the value found as a one-element list of criteria field values. The
 * caller sets the input data with setApplyVeeEligibilityCriteriaAlgorithmInputData, then calls
 * invoke, then reads getCriteriaFieldList, and invoke keeps its result in instance fields between
 * these calls. The business object code and the path come from the inherited getBoCode and
 * getXpathOfElementToEval. When the path yields no value, the list is null rather than empty.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @BusinessComponent
 */
@SuppressWarnings("unused")
public class VeeCriteriaFieldDeviceElementEvaluationAlgComp_Impl extends VeeCriteriaFieldDeviceElementEvaluationAlgComp_Gen implements VeeCriteriaFieldAlgorithmSpot {
	/**
	 * The device id is set under this key on the new business object instance before the read.
	 */
	private static final String METER_ID = "meterId";
	private static final Logger logger = LoggerFactory.getLogger(VeeCriteriaFieldDeviceElementEvaluationAlgComp_Impl.class);
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	private BusinessObjectInstance boInstance;
	private Device device;
	private VeeCriteriaFieldValueData veeCriteriaFieldValueListData;
	/**
	 * Result of the last invoke, reset to null at the start of each invoke and filled only when
	 * the path yields a value.
	 */
	private List<VeeCriteriaFieldValueData> veeCriteriaFieldValueList;

	
	/**
	 * Reads the device BO of the measuring component's device and evaluates
	 * the configured xpath for the VEE Eligibility Field- Device Field Evaluation.
	 * 
	 */
	
	@Override
	public void invoke() {
		// Cleared first so a result from an earlier invoke on the same instance is not returned
		// when this run finds no value.
		veeCriteriaFieldValueList = null;
		String xpathToBeEval = getXpathOfElementToEval();
		MeasuringComponent measuringComponent = applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent();
		// Covers both a missing measuring component and one whose trimmed id is blank.
		if (isNull(measuringComponent)
				|| isBlankOrNull(measuringComponent.getId().getTrimmedValue())) {
			addError(MessageRepository.measuringComponentDoesNotExist());
		}

		// Walks from the measuring component through its device configuration to the device whose
		// id keys the read.
		device = applyVeeEligibilityCriteriaAlgorithmInputData
				.getMeasuringComponent().fetchDeviceConfiguration().getDevice();

		// The two timestamps bracket only the create, set and read, and their difference in
		// milliseconds goes to the debug log.
		long startTime = System.currentTimeMillis();
		boInstance = BusinessObjectInstance.create(getBoCode().getId().getTrimmedValue());
		boInstance.set(METER_ID, device.getId().getTrimmedValue());
		// The read returns the instance that the path lookup below runs on, replacing the one
		// built only to carry the key.
		boInstance= BusinessObjectDispatcher.read(boInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+boInstance.getSchemaName()+",in VeeCriteriaFieldDeviceElementEvaluationAlgComp_Impl (D1-DVC-CRTFD)"+", Reason: For getting the Criteria Value Field value" +" from the Xpath passed as soft parameter.. Time taken:"+((endTime - startTime)+"ms"));
		veeCriteriaFieldValueListData = VeeCriteriaFieldValueData.Factory.newInstance();
		// A value is stored only when the path resolves to a non-null value. Otherwise the list
		// field stays null, as invoke cleared it.
		if(notNull(boInstance.getFieldAndMDForPath(xpathToBeEval))&& notNull(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue())){
			// toString turns whatever field type the path resolves to into the text stored as the
			// criteria value.
			veeCriteriaFieldValueListData.setValue(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue().toString());
			// A fresh list on each successful run, so a list handed out by an earlier
			// getCriteriaFieldList call is a separate object.
			this.veeCriteriaFieldValueList =new ArrayList<VeeCriteriaFieldValueData>(); 
			veeCriteriaFieldValueList.add(veeCriteriaFieldValueListData);
		}
		

	}

	/**
	 * Must be called before invoke, which dereferences the stored input data without checking it
	 * for null.
	 */
	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData veeEligibilityCriteriaAlgorithmInputData) {
		applyVeeEligibilityCriteriaAlgorithmInputData =  veeEligibilityCriteriaAlgorithmInputData;
	}

	/**
	 * This method will return list of VEE Criteria Field Value whose size should be only one
	 * 
	 */
	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {	
		// Returns null, not an empty list, when the last invoke found no value.
		return veeCriteriaFieldValueList;
	}
	
	

}
