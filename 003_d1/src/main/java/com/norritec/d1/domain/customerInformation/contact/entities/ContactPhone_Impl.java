/*
 * Empty subclass of ContactPhone_Gen that ContactPhone_Per extends.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

public class ContactPhone_Impl extends ContactPhone_Gen {
}
