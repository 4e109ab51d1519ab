package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * The primary key of the language entity POJO.
 *
 */
public class AttributeDataSnapshotType_POJO_LanguageId extends HibernatePOJOLanguageObjectId
{
   /**
    * When built from a parent object, this is filled in from that parent. The id-based constructor
    * sets only this field and leaves parent null.
    */
   private AttributeDataSnapshotType_POJO_Id parentId;

   /**
    * Transient, so it is not serialized. After deserialization only parentId remains, and
    * getParent returns null.
    */
   private transient AttributeDataSnapshotType_POJO     parent;

   /**
    * Package-private no-argument constructor that leaves parent, parentId and language unset.
    */
   AttributeDataSnapshotType_POJO_LanguageId()
   {
   }

   /**
    * This is the constructor of the class.
    */
   public AttributeDataSnapshotType_POJO_LanguageId(AttributeDataSnapshotType_POJO theParent, Language_POJO theLanguage)
   {
      // setParent reads theParent.getId(), so a null parent throws NullPointerException here.
      setParent(theParent);
      setLanguage(theLanguage);
   }

   /**
    * This is the constructor of the class.
    */
   public AttributeDataSnapshotType_POJO_LanguageId(AttributeDataSnapshotType_POJO_Id theParentId, Language_POJO_Id theLanguageId)
   {
      setParentId(theParentId);
      setLanguageId(theLanguageId);
   }

   public AttributeDataSnapshotType_POJO_Id getParentId()
   {
      return parentId;
   }

   public AttributeDataSnapshotType_POJO getParent()
   {
      return parent;
   }

   private void setParentId(AttributeDataSnapshotType_POJO_Id theParentId)
   {
      this.parentId = theParentId;
   }

   /**
    * Assigns parent reference and also copies parent ID into this ID's parentId field.
    */

   private void setParent(AttributeDataSnapshotType_POJO newParent)
   {
      this.parent = newParent;
      // Copies the parent's key at this moment. A later setId on the parent does not change this
      // field.
      this.parentId = newParent.getId();
   }
}
