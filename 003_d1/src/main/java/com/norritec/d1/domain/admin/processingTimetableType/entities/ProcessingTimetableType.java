/*
 * Defines the entity contract for a processing timetable type: getters for its id, XML data area,
 * execution frequency class and business object, the language-dependent descriptions, and a DTO
 * factory. The nested EntityProperties gives one typed property object per column, each built from
 * the table and column name. Because interface fields are implicitly public static final,
 * `properties` is one shared holder that other code uses to name these columns; the change
 * handler, for example, passes it to its helper. ReferenceProperty and ReferencePropertyValue
 * model a many-to-one link to this table.
 */
package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;

/**
 * Represents the D1_PROC_TIMETABLE_TYPE database table.
 */
public  interface ProcessingTimetableType extends
                        SimpleKeyedBusinessEntity<ProcessingTimetableType>,
                        SessionManagedEntity,
                        LocaleDependentBusinessEntity<ProcessingTimetableType>,
                        Versioned {
    /**
     * Property Holder.  Instance of this set in properties field.
     */
    public class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<ProcessingTimetableType> {
        /**
         * Wraps a property that points at this entity, so other holders can navigate through a
         * reference, as lookOnBusinessObject does for BusinessObject.
         */
        public EntityProperties(com.norritec.base.api.Property<ProcessingTimetableType> property) {
            super(property);
        }

        /**
         * Passes a null property because this holder is the root rather than a reached-through
         * reference; its one visible call builds `properties`.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "processingTimetableType";
        }

        /**
         * Returns a clone, so callers get a fresh array on each call and cannot replace entries in
         * the shared ALL_PROPERTIES.
         */
        final public Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }
        /**
         * Table and column names are passed blank-padded; the size argument is 4 for the frequency
         * flag below, and 100 and 4000 for the descriptions, matching the lengths the DTO
         * enforces.
         */
        public final com.norritec.base.api.changehandling.XMLTypeProperty businessObjectXMLDataArea = new com.norritec.base.api.changehandling.XMLTypeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_PROC_TIMETABLE_TYPE        ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
        public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup> executionFrequencyClass = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup>(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "executionFrequencyClass", "D1_PROC_TIMETABLE_TYPE        ", "EXEC_FREQ_CLASS_FLG           ", false, 4, 0));
        /**
         * Adds old-value tracking to ReferencePropertyValue and reports itself as the new version
         * of the value.
         */
        public static class ReferenceProperty extends com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType.EntityProperties.ReferencePropertyValue {
            public ReferenceProperty (com.norritec.base.support.changehandlers.PropertyHolder bean,java.lang.String name,java.lang.String tableName,java.lang.String dbName,java.lang.String owner,boolean isOrdinal, boolean isOptional) {
                super(bean,name,tableName,dbName,owner,isOrdinal,isOptional);
            }
            /**
             * Created lazily on the first getOldValue call, with the same holder, names and flags,
             * so it addresses the same column.
             */
            private ReferencePropertyValue oldValue;
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new
                    com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType.EntityProperties.ReferencePropertyValue(getPropertyHolder(),
                        getPropertyName(),
                        getTableName(),
                        getDbName(),
                        getOwner(),
                        isPKForeignKeyProperty(),
                        isOptionalFKProperty() );
                }
                return oldValue;
            }
            /**
             * Built as equality with the old value, negated, so the condition holds only when the
             * reference differs from its old value.
             */
            public com.norritec.base.api.changehandling.Condition wasChanged(){
                return this.isEqualTo(this.getOldValue()).not();
            }
            public boolean isOldVersion(){
                return false;
            }
            public boolean isNewVersion(){
                return true;
            }
        }
        /**
         * A many-to-one value that targets this table; both isEqualTo overloads delegate to
         * privateEqualTo, taking either another reference value or a concrete id.
         */
        public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<ProcessingTimetableType> {
            public ReferencePropertyValue (com.norritec.base.support.changehandlers.PropertyHolder  bean,java.lang.String name,java.lang.String tableName,java.lang.String dbName, java.lang.String owner,boolean isOrdinal, boolean isOptional) {
                super(bean,name,tableName,dbName,owner,isOrdinal,isOptional);
            }
            public com.norritec.base.api.changehandling.Condition isEqualTo(com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType.EntityProperties.ReferencePropertyValue property){
                return privateEqualTo( property);
            }
            public com.norritec.base.api.changehandling.Condition isEqualTo(ProcessingTimetableType_Id processingTimetableType){
                return privateEqualTo(processingTimetableType);
            }
            /**
             * Unpadded, unlike the table names passed in the metadata.
             */
            public String getReferencedTableName(){ return "D1_PROC_TIMETABLE_TYPE"; }
        }
        /**
         * Foreign key to BusinessObject, given the table, key column and owner, with isOrdinal and
         * isOptional both false.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty (this,"businessObjectId","D1_PROC_TIMETABLE_TYPE        ","D1C503R1    ","D1  ",false, false    );
        /**
         * Builds a new BusinessObject holder rooted at businessObjectId on every call, so
         * conditions can reach the referenced business object's properties.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject(){
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties((Property)businessObjectId);
        }
        /**
         * Both descriptions live in the language table D1_PROC_TIMETABLE_TYPE_L and take an extra
         * true argument that the base-table columns do not.
         */
        public final com.norritec.base.api.changehandling.StringProperty languageDescription = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "languageDescription", "D1_PROC_TIMETABLE_TYPE_L      ", "DESCR100                      ", false, 100, 0, true));
        public final com.norritec.base.api.changehandling.StringProperty languageLongDescription = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_PROC_TIMETABLE_TYPE_L      ", "DESCRLONG                     ", false, 4000, 0, true));
        /**
         * The id and version properties take the holder and the table directly instead of a
         * metadata object.
         */
        public final com.norritec.base.api.changehandling.IdProperty<ProcessingTimetableType> id = new com.norritec.base.api.changehandling.IdProperty<ProcessingTimetableType>(this, "D1_PROC_TIMETABLE_TYPE        ", "D1C503P0    ", "D1  ");
        public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_PROC_TIMETABLE_TYPE        ");
        /**
         * Must stay below the fields it lists: Java runs instance initialisers in textual order,
         * so moving it up would fill the array with nulls.
         */
        private final Property[] ALL_PROPERTIES = {businessObjectXMLDataArea,  executionFrequencyClass,  (Property) businessObjectId,  languageDescription,  languageLongDescription,  id,  version};
    }
    EntityProperties properties = new EntityProperties();

    /**
     * Returns the id of this entity.
     */
    ProcessingTimetableType_Id getId();

    /**
     * BO XML Data Area.
     */
    org.w3c.dom.Document getBusinessObjectXMLDataArea();

    /**
     * Execution frequency class.
     */
    com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup getExecutionFrequencyClass();

    /**
     * Business object.
     */
    com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

    /**
     * Create a DTO for this instance.
     */
    ProcessingTimetableType_DTO getDTO();

    /**
     * Language entity of this instance.
     */
    ProcessingTimetableType_Language fetchLanguageEntity();

    /**
     * Language description.
     */
    String fetchLanguageDescription();

    /**
     * Language Long Description.
     */
    String fetchLanguageLongDescription();

}
