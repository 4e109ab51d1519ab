/*
 * Plain bean for the characteristic row: a MarketProductTypeCharacteristic_POJO_Id composite key,
 * the same eight string value fields carried by MarketProductTypeCharacteristic_Per, and a long
 * version. Every getter returns its field and every setter stores the argument as given, with no
 * validation, freshness check or conversion, so the bean holds whatever was last set, including
 * null.
 */
package com.norritec.d1.domain.admin.marketProductType;

public class MarketProductTypeCharacteristic_POJO {
  /**
   * Composite key object; getId returns this reference itself.
   */
  private MarketProductTypeCharacteristic_POJO_Id id;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
   /**
    * Public as well as exposed through getVersion and setVersion, so it can be read or written
    * directly; it is 0 until something sets it.
    */
   public long version;
  
  public MarketProductTypeCharacteristic_POJO_Id getId() {
    return this.id;
  }
  
  public void setId(MarketProductTypeCharacteristic_POJO_Id newId) {
    this.id = newId;
  }
public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
     }
    public void setCharacteristicValueForeignKey1(String 	 value) {
        this.characteristicValueForeignKey1 = value;
    }
  public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
     }
    public void setCharacteristicValueFK2(String 	 value) {
        this.characteristicValueFK2 = value;
    }
  public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
     }
    public void setCharacteristicValueFK5(String 	 value) {
        this.characteristicValueFK5 = value;
    }
  public String getCharacteristicValue() {
        return this.characteristicValue;
     }
    public void setCharacteristicValue(String 	 value) {
        this.characteristicValue = value;
    }
  public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
     }
    public void setAdhocCharacteristicValue(String 	 value) {
        this.adhocCharacteristicValue = value;
    }
  public String getSearchCharacteristicValue() {
        return this.searchCharacteristicValue;
     }
    public void setSearchCharacteristicValue(String 	 value) {
        this.searchCharacteristicValue = value;
    }
  public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
     }
    public void setCharacteristicValueFK3(String 	 value) {
        this.characteristicValueFK3 = value;
    }
  public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
     }
    public void setCharacteristicValueFk4(String 	 value) {
        this.characteristicValueFk4 = value;
    }
 
  
  public long getVersion() {
    return this.version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
   @Override
   public String toString() {
     // Prefixes the id's own toString with "Entity: "; while id is still null this throws
     // NullPointerException.
     return "Entity: " + this.id.toString();
   }
 }
