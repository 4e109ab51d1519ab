package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;

public interface MeasuringComponentIdentifier extends CompositeKeyedBusinessEntity<MeasuringComponentIdentifier>,
    OwnedChildEntity<MeasuringComponentIdentifier>,Versioned{

  MeasuringComponentIdentifier_Id getId();

  MeasuringComponent fetchIdMeasuringComponent();

  MeasuringComponentIdentifierTypeLookup fetchIdMeasuringComponentIdentifierType();

  String getIdValue();

  MeasuringComponentIdentifier_DTO getDTO();
  
  public static final EntityProperties properties = new EntityProperties();

  /**
   * @generated
   */
   public static class EntityProperties extends PropertyHolder<MeasuringComponentIdentifier> {

    public EntityProperties(Property<MeasuringComponentIdentifier> referencingProperty) {
       super(referencingProperty);
     }

     private EntityProperties() {
       super(null);
     }

     public String getEntityName() {
        return "measuringComponentIdentifier";
     }

	 /**
	   * @generated
	   */
	  public final Property[] getAllProperties() {
	    return ALL_PROPERTIES.clone();
	  }

    /**
     * For idValue, Length: 120
     * @generated
     */
	  public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this, "idValue",
	    "D1_MEASR_COMP_IDENTIFIER      ", "ID_VALUE                      ", false, 120, 0));

    /**
     * @generated
     */
    public final IdProperty<MeasuringComponentIdentifier> id = new IdProperty<>(this,"D1_MEASR_COMP_IDENTIFIER      ","D1M253P0    ",
       "D1  ");

    /**
     * For measuringComponentIdentifierType - Lookup MC_ID_TYPE_FLG, Length: 4
     */
	  public final LookupProperty<MeasuringComponentIdentifierTypeLookup> measuringComponentIdentifierType = new LookupProperty<>(
	    new SinglePropertyStaticMetadata(this, "measuringComponentIdentifierType", "D1_MEASR_COMP_IDENTIFIER      ",
	      "MC_ID_TYPE_FLG                ", true, 4, 0));
      
    /**
     * For measuringComponentId - Key: D1M253R1
     * @generated
     */
    public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this, "measuringComponentId",
      "D1_MEASR_COMP_IDENTIFIER      ", "D1M253R1    ", "D1  ", true, false);


    public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
      return new MeasuringComponent.EntityProperties(measuringComponentId);
    }

    public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_IDENTIFIER      ");
  
    private final Property[] ALL_PROPERTIES =
      { idValue, measuringComponentIdentifierType, measuringComponentId,
      id, version };
  
  
    /**
     * Reference property pointing at a measuring component identifier, with access to its old value.
     * @generated
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;
  
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
          boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
  
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
              getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
  
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }
  
      public boolean isOldVersion() {
        return false;
      }
  
      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentIdentifier> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public Condition isEqualTo(EntityProperties.ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(MeasuringComponentIdentifier_Id id) {
        return privateEqualTo(id);
      }

    public String getReferencedTableName() {
      return "D1_MEASR_COMP_IDENTIFIER";
    }
    }

	}

}
