/*
 * Describes a service provider characteristic that takes effect on a date, as a read-only entity
 * interface plus the property metadata that queries and change rules use to refer to its columns.
 * Its key has three parts: the service provider, the characteristic type and the effective date.
 * Besides the key it holds eight string value columns, an effective end date and a version. The
 * shared static `properties` holder is the root entry point. Reference properties let conditions
 * reach this row from other entities, or reach its parents from this row.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Entity that has an initial key of Service Provider and then Characteristic
 * Type and Effective Date. It has a Characteristic Value and Effective End
 * Date as columns.
 * 
 */
public interface ServiceProviderDateBasedCharacteristic extends CompositeKeyedBusinessEntity<ServiceProviderDateBasedCharacteristic>,
		OwnedChildEntity<ServiceProviderDateBasedCharacteristic>, Versioned, Characteristic {

    /**
	 * The property holder describing this entity's properties.
    **/
    public static final EntityProperties properties = new EntityProperties();

    /**
     * Holds one typed property object per column. Each object records the column and table it maps
     * to, and a length such as 50, 16, 254 or 10. Change handlers and rules build conditions from
     * these objects.
     */
    public static class EntityProperties extends PropertyHolder<ServiceProviderDateBasedCharacteristic> {
		/**
		 * Builds a holder that is reached through a reference property of another holder, so its
		 * conditions are evaluated against the referenced row instead of a root entity.
		 */
		public EntityProperties(Property<ServiceProviderDateBasedCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

	    /**
	     * Private, so the only root holder is the static `properties` field; the null argument
	     * marks it as having no referencing property.
	     */
	    private EntityProperties() {   
			super(null);   
		}

		public String getEntityName() {
			return "serviceProviderDateBasedCharacteristic";
		}

	    /**
	     * Returns a copy of the array, so callers can reorder or overwrite entries without
	     * changing the list every later caller sees.
	     */
	    public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The fifth metadata argument is false here and on every other value column. It is true
		 * only for `effectiveDate`, which the _Id class also uses as a key part.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_SPR_DT_CHAR                ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_SPR_DT_CHAR                ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_SPR_DT_CHAR                ", "CHAR_VAL_FK5                  ", false, 50, 0));/**
		 * Characteristic Value Text Box
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_SPR_DT_CHAR                ", "CHAR_VAL                      ", false, 16, 0));/**
		 * The adhoc characteristic value
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_SPR_DT_CHAR                ", "ADHOC_CHAR_VAL                ", false, 254, 0));/**
		 * The searchable characteristic value.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_SPR_DT_CHAR                ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_SPR_DT_CHAR                ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_SPR_DT_CHAR                ", "CHAR_VAL_FK4                  ", false, 50, 0));/**
		 * The date after which this characteristic is no longer valid. Together with the EFFDT of the characteristic, this determines the range of time that the characteristic value will be effective.
		 */
		public final DateProperty effectiveEndDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveEndDate", "D1_SPR_DT_CHAR                ", "EFF_END_DT                    ", false, 10, 0));public final IdProperty<ServiceProviderDateBasedCharacteristic> id = new IdProperty<ServiceProviderDateBasedCharacteristic>(this, "D1_SPR_DT_CHAR                ", "D1M496P0    ", "D1  ");public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveDate", "D1_SPR_DT_CHAR                ", "EFFDT                         ", true, 10, 0));/**
		 * Value which identifies service provider
		 */
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId", "D1_SPR_DT_CHAR                ", "D1M496R1    ", "D1  ", true, false);/**
		 * Characteristic Type Code for entity
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_SPR_DT_CHAR                ", "D1M496R3    ", "D1  ", true, false);public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider() {
			// Creates a new parent holder on every call, built on `serviceProviderId`. Conditions
			// built from it address the owning service provider's columns.
			return new ServiceProviderD1.EntityProperties(serviceProviderId);
		}public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			// Likewise builds a new characteristic type holder on each call, reached through
			// `characteristicTypeId`.
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}	
	
		/**
		 * Maps the row's version, which the DTO and POJO also carry as a long.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_SPR_DT_CHAR                ");
	    /**
	     * A reference to this entity that can compare its current value with an old value. It
	     * reports itself as the new version, since `isOldVersion` is false and `isNewVersion` is
	     * true.
	     */
	    public static class ReferenceProperty extends ReferencePropertyValue {
	        /**
	         * Created on first use by `getOldValue` and then reused, so every call on one instance
	         * returns the same object.
	         */
	        private ReferencePropertyValue oldValue;
	        
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, 
					String dbName, String owner,  boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			/**
			 * The old value copies every piece of this property's metadata: holder, name, table,
			 * column, owner, key flag and optional flag. Its conditions therefore address the same
			 * column.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null)
					oldValue = new ReferencePropertyValue (getPropertyHolder(), 
							getPropertyName(), getTableName(), getDbName(), getOwner(),
		                    isPKForeignKeyProperty(), isOptionalFKProperty());
				return oldValue;
			}
			/**
			 * A change is expressed as the negation of equality with the old value, so it is a
			 * Condition to evaluate, not an immediate boolean.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}
	        public boolean isOldVersion() {
	            return false;
	        }
	        public boolean isNewVersion() {
	            return true;
	        }			
		}
		/**
		 * Base reference type. Its two `isEqualTo` overloads accept only another reference value
		 * or an _Id of this entity, so comparisons cannot be written against an unrelated type.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServiceProviderDateBasedCharacteristic> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, 
					String dbName, String owner,  boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			 * Both overloads forward to the same inherited comparison; the overloads exist only to
			 * narrow the accepted argument types.
			 */
			public Condition isEqualTo(ServiceProviderDateBasedCharacteristic.EntityProperties.ReferencePropertyValue rhs) {
				return privateEqualTo(rhs);
			}
			
			public Condition isEqualTo(ServiceProviderDateBasedCharacteristic_Id rhs) {
				return privateEqualTo(rhs);
			}
	
	        /**
	         * Returns the table name without the trailing padding that the metadata strings above
	         * carry.
	         */
	        public String getReferencedTableName() {
	            return "D1_SPR_DT_CHAR";
	        }
		}

        /**
         * Java initializes instance fields in declaration order and rejects forward references, so
         * this array must stay below every property it lists. Any newly added property must also
         * be appended here, or `getAllProperties` will leave it out.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4, effectiveEndDate, effectiveDate, serviceProviderId, characteristicTypeId, id, version};
    }

    /**
     * The standard "GetId" method.
     */
    public ServiceProviderDateBasedCharacteristic_Id getId();

	/**
	 * The getter method for serviceProviderId.
	 */
	public ServiceProviderD1 fetchIdServiceProvider();

	/**
	 * The getter method for characteristicTypeId.
	 */
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * The getter method for effectiveDate.
	 */
	public Date fetchIdEffectiveDate();

	/**
	 * The getter method for characteristicValueForeignKey1.
	 */
	public String getCharacteristicValueForeignKey1();

	/**
	 * The getter method for characteristicValueFK2.
	 */
	public String getCharacteristicValueFK2();

	/**
	 * The getter method for characteristicValueFK5.
	 */
	public String getCharacteristicValueFK5();

	/**
	 * The getter method for characteristicValue.
	 */
	public String getCharacteristicValue();

	/**
	 * The getter method for adhocCharacteristicValue.
	 */
	public String getAdhocCharacteristicValue();

	/**
	 * The getter method for searchCharacteristicValue.
	 */
	public String getSearchCharacteristicValue();

	/**
	 * The getter method for characteristicValueFK3.
	 */
	public String getCharacteristicValueFK3();

	/**
	 * The getter method for characteristicValueFk4.
	 */
	public String getCharacteristicValueFk4();

	/**
	 * The getter method for effectiveEndDate.
	 */
	public Date getEffectiveEndDate();

	/**
	 * Returns this entity as a DTO.
	 */	
	public ServiceProviderDateBasedCharacteristic_DTO getDTO();

}
