/*
 * Defines the entity that links one consumption extract type to one measurement data snapshot
 * type, keyed by the pair of both parents' ids and carrying a version. The shared `properties`
 * constant is a typed holder of property objects. Change handling builds conditions from these
 * objects, and the lookOnParent methods move from this entity to its parents' properties.
 * ReferenceProperty and ReferencePropertyValue are the property types for a reference to this
 * entity: one for the current value, one for the stored value.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;

@SuppressWarnings("unused")
public interface ConsumptionExtractTypeMdsType extends CompositeKeyedBusinessEntity<ConsumptionExtractTypeMdsType>, OwnedChildEntity<ConsumptionExtractTypeMdsType>, Versioned {

        /**
         * Return the property references for this entity.
         */
        EntityProperties properties = new EntityProperties();

        /**
         * The composite id holds both parent keys, so one pair of parents maps to one link.
         */
        public ConsumptionExtractTypeMdsType_Id getId();

      /**
       * In _Per this goes through the id, which loads the parent entity lazily and caches it.
       */
      public MeasurementDataSnapshotType fetchIdMeasurementDataSnapshotType();

      public ConsumptionExtractType fetchIdConsumptionExtractType();

      /**
       * In _Per the DTO carries only the id and the version.
       */
      public ConsumptionExtractTypeMdsType_DTO getDTO();

        /**
         * A null referencing property marks the top-level holder. A non-null one means these
         * properties are reached through a parent's reference.
         */
        class EntityProperties extends PropertyHolder<ConsumptionExtractTypeMdsType> {

            /**
             * Constructor for a contained property within an ancestor context.
             */
        public EntityProperties(Property<ConsumptionExtractTypeMdsType> referencingProperty) {

           super(referencingProperty);
        }

        /**
         * Constructor for a top level property.
         */
        private EntityProperties() {
           // Being private, this constructor can be called only within this interface, so the
           // `properties` constant is the top-level instance.
           super(null);
        }

        public String getEntityName() {

           return "consumptionExtractTypeMdsType";
        }

        public final Property[] getAllProperties() {

           // The clone stops callers from replacing entries in the shared array.
           return ALL_PROPERTIES.clone();
        }

        public final IdProperty<ConsumptionExtractTypeMdsType> id =
          new IdProperty<>(this ,"D1_CONS_EXT_TYPE_MDS_TYPE     ","D1C619P0    ","D1  ");

        /**
         * Measurement Data Snapshot Type
         */
        public final MeasurementDataSnapshotType.EntityProperties.ReferenceProperty measurementDataSnapshotTypeId =
          new MeasurementDataSnapshotType.EntityProperties.ReferenceProperty(this ,
          "measurementDataSnapshotTypeId","D1_CONS_EXT_TYPE_MDS_TYPE     ","D1C619R2    ","D1  ",true,false);

        /**
         * Consumption Extract Type
         */
        public final ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId =
          new ConsumptionExtractType.EntityProperties.ReferenceProperty(this ,
          "consumptionExtractTypeId","D1_CONS_EXT_TYPE_MDS_TYPE     ","D1C619R1    ","D1  ",true,false);

        /**
         * Version
         */
        public final VersionProperty version =
          new VersionProperty(this ,"D1_CONS_EXT_TYPE_MDS_TYPE     ");

        /**
         * Gets the parent's properties through this reference.
         */
        public final MeasurementDataSnapshotType.EntityProperties lookOnParentMeasurementDataSnapshotType() {
        // Each call builds a new parent holder with this reference as its context, so conditions
        // made from it resolve through measurementDataSnapshotTypeId.
        return new MeasurementDataSnapshotType.EntityProperties(measurementDataSnapshotTypeId);
        }

        /**
         * Gets the parent's properties through this reference.
         */
        public final ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType() {
          // This works like lookOnParentMeasurementDataSnapshotType, but goes through
          // consumptionExtractTypeId.
          return new ConsumptionExtractType.EntityProperties(consumptionExtractTypeId);
        }

       /**
        * Instance fields initialize in textual order, so this array must stay below the four
        * fields it lists. Declared above them, it would hold nulls.
        */
       private final Property[] ALL_PROPERTIES =
           {measurementDataSnapshotTypeId,consumptionExtractTypeId,id,version};

        /**
         * Stands for the current value of a reference to this entity. getOldValue supplies the
         * stored counterpart.
         */
        public static class ReferenceProperty   extends ReferencePropertyValue {

           /**
            * Created on first use and then reused.
            */
           private ReferencePropertyValue oldValue = null;

           public ReferenceProperty(PropertyHolder holder,String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {

              super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
           }

           /**
            * Gets the property value from the database.
            */
           public ReferencePropertyValue getOldValue() {

              // The first call builds a plain value with the same holder, names and key/optional
              // flags. Later calls return that same object.
              if (oldValue == null) {

                 oldValue = new  ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                 			getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
              }

              return oldValue;
           }

           /**
            * @return a condition that holds if the property value has changed.
            */
           public Condition wasChanged() {

              // The result is the negation of the equality between the current value and the
              // stored value.
              return isEqualTo(getOldValue()).not();
           }

           @Override
           public boolean isOldVersion(){

              // This object is the current-value side. The stored side comes from getOldValue.
              return false;
           }

           @Override
           public boolean isNewVersion(){

              return true;
           }
        }

        /**
         * Types a many-to-one value to this entity. It can be compared with another value or with
         * a concrete composite id.
         */
        public static  class ReferencePropertyValue   extends ManyToOnePropertyValue<ConsumptionExtractTypeMdsType> {

            public ReferencePropertyValue(PropertyHolder holder,String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {

              super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other){

               // Both overloads delegate to the inherited privateEqualTo.
               return privateEqualTo(other);
            }

            public Condition isEqualTo(ConsumptionExtractTypeMdsType_Id id)
            {
               return privateEqualTo(id);
            }

            public String getReferencedTableName(){

               // The name has no trailing padding, unlike the table strings passed to the property
               // constructors above.
               return "D1_CONS_EXT_TYPE_MDS_TYPE";
            }
        }
    }
}
