/*
 * Plain data holder for a market award date-based characteristic: a composite id, eight string
 * value columns and a version counter, each with a getter and a setter that do no checks or
 * conversions. Setters assign the value as given, so null or empty strings are stored unchanged.
 */
package com.norritec.d1.domain.market.marketAward.entities;

public class MarketAwardDateBasedCharacteristic_POJO {

  /**
   * Composite key; toString reads it, so it has to be set before an instance is turned into text.
   */
  private MarketAwardDateBasedCharacteristic_POJO_Id id;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK5;

  /**
   * Main value column; no rule in this class links it to the seven other string columns beside it.
   */
  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String searchCharacteristicValue;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  /**
   * Version counter, reachable both directly and through getVersion and setVersion; neither path
   * touches the other fields.
   */
  public long version;

  public MarketAwardDateBasedCharacteristic_POJO_Id getId() {
	 return id;
  }

  public void setId(MarketAwardDateBasedCharacteristic_POJO_Id newId) {
	 id = newId;
  }

  public String getCharacteristicValueForeignKey1() {
	 return this.characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String value) {
	 this.characteristicValueForeignKey1	= value;
  }

  public String getCharacteristicValueFK2() {
	 return this.characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String value) {
	 this.characteristicValueFK2	= value;
  }

  public String getCharacteristicValueFK5() {
	 return this.characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value) {
	 this.characteristicValueFK5	= value;
  }

  public String getCharacteristicValue() {
	 return this.characteristicValue;
  }
  
  public void setCharacteristicValue(String value) {
	 this.characteristicValue	= value;
  }

  public String getAdhocCharacteristicValue() {
	 return this.adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value) {
	 this.adhocCharacteristicValue	= value;
  }

  public String getSearchCharacteristicValue() {
	 return this.searchCharacteristicValue;
  }
  
  public void setSearchCharacteristicValue(String value) {
	 this.searchCharacteristicValue	= value;
  }

  public String getCharacteristicValueFK3() {
	 return this.characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String value) {
	 this.characteristicValueFK3	= value;
  }

  public String getCharacteristicValueFk4() {
	 return this.characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value) {
	 this.characteristicValueFk4	= value;
  }

  public long getVersion() {
	 return this.version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

   /**
    * Text is built from the id alone, as "Entity: " followed by id.toString(); no value column
    * appears in it.
    */
   public String toString() {
		 return "Entity: " + id.toString();  //$NON-NLS-1$
   }
}
