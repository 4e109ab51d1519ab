/*
 * Contract for a criteria row of a measuring component set. The row is keyed by the owning set
 * plus a criteria sequence and carries a version. The nested EntityProperties class gives one
 * metadata object per column, including the key parts, the id and the version. The change-handling
 * API uses these objects to build conditions. The static properties instance describes the entity
 * directly. The public constructor builds a holder reached through another entity's reference
 * property, the same way lookOnParentMeasuringComponentSet reaches the parent set from a criteria
 * row.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.CriteriaTypeLookup;

import java.math.BigInteger;

import org.w3c.dom.Document;

public interface MeasuringComponentSetCriteria
	extends CompositeKeyedBusinessEntity<MeasuringComponentSetCriteria>,
		        OwnedChildEntity<MeasuringComponentSetCriteria>, Versioned
	
{
    public MeasuringComponentSetCriteria_Id getId();

    /**
     * Together with fetchIdCriteriaSequence this returns one part of the composite id: the owning
     * set here, and the sequence number there.
     */
    public MeasuringComponentSet fetchIdMeasuringComponentSet();

    public BigInteger fetchIdCriteriaSequence();

    public CriteriaTypeLookup getCriteriaType();

    public String getSourceType();

    public Document getBusinessObjectXMLDataArea();

    public String getSourceEntity();

    public String getValue();

    public String getCriteriaName();

    public String getColumn();

    public MeasuringComponentSetCriteria_DTO getDTO();

    /**
     * Shared metadata instance. It is created through the private constructor with a null
     * referencing property, so it describes criteria rows themselves rather than criteria reached
     * through another entity.
     */
    public static final EntityProperties properties = new EntityProperties();
    
    public static class EntityProperties extends PropertyHolder<MeasuringComponentSetCriteria> {
    	private EntityProperties(){
    		super(null);
    	}
    	/**
    	 * Used when criteria are reached through a reference property of another entity.
    	 * Conditions built from the new holder then follow that reference.
    	 */
    	public EntityProperties(Property<MeasuringComponentSetCriteria> referencingProperty) {
			super(referencingProperty);
		}
    	@Override
        public String getEntityName () {
            return "measuringComponentSetCriteria";
        }

        public final Property [] getAllProperties(){
            // Returns a copy of the array, so callers can reorder or overwrite it without changing
            // the shared list.
            return ALL_PROPERTIES.clone();
        }
    	
        public final LookupProperty<CriteriaTypeLookup> criteriaType =
        		 new LookupProperty<CriteriaTypeLookup>
                (
                   new SinglePropertyStaticMetadata(
                         this,"criteriaType","D1_MEASR_COMP_SET_CRIT        ","MC_SET_CRIT_TYPE_FLG          ",false,4,0)
                );
        
        public final StringProperty sourceType =
        		 new StringProperty
                (
                   new SinglePropertyStaticMetadata
                         (
                            this,"sourceType","D1_MEASR_COMP_SET_CRIT        ","MC_SET_SRC_TYPE               ",false,254,0
                          )
                 );
        
        public final XMLTypeProperty businessObjectXMLDataArea =
        		 new XMLTypeProperty
                (
                   new SinglePropertyStaticMetadata
                         (
                            this,"businessObjectXMLDataArea","D1_MEASR_COMP_SET_CRIT        ","BO_XML_DATA_AREA              ",false,1073741824,0
                          )
                );
        
        public final StringProperty sourceEntity =
                new StringProperty
                       (
                          new SinglePropertyStaticMetadata
                              (
                                  this,"sourceEntity","D1_MEASR_COMP_SET_CRIT        ","MC_SET_SRC_ENTITY             ",false,30,0
                              )
                        );
        public final StringProperty value =
                new StringProperty
                       (
                          new SinglePropertyStaticMetadata
                              (
                                  this,"value","D1_MEASR_COMP_SET_CRIT        ","MC_SET_VALUE                  ",false,254,0
                              )
                        );
        public final StringProperty criteriaName =
                new StringProperty
                       (
                          new SinglePropertyStaticMetadata
                              (
                                  this,"criteriaName","D1_MEASR_COMP_SET_CRIT        ","MC_SET_CRIT_NAME              ",false,254,0
                              )
                        );
        public final StringProperty column =
                new StringProperty
                       (
                          new SinglePropertyStaticMetadata
                              (
                                  this,"column","D1_MEASR_COMP_SET_CRIT        ","MC_SET_COLUMN                 ",false,30,0
                              )
                        );

        /**
         * Metadata for the composite id as a whole. It is built from this holder, the table name
         * and two further codes instead of a single column.
         */
        public final IdProperty<MeasuringComponentSetCriteria> id=
        		new IdProperty
        		(
        			this,"D1_MEASR_COMP_SET_CRIT        ","D1C476P0    ","D1  "
        		);

        /**
         * The key flag is true here. Together with measuringComponentSetId, which is also flagged
         * as part of the primary key, this forms the composite id.
         */
        public final IntegerProperty criteriaSequence =
                new IntegerProperty
                       (
                          new SinglePropertyStaticMetadata
                              (
                                  this,"criteriaSequence","D1_MEASR_COMP_SET_CRIT        ","CRIT_SEQ                      ",true,3,0
                              )
                        );	
        
        /**
         * Reference to the owning measuring component set. It is part of the primary key and
         * declared not optional, so every criteria row must belong to a set.
         */
        public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId =
                new MeasuringComponentSet.EntityProperties.ReferenceProperty
                     (
                         this,
                         "measuringComponentSetId",
                         "D1_MEASR_COMP_SET_CRIT        ",
                         "D1C476R1    ", //foreign key reference
                         "D1  ",
                         true, //isInPK
                         false //optional
                     );
        
        public final com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet.EntityProperties lookOnParentMeasuringComponentSet()
        {
        	// Each call creates a new parent property holder chained through
        	// measuringComponentSetId. Conditions on parent fields can then be expressed from a
        	// criteria row.
        	return new com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet.EntityProperties(measuringComponentSetId);
        }
        
        /**
         * Version column used for the Versioned contract.
         */
        public final VersionProperty	 version =
        		new VersionProperty(this,"D1_MEASR_COMP_SET_CRIT        ");
        
        /**
         * Must stay below every property it lists, because Java initializes instance fields in
         * textual order and rejects forward references here. A new property also has to be added
         * to this array, or getAllProperties will not return it.
         */
        private final Property [] ALL_PROPERTIES =
        {
              criteriaType,sourceType,businessObjectXMLDataArea,sourceEntity,value,criteriaName,column,criteriaSequence,measuringComponentSetId,id,version
        };

        /**
         * Describes a reference that another entity holds to a criteria row. It can be compared
         * with another reference value or with a concrete criteria id to produce a condition.
         */
        static public class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentSetCriteria> {

            public ReferencePropertyValue(final PropertyHolder holder,final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
                super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
            }

            public Condition isEqualTo( final ReferencePropertyValue other )
            {
                return privateEqualTo(other);
            }

            public Condition isEqualTo( final MeasuringComponentSetCriteria_Id id )
            {
                return privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName () {
                return "D1_MEASR_COMP_SET_CRIT";
            }
         }


        /**
         * The current-value side of such a reference. It can also expose the previous value and a
         * condition for whether the reference changed.
         */
        static public class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(final PropertyHolder holder,final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
                super (holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
            }

            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue () {
                // The old-value object is built lazily on first use, with the same holder, name,
                // table, column, owner and flags, and then cached, so repeated calls return the
                // same instance.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue (getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged () {
                // True when the current reference differs from the old one, expressed as the
                // negation of the equality condition.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * These two overrides mark this object as the new version of the reference. The old
             * version is the separate value from getOldValue.
             */
            @Override
            public boolean isOldVersion () {
                return false;
            }

            @Override
            public boolean isNewVersion () {
                return true;
            }
        }

    }
    
}
