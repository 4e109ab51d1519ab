package com.norritec.d1.domain.installation.facility.entities;

/**
 * Plain holder for the same values as FacilityCharacteristic_Per. Unlike that class, its getters
 * do not check freshness.
 */
public class FacilityCharacteristic_POJO {
   private FacilityCharacteristic_POJO_Id id;
   private String characteristicValue;
   private String adhocCharacteristicValue;
   /**
    * Getter and setter names copy each field's spelling exactly (ForeignKey1, FK2, FK3, Fk4, FK5).
    * Any lookup by property name must use the same mixed capitalisation.
    */
   private String characteristicValueForeignKey1;
   private String characteristicValueFK2;
   private String characteristicValueFK3;
   private String characteristicValueFk4;
   private String characteristicValueFK5;
   private String searchCharacteristicValue;
   /**
    * version is public and also has a getter and setter, so it can change without going through
    * setVersion.
    */
   public long version;

   
   
   
   /**
    * Standard constructor
    */
   public FacilityCharacteristic_POJO() {
   }
   
   /**
    * Returns the id.
    * @return FacilityCharacteristic_POJO_Id
    */
   public FacilityCharacteristic_POJO_Id getId() {
      return id;
   }

   /**
    * Sets the id.
    * @param newId The id to set
    */
   public void setId(FacilityCharacteristic_POJO_Id newId) {
      id = newId;
   }

   /**
    * Returns the characteristic value
    * @return String
    */
   public String getCharacteristicValue() {
      return characteristicValue;
   }
   
   /**
    * Sets the characteristic value
    * @param value The characteristic value
    */
   public void setCharacteristicValue(String value) {
      characteristicValue = value;
   }
   
   /**
    * Returns the adhoc characteristic value
    * @return String
    */
   public String getAdhocCharacteristicValue() {
      return adhocCharacteristicValue;
   }

   /**
    * Sets the adhoc characteristic value
    * @param value The ad hoc characteristic value
    */
   public void setAdhocCharacteristicValue(String value) {
      adhocCharacteristicValue = value;
   }

   /**
    * Returns the char val FK1 value
    * @return String
    */
   public String getCharacteristicValueForeignKey1() {
      return characteristicValueForeignKey1;
   }

   /**
    * Sets the char val FK1 value
    * @param value The characteristic value foreign key
    */
   public void setCharacteristicValueForeignKey1(String value) {
      characteristicValueForeignKey1 = value;
   }

   /**
    * Returns the char val FK2 value
    * @return String
    */
   public String getCharacteristicValueFK2() {
      return characteristicValueFK2;
   }

   /**
    * Sets the char val FK2 value
    * @param value The characteristic foreign key 2 value
    */
   public void setCharacteristicValueFK2(String value) {
      characteristicValueFK2 = value;
   }

   /**
    * Returns the char val FK3 value
    * @return String
    */
   public String getCharacteristicValueFK3() {
      return characteristicValueFK3;
   }

   /**
    * Sets the char val FK3 value
    * @param value The Characteristic foreign key 3 value.
    */
   public void setCharacteristicValueFK3(String value) {
      characteristicValueFK3 = value;
   }

   /**
    * Returns the char val FK4 value
    * @return String
    */
   public String getCharacteristicValueFk4() {
      return characteristicValueFk4;
   }

   /**
    * Sets the char val FK4 value
    * @param value The characteristic value foreign key 4 value.
    */
   public void setCharacteristicValueFk4(String value) {
      characteristicValueFk4 = value;
   }

   /**
    * Returns the char val FK5 value
    * @return String
    */
   public String getCharacteristicValueFK5() {
      return characteristicValueFK5;
   }

   /**
    * Sets the char val FK5 value
    * @param value The characteristic value foreign key 5 value.
    */
   public void setCharacteristicValueFK5(String value) {
      characteristicValueFK5 = value;
   }

   /**
    * Returns the searchCharacteristicValue.
    * @return String
    */
   public String getSearchCharacteristicValue() {
      return searchCharacteristicValue;
   }

   /**
    * Sets the searchCharacteristicValue.
    * @param searchCharacteristicValue The searchCharacteristicValue to set
    */
   public void setSearchCharacteristicValue(String searchCharacteristicValue) {
      this.searchCharacteristicValue = searchCharacteristicValue;
   }

   /**
    * Returns the version.
    * 
    * @return long
    */
   public long getVersion() {
	   return version;
   }

   /**
    * Sets the version.
    * 
    * @param newVersion
    *            The version
    */
   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
    * Returns a string representation of this entity.
    */
   public String toString() {
      // The text is built from the composite key alone. Two rows with the same key print the same
      // string, whatever their values.
      return "Entity: " + id.toString();
   }

}
