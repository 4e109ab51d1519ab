/*
 * Describes the factor value entity: a versioned child of a factor characteristic value, keyed by
 * that parent together with an effective date-time. It carries a numeric value, an identifier
 * value and type, and links to a business object, a VEE group and a measuring component. The
 * nested EntityProperties maps each property to its table and column, and the static properties
 * instance is the root from which query conditions are built. The lookOn methods extend a join
 * path to a referenced entity. ReferenceProperty lets other entities point at a factor value and
 * compare the current reference with the old one.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.IdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

@SuppressWarnings("unused") // NOSONAR
public interface FactorValue
	extends
		CompositeKeyedBusinessEntity<FactorValue>,
		OwnedChildEntity<FactorValue>,
		Versioned {

	/**
	 * Shared root property holder, built with the private constructor so it has no referencing
	 * property; queries on factor values start from it.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * The id is composite: fetchIdFactorCharacteristicValue and fetchIdEffectiveDateTime return
	 * its two parts.
	 */
	public FactorValue_Id getId();

		public FactorCharacteristicValue fetchIdFactorCharacteristicValue();
		public DateTime fetchIdEffectiveDateTime();
	/**
	 * The numeric value uses the ICU BigDecimal type, not java.math.BigDecimal, so callers have to
	 * convert between the two where they meet.
	 */
	public BigDecimal getNumericValue();
	public String getIdValue();
	public IdentifierTypeLookup getIdentifierType();
	public BusinessObject getBusinessObject();
	public VeeGroup_Id getVeeGroupId();
		public VeeGroup fetchVeeGroup();
	public MeasuringComponent_Id getMeasuringComponentId();
		public MeasuringComponent fetchMeasuringComponent();
	public FactorValueCharacteristics getCharacteristics();
		public FactorValueCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
	public FactorValue_DTO getDTO();

    /**
     * Maps each property of the entity to its table and column. An instance is either the root or,
     * through the public constructor, a step in a join path reached through a reference property.
     */
    class EntityProperties extends PropertyHolder<FactorValue> {

        /** Root instance without a referencing property. */
        private EntityProperties() {
            super(null);
        }

        /**
         * @param referencingProperty the property that leads to this object, or <code>null</code> if this
         *        reference is the root of a join path.
         */
        public EntityProperties(Property<FactorValue> referencingProperty) {
            super(referencingProperty);
        }

        public String getEntityName() {
            return "factorValue";
        }

        public final Property[] getAllProperties() {
            // Returns a copy, so callers cannot reorder or replace entries in the shared array.
            return ALL_PROPERTIES.clone();
        }
            	
        /**
         * Table and column names are passed as fixed-width, space-padded strings, exactly as they
         * stand. The boolean argument is false for every single-value property here except
         * effectiveDateTime.
         */
        public final DecimalProperty numericValue =
            new DecimalProperty(new SinglePropertyStaticMetadata(this, "numericValue", "D1_FACTOR_VALUE               ", "NUM_VAL                       ", false, 18, 7));

        public final StringProperty idValue =
            new StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_FACTOR_VALUE               ", "ID_VALUE                      ", false, 120, 0));

        public final LookupProperty<IdentifierTypeLookup> identifierType =
            new LookupProperty<IdentifierTypeLookup>(new SinglePropertyStaticMetadata(this, "identifierType", "D1_FACTOR_VALUE               ", "D1_ID_TYPE_FLG                ", false, 4, 0));

        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
            new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_FACTOR_VALUE               ", "D1C227R2    ", "D1  ", false, false);

        public final VeeGroup.EntityProperties.ReferenceProperty veeGroupId =
            new VeeGroup.EntityProperties.ReferenceProperty(this, "veeGroupId", "D1_FACTOR_VALUE               ", "D1C227R3    ", "D1  ", false, true);

        public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId =
            new MeasuringComponent.EntityProperties.ReferenceProperty(this, "measuringComponentId", "D1_FACTOR_VALUE               ", "D1C227R4    ", "D1  ", false, true);

        /**
         * The characteristics are a child collection stored in D1_FACTOR_VALUE_CHAR, and the
         * properties of its elements come from FactorValueCharacteristic.properties.
         */
        public final FactorValue.EntityProperties.Characteristics characteristics =
            new FactorValue.EntityProperties.Characteristics(this, "characteristics", "D1_FACTOR_VALUE_CHAR          ");

        /**
         * Returns the Id property for this entity
         */
        public final IdProperty<FactorValue> id =
            new IdProperty<FactorValue>(this, "D1_FACTOR_VALUE               ", "D1C227P0    ", "D1  "); 
        
        public final DateTimeProperty effectiveDateTime =
            new DateTimeProperty(new SinglePropertyStaticMetadata(this, "effectiveDateTime", "D1_FACTOR_VALUE               ", "EFF_DTTM                      ", true, 26, 0));

        /**
         * Only this reference passes true as the first of the two trailing flags, and it is also
         * the reference part of the composite id. veeGroupId and measuringComponentId pass true as
         * the second flag instead.
         */
        public final FactorCharacteristicValue.EntityProperties.ReferenceProperty factorCharacteristicValueId =
            new FactorCharacteristicValue.EntityProperties.ReferenceProperty(this, "factorCharacteristicValueId", "D1_FACTOR_VALUE               ", "D1C227R1    ", "D1  ", true, false);

        /**
         * Returns the version property for the entity.
         */
        public final VersionProperty version =
            new VersionProperty(this, "D1_FACTOR_VALUE               "); 

        

        /**
         * Each lookOn call builds a new holder rooted at the reference property, so conditions
         * built on it are joined through that foreign key; nothing is cached between calls.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject(){
            return new BusinessObject.EntityProperties(businessObjectId);
        }
        public final VeeGroup.EntityProperties lookOnVeeGroup(){
            return new VeeGroup.EntityProperties(veeGroupId);
        }
        public final MeasuringComponent.EntityProperties lookOnMeasuringComponent(){
            return new MeasuringComponent.EntityProperties(measuringComponentId);
        }
        public final FactorCharacteristicValue.EntityProperties lookOnParentFactorCharacteristicValue(){
            return new FactorCharacteristicValue.EntityProperties(factorCharacteristicValueId);
        }
        
        /**
         * This array must stay after every property field it lists: instance fields are
         * initialized in textual order, so declaring it earlier would fill it with nulls. It holds
         * eleven entries, including characteristics, id and version.
         */
        private final Property[] ALL_PROPERTIES = {
            numericValue,
            idValue,
            identifierType,
            businessObjectId,
            characteristics,
            veeGroupId,
            measuringComponentId,
            effectiveDateTime,
            factorCharacteristicValueId,
            id,
            version};

		
		
		/**
		 * Links the characteristics collection to the child entity's static properties, so
		 * childProperties and getAbstractChildProperties both return the same shared holder.
		 */
		public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }
            public FactorValueCharacteristic.EntityProperties childProperties() {
                return FactorValueCharacteristic.properties;
            }
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        } 

      	/**
      	 * Represents a foreign-key column on another entity that points at a factor value. Its
      	 * conditions compare that column either with another such column or with a FactorValue_Id.
      	 */
      	public static class ReferencePropertyValue extends ManyToOnePropertyValue<FactorValue> {
    		public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
    			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

            public Condition isEqualTo(ReferencePropertyValue other) {
            	return privateEqualTo(other);
            }
            
            public Condition isEqualTo(FactorValue_Id            id) {
				return privateEqualTo(id);
			}			
            
            @Override
            public String getReferencedTableName() {
	            // Unlike the padded names in the metadata, the referenced table name is returned
	            // unpadded.
	            return "D1_FACTOR_VALUE";
            }
        }

        public static class ReferenceProperty extends ReferencePropertyValue {
        	/**
        	 * Lazily created twin that describes the prior value of the same column.
        	 */
        	private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			 * Builds the twin on first use from this property's own holder, names and flags, then
			 * returns that same instance on every later call.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			
			/**
			 * Gives a condition that holds when the current reference differs from the old one, by
			 * negating the equality of the two.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

        	@Override
            public boolean isOldVersion() {
	            return false;
            }

            @Override
            public boolean isNewVersion() {
	            return true;
            }
        }

    }
    

}
