package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is the BusinessComponent identifier for 'D1RegistrationPointIdentifier'.
 * 
 */
public class D1RegistrationPointIdentifier_Id extends EntityCompositeId<D1RegistrationPointIdentifier> {

    /**
     * Shared marker passed to setAbstractDTOValues for a child that has no key yet; compare
     * against it, never change it.
     */
    public static final D1RegistrationPointIdentifier_Id NULL = new D1RegistrationPointIdentifier_Id(D1RegistrationPoint_Id.NULL, "");

    /**
     * Transient, so the cached parent is not serialized; after deserialization
     * getRegistrationPoint looks it up again from the id.
     */
    private transient D1RegistrationPoint _registrationPoint;
    private D1RegistrationPoint_Id _registrationPointId;
    private String _registrationPointIDType;


    /**
     * Constructs a new id from the given reference
     *
     * @param registrationPoint
     * @param registrationPointIDType
     */
    public D1RegistrationPointIdentifier_Id(D1RegistrationPoint registrationPoint, String registrationPointIDType) {
        // Takes the parent id from the entity and keeps the entity cached, which saves a later
        // lookup.
        setRegistrationPoint(registrationPoint);
        setRegistrationPointIDType(registrationPointIDType);
    }

    /**
     * Constructs a new id from this key value's component parts.
     *
     * @param registrationPointId
     * @param registrationPointIDType
     */
    public D1RegistrationPointIdentifier_Id(D1RegistrationPoint_Id registrationPointId, String registrationPointIDType) {
        setRegistrationPointId(registrationPointId);
        setRegistrationPointIDType(registrationPointIDType);
    }

    /*
     * Constructs a new id from a map of column values.
     */
    public D1RegistrationPointIdentifier_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Only D1_MKT_RP_ID goes into the parent map, so the parent id is built from that column
        // alone.
        Map<String, Object> subMap = new HashMap<>();
        subMap.put("D1_MKT_RP_ID", valuePairs.get("D1_MKT_RP_ID"));
        setRegistrationPointId(new D1RegistrationPoint_Id(subMap));

        setRegistrationPointIDType((String) valuePairs.get("D1_MKT_RP_ID_TYPE_FLG"));
    }

    private D1RegistrationPointIdentifier_Id() {
    }

    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the keys in the same order as constructorFields: parent id first,
        // then type.
        Map<String, Object> map = new LinkedHashMap<>();
        Map<String, Object> subMap;
        // A missing parent id falls back to the NULL id's map, so the D1_MKT_RP_ID key is always
        // present, even when its value is empty.
        if (_registrationPointId != null) {
            subMap = _registrationPointId.toMap();
        }
        else {
            subMap = D1RegistrationPoint_Id.NULL.toMap();
        }
        map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));
        map.put("D1_MKT_RP_ID_TYPE_FLG", _registrationPointIDType);

        return map;
    }


    /**
     * The value of reference to an instance of 'D1RegistrationPoint'.
     */
    public D1RegistrationPoint getRegistrationPoint() {
        // Looks up the parent once and caches it. This needs a non-null parent id when no entity
        // was passed in.
        if (_registrationPoint == null) {
            _registrationPoint = (D1RegistrationPoint) _registrationPointId.getEntity();
        }
        return _registrationPoint;
    }

    private void setRegistrationPoint(D1RegistrationPoint aValue) {
        _registrationPoint = aValue;
        // A null entity clears the parent id too, so the cached entity and the id never disagree.
        if (aValue == null) {
            _registrationPointId = null;
        }
        else {
            _registrationPointId = aValue.getId();
        }
    }

    private void setRegistrationPointId(D1RegistrationPoint_Id anId) {
        _registrationPointId = anId;
    }

    /**
     * The value of the many to one id to an instance of 'D1RegistrationPoint'.
     */
    public D1RegistrationPoint_Id getRegistrationPointId() {
        return _registrationPointId;
    }

    /**
     * Attribute part of the id.
     */
    public String getRegistrationPointIDType() {
        return _registrationPointIDType;
    }

    private void setRegistrationPointIDType(String value) {
        // Checked against the length of 4, then upper-cased, so "ab" and "AB" make the same key. A
        // null value stays null.
        _registrationPointIDType = validateAndFormatStringComponent("D1_MKT_RP_ID_TYPE_FLG         ", value, 4, false);
        _registrationPointIDType = _registrationPointIDType == null ? null : _registrationPointIDType.toUpperCase();
    }

    public String getEntityName() {
        return "d1RegistrationPointIdentifier";
    }

    public String[] getManyToOneProperties() {
        return new String[] {"registrationPointId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {"registrationPointIDType"};
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /*
     * Associations to physical id pieces that are allowed null in constructor methods
    */
    public List<String> getAllowedNullProperties() {
        // Empty, so no key part is allowed to be null in the constructors.
        List<String> props = new ArrayList<>();

        return props;
    }

    public Class<D1RegistrationPointIdentifier> getEntityInterface() {
        return D1RegistrationPointIdentifier.class;
    }

    private static Collection<String> constructorFields = new ArrayList<>();

    // Static block to initialize the collection of constructor fields.
    static {
        // Column names in key order. They must match the keys written by toMap and read by the map
        // constructor.
        constructorFields.add("D1_MKT_RP_ID");
        constructorFields.add("D1_MKT_RP_ID_TYPE_FLG");
    }

}
