package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.EvaluatePriorAndSubsequentEstimatesData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.EvaluatePriorAndSubsequentEstimates;
import com.norritec.shared.common.Dom4JHelper;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Given all inputs, evaluate the prior and subsequent estimates and create a new temporary IMD object for the given date
 * time range.
 */

public class EvaluatePriorAndSubsequentEstimatesService extends EvaluatePriorAndSubsequentEstimatesService_Gen {

    /**
     * Name of the direct child of the input document root whose text gives the business object
     * name.
     */
    private static final String BO = "bo";
    /**
     * Root element name given to the returned document so it matches the initialMeasurementBoData
     * element of this service.
     */
    private static final String INITIAL_MEASUREMENT_BO_DATA = "initialMeasurementBoData";

    // name of the initial measurement business object taken from the input document
    private String boName = null;

    /**
     * Copies the inputs into the routine's data object, runs the routine and writes the temp IMD
     * and its date range back into the same element.
     */
    protected void change(DataElement element) {
        EvaluatePriorAndSubsequentEstimatesData evaluatePriorAndSubsequentEstimatesDataInput = //
                EvaluatePriorAndSubsequentEstimatesData.Factory.newInstance();

        // Measuring Component
        String measuringComponentStr = element.getString(STRUCTURE.MEASR_COMP_ID);
        if (isBlankOrNull(measuringComponentStr)) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID_LBL"));
        }
        // The id is built from the string as given. The lookup below then checks that it names an
        // existing measuring component.
        MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentStr);
        MeasuringComponent measuringComponent = measuringComponentId.getEntity();
        if (isNull(measuringComponent)) {
            addError(StandardMessages.idInvalid(measuringComponentId));
        }
        evaluatePriorAndSubsequentEstimatesDataInput.setMeasuringComponent(measuringComponent);

        // Start Reading Date Time
        evaluatePriorAndSubsequentEstimatesDataInput.setStartReadingDateTime(element.get(STRUCTURE.START_READING_DTTM));

        // Start Reading Value
        evaluatePriorAndSubsequentEstimatesDataInput.setStartReading(element.get(STRUCTURE.START_READING_VAL));

        // Start Reading Condition
        evaluatePriorAndSubsequentEstimatesDataInput.setStartReadingCondition(element.get(STRUCTURE.START_READING_CONDITION));

        // Missing Measurement Condition
        evaluatePriorAndSubsequentEstimatesDataInput.setMeasurementConditionForMissing(element.get(STRUCTURE.MISSING_MSRMT_COND));

        // Evaluate top and bottom range value for estimate condition
        evaluatePriorAndSubsequentEstimatesDataInput.setConditionBottomRangeValueForEstimated(element
                .get(STRUCTURE.BOTTOM_RANGE_VALUE_FOR_ESTIMATE_COND));
        evaluatePriorAndSubsequentEstimatesDataInput.setConditionTopRangeValueForEstimated(element
                .get(STRUCTURE.TOP_RANGE_VALUE_FOR_ESTIMATE_COND));

        // Evaluate top and bottom range value for missing condition
        evaluatePriorAndSubsequentEstimatesDataInput.setConditionBottomRangeValueForMissing(element
                .get(STRUCTURE.BOTTOM_RANGE_VALUE_FOR_MISSING_COND));
        evaluatePriorAndSubsequentEstimatesDataInput.setConditionTopRangeValueForMissing(element
                .get(STRUCTURE.TOP_RANGE_VALUE_FOR_MISSING_COND));

        // Initial Measurement BO data
        Document initialMeasurementBoData = element.getDocument(STRUCTURE.INITIAL_MEASUREMENT_BO_DATA);
        // Without an input document, the routine gets no initial measurement BO data.
        if (notNull(initialMeasurementBoData)) {
            // To retrieve the document information
            boName = getIMDBoName(initialMeasurementBoData);
            // The instance is used only to resolve the business object's id. The schema is then
            // looked up by that id, trimmed.
            BusinessObjectInstance initialMeasurementBoInstance = BusinessObjectInstance.create(boName);
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(initialMeasurementBoInstance
                    .getBusinessObject().getId().getTrimmedValue());
            // The input document is wrapped in that business object's schema, so the routine sees
            // it as typed BO data and not raw XML.
            evaluatePriorAndSubsequentEstimatesDataInput.setInitialMeasurementBOData(boInfo
                    .createSchemaInstance(initialMeasurementBoData.getDocument()));
        }

        // Call the routine to evaluate prior and subsequent estimates
        EvaluatePriorAndSubsequentEstimatesData evaluatePriorAndSubsequentEstimatesData = //
                EvaluatePriorAndSubsequentEstimates.Factory.newInstance().evaluatePriorAndSubsequentEstimates(
                        evaluatePriorAndSubsequentEstimatesDataInput);

        // Set output parameters
        if (evaluatePriorAndSubsequentEstimatesData.getInitialMeasurementBOData() != null) {
            // Temp IMD generated by the routine
            Document document = evaluatePriorAndSubsequentEstimatesData.getInitialMeasurementBOData().getDocument();
            // The routine's document carries the business object's own root name. Renaming it lets
            // it be put back under the same element it was read from.
            document.getRootElement().setName(INITIAL_MEASUREMENT_BO_DATA);
            element.put(STRUCTURE.INITIAL_MEASUREMENT_BO_DATA, document);

        }

        // From date time of the temp IMD
        element.put(STRUCTURE.TEMP_NEW_IMD_FROM_DTTM, evaluatePriorAndSubsequentEstimatesData.getTempNewImdFromDateTime());

        // To date time of the temp IMD
        element.put(STRUCTURE.TEMP_NEW_IMD_TO_DTTM, evaluatePriorAndSubsequentEstimatesData.getTempNewImdToDateTime());

        // Flag indicating whether to bypass the check for subsequent read
        element.put(STRUCTURE.BYPASS_CHECK_FOR_SUBSQ_READ, evaluatePriorAndSubsequentEstimatesData.isBypassCheckForSubsequentRead());

        // set the service result status to override for change service
        setOverrideResultForChange(element);
    }

    /**
     * Returns the business object name held in the bo element under the document root.
     * 
     * @param initialMeasurementBoData document holding the business object data
     * @return business object name, or null if there is no bo element
     */
    private String getIMDBoName(Document initialMeasurementBoData) {
        // Only direct children of the root are searched, and the first one named bo wins.
        // getStringValue also includes the text of any nested elements.
        Element initialMeasurementBoDataRoot = initialMeasurementBoData.getRootElement();
        for (Object child : Dom4JHelper.getElements(initialMeasurementBoDataRoot)) {
            Element childOfRoot = (Element) child;
            if (childOfRoot.getName().equals(BO)) {
                return childOfRoot.getStringValue();
            }
        }
        return null;
    }
}
