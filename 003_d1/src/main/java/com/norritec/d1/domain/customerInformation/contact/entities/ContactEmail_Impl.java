/*
 * Empty class between the generated base class and the persistence subclass.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

public class ContactEmail_Impl extends ContactEmail_Gen {



}
