/*
 * Maps string values to AttributeDataSnapshot_POJO_Id: returnedClass reports that class, and getId
 * wraps a given string in a new instance.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class AttributeDataSnapshot_POJO_IdType extends HibernatePOJOStringIdType {
   public Class returnedClass() {
      return AttributeDataSnapshot_POJO_Id.class;
   }

   protected HibernatePOJOStringId getId(String value) {
      return new AttributeDataSnapshot_POJO_Id(value);
   }
}
