/*
 * Plain data holder for a valid device characteristic row. It holds a composite POJO key, two Bool
 * flags, a sort sequence, several characteristic value strings and a version counter, the same
 * value fields as DeviceTypeValidDeviceCharacteristic_Per. Each setter stores its argument exactly
 * as given, with no checks, and each getter returns the stored value. toString identifies the
 * object only by its key.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.datatypes.Bool;

import java.math.BigInteger;

public class DeviceTypeValidDeviceCharacteristic_POJO
{
    /**
     * Key object that holds both the device type part and the characteristic type part.
     */
    private DeviceTypeValidDeviceCharacteristic_POJO_Id id;
    private Bool shouldUseAsDefault;
    private Bool isRequired;
    /**
     * Stored as BigInteger, so the setter places no bound on the sequence value.
     */
    private BigInteger sortSequence;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFK5;
    private String characteristicValue;
    private String characteristicValueFk4;
    private String adhocCharacteristicValue;
    private String characteristicValueForeignKey1;

	/**
	 * Public field, so callers can change it directly or through getVersion and setVersion. Both
	 * ways reach the same value.
	 */
	public long version;

	public DeviceTypeValidDeviceCharacteristic_POJO_Id getId()
    {
        return id;
    }

    public void setId(DeviceTypeValidDeviceCharacteristic_POJO_Id newId)
    {
        this.id = newId;
    }

    public Bool getShouldUseAsDefault()
    {
        return shouldUseAsDefault;
    }

    public void setShouldUseAsDefault(Bool value)
    {
        this.shouldUseAsDefault = value;
    }

    public Bool getIsRequired()
    {
        return isRequired;
    }

    public void setIsRequired(Bool value)
    {
        this.isRequired = value;
    }

    public BigInteger getSortSequence()
    {
        return sortSequence;
    }

    public void setSortSequence(BigInteger value)
    {
        this.sortSequence = value;
    }

    public String getCharacteristicValueFK2()
    {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value)
    {
        this.characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3()
    {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value)
    {
        this.characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFK5()
    {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value)
    {
        this.characteristicValueFK5 = value;
    }

    public String getCharacteristicValue()
    {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value)
    {
        this.characteristicValue = value;
    }

    public String getCharacteristicValueFk4()
    {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value)
    {
        this.characteristicValueFk4 = value;
    }

    public String getAdhocCharacteristicValue()
    {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value)
    {
        this.adhocCharacteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1()
    {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value)
    {
        this.characteristicValueForeignKey1 = value;
    }

	public long getVersion()
	{
		return version;
	}

	public void setVersion(long newVersion)
	{
		this.version = newVersion;
	}

	@Override
	public String toString()
	{
		// The text depends only on the key's toString, so two objects with equal keys print the
		// same even when their values differ.
		return "Entity: " + id.toString();
	}

}
