package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;
import com.norritec.d1.domain.sgg.dg.osb.xml.FileParserXML;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.ProcessingException;
import com.norritec.shared.common.Dom4JHelper;

import java.util.Iterator;

import org.dom4j.Element;

/**
 * Payload handler implementation for plain XML initial measurement data
 * 
 */
public class XMLPayloadHandler extends AbstractPayloadHandler {

    /**
     * No specific configuration validation; so just return "true"
     * 
     * @param payloadProcessingConfiguration The processing configuration BO instance
     * @return always "true"
     */
    @Override
    protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
        // No details in configuration for this tag.
        return true;
    }

    /**
     * No special actions required for execution initialization
     * 
     * @param inputStreamContext Input source
     * @param payloadProcessingConfiguration BO instance
     */
    @Override
    protected void privateInitExecute(InputStreamContext inputStreamContext,
            BusinessObjectInstance payloadProcessingConfiguration) {
        // No special actions are required for this input
    }

    @Override
    protected FileParser getParser() {
        return new FileParserXML();
    }

    /**
     * Populate resulting list from plain XML
     * 
     * @param resultListElement Element where output data should be saved
     * @param initialMeasurementDataElement plain XML to be processed
     * @throws ProcessingException Unexpected error during processing
     */
    @Override
    protected void populateResultListFromPlainXML(Element resultListElement, Element initialMeasurementDataElement)
            throws ProcessingException {

        // Each input produces exactly one result element, always of the interval BO, whatever the
        // content.
        Element initialLoadIMD = resultListElement.addElement(this.getImdSeederIntBO());

        Iterator<Element> childNodes = initialMeasurementDataElement.elementIterator();
        while (childNodes.hasNext()) {
            Element childNode = childNodes.next();
            // With raw data, children are copied so the input stays intact for printing. Otherwise
            // detach moves each child out of the input element.
            initialLoadIMD.add(this.isPopulateRAW() ? childNode.createCopy() : childNode.detach());
        }
        // The raw text is printed from the input after the loop, which is complete only because
        // the raw branch copied instead of moving.
        if (this.isPopulateRAW()) {
            initialLoadIMD.addElement("rawData").setText(Dom4JHelper.prettyPrint(initialMeasurementDataElement));
        }
    }

}
