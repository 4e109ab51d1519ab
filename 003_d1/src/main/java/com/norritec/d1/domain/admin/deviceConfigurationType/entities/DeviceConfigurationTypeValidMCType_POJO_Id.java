/*
 * Holds the two-part key of a row that links a measuring component type to a device configuration
 * type. Each part is kept both as the referenced object and as that object's id. Setting an object
 * also refreshes the matching id from it, but the id setters leave the object untouched. The name
 * arrays tell the framework which properties are many-to-one key parts.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO_Id;

/**
 * Generated POJO
 */
public class DeviceConfigurationTypeValidMCType_POJO_Id extends HibernatePOJOCompositeId
{
    /**
     * The object and its id are kept side by side, so after setMeasuringComponentTypeId alone they
     * can point at different rows.
     */
    private MeasuringComponentType_POJO _measuringComponentType;
    private MeasuringComponentType_POJO_Id _measuringComponentTypeId;
    private DeviceConfigurationType_POJO _deviceConfigurationType;
    private DeviceConfigurationType_POJO_Id _deviceConfigurationTypeId;
    public MeasuringComponentType_POJO getMeasuringComponentType() {
        return _measuringComponentType;
    }
    /**
     * A null value clears the id as well, so this key part never keeps the id of a previous
     * object.
     */
    protected void setMeasuringComponentType( MeasuringComponentType_POJO aValue ) {
        _measuringComponentType = aValue;
        if ( aValue == null ) {
            _measuringComponentTypeId = null;
        } else {
            _measuringComponentTypeId = aValue.getId();
        }
    }
    protected void setMeasuringComponentTypeId(MeasuringComponentType_POJO_Id anId) {
        _measuringComponentTypeId = anId;
    }
    /** Returns the measuringComponentTypeId. */
    public MeasuringComponentType_POJO_Id getMeasuringComponentTypeId()
    {
        return _measuringComponentTypeId;
    }
    public DeviceConfigurationType_POJO getDeviceConfigurationType() {
        return _deviceConfigurationType;
    }
    /**
     * Same rule as for the measuring component type: null clears the id, otherwise the id is taken
     * from the object's getId().
     */
    protected void setDeviceConfigurationType( DeviceConfigurationType_POJO aValue ) {
        _deviceConfigurationType = aValue;
        if ( aValue == null ) {
            _deviceConfigurationTypeId = null;
        } else {
            _deviceConfigurationTypeId = aValue.getId();
        }
    }
    protected void setDeviceConfigurationTypeId(DeviceConfigurationType_POJO_Id anId) {
        _deviceConfigurationTypeId = anId;
    }
    /** Returns the deviceConfigurationTypeId. */
    public DeviceConfigurationType_POJO_Id getDeviceConfigurationTypeId()
    {
        return _deviceConfigurationTypeId;
    }
    /** Returns "deviceConfigurationTypeValidMCType" */
    public String getEntityName()
    {
        return "deviceConfigurationTypeValidMCType";
    }
    /** Returns an array containing "measuringComponentTypeId", "deviceConfigurationTypeId" */
    public String[] getManyToOneProperties()
    {
        // Lists the id properties rather than the object ones, and each call builds a new array.
        return new String[]{
          "measuringComponentTypeId",
          "deviceConfigurationTypeId",
        };
    }
    /** Returns an empty array */
    public String[] getSimpleProperties()
    {
        // Empty because every column of this key is one of the two references.
        return new String[]{
        };
    }
}
