/*
 * Reads the business object named by the boCode soft parameter for the measuring component type of
 * the input data's measuring component. It returns the value at the xpathOfElementToEval path as a
 * one-entry criteria field list. The caller sets the input data, calls invoke, then reads
 * getCriteriaFieldList. invoke first runs validateInputParameters, which loads both soft
 * parameters, the component and its type into fields and reports missing ones through addError. It
 * then runs readMeasuringComponentTypeBo, which reads the business object keyed by the type ID,
 * and finally looks up the path in that instance.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class VeeCriteriaFieldMCTypeElementEvaluationAlgComp_Impl extends
        VeeCriteriaFieldMCTypeElementEvaluationAlgComp_Gen implements
        VeeCriteriaFieldAlgorithmSpot {

    /**
     * Label passed to the error messages when the type or its business object is missing.
     */
    private static final String MEASURING_COMPONENT_TYPE_BO = "Measuement Component Type BO";

    /**
     * Key field set on the new business object instance before it is read, filled with the
     * measuring component type's ID value.
     */
    private static final String MEASURING_COMPONENT_TYPE_ID = "measuringComponentType";

    private static final Logger logger = LoggerFactory
            .getLogger(VeeCriteriaFieldMCTypeElementEvaluationAlgComp_Impl.class);

    /**
     * Filled by readMeasuringComponentTypeBo and queried by invoke; each invoke replaces it with a
     * newly read instance.
     */
    private BusinessObjectInstance msrComponentTypeBoInstance;

    private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;

    private String boCode;

    private String xpathToBeEval;

    private MeasuringComponent measuringComponent;

    private MeasuringComponentType measuringComponentType;

    /**
     * Null unless invoke found a non-blank value, in which case it is a new list holding exactly
     * that one value.
     */
    private List<VeeCriteriaFieldValueData> criteriaFieldList;

    @Override
    public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
            ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeRuleAlgorithmInputData) {
        this.applyVeeEligibilityCriteriaAlgorithmInputData = applyVeeRuleAlgorithmInputData;

    }

    @Override
    public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {
        return this.criteriaFieldList;
    }

    @Override
    public void invoke() {
        // Cleared first so that a result from an earlier invoke is not returned when this call
        // finds no value.
        criteriaFieldList = null;

        // Validating the input parameters
        validateInputParameters();

        // Reading Measuring Component Type BO
        readMeasuringComponentTypeBo();

        // Looks the soft-parameter path up in the read instance; e.g. an element holding "X" gives
        // a list with one value "X", while a missing node or an empty string leaves the list null.
        COTSFieldDataAndMD valueOfElementFromXpathNode = msrComponentTypeBoInstance
                .getFieldAndMDForPath(this.xpathToBeEval);
        if (notNull(valueOfElementFromXpathNode)) {
            String valueOfElementFromXpath = valueOfElementFromXpathNode
                    .getXMLValue();
            if (notBlank(valueOfElementFromXpath)) {
                VeeCriteriaFieldValueData veeCriteriaValueFieldList = VeeCriteriaFieldValueData.Factory
                        .newInstance();
                veeCriteriaValueFieldList.setValue(valueOfElementFromXpath);
                criteriaFieldList = new ArrayList<>();
                criteriaFieldList.add(veeCriteriaValueFieldList);
            }
        }

    }

    private void validateInputParameters() {

        // Stored in fields because readMeasuringComponentTypeBo and invoke read them after
        // validation, so validation must run first.
        this.xpathToBeEval = this.getXpathOfElementToEval();
        this.boCode = this.getBoCode().getId().getTrimmedValue();
        this.measuringComponent = this.applyVeeEligibilityCriteriaAlgorithmInputData
                .getMeasuringComponent();
        if (isNull(this.measuringComponent)
                || isBlankOrNull(this.measuringComponent.getId()
                        .getTrimmedValue())) {
            addError(MessageRepository.measuringComponentDoesNotExist());
        }

        this.measuringComponentType = this.measuringComponent
                .getMeasuringComponentType();
        // The type check's message carries the xpath and the type's business object description,
        // or the fallback label when the type itself is null.
        if (isNull(this.measuringComponentType)
                || isBlankOrNull(this.measuringComponentType.getId()
                        .getTrimmedValue())) {
            addError(MessageRepository
                    .measuringComponentTypeXpathIsNullOrDoesNotExist(
                            this.xpathToBeEval,
                            isNull(this.measuringComponentType) ? MEASURING_COMPONENT_TYPE_BO
                                    : this.measuringComponentType.getBusinessObject()
                                            .fetchLanguageDescription()));
        }

        if (isNull(this.measuringComponentType.getBusinessObject())
                || isBlankOrNull(this.measuringComponentType
                        .getBusinessObject().getId().getTrimmedValue())) {
            addError(MessageRepository
                    .inputParameterIsRequired(MEASURING_COMPONENT_TYPE_BO));
        }

    }

    private void readMeasuringComponentTypeBo() {

        // The type's ID value is the key, while the business object code taken from the boCode
        // parameter decides which schema is created.
        String measuringComponentTypeId = this.measuringComponentType.getId()
                .getIdValue();
        // Timed only for the debug message; e.g. a start of 1000 and an end of 1042 logs "Time
        // taken:42ms".
        long startTime = System.currentTimeMillis();
        this.msrComponentTypeBoInstance = BusinessObjectInstance
                .create(this.boCode);
        msrComponentTypeBoInstance.set(MEASURING_COMPONENT_TYPE_ID,
                measuringComponentTypeId);
        // The dispatcher's returned instance replaces the request instance, so the later path
        // lookup sees the data that was read.
        this.msrComponentTypeBoInstance = BusinessObjectDispatcher
                .read(msrComponentTypeBoInstance);
        long endTime = System.currentTimeMillis();
        logger.debug("Reading BO:"
                + msrComponentTypeBoInstance.getSchemaName()
                + ",in VeeCriteriaFieldMCTypeElementEvaluationAlgComp_Impl (D1-MCT-CRTFD), Reason: For getting the Criteria Value Field value from the Xpath passed as soft parameter.. Time taken:"
                + (endTime - startTime) + "ms");
    }

}
