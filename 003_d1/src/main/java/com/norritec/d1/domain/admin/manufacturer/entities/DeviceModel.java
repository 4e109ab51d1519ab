/*
 * Declares the device model entity contract, keyed by a manufacturer plus a model code, together
 * with a property-metadata holder used to describe and track its attributes. EntityProperties
 * binds each attribute to a table and column name through StringProperty, IdProperty,
 * VersionProperty or reference-property objects. The shared static instance properties is the root
 * holder and has no referencing property. The lookOn methods build a holder for a related entity
 * reached through manufacturerId or serviceTypeId, so property paths can chain across references.
 * The nested ReferenceProperty and ReferencePropertyValue let another entity's holder point at a
 * DeviceModel and compare it against its old value or against an id.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

public interface DeviceModel
	extends
		CompositeKeyedBusinessEntity<DeviceModel>, OwnedChildEntity<DeviceModel>,
		LocaleDependentBusinessEntity<DeviceModel>,Versioned
{
	/**
	 * Root holder shared by all callers; it is built with the private constructor, so its
	 * referencing property is null.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public DeviceModel_Id getId();

	public DeviceManufacturer fetchIdManufacturer();

	public String fetchIdModel();

	public String getBusinessObjectDataArea();

	public String getCommandSet();

	public String getDeviceCommandSetOverride();

	public ServiceTypeD1_Id getServiceTypeId();

	public ServiceTypeD1 fetchServiceType();

	public DeviceModel_DTO getDTO();

	public DeviceModel_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	public static class EntityProperties
		extends
		PropertyHolder<DeviceModel>
	{

		/**
		 * Creates a holder reached through a reference property of another holder, the same way
		 * lookOnServiceType builds a ServiceTypeD1 holder from serviceTypeId.
		 */
		public EntityProperties ( Property<DeviceModel> referencingProperty )
		{
			super(referencingProperty);
		}

		private EntityProperties ( )
		{
			super(null);
		}

		public String getEntityName()
		{
			return "deviceModel";
		}

		/**
		 * Returns a copy of the array, so a caller that overwrites or reorders entries cannot
		 * change what later calls receive.
		 */
		public final Property [] getAllProperties()
		{
			return ALL_PROPERTIES.clone();
		}

		public final StringProperty businessObjectDataArea = new StringProperty
		(
			new SinglePropertyStaticMetadata(this,"businessObjectDataArea", "D1_MODEL                      ", "BO_DATA_AREA                  ", false,1073741824, 0));

		/**
		 * The 30 passed here matches the limit that DeviceModel_DTO.setCommandSet applies through
		 * modifyVarCharString.
		 */
		public final StringProperty commandSet = new StringProperty
		(
			new SinglePropertyStaticMetadata(this,"commandSet", "D1_MODEL                      ", "D1_CMD_SET_CD                 ", false, 30, 0));

		public final StringProperty deviceCommandSetOverride = new StringProperty
		(
			new SinglePropertyStaticMetadata(this,"deviceCommandSetOverride", "D1_MODEL                      ", "DVC_CMD_SET_OVRD_FLG          ", false, 4, 0));

		/**
		 * Passes false for isInPK and true for isOptional, so the service type is not part of the
		 * key and may be left empty. The split string literals concatenate into a single padded
		 * table name.
		 */
		public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(this, "serviceTypeId", "D1_MODEL "
																																				 + "                     ", "D1C266R2    "
																																																																								 + "", "D1  ", false, true);

		/**
		 * Unlike the other properties, this one names the D1_MODEL_L table and passes an extra
		 * trailing true. The 100 matches the limit that DeviceModel_DTO.setLanguageDescription
		 * applies.
		 */
		public final StringProperty languageDescription = new StringProperty
		(
			new SinglePropertyStaticMetadata(this,"languageDescription", "D1_MODEL_L                    ", "DESCR100                      ", false, 100, 0, true));

		public final IdProperty<DeviceModel> id = new IdProperty<DeviceModel> (this, "D1_MODEL                      ", "D1C266P0    ", "D1  ");

		/**
		 * model is the only StringProperty here whose fifth argument is true, and it is also the
		 * one simple key component that DeviceModel_Id lists.
		 */
		public final StringProperty model = new StringProperty
		(
			new SinglePropertyStaticMetadata(this,"model", "D1_MODEL                      ", "D1_MODEL_CD                   ", true, 30, 0));

		/**
		 * Returns a new ServiceTypeD1 holder on each call, chained to serviceTypeId so that its
		 * properties are addressed through that reference.
		 */
		public final ServiceTypeD1.EntityProperties lookOnServiceType ( )
		{
			return new ServiceTypeD1.EntityProperties(this.serviceTypeId);
		}

		/**
		 * Passes true for isInPK and false for isOptional, so the manufacturer is part of the
		 * composite key and must be present.
		 */
		public final DeviceManufacturer.EntityProperties.ReferenceProperty manufacturerId = new DeviceManufacturer.EntityProperties.ReferenceProperty(this, "manufacturerId", "D1_MODEL "
																																				 + "                     ", "D1C266R1    "
																																																																								 + "", "D1  ", true, false);

		public final DeviceManufacturer.EntityProperties lookOnParentManufacturer ( )
		{
			return new DeviceManufacturer.EntityProperties(this.manufacturerId);
		}

		public final VersionProperty version = new VersionProperty(this, "D1_MODEL                      ");

		/**
		 * Declared after every property field because instance initializers run in text order, so
		 * the array captures the built objects; moving it above them would fill it with nulls.
		 */
		private final Property [] ALL_PROPERTIES = new Property [] {
			businessObjectDataArea				,
			commandSet							,
			deviceCommandSetOverride			,
			languageDescription					,
			serviceTypeId						,
			model								,
			manufacturerId						,
			id									,
			version
			};
		/**
		 * Reference to a DeviceModel held by another entity's holder; it lazily keeps a twin value
		 * with identical metadata to stand for the value before a change.
		 */
		public static class ReferenceProperty
			extends
			ReferencePropertyValue
		{
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(	PropertyHolder holder,
										String propertyName,
										String tableName,
										String dbName,
										String owner,
										boolean isInPK,
										boolean isOptional )
			{
				super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
			}

			@SuppressWarnings ("unchecked")
			public ReferencePropertyValue getOldValue ( )
			{
				// Created on the first call with the same holder, names and key flags, then reused
				// by every later call, so wasChanged always compares against the same object.
				if(this.oldValue == null)
				{
					this.oldValue =
							new ReferencePropertyValue(
								getPropertyHolder(),
								getPropertyName(),
								getTableName(),
								this.getDbName(),
								this.getOwner(),
								this.isPKForeignKeyProperty(),
								this.isOptionalFKProperty());
				}
				return this.oldValue;
			}

			@SuppressWarnings ("unchecked")
			public Condition wasChanged ( )
			{
				// Negates the equality condition against the old value, giving a condition that
				// holds when the reference differs.
				return (isEqualTo(getOldValue())).not();
			}

			public boolean isOldVersion ( )
			{
				return false;
			}

			/**
			 * Hard-coded: this property always reports itself as the new version and never as the
			 * old one.
			 */
			public boolean isNewVersion ( )
			{
				return true;
			}
		}

		public static class ReferencePropertyValue
			extends
			ManyToOnePropertyValue<DeviceModel>
		{

			public ReferencePropertyValue(	PropertyHolder holder,
											String propertyName,
											String tableName,
											String dbName,
											String owner,
											boolean isInPK,
											boolean isOptional )
			{
				super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
			}

			/**
			 * Both overloads hand off to privateEqualTo, accepting either another reference value
			 * or a concrete DeviceModel_Id.
			 */
			public Condition isEqualTo ( ReferencePropertyValue other )
			{
				return this.privateEqualTo(other);
			}

			public Condition isEqualTo ( DeviceModel_Id id )
			{
				return this.privateEqualTo(id);
			}

			/**
			 * Returns the bare table name, without the trailing padding that the metadata strings
			 * carry.
			 */
			public String getReferencedTableName ( )
			{
				return "D1_MODEL";
			}
		}
	}
}
