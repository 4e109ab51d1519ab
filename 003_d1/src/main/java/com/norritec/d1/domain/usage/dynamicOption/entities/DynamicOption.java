/*
 * Describes the dynamic option entity as an interface of getters plus a tree of property metadata
 * objects that conditions can be built from. The getters cover status fields, two timestamps, a
 * quantity, two many-to-one references, a language description and two child collections. The
 * nested EntityProperties holder ties each property to a table and column. A root instance lives
 * in the static properties field, and the lookOn methods create further holders, each linked back
 * to the reference property it was reached through. ReferenceProperty lets other entities point at
 * a dynamic option and ask whether that pointer changed.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;

/**
 * Dynamic option entity, stored in table D1_DYN_OPT.
 */

public interface DynamicOption extends SimpleKeyedBusinessEntity <DynamicOption>, SessionManagedEntity, LocaleDependentBusinessEntity <DynamicOption>, Versioned  {

	/**
	 * Shared root holder. Interface fields are implicitly public static final, and the private
	 * no-argument constructor passes null, so this holder hangs off no other entity's property.
	 */
	static DynamicOption.EntityProperties properties = new EntityProperties();
	DynamicOption_Id getId();
	String getStatus();
	String getStatusReason();
	String getBusinessObjectDataArea();
	DateTime getStatusDateTime();
	DateTime getCreationDateTime();
	BigDecimal getQuantity();
	BusinessObject getBusinessObject();
	DynamicOptionType getDynamicOptionType();
	DynamicOptionCharacteristics getCharacteristics();
	/**
	 * Takes a characteristic type and returns a single DynamicOptionCharacteristic, rather than
	 * the whole collection that getCharacteristics gives.
	 */
	DynamicOptionCharacteristic getEffectiveCharacteristic( CharacteristicType characteristicType);
	DynamicOptionLogs getLogs();
	DynamicOption_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<DynamicOption>{
		/**
		 * Builds a holder linked to the property it was reached through. lookOnBusinessObject and
		 * lookOnDynamicOptionType use the same pattern to step to a referenced entity.
		 */
		public EntityProperties( Property <DynamicOption> referencingProperty) {
			super( referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "dynamicOption";
		}

		/**
		 * Returns a copy, so callers can overwrite or reorder entries without touching the shared
		 * array. The property objects inside are the same instances, not copies.
		 */
		public final Property[] getAllProperties(){
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each metadata object gets this holder, the property name, and the padded table and
		 * column names. The trailing boolean and numbers are passed as they stand, in the same
		 * layout for every column property of this table.
		 */
		public final StringProperty status = new StringProperty(  new SinglePropertyStaticMetadata( this, "status", "D1_DYN_OPT                    ", "BO_STATUS_CD                  ", false, 12, 0));
		public final StringProperty statusReason = new StringProperty(  new SinglePropertyStaticMetadata( this, "statusReason", "D1_DYN_OPT                    ", "BO_STATUS_REASON_CD           ", false, 30, 0));
		public final StringProperty businessObjectDataArea = new StringProperty(  new SinglePropertyStaticMetadata( this, "businessObjectDataArea", "D1_DYN_OPT                    ", "BO_DATA_AREA                  ", false, 1073741824, 0));
		public final DateTimeProperty statusDateTime = new DateTimeProperty(  new SinglePropertyStaticMetadata( this, "statusDateTime", "D1_DYN_OPT                    ", "STATUS_UPD_DTTM               ", false, 26, 0));
		public final DateTimeProperty creationDateTime = new DateTimeProperty(  new SinglePropertyStaticMetadata( this, "creationDateTime", "D1_DYN_OPT                    ", "CRE_DTTM                      ", false, 26, 0));
		public final DecimalProperty quantity = new DecimalProperty(  new SinglePropertyStaticMetadata( this, "quantity", "D1_DYN_OPT                    ", "QUANTITY                      ", false, 16, 6));
		/**
		 * Reference properties take a table, an identifier string and an owner code instead of
		 * column metadata. Both references here pass false for the parameter named isInPK, so
		 * neither is a key part of this entity.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(  this, "businessObjectId", "D1_DYN_OPT                    ", "D1M230R1    ", "D1  ", false, false);
		/**
		 * Each call builds a fresh holder for the business object reached through
		 * businessObjectId, so that properties of the referenced row can be named from here.
		 * Nothing is cached.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject(){ return new BusinessObject.EntityProperties( businessObjectId);}
		public final DynamicOptionType.EntityProperties.ReferenceProperty dynamicOptionTypeId = new DynamicOptionType.EntityProperties.ReferenceProperty(  this, "dynamicOptionTypeId", "D1_DYN_OPT                    ", "D1M230R2    ", "D1  ", false, false);
		public final DynamicOptionType.EntityProperties lookOnDynamicOptionType(){ return new DynamicOptionType.EntityProperties( dynamicOptionTypeId);}
		/**
		 * The only property stored in D1_DYN_OPT_L rather than D1_DYN_OPT. Its metadata takes one
		 * extra true argument that the other columns do not pass.
		 */
		public final StringProperty languageDescription = new StringProperty(  new SinglePropertyStaticMetadata( this, "languageDescription", "D1_DYN_OPT_L                  ", "DESCR100                      ", false, 100, 0, true));
		/**
		 * Child collections are given only a name and a table. Their element properties come from
		 * the child types' own static holders.
		 */
		public final Characteristics characteristics = new Characteristics( this, "characteristics", "D1_DYN_OPT_CHAR               ");
		public final Logs logs = new Logs( this, "logs", "D1_DYN_OPT_LOG                ");
		public final IdProperty<DynamicOption> id = new IdProperty<DynamicOption>( this, "D1_DYN_OPT                    ", "D1M230P0    ", "D1  ");
		public final VersionProperty version = new VersionProperty( this, "D1_DYN_OPT                    ");
		
		// ---------------------------------------------------------------------------
		// REFERENCE PROPERTY FOR PARENT ENTITY DYNAMICOPTION
		// ---------------------------------------------------------------------------
		public static class ReferenceProperty extends DynamicOption.EntityProperties.ReferencePropertyValue {

			/**
			 * Passes every argument through unchanged. DynamicOptionCharacteristic creates one of
			 * these, with the key flag set, to point at its parent option.
			 */
			public ReferenceProperty(
				PropertyHolder propertyHolder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean optionalFKProperty)
			{
				super(
					propertyHolder,
					propertyName,
					tableName,
					dbName,
					owner,
					isInPK,
					optionalFKProperty);
			}

			/**
			 * Cached twin of this reference, built on the first getOldValue call from the same
			 * holder, names and flags, and then reused. It differs from this object only in
			 * lacking the isOldVersion and isNewVersion overrides, and wasChanged compares the
			 * two.
			 */
			private ReferencePropertyValue oldValue;
			public DynamicOption.EntityProperties.ReferencePropertyValue getOldValue(){
				if(oldValue == null){
					oldValue = new DynamicOption.EntityProperties.ReferencePropertyValue( getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds a condition that the current reference is not equal to the old-value twin.
			 * Nothing is compared at the moment of the call.
			 */
			public Condition wasChanged(){
				return isEqualTo( getOldValue()).not();
			}

			/**
			 * This object always reports itself as the new version. The old side is the twin
			 * returned by getOldValue.
			 */
			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}

		}

		// ---------------------------------------------------------------------------
		// REFERENCE PROPERTY HELPER CLASS - FOR WRAPPING CERTAIN PROPERTIES
		// ---------------------------------------------------------------------------
		public static class ReferencePropertyValue extends ManyToOnePropertyValue <DynamicOption>{

			public ReferencePropertyValue(
				PropertyHolder propertyHolder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean optionalFKProperty)
			{
				super(
					propertyHolder,
					propertyName,
					tableName,
					dbName,
					owner,
					isInPK,
					optionalFKProperty);
			}

			/**
			 * Bare table name, without the trailing blanks used in the metadata strings.
			 */
			public String getReferencedTableName(){
				return "D1_DYN_OPT";
			}

			/**
			 * Both overloads delegate to privateEqualTo, so a reference can be matched against
			 * another reference of this kind or directly against a DynamicOption_Id.
			 */
			public  Condition isEqualTo( DynamicOption.EntityProperties.ReferencePropertyValue value){
				return privateEqualTo( value);
			}

			public  Condition isEqualTo( DynamicOption_Id value){
				return privateEqualTo( value);
			}

		}

		/**
		 * Wires the characteristics collection to the static
		 * DynamicOptionCharacteristic.properties. getAbstractChildProperties hands out that same
		 * holder under the untyped PropertyHolder type.
		 */
		public static class Characteristics  extends ChildCollectionProperty {

			Characteristics( PropertyHolder propertyHolder, String propertyName, String tableName) {
			  super( propertyHolder, propertyName, tableName);
			}

			public DynamicOptionCharacteristic.EntityProperties childProperties(){
				return DynamicOptionCharacteristic.properties;
			}

			public PropertyHolder getAbstractChildProperties(){
				return childProperties();
			}
		}

		/**
		 * Same wiring as Characteristics, for the log collection and DynamicOptionLog.properties.
		 */
		public static class Logs  extends ChildCollectionProperty {

			Logs( PropertyHolder propertyHolder, String propertyName, String tableName) {
			  super( propertyHolder, propertyName, tableName);
			}

			public DynamicOptionLog.EntityProperties childProperties(){
				return DynamicOptionLog.properties;
			}

			public PropertyHolder getAbstractChildProperties(){
				return childProperties();
			}
		}

		/**
		 * Must stay after every field it lists, because a field initializer cannot name a later
		 * field by simple name, so moving it up would not compile. A new property must also be
		 * added here to appear in getAllProperties.
		 */
		private final Property[] ALL_PROPERTIES = new Property[]{
			status,
			statusReason,
			businessObjectDataArea,
			statusDateTime,
			creationDateTime,
			quantity,
			businessObjectId,
			dynamicOptionTypeId,
			languageDescription,
			characteristics,
			logs,
			id,
			version
			};
	}

	DynamicOption_Language fetchLanguageEntity();
	String fetchLanguageDescription();
}
