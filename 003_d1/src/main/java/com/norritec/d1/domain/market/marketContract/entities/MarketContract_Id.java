package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.StringId;

import java.util.Map;

/**
 *<p>
 * PUBLIC. Used to access/manipulate Market Contract entities.
 *</p>
 */
@SuppressWarnings("all")
public class MarketContract_Id extends StringId<MarketContract> {

  /**
   * This is used for the flex field size of this identifier.
   */
  public final static int FIELD_SIZE = 12;

  /**
   * Static instance for a null identifier.
   */
  public final static MarketContract_Id NULL = new MarketContract_Id("");

  /**
   * Creates an identifier from a string value.
   */
  public MarketContract_Id(String marketContractId) {
    // The value is passed through unchanged. Length and format rules are left to StringId.
    super(marketContractId);
  }

  /**
   * Creates an identifier from a map of named values.
   */
  public MarketContract_Id(Map valuePairs) {
    super(valuePairs);
  }

  /**
   * Get the field name.
   */
  public String getFieldName() {
    // The column name and the size below must stay equal to those in MarketContract_POJO_Id, which
    // describes the same key.
    return "MKT_CONTRACT_ID";
  }

  /**
   * Returns business entity name of business entity that this identifier is based on.
   */
  public String getEntityName() {
    // This must match MarketContract_Per.entityName() and MarketContract_POJO_Id.getEntityName().
    return "marketContract";
  }

  /**
   * Returns the size of the flex field defined for this identifier.
   */
  public int fieldSize() {
    return FIELD_SIZE;
  }

  /**
   * Returns the class of the user type that maps to this identifier type.
   */
  protected Class getUserTypeClass() {
    // Hibernate maps this identifier through StringIdType.
    return com.norritec.base.support.hibernatetypes.StringIdType.class;
  }

  public Class<MarketContract> getEntityInterface() {
    return MarketContract.class;
  }
}
