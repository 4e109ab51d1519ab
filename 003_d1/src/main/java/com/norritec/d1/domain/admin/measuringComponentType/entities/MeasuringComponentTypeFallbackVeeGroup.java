package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

/**
 * @generated
 */
public interface MeasuringComponentTypeFallbackVeeGroup extends CompositeKeyedBusinessEntity<MeasuringComponentTypeFallbackVeeGroup>, 
                                                            OwnedChildEntity<MeasuringComponentTypeFallbackVeeGroup>, Versioned{
    public static final EntityProperties properties = new EntityProperties();


    /**
     * @return MeasuringComponentTypeFallbackVeeGroup_Id
     * @generated
     */
    public MeasuringComponentTypeFallbackVeeGroup_Id getId();

    /**
     * @return MeasuringComponentType
     * @generated
     */
    public MeasuringComponentType fetchIdMeasuringComponentType();

    /**
     * @return VeeGroupRoleLookup
     * @generated
     */
    public VeeGroupRoleLookup fetchIdVeeGroupRole();

    /**
     * @return VeeGroupId
     * @generated
     */
    public VeeGroup_Id getVeeGroupId ();

    /**
     * @return VeeGroup
     * @generated
     */
    public VeeGroup fetchVeeGroup ();

    /**
     * @return MeasuringComponentTypeFallbackVeeGroup_DTO
     * @generated
     */
    public MeasuringComponentTypeFallbackVeeGroup_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<MeasuringComponentTypeFallbackVeeGroup>
    {
      public EntityProperties(Property<MeasuringComponentTypeFallbackVeeGroup> referencingProperty)
      {
        super(referencingProperty);
      }

      private EntityProperties()
      {
        super(null);
      }

      public String getEntityName()
      {
        return "measuringComponentTypeFallbackVeeGroup";
      }

      public final Property[] getAllProperties()
      {
        return ALL_PROPERTIES.clone();
      }

      public final VeeGroup.EntityProperties.ReferenceProperty veeGroupId = new VeeGroup.EntityProperties.ReferenceProperty(this, "veeGroupId", "D1_MEASR_COMP_TYP_FBK_VEE_GRP ", "D1C261R2    ", "D1  ", false, true);
      public final IdProperty<MeasuringComponentTypeFallbackVeeGroup> id = new IdProperty(this, "D1_MEASR_COMP_TYP_FBK_VEE_GRP ", "D1C261P0    ", "D1  ");
      public final LookupProperty<VeeGroupRoleLookup> veeGroupRole = new LookupProperty(new SinglePropertyStaticMetadata(this, "veeGroupRole", "D1_MEASR_COMP_TYP_FBK_VEE_GRP ", "VEE_GROUP_ROLE_FLG            ", true, 4, 0));
      public final MeasuringComponentType.EntityProperties.ReferenceProperty measuringComponentTypeId = new MeasuringComponentType.EntityProperties.ReferenceProperty(this, "measuringComponentTypeId", "D1_MEASR_COMP_TYP_FBK_VEE_GRP ", "D1C261R1    ", "D1  ", true, false);
      public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_TYP_FBK_VEE_GRP ");

      public final VeeGroup.EntityProperties lookOnVeeGroup()
      {
        return new VeeGroup.EntityProperties(veeGroupId);
      }

      public final MeasuringComponentType.EntityProperties lookOnParentMeasuringComponentType()
      {
          return new MeasuringComponentType.EntityProperties(measuringComponentTypeId);
      }

      private final Property [] ALL_PROPERTIES = {veeGroupId, veeGroupRole, measuringComponentTypeId, id, (Property)version};

      public static class ReferenceProperty extends ReferencePropertyValue
      {
        private ReferencePropertyValue oldValue;

        public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
        }

        public ReferencePropertyValue getOldValue()
        {
          if (oldValue == null)
            oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
          return oldValue;
        }

        public Condition wasChanged()
        {
          return isEqualTo(getOldValue()).not();
        }

        public boolean isOldVersion()
        {
          return false;
        }

        public boolean isNewVersion()
        {
          return true;
        }
      }

      public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentTypeFallbackVeeGroup>
      {
          public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
              super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
          }

          public Condition isEqualTo(ReferencePropertyValue other)
          {
            return privateEqualTo(other);
          }

          public Condition isEqualTo(MeasuringComponentTypeFallbackVeeGroup_Id id)
          {
            return privateEqualTo(id);
          }

          public String getReferencedTableName()
          {
            return "D1_MEASR_COMP_TYP_FBK_VEE_GRP";
          }
      }
    }
}
