/*
 * Composite key for the entity, made of a comparison type, a maintenance object, a lookup flag and
 * a sequence. It can be built from the two parent entities, from their ids, or from a map keyed by
 * column name, and toMap turns it back into such a map with the same four keys in
 * constructorFields order. Parent ids are stored, while parent entities are cached in transient
 * fields and loaded on first request when only ids were given. All setters are private, so an
 * instance keeps its parts after construction.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.McComparisonTypeRelatedObjectLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasuringComponentComparisonTypeRelatedObject_Id extends
    EntityCompositeId<MeasuringComponentComparisonTypeRelatedObject> {

  /**
   * Empty key made of the parents' NULL ids, a lookup and sequence zero; zero is the value the
   * change handler treats as not yet assigned.
   */
  public static final MeasuringComponentComparisonTypeRelatedObject_Id NULL = 
    new MeasuringComponentComparisonTypeRelatedObject_Id (
          MeasuringComponentComparisonType_Id.NULL,
          com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id.NULL,
          (McComparisonTypeRelatedObjectLookup) LookupHelper.getLookupInstance(McComparisonTypeRelatedObjectLookup.class, ""),
          BigInteger.ZERO);

  /**
   * Column keys that the map constructor reads and getConstructorFields reports; toMap writes the
   * same keys, so renaming one means changing all three places.
   */
  private static Collection<String> constructorFields;
  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("COMPAR_TYPE_CD");
    constructorFields.add("MAINT_OBJ_CD");
    constructorFields.add("MC_COMPAR_TYPE_REL_OBJ_FLG");
    constructorFields.add("SEQUENCE");
  }

  /**
   * Entity caches are transient, so after serialization only the ids survive and the getters
   * reload the entities on demand.
   */
  private transient MeasuringComponentComparisonType _comparisonType;
  private MeasuringComponentComparisonType_Id _comparisonTypeId;
  private transient com.norritec.base.domain.common.maintenanceObject.MaintenanceObject _maintenanceObject;
  private com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id _maintenanceObjectId;
  private McComparisonTypeRelatedObjectLookup _mcComparisonTypeRelatedObject;
  private BigInteger _sequence;

  /**
   * Taking entities sets both the cached entity and its id, so the getters need no fetch; a null
   * entity leaves its id null.
   */
  public MeasuringComponentComparisonTypeRelatedObject_Id(
    MeasuringComponentComparisonType comparisonType,
    com.norritec.base.domain.common.maintenanceObject.MaintenanceObject maintenanceObject,
    McComparisonTypeRelatedObjectLookup mcComparisonTypeRelatedObject,
    BigInteger sequence) {

    setComparisonType(comparisonType);
    setMaintenanceObject(maintenanceObject);
    setMcComparisonTypeRelatedObject (mcComparisonTypeRelatedObject);
    setSequence(sequence);
  }

  /**
   * Taking ids leaves the entity caches empty; the first getComparisonType or getMaintenanceObject
   * call loads them.
   */
  public MeasuringComponentComparisonTypeRelatedObject_Id(
    MeasuringComponentComparisonType_Id comparisonTypeId,
    com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id maintenanceObjectId,
    McComparisonTypeRelatedObjectLookup mcComparisonTypeRelatedObject,
    BigInteger sequence) {

    setComparisonTypeId(comparisonTypeId);
    setMaintenanceObjectId(maintenanceObjectId);
    setMcComparisonTypeRelatedObject (mcComparisonTypeRelatedObject);
    setSequence(sequence);
  }

  /**
   * Each parent id gets a one-entry map holding only its own column, and a fresh map is made for
   * the second so the map passed to the first is not changed afterwards.
   */
  public MeasuringComponentComparisonTypeRelatedObject_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put ("COMPAR_TYPE_CD", valuePairs.get ("COMPAR_TYPE_CD"));
    setComparisonTypeId(new MeasuringComponentComparisonType_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put ("MAINT_OBJ_CD", valuePairs.get ("MAINT_OBJ_CD"));
    setMaintenanceObjectId(new com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id(subMap));
    // The raw map value is normalized to the specific lookup class by the setter.
    setMcComparisonTypeRelatedObject ((Lookup)valuePairs.get("MC_COMPAR_TYPE_REL_OBJ_FLG"));
    // The cast expects the map to hold a BigInteger; another numeric type throws
    // ClassCastException.
    setSequence((BigInteger) valuePairs.get("SEQUENCE"));
  }

  private MeasuringComponentComparisonTypeRelatedObject_Id() {
  }

  /**
   * A null parent id falls back to that parent's NULL id, so both parent columns are always
   * present; the lookup and sequence are copied as they are and may be null. LinkedHashMap keeps
   * the key order of constructorFields.
   */
  public Map<String, Object> toMap()
  {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_comparisonTypeId != null ){
      subMap = _comparisonTypeId.toMap();
    } else {
      subMap = MeasuringComponentComparisonType_Id.NULL.toMap();
    }
    map.put("COMPAR_TYPE_CD", subMap.get ("COMPAR_TYPE_CD"));
    if (_maintenanceObjectId != null ){
      subMap = _maintenanceObjectId.toMap();
    } else {
      subMap = com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id.NULL.toMap();
    }
    map.put("MAINT_OBJ_CD", subMap.get ("MAINT_OBJ_CD"));
    map.put("MC_COMPAR_TYPE_REL_OBJ_FLG", _mcComparisonTypeRelatedObject);
    map.put("SEQUENCE", _sequence);

    return map;
  }

  /**
   * Loads the entity through its id on the first call and caches it; later calls return the cache
   * without another fetch.
   */
  public MeasuringComponentComparisonType getComparisonType(){
    if (_comparisonType == null) {
      _comparisonType = (MeasuringComponentComparisonType) _comparisonTypeId.getEntity();
    }
    return _comparisonType;
  }

  private void setComparisonType (MeasuringComponentComparisonType aValue) {
    _comparisonType = aValue;
    if (aValue == null)
    {
      _comparisonTypeId = null;
    }
    else
    {
      _comparisonTypeId = (MeasuringComponentComparisonType_Id) aValue.getId();
    }
  }

  private void setComparisonTypeId(MeasuringComponentComparisonType_Id anId){
    _comparisonTypeId = anId;
  }

  public MeasuringComponentComparisonType_Id getComparisonTypeId(){
    return _comparisonTypeId;
  }

  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject getMaintenanceObject(){
    if (_maintenanceObject == null) {
      _maintenanceObject = (com.norritec.base.domain.common.maintenanceObject.MaintenanceObject) _maintenanceObjectId.getEntity();
    }
    return _maintenanceObject;
  }

  private void setMaintenanceObject (com.norritec.base.domain.common.maintenanceObject.MaintenanceObject aValue) {
    _maintenanceObject = aValue;
    if (aValue == null)
    {
      _maintenanceObjectId = null;
    }
    else
    {
      _maintenanceObjectId = (com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id) aValue.getId();
    }
  }

  private void setMaintenanceObjectId(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id anId){
    _maintenanceObjectId = anId;
  }

  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id getMaintenanceObjectId(){
    return _maintenanceObjectId;
  }

  public McComparisonTypeRelatedObjectLookup getMcComparisonTypeRelatedObject(){
    return _mcComparisonTypeRelatedObject;
  }

  /**
   * LookupHelper.getLookupInstance returns the instance of the given lookup class for the supplied
   * lookup, giving the field its specific type.
   */
  private void setMcComparisonTypeRelatedObject (Lookup lookup) {
    _mcComparisonTypeRelatedObject = (McComparisonTypeRelatedObjectLookup) LookupHelper.getLookupInstance (McComparisonTypeRelatedObjectLookup.class, lookup);
  }

  public BigInteger getSequence(){
    return _sequence;
  }

  private void setSequence(BigInteger value){
    _sequence = value;
  }

  public String getEntityName() {
    return "measuringComponentComparisonTypeRelatedObject";
  }

  /**
   * Names match the reference property fields in the entity catalog; the other two key parts are
   * listed as simple properties below.
   */
  public String[] getManyToOneProperties() {
    return new String[] {
        "comparisonTypeId",
        "maintenanceObjectId" 
    };
  }

  public String[] getSimpleProperties() {
    return new String[] {
    "mcComparisonTypeRelatedObject",
    "sequence" 
    };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Returns a new empty list on each call, so no key part is declared as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();

    return props;
  }

  public Class<MeasuringComponentComparisonTypeRelatedObject> getEntityInterface(){
    return MeasuringComponentComparisonTypeRelatedObject.class;
  }
}
