/*
 * String key for Contact_POJO. It matches Contact_Id's column name CONTACT_ID, entity "contact"
 * and 12-character size, and names Contact_Id as its simple id class.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class Contact_POJO_Id extends HibernatePOJOStringId
{
   public String getFieldName() {
      return "CONTACT_ID";
   }

   public int fieldSize() {
      return FIELD_SIZE;
   }

   public String getEntityName() {
      return "contact";
   }

   public String getSimpleIdClassName() {
      return "Contact_Id";
   }

   public Contact_POJO_Id(String contact) {
      super(contact);
   }

   public static final int FIELD_SIZE = 12;
}
