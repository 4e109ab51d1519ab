/*
 * Holds the settings of one attribute data snapshot type as a mutable bean: a string key wrapped
 * in AttributeDataSnapshotType_POJO_Id, a status lookup, an attribute group, four related ids, a
 * raw set, a version counter and twenty numbered source slots. Each slot N pairs a column-name
 * string with a Table_POJO_Id for the table that column belongs to. Every accessor reads or writes
 * one field with no checks, copies or defaults, so nulls pass straight through. The id is read
 * both by toString and by AttributeDataSnapshotType_POJO_LanguageId when that class is built from
 * this object.
 */
package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.domain.database.table.Table_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_POJO;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_POJO_Id;

import java.util.Set;

/**
 * Fields are declared in no numeric order, and the accessors follow yet another order, so find a
 * slot by the number in its name, not by its position; a new slot needs a column field, a table-id
 * field and a getter and setter for each, all added by hand.
 */
public class AttributeDataSnapshotType_POJO
{
   /**
    * Public and primitive, so it starts at 0 rather than null, and code may change it directly as
    * well as through getVersion and setVersion, which use this same field.
    */
   public long version;
   /**
    * First of twenty column-name strings, adsField1 to adsField20; each stays null until its
    * setter runs, and each has a partner with the same number among the Table_POJO_Id fields
    * below.
    */
   private String adsField2SourceColumn;
   private String adsField20SourceColumn;
   private String adsField19SourceColumn;
   private String adsField13SourceColumn;
   private String adsField1SourceColumn;
   private String adsField9SourceColumn;
   private String adsField11SourceColumn;
   private String adsField4SourceColumn;
   private String adsField8SourceColumn;
   private String adsField6SourceColumn;
   private String adsField18SourceColumn;
   private String adsField17SourceColumn;
   private String adsField7SourceColumn;
   private String adsField5SourceColumn;
   private String adsField10SourceColumn;
   private String adsField3SourceColumn;
   private String adsField16SourceColumn;
   private String adsField15SourceColumn;
   private String adsField14SourceColumn;
   private String adsField12SourceColumn;
   /**
    * Key of the entity; the id class wraps a string and reports ADS_TYPE_CD as its field name and
    * 30 as its field size. It stays null on a new object until setId runs.
    */
   private AttributeDataSnapshotType_POJO_Id id;
   /**
    * Status held as a HibernatePOJOLookup object; the setter keeps whatever reference it is given,
    * null included.
    */
   private HibernatePOJOLookup adsTypeStatus;
   /**
    * Raw Set, so its element type is not checked at compile time; it is public like version, so it
    * can be replaced without calling setLanguageEntities.
    */
   public Set languageEntities;
   /**
    * The related items below are kept only as id objects, but the attribute group is held as a
    * whole AttributeGroup_POJO reference.
    */
   private AttributeGroup_POJO attributeGroupType;
   /**
    * The two BusinessObject_POJO_Id fields have the same type but are separate references; each
    * has its own accessor pair, and setting one leaves the other unchanged.
    */
   private BusinessObject_POJO_Id attributeDataSnapshotBusinessObjectId;
   private BusinessObject_POJO_Id businessObjectId;
   private ProcessingTimetableType_POJO_Id processingTimetableTypeId;
   private Division_POJO_Id divisionId;
   /**
    * First of twenty table ids, one per numbered slot; nothing links a slot's table id to its
    * column string, so setting one half never sets, clears or checks the other.
    */
   private Table_POJO_Id adsField20SourceTableNameId;
   private Table_POJO_Id adsField16SourceTableNameId;
   private Table_POJO_Id adsField10SourceTableNameId;
   private Table_POJO_Id adsField6SourceTableNameId;
   private Table_POJO_Id adsField17SourceTableNameId;
   private Table_POJO_Id adsField5SourceTableNameId;
   private Table_POJO_Id adsField14SourceTableNameId;
   private Table_POJO_Id adsField3SourceTableNameId;
   private Table_POJO_Id adsField11SourceTableNameId;
   private Table_POJO_Id adsField8SourceTableNameId;
   private Table_POJO_Id adsField13SourceTableNameId;
   private Table_POJO_Id adsField19SourceTableNameId;
   private Table_POJO_Id adsField12SourceTableNameId;
   private Table_POJO_Id adsField18SourceTableNameId;
   private Table_POJO_Id adsField15SourceTableNameId;
   private Table_POJO_Id adsField2SourceTableNameId;
   private Table_POJO_Id adsField7SourceTableNameId;
   private Table_POJO_Id adsField9SourceTableNameId;
   private Table_POJO_Id adsField4SourceTableNameId;
   private Table_POJO_Id adsField1SourceTableNameId;


   /**
    * AttributeDataSnapshotType_POJO_LanguageId calls this from its setParent and copies the result
    * into its parentId, so a null id here gives that language id a null parentId.
    */
   public AttributeDataSnapshotType_POJO_Id getId()
   {
      return this.id;
   }

         /**
          * Replaces the key reference with no validation; a language id already built from this
          * object keeps the reference it copied earlier, not the new one.
          */
         public void setId(AttributeDataSnapshotType_POJO_Id newId) 
         {
            this.id = newId;
         }

