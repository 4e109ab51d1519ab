/*
 * String id for the bean form of an attribute data snapshot, reporting the same field name, size
 * 12 and entity name as AttributeDataSnapshot_Id, and naming that class through
 * getSimpleIdClassName, which must match its simple name.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class AttributeDataSnapshot_POJO_Id extends HibernatePOJOStringId {
   public static final int FIELD_SIZE = 12;

   public AttributeDataSnapshot_POJO_Id(String attributeDataSnapshot) {
      super(attributeDataSnapshot);
   }

   public String getFieldName() {
      return "ADS_ID";
   }

   public int fieldSize() {
      return 12;
   }

   public String getEntityName() {
      return "attributeDataSnapshot";
   }

   public String getSimpleIdClassName() {
      return "AttributeDataSnapshot_Id";
   }
}
