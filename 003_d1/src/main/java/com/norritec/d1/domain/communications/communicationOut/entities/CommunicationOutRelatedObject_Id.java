/*
 * Composite key of a related object, made of the owning communication's ID, a maintenance object
 * ID and a related-object type lookup, stored under D1_COMM_ID, MAINT_OBJ_CD and
 * COMM_REL_OBJ_TYPE_FLG. It can be built from parent entities, from their IDs, or from a flat map,
 * and toMap flattens it back to the same three keys. The parent entities are transient and loaded
 * lazily from the stored IDs on first access. The IDs and the lookup are the state that gets
 * serialized. All setters are private, so callers cannot change key parts after construction.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ID class for {@link CommunicationOutRelatedObject}.
 *
 */
public class CommunicationOutRelatedObject_Id extends
    EntityCompositeId<CommunicationOutRelatedObject> {

  /**
   * Sentinel key built from both parents' NULL IDs; _Per passes it to
   * privateSetAbstractDTOValuesMiddle when applying a DTO.
   */
  public static final CommunicationOutRelatedObject_Id NULL =
      new CommunicationOutRelatedObject_Id(CommunicationOut_Id.NULL, MaintenanceObject_Id.NULL,
          (CommunicationRelatedObjectTypeLookup) LookupHelper.getLookupInstance(
              CommunicationRelatedObjectTypeLookup.class, ""));

  /**
   * Static and shared by every instance, filled once by the static block below;
   * getConstructorFields returns this same collection, in the insertion order shown.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    CommunicationOutRelatedObject_Id.constructorFields.add("D1_COMM_ID");
    CommunicationOutRelatedObject_Id.constructorFields.add("MAINT_OBJ_CD");
    CommunicationOutRelatedObject_Id.constructorFields.add("COMM_REL_OBJ_TYPE_FLG");
  }

  /**
   * Not serialized; after deserialization it is null and getCommunication reloads it from
   * _communicationId.
   */
  private transient CommunicationOut _communication;

  private CommunicationOut_Id _communicationId;

  private transient MaintenanceObject _maintenanceObject;

  private MaintenanceObject_Id _maintenanceObjectId;

  private CommunicationRelatedObjectTypeLookup _communicationRelatedObjectType;

  /**
   * Create a new, initialized instance.
   * */
  public CommunicationOutRelatedObject_Id(CommunicationOut communication,
      MaintenanceObject maintenanceObject,
      CommunicationRelatedObjectTypeLookup communicationRelatedObjectType) {
    // Each entity setter also derives the matching ID from the entity's getId, so entity and ID
    // start consistent; a null entity leaves its ID null too.
    setCommunication(communication);
    setMaintenanceObject(maintenanceObject);
    setCommunicationRelatedObjectType(communicationRelatedObjectType);
  }

  /**
   * Create a new, initialized instance using the IDs of the foreign keys.
   */
  public CommunicationOutRelatedObject_Id(CommunicationOut_Id communicationId,
      MaintenanceObject_Id maintenanceObjectId,
      CommunicationRelatedObjectTypeLookup communicationRelatedObjectType) {
    setCommunicationId(communicationId);
    setMaintenanceObjectId(maintenanceObjectId);
    setCommunicationRelatedObjectType(communicationRelatedObjectType);
  }

  /**
   * Construct a new, initialized instance from a short-key map.
   */
  public CommunicationOutRelatedObject_Id(final Map<String, Object> valuePairs) {
    // Each parent ID is built from a fresh one-entry map holding only its own column, so it sees
    // none of the other key parts; a missing key gives a map whose value is null.
    super(valuePairs);
    Map<String, Object> subMap;
    subMap = new HashMap<String, Object>();
    subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));
    setCommunicationId(new CommunicationOut_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put("MAINT_OBJ_CD", valuePairs.get("MAINT_OBJ_CD"));
    setMaintenanceObjectId(new MaintenanceObject_Id(subMap));
    // The value under COMM_REL_OBJ_TYPE_FLG must be a Lookup or null, otherwise the cast throws
    // ClassCastException; it is then normalized by setCommunicationRelatedObjectType.
    setCommunicationRelatedObjectType((Lookup) valuePairs
        .get("COMM_REL_OBJ_TYPE_FLG"));
  }

  private CommunicationOutRelatedObject_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the insertion order D1_COMM_ID, MAINT_OBJ_CD, COMM_REL_OBJ_TYPE_FLG. A
    // null parent ID falls back to that parent's NULL map, so both keys are always present; for
    // example, an ID built with a null communication takes D1_COMM_ID from
    // CommunicationOut_Id.NULL.toMap().
    Map<String, Object> map = new LinkedHashMap<>();
    Map<String, Object> subMap;
    if (_communicationId != null) {
      subMap = _communicationId.toMap();
    } else {
      subMap = CommunicationOut_Id.NULL.toMap();
    }
    map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));
    if (_maintenanceObjectId != null) {
      subMap = _maintenanceObjectId.toMap();
    } else {
      subMap = MaintenanceObject_Id.NULL.toMap();
    }
    map.put("MAINT_OBJ_CD", subMap.get("MAINT_OBJ_CD"));
    // The lookup is put as stored, with no NULL fallback like the two parent IDs.
    map.put("COMM_REL_OBJ_TYPE_FLG", this._communicationRelatedObjectType);
    return map;
  }

  /**
   * Return the related entity.
   */
  public CommunicationOut getCommunication() {
    // The first call fetches the entity through the ID and caches it, and later calls reuse the
    // cached entity. If both the entity and its ID are null, the call on _communicationId throws
    // NullPointerException.
    if (_communication == null) {
      _communication = _communicationId.getEntity();
    }
    return _communication;
  }

  /**
   * Keeps _communication and _communicationId in step: the ID always comes from the entity passed
   * here.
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

  /**
   * Return the related entity.
   */
  public MaintenanceObject getMaintenanceObject() {
    // Same lazy load as getCommunication: the entity is fetched from _maintenanceObjectId once and
    // cached; a null ID with no cached entity throws NullPointerException.
    if (_maintenanceObject == null) {
      _maintenanceObject = _maintenanceObjectId.getEntity();
    }
    return _maintenanceObject;
  }

  private void setMaintenanceObject(MaintenanceObject aValue) {
    this._maintenanceObject = aValue;
    if (aValue == null) {
      this._maintenanceObjectId = null;
    } else {
      this._maintenanceObjectId = aValue.getId();
    }
  }

  private void
      setMaintenanceObjectId(MaintenanceObject_Id anId) {
    this._maintenanceObjectId = anId;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return this._maintenanceObjectId;
  }

  /**
   * Get the simple property value.
   */
  public CommunicationRelatedObjectTypeLookup getCommunicationRelatedObjectType() {
    return _communicationRelatedObjectType;
  }

  /**
   * Every constructor sets the type through here, so the stored value is always what
   * LookupHelper.getLookupInstance returns for CommunicationRelatedObjectTypeLookup and the given
   * lookup.
   */
  private void setCommunicationRelatedObjectType(Lookup lookup) {
    this._communicationRelatedObjectType =
        (CommunicationRelatedObjectTypeLookup) LookupHelper.getLookupInstance(
            CommunicationRelatedObjectTypeLookup.class, lookup);
  }

  public String getEntityName() {
    return "communicationOutRelatedObject";
  }

  /**
   * The names match the getters getCommunicationId and getMaintenanceObjectId;
   * CommunicationOutRelatedObject_POJO_Id reports the same lists.
   */
  public String[] getManyToOneProperties() {
    String[] properties = { "communicationId", "maintenanceObjectId" };
    return properties;
  }

  public String[] getSimpleProperties() {
    String[] properties = { "communicationRelatedObjectType" };
    return properties;
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * A new empty list on each call, so no key part is reported as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<>();
    return props;
  }

  public Class<CommunicationOutRelatedObject> getEntityInterface() {
    return CommunicationOutRelatedObject.class;
  }

}
