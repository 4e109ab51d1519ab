package com.norritec.d1.domain.communications.communicationIn.entities;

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
 * Composite key with three parts: the owning communication's id, a maintenance object id, and the
 * related-object type lookup. Two rows differing in any one part are distinct.
 */
public class CommunicationInRelatedObject_Id extends EntityCompositeId<CommunicationInRelatedObject> {

    // NULL constant-- used to represent a null ID with the proper class information.
    public static final CommunicationInRelatedObject_Id NULL = new CommunicationInRelatedObject_Id(CommunicationIn_Id.NULL, MaintenanceObject_Id.NULL,
            (CommunicationRelatedObjectTypeLookup) LookupHelper.getLookupInstance(CommunicationRelatedObjectTypeLookup.class, ""));

    // For construction from a map or from a database resultset, must list the primary key fields in order.
    // The field names need to match the field names for the underlying database columns.
    private static Collection<String> constructorFields = new ArrayList<String>();

    // Add all the string field names for the "constructor fields" collection
    static {
        // The order here is the key column order used for maps and result sets. toMap and the map
        // constructor use the same three column names, so rename or reorder all of them together.
        constructorFields.add("D1_COMM_ID");
        constructorFields.add("MAINT_OBJ_CD");
        constructorFields.add("COMM_REL_OBJ_TYPE_FLG");
    }

    // Pointer back to the entity for this ID. Allow to be null, so we
    // can use this for queries.
    private transient CommunicationIn _communication; // NOSAR
    /* This field is contained by _communication*/ private CommunicationIn_Id _communicationId; // NOSAR

    // Pointer back to the entity for this ID. Allow to be null, so we
    // can use this for queries.
    private transient MaintenanceObject _maintenanceObject; // NOSAR
    /* This field is contained by _maintenanceObject*/ private MaintenanceObject_Id _maintenanceObjectId; // NOSAR

    /**
     * Always held as CommunicationRelatedObjectTypeLookup, because the setter converts any Lookup
     * it receives.
     */
    private CommunicationRelatedObjectTypeLookup _communicationRelatedObjectType;

    public CommunicationInRelatedObject_Id(CommunicationIn communication, MaintenanceObject maintenanceObject,
            CommunicationRelatedObjectTypeLookup communicationRelatedObjectType) {
        // Passing the entity also derives its id. A null entity leaves both the entity and the id
        // null.
        setCommunication(communication);

        setMaintenanceObject(maintenanceObject);

        this.setCommunicationRelatedObjectType(communicationRelatedObjectType);

    }

    /**
     * Only the ids are kept here. The entity references stay null until the first getCommunication
     * or getMaintenanceObject call loads them.
     */
    public CommunicationInRelatedObject_Id(CommunicationIn_Id communicationId, MaintenanceObject_Id maintenanceObjectId,
            CommunicationRelatedObjectTypeLookup communicationRelatedObjectType) {
        setCommunicationId(communicationId);

        setMaintenanceObjectId(maintenanceObjectId);

        this.setCommunicationRelatedObjectType(communicationRelatedObjectType);

    }

