/*
 * Holds the values of one characteristic row: its version and eight string columns, each starting
 * as an empty string rather than null. All string setters except setCharacteristicValue pass the
 * value through modifyVarCharString with the property name and the column length declared in
 * EntityProperties. The id is held by the base class, and prepareToAdd in the change handler reads
 * and replaces it through getId and setId. newEntity asks the base class to produce an entity from
 * this DTO.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageTransactionExceptionCharacteristic_DTO extends AbstractDataTransferObject<UsageTransactionExceptionCharacteristic> implements Versioned {
   /**
    * Version counter exposed through the Versioned interface.
    */
   private long version;
   /**
    * Starting with empty strings means an unset column reads as "" rather than null.
    */
   private String characteristicValueForeignKey1 = "";
   private String characteristicValueFK2 = "";
   private String characteristicValueFK5 = "";
   private String characteristicValue = "";
   private String adhocCharacteristicValue = "";
   private String searchCharacteristicValue = "";
   private String characteristicValueFK3 = "";
   private String characteristicValueFk4 = "";

   public String entityName() {
      return "usageTransactionExceptionCharacteristic";
   }

   /**
    * Casts the base class's id to this entity's composite id type.
    */
   public UsageTransactionExceptionCharacteristic_Id getId() {
      return (UsageTransactionExceptionCharacteristic_Id)this.getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   public String getCharacteristicValueForeignKey1() {
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(String value) {
      // The name and the limit of 50 match the characteristicValueForeignKey1 entry in
      // EntityProperties; keep them in step if the column changes.
      this.characteristicValueForeignKey1 = this.modifyVarCharString("characteristicValueForeignKey1", value, 50);
   }

   public String getCharacteristicValueFK2() {
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = this.modifyVarCharString("characteristicValueFK2", value, 50);
   }

   public String getCharacteristicValueFK5() {
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = this.modifyVarCharString("characteristicValueFK5", value, 50);
   }

   public String getCharacteristicValue() {
      return this.characteristicValue;
   }

   public void setCharacteristicValue(String value) {
      // Stored exactly as given, without the modifyVarCharString step the other setters apply.
      this.characteristicValue = value;
   }

   public String getAdhocCharacteristicValue() {
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(String value) {
      // Limit 254 matches the ADHOC_CHAR_VAL column length.
      this.adhocCharacteristicValue = this.modifyVarCharString("adhocCharacteristicValue", value, 254);
   }

   public String getSearchCharacteristicValue() {
      return this.searchCharacteristicValue;
   }

   public void setSearchCharacteristicValue(String value) {
      // The change handler recomputes this value on add or change, so a value set here can be
      // replaced during that handling.
      this.searchCharacteristicValue = this.modifyVarCharString("searchCharacteristicValue", value, 50);
   }

   public String getCharacteristicValueFK3() {
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = this.modifyVarCharString("characteristicValueFK3", value, 50);
   }

   public String getCharacteristicValueFk4() {
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = this.modifyVarCharString("characteristicValueFk4", value, 50);
   }

   /**
    * Delegates to the base class and casts the result to the entity interface.
    */
   public UsageTransactionExceptionCharacteristic newEntity() {
      return (UsageTransactionExceptionCharacteristic)this.abstractNewEntity();
   }
}
