/*
 * Declares the read contract of the entity stored in table D1_ADS_TYPE, along with the metadata
 * objects used to build conditions over its columns and to track changes to them. The interface
 * exposes the id, a DTO, localized texts, five plain references, twenty numbered source slots and
 * a status lookup. Each source slot pairs a table reference with a source column string. Reference
 * getters come in pairs: an ...Id accessor returning the key type and a fetch... accessor
 * returning the referenced entity. The nested EntityProperties holds one property object per
 * column, with the static properties instance as the root. Its lookOn... methods hand a reference
 * field to the target entity's EntityProperties so a condition can follow that foreign key, and
 * ReferenceProperty and ReferencePropertyValue let other entities point at rows of this table.
 */
package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.AttributeDataSnapshotTypeStatusLookup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;

/**
 * SimpleKeyedBusinessEntity and LocaleDependentBusinessEntity are parameterized with this
 * interface itself, so their generic members resolve to AttributeDataSnapshotType rather than to a
 * base type.
 */
public interface AttributeDataSnapshotType
extends SimpleKeyedBusinessEntity<AttributeDataSnapshotType>, SessionManagedEntity,
LocaleDependentBusinessEntity<AttributeDataSnapshotType>, Versioned{

    /**
     * Narrows the key to AttributeDataSnapshotType_Id. ReferencePropertyValue.isEqualTo accepts
     * this same key type, so an id taken from here can be compared directly against a reference
     * that another entity holds to this table.
     */
    public AttributeDataSnapshotType_Id getId();

    /**
     * The return type is spelled out with its full package path even though it lives in this
     * interface's own package, so the DTO type is tied to this entity and not to any similarly
     * named import.
     */
    public com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_DTO getDTO();



    /**
     * Both language texts come from the D1_ADS_TYPE_L table, as declared by languageDescription
     * and languageLongDescription in EntityProperties, not from columns of D1_ADS_TYPE itself.
     */
    public String fetchLanguageDescription();
    /**
     * The long text is mapped to a different language-table column than the short description
     * (DESCRLONG instead of DESCR100), so the two can differ for the same language row.
     */
    public String fetchLanguageLongDescription();
    /**
     * Returns the language-table entity itself, for callers that need more of that row than the
     * two text fetchers give.
     */
    public AttributeDataSnapshotType_Language fetchLanguageEntity();
    /**
     * Attribute Group Type
     **/

    public AttributeGroup getAttributeGroupType();

    /**
     * Business Object
     **/

    public BusinessObject_Id getBusinessObjectId();

    /**
     * This is one of two references to BusinessObject; it is stored through its own column,
     * D1C587R4, and its own property field businessObjectId.
     */
    public BusinessObject fetchBusinessObject();

    /**
     * Attribute Data Snapshot Business Object
     **/

    public BusinessObject_Id getAttributeDataSnapshotBusinessObjectId();

    /**
     * Returns the same entity type as fetchBusinessObject, but it reads a separate column,
     * D1C587R1, tracked by attributeDataSnapshotBusinessObjectId. Mixing up the two getters
     * compiles without error and returns the wrong business object.
     */
    public BusinessObject fetchAttributeDataSnapshotBusinessObject();

    /**
     * Processing Timetable Type
     **/

    public ProcessingTimetableType_Id getProcessingTimetableTypeId();

    /**
     * Resolves the reference held in column D1C587R3. Like the other plain references apart from
     * the attribute group, its property is built with true as the last constructor flag.
     */
    public ProcessingTimetableType fetchProcessingTimetableType();

    /**
     * Division
     **/

    public Division_Id getDivisionId();

    /**
     * Resolves the division reference held in column D1C587R2. The id form above returns
     * Division_Id, which is the key type to use when comparing without loading the division.
     */
    public Division fetchDivision();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField16SourceTableNameId();

    /**
     * Each numbered source slot pairs a table reference like this one with the
     * getAdsFieldNSourceColumn string carrying the same number. The number in the name is the only
     * link between the two, so a change to one slot has to touch both members.
     */
    public Table fetchAdsField16SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField10SourceTableNameId();

    /**
     * Slots are declared in a non-numeric order (16, 10, 6, 5, ...). This order matches the
     * table-reference entries of ALL_PROPERTIES, so locate a slot by its number in the name, not
     * by its position.
     */
    public Table fetchAdsField10SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField6SourceTableNameId();

    public Table fetchAdsField6SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField5SourceTableNameId();

    public Table fetchAdsField5SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField17SourceTableNameId();

    public Table fetchAdsField17SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField3SourceTableNameId();

    /**
     * Slot 3's table reference is stored in column D1C587R47. Each slot N from 1 to 20 uses column
     * D1C587R(44+N); for example, slot 3 gives 44+3=47.
     */
    public Table fetchAdsField3SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField14SourceTableNameId();

    public Table fetchAdsField14SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField8SourceTableNameId();

    public Table fetchAdsField8SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField11SourceTableNameId();

    public Table fetchAdsField11SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField13SourceTableNameId();

    /**
     * Slot 13 follows the same pattern: 44+13=57, matching the D1C587R57 column given to
     * adsField13SourceTableNameId.
     */
    public Table fetchAdsField13SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField19SourceTableNameId();

    public Table fetchAdsField19SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField20SourceTableNameId();

    /**
     * Slot 20 is the highest-numbered slot, using D1C587R64 (44+20). The attribute group reference
     * sits right after it at D1C587R65.
     */
    public Table fetchAdsField20SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField2SourceTableNameId();

    public Table fetchAdsField2SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField18SourceTableNameId();

    public Table fetchAdsField18SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField12SourceTableNameId();

    public Table fetchAdsField12SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField9SourceTableNameId();

    public Table fetchAdsField9SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField7SourceTableNameId();

    public Table fetchAdsField7SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField15SourceTableNameId();

    public Table fetchAdsField15SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField4SourceTableNameId();

    public Table fetchAdsField4SourceTableName();

    /**
     * Source Table Name
     **/

    public Table_Id getAdsField1SourceTableNameId();

    /**
     * Slot 1 is declared last of the twenty table references and maps to D1C587R45, the lowest
     * column of the numbered range.
     */
    public Table fetchAdsField1SourceTableName();

    /**
     * Unlike the table half of a slot, the source column is a plain String rather than a
     * reference. Nothing in this interface ties its value to a column that exists in the table
     * fetched for the same slot.
     */
    public String getAdsField2SourceColumn();

    /**
     * Backed by ADS_FIELD19_SRC_COLUMN. Every source column property is built with the same
     * trailing arguments (false, 30, 0), so the slots differ only in name and column.
     */
    public String getAdsField19SourceColumn();

    public String getAdsField13SourceColumn();

    public String getAdsField1SourceColumn();

    /**
     * Slot 9's column string; its paired table is fetched by fetchAdsField9SourceTableName.
     */
    public String getAdsField9SourceColumn();

    public String getAdsField11SourceColumn();

    public String getAdsField4SourceColumn();

    public String getAdsField8SourceColumn();

    public String getAdsField6SourceColumn();

    public String getAdsField18SourceColumn();

    public String getAdsField12SourceColumn();

    /**
     * Slot 7's column string; the source column getters also use a non-numeric order, starting
     * with slot 2, and this order matches the column entries of ALL_PROPERTIES.
     */
    public String getAdsField7SourceColumn();

    public String getAdsField5SourceColumn();

    public String getAdsField10SourceColumn();

    public String getAdsField3SourceColumn();

    public String getAdsField14SourceColumn();

    public String getAdsField20SourceColumn();

    /**
     * The status is declared among the source column getters, in the same position it takes in
     * ALL_PROPERTIES. It is backed by a LookupProperty on ADS_TYPE_STAT_FLG instead of a
     * StringProperty, so it returns the lookup type rather than raw text.
     */
    public AttributeDataSnapshotTypeStatusLookup getAdsTypeStatus();

    public String getAdsField16SourceColumn();

    public String getAdsField15SourceColumn();

    /**
     * Slot 17's column string closes the getter list. Its table half is
     * fetchAdsField17SourceTableName.
     */
    public String getAdsField17SourceColumn();

    /**
     * Shared root metadata instance created through the private constructor, so it has no
     * referencing property. As an interface field it is implicitly static and final and is built
     * once when the interface is initialized. Conditions written against properties address
     * D1_ADS_TYPE directly. Instances obtained from another entity's lookOn... method instead
     * carry the reference they were built from.
     */
    public static final com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType.EntityProperties properties=new com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType.EntityProperties();

    /**
     * The fields are instance fields, so each new EntityProperties builds its own full set of
     * property objects. That is 50 entries counted in ALL_PROPERTIES: 20 source columns, the
     * status, 5 plain references, 2 language texts, 20 source tables, the id and the version.
     */
    public static class EntityProperties extends PropertyHolder<AttributeDataSnapshotType>{
        /**
         * Used by other entities to declare a reference to a D1_ADS_TYPE row. It adds old-value
         * tracking on top of ReferencePropertyValue, which is declared further down; Java allows
         * that order for nested classes.
         */
        public static class ReferenceProperty extends ReferencePropertyValue
        {
            /**
             * Companion that stands for the reference before the change. It stays null until
             * getOldValue first runs.
             */
            private ReferencePropertyValue oldValue;
            /**
             * Takes the same seven arguments as ReferencePropertyValue, in the same order.
             */
            public ReferenceProperty(
                     PropertyHolder holder,              
                     String propertyName,                
                     String tableName,                   
                     String dbName,                      
                     String owner,                       
                     boolean isInPK,                     
                     boolean isOptional                  
                     ) { 
                // Every argument is forwarded unchanged, so this property's metadata is exactly
                // that of the base value, and getOldValue can rebuild an equal companion from the
                // inherited getters.
                super(holder,     
                      propertyName,
                      tableName,   
                      dbName,      
                      owner,       
                      isInPK,
                      isOptional
                      );
            }

            /**
             * Returns the old-side value that wasChanged compares against.
             */
            public ReferencePropertyValue getOldValue()
            {
                // Built lazily from this object's own getters, so the companion carries the same
                // holder, property name, table, column, owner and both flags. Later calls return
                // the same cached object, so repeated wasChanged calls compare against one old
                // value.
                if (oldValue == null)
                    oldValue = new ReferencePropertyValue(getPropertyHolder(),getPropertyName(), getTableName(), getDbName(),getOwner(),isPKForeignKeyProperty(),isOptionalFKProperty());
                // Hands out the cached companion itself rather than a copy.
                return oldValue;
            }

            /**
             * Builds a Condition rather than evaluating one. If the stored reference was id A and
             * the pending value is B, isEqualTo fails and not() makes the condition hold; if both
             * are A, the condition does not hold.
             */
            public Condition wasChanged()
            {
                // The comparison uses the isEqualTo(ReferencePropertyValue) overload, because
                // getOldValue is typed as ReferencePropertyValue.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Fixed flag: this object stands for the pending value. The companion from getOldValue
             * is a plain ReferencePropertyValue and does not carry this override.
             */
            public boolean isOldVersion()
            {
                return false;
            }

            /**
             * Paired with isOldVersion returning false, so a ReferenceProperty reports itself as
             * the new side regardless of its state.
             */
            public boolean isNewVersion()
            {
                return true;
            }
        }   
        /**
         * Many-to-one value typed to this entity. Whichever table the referencing column lives in,
         * the target of the reference is D1_ADS_TYPE.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<AttributeDataSnapshotType>{
            /**
             * The parameters describe the referencing column (its holder, property name, table,
             * column and owner), not the referenced table. The referenced table is fixed by
             * getReferencedTableName.
             */
            public ReferencePropertyValue(
                     PropertyHolder holder,              
                     String propertyName,                
                     String tableName,                   
                     String dbName,                      
                     String owner,                       
                     boolean isInPK,                     
                     boolean isOptional                  
                     ) { 
                super(holder,     
                      propertyName,
                      tableName,   
                      dbName,      
                      owner,       
                      isInPK,
                      isOptional
                      );
            }
            
            /**
             * The target table is hard-coded, so every reference of this kind resolves to
             * D1_ADS_TYPE no matter which entity declares it.
             */
            public String getReferencedTableName(){
                return "D1_ADS_TYPE";
            }
            
            /**
             * Funnels into the inherited privateEqualTo. The typed parameter lets the compiler
             * reject references that point at other entities.
             */
            public Condition isEqualTo(ReferencePropertyValue otherReference)
            {
                return privateEqualTo(otherReference);
            }
                
            /**
             * Same funnel for a bare id. Only AttributeDataSnapshotType_Id is accepted, so ids of
             * other entities cannot be passed by mistake.
             */
            public Condition isEqualTo(AttributeDataSnapshotType_Id id)
            {
                return privateEqualTo(id);
            }
        }
        /**
         * Private, so outside this interface only the public constructor is reachable; it is used
         * solely for the static properties root.
         */
        private EntityProperties() {
            // A null referencing property marks this instance as the root that addresses
            // D1_ADS_TYPE directly.
            super(null);
        }
        
        
        /**
         * Used when another entity's metadata navigates to this one. The referencing property
         * records which foreign key the path went through.
         */
        public EntityProperties(Property<AttributeDataSnapshotType> referencingProperty) {
            super(referencingProperty);
        }
        
        /**
         * Returns a camel-case entity name, distinct from the table name D1_ADS_TYPE used in the
         * column metadata.
         */
        public String getEntityName(){
            return "attributeDataSnapshotType";
        }        
        
        /**
         * Final, so subclasses cannot swap the list.
         */
        public final Property[] getAllProperties(){
            // clone gives each caller its own array, so reordering or nulling entries in the
            // result leaves ALL_PROPERTIES intact. The clone is shallow, so the property objects
            // themselves are shared.
            return ALL_PROPERTIES.clone();
        }
            
            
        /**
         * Points at the language table D1_ADS_TYPE_L instead of D1_ADS_TYPE. It is built with an
         * extra trailing true that the source column properties do not pass.
         */
        public final com.norritec.base.api.changehandling.StringProperty languageDescription=new com.norritec.base.api.changehandling.StringProperty( new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "languageDescription","D1_ADS_TYPE_L                 ", "DESCR100                      ", false, 100, 0,true));            
        /**
         * Same layout as languageDescription but on the DESCRLONG column, with 4000 where the
         * short text has 100.
         */
        public final com.norritec.base.api.changehandling.StringProperty languageLongDescription=new com.norritec.base.api.changehandling.StringProperty( new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "languageLongDescription","D1_ADS_TYPE_L                 ", "DESCRLONG                     ", false, 4000, 0,true));            
            
        
        /**
         * The key property is built from this holder, the table, the column identifier D1C587P0
         * and the owner. These strings are passed with their trailing blanks as written.
         */
        public final com.norritec.base.api.changehandling.IdProperty<AttributeDataSnapshotType> id=new com.norritec.base.api.changehandling.IdProperty<>(this,"D1_ADS_TYPE                   ","D1C587P0    ","D1  ");
        
        /**
         * Version property for the Versioned contract. It is bound to D1_ADS_TYPE only, not to the
         * language table.
         */
        public final com.norritec.base.api.changehandling.VersionProperty version=new com.norritec.base.api.changehandling.VersionProperty(this, "D1_ADS_TYPE                   ");
        
        /**
         * Attribute Group Type
        **/
        public final AttributeGroup.EntityProperties.ReferenceProperty attributeGroupTypeId=
            new AttributeGroup.EntityProperties.ReferenceProperty(this, "attributeGroupTypeId", "D1_ADS_TYPE                   ", "D1C587R65   ", "D1  ",false, false);

        /**
         * Business Object
        **/
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId=
            new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_ADS_TYPE                   ", "D1C587R4    ", "D1  ",false, true);

        /**
         * Attribute Data Snapshot Business Object
        **/
        public final BusinessObject.EntityProperties.ReferenceProperty attributeDataSnapshotBusinessObjectId=
            new BusinessObject.EntityProperties.ReferenceProperty(this, "attributeDataSnapshotBusinessObjectId", "D1_ADS_TYPE                   ", "D1C587R1    ", "D1  ",false, true);

        /**
         * Processing Timetable Type
        **/
        public final ProcessingTimetableType.EntityProperties.ReferenceProperty processingTimetableTypeId=
            new ProcessingTimetableType.EntityProperties.ReferenceProperty(this, "processingTimetableTypeId", "D1_ADS_TYPE                   ", "D1C587R3    ", "D1  ",false, true);

        /**
         * Division
        **/
        public final Division.EntityProperties.ReferenceProperty divisionId=
            new Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_ADS_TYPE                   ", "D1C587R2    ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField16SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField16SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R60   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField10SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField10SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R54   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField6SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField6SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R50   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField5SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField5SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R49   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField17SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField17SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R61   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField3SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField3SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R47   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField14SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField14SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R58   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField8SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField8SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R52   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField11SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField11SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R55   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField13SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField13SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R57   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField19SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField19SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R63   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField20SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField20SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R64   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField2SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField2SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R46   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField18SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField18SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R62   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField12SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField12SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R56   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField9SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField9SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R53   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField7SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField7SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R51   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField15SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField15SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R59   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField4SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField4SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R48   ", "D1  ",false, true);

        /**
         * Source Table Name
        **/
        public final Table.EntityProperties.ReferenceProperty adsField1SourceTableNameId=
            new Table.EntityProperties.ReferenceProperty(this, "adsField1SourceTableNameId", "D1_ADS_TYPE                   ", "D1C587R45   ", "D1  ",false, true);

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField2SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField2SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD2_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField19SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField19SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD19_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField13SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField13SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD13_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField1SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField1SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD1_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField9SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField9SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD9_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField11SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField11SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD11_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField4SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField4SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD4_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField8SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField8SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD8_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField6SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField6SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD6_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField18SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField18SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD18_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField12SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField12SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD12_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField7SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField7SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD7_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField5SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField5SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD5_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField10SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField10SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD10_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField3SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField3SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD3_SRC_COLUMN         ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField14SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField14SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD14_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField20SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField20SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD20_SRC_COLUMN        ", false, 30, 0));

        /**
         * The status of the
         * Attribute Data Snapshot
         * Type.
        **/
        public final LookupProperty<AttributeDataSnapshotTypeStatusLookup> adsTypeStatus=
            new LookupProperty<>(
                new SinglePropertyStaticMetadata(this, "adsTypeStatus", "D1_ADS_TYPE                   ",
                    "ADS_TYPE_STAT_FLG             ", false, 4, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField16SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField16SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD16_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField15SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField15SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD15_SRC_COLUMN        ", false, 30, 0));

        /**
         * Source Column
        **/
        public final com.norritec.base.api.changehandling.StringProperty adsField17SourceColumn=
            new com.norritec.base.api.changehandling.StringProperty(
                new SinglePropertyStaticMetadata(this, "adsField17SourceColumn", "D1_ADS_TYPE                   ",
                    "ADS_FIELD17_SRC_COLUMN        ", false, 30, 0));

    

    
        /**
         * Attribute Group Type
        **/
        public final com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup.EntityProperties lookOnAttributeGroupType(){
            // Each call returns a new AttributeGroup.EntityProperties that carries
            // attributeGroupTypeId as its referencing property. Fields read from it describe the
            // attribute group reached through that column. This is the only reference built with
            // false as its last flag.
            return new com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup.EntityProperties(attributeGroupTypeId);
        }

        /**
         * Business Object
        **/
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject(){
            // The reference field is cast to raw Property before being handed over, as are the
            // other BusinessObject and Table references, while the AttributeGroup,
            // ProcessingTimetableType and Division references are passed without a cast.
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties((Property) businessObjectId);
        }

        /**
         * Attribute Data Snapshot Business Object
        **/
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnAttributeDataSnapshotBusinessObject(){
            // Uses the second BusinessObject reference, so the returned metadata describes the
            // business object reached through D1C587R1 rather than through D1C587R4.
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties((Property) attributeDataSnapshotBusinessObjectId);
        }

        /**
         * Processing Timetable Type
        **/
        public final com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType.EntityProperties lookOnProcessingTimetableType(){
            // Returns fresh ProcessingTimetableType metadata rooted at processingTimetableTypeId.
            // Two calls yield two separate instances that carry the same reference.
            return new com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType.EntityProperties(processingTimetableTypeId);
        }

        /**
         * Division
        **/
        public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties lookOnDivision(){
            // Navigation through divisionId. Conditions built on the result describe the division
            // row reached through that reference.
            return new com.norritec.d1.domain.admin.division.entities.Division.EntityProperties(divisionId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField16SourceTableName(){
            // The result carries adsField16SourceTableNameId, so it describes only the table
            // picked in slot 16, not any other slot.
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField16SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField10SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField10SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField6SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField6SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField5SourceTableName(){
            // Slot 5's table metadata, reached through the reference stored in D1C587R49 (44+5).
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField5SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField17SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField17SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField3SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField3SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField14SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField14SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField8SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField8SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField11SourceTableName(){
            // Slot 11's table metadata; each slot needs its own lookOn method because each holds a
            // separate reference field.
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField11SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField13SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField13SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField19SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField19SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField20SourceTableName(){
            // Slot 20's navigation, through the reference in D1C587R64.
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField20SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField2SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField2SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField18SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField18SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField12SourceTableName(){
            // Slot 12's navigation, through the reference in D1C587R56.
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField12SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField9SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField9SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField7SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField7SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField15SourceTableName(){
            // Slot 15's navigation, through the reference in D1C587R59.
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField15SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField4SourceTableName(){
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField4SourceTableNameId);
        }

        /**
         * Source Table Name
        **/
        public final com.norritec.base.domain.database.table.Table.EntityProperties lookOnAdsField1SourceTableName(){
            // Slot 1's navigation, the last lookOn method; it goes through the reference in
            // D1C587R45, the lowest column of the numbered range.
            return new com.norritec.base.domain.database.table.Table.EntityProperties((Property) adsField1SourceTableNameId);
        }

        // Declared after all property fields so every entry is already initialized
        private final com.norritec.base.api.Property[] ALL_PROPERTIES={
                        (Property) this.adsField2SourceColumn,
                        (Property) this.adsField19SourceColumn,
                        (Property) this.adsField13SourceColumn,
                        (Property) this.adsField1SourceColumn,
                        (Property) this.adsField9SourceColumn,
                        (Property) this.adsField11SourceColumn,
                        (Property) this.adsField4SourceColumn,
                        (Property) this.adsField8SourceColumn,
                        (Property) this.adsField6SourceColumn,
                        (Property) this.adsField18SourceColumn,
                        (Property) this.adsField12SourceColumn,
                        (Property) this.adsField7SourceColumn,
                        (Property) this.adsField5SourceColumn,
                        (Property) this.adsField10SourceColumn,
                        (Property) this.adsField3SourceColumn,
                        (Property) this.adsField14SourceColumn,
                        (Property) this.adsField20SourceColumn,
                        this.adsTypeStatus,
                        (Property) this.adsField16SourceColumn,
                        (Property) this.adsField15SourceColumn,
                        (Property) this.adsField17SourceColumn,
                        this.attributeGroupTypeId,
                        (Property) this.languageDescription,
                        (Property) this.languageLongDescription,
                        (Property) this.businessObjectId,
                        (Property) this.attributeDataSnapshotBusinessObjectId,
                        this.processingTimetableTypeId,
                        this.divisionId,
                        (Property) this.adsField16SourceTableNameId,
                        (Property) this.adsField10SourceTableNameId,
                        (Property) this.adsField6SourceTableNameId,
                        (Property) this.adsField5SourceTableNameId,
                        (Property) this.adsField17SourceTableNameId,
                        (Property) this.adsField3SourceTableNameId,
                        (Property) this.adsField14SourceTableNameId,
                        (Property) this.adsField8SourceTableNameId,
                        (Property) this.adsField11SourceTableNameId,
                        (Property) this.adsField13SourceTableNameId,
                        (Property) this.adsField19SourceTableNameId,
                        (Property) this.adsField20SourceTableNameId,
                        (Property) this.adsField2SourceTableNameId,
                        (Property) this.adsField18SourceTableNameId,
                        (Property) this.adsField12SourceTableNameId,
                        (Property) this.adsField9SourceTableNameId,
                        (Property) this.adsField7SourceTableNameId,
                        (Property) this.adsField15SourceTableNameId,
                        (Property) this.adsField4SourceTableNameId,
                        (Property) this.adsField1SourceTableNameId,
                        id,
                        (Property) version
                    };
    
    }
        
}
