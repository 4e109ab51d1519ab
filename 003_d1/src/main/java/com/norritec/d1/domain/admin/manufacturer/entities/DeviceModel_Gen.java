/*
 * Abstract base for device model entities, built on GenericLocaleDependentBusinessEntity. Almost
 * every accessor throws UnsupportedOperationException, so a concrete subclass has to override each
 * one before it can be called. Apart from thisEntity, addLanguageEntity is the only method with a
 * working body. It creates a DeviceModel_Language from a DTO and a language, then appends it to
 * the list the base class returns from getLanguageEntities.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

import java.util.List;

public abstract class DeviceModel_Gen
	extends
		GenericLocaleDependentBusinessEntity<DeviceModel>
{

	/**
	 * The cast succeeds only when the runtime object also implements DeviceModel; otherwise it
	 * throws ClassCastException.
	 */
	protected DeviceModel thisEntity ( )
	{
		return (DeviceModel) this;
	}

	public DeviceModel_Id getId ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getCommandSet ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getDeviceCommandSetOverride ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceTypeD1_Id getServiceTypeId ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceTypeD1 fetchServiceType ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * There are two setDTO overloads: this one takes the typed DTO and the one further down takes
	 * the generic DataTransferObject. Both throw here.
	 */
	public void setDTO ( DeviceModel_DTO lowestDto )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceModel_DTO getDTO ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DeviceModel_Language fetchLanguageEntity ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void addLanguageEntity ( Language language, DataTransferObject dto )
	{
		// The freshness check runs before anything is built, so if it fails the language list is
		// left untouched.
		verifyFreshState();
		DeviceModel_Language languageEntity = new DeviceModel_Language();
		// The dto must be a DeviceModel_DTO or the cast throws. The new entity's id comes from the
		// DTO's id and the given language's id, and its description comes from the DTO's language
		// description.
		languageEntity.setDTO((DeviceModel_DTO) dto,language);
		getLanguageEntities().add(languageEntity);
	}

	public DeviceManufacturer fetchIdManufacturer ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String fetchIdModel ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String fetchLanguageDescription ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO ( DataTransferObject<DeviceModel> dto )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	/**
	 * Throws here unless a subclass overrides it, like the accessors above.
	 */
	public List<SimpleEntityList<DeviceModel>> getOwningLists ( )
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