   /**
    * The getter and setter pairs for the column strings follow the same mixed order as the fields;
    * each one returns or stores its field's reference unchanged.
    */
   public String getAdsField2SourceColumn()
   {
      return this.adsField2SourceColumn;
   }

         public void setAdsField2SourceColumn(String value) 
         {
            this.adsField2SourceColumn = value;
         }

   public String getAdsField20SourceColumn()
   {
      return this.adsField20SourceColumn;
   }

         public void setAdsField20SourceColumn(String value) 
         {
            this.adsField20SourceColumn = value;
         }

   public String getAdsField19SourceColumn()
   {
      return this.adsField19SourceColumn;
   }

         public void setAdsField19SourceColumn(String value) 
         {
            this.adsField19SourceColumn = value;
         }

   public String getAdsField13SourceColumn()
   {
      return this.adsField13SourceColumn;
   }

         public void setAdsField13SourceColumn(String value) 
         {
            this.adsField13SourceColumn = value;
         }

   public String getAdsField1SourceColumn()
   {
      return this.adsField1SourceColumn;
   }

         public void setAdsField1SourceColumn(String value) 
         {
            this.adsField1SourceColumn = value;
         }

   public String getAdsField9SourceColumn()
   {
      return this.adsField9SourceColumn;
   }

         public void setAdsField9SourceColumn(String value) 
         {
            this.adsField9SourceColumn = value;
         }

   public String getAdsField11SourceColumn()
   {
      return this.adsField11SourceColumn;
   }

         public void setAdsField11SourceColumn(String value) 
         {
            this.adsField11SourceColumn = value;
         }

   public String getAdsField4SourceColumn()
   {
      return this.adsField4SourceColumn;
   }

         public void setAdsField4SourceColumn(String value) 
         {
            this.adsField4SourceColumn = value;
         }

   public String getAdsField8SourceColumn()
   {
      return this.adsField8SourceColumn;
   }

         public void setAdsField8SourceColumn(String value) 
         {
            this.adsField8SourceColumn = value;
         }

   public String getAdsField6SourceColumn()
   {
      return this.adsField6SourceColumn;
   }

         public void setAdsField6SourceColumn(String value) 
         {
            this.adsField6SourceColumn = value;
         }

   public String getAdsField18SourceColumn()
   {
      return this.adsField18SourceColumn;
   }

         public void setAdsField18SourceColumn(String value) 
         {
            this.adsField18SourceColumn = value;
         }

   public String getAdsField17SourceColumn()
   {
      return this.adsField17SourceColumn;
   }

         public void setAdsField17SourceColumn(String value) 
         {
            this.adsField17SourceColumn = value;
         }

   public String getAdsField7SourceColumn()
   {
      return this.adsField7SourceColumn;
   }

         public void setAdsField7SourceColumn(String value) 
         {
            this.adsField7SourceColumn = value;
         }

   public String getAdsField5SourceColumn()
   {
      return this.adsField5SourceColumn;
   }

         public void setAdsField5SourceColumn(String value) 
         {
            this.adsField5SourceColumn = value;
         }

   public String getAdsField10SourceColumn()
   {
      return this.adsField10SourceColumn;
   }

         public void setAdsField10SourceColumn(String value) 
         {
            this.adsField10SourceColumn = value;
         }

   public String getAdsField3SourceColumn()
   {
      return this.adsField3SourceColumn;
   }

         public void setAdsField3SourceColumn(String value) 
         {
            this.adsField3SourceColumn = value;
         }

   public String getAdsField16SourceColumn()
   {
      return this.adsField16SourceColumn;
   }

         public void setAdsField16SourceColumn(String value) 
         {
            this.adsField16SourceColumn = value;
         }

   public String getAdsField15SourceColumn()
   {
      return this.adsField15SourceColumn;
   }

         public void setAdsField15SourceColumn(String value) 
         {
            this.adsField15SourceColumn = value;
         }

   public String getAdsField14SourceColumn()
   {
      return this.adsField14SourceColumn;
   }

         public void setAdsField14SourceColumn(String value) 
         {
            this.adsField14SourceColumn = value;
         }

   public String getAdsField12SourceColumn()
   {
      return this.adsField12SourceColumn;
   }

         public void setAdsField12SourceColumn(String value) 
         {
            this.adsField12SourceColumn = value;
         }

   public HibernatePOJOLookup getAdsTypeStatus()
   {
      return this.adsTypeStatus;
   }

         public void setAdsTypeStatus(HibernatePOJOLookup newAdsTypeStatus) 
         {
            this.adsTypeStatus = newAdsTypeStatus;
         }

   /**
    * Returns the stored set itself, so changes made through the returned set change this object's
    * set.
    */
   public Set getLanguageEntities()
   {
      return this.languageEntities;
   }

         /**
          * Keeps the caller's set rather than a copy, so later changes the caller makes to it show
          * up here.
          */
         public void setLanguageEntities(Set newLanguageEntities) 
         {
            this.languageEntities = newLanguageEntities;
         }

   /**
    * Returns the stored group object itself, not a copy.
    */
   public AttributeGroup_POJO getAttributeGroupType()
   {
      return this.attributeGroupType;
   }

