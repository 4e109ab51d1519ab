/*
 * Evaluates a configured path directly against the initial measurement data carried in the input,
 * with no business object read, and returns the value as a one-element list of criteria field
 * values. Before the evaluation, validateInputParameters reports a missing measuring component,
 * missing initial measurement data, or a null path while data is present, each through addError.
 * Unlike a bare null check, a value is kept only when its text is not blank, so an empty or
 * whitespace-only value also leaves the list null. Callers set the input data, call invoke, then
 * read getCriteriaFieldList.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @BusinessComponent
 */
public class VeeCriteriaFieldIMDElementEvaluationAlgComp_Impl extends
		VeeCriteriaFieldIMDElementEvaluationAlgComp_Gen implements
		VeeCriteriaFieldAlgorithmSpot {

	/**
	 * Label passed to the required-input message when the initial measurement data is missing.
	 */
	private static final String INITIAL_MEASUREMENT_DATA = "Initial Measuement Data Id";
	private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	private List<VeeCriteriaFieldValueData> criteriaFieldList;
	private String initialMeasurementDataId = null;
	private SchemaInstance initalMeasurementBOData;
	

	/**
	 * Evaluates the configured xpath against the initial measurement data
	 * for the VEE Eligibility Field IMD Field Evaluation.
	 * 
	 */
	@Override
	public void invoke() {
        // Reset first so a previous run's list is not returned when this run keeps no value.
        criteriaFieldList = null;
        // Validation runs before any evaluation, so its errors are raised ahead of the path
        // lookup.
        validateInputParameters();
		// Yields the input's initial measurement data, or null when the input has none.
		initalMeasurementBOData = isNull(applyVeeEligibilityCriteriaAlgorithmInputData
				.getVeeInitialMeasurementData()) ? null
				: applyVeeEligibilityCriteriaAlgorithmInputData
						.getVeeInitialMeasurementData();
		String xpathToBeEval = getXpathOfElementToEval();
		COTSFieldDataAndMD elementToBeEvalMD = null;
		// Without initial measurement data no lookup happens, and elementToBeEvalMD stays null.
		if (notNull(initalMeasurementBOData)) {
			 elementToBeEvalMD = initalMeasurementBOData.getFieldAndMDForPath(xpathToBeEval);
		}
		String valueOfElementFromXpath = null;
		// The value is converted to text only when both the field and its value are present;
		// otherwise it stays null.
		if (notNull(elementToBeEvalMD) && notNull(elementToBeEvalMD.getValue())) {
			valueOfElementFromXpath = elementToBeEvalMD.getValue().toString();
		}
		// A blank value counts as absent, so text of only spaces leaves the list null just as a
		// missing field does.
		if(!isBlankOrNull(valueOfElementFromXpath)){
			VeeCriteriaFieldValueData veeCriteriaValueFieldList = VeeCriteriaFieldValueData.Factory.newInstance();
			veeCriteriaValueFieldList.setValue(valueOfElementFromXpath);
			this.criteriaFieldList =new ArrayList<VeeCriteriaFieldValueData>();
			criteriaFieldList.add(veeCriteriaValueFieldList);
		}
		
	}

	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData) {

		// Must be called before invoke, since both invoke and validateInputParameters dereference
		// this input without a null check.
		this.applyVeeEligibilityCriteriaAlgorithmInputData = applyVeeEligibilityCriteriaAlgorithmInputData;
	}

	/**
	 * This method will return list of VEE Criteria Field Value whose size
	 * should be only one
	 * 
	 */
	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {

		// Null when the last invoke found no non-blank value, otherwise a list of one entry.
		return criteriaFieldList;
	}
	
	/**
	   * validateInputParameters method is to validate all the input parameters based on the scenario.
	   
	   */
	  private void validateInputParameters() {
		  // validate for Measuring Component param
		  
		  if(isNull(applyVeeEligibilityCriteriaAlgorithmInputData
					.getMeasuringComponent())
					|| isBlankOrNull(applyVeeEligibilityCriteriaAlgorithmInputData
							.getMeasuringComponent().getId().getTrimmedValue()))
			{
				// Raised for a missing measuring component and also for one whose trimmed id is
				// blank.
				addError(MessageRepository.measuringComponentDoesNotExist());
			}
		  
		  // initial measurement data id
		  if(isNull(applyVeeEligibilityCriteriaAlgorithmInputData
					.getVeeInitialMeasurementData()))
		  {
			  // The missing-data error is reported independently of the measuring component check,
			  // so both can be raised in one run.
			  addError(MessageRepository
					.inputParameterIsRequired(INITIAL_MEASUREMENT_DATA));
			 
		  }
		  
		  // The path check applies only when data is present, so missing data raises only the
		  // earlier required-input error.
		  if(notNull(applyVeeEligibilityCriteriaAlgorithmInputData
					.getVeeInitialMeasurementData())&& isNull(getXpathOfElementToEval()))
		  {
			  addError(MessageRepository.initialMeasurementDataXpathIsNullOrDoesNotExist(getXpathOfElementToEval(),initialMeasurementDataId));
			  
		  }
		  
	  }
	

}
