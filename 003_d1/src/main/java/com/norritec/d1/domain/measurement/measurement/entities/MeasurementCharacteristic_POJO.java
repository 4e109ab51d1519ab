/*
 * Holds one measurement characteristic record as plain mutable fields: a composite key object, the
 * characteristic value, an ad hoc value, five further value strings, a search value, a last-update
 * timestamp and a version counter. Each getter returns its field and each setter stores its
 * argument without checks or conversion, so nothing here validates the fields or keeps them
 * consistent with one another.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.DateTime;

public class MeasurementCharacteristic_POJO {
   /**
    * Composite key made of the measurement, characteristic type and sequence; it stays null until
    * setId is called, because no constructor sets it.
    */
   private MeasurementCharacteristic_POJO_Id id;
   private String characteristicValue;
   private String adhocCharacteristicValue;
   private String characteristicValueForeignKey1;
   private String characteristicValueFK2;
   private String characteristicValueFK3;
   private String characteristicValueFk4;
   private String characteristicValueFK5;
   private String searchCharacteristicValue;
   private DateTime lastUpdateDateTime;
   /**
    * Public as well as exposed through getVersion and setVersion, so code may change it directly
    * without going through the setter.
    */
   public long version;

   public MeasurementCharacteristic_POJO_Id getId() {
      return this.id;
   }

   public void setId(MeasurementCharacteristic_POJO_Id newId) {
      this.id = newId;
   }

   public String getCharacteristicValue() {
      return this.characteristicValue;
   }

   public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
   }

   public String getAdhocCharacteristicValue() {
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(String value) {
      this.adhocCharacteristicValue = value;
   }

   public String getCharacteristicValueForeignKey1() {
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = value;
   }

   public String getCharacteristicValueFK2() {
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = value;
   }

   public String getCharacteristicValueFK3() {
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = value;
   }

   public String getCharacteristicValueFk4() {
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = value;
   }

   public String getCharacteristicValueFK5() {
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = value;
   }

   public String getSearchCharacteristicValue() {
      return this.searchCharacteristicValue;
   }

   public void setSearchCharacteristicValue(String value) {
      this.searchCharacteristicValue = value;
   }

   public DateTime getLastUpdateDateTime() {
      return this.lastUpdateDateTime;
   }

   public void setLastUpdateDateTime(DateTime value) {
      this.lastUpdateDateTime = value;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
    * Dereferences id, so calling this before setId throws a NullPointerException; otherwise the
    * result is the prefix followed by the key's own toString.
    */
   public String toString() {
      return "Entity: " + this.id.toString();
   }
}
