/*
 * Empty subclass of ContactType_Gen that ContactType_Per extends; it adds no members.
 */
package com.norritec.d1.domain.admin.contactType.entities;

public class ContactType_Impl extends ContactType_Gen {
  

}
