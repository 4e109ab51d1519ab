/*
 * Identifies an outbound-communication identifier row by two parts: the parent communication's id
 * and an identifier-type lookup. It can be built from the parent entity, from the parent's id, or
 * from a column-keyed map, and `toMap` turns it back into that same map form. The parent entity is
 * cached in a transient field and loaded lazily from the parent id.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunicationOutIdentifier_Id extends EntityCompositeId<CommunicationOutIdentifier> {

  /**
   * Shared null id: it pairs the parent `NULL` id with a type lookup resolved through
   * `LookupHelper`, and `_Per.setAbstractDTOValues` passes it as the null id.
   */
  public final static CommunicationOutIdentifier_Id NULL = new CommunicationOutIdentifier_Id(CommunicationOut_Id.NULL,
      (CommunicationIdentifierTypeLookup) LookupHelper.getLookupInstance(CommunicationIdentifierTypeLookup.class, ""));

  /**
   * Column names for the two key parts, in key order, filled once when the class loads and handed
   * out by `getConstructorFields`.
   */
  private static Collection<String> constructorFields;

  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("D1_COMM_ID");
    constructorFields.add("COMM_ID_TYPE_FLG");
  }

  /**
   * Transient, so Java serialization leaves it out, and `getCommunication` reloads it from
   * `_communicationId` when it is next needed.
   */
  private transient CommunicationOut _communication;

  private CommunicationOut_Id _communicationId;

  private CommunicationIdentifierTypeLookup _communicationIdentifierType;

  public CommunicationOutIdentifier_Id(CommunicationOut communication,
      CommunicationIdentifierTypeLookup communicationIdentifierType) {
    this.setCommunication(communication);
    this.setCommunicationIdentifierType(communicationIdentifierType);
  }

  public CommunicationOutIdentifier_Id(CommunicationOut_Id communicationId,
      CommunicationIdentifierTypeLookup communicationIdentifierType) {
    this.setCommunicationId(communicationId);
    this.setCommunicationIdentifierType(communicationIdentifierType);
  }

  /**
   * Builds a map holding only `D1_COMM_ID` for the parent id; the raw `Lookup` under
   * `COMM_ID_TYPE_FLG` is converted to the typed lookup by the setter.
   */
  public CommunicationOutIdentifier_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));
    this.setCommunicationId(new CommunicationOut_Id(subMap));
    this.setCommunicationIdentifierType((Lookup) valuePairs.get("COMM_ID_TYPE_FLG"));
  }

  private CommunicationOutIdentifier_Id() {
  }

  /**
   * Returns entries in key order through a `LinkedHashMap`; with parent column value X and type T
   * it yields {D1_COMM_ID=X, COMM_ID_TYPE_FLG=T}, and with no parent id the column value comes
   * from `CommunicationOut_Id.NULL`.
   */
  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (this._communicationId != null) {
      subMap = this._communicationId.toMap();
    } else {
      subMap = CommunicationOut_Id.NULL.toMap();
    }
    map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));
    map.put("COMM_ID_TYPE_FLG", this._communicationIdentifierType);
    return map;
  }

  /**
   * Loads the parent through the id on first call and caches it; when nothing is cached,
   * `_communicationId` must be set.
   */
  public CommunicationOut getCommunication() {
    if (this._communication == null) {
      this._communication = (CommunicationOut) this._communicationId.getEntity();
    }
    return this._communication;
  }

  /**
   * Keeps the cached entity and its id in step, and a null entity clears the id as well.
   */
  private void setCommunication(CommunicationOut aValue) {
    this._communication = aValue;
    if (aValue == null) {
      this._communicationId = null;
    } else {
      this._communicationId = aValue.getId();
    }
  }

  private void setCommunicationId(CommunicationOut_Id anId) {
    this._communicationId = anId;
  }

  public CommunicationOut_Id getCommunicationId() {
    return this._communicationId;
  }

  public CommunicationIdentifierTypeLookup getCommunicationIdentifierType() {
    return this._communicationIdentifierType;
  }

  /**
   * Every type value, including one read raw from the map constructor, goes through `LookupHelper`
   * so the field always holds the `CommunicationIdentifierTypeLookup` form.
   */
  private void setCommunicationIdentifierType(Lookup lookup) {
    this._communicationIdentifierType = (CommunicationIdentifierTypeLookup) LookupHelper
        .getLookupInstance(CommunicationIdentifierTypeLookup.class, lookup);
  }

  public String getEntityName() {
    return "communicationOutIdentifier";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "communicationId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "communicationIdentifierType" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Builds a new empty list on each call, so no property is listed.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<CommunicationOutIdentifier> getEntityInterface() {
    return CommunicationOutIdentifier.class;
  }
}
