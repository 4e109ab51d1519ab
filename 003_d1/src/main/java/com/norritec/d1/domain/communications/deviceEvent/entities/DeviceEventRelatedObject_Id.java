/*
 * Composite key of a device event related object, made of three parts: a device event, a
 * maintenance object and a related-object type lookup, stored in the columns DVC_EVT_ID,
 * MAINT_OBJ_CD and DVC_EVT_REL_OBJ_TYPE_FLG. It can be built from the two entities, which caches
 * them and takes their ids, or from their ids, in which case the entities are fetched on first
 * access and cached. It can also be built from a map of persisted column values. toMap turns the
 * key back into that column map, using each part's NULL id when that part is missing.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.DeviceEventRelatedObjectTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceEventRelatedObject_Id extends

    EntityCompositeId<DeviceEventRelatedObject> {

    /**
     * Null key built from the NULL ids of both parts; DeviceEventRelatedObject_Per passes it as
     * the null-id template when it applies a DTO.
     */
    public static final DeviceEventRelatedObject_Id NULL = new DeviceEventRelatedObject_Id(DeviceEvent_Id.NULL,
        MaintenanceObject_Id.NULL,
        (DeviceEventRelatedObjectTypeLookup) LookupHelper.getLookupInstance(DeviceEventRelatedObjectTypeLookup.class, ""));

    /**
     * Column names of the key, added once by the static block and shared by every instance through
     * getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    /**
     * Transient cache of the device event; it is not serialized and is reloaded from
     * _deviceEventId by getDeviceEvent.
     */
    private transient DeviceEvent _deviceEvent;

    private DeviceEvent_Id _deviceEventId;

    private transient MaintenanceObject _maintenanceObject;

    private MaintenanceObject_Id _maintenanceObjectId;

    private DeviceEventRelatedObjectTypeLookup _deviceEventRelatedObjectType;

    static {

        // Added in the same order as the key parts in the constructors and in toMap.
        constructorFields.add("DVC_EVT_ID");
        constructorFields.add("MAINT_OBJ_CD");
        constructorFields.add("DVC_EVT_REL_OBJ_TYPE_FLG");
    }

    public DeviceEventRelatedObject_Id(DeviceEvent deviceEvent, MaintenanceObject maintenanceObject,
        DeviceEventRelatedObjectTypeLookup deviceEventRelatedObjectType) {

        super();

        // Stores the entity and takes its id, so both the cache and the id are set at once.
        setDeviceEvent(deviceEvent);

        setMaintenanceObject(maintenanceObject);

        setDeviceEventRelatedObjectType(deviceEventRelatedObjectType);

    }

    public DeviceEventRelatedObject_Id(DeviceEvent_Id deviceEventId, MaintenanceObject_Id maintenanceObjectId,
        DeviceEventRelatedObjectTypeLookup deviceEventRelatedObjectType) {

        super();

        // Only the id is stored; the entity cache stays null until getDeviceEvent loads it.
        setDeviceEventId(deviceEventId);

        setMaintenanceObjectId(maintenanceObjectId);

        setDeviceEventRelatedObjectType(deviceEventRelatedObjectType);

    }

    public DeviceEventRelatedObject_Id(Map<String, Object> persistentValues) {

        super(persistentValues);

        // Each part's id is built from a map holding only that part's column, so its constructor
        // receives just its own key value.
        Map<String, Object> v = new HashMap<String, Object>();

        v.put("DVC_EVT_ID", persistentValues.get("DVC_EVT_ID"));

        setDeviceEventId(new DeviceEvent_Id(v));

        v = new HashMap<String, Object>();

        v.put("MAINT_OBJ_CD", persistentValues.get("MAINT_OBJ_CD"));

        setMaintenanceObjectId(new MaintenanceObject_Id(v));

        // The raw map value is cast to Lookup, so any other non-null type there throws
        // ClassCastException; the setter then converts it to the typed lookup.
        setDeviceEventRelatedObjectType((Lookup) persistentValues.get("DVC_EVT_REL_OBJ_TYPE_FLG"));

    }

    private DeviceEventRelatedObject_Id() {

        super();

    }

    @Override
    public Map<String, Object> toMap() {

        // LinkedHashMap keeps the entries in the order they are added: event, maintenance object,
        // type.
        Map<String, Object> m = new LinkedHashMap<String, Object>();

        Map<String, Object> v;

        // A missing id falls back to the NULL id's map, so the DVC_EVT_ID entry is always present,
        // holding whatever that NULL map returns for it.
        if (_deviceEventId != null) {

            v = _deviceEventId.toMap();

        }

        else {

            v = DeviceEvent_Id.NULL.toMap();
        }

        m.put("DVC_EVT_ID", v.get("DVC_EVT_ID"));

        if (_maintenanceObjectId != null) {

            v = _maintenanceObjectId.toMap();

        }

        else {

            v = MaintenanceObject_Id.NULL.toMap();
        }

        m.put("MAINT_OBJ_CD", v.get("MAINT_OBJ_CD"));

        // Stored as is, without the NULL fallback the two id parts get.
        m.put("DVC_EVT_REL_OBJ_TYPE_FLG", _deviceEventRelatedObjectType);

        return m;

    }

    public DeviceEvent getDeviceEvent() {

        // Loaded once and then cached; if both the entity and _deviceEventId are null, this call
        // throws NullPointerException.
        if (_deviceEvent == null) {

            _deviceEvent = (DeviceEvent) _deviceEventId.getEntity();

        }

        return _deviceEvent;

    }

    /**
     * Keeps the entity and its id in step, so a null entity also clears the id.
     */
    private void setDeviceEvent(DeviceEvent aValue) {

        _deviceEvent = aValue;

        if (aValue == null) {

            _deviceEventId = null;

        }

        else {

            _deviceEventId = aValue.getId();

        }

    }

    private void setDeviceEventId(DeviceEvent_Id anId) {

        _deviceEventId = anId;

    }

    public DeviceEvent_Id getDeviceEventId() {

        return _deviceEventId;

    }

    public MaintenanceObject getMaintenanceObject() {

        if (_maintenanceObject == null) {

            // Lazy load, following the same caching rule as getDeviceEvent.
            _maintenanceObject = (MaintenanceObject) _maintenanceObjectId.getEntity();

        }

        return _maintenanceObject;

    }

    private void setMaintenanceObject(MaintenanceObject aValue) {

        _maintenanceObject = aValue;

        if (aValue == null) {

            _maintenanceObjectId = null;

        }

        else {

            _maintenanceObjectId = aValue.getId();

        }

    }

    private void setMaintenanceObjectId(MaintenanceObject_Id anId) {

        _maintenanceObjectId = anId;

    }

    public MaintenanceObject_Id getMaintenanceObjectId() {

        return _maintenanceObjectId;

    }

    public DeviceEventRelatedObjectTypeLookup getDeviceEventRelatedObjectType() {

        return _deviceEventRelatedObjectType;

    }

    private void setDeviceEventRelatedObjectType(Lookup lookup) {

        // Converts any Lookup, or null, into the DeviceEventRelatedObjectTypeLookup instance that
        // LookupHelper returns for it.
        _deviceEventRelatedObjectType = (DeviceEventRelatedObjectTypeLookup) LookupHelper.getLookupInstance(
            DeviceEventRelatedObjectTypeLookup.class, lookup);

    }

    public String getEntityName() {

        return "deviceEventRelatedObject";
    }

    public String[] getManyToOneProperties() {

        // These names match the getters getDeviceEventId and getMaintenanceObjectId.
        return new String[] { "deviceEventId", "maintenanceObjectId" };
    }

    public String[] getSimpleProperties() {

        return new String[] { "deviceEventRelatedObjectType" };
    }

    protected Collection<String> getConstructorFields() {

        return constructorFields;

    }

    public List<String> getAllowedNullProperties() {

        // A new empty list on each call, so no key property is declared as allowed to be null.
        List<String> props = new ArrayList<String>();

        return props;

    }

    public Class<DeviceEventRelatedObject> getEntityInterface() {

        return DeviceEventRelatedObject.class;
    }
}
