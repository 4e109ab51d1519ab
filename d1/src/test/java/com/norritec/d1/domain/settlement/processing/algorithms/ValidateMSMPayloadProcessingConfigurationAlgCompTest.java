/*
 * Builds a configuration business object with only its payload handler class set and hands it to
 * the validation algorithm as the new object. Each call must end in an ApplicationError, and the
 * message number shows which check refused it. An unknown class and a non-handler class fail the
 * class check; a real handler gets past it to the service provider check.
 */
package com.norritec.d1.domain.settlement.processing.algorithms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.settlement.processing.MSMDummyPayloadHandler;
import com.norritec.d1.domain.settlement.processing.MSMPayloadProcessingConfiguration;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

/** Validation of a settlement payload processing configuration as it is added or changed. */
class ValidateMSMPayloadProcessingConfigurationAlgCompTest {

    /**
     * Returns the message of the error invoke throws; assertThrows fails the test if invoke
     * completes normally.
     */
    private static ServerMessage validate(String payloadHandlerClass) {
        BusinessObjectInstance configuration = BusinessObjectInstance.create(MSMPayloadProcessingConfiguration.MSM_CFG_EXT_LOOKUP_BO);
        // Only the handler class is set, so every other check sees empty values.
        configuration.getGroup("processingDetails").set("payloadHandlerClass", payloadHandlerClass);
        ValidateMSMPayloadProcessingConfigurationAlgComp algorithm =
                SessionHolder.getSession().getBusinessComponent(ValidateMSMPayloadProcessingConfigurationAlgComp.class);
        algorithm.setNewBusinessObject(configuration);
        return assertThrows(ApplicationError.class, algorithm::invoke).getServerMessage();
    }

    @Test
    void handlerClassAndServiceProviderMustBeValid() {
        ServerMessage unknownClass = validate("com.norritec.d1.NoSuchHandler");
        assertEquals(BigInteger.valueOf(12860), unknownClass.getNumber());
        // The refused class name is the message's first parameter.
        assertEquals("com.norritec.d1.NoSuchHandler", unknownClass.getParameters().get(0));

        // a class that is no payload handler is refused the same way
        assertEquals(BigInteger.valueOf(12860), validate("java.lang.String").getNumber());

        // a valid handler passes on to the service provider, which is missing here
        assertEquals(BigInteger.valueOf(10667), validate(MSMDummyPayloadHandler.class.getName()).getNumber());
    }
}
