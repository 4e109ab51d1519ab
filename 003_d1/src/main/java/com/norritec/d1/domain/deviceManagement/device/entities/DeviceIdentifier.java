/*
 * Describes a device identifier entity whose key is its owning device plus an identifier type. The
 * nested EntityProperties holds one property object per column, each bound to that holder, and an
 * array of all of them; conditions for change handling are built from these objects. The shared
 * static holder is rooted, with no referencing property, while the public constructor chains a
 * holder off a reference from another entity's holder. ReferenceProperty and
 * ReferencePropertyValue let other holders point at a DeviceIdentifier and compare it with a given
 * id or with its prior value. The interface methods expose the key parts, idValue and the DTO.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;

/** Interface for the D1_DVC_IDENTIFIER table. Available services on an entity.
 */
public interface DeviceIdentifier extends CompositeKeyedBusinessEntity<DeviceIdentifier>,OwnedChildEntity<DeviceIdentifier>,Versioned{


	/**
	 * A holder is either rooted (private constructor, null reference) or reached through a
	 * reference property of a parent holder, as lookOnParentDevice does for Device.
	 */
	static class EntityProperties extends PropertyHolder<DeviceIdentifier> {
 	public EntityProperties(Property<DeviceIdentifier> referencingProperty) {
			super(referencingProperty);
		}
	private EntityProperties() {
			super(null);
		}
		public String getEntityName() {
			return "deviceIdentifier";
		}
		
		/**
		 * Returns a copy, so callers cannot replace or reorder entries in this holder's own array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		
		//Properties of DeviceIdentifier
		
/** stringProperty: idValue
		 *  dbName: ID_VALUE
		 */
		public final StringProperty idValue = new StringProperty( new SinglePropertyStaticMetadata(this, "idValue", "D1_DVC_IDENTIFIER             ", "ID_VALUE                      ", false , 120, 0));
		
/** id property for DeviceIdentifier
		 */
		public final IdProperty<DeviceIdentifier> id = new IdProperty<DeviceIdentifier>(this,  "D1_DVC_IDENTIFIER             " ,  "D1M236P0    " , "D1  ");


/** lookupProperty: deviceIdentifierType
		 *  dbName: DVC_ID_TYPE_FLG
		 */
		public final LookupProperty<DeviceIdentifierTypeLookup> deviceIdentifierType = new LookupProperty<DeviceIdentifierTypeLookup>( new SinglePropertyStaticMetadata(this, "deviceIdentifierType", "D1_DVC_IDENTIFIER             ", "DVC_ID_TYPE_FLG               ", true , 4, 0));


/** Reference to a DeviceIdentifier entity that also tracks its old value.
*/
	public static class ReferenceProperty extends ReferencePropertyValue {
		/**
		 * Built lazily on the first getOldValue call and then cached, so every wasChanged call
		 * compares against the same object.
		 */
		private ReferencePropertyValue oldValue;

		public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {

		super(holder, propertyName, tableName, dbName, owner,	isInPK, isOptional);
		}

		public ReferencePropertyValue getOldValue() {
			if (oldValue == null) {
				// Uses this property's holder, names and key flags, so the old value addresses the
				// same column.
				oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),isOptionalFKProperty());
			}
			return oldValue;
		}

		public Condition wasChanged() {
			// The condition holds when the current reference differs from the old value.
			return isEqualTo(getOldValue()).not();
		}
		
			/**
			 * Fixed flags: a ReferenceProperty always reports itself as the new version and never
			 * as the old one.
			 */
			public boolean isOldVersion() {
			return false;
		}

		public boolean isNewVersion() {
			return true;
		}
		
	}
	public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceIdentifier>{
		public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}

		/**
		 * Both isEqualTo overloads, against another reference value or against a concrete id, go
		 * through privateEqualTo.
		 */
		public Condition isEqualTo(ReferencePropertyValue other) {
			return privateEqualTo(other);
		}
		
		public Condition isEqualTo(DeviceIdentifier_Id id) {
			return privateEqualTo(id);
		}
		
		/**
		 * Returns the plain table name, without the trailing spaces used in the metadata strings
		 * above.
		 */
		public String getReferencedTableName() {
		  return "D1_DVC_IDENTIFIER"; 
		}

	}


		/**
		 * Reference to the owning device, which is one half of this entity's composite key.
		 */
		public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_DVC_IDENTIFIER             ", "D1M236R1    ", "D1  ", true, false);

		/**
		 * Each call builds a new Device holder chained through deviceId, so conditions on device
		 * columns can be reached from a device identifier.
		 */
		public final Device.EntityProperties lookOnParentDevice() {
			return new Device.EntityProperties(deviceId);
		}
		

/** versionProperty: version
		 */
		public final VersionProperty version = new VersionProperty( this, "D1_DVC_IDENTIFIER             ");
		/**
		 * Java runs instance initialisers in textual order, so this array must stay below the
		 * property fields; placed above them, its entries would be null.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
           			
           			idValue,
			deviceIdentifierType,deviceId,
			id, version};
		
	}
   	/**
   	 * Shared rooted holder, built with the private constructor and so with no referencing
   	 * property.
   	 */
   	public final static EntityProperties properties = new EntityProperties();	
	
	
	/** Gets the Id of this entity.
	 */
	public DeviceIdentifier_Id getId();
	
	/** Gets the "Fetch" object associated with the related Device entity.
	 * @return the "Fetch" object for the related Device entity.
	 */
	public Device fetchIdDevice();
	
	/** Gets the lookup string indicating the deviceIdentifierType attribute.
	 */
	public DeviceIdentifierTypeLookup fetchIdDeviceIdentifierType();
	
	
	/** Gets the idValue attribute.
	 */
	public String getIdValue();
	
	
	/** Gets the DTO related to this instance.
	 */
	public DeviceIdentifier_DTO getDTO();
	
}