    // constructor: builds the id from a map of column values.
    public CommunicationInRelatedObject_Id(Map<String, Object> valuePairs) {
        // Each foreign-key id is built from a one-entry map holding only its own column. A column
        // missing from valuePairs puts null into that map. The type value must be a Lookup, or the
        // cast throws ClassCastException.
        super(valuePairs);
        Map<String, Object> subMap = new HashMap();
        subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));

        setCommunicationId(new CommunicationIn_Id(subMap));

        subMap = new HashMap();
        subMap.put("MAINT_OBJ_CD", valuePairs.get("MAINT_OBJ_CD"));

        setMaintenanceObjectId(new MaintenanceObject_Id(subMap));

        this.setCommunicationRelatedObjectType((Lookup) valuePairs.get("COMM_REL_OBJ_TYPE_FLG"));

    }

    /**
     * Private zero-arg constructor.
     */
    private CommunicationInRelatedObject_Id() {
    }

    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the entries in the same order as constructorFields.
        Map<String, Object> map = new LinkedHashMap();
        Map<String, Object> subMap;

        // Handle the many to one: communicationId
        if (_communicationId != null) {
            // A null id falls back to the NULL id's map, so the D1_COMM_ID key is always present
            // in the result.
            subMap = _communicationId.toMap();
        } else {
            subMap = CommunicationIn_Id.NULL.toMap();
        }
        map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));

        // Handle the many to one: maintenanceObjectId
        if (_maintenanceObjectId != null) {
            // Same fallback as above, so MAINT_OBJ_CD is always present.
            subMap = _maintenanceObjectId.toMap();
        } else {
            subMap = MaintenanceObject_Id.NULL.toMap();
        }
        map.put("MAINT_OBJ_CD", subMap.get("MAINT_OBJ_CD"));

        map.put("COMM_REL_OBJ_TYPE_FLG", _communicationRelatedObjectType);
        return map;
    }

    /**
     * Generated method: Get the value of the associated entity, using the reference stored
     * in the id. This does a lazy fetch of the entity if the entity has not been loaded yet.
     */
    public CommunicationIn getCommunication() {
        // The entity field is transient, so after deserialization it is null and is reloaded from
        // the id. This needs _communicationId to be set; if both are null, this throws
        // NullPointerException.
        if (_communication == null) {
            _communication = (CommunicationIn) _communicationId.getEntity();
        }
        return _communication;
    }

    /**
     * set the associated object.  This is private; for immutable usage, the constructor should be used.
     * @param aValue value to set
     */
    private void setCommunication(CommunicationIn aValue) {
        // The entity and its id are set together so they cannot point at different rows.
        _communication = aValue;

        if (aValue == null) {
            _communicationId = null;
        } else {
            _communicationId = aValue.getId();
        }
    }

    /**
     * set the associated object's id.  This is private; for immutable usage, the constructor should be used.
     * @param anId id value to use for association
     */
    private void setCommunicationId(CommunicationIn_Id anId) {
        // Only the id is replaced. This is called only from the constructors, before any entity
        // has been cached.
        _communicationId = anId;
    }

    public CommunicationIn_Id getCommunicationId() {
        return _communicationId;
    }

    /**
     * Generated method: Get the value of the associated entity, using the reference stored
     * in the id. This does a lazy fetch of the entity if the entity has not been loaded yet.
     */
    public MaintenanceObject getMaintenanceObject() {
        if (_maintenanceObject == null) {
            // Lazy load, as in getCommunication; it needs _maintenanceObjectId to be non-null.
            _maintenanceObject = (MaintenanceObject) _maintenanceObjectId.getEntity();
        }
        return _maintenanceObject;
    }

    /**
     * set the associated object.  This is private; for immutable usage, the constructor should be used.
     * @param aValue value to set
     */
    private void setMaintenanceObject(MaintenanceObject aValue) {
        _maintenanceObject = aValue;

        if (aValue == null) {
            _maintenanceObjectId = null;
        } else {
            _maintenanceObjectId = aValue.getId();
        }
    }

    /**
     * set the associated object's id.  This is private; for immutable usage, the constructor should be used.
     * @param anId id value to use for association
     */
    private void setMaintenanceObjectId(MaintenanceObject_Id anId) {
        _maintenanceObjectId = anId;
    }

    public MaintenanceObject_Id getMaintenanceObjectId() {
        return _maintenanceObjectId;
    }

    public CommunicationRelatedObjectTypeLookup getCommunicationRelatedObjectType() {
        return _communicationRelatedObjectType;
    }

    private void setCommunicationRelatedObjectType(Lookup lookup) {
        // Any Lookup is converted through LookupHelper to the typed lookup class. The NULL id also
        // gets its type value this way.
        this._communicationRelatedObjectType =
                (CommunicationRelatedObjectTypeLookup) LookupHelper.getLookupInstance(CommunicationRelatedObjectTypeLookup.class, lookup);
    }

    public String getEntityName() {
        return "communicationInRelatedObject";
    }

    public String[] getManyToOneProperties() {
        // These names match getCommunicationId and getMaintenanceObjectId; rename them together. A
        // new array is returned on each call.
        return new String[] { "communicationId", "maintenanceObjectId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "communicationRelatedObjectType" };
    }

    /**
     * Returns the constructor fields collection
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * getAllowedNullProperties
     */
    public List<String> getAllowedNullProperties() {
        // The list is empty, so no key property is declared as allowed to be null.
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<CommunicationInRelatedObject> getEntityInterface() {
        return CommunicationInRelatedObject.class;
    }
}
