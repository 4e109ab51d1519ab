/*
 * Declares the market entity's read API and, in EntityProperties, static metadata for each column,
 * reference and child collection that change-handling code uses to build conditions. The shared
 * instance in properties has no referencing property. Other instances come from lookOn methods and
 * are rooted at a reference property of another holder. The child collections point to the
 * characteristic and relationship type metadata. ReferenceProperty pairs a current reference value
 * with a lazily built old value so that wasChanged can compare the two.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

public interface Market extends SimpleKeyedBusinessEntity<Market>, SessionManagedEntity,
      LocaleDependentBusinessEntity<Market>, Versioned {

   /**
    * Single shared metadata holder, created through the private constructor with no referencing
    * property.
    */
   public static final EntityProperties properties = new EntityProperties();

   /**
    * {@inheritDoc}
    */
   public Market_Id getId();

   /**
    * 
    * Property for the <tt>Business Object Data Area</tt> column.
    * 
    */
   public String getBusinessObjectDataArea();

   /**
    * 
    * Property for the <tt>Business Object ID</tt> column.
    * 
    * <p>
    * @return A non-null value is expected.
    */
   public BusinessObject getBusinessObject();

   public AccessGroup_Id getAccessGroupId();
   public AccessGroup fetchAccessGroup();
   public MarketCharacteristics getCharacteristics();
   public List getSortedCharacteristicsOfType(CharacteristicType charType);
   public MarketRelationshipTypes getRelationshipTypes();

   /**
    * @return A DTO containing the values from this entity.
    */
   public Market_DTO getDTO();

   public Market_Language fetchLanguageEntity();

   /**
    * 
    * <p> Description.
    */
   public String fetchLanguageDescription();

   /**
    * <p>
    * This class provides access to all the property descriptions and relationship definitions for
    * the related business entity.
    */

   class EntityProperties extends PropertyHolder<Market> {
      /**
       * Used when market properties are reached through a reference on another entity, as
       * MarketCharacteristic's lookOnParentMarket does with its marketId.
       */
      public EntityProperties(Property<Market> referencingProperty) {
         super(referencingProperty);
      }

      private EntityProperties() {
         super(null);
      }

      public String getEntityName() {
         return "market";
      }

      public final Property[] getAllProperties() {
         // A copy is returned so callers cannot replace or reorder entries in the array this
         // holder keeps.
         return ALL_PROPERTIES.clone();
      }

      //Attributes

      public final StringProperty businessObjectDataArea = new StringProperty(
         new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_MKT                        ", "BO_DATA_AREA                  ", false, 1073741824, 0));

      public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_MKT                        ", "D1C269R1    ", "D1  ", false, false);

      public final AccessGroup.EntityProperties.ReferenceProperty accessGroupId = new AccessGroup.EntityProperties.ReferenceProperty(this, "accessGroupId", "D1_MKT                        ", "D1C269R2    ", "D1  ", false, true);

      /**
       * Each call builds a new AccessGroup holder rooted at accessGroupId, so that entity's
       * properties are addressed through this market's reference.
       */
      public final AccessGroup.EntityProperties lookOnAccessGroup() {
         return new AccessGroup.EntityProperties(this.accessGroupId);
      }
      public final BusinessObject.EntityProperties lookOnBusinessObject() {
         return new BusinessObject.EntityProperties(this.businessObjectId);
      }

      public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_MKT_L                      ", "DESCR100                      ", false, 100, 0, true));
      /**
       * Child collection whose element metadata is MarketCharacteristic.properties; the last
       * argument is the child table name.
       */
      public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_MKT_CHAR                   ");

      public static class Characteristics extends ChildCollectionProperty {
         Characteristics(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
         }

         /**
          * Returns the child's shared holder with its concrete type; getAbstractChildProperties
          * hands out the same object typed as a plain PropertyHolder.
          */
         public MarketCharacteristic.EntityProperties childProperties() {
            return MarketCharacteristic.properties;
         }

         public PropertyHolder getAbstractChildProperties() {
            return childProperties();
         }
      }
      /**
       * Second child collection, built the same way as characteristics but over
       * MarketRelationshipType metadata.
       */
      public final RelationshipTypes relationshipTypes = new RelationshipTypes(this, "relationshipTypes", "D1_MKT_REL_TYPE               ");

      public static class RelationshipTypes extends ChildCollectionProperty {
         RelationshipTypes(PropertyHolder holder, String propertyName, String tableName) {
            super(holder, propertyName, tableName);
         }

         public MarketRelationshipType.EntityProperties childProperties() {
            return MarketRelationshipType.properties;
         }

         public PropertyHolder getAbstractChildProperties() {
            return childProperties();
         }
      }

      public final IdProperty<Market> id = new IdProperty(this, "D1_MKT                        ", "D1C269P0    ", "D1  ");
      public final VersionProperty version = new VersionProperty(this, "D1_MKT                        ");

      /**
       * Must stay below every field it lists, because instance fields initialize in textual order;
       * moved higher, the array would hold nulls. It lists all eight properties declared above.
       */
      private final Property[] ALL_PROPERTIES = new Property[]{ businessObjectDataArea, businessObjectId, languageDescription, characteristics, relationshipTypes, accessGroupId, id, version };

      /**
       * Reference to a market from another entity's side. It reports itself as the new version,
       * and its old counterpart is built on demand.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
         private ReferencePropertyValue oldValue;
   
         public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }
   
         public ReferencePropertyValue getOldValue() {
            // Built on first use with the same holder, property name, table, column, owner and key
            // flags as this property, then reused.
            if (oldValue == null) {
               oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
            }   return oldValue;
         }

         public Condition wasChanged() {
            // The condition holds when the current reference is not equal to the old one.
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
       * Plain reference value with no old-value tracking; it is also the type of the value that
       * getOldValue returns.
       */
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<Market> {
         public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
         }

         // Definition of foreign keys to enforce type safety
         public Condition isEqualTo(ReferencePropertyValue other) {
            return privateEqualTo(other);
         }

         /**
          * The overloads accept only another market reference or a Market_Id, so a reference
          * cannot be compared with an unrelated id type.
          */
         public Condition isEqualTo(Market_Id id) {
            return privateEqualTo(id);
         }

         public String getReferencedTableName() {
            // Unpadded table name, unlike the space-padded table strings passed to the metadata
            // constructors.
            return "D1_MKT";
         }
      }
         
   }
}
