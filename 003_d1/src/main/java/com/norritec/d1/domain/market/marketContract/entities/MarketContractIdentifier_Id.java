/*
 * Composite key of a market contract identifier: the owning contract plus an identifier type
 * lookup. It can be built from the contract entity, from the contract's id, or from a column-keyed
 * map. toMap produces that same map shape with MKT_CONTRACT_ID and MKT_CONTRACT_ID_TYPE_FLG, and
 * constructorFields lists those same two keys. The contract entity is resolved from its id only on
 * first request and then cached.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MarketContractIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketContractIdentifier_Id extends EntityCompositeId<MarketContractIdentifier> {

  /**
   * Sentinel key built from the contract's NULL id; the persistent class passes it when applying
   * DTO values.
   */
  public static final MarketContractIdentifier_Id NULL = new MarketContractIdentifier_Id(MarketContract_Id.NULL, (MarketContractIdentifierTypeLookup) LookupHelper.getLookupInstance(MarketContractIdentifierTypeLookup.class, ""));

  /**
   * Transient, so after deserialization it is null and getMarketContract resolves it again from
   * _marketContractId.
   */
  private transient MarketContract _marketContract;

  private MarketContract_Id _marketContractId;

  private MarketContractIdentifierTypeLookup _marketContractIdentifierType;

  public MarketContractIdentifier_Id(MarketContract marketContract, MarketContractIdentifierTypeLookup marketContractIdentifierType) {
    setMarketContract(marketContract);
    setMarketContractIdentifierType(marketContractIdentifierType);
  }

  public MarketContractIdentifier_Id(MarketContract_Id marketContractId, MarketContractIdentifierTypeLookup marketContractIdentifierType) {
    setMarketContractId(marketContractId);
    setMarketContractIdentifierType(marketContractIdentifierType);
  }

  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the contract id key ahead of the type flag.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // A missing contract id falls back to the map of MarketContract_Id.NULL, so the
    // MKT_CONTRACT_ID key is always written.
    if (_marketContractId != null) {
      subMap = _marketContractId.toMap();
    } else {
      subMap = MarketContract_Id.NULL.toMap();
    }
    map.put("MKT_CONTRACT_ID", subMap.get("MKT_CONTRACT_ID"));
    map.put("MKT_CONTRACT_ID_TYPE_FLG", _marketContractIdentifierType);
    return map;
  }

  @SuppressWarnings("unchecked")
  public MarketContractIdentifier_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // Reverses toMap. The contract's column value is wrapped in its own single-entry map so that
    // MarketContract_Id can rebuild itself, while the contract entity stays unresolved until
    // getMarketContract is called.
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("MKT_CONTRACT_ID", valuePairs.get("MKT_CONTRACT_ID"));  
    setMarketContractId(new MarketContract_Id(subMap));
    setMarketContractIdentifierType((Lookup) valuePairs.get("MKT_CONTRACT_ID_TYPE_FLG"));
  }

  private MarketContractIdentifier_Id() {

  }

  public MarketContract getMarketContract() {
    // Loaded once through the contract id and then kept, so this relies on _marketContractId
    // having been set by a constructor.
    if (_marketContract == null) {
      _marketContract = (MarketContract) _marketContractId.getEntity();
    }
    return _marketContract;
  }

  private void setMarketContract(MarketContract aValue) {
    _marketContract = aValue;
    // Keeps the cached entity and its id in step; a null contract clears both.
    if (aValue == null) {
      _marketContractId = null;
    } else {
      _marketContractId = aValue.getId();
    }
  }

  private void setMarketContractId(MarketContract_Id anId) {
    _marketContractId = anId;
  }
  
  @SuppressWarnings("javadoc")
  public MarketContract_Id getMarketContractId() {
    return _marketContractId;
  }
  
  public MarketContractIdentifierTypeLookup getMarketContractIdentifierType() {
    return _marketContractIdentifierType;
  }

  private void setMarketContractIdentifierType(Lookup lookup) {
    // Every incoming lookup goes through LookupHelper, so the stored value is a
    // MarketContractIdentifierTypeLookup whatever Lookup the map supplied.
    _marketContractIdentifierType = (MarketContractIdentifierTypeLookup) LookupHelper.getLookupInstance(MarketContractIdentifierTypeLookup.class, lookup);
  }

  @Override
  public String getEntityName() {
    return "marketContractIdentifier";
  }

  @Override
  public String[] getManyToOneProperties() {
    return new String[]{ "marketContractId" };
  }

  public String[] getSimpleProperties() {
    return new String[]{ "marketContractIdentifierType" };
  }

  /**
   * Column keys expected by the map constructor, in the same order toMap writes them.
   */
  static private Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("MKT_CONTRACT_ID");
    constructorFields.add("MKT_CONTRACT_ID_TYPE_FLG");
  }


  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
  
  public List<String> getAllowedNullProperties() {
    // Returns a fresh empty list on each call, so neither part of the key is declared as allowed
    // to be null.
    List<String> props = new ArrayList<String>();
    return props;
  }
  
  @Override
  public Class<MarketContractIdentifier> getEntityInterface() {
    return MarketContractIdentifier.class;
  }
}
