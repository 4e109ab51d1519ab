/*
 * Gives a data source's list of characteristics: its owner, new child DTOs, and adding or removing
 * one by entity, by id, or by DTO.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/** Entity List for DataSourceCharacteristic */
public interface DataSourceCharacteristics extends SimpleEntityList<DataSourceCharacteristic> {
  /**
   * Gets the parent DataSource.
   */
  public DataSource getOwner();

  public DataSourceCharacteristic_DTO newChildDTO();

  /**
   * Takes the characteristic type and sequence, two of the three parts of a
   * DataSourceCharacteristic_Id; the data source part is not among the parameters.
   */
  public DataSourceCharacteristic add(DataSourceCharacteristic_DTO dto, CharacteristicType_Id characteristicType, BigInteger sequence);

  public boolean add(DataSourceCharacteristic entity);

  public boolean remove(DataSourceCharacteristic item);

  public boolean remove(DataSourceCharacteristic_Id itemId);
}
