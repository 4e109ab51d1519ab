package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * The POJO object represents the ConsumptionExtractType entity ID
 */

public class ConsumptionExtractType_POJO_Id extends HibernatePOJOStringId {
  /**
   * This is the size reported by fieldSize for the code column named in getFieldName.
   */
  public static final int FIELD_SIZE = 30;

  /**
   * Constructor for POJO Id
   * 
   * @param consumptionExtractType the consumption extract type code
   */
  public ConsumptionExtractType_POJO_Id(final String consumptionExtractType) {
    super(consumptionExtractType);
  }

  /**
   * Returns a field name
   * 
   * @return a field name
   */
  public String getFieldName() {
    // This column name identifies the key and must stay in step with FIELD_SIZE and the mapping.
    return "CONS_EXT_TYPE_CD";
  }

  /**
   * Returns a field size
   * 
   * @return a field size
   */
  public int fieldSize() {
    return FIELD_SIZE;
  }

  /**
   * Returns corresponding entity name
   * 
   * @return an entity name
   */
  public String getEntityName() {
    return "consumptionExtractType";
  }

  /**
   * Returns the name of the corresponding framework entity Id class
   * 
   * @return class name
   */
  public String getSimpleIdClassName() {
    // This names the ConsumptionExtractType_Id class as a plain string. Renaming that class
    // requires changing this literal.
    return "ConsumptionExtractType_Id";
  }

}
