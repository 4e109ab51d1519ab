/*
 * Declares the entity for an override on a usage subscription dynamic option, keyed by the owning
 * option's id, a dynamic option event id and an override date/time, and carrying a status lookup
 * and a business object data area. The nested properties holder describes each persisted field as
 * a Property object, so rules and conditions can name fields by object. Reference properties tie
 * the key parts to their parent entities, and each builds an old-value companion on demand so a
 * change to the reference can be tested as a Condition.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DynamicOptionStatusLookup;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;

/**
 * Business entity interface for D1-UsageSubscriptionDynamicOptionOverride.
 *
 */
public interface UsageSubscriptionDynamicOptionOverride extends CompositeKeyedBusinessEntity<UsageSubscriptionDynamicOptionOverride>, OwnedChildEntity<UsageSubscriptionDynamicOptionOverride>, Versioned {

    /**
     * Interface fields are implicitly static, so this one holder, built with no referencing
     * property, is shared by every caller naming this entity's properties directly.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * Returns the entity id associated with this instance.
     */
    public UsageSubscriptionDynamicOptionOverride_Id getId();

    /**
     * Returns the associated usageSubscriptionDynamicOption parent from the id.
     */
    public UsageSubscriptionDynamicOption fetchIdUsageSubscriptionDynamicOption();
    /**
     * Returns the associated dynamicOptionEvent parent from the id.
     */
    public DynamicOptionEvent fetchIdDynamicOptionEvent();
    /**
     * Returns the override date/time part of the id.
     */
    public DateTime fetchIdOverrideDateTime();

    /**
     * Gets dynamicOptionStatus property.
     * 
     * @return dynamicOptionStatus
     */
    public DynamicOptionStatusLookup getDynamicOptionStatus();
    /**
     * Gets businessObjectDataArea property.
     * 
     * @return businessObjectDataArea
     */
    public String getBusinessObjectDataArea();
    /**
     * Returns a DTO holding this instance's values.
     */
    public UsageSubscriptionDynamicOptionOverride_DTO getDTO();
    /**
     * Business Entity property class for D1-UsageSubscriptionDynamicOptionOverride Business Entity.
     *
     */
    public static class EntityProperties extends PropertyHolder<UsageSubscriptionDynamicOptionOverride> {
        /**
         * Builds a holder reached through another entity's reference property, the way
         * lookOnParent methods below do for parents, so its properties describe the entity at the
         * end of that reference.
         */
        public EntityProperties(Property<UsageSubscriptionDynamicOptionOverride> referencingProperty){
            super(referencingProperty);
        }
        private EntityProperties(){
            super(null);
        }

        public String getEntityName() {
            return "usageSubscriptionDynamicOptionOverride";
        }

        /**
         * Returns a copy, so a caller writing into the array cannot change what every other caller
         * gets.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Metadata gets the holder, the Java name, the table and column names as stored, then a
         * flag and two numbers passed through unchanged.
         */
        public final LookupProperty<DynamicOptionStatusLookup> dynamicOptionStatus = new LookupProperty<DynamicOptionStatusLookup>(new SinglePropertyStaticMetadata(this, 
            "dynamicOptionStatus", "D1_US_DYN_OPT_OVRRD           ", "DYN_OPT_STAT_FLG              ", false, 4, 0));

        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, 
            "businessObjectDataArea", "D1_US_DYN_OPT_OVRRD           ", "BO_DATA_AREA                  ", false, 1073741824, 0));

        public final IdProperty<UsageSubscriptionDynamicOptionOverride> id = new IdProperty(this, 
            "D1_US_DYN_OPT_OVRRD           ", "D1M421P0    ", "D1  ");

        /**
         * Key part: the owning list's add builds the child id from the owner id, the event id and
         * this date/time, and the change handler checks it against the parent's dates.
         */
        public final DateTimeProperty overrideDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, 
            "overrideDateTime", "D1_US_DYN_OPT_OVRRD           ", "OVRRD_DTTM                    ", true, 26, 0));

        public final UsageSubscriptionDynamicOption.EntityProperties.ReferenceProperty usageSubscriptionDynamicOptionId = new UsageSubscriptionDynamicOption.EntityProperties.ReferenceProperty(this, 
            "usageSubscriptionDynamicOptionId", "D1_US_DYN_OPT_OVRRD           ", "D1M421R1    ", "D1  ", true, false);

        /**
         * Second key part; the list's add takes it as an argument or from an id already on the
         * DTO, passing null when the DTO has none.
         */
        public final DynamicOptionEvent.EntityProperties.ReferenceProperty dynamicOptionEventId = new DynamicOptionEvent.EntityProperties.ReferenceProperty(this, 
            "dynamicOptionEventId", "D1_US_DYN_OPT_OVRRD           ", "D1M421R2    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, 
            "D1_US_DYN_OPT_OVRRD           ");

        /**
         * Returns a fresh parent holder reached through this entity's reference, so a rule can
         * state a condition on the parent's fields starting from this entity.
         */
        public final UsageSubscriptionDynamicOption.EntityProperties lookOnParentUsageSubscriptionDynamicOption() {
            return new UsageSubscriptionDynamicOption.EntityProperties(this.usageSubscriptionDynamicOptionId);
        }

        public final DynamicOptionEvent.EntityProperties lookOnParentDynamicOptionEvent() {
            return new DynamicOptionEvent.EntityProperties(this.dynamicOptionEventId);
        }

        /**
         * Field initializers run in textual order, so this array must stay below every property it
         * lists; moved above them it would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = { dynamicOptionStatus,    businessObjectDataArea,    overrideDateTime,     usageSubscriptionDynamicOptionId,    dynamicOptionEventId,    id,    version };

       public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
               super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue() {
                // Copies all of this property's metadata so the old value points at the same
                // column and key flags; later calls return the same cached object.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * Builds the change test by comparing the current value with the old-value companion
             * and negating that equality.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * Fixed answers mark this object as the new-version side; the companion from
             * getOldValue is a plain ReferencePropertyValue without these overrides.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionDynamicOptionOverride> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * These overloads only narrow which argument types are accepted; both pass straight to
             * the inherited privateEqualTo.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageSubscriptionDynamicOptionOverride_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                return "D1_US_DYN_OPT_OVRRD";
            }

        }
   
    }
    

    
}
