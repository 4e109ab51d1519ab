/*
 * Flat persistence record for a measuring component type value identifier. It holds the composite
 * id, the attribute values, and the unit of measure, time of use and service quantity identifier
 * references as bare POJO ids rather than loaded objects. A version field carries optimistic
 * locking, and languageEntities holds the language-specific rows. Each accessor only reads or
 * writes its field, with no checks or conversion.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeValueIdentifier_POJO {
   
   // Persistent fields.
   private com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_Id id;
   
   /**
    * The calculation method is kept as a generic lookup value rather than a typed lookup class.
    */
   private com.norritec.base.support.api.HibernatePOJOLookup valueCalculationMethod;
   
   /**
    * BigInteger gives the sort sequence no fixed upper bound.
    */
   private java.math.BigInteger sortSequence;
   
   private java.lang.String valueDerivationAlgorithm;
   
   /* Many to one relationship mapped as simple property. */
   
   private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id unitOfMeasureId;
   
   /* Many to one relationship mapped as simple property. */
   
   private com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id timeOfUseId;
   
   /* Many to one relationship mapped as simple property. */
   
   private com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;
   
   // Optimistic lock version column
   public long version;
   
   /**
    * The raw Set carries no element type, so readers must cast each element; it is reachable both
    * as a public field and through the accessors.
    */
   public java.util.Set languageEntities;
   
   //
   //  Accessors to persistent fields.
   //
   
   public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_Id getId() {
      return id;
   }
   
   public void setId(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_Id newId) {
      id = newId;
   }	
   
   
   public com.norritec.base.support.api.HibernatePOJOLookup getValueCalculationMethod() {
      return valueCalculationMethod;
   }
   
   public void setValueCalculationMethod(com.norritec.base.support.api.HibernatePOJOLookup value) {
      valueCalculationMethod = value;
   }	
   
   public java.math.BigInteger getSortSequence() {
      return sortSequence;
   }
   
   public void setSortSequence(java.math.BigInteger value) {
      sortSequence = value;
   }	
   
   public java.lang.String getValueDerivationAlgorithm() {
      return valueDerivationAlgorithm;
   }
   
   public void setValueDerivationAlgorithm(java.lang.String value) {
      valueDerivationAlgorithm = value;
   }	
   
   public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
      return unitOfMeasureId;
   }
   
   public void setUnitOfMeasureId(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id newId) {
      unitOfMeasureId = newId;
   }	
   
   public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id getTimeOfUseId() {
      return timeOfUseId;
   }
   
   public void setTimeOfUseId(com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id newId) {
      timeOfUseId = newId;
   }	
   
   public com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
      return serviceQuantityIdentifierId;
   }
   
   public void setServiceQuantityIdentifierId(com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id newId) {
      serviceQuantityIdentifierId = newId;
   }	
   
   public long getVersion() {
      return version;
   }	
   
   public java.util.Set getLanguageEntities() {
      return languageEntities;
   }	
   
   public void setVersion(long newVersion) {
      version = newVersion;
   }	
   
   /**
    * The reference is assigned, not copied, so the caller and this record share one collection
    * afterwards.
    */
   public void setLanguageEntities(java.util.Set newLanguageEntities) {
      languageEntities = newLanguageEntities;
   }	
   
   
   /**
    * The text is built from id, so calling this before an id is set throws a NullPointerException.
    */
   public String toString() {
      return "Entity: " + id.toString();
      
   }
   
}
