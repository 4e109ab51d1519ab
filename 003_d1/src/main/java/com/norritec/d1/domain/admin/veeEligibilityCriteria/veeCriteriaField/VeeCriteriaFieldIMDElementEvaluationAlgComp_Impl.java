/*
 * Returns the value at the XPath soft parameter inside the initial measurement data that arrives
 * with the input data, as a one-element list, or leaves the list null. invoke clears the result,
 * validates the input, loads the data and its id into fields, then evaluates the XPath. Unlike the
 * measuring component variant, nothing is read through the dispatcher: the schema instance passed
 * in is used directly. The setter must be called before invoke.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.ArrayList;
import java.util.List;

/**
 * This algorithm will read the BO associated to the <b>initial measurement data</b>
 * and will return the field element value of desired field from <b>XPath</b> as parameter.
 * 
 * - If the element value is <b>blank</b> then we will return <b>null.</b>
 *
 */
public class VeeCriteriaFieldIMDElementEvaluationAlgComp_Impl extends VeeCriteriaFieldIMDElementEvaluationAlgComp_Gen
		implements VeeCriteriaFieldAlgorithmSpot {

	/**
	 * Label passed into the required-parameter message when the initial measurement data or its id
	 * is absent.
	 */
	private static final String INITIAL_MEASUREMENT_DATA = "Initial Measuement Data Id";
	/**
	 * Path of the id element inside the initial measurement data.
	 */
	private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	private List<VeeCriteriaFieldValueData> criteriaFieldList;
	/**
	 * Assigned only when the id element holds a value.
	 */
	private String initialMeasurementDataId = null;
	private SchemaInstance initalMeasurementBOData;

	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData) {
		this.applyVeeEligibilityCriteriaAlgorithmInputData = applyVeeEligibilityCriteriaAlgorithmInputData;
	}

	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {
		return criteriaFieldList;
	}

	@Override
	public void invoke() {
		criteriaFieldList = null;
		validateInputParameters();
		// Loads the data even when validation skipped it because the input was absent, leaving
		// initalMeasurementBOData null in that case.
		readInitialMeasuementBo();
		String xpathToBeEval = getXpathOfElementToEval();
		COTSFieldDataAndMD elementToBeEvalMD = initalMeasurementBOData.getFieldAndMDForPath(xpathToBeEval);
		String valueOfElementFromXpath = null;
		// Both the metadata node and its value are tested, so an XPath that resolves to nothing
		// leaves the value null.
		if ((notNull(elementToBeEvalMD)) && notNull(elementToBeEvalMD.getValue()))
			valueOfElementFromXpath = elementToBeEvalMD.getValue().toString();
		// Values that isBlankOrNull rejects leave criteriaFieldList null. Any other value becomes
		// the single entry.
		if (!isBlankOrNull(valueOfElementFromXpath)) {
			VeeCriteriaFieldValueData veeCriteriaValueFieldList = VeeCriteriaFieldValueData.Factory.newInstance();
			veeCriteriaValueFieldList.setValue(valueOfElementFromXpath);
			criteriaFieldList = new ArrayList<>();
			criteriaFieldList.add(veeCriteriaValueFieldList);
		}

	}

	private void validateInputParameters() {
		// The short-circuit || keeps getId from being called when the measuring component is null.
		if (isNull(applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent())
				|| isBlankOrNull(applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent()
						.getId().getTrimmedValue())) {
			addError(MessageRepository.measuringComponentDoesNotExist());
		}
		if (isNull(applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData())) {
			addError(MessageRepository.inputParameterIsRequired(INITIAL_MEASUREMENT_DATA));
		}
		// The id and XPath checks run only when the data exists, so absent data yields just the
		// one required-parameter error above.
		if (notNull(applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData())) {
			readInitialMeasuementBo();
			if (isBlankOrNull(initialMeasurementDataId)) {
				addError(MessageRepository.inputParameterIsRequired(INITIAL_MEASUREMENT_DATA));
			}
			// getXpathOfElementToEval itself reports a required parameter when soft parameter 0 is
			// null. It is called again to build the message.
			if (isNull(getXpathOfElementToEval())) {
				addError(MessageRepository.initialMeasurementDataXpathIsNullOrDoesNotExist(
						getXpathOfElementToEval(), initialMeasurementDataId));
			}
		}
	}

	/**
	 * This method is used to take BO instance from input parameter of algorithm and
	 * populate the initial measurement data id value in local variable.
	 */
	private void readInitialMeasuementBo() {
		// Both branches of the conditional give the input's data, null when absent.
		initalMeasurementBOData = isNull(
				applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData()) ? null
						: applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData();
		if (notNull(initalMeasurementBOData)) {
			// The id is taken from the element at path initialMeasurementDataId and kept as its
			// string form.
			COTSFieldDataAndMD idField = initalMeasurementBOData.getFieldAndMDForPath(INITIAL_MEASUREMENT_DATA_ID);
			if (notNull(idField) && notNull(idField.getValue()))
				initialMeasurementDataId = idField.getValue().toString();
		}
	}
}
