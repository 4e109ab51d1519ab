/*
 * Declares the entity contract for one characteristic row of an initial measurement data record,
 * keyed by the parent record, a characteristic type and a sequence number. The nested
 * EntityProperties holder maps each attribute to its column in D1_INIT_MSRMT_DATA_CHAR, and the
 * shared `properties` instance is what rules and queries use to refer to those columns.
 * ReferenceProperty and ReferencePropertyValue let other entities point at this one and build
 * comparison conditions against it. The getters at the end expose the persisted values, and getDTO
 * hands out the transfer object that carries the same fields to and from the database.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Combines a composite key, ownership by a parent entity, versioning and the shared characteristic
 * contract, so implementations must satisfy all four.
 */
public interface InitialMeasurementDataCharacteristic extends CompositeKeyedBusinessEntity<InitialMeasurementDataCharacteristic>,
        OwnedChildEntity<InitialMeasurementDataCharacteristic>, Versioned, Characteristic {

    /**
     * Built with the private constructor, so this root holder has no parent property; the change
     * handler passes it to RestrictRule.validateCharacteristicValue to identify this entity's
     * columns.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * Holds one metadata object per column; every property is created with `this` as its holder,
     * so conditions built from them know which entity and table they belong to.
     */
    public static class EntityProperties extends PropertyHolder<InitialMeasurementDataCharacteristic> {

        /**
         * A reference to this entity held by another entity, extended with an old-value twin so a
         * change to the reference can be detected.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty( PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean primaryKeyFK, boolean optionalFK ){
                super( propertyHolder, propertyName, tableName, dbName, owner, primaryKeyFK, optionalFK );
            }

            /**
             * Null until getOldValue is first called; after that the same instance is reused for
             * every comparison.
             */
            private ReferencePropertyValue oldValue;

            /**
             * Lazily creates a plain ReferencePropertyValue with exactly the metadata of this
             * property, so the old and new sides address the same table and foreign key column.
             */
            public ReferencePropertyValue getOldValue(){
                if( oldValue == null ){
                    oldValue = new ReferencePropertyValue( getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty() );
                }
                return oldValue;
            }

            /**
             * Yields a condition that holds when the current reference differs from its old-value
             * twin, built by negating the equality condition rather than by a separate inequality
             * test.
             */
            public Condition wasChanged(){
                return isEqualTo( getOldValue() ).not();
            }

            /**
             * Fixed flags: this object always stands for the new side, while the old side is the
             * separate value returned by getOldValue.
             */
            public boolean isOldVersion(){
                return false;
            }

            public boolean isNewVersion(){
                return true;
            }

        }

        /**
         * Base reference type whose comparisons accept only another reference of this kind or an
         * id of this entity, so a reference cannot be compared with an unrelated key by mistake.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<InitialMeasurementDataCharacteristic>{

            public ReferencePropertyValue( PropertyHolder propertyHolder, String propertyName, String tableName, String nameOfFKColumnInTable, String owner, boolean primaryKeyFK, boolean optionalFK ){
                super( propertyHolder, propertyName, tableName, nameOfFKColumnInTable, owner, primaryKeyFK, optionalFK );
            }

            /**
             * Both overloads hand their argument to the same privateEqualTo; they exist only to
             * restrict the accepted argument types.
             */
            public Condition isEqualTo( ReferencePropertyValue propertyValue ){
                return privateEqualTo( propertyValue );
            }

            public Condition isEqualTo( InitialMeasurementDataCharacteristic_Id idValue ){
                return privateEqualTo( idValue );
            }

            @Override
            public String getReferencedTableName() {
                // The table a foreign key of this type points at; it is the same name used in the
                // column metadata below, without the trailing spaces.
                return "D1_INIT_MSRMT_DATA_CHAR";
            }
        }

        // Constructors
        private EntityProperties() {
            // Root holder: no parent property, so column paths start at this entity itself.
            super( null );
        }

        /**
         * Used when this holder is reached through a reference from another entity, so paths are
         * resolved relative to that reference.
         */
        public EntityProperties( Property<InitialMeasurementDataCharacteristic> propertyValue ){
            super( propertyValue );
        }

        //Override Methods
        @Override
        public String getEntityName() {
            // Must match the name returned by the DTO's entityName, since both identify the same
            // entity.
            return "initialMeasurementDataCharacteristic";
        }
        @Override
        public final Property[] getAllProperties(){
            // A copy is returned so callers cannot replace entries in the shared array.
            // ALL_PROPERTIES is initialised after the property fields because instance
            // initialisers run in text order; moving it above them would fill the array with
            // nulls.
            return ALL_PROPERTIES.clone();
        }

        //Properties
        public final StringProperty characteristicValue = new StringProperty( new SinglePropertyStaticMetadata( this , "characteristicValue" , "D1_INIT_MSRMT_DATA_CHAR       " , "CHAR_VAL                      " , false , 16 , 0 ) );
        /**
         * The lengths given here (254, then 50 for the foreign key and search values) are the same
         * limits the DTO setters pass when storing these strings.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty( new SinglePropertyStaticMetadata( this , "adhocCharacteristicValue" , "D1_INIT_MSRMT_DATA_CHAR       " , "ADHOC_CHAR_VAL                " , false , 254 , 0 ) );
        public final StringProperty characteristicValueForeignKey1 = new StringProperty( new SinglePropertyStaticMetadata( this , "characteristicValueForeignKey1" , "D1_INIT_MSRMT_DATA_CHAR       " , "CHAR_VAL_FK1                  " , false , 50 , 0 ) );
        public final StringProperty characteristicValueFK2 = new StringProperty( new SinglePropertyStaticMetadata( this , "characteristicValueFK2" , "D1_INIT_MSRMT_DATA_CHAR       " , "CHAR_VAL_FK2                  " , false , 50 , 0 ) );
        public final StringProperty characteristicValueFK3 = new StringProperty( new SinglePropertyStaticMetadata( this , "characteristicValueFK3" , "D1_INIT_MSRMT_DATA_CHAR       " , "CHAR_VAL_FK3                  " , false , 50 , 0 ) );
        public final StringProperty characteristicValueFk4 = new StringProperty( new SinglePropertyStaticMetadata( this , "characteristicValueFk4" , "D1_INIT_MSRMT_DATA_CHAR       " , "CHAR_VAL_FK4                  " , false , 50 , 0 ) );
        public final StringProperty characteristicValueFK5 = new StringProperty( new SinglePropertyStaticMetadata( this , "characteristicValueFK5" , "D1_INIT_MSRMT_DATA_CHAR       " , "CHAR_VAL_FK5                  " , false , 50 , 0 ) );
        public final StringProperty searchCharacteristicValue = new StringProperty( new SinglePropertyStaticMetadata( this , "searchCharacteristicValue" , "D1_INIT_MSRMT_DATA_CHAR       " , "SRCH_CHAR_VAL                 " , false , 50 , 0 ) );
        /**
         * Filled in by the change handler on every add and change, not by callers.
         */
        public final DateTimeProperty lastUpdateDateTime = new DateTimeProperty( new SinglePropertyStaticMetadata( this , "lastUpdateDateTime" , "D1_INIT_MSRMT_DATA_CHAR       " , "LAST_UPDATE_DTTM              " , false , 26 , 0 ) );
        /**
         * Key property of the entity; the key parts are the parent reference, the characteristic
         * type reference and the sequence declared below.
         */
        public final IdProperty<InitialMeasurementDataCharacteristic> id = new IdProperty<InitialMeasurementDataCharacteristic>( this , "D1_INIT_MSRMT_DATA_CHAR       " , "D1T305P0    " , "D1  " );
        /**
         * Third part of the composite key; when it arrives as null or zero the change handler
         * replaces it with the next free number for the same parent and characteristic type.
         */
        public final IntegerProperty sequence = new IntegerProperty( new SinglePropertyStaticMetadata( this , "sequence" , "D1_INIT_MSRMT_DATA_CHAR       " , "SEQ_NUM                       " , true , 3 , 0 ) );
        /**
         * Reference to the owning initial measurement data record; it is the first part of the
         * composite key.
         */
        public final InitialMeasurementData.EntityProperties.ReferenceProperty initialMeasurementDataId = new InitialMeasurementData.EntityProperties.ReferenceProperty( this , "initialMeasurementDataId" , "D1_INIT_MSRMT_DATA_CHAR       " , "D1T305R3    " , "D1  " , true , false );
        /**
         * Reference to the characteristic type; it is the second part of the composite key and,
         * with the parent, scopes the sequence numbering.
         */
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty( this , "characteristicTypeId" , "D1_INIT_MSRMT_DATA_CHAR       " , "D1T305R1    " , "D1  " , true , false );
        /**
         * Version column of the same table, mirrored by the version field on the DTO.
         */
        public final VersionProperty version = new VersionProperty( this , "D1_INIT_MSRMT_DATA_CHAR       " );

        //Locate Parent Methods
        public final InitialMeasurementData.EntityProperties lookOnParentInitialMeasurementData(){
            // Returns the parent's property holder rooted at this reference, so a condition can
            // test the parent's columns by navigating through this row.
            return new InitialMeasurementData.EntityProperties( this.initialMeasurementDataId );
        }
        public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType(){
            // Same navigation for the characteristic type, rooted at the characteristicTypeId
            // reference.
            return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties( this.characteristicTypeId );
        }
        //List of all properties
        private final Property[] ALL_PROPERTIES = new Property[]{
                this.characteristicValue ,
                this.adhocCharacteristicValue ,
                this.characteristicValueForeignKey1 ,
                this.characteristicValueFK2 ,
                this.characteristicValueFK3 ,
                this.characteristicValueFk4 ,
                this.characteristicValueFK5 ,
                this.searchCharacteristicValue ,
                this.lastUpdateDateTime ,
                this.sequence ,
                this.initialMeasurementDataId ,
                this.characteristicTypeId ,
                this.id ,
                this.version
        } ;
    }

    /**
    * This method returns the ID
    */
    public InitialMeasurementDataCharacteristic_Id getId( );

    /**
    * This method fetches the ID for Initial Measurement Data
    */
    public InitialMeasurementData fetchIdInitialMeasurementData( );

    /**
    * This method fetches the ID for Characteristic Type
    */
    public CharacteristicType fetchIdCharacteristicType( );

    /**
    * This method fetches the ID for Sequence Number
    */
    public BigInteger fetchIdSequence( );

    /**
    * This method returns value of the Characteristic Value.
    */
    public String getCharacteristicValue( );

    /**
    * This method returns value of the Ad-hoc Characteristic Value.
    */
    public String getAdhocCharacteristicValue( );

    /**
    * This method returns value of the Characteristic Value - Foreign Key Value 1.
    */
    public String getCharacteristicValueForeignKey1( );

    /**
    * This method returns value of the Characteristic Value - Foreign Key Value 2.
    */
    public String getCharacteristicValueFK2( );

    /**
    * This method returns value of the Characteristic Value - Foreign Key Value 3.
    */
    public String getCharacteristicValueFK3( );

    /**
    * This method returns value of the Characteristic Value - Foreign Key Value 4.
    */
    public String getCharacteristicValueFk4( );

    /**
    * This method returns value of the Characteristic Value - Foreign Key Value 5.
    */
    public String getCharacteristicValueFK5( );

    /**
    * This method returns value of the Search Characteristic Value.
    */
    public String getSearchCharacteristicValue( );

    /**
    * This method returns value of the Last Update DateTime.
    */
    public DateTime getLastUpdateDateTime( );

    /**
     * Return an object that can be used to read/write state to/from the database.
     */
    public InitialMeasurementDataCharacteristic_DTO getDTO();
}
