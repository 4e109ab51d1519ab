package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.data.GenerateSubtractiveIntervalReconciliationImdData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.GenerateSubtractiveIntervalReconciliationImd;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Generates a subtractive interval reconciliation IMD for a measuring component and returns the generated IMD business
 * object data along with the trace message details.
 */
public class GenerateSubtractiveIntervalReconciliationIMDService extends
        GenerateSubtractiveIntervalReconciliationIMDService_Gen {

    // logger
    private final static Logger logger = LoggerFactory.getLogger(GenerateSubtractiveIntervalReconciliationIMDService.class);
    /**
     * Name of the direct child of the initiating document root whose text gives the business
     * object name.
     */
    private static final String BO = "bo";

    // instance variables
    private String boName = null;
    /**
     * These tags come from the measuring component's BO option. They are kept in fields because
     * refineGeneratedImdBoData reads them, so they must be set before the output is built.
     */
    private String generatedImdBoStartTag = null;
    private String generatedImdBoEndTag = null;

    /**
     * Copies the inputs into the routine's data object, runs the routine, and returns the
     * generated IMD document plus the trace message number, category and parameters.
     */
    protected void change(DataElement element) {

        GenerateSubtractiveIntervalReconciliationImdData generateSubtractiveIntervalReconciliationImdData = //
                GenerateSubtractiveIntervalReconciliationImdData.Factory.newInstance();

        // Measuring Component
        String measuringComponentIdStr = element.getString(STRUCTURE.MEASR_COMP_ID);
        if (isBlankOrNull(measuringComponentIdStr)) {
            addError(StandardMessages.fieldMissing("MEASR_COMP_ID_LBL"));
        }
        MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(measuringComponentIdStr);
        MeasuringComponent measuringComponent = measuringComponentId.getEntity();
        if (isNull(measuringComponent)) {
            addError(StandardMessages.idInvalid(measuringComponentId));
        }
        generateSubtractiveIntervalReconciliationImdData.setMeasuringComponent(measuringComponent);

        // start and end tags of the generated IMD business object, taken from the Measuring Component BO Option
        String boOptionValue = retrieveGeneratedImdBoFromMcBoOption(measuringComponent);
        // A null option value is treated as a missing field.
        if (isNull(boOptionValue)) {
            logger.error("Manual Subtractive Interval IMD from the Measuring Component BO Option is not found.");
            addError(StandardMessages.fieldMissing("IMD MC BO OPTION VALUE"));
        }
        // The option value is trimmed so no whitespace ends up inside the tags. For example, " X "
        // gives "<X>" and "</X>".
        generatedImdBoStartTag = "<" + boOptionValue.trim() + ">";
        generatedImdBoEndTag = "</" + boOptionValue.trim() + ">";

        // Data Source
        generateSubtractiveIntervalReconciliationImdData.setDataSource((DataSrcLookup) element
                .get(STRUCTURE.DATA_SRC_FLG));

        // Start Interval Date Time
        generateSubtractiveIntervalReconciliationImdData.setStartIntervalDateTime(element
                .get(STRUCTURE.START_INTERVAL_DTTM));

        // Start Interval Reading Value
        generateSubtractiveIntervalReconciliationImdData.setStartIntervalReading(element
                .get(STRUCTURE.START_INTERVAL_READING));

        // Start Interval Reading Condition
        generateSubtractiveIntervalReconciliationImdData.setStartIntervalReadingCondition(element
                .get(STRUCTURE.START_INTERVAL_READING_COND));

        // End Interval Date Time
        generateSubtractiveIntervalReconciliationImdData.setEndIntervalDateTime(element.get(STRUCTURE.END_INTERVAL_DTTM));

        // End Interval Reading Values
        generateSubtractiveIntervalReconciliationImdData.setEndIntervalReading(element.get(STRUCTURE.END_INTERVAL_READING));

        // End Interval Reading Condition
        generateSubtractiveIntervalReconciliationImdData.setEndIntervalReadingCondition(element
                .get(STRUCTURE.END_INTERVAL_READING_COND));

        // End Interval Reading Quantity
        generateSubtractiveIntervalReconciliationImdData.setEndIntervalQuantity(element.get(STRUCTURE.END_INTERVAL_QTY));

        // End Interval Final Condition
        generateSubtractiveIntervalReconciliationImdData.setEndIntervalFinalCondition(element
                .get(STRUCTURE.END_INTERVAL_FINAL_COND));

        // Missing Measurement Condition
        generateSubtractiveIntervalReconciliationImdData.setMeasurementConditionForMissing(element
                .get(STRUCTURE.MISSING_MSRMT_COND));

        // Initiating IMD BO data
        Document initiatingImdBoData = element.getDocument(STRUCTURE.INITIATING_IMD_BO_DATA);
        if (notNull(initiatingImdBoData)) {
            // To retrieve the document information
            boName = getInitiatingIMDBoName(initiatingImdBoData);
            // The instance is used only to resolve the business object's id. The initiating
            // document is then wrapped in that business object's schema.
            BusinessObjectInstance initialMeasurementBoInstance = BusinessObjectInstance.create(boName);
            BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(initialMeasurementBoInstance
                    .getBusinessObject().getId().getTrimmedValue());
            generateSubtractiveIntervalReconciliationImdData.setInitiatingImdBoData(boInfo
                    .createSchemaInstance(initiatingImdBoData.getDocument()));
        }

        // Call the routine to generate the subtractive interval reconciliation IMD
        GenerateSubtractiveIntervalReconciliationImd generateSubtractiveIntervalReconciliationImd = //
        GenerateSubtractiveIntervalReconciliationImd.Factory.newInstance();
        // From here on, the object returned by the routine replaces the input object, so all later
        // reads come from the routine's output.
        generateSubtractiveIntervalReconciliationImdData = //
                generateSubtractiveIntervalReconciliationImd.generateImd(generateSubtractiveIntervalReconciliationImdData);

        // Set outbound parameters
        if (!isNull(generateSubtractiveIntervalReconciliationImdData.getGeneratedImdBoData())) {
            // The generated document is serialized, cut down to the element named by the BO
            // option, and parsed again, so the output document's root is that element.
            String generatedImdBoDataDocumentStr = generateSubtractiveIntervalReconciliationImdData.getGeneratedImdBoData()
                    .getDocument().asXML();
            // refineGeneratedImdBoData stops before the end tag, so it is appended here. For
            // example, "<a><X>1</X></a>" gives "<X>1" and then "<X>1</X>". If the tags are not
            // found, the result is "<X></X>".
            generatedImdBoDataDocumentStr = refineGeneratedImdBoData(generatedImdBoDataDocumentStr)
                    + generatedImdBoEndTag;
            Document generatedImdBoDataDocument = null;

            try {
                // A parse failure is raised as a logged exception that includes the text that
                // failed to parse.
                generatedImdBoDataDocument = Dom4JHelper.parseText(generatedImdBoDataDocumentStr);
            } catch (DocumentException e) {
                throw LoggedException
                        .raised(logger,
                                "Inside GenerateSubtractiveIntervalReconciliationIMDService: change - DocumentException - Error reading generatedImdBoDataDocumentStr =  "
                                        + generatedImdBoDataDocumentStr);
            }
            element.put(STRUCTURE.GENERATED_IMD_BO_DATA, generatedImdBoDataDocument);
        }

        // Message Number for Writing Trace message during change service.
        if (!isNull(generateSubtractiveIntervalReconciliationImdData.getMessageCategory())) {
            element.put(STRUCTURE.MESSAGE_CAT_NBR, generateSubtractiveIntervalReconciliationImdData.getMessageCategory()
                    .getId().getIdValue());
        }
        element.put(STRUCTURE.MESSAGE_NBR, generateSubtractiveIntervalReconciliationImdData.getMessageNumber());
        // message parameters of the trace message
        element = setTraceMessageParameterList(element, generateSubtractiveIntervalReconciliationImdData);

        // set the service result status to override for change service
        setOverrideResultForChange(element);
    }

    /**
     * Returns the measuring component BO's manual override IMD BO option, read through the BO info
     * cache. The caller treats null as not configured.
     */
    private String retrieveGeneratedImdBoFromMcBoOption(MeasuringComponent measuringComponent) {
        // Firstly, get the measuring component BO
        BusinessObject measuringComponentBO = measuringComponent.getBusinessObject();

        // Get the content of the BO Option for the manual override IMD
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(measuringComponentBO.getId()
                .getIdValue());
        return (boInfo.getOption(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O));
    }

    /**
     * Returns the business object name held in the bo element under the document root.
     * 
     * @param initialMeasurementBoData document holding the business object data
     * @return business object name, or null if there is no bo element
     */
    private String getInitiatingIMDBoName(Document initialMeasurementBoData) {
        Element initialMeasurementBoDataRoot = initialMeasurementBoData.getRootElement();
        for (Object child : Dom4JHelper.getElements(initialMeasurementBoDataRoot)) {
            Element childOfRoot = (Element) child;
            if (childOfRoot.getName().equals(BO)) {
                return childOfRoot.getStringValue();
            }
        }
        return null;
    }

    /**
     * Cuts the generated IMD BO data down to the part starting at the generated IMD BO start tag and ending before its
     * end tag.
     * 
     * @param generatedImdBoDataDocumentStr generated IMD BO data as XML text
     * @return the extracted part, or only the start tag if either tag is not found
     */
    private String refineGeneratedImdBoData(String generatedImdBoDataDocumentStr) {
        // Both searches find the first occurrence of each tag.
        int initialMeasurementDataIdStart = generatedImdBoDataDocumentStr.indexOf(generatedImdBoStartTag);
        int versionEnd = generatedImdBoDataDocumentStr.indexOf(generatedImdBoEndTag);
        // Each index must be greater than 0, so a tag found at position 0 is handled the same as a
        // tag that is missing.
        if (initialMeasurementDataIdStart > 0 && versionEnd > 0) {
            return (generatedImdBoDataDocumentStr.substring(initialMeasurementDataIdStart, versionEnd));
        } else {
            return generatedImdBoStartTag;
        }
    }

    /**
     * Fills the message parameter list of the data element from the routine's message parameters.
     * 
     * @param dataElement data element to fill
     * @param generateSubtractiveIntervalReconciliationImdData routine output holding the message parameters
     * @return the filled data element
     */
    private DataElement setTraceMessageParameterList(DataElement dataElement,
            GenerateSubtractiveIntervalReconciliationImdData generateSubtractiveIntervalReconciliationImdData) {
        // newList is called before the parameters are checked, even when there are none.
        ItemList<DataElement> listMessageParmList = dataElement.newList(STRUCTURE.list_MESSAGE_PARAM_LIST.name);

        List<MdmMessageParameterData> messageParamList = generateSubtractiveIntervalReconciliationImdData
                .getMessageParameters();
        // A null or empty parameter list adds no entries.
        if (notNull(messageParamList) && !(messageParamList.isEmpty())) {
            for (MdmMessageParameterData messageParameter : messageParamList) {
                // One entry is added per parameter, in the order of the routine's list.
                DataElement element = listMessageParmList.newDataElement();

                // Message Parameter Value
                element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL, messageParameter.getRawValue());

                // Parameter Sequence
                element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ, messageParameter.getSequence());

                // Message Parameter Type
                element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG, messageParameter.getParameterType());
            }
        }
        return dataElement;
    }
}
