/*
 * Composite key for a network location identifier, made of the parent NetworkLocation_Id and a
 * NetworkLocationIdentifierTypeLookup. It can be built from the parent entity, from the parent id,
 * or from a column-name map keyed NETWORK_LOCATION_ID and NW_LOC_ID_TYPE_FLG, and toMap turns it
 * back into such a map. The parent entity is fetched lazily from the stored id and kept in a
 * transient field, so only the id and the lookup are serialized.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class NetworkLocationIdentifier_Id
  extends EntityCompositeId<NetworkLocationIdentifier> {
 
  // Sentinel key built from the parent's NULL id; NetworkLocationIdentifier_Per passes it to
  // privateSetAbstractDTOValuesMiddle as the null key.
  public static final NetworkLocationIdentifier_Id NULL = 
    new NetworkLocationIdentifier_Id(NetworkLocation_Id.NULL, (NetworkLocationIdentifierTypeLookup)LookupHelper.getLookupInstance(NetworkLocationIdentifierTypeLookup.class, ""));

  /**
   * Constructs an {@link NetworkLocationIdentifier_Id}.
   */
  public NetworkLocationIdentifier_Id(NetworkLocation _networkLocation, NetworkLocationIdentifierTypeLookup _networkLocationIdentifierType) {
    // Setting the entity also records its id, so both parent fields stay consistent; a null parent
    // clears the id.
    setNetworkLocation(_networkLocation);
    setNetworkLocationIdentifierType(_networkLocationIdentifierType);
  }
  
  public NetworkLocationIdentifier_Id(NetworkLocation_Id _networkLocationId, NetworkLocationIdentifierTypeLookup _networkLocationIdentifierType) {
    setNetworkLocationId(_networkLocationId);
    setNetworkLocationIdentifierType(_networkLocationIdentifierType);
  }
  
  // The parent id is rebuilt from a one-entry map holding only NETWORK_LOCATION_ID; for example
  // {NETWORK_LOCATION_ID: x, NW_LOC_ID_TYPE_FLG: t} yields a parent id from {NETWORK_LOCATION_ID:
  // x} and type t.
  public NetworkLocationIdentifier_Id(Map<String, Object> valuePairs)
  {
    super(valuePairs);
    Map<String, Object> subIdMap = new HashMap<String, Object>();
    subIdMap.put("NETWORK_LOCATION_ID", valuePairs.get("NETWORK_LOCATION_ID"));
    this.setNetworkLocationId(new NetworkLocation_Id(subIdMap));
    // The map value is cast to Lookup; a value of another type fails here with ClassCastException.
    this.setNetworkLocationIdentifierType((Lookup)valuePairs.get("NW_LOC_ID_TYPE_FLG"));
  }
  
  // Leaves both key parts null.
  private NetworkLocationIdentifier_Id() { }

  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }

  // Column names in constructor order, shared by all instances and filled once by the static
  // block; getConstructorFields returns this same collection, not a copy.
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    constructorFields.add("NETWORK_LOCATION_ID");
    constructorFields.add("NW_LOC_ID_TYPE_FLG");
  }
  
  // LinkedHashMap keeps the column order parent id then type; when the parent id is unset, the
  // NULL parent id supplies the NETWORK_LOCATION_ID value so the key is always present.
  public Map<String, Object> toMap() {
    Map<String, Object> valuePairs = new LinkedHashMap<String, Object>();
    Map<String, Object> subIdMap = null;
   if (_networkLocationId != null) {
     subIdMap = _networkLocationId.toMap();
   } else {
     subIdMap = NetworkLocation_Id.NULL.toMap();
    }
    valuePairs.put("NETWORK_LOCATION_ID", subIdMap.get("NETWORK_LOCATION_ID"));
    valuePairs.put("NW_LOC_ID_TYPE_FLG", _networkLocationIdentifierType);
    return valuePairs;
  }
  
  private transient NetworkLocation _networkLocation;
  private NetworkLocation_Id _networkLocationId;
  private NetworkLocationIdentifierTypeLookup _networkLocationIdentifierType;
  

  /**
   * Returns the NetworkLocation referenced by networkLocationId
   */
  public NetworkLocation getNetworkLocation() {
    if (_networkLocation == null) {
      // Loads the parent on first use from the stored id and caches it; this needs a non-null
      // parent id, otherwise it throws NullPointerException.
      _networkLocation = (NetworkLocation)_networkLocationId.getEntity();
    }
    return _networkLocation;
  }

  /**
   * Sets the entity referenced by networkLocationId.
   */
  private void setNetworkLocation(NetworkLocation aValue) {
    _networkLocation = aValue;
    if (aValue == null) {
      _networkLocationId = null;
    }
    else {
      _networkLocationId = aValue
        .getId();
    }
  }

  /**
   * Sets the id referenced by networkLocationId.
   */
  private void setNetworkLocationId(NetworkLocation_Id anId) {
    _networkLocationId = anId;
  }

  /**
   * Gets the id referenced by networkLocationId.
   */
  public NetworkLocation_Id getNetworkLocationId() {
    return _networkLocationId;
  }

  /**
   * Returns the NetworkLocationIdentifierTypeLookup referenced by networkLocationIdentifierType
   */
  public NetworkLocationIdentifierTypeLookup getNetworkLocationIdentifierType() {
    return _networkLocationIdentifierType;
  }

  /**
   * Sets the NetworkLocationIdentifierTypeLookup referenced by networkLocationIdentifierType.
   */
  private void setNetworkLocationIdentifierType(Lookup aValue) {
    // Each incoming Lookup is passed through LookupHelper.getLookupInstance for
    // NetworkLocationIdentifierTypeLookup and the result cast before being stored.
    _networkLocationIdentifierType = (NetworkLocationIdentifierTypeLookup)LookupHelper.getLookupInstance(NetworkLocationIdentifierTypeLookup.class, aValue);
  }
  

  public String getEntityName() {
    return "networkLocationIdentifier";
  }

  public Class<NetworkLocationIdentifier> getEntityInterface() {
    return NetworkLocationIdentifier.class;
  }

  /**
   * Returns a list of properties that are many to one map keys for this id.
   */
  public String[] getManyToOneProperties() {
    // Names the key part that maps to another entity's id; getSimpleProperties lists the plain
    // lookup part.
    return new String[] {
      "networkLocationId"
    };
  }

  /**
   * Returns a list of properties that are simple map properties for this id.
   */
  public String[] getSimpleProperties() {
    return new String[] {
      "networkLocationIdentifierType"
    };
  }

  // Returns a fresh empty list each call, so no key part is listed as allowed to be null.
  @Override
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }
}
