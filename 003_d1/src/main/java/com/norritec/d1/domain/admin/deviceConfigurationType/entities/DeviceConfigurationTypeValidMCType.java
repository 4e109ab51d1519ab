/*
 * Describes a child entity that links one device configuration type to one measuring component
 * type, keyed by both, and carries a measuring-component-required lookup and a version. The static
 * properties holder exposes one descriptor per persistent property, which is used to build
 * conditions, validation targets and change checks. Its reference properties can be turned into
 * the parents' own holders, so conditions can reach a parent's properties. A reference property
 * pairs the current value with a lazily made old value, so a change test is a condition comparing
 * the two.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasuringComponentRequiredLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;

/**
 * Device Config Type Valid MC Type
 * 
 * Device Config Type Valid MC Type
 */
@SuppressWarnings("rawtypes")
public interface DeviceConfigurationTypeValidMCType
extends
	CompositeKeyedBusinessEntity<DeviceConfigurationTypeValidMCType>,
	OwnedChildEntity<DeviceConfigurationTypeValidMCType>,
	Versioned {
	/**
	 * Interface fields are implicitly static and final, so this single root holder is shared by
	 * every caller, the change handler included; it is built through the private constructor with
	 * no referencing property.
	 */
	public EntityProperties properties =
		new EntityProperties();
	
	public DeviceConfigurationTypeValidMCType_Id getId();
	
	public MeasuringComponentType fetchIdMeasuringComponentType();
	public DeviceConfigurationType fetchIdDeviceConfigurationType();
	public MeasuringComponentRequiredLookup getMeasuringComponentRequired();
	public DeviceConfigurationTypeValidMCType_DTO getDTO();
	
	public static class EntityProperties
	extends
		PropertyHolder<DeviceConfigurationTypeValidMCType> {
			/**
			 * Used when another entity navigates to this one; the given reference property becomes
			 * the path from that entity's holder.
			 */
			public EntityProperties(final Property<DeviceConfigurationTypeValidMCType> referencingProperty) {
				super(referencingProperty);
			}
		
		public String getEntityName() {
			return "deviceConfigurationTypeValidMCType";
		}
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot reorder or overwrite the array shared inside this
			// holder.
			return ALL_PROPERTIES.clone();
		}
		public final LookupProperty<MeasuringComponentRequiredLookup>	measuringComponentRequired =
			new LookupProperty<MeasuringComponentRequiredLookup>(new SinglePropertyStaticMetadata<MeasuringComponentRequiredLookup>(this,
				"measuringComponentRequired",
				"D1_DVC_CFG_TYPE_MC_TYPE       ",
				"MC_TYPE_REQD_FLG              ",
				false,
				4,
				0));
		public final IdProperty<DeviceConfigurationTypeValidMCType>	id =
			new IdProperty<DeviceConfigurationTypeValidMCType>(this,
				"D1_DVC_CFG_TYPE_MC_TYPE       ",
				"D1C249P0    ",
				"D1  ");
		public final MeasuringComponentType.EntityProperties.ReferenceProperty	measuringComponentTypeId =
			new MeasuringComponentType.EntityProperties.ReferenceProperty(this,
				"measuringComponentTypeId",
				"D1_DVC_CFG_TYPE_MC_TYPE       ",
				"D1C249R2    ",
				"D1  ",
				true,
				false);
		public final DeviceConfigurationType.EntityProperties.ReferenceProperty	deviceConfigurationTypeId =
			new DeviceConfigurationType.EntityProperties.ReferenceProperty(this,
				"deviceConfigurationTypeId",
				"D1_DVC_CFG_TYPE_MC_TYPE       ",
				"D1C249R1    ",
				"D1  ",
				true,
				false);
		public final VersionProperty	version =
			new VersionProperty(this,
				"D1_DVC_CFG_TYPE_MC_TYPE       ");
		
		private EntityProperties() {
			super(null);
		}
		
		public static class ReferencePropertyValue
		extends
			ManyToOnePropertyValue<DeviceConfigurationTypeValidMCType> {
				public ReferencePropertyValue(final PropertyHolder holder,
					final String propertyName,
					final String tableName,
					final String dbName,
					final String owner,
					final boolean isInPK,
					final boolean isOptional) {
					super(holder,
						propertyName,
						tableName,
						dbName,
						owner,
						isInPK,
						isOptional);
				}
			/**
			 * Both overloads delegate to the base comparison: one compares against another
			 * reference value, such as the old value, and the other against a concrete key.
			 */
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}
			
			public Condition isEqualTo(DeviceConfigurationTypeValidMCType_Id id) {
				return privateEqualTo(id);
			}
			
			public String getReferencedTableName() {
				return "D1_DVC_CFG_TYPE_MC_TYPE";
			}
		}
		public static class ReferenceProperty
		extends
			ReferencePropertyValue {
				/**
				 * Created on first use by getOldValue and reused afterwards, so every wasChanged
				 * call compares against the same old-value object.
				 */
				private ReferencePropertyValue oldValue;
			public ReferenceProperty(final PropertyHolder holder,
				final String propertyName,
				final String tableName,
				final String dbName,
				final String owner,
				final boolean isInPK,
				final boolean isOptional) {
				super(holder,
					propertyName,
					tableName,
					dbName,
					owner,
					isInPK,
					isOptional);
			}
			public ReferencePropertyValue getOldValue() {
				if(oldValue == null) {
					// The copy takes the same holder, names, table and flags as this property, so
					// conditions on it address the same column as the current value.
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(),
					this.getPropertyName(),
					this.getTableName(),
					this.getDbName(),
					this.getOwner(),
					this.isPKForeignKeyProperty(),
					this.isOptionalFKProperty());
				} 
					return oldValue;
			}
			public Condition wasChanged() {
				// Holds as a condition when the current value differs from the old value, for
				// example when the key points to a different device configuration type than
				// before.
				return isEqualTo(this.getOldValue()).not();
			}
			/**
			 * This property always reports itself as the new-version side; its counterpart is the
			 * separate object returned by getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}
			
			public boolean isNewVersion() {
				return true;
			}
		}
		/**
		 * Field initializers run in textual order, so this array must stay below the property
		 * fields; if it moved above them it would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES =
			new Property[] {
				measuringComponentRequired,
				measuringComponentTypeId,
				deviceConfigurationTypeId,
				id,
				version
			};	
		/**
		 * Each method returns a fresh parent holder rooted at the matching reference property, so
		 * a condition built from it reads the parent reached through this entity's key.
		 */
		public final MeasuringComponentType.EntityProperties lookOnParentMeasuringComponentType(){
			return new MeasuringComponentType.EntityProperties(measuringComponentTypeId);
		}
		public final DeviceConfigurationType.EntityProperties lookOnParentDeviceConfigurationType(){
			return new DeviceConfigurationType.EntityProperties(deviceConfigurationTypeId);
		}
	}
}
