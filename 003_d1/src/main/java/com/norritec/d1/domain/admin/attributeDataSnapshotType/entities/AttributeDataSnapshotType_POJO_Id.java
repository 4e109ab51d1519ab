package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * The primary key of the entity POJO.
 */
public class AttributeDataSnapshotType_POJO_Id extends HibernatePOJOStringId
{
   /**
    * Size of the ADS_TYPE_CD key column, returned by fieldSize().
    */
   public static final int FIELD_SIZE = 30;
   /**
    * This is the constructor of the class.
    */
   public AttributeDataSnapshotType_POJO_Id(String adsType)
   {
      super(adsType);
   }

   /**
    * This method returns the name of the ID field.
    */
   public String getFieldName()
   {
      // Names the same key column whose size FIELD_SIZE gives.
      return "ADS_TYPE_CD";
   }
   /**
    * This method returns the size of the field represented by this objectID.
    */
   public int fieldSize()
   {
      return FIELD_SIZE;
   }

   /**
    * This method returns the name of the Entity to which this POJO ID corresponds.
    */
   public String getEntityName()
   {
      return "attributeDataSnapshotType";
   }

   /**
    * This method returns the class name of the SimpleID object corresponding to this POJO ID
    *
    * @return the class name of the SimpleID object
    */
   public String getSimpleIdClassName()
   {
      // Returns the plain class name, without a package.
      return "AttributeDataSnapshotType_Id";
   }
}
