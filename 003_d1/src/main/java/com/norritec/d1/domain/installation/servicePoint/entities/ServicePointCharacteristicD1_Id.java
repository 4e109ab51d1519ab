/*
 * Composite key of a service point characteristic: service point id, characteristic type id and
 * effective date. It can be built from parent entities, from parent ids, or from a column map
 * keyed D1_SP_ID, CHAR_TYPE_CD and EFFDT. toMap writes the same three keys back in that order.
 * Parent entities are cached in transient fields and otherwise loaded on demand from the stored
 * ids, which together with the date make up the key's own state.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicePointCharacteristicD1_Id extends EntityCompositeId<ServicePointCharacteristicD1> {

    /**
     * Shared key whose parts are both parents' NULL ids and a null date.
     */
    public static final ServicePointCharacteristicD1_Id NULL = new ServicePointCharacteristicD1_Id(
            ServicePointD1_Id.NULL, CharacteristicType_Id.NULL, null);

    /**
     * Transient caches of the parents: serialization keeps only the ids and the date, and the
     * getters reload the entities from the ids.
     */
    private transient ServicePointD1 _servicePoint;
    private ServicePointD1_Id _servicePointId;
    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
    private Date _effectiveDate;

    /**
     * Takes the parent entities, keeping each one and its id; a null entity leaves that id null.
     */
    public ServicePointCharacteristicD1_Id(ServicePointD1 servicePoint, CharacteristicType characteristicType,
            Date effectiveDate) {
        setServicePoint(servicePoint);
        setCharacteristicType(characteristicType);
        setEffectiveDate(effectiveDate);
    }

    public ServicePointCharacteristicD1_Id(ServicePointD1_Id servicePointId, CharacteristicType_Id characteristicTypeId,
            Date effectiveDate) {
        setServicePointId(servicePointId);
        setCharacteristicTypeId(characteristicTypeId);
        setEffectiveDate(effectiveDate);
    }

    /**
     * Builds each parent id from a one-entry map holding just its own column. For example,
     * D1_SP_ID=X, CHAR_TYPE_CD=Y, EFFDT=D gives a service point id from {D1_SP_ID=X} and a
     * characteristic type id from {CHAR_TYPE_CD=Y}. The EFFDT value must be a Date or the cast
     * throws.
     */
    public ServicePointCharacteristicD1_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap;
        subMap = new HashMap<String, Object>();
        subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
        setServicePointId(new ServicePointD1_Id(subMap));
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));
        setEffectiveDate((Date) valuePairs.get("EFFDT"));
    }

    private ServicePointCharacteristicD1_Id() {
    }

    /**
     * LinkedHashMap keeps the key order D1_SP_ID, CHAR_TYPE_CD, EFFDT, which matches
     * constructorFields. A null parent id is written using the value from that parent's NULL id
     * map, while a null date is written as null.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        if (_servicePointId != null) {
            subMap = _servicePointId.toMap();
        } else {
            subMap = ServicePointD1_Id.NULL.toMap();
        }
        map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
        if (_characteristicTypeId != null) {
            subMap = _characteristicTypeId.toMap();
        } else {
            subMap = CharacteristicType_Id.NULL.toMap();
        }
        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
        map.put("EFFDT", _effectiveDate);
        return map;
    }

    /**
     * Loads the service point from its id on the first call and caches it in the transient field.
     */
    public ServicePointD1 getServicePoint() {
        if (_servicePoint == null) {
            _servicePoint = (ServicePointD1) _servicePointId.getEntity();
        }
        return _servicePoint;
    }

    /**
     * Keeps the id in step with the entity: null clears the id, and otherwise the id comes from
     * the entity's getId.
     */
    private void setServicePoint(ServicePointD1 aValue) {
        _servicePoint = aValue;
        if (aValue == null) {
            _servicePointId = null;
        } else {
            _servicePointId = aValue.getId();
        }
    }

    /**
     * Sets only the id; any cached entity is left as it was.
     */
    private void setServicePointId(ServicePointD1_Id anId) {
        _servicePointId = anId;
    }

    public ServicePointD1_Id getServicePointId() {
        return _servicePointId;
    }

    public CharacteristicType getCharacteristicType() {
        if (_characteristicType == null) {
            _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
        }
        return _characteristicType;
    }

    private void setCharacteristicType(CharacteristicType aValue) {
        _characteristicType = aValue;
        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    private void setEffectiveDate(Date value) {
        _effectiveDate = value;
    }

    public String getEntityName() {
        return "servicePointCharacteristicD1";
    }

    /**
     * Names of the key parts that are references, matching the servicePointId and
     * characteristicTypeId properties in the entity's holder.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "servicePointId", "characteristicTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "effectiveDate" };
    }

    /**
     * Returns the shared static list of column keys that the map constructor reads.
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("D1_SP_ID");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("EFFDT");
    }

    /**
     * Returns a new empty list on each call, so no key part is listed as allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<ServicePointCharacteristicD1> getEntityInterface() {
        return ServicePointCharacteristicD1.class;
    }

}
