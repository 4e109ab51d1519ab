package com.norritec.d1.domain.customerInformation.contact.entities;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public class ContactIdentifier_Impl extends ContactIdentifier_Gen {
}
