/*
 * Reads the business object named by soft parameter 1 for the measuring component in the input
 * data, keyed by that component's id, and returns the XML value at the XPath in soft parameter 0
 * as a one-element list. invoke clears the result, then validateInputParameters caches the XPath,
 * the business object code and the measuring component in fields. readMeasuringComponentBo uses
 * those fields, so validation must run first. Evaluation then runs on the loaded instance.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This algorithm will get the <b>measurement component associated BO</b> and
 * will return the value of <b>element</b> received from <b>Xpath</b> from the
 * BO.
 * 
 *
 */

public class VeeCriteriaFieldMCElementEvaluationAlgComp_Impl
		extends VeeCriteriaFieldMCElementEvaluationAlgComp_Gen implements VeeCriteriaFieldAlgorithmSpot {
	/**
	 * Label for the required-parameter message raised when the measuring component has no business
	 * object.
	 */
	private static final String MEASURING_COMPONENT_BO = "Measuement Component BO";
	/**
	 * Key element set before the read so the dispatcher loads this measuring component.
	 */
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private BusinessObjectInstance msrComponentBoInstance;
	private static final Logger logger = LoggerFactory
			.getLogger(VeeCriteriaFieldMCElementEvaluationAlgComp_Impl.class);
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	/**
	 * Set by validateInputParameters and read again in invoke.
	 */
	private String xpathToBeEval;
	private String boCode;
	private MeasuringComponent measuringComponent;
	private List<VeeCriteriaFieldValueData> criteriaFieldList;
	
	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeEligibilityCriteriaAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {
		return criteriaFieldList;
	}

	@Override
	public void invoke() {
		// Cleared so that a value from an earlier invoke is not returned when this call finds
		// nothing.
		criteriaFieldList = null;
		validateInputParameters();
		readMeasuringComponentBo();
		COTSFieldDataAndMD valueOfElementFromXpathNode = msrComponentBoInstance
				.getFieldAndMDForPath(xpathToBeEval);
		// A null node means the XPath matched nothing, and the list stays null.
		if (notNull(valueOfElementFromXpathNode)) {
			String valueOfElementFromXpath = valueOfElementFromXpathNode.getXMLValue();
			// The XML string form is tested, so an empty or blank element yields no entry.
			if (notBlank(valueOfElementFromXpath)) {
				VeeCriteriaFieldValueData veeCriteriaValueFieldList = VeeCriteriaFieldValueData.Factory
						.newInstance();
				veeCriteriaValueFieldList.setValue(valueOfElementFromXpathNode.getXMLValue());
				criteriaFieldList = new ArrayList<>();
				criteriaFieldList.add(veeCriteriaValueFieldList);
			}
		}

	}

	/**
	 * Caches the soft parameters and measuring component in fields and raises errors for a missing
	 * component or a missing component business object.
	 */
	private void validateInputParameters() {
		xpathToBeEval = getXpathOfElementToEval();
		// getBoCode resolves soft parameter 1 to a business object entity and checks that it
		// exists. Its trimmed id becomes the schema name for the read.
		boCode = getBoCode().getId().getTrimmedValue();
		measuringComponent = applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent();
		if (isNull(measuringComponent)
				|| isBlankOrNull(measuringComponent.getId().getTrimmedValue())) {
			addError(MessageRepository.measuringComponentDoesNotExist());
		}
		// Requires the measuring component to carry its own business object, although the read
		// uses the soft-parameter code, not this one.
		if (isNull(measuringComponent.getBusinessObject())
				|| isBlankOrNull(measuringComponent.getBusinessObject().getId().getTrimmedValue())) {
			addError(MessageRepository.inputParameterIsRequired(MEASURING_COMPONENT_BO));
		}
	}

	private void readMeasuringComponentBo() {
		// The untrimmed id value is the one placed into the key element.
		String measuringComponentId = measuringComponent.getId().getIdValue();
		long startTime = System.currentTimeMillis();
		msrComponentBoInstance = BusinessObjectInstance
				.create(boCode);
		msrComponentBoInstance.set(MEASURING_COMPONENT_ID, measuringComponentId);
		// The dispatcher returns the populated instance, which replaces the one built above.
		msrComponentBoInstance = BusinessObjectDispatcher.read(msrComponentBoInstance);
		long endTime = System.currentTimeMillis();
		// Debug log of the schema read and the elapsed milliseconds between the two clock
		// readings.
		logger.debug("Reading BO:" + msrComponentBoInstance.getSchemaName()
		+ ",in VeeCriteriaFieldMCElementEvaluationAlgComp_Impl (D1-MC-CRTFD), Reason: For getting the Criteria Value Field value from the Xpath passed as soft parameter.."
				+ " Time taken:" + (endTime - startTime) + "ms");
	}
}
