package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Custom hibernate user type that maps the string key column to the POJO ID.
 */
public class AttributeDataSnapshotType_POJO_IdType extends HibernatePOJOStringIdType
{
   /**
    * Must stay the class that getId below builds.
    */
   public Class returnedClass()
   {
      return AttributeDataSnapshotType_POJO_Id.class;
   }

   /**
    * Wraps each key column value in a new id object. No trimming or check is done here.
    */
   protected HibernatePOJOStringId getId(String fieldValue)
   {
      return new AttributeDataSnapshotType_POJO_Id(fieldValue);
   }
}
