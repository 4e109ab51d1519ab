package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.sgg.d1.osb.common.FileParser;

import org.dom4j.Element;

/**
 * Dummy implementation. 1. Copies a plain XML with root D1-IMDSeeder to the result list, with the service provider external id
 * from the configuration. 2. Raises error for other XMLs if the origin contains keyword "error".
 *
 */
public class DummyPayloadHandler extends AbstractPayloadHandler {

    /**
     * Service provider external reference id, come from SPL configuration
     */
    private String serviceProviderExternalId;
    /**
     * Set once populateResultListFromPlainXML has been called
     */
    private boolean populateResultListInvoked;
    /**
     * Set once privateInitExecute has been called
     */
    private boolean privateInitExecuteInvoked;

    /**
     * Validates payload handler configuration based on payloadProcessingConfigurationBO.
     * 
     * @param payloadProcessingConfiguration - BO instance containing the configuration
     * @return always true
     */

    @Override
    protected boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
        return true;
    }

    @Override
    protected FileParser getParser() {
        return new DummyParser();
    }

    @Override
    protected void populateResultListFromPlainXML(Element resultListElement, Element plainXML)
            throws ProcessingException {
        populateResultListInvoked = true;
        // Any root whose name contains D1-IMDSeeder takes the copy branch. Other roots are ignored
        // unless the origin contains "error".
        if (!plainXML.getName().contains("D1-IMDSeeder")) {
            boolean toGenerateError = getProcessor().getOrigin().contains("error");
            if (toGenerateError)
                throw new ProcessingException("Error in populateResultListFromPlainXML");
        } else {
            // add service provider id to result
            Element serviceProviderExternalIdNode = (Element) plainXML
                    .selectSingleNode("/D1-IMDSeeder/serviceProviderExternalId");
            // The provider id overwrites the input's own text before the copy, so the copy carries
            // it. It is null if privateInitExecute has not run.
            serviceProviderExternalIdNode.setText(serviceProviderExternalId);
            resultListElement.add(plainXML.createCopy().detach());
            // When filtering is on, the result gets two elements per input: the plain copy and a
            // marked copy.
            if (isFilterIMD()) {
                // Example of filtering: a copy marked as filtered is added as well
                Element seederElement = (Element) plainXML.createCopy().detach();
                markElementAsFiltered(seederElement);
                resultListElement.add(seederElement);
            }
        }
    }

    @Override
    protected void privateInitExecute(InputStreamContext inputStreamContext,
            BusinessObjectInstance payloadProcessingConfiguration) {
        // The configuration must hold a processingDetails group with a serviceProvider entity.
        ServiceProviderD1 sp = (ServiceProviderD1) payloadProcessingConfiguration.getGroup("processingDetails")
                .getEntity("serviceProvider", ServiceProviderD1.class);
        serviceProviderExternalId = sp.getSprExtRefId();

        privateInitExecuteInvoked = true;

    }

    public boolean isPopulateResultListInvoked() {
        return populateResultListInvoked;
    }

    public boolean isPrivateInitExecuteInvoked() {
        return privateInitExecuteInvoked;
    }
}
