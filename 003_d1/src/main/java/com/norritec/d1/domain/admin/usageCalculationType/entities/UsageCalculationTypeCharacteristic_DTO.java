/*
 * Transfer object for a usage calculation type characteristic, holding the version and the value
 * columns of one row while the composite key is kept by the base class. The string fields start as
 * empty strings, so getters return an empty string rather than null until a setter runs. Seven of
 * the eight string setters pass the value through modifyVarCharString with the property name and
 * the column length from the entity metadata. newEntity and getId cast the base class's results to
 * this entity's types.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageCalculationTypeCharacteristic_DTO 
  extends AbstractDataTransferObject<UsageCalculationTypeCharacteristic>
  implements Versioned
{
  public UsageCalculationTypeCharacteristic_DTO() { super(); }
  
  public String entityName() 
  {
    return "usageCalculationTypeCharacteristic";
  }
  
  /**
   * Starts at 0 until set and is read and written through the Versioned contract.
   */
  private long version;
  private String characteristicValueForeignKey1 = "";
  private String characteristicValueFK2 = "";
  private String characteristicValueFK5 = "";
  private String characteristicValue = "";
  private String adhocCharacteristicValue = "";
  private String searchCharacteristicValue = "";
  private String characteristicValueFK3 = "";
  private String characteristicValueFk4 = "";
  
  @Override
  public UsageCalculationTypeCharacteristic_Id getId()
  {
    // The key is kept by the base class; the cast relies on it having been set to this entity's
    // key type, as the change handler does with setId.
    return (UsageCalculationTypeCharacteristic_Id)getAbstractId();
  }
  
  public long getVersion() 
  {
    return version;
  }
  
  public void setVersion(long newVersion) 
  {
    version = newVersion;
  }
  
  
  public String getCharacteristicValueForeignKey1()
  {
    return characteristicValueForeignKey1;
  }
  
  /**
   * Passes the property name and the limit 50, matching the column length declared in the entity
   * metadata.
   */
  public void setCharacteristicValueForeignKey1(String value1)
  {
    characteristicValueForeignKey1 = 
      modifyVarCharString("characteristicValueForeignKey1", value1, 50);
  }
  
  public String getCharacteristicValueFK2()
  {
    return characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String value2)
  {
    characteristicValueFK2 = 
      modifyVarCharString("characteristicValueFK2", value2, 50);
  }
  
  public String getCharacteristicValueFK5()
  {
    return characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value5)
  {
    characteristicValueFK5 = 
      modifyVarCharString("characteristicValueFK5", value5, 50);
  }
  
  public String getCharacteristicValue()
  {
    return characteristicValue;
  }
  
  public void setCharacteristicValue(String value)
  {
    characteristicValue = value;
  }
  
  public String getAdhocCharacteristicValue()
  {
    return adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value)
  {
    // The limit 254 matches the ad hoc column, the longest value column.
    adhocCharacteristicValue = 
      modifyVarCharString("adhocCharacteristicValue", value, 254);
  }
  
  public String getSearchCharacteristicValue()
  {
    return searchCharacteristicValue;
  }
  
  public void setSearchCharacteristicValue(String value)
  {
    // Uses the limit 50, the same as the foreign-key columns.
    searchCharacteristicValue = 
      modifyVarCharString("searchCharacteristicValue", value, 50);
  }
  
  public String getCharacteristicValueFK3()
  {
    return characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String value)
  {
    characteristicValueFK3 = 
      modifyVarCharString("characteristicValueFK3", value, 50);
  }
  
  public String getCharacteristicValueFk4()
  {
    return characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value)
  {
    characteristicValueFk4 = 
      modifyVarCharString("characteristicValueFk4", value, 50);
  }
  
  @Override
  public UsageCalculationTypeCharacteristic newEntity()
  {
    // The cast relies on the base class creating an entity of this DTO's type.
    return (UsageCalculationTypeCharacteristic)abstractNewEntity();
  }
}
