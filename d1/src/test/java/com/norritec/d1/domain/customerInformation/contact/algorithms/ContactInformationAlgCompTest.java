/*
 * Builds one contact with three name fields and checks the information string the algorithm
 * derives for different configured XPaths. The helper gets the component from the session,
 * initializes it with the path, sets the contact, invokes it and only then reads getInfo, so each
 * assertion runs the algorithm afresh.
 */
package com.norritec.d1.domain.customerInformation.contact.algorithms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The information string of a contact: its name, found at the configured XPath or in "name". */
class ContactInformationAlgCompTest {

    private static String info(BusinessObjectInstance contact, String nameXPath) {
        // Initialized with the XPath as the first parameter and an empty second one; the contact
        // must be set before invoke runs.
        ContactInformationAlgComp algorithm =
                SessionHolder.getSession().getBusinessComponent(ContactInformationAlgComp.class);
        ((AbstractAlgorithmComponent) algorithm).initializeAlgorithm(null, List.of(nameXPath, ""));
        algorithm.setBusinessObject(contact);
        algorithm.invoke();
        return algorithm.getInfo();
    }

    @Test
    void infoIsTheNameAtTheConfiguredPath() {
        BusinessObjectInstance contact = BusinessObjectInstance.create("C1-Contact");
        contact.set("name", "Main Office");
        contact.set("contactName", "Jane Roe");
        contact.set("nickName", " ");

        assertEquals("Jane Roe", info(contact, "contactName"));
        // An empty path falls back to the contact's name field.
        assertEquals("Main Office", info(contact, ""));
        // a blank name leaves the information empty
        assertEquals("", info(contact, "nickName"));
    }
}
