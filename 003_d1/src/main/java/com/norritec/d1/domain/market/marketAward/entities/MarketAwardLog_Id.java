package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *  Market Award Log.
 */
@SuppressWarnings("unused")
public class MarketAwardLog_Id
    extends EntityCompositeId<MarketAwardLog> {
  /** to get the null instance of MarketAwardLog_Id **/
  public static final MarketAwardLog_Id NULL = new MarketAwardLog_Id(MarketAward_Id.NULL,
    BigInteger.ZERO);
  /**
   * These are the map keys that the map constructor reads. It is static, so it is shared by every
   * id instance and filled once in the static block.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("MKT_AWARD_ID");
    constructorFields.add("SEQNO");
  }

  /**
   * Constructor that constructs the Id from the identifier of the parent in the relationship.
   *
   * @param marketAward
   * @param sequence - BigInteger
   */
  public MarketAwardLog_Id(MarketAward marketAward, BigInteger sequence) {
    // Keeps the award itself as well as its id, so getMarketAward does not load it again. A null
    // award leaves the id null.
    setMarketAward(marketAward);
    setSequence(sequence);
  }

  /**
   * Market Award
   *
   * @param marketAward MarketAward_Id
   * @param sequence BigInteger
   */
  public MarketAwardLog_Id(MarketAward_Id marketAward, BigInteger sequence) {
    setMarketAwardId(marketAward);
    setSequence(sequence);
  }

  /**
   * Constructor that constructs the Id from a map. Key-values are as follows:
   * -MarketAward Id -
   * MKT_AWARD_ID
   * id of this entity -
   * SEQNO -- java.math.BigInteger
   *
   * @param params Map
   */
  public MarketAwardLog_Id(Map<String, Object> params) {
    super(params);
    // Only MKT_AWARD_ID is copied, so MarketAward_Id receives just its own key. SEQNO must be a
    // BigInteger or the cast fails. If SEQNO is absent, the sequence stays null.
    Map<String, Object> marketAwardKeys = new HashMap<>();
    marketAwardKeys.put("MKT_AWARD_ID", params.get("MKT_AWARD_ID"));
    this.setMarketAwardId(new MarketAward_Id(marketAwardKeys));
    setSequence((BigInteger) params.get("SEQNO"));
  }

  /**
   * Creates an empty id.
   */
  private MarketAwardLog_Id() {
  }

  /**
   * Returns a Map representation of this object where the keys are the entity's property names.
   *
   * @return the map
   */
  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> result = new LinkedHashMap<>();
    Map<String, Object> marketAwardKeys;

    // A null parent id falls back to the key of MarketAward_Id.NULL, so MKT_AWARD_ID is always
    // present. LinkedHashMap keeps MKT_AWARD_ID ahead of SEQNO.
    if (this._marketAwardId != null) {
      marketAwardKeys = this._marketAwardId.toMap();
    } else {
      marketAwardKeys = MarketAward_Id.NULL.toMap();
    }
    result.put("MKT_AWARD_ID", marketAwardKeys.get("MKT_AWARD_ID"));
    result.put("SEQNO", this._sequence);
    return result;
  }

  /**
   * Retrieves the MarketAward for this entity.
   *
   * @return MarketAward
   */
  public MarketAward getMarketAward() {
    // The award is loaded lazily from the id and then cached. This requires a non-null award id
    // when nothing is cached yet.
    if (_marketAward == null) {
      _marketAward = (MarketAward) (_marketAwardId.getEntity());
    }
    return _marketAward;
  }

  private void setMarketAward(MarketAward aValue) {
    this._marketAward = aValue;
    if (aValue == null) {
      this._marketAwardId = null;
    } else {
      this._marketAwardId = aValue.getId();
    }
  }

  /**
   * Sets only the id and leaves any cached award untouched.
   */
  private void setMarketAwardId(MarketAward_Id anId) {
    this._marketAwardId = anId;
  }

  /**
   * Retrieves the MarketAward key for this entity.
   *
   * @return MarketAward_Id
   */
  public MarketAward_Id getMarketAwardId() {
    return _marketAwardId;
  }

  /**
   * Market Award Log Seq Number
   *
   * @return BigInteger
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    this._sequence = value;
  }

  public String getEntityName() {
    return "marketAwardLog";
  }

  /**
   * Returns a list of names of properties which represent many to one relationships for this
   * entity.
   *
   * @return the property names
   */
  public String[] getManyToOneProperties() {
    return new String[] { "marketAwardId" };
  }

  /**
   * Returns a list of names of the simple properties which make up this entity's key.
   *
   * @return the property names
   */
  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  /**
   * Returns a collection of field ids that are used in constructors to this key class.
   *
   * @return collection of strings
   */
  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * The list is empty, so no key property may be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<>();
    return props;
  }

  @Override
  public Class<MarketAwardLog> getEntityInterface() {
    return MarketAwardLog.class;
  }

  /**
   * Transient, so the cached award is not serialized. After deserialization, getMarketAward loads
   * it again from the id.
   */
  private transient MarketAward _marketAward;
  private MarketAward_Id _marketAwardId;
  private BigInteger _sequence;
}
