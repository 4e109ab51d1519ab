/*
 * POJO form of the composite key. It holds each related POJO along with that POJO's id. The entity
 * setters derive the id from the entity they are given, while the id setters change only the id.
 * There is only a no-argument constructor, so the parts are filled through the protected setters.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class DeviceTypeValidDeviceCharacteristic_POJO_Id extends HibernatePOJOCompositeId
{

    private DeviceType_POJO _deviceType;
    private DeviceType_POJO_Id _deviceTypeId;

    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;

    /**
     * Leaves all four fields null until the setters are called.
     */
    public DeviceTypeValidDeviceCharacteristic_POJO_Id()
    {
    }

	public DeviceType_POJO getDeviceType()
	{
		return _deviceType;
	}
	
	/**
	 * Takes the id from the given POJO, or clears the id when the POJO is null, so the two fields
	 * agree.
	 */
	protected void setDeviceType(DeviceType_POJO aValue)
    {
        _deviceType = aValue;

        if (aValue == null)
            _deviceTypeId = null;
        else
            _deviceTypeId = aValue.getId();
    }

    /**
     * Changes only the id, so afterwards _deviceType can refer to a different device type than
     * _deviceTypeId.
     */
    protected void setDeviceTypeId(DeviceType_POJO_Id an_id)
    {
        _deviceTypeId = an_id;
    }

	public DeviceType_POJO_Id getDeviceTypeId()
	{
		return _deviceTypeId;
	}

	public CharacteristicType_POJO getCharacteristicType()
	{
		return _characteristicType;
	}
	
	/**
	 * Works the same way as setDeviceType: the id is derived from the POJO, or cleared when the
	 * POJO is null.
	 */
	protected void setCharacteristicType(CharacteristicType_POJO aValue)
    {
        _characteristicType = aValue;

        if (aValue == null)
            _characteristicTypeId = null;
        else
            _characteristicTypeId = aValue.getId();
    }

    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id an_id)
    {
        _characteristicTypeId = an_id;
    }

	public CharacteristicType_POJO_Id getCharacteristicTypeId()
	{
		return _characteristicTypeId;
	}

	/**
	 * Returns the same entity name and property names as DeviceTypeValidDeviceCharacteristic_Id,
	 * so both key forms describe the same relation.
	 */
	public String getEntityName()
	{
		return "deviceTypeValidDeviceCharacteristic";
	}

	public String[] getManyToOneProperties()
	{
		return new String[] {"deviceTypeId", "characteristicTypeId"};
	}

	public String[] getSimpleProperties()
	{
		return new String[] {};
	}
}
