/*
 * String key type for contacts. It names column CONTACT_ID and entity "contact", sets a
 * 12-character field size, and uses StringIdType as its mapping type.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class Contact_Id extends StringId<Contact>
{
   @Override
   public String getFieldName() {
      return "CONTACT_ID";
   }

   @Override
   public String getEntityName() {
      return "contact";
   }

   @Override
   public int fieldSize() {
      return FIELD_SIZE;
   }

   @Override
   protected Class getUserTypeClass() {
      return StringIdType.class;
   }

   @Override
   public Class<Contact> getEntityInterface() {
      return Contact.class;
   }

   public Contact_Id(final String contact) {
      super(contact);
   }

   /**
    * Builds the id from a map of field values, which is passed to the base class in place of a
    * single string.
    */
   public Contact_Id(final Map valuePairs) {
      super(valuePairs);
   }

   public static final int FIELD_SIZE = 12;
   /**
    * Shared sentinel id that Contact_Per passes when applying a DTO to an entity.
    */
   public static final Contact_Id NULL = new Contact_Id("");
}
