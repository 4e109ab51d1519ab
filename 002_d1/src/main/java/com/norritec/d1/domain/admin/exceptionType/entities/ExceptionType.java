/*
 * Declares the read-only view of an exception-type entity, plus the metadata used to describe its
 * persisted properties. A single shared `properties` instance lists one property object for each
 * attribute, reference, child collection, id and version. Each property object records its table
 * and column, so callers can navigate and compare values by property instead of by getter.
 * `ReferenceProperty` and `ReferencePropertyValue` let conditions compare a reference to an
 * exception type against its earlier value. The `lookOn` methods hop across a many-to-one
 * reference, handing back the referenced business object's own property holder.
 */
package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ReportingCategoryLookup;

import java.util.List;

public interface ExceptionType
    extends
        SimpleKeyedBusinessEntity<ExceptionType>,
        SessionManagedEntity,
        LocaleDependentBusinessEntity<ExceptionType>,
        Versioned {

    /**
     * As an interface field this is implicitly public static final, so every caller shares one
     * holder built through the private constructor with no referencing property.
     */
    EntityProperties properties = new EntityProperties();

    // begin-cm-attributes

    ExceptionType_Id getId();
    
    /**
     * Backed by the `businessObjectDataArea` string property declared in `EntityProperties`.
     */
    String getBusinessObjectDataArea();

    /**
     * Backed by the `reportingCategory` lookup property in `EntityProperties`.
     */
    ReportingCategoryLookup getReportingCategory();

    // end-cm-attributes
    
    // begin-cm-associations

    com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

	/**
	 * Paired with the `relatedTransactionBOId` reference property, which
	 * `lookOnRelatedTransactionBO` navigates through.
	 */
	com.norritec.base.domain.common.businessObject.BusinessObject getRelatedTransactionBO();

    /**
     * Child rows described by the nested `Characteristics` collection property.
     */
    ExceptionTypeCharacteristics getCharacteristics();    	
    		    	
    // Sorted list of the characteristics of the given type.
    List getSortedCharacteristicsOfType(CharacteristicType charType);

    // end-cm-associations

    // begin-cm-body
    @Override
	ExceptionType_DTO getDTO();

    /**
     * Language-specific row for this entity.
     */
    ExceptionType_Language fetchLanguageEntity();

    /**
     * Paired with the `languageDescription` property, which is declared on a separate table from
     * the main attributes.
     */
    String fetchLanguageDescription();

    /**
     * Each field is a property object bound to this holder. A holder built with a referencing
     * property represents these properties reached through that reference rather than from the
     * root entity.
     */
    class EntityProperties extends PropertyHolder<ExceptionType> {

        /**
         * Used when another entity's properties navigate onto this one through a reference.
         */
        public EntityProperties(final Property<ExceptionType> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Only reachable from inside the interface, where it creates the root `properties`
         * instance with no referencing property.
         */
        private EntityProperties() {
            super(null);
        }
    	@Override
        public final Property[] getAllProperties() {
            // Returns a shallow copy of the array, so callers can reorder or overwrite entries
            // without changing the holder's own array.
            return ALL_PROPERTIES.clone();
        }

        public static final String ENTITY_ID = "exceptionType";

        public String getEntityName() {
            return ENTITY_ID;
        }

        /**
         * Each metadata call passes this holder, the property name, a table name and a column
         * name, followed by further flags and sizes.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_EXCP_TYPE                  ", "BO_DATA_AREA                  ", false, 1073741824, 0));
        public final LookupProperty<ReportingCategoryLookup> reportingCategory = new LookupProperty<ReportingCategoryLookup>(new SinglePropertyStaticMetadata(this, "reportingCategory", "D1_EXCP_TYPE                  ", "D1_REPORTING_CAT_FLG          ", false, 4, 0));
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_EXCP_TYPE                  ", "D1C311R1    ", "D1  ", false, false);
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(this, "relatedTransactionBOId", "D1_EXCP_TYPE                  ", "D1C311R2    ", "D1  ", false, false);
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_EXCP_TYPE_L                ", "DESCR100                      ", false, 100, 0, true));
        public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_EXCP_TYPE_CHAR             ");
        public final IdProperty<ExceptionType> id = new IdProperty<ExceptionType>(this, "D1_EXCP_TYPE                  ", "D1C311P0    ", "D1  ");
        public final VersionProperty version = new VersionProperty(this, "D1_EXCP_TYPE                  ");

        /**
         * Builds a fresh business-object holder on each call, rooted at the `businessObjectId`
         * reference. Conditions on it then apply to the business object this exception type points
         * to.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject() {
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(this.businessObjectId);
        }
        /**
         * Same pattern as `lookOnBusinessObject`, but navigating through `relatedTransactionBOId`.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnRelatedTransactionBO() {
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(this.relatedTransactionBOId);
        }


        /**
         * Must stay after the property fields. Instance initializers run in textual order, so
         * moving this array above them would fill it with nulls.
         */
        private final Property[] ALL_PROPERTIES = {
            businessObjectDataArea,
            reportingCategory,
            businessObjectId,
            relatedTransactionBOId,
            languageDescription,
            characteristics,
            id,
            version
        };

    /**
     * Describes the characteristic child rows as one collection property of the parent holder.
     */
    public static class Characteristics extends ChildCollectionProperty {
        Characteristics(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
        }

        /**
         * Hands back the child entity's shared static holder rather than creating a new one.
         */
        public ExceptionTypeCharacteristic.EntityProperties childProperties() {
            return ExceptionTypeCharacteristic.properties;
        }

        /**
         * Untyped form of `childProperties` for generic code that only knows `PropertyHolder`.
         */
        public PropertyHolder getAbstractChildProperties() {
            return childProperties();
        }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {
        /**
         * Created lazily by `getOldValue` and then reused for every later call.
         */
        private ReferencePropertyValue oldValue;

        public ReferenceProperty(
                final PropertyHolder holder,
                final String propertyName,
                final String tableName,
                final String dbName,
                final String owner,
                final boolean isInPK,
                final boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
        }
    
        public ReferencePropertyValue getOldValue() {
            if (oldValue == null) {
                // Copies this property's metadata, so the old value refers to the same table,
                // column, owner and key flags.
                oldValue = new ReferencePropertyValue(
                    getPropertyHolder(),
                    getPropertyName(),
                    getTableName(),
                    getDbName(),
                    getOwner(),
                    isPKForeignKeyProperty(),
                    isOptionalFKProperty());
            }
            return oldValue;
        }
    
        public Condition wasChanged() {
            // Compares the current reference with its earlier value and negates the result. The
            // condition is true when the two differ.
            Condition condition = isEqualTo(getOldValue());
            return condition.not();
        }
    
        public boolean isOldVersion() {
            // Marks this property as the current value. Its counterpart from `getOldValue` is a
            // plain `ReferencePropertyValue`.
            return false;
        }
        
        public boolean isNewVersion() {
            return true;
        }
    }
    
       public static class ReferencePropertyValue extends ManyToOnePropertyValue<ExceptionType> {
    
            /**
             * Constructs a new ReferencePropertyValue.
             * @param holder The holder of this property.
             * @param propertyName The name of the concrete property.
             * @param tableName The table holding the concrete property.
             * @param dbName The name of the column holding this reference.
             * @param dbOwner The table owner.
             * @param isInPK Whether the reference is part of the primary key.
             * @param isOptional Whether the reference is optional.
             */
            public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
                    final String tableName, final String dbName, final String dbOwner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, dbOwner, isInPK, isOptional);
            }
            
            /**
             * Both overloads delegate to the inherited `privateEqualTo`, one with another
             * reference value and one with an id.
             */
            public Condition isEqualTo(ReferencePropertyValue value) {
                return privateEqualTo(value);
            }
    
            public Condition isEqualTo(ExceptionType_Id null_id) {
                return privateEqualTo(null_id);
            }
    
        	/**
        	 * Returns the referenced table's name without the trailing padding that the metadata
        	 * strings above carry.
        	 */
        	public String getReferencedTableName() {
                return "D1_EXCP_TYPE";
            }
    
       }
    }
    // end-cm-body

}