         public void setAttributeGroupType(AttributeGroup_POJO theValue) 
         {
            this.attributeGroupType = theValue;
         }

      public BusinessObject_POJO_Id getAttributeDataSnapshotBusinessObjectId()
      {
            return this.attributeDataSnapshotBusinessObjectId;
      }

              
         public void setAttributeDataSnapshotBusinessObjectId(BusinessObject_POJO_Id newId) 
         {
            this.attributeDataSnapshotBusinessObjectId = newId;
         }

   
      public BusinessObject_POJO_Id getBusinessObjectId()
      {
            return this.businessObjectId;
      }

              
         public void setBusinessObjectId(BusinessObject_POJO_Id newId) 
         {
            this.businessObjectId = newId;
         }

   
      /**
       * The timetable type and the division are kept as id objects only; this class holds no
       * reference to the full objects they identify.
       */
      public ProcessingTimetableType_POJO_Id getProcessingTimetableTypeId()
      {
            return this.processingTimetableTypeId;
      }

              
         public void setProcessingTimetableTypeId(ProcessingTimetableType_POJO_Id newId) 
         {
            this.processingTimetableTypeId = newId;
         }

   
      public Division_POJO_Id getDivisionId()
      {
            return this.divisionId;
      }

              
         public void setDivisionId(Division_POJO_Id newId) 
         {
            this.divisionId = newId;
         }

   
      /**
       * The table-id accessors start here, in the order the table-id fields are declared; like the
       * column accessors, they neither copy nor check.
       */
      public Table_POJO_Id getAdsField20SourceTableNameId()
      {
            return this.adsField20SourceTableNameId;
      }

              
         public void setAdsField20SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField20SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField16SourceTableNameId()
      {
            return this.adsField16SourceTableNameId;
      }

              
         public void setAdsField16SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField16SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField10SourceTableNameId()
      {
            return this.adsField10SourceTableNameId;
      }

              
         public void setAdsField10SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField10SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField6SourceTableNameId()
      {
            return this.adsField6SourceTableNameId;
      }

              
         public void setAdsField6SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField6SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField17SourceTableNameId()
      {
            return this.adsField17SourceTableNameId;
      }

              
         public void setAdsField17SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField17SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField5SourceTableNameId()
      {
            return this.adsField5SourceTableNameId;
      }

              
         public void setAdsField5SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField5SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField14SourceTableNameId()
      {
            return this.adsField14SourceTableNameId;
      }

              
         public void setAdsField14SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField14SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField3SourceTableNameId()
      {
            return this.adsField3SourceTableNameId;
      }

              
         public void setAdsField3SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField3SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField11SourceTableNameId()
      {
            return this.adsField11SourceTableNameId;
      }

              
         public void setAdsField11SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField11SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField8SourceTableNameId()
      {
            return this.adsField8SourceTableNameId;
      }

              
         public void setAdsField8SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField8SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField13SourceTableNameId()
      {
            return this.adsField13SourceTableNameId;
      }

              
         public void setAdsField13SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField13SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField19SourceTableNameId()
      {
            return this.adsField19SourceTableNameId;
      }

              
         public void setAdsField19SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField19SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField12SourceTableNameId()
      {
            return this.adsField12SourceTableNameId;
      }

              
         public void setAdsField12SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField12SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField18SourceTableNameId()
      {
            return this.adsField18SourceTableNameId;
      }

              
         public void setAdsField18SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField18SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField15SourceTableNameId()
      {
            return this.adsField15SourceTableNameId;
      }

              
         public void setAdsField15SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField15SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField2SourceTableNameId()
      {
            return this.adsField2SourceTableNameId;
      }

              
         public void setAdsField2SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField2SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField7SourceTableNameId()
      {
            return this.adsField7SourceTableNameId;
      }

              
         public void setAdsField7SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField7SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField9SourceTableNameId()
      {
            return this.adsField9SourceTableNameId;
      }

              
         public void setAdsField9SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField9SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField4SourceTableNameId()
      {
            return this.adsField4SourceTableNameId;
      }

              
         public void setAdsField4SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField4SourceTableNameId = newId;
         }

   
      public Table_POJO_Id getAdsField1SourceTableNameId()
      {
            return this.adsField1SourceTableNameId;
      }

              
         /**
          * Table id for slot 1; its column half is set through setAdsField1SourceColumn, and
          * either half may be null on its own.
          */
         public void setAdsField1SourceTableNameId(Table_POJO_Id newId) 
         {
            this.adsField1SourceTableNameId = newId;
         }

   
   /**
    * Returns the public field's value, so it shows a direct write to the field as well as a value
    * set through setVersion.
    */
   public long getVersion() {
      return version;
   }

   public void setVersion(long newVersion) {
      version = newVersion;
   }

   /**
    * Builds "Entity: " followed by the id's own text; with no id set, this.id.toString() throws
    * NullPointerException, so call it only after setId.
    */
   public String toString()
   {
      return "Entity: " + this.id.toString();
   }
}
