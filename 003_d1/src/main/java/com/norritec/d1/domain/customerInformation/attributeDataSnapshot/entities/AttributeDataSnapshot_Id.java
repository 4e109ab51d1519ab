/*
 * Typed string identifier for attribute data snapshots, built on StringId from either a raw string
 * or a map of value pairs. It reports field name ADS_ID, entity name attributeDataSnapshot and a
 * size of 12, and names StringIdType as its user type class.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class AttributeDataSnapshot_Id extends StringId<AttributeDataSnapshot> {
   public static final int FIELD_SIZE = 12;

   public static final AttributeDataSnapshot_Id NULL = new AttributeDataSnapshot_Id("");

   public AttributeDataSnapshot_Id(String attributeDataSnapshot) {
      super(attributeDataSnapshot);
   }

   public AttributeDataSnapshot_Id(Map valuePairs) {
      super(valuePairs);
   }

   public String getFieldName() {
      return "ADS_ID";
   }

   public String getEntityName() {
      return "attributeDataSnapshot";
   }

   public int fieldSize() {
      return 12;
   }

   protected Class getUserTypeClass() {
      return StringIdType.class;
   }

   public Class<AttributeDataSnapshot> getEntityInterface() {
      return AttributeDataSnapshot.class;
   }
}
