/*
 * Composite key of a completion-event related object, made of a completion event id, a maintenance
 * object id and a related-object type lookup. It can be built from parent entities, from parent
 * ids, or from a map keyed by column name. toMap writes the same three keys back in
 * constructorFields order, so a map round trip rebuilds the same parts. Parent entities are cached
 * in transient fields and, when absent, loaded on first request through the matching id's
 * getEntity.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CompletionEventRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompletionEventRelatedObject_Id extends EntityCompositeId<CompletionEventRelatedObject> {

  /**
   * Shared empty key built from each parent's NULL id; _Per's setAbstractDTOValues passes it along
   * when applying DTO values.
   */
  public static final CompletionEventRelatedObject_Id NULL                              =
      new CompletionEventRelatedObject_Id(CompletionEvent_Id.NULL, MaintenanceObject_Id.NULL,
          (CompletionEventRelatedObjectTypeLookup) LookupHelper.getLookupInstance(CompletionEventRelatedObjectTypeLookup.class, ""));

  /**
   * Column names in the order the key is built; the map constructor and toMap use the same three
   * strings, so renaming one means changing every use. It is static and returned directly by
   * getConstructorFields, so all instances share this one collection.
   */
  private static Collection<String>                   constructorFields                 =
      new ArrayList<>();

  static {
    CompletionEventRelatedObject_Id.constructorFields.add("COMPL_EVT_ID");
    CompletionEventRelatedObject_Id.constructorFields.add("MAINT_OBJ_CD");
    CompletionEventRelatedObject_Id.constructorFields.add("COMPL_EVT_REL_OBJ_TYP_FLG");
  }

  /**
   * Transient, so it is dropped on serialization while _completionEventId survives;
   * getCompletionEvent reloads it from that id.
   */
  private transient CompletionEvent                   _completionEvent;

  private CompletionEvent_Id                          _completionEventId;

  private transient MaintenanceObject                 _maintenanceObject;

  private MaintenanceObject_Id                        _maintenanceObjectId;

  private CompletionEventRelatedObjectTypeLookup      _completionEventRelatedObjectType;

  /**
   * Case constructor from parent entity classes 
   */
  public CompletionEventRelatedObject_Id(final CompletionEvent parentCompletionEvent,
      final MaintenanceObject parentMaintenanceObject,
      final CompletionEventRelatedObjectTypeLookup cCompletionEventRelatedObjectType) {
    // Setting a parent entity also takes its id, so a null parent leaves both the entity and its
    // id null.
    this.setCompletionEvent(parentCompletionEvent);
    this.setMaintenanceObject(parentMaintenanceObject);
    this.setCompletionEventRelatedObjectType(cCompletionEventRelatedObjectType);
  }

  /**
   * Case constructor from parent entity id classes 
   */
  public CompletionEventRelatedObject_Id(final CompletionEvent_Id parentCompletionEventId,
      final MaintenanceObject_Id parentMaintenanceObjectId,
      final CompletionEventRelatedObjectTypeLookup cCompletionEventRelatedObjectType) {
    this.setCompletionEventId(parentCompletionEventId);
    this.setMaintenanceObjectId(parentMaintenanceObjectId);
    this.setCompletionEventRelatedObjectType(cCompletionEventRelatedObjectType);
  }

  /**
   * Constructor from a simple map
   */
  public CompletionEventRelatedObject_Id(final Map<String, Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> m;
    m = new HashMap<>();
    // Each parent id gets its own one-entry map: for input {COMPL_EVT_ID: e, MAINT_OBJ_CD: m,
    // COMPL_EVT_REL_OBJ_TYP_FLG: t}, the completion event id is built from {COMPL_EVT_ID: e} and
    // the maintenance object id from {MAINT_OBJ_CD: m}. A missing key puts null into that map.
    m.put("COMPL_EVT_ID", valuePairs.get("COMPL_EVT_ID"));
    this.setCompletionEventId(new CompletionEvent_Id(m));

    m = new HashMap<>();
    m.put("MAINT_OBJ_CD", valuePairs.get("MAINT_OBJ_CD"));
    this.setMaintenanceObjectId(new MaintenanceObject_Id(m));

    // The stored value must be a Lookup or this cast throws ClassCastException; the setter then
    // passes it through LookupHelper.
    this.setCompletionEventRelatedObjectType(
        (Lookup) valuePairs.get("COMPL_EVT_REL_OBJ_TYP_FLG"));
  }

  private CompletionEventRelatedObject_Id() {

  }

  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the keys in insertion order, matching constructorFields.
    final Map<String, Object> m = new LinkedHashMap<>();

    Map<String, Object> withM;
    // A missing parent id falls back to that parent's NULL id, so the COMPL_EVT_ID key is still
    // put into the result; the maintenance object below works the same way.
    if (this._completionEventId != null) {
      withM = this._completionEventId.toMap();
    }
    else {
      withM = CompletionEvent_Id.NULL.toMap();
    }
    m.put("COMPL_EVT_ID", withM.get("COMPL_EVT_ID"));

    if (this._maintenanceObjectId != null) {
      withM = this._maintenanceObjectId.toMap();
    }
    else {
      withM = MaintenanceObject_Id.NULL.toMap();
    }
    m.put("MAINT_OBJ_CD", withM.get("MAINT_OBJ_CD"));

    m.put("COMPL_EVT_REL_OBJ_TYP_FLG", this._completionEventRelatedObjectType);

    return m;
  }

  /**
   * @return the fully loaded entity instance
   */
  public CompletionEvent getCompletionEvent() {
    // Loads once and caches; with neither the entity nor its id set, this throws
    // NullPointerException. getMaintenanceObject follows the same pattern.
    if (this._completionEvent == null) {
      this._completionEvent = (CompletionEvent) this._completionEventId.getEntity();
    }

    return this._completionEvent;
  }

  private void setCompletionEvent(final CompletionEvent aValue) {
    this._completionEvent = aValue;
    if (aValue == null) {
      this._completionEventId = null;
    }
    else {
      this._completionEventId = aValue.getId();
    }
  }

  private void setCompletionEventId(final CompletionEvent_Id anId) {
    this._completionEventId = anId;
  }

  public CompletionEvent_Id getCompletionEventId() {
    return this._completionEventId;
  }

  /**
   * @return the fully loaded entity instance
   */
  public MaintenanceObject getMaintenanceObject() {
    if (this._maintenanceObject == null) {
      this._maintenanceObject = (MaintenanceObject) this._maintenanceObjectId.getEntity();
    }

    return this._maintenanceObject;
  }

  private void setMaintenanceObject(final MaintenanceObject aValue) {
    this._maintenanceObject = aValue;
    if (aValue == null) {
      this._maintenanceObjectId = null;
    }
    else {
      this._maintenanceObjectId = aValue.getId();
    }
  }

  private void setMaintenanceObjectId(final MaintenanceObject_Id anId) {
    this._maintenanceObjectId = anId;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return this._maintenanceObjectId;
  }

  public CompletionEventRelatedObjectTypeLookup getCompletionEventRelatedObjectType() {
    return this._completionEventRelatedObjectType;
  }

  private void setCompletionEventRelatedObjectType(final Lookup lookup) {
    // All three public constructors set the type through here, so every stored value comes from
    // LookupHelper.getLookupInstance for this lookup class, cast to the typed lookup.
    this._completionEventRelatedObjectType =
        (CompletionEventRelatedObjectTypeLookup) LookupHelper.getLookupInstance(CompletionEventRelatedObjectTypeLookup.class, lookup);
  }

  public String getEntityName() {
    return "completionEventRelatedObject";
  }

  public String[] getManyToOneProperties() {
    // Names match this class's getCompletionEventId and getMaintenanceObjectId; _POJO_Id returns
    // the same names.
    return new String[] { "completionEventId", "maintenanceObjectId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "completionEventRelatedObjectType" };
  }

  protected Collection<String> getConstructorFields() {
    return CompletionEventRelatedObject_Id.constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    // A new empty list on each call, so no key property is listed as allowed to be null, and
    // callers may change the result.
    final List<String> props = new ArrayList<>();
    return props;
  }

  public Class<CompletionEventRelatedObject> getEntityInterface() {
    return CompletionEventRelatedObject.class;
  }

}
