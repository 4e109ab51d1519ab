/*
 * Evaluates one element of a business object read for a device to produce a criteria-field value.
 * invoke takes the measuring component from the input set earlier and follows its device
 * configuration to the device. It then reads the business object named by the boCode soft
 * parameter, keyed by the device id, and looks up the xpath from the other soft parameter. A
 * non-null value becomes the only entry of the list that getCriteriaFieldList returns.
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

public class VeeCriteriaFieldDeviceElementEvaluationAlgComp_Impl extends VeeCriteriaFieldDeviceElementEvaluationAlgComp_Gen
		implements VeeCriteriaFieldAlgorithmSpot {

	/**
	 * Element set on the business object before the read so that the read finds the record for
	 * this device.
	 */
	private final static String METER_ID = "meterId";
	private final static Logger logger = LoggerFactory
			.getLogger(VeeCriteriaFieldDeviceElementEvaluationAlgComp_Impl.class);

	/**
	 * Must be set before invoke, which dereferences it without checking for null.
	 */
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	/**
	 * Working state of the latest invoke is kept in fields, so the instance holds the last
	 * business object, device and value it handled.
	 */
	private BusinessObjectInstance boInstance;
	private Device device;
	private VeeCriteriaFieldValueData veeCriteriaFieldValueListData;
	private List<VeeCriteriaFieldValueData> veeCriteriaFieldValueList;

	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData veeEligibilityCriteriaAlgorithmInputData) {
		applyVeeEligibilityCriteriaAlgorithmInputData = veeEligibilityCriteriaAlgorithmInputData;
	}

	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {
		return veeCriteriaFieldValueList;
	}

	@Override
	public void invoke() {
		// Reset first so that no list from an earlier invoke on this instance survives into this
		// run.
		veeCriteriaFieldValueList = null;
		// Soft parameter 0; the inherited getter reports a required-parameter error when it is
		// missing.
		String xpathToBeEval = getXpathOfElementToEval();
		MeasuringComponent measuringComponent = applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent();
		// Reports measuringComponentDoesNotExist when the component is null or its id trims to
		// blank, for example an id of only spaces.
		if (isNull(measuringComponent) || isBlankOrNull(measuringComponent.getId().getTrimmedValue()))
			addError(MessageRepository.measuringComponentDoesNotExist());

		// Reaches the device through the measuring component's device configuration; the business
		// object below is keyed by this device's id.
		device = applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent().fetchDeviceConfiguration()
				.getDevice();

		// Read the BO provided in the parameter specifying the BO name. the value should
		// be meter id.

		long startTime = System.currentTimeMillis();

		// Soft parameter 1 names the business object schema to instantiate.
		boInstance = BusinessObjectInstance.create(getBoCode().getId().getTrimmedValue());
		boInstance.set(METER_ID, device.getId().getTrimmedValue());
		// The read result replaces the keyed instance, so the path lookups below see the stored
		// data.
		boInstance = BusinessObjectDispatcher.read(boInstance);

		// The logged duration covers only creating, keying and reading the business object, in
		// wall-clock milliseconds.
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + boInstance.getSchemaName()
				+ ",in VeeCriteriaFieldDeviceElementEvaluationAlgComp_Impl (D1-DVC-CRTFD), "
				+ "Reason: For getting the Criteria Value Field value from the Xpath passed as soft parameter.. Time taken:"
				+ (endTime - startTime) + "ms");

		veeCriteriaFieldValueListData = VeeCriteriaFieldValueData.Factory.newInstance();

		// Get the value specified in the xpath of element to evaluate.
		if (notNull(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue())) {
			// The value is stored as its toString form; a numeric element holding 42 becomes "42".
			veeCriteriaFieldValueListData.setValue(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue().toString());
			// A new list is made each time a value is found, holding exactly one entry. When there
			// is no value the list stays null, as invoke cleared it.
			veeCriteriaFieldValueList = new ArrayList<>();
			veeCriteriaFieldValueList.add(veeCriteriaFieldValueListData);
		}
	}
}
