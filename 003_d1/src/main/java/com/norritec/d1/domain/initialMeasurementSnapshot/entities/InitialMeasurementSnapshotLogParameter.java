/*
 * Defines the read contract for one message parameter of an initial measurement snapshot log
 * entry, together with its column metadata in D1_INIT_MSRMT_SNAP_LOG_PARM. A row is keyed by its
 * parent log and a parameter sequence, and holds a parameter value plus a parameter type lookup.
 * The static properties holder is what the log's Parameters collection returns and what the
 * parameter change handler gives its helper. lookOnParentInitialMeasurementSnapshotLog lets
 * conditions reach back to the owning log row.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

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
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Read side of a parameter row; getDTO returns the editable
 * InitialMeasurementSnapshotLogParameter_DTO.
 */
public abstract interface InitialMeasurementSnapshotLogParameter
  extends CompositeKeyedBusinessEntity<InitialMeasurementSnapshotLogParameter>, OwnedChildEntity<InitialMeasurementSnapshotLogParameter>, Versioned
{
  /**
   * Root holder, also returned by
   * InitialMeasurementSnapshotLog.EntityProperties.Parameters.childProperties and passed to the
   * change handler's helper.
   */
  public static final EntityProperties properties = new EntityProperties();
  
  public abstract InitialMeasurementSnapshotLogParameter_Id getId();
  
  /**
   * With fetchIdMessageParameterSequence, this reads the two composite key parts: the owning log
   * and the parameter's position within it.
   */
  public abstract InitialMeasurementSnapshotLog fetchIdInitialMeasurementSnapshotLog();
  
  public abstract BigInteger fetchIdMessageParameterSequence();
  
  public abstract String getMessageParameterValue();
  
  public abstract MessageParameterTypeLookup getMessageParameterType();
  
  public abstract InitialMeasurementSnapshotLogParameter_DTO getDTO();
  
  public static class EntityProperties
    extends PropertyHolder<InitialMeasurementSnapshotLogParameter>
  {
    /**
     * Builds a holder reached through the given reference rather than from the root.
     */
    public EntityProperties(Property<InitialMeasurementSnapshotLogParameter> referencingProperty)
    {
      super(referencingProperty);
    }
    
    /**
     * Private, so that the static properties field is the only holder with no referencing
     * property.
     */
    private EntityProperties()
    {
      super(null);
    }
    
    public String getEntityName()
    {
      return "initialMeasurementSnapshotLogParameter";
    }
    
    public final Property[] getAllProperties()
    {
      // A copy, so callers cannot alter the shared array.
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * The 2000 here matches the limit the DTO passes to modifyVarCharString for the same property;
     * change both together.
     */
    public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_INIT_MSRMT_SNAP_LOG_PARM   ", "MSG_PARM_VAL                  ", false, 2000, 0));
    public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_INIT_MSRMT_SNAP_LOG_PARM   ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
    public final IdProperty<InitialMeasurementSnapshotLogParameter> id = new IdProperty(this, "D1_INIT_MSRMT_SNAP_LOG_PARM   ", "D1T626P0    ", "D1  ");
    
    public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_INIT_MSRMT_SNAP_LOG_PARM   ", "PARM_SEQ                      ", true, 3, 0));
    /**
     * Uses the constructor shown in InitialMeasurementSnapshotLog with isInPK true and isOptional
     * false, so the parent log is a required key part beside messageParameterSequence.
     */
    public final InitialMeasurementSnapshotLog.EntityProperties.ReferenceProperty initialMeasurementSnapshotLogId = new InitialMeasurementSnapshotLog.EntityProperties.ReferenceProperty(this, "initialMeasurementSnapshotLogId", "D1_INIT_MSRMT_SNAP_LOG_PARM   ", "D1T626R1    ", "D1  ", true, false);
    
    /**
     * Anchors the log holder on initialMeasurementSnapshotLogId; the change handler passes this to
     * its helper as the parent metadata.
     */
    public final com.norritec.d1.domain.initialMeasurementSnapshot.entities.InitialMeasurementSnapshotLog.EntityProperties lookOnParentInitialMeasurementSnapshotLog()
    {
      return new InitialMeasurementSnapshotLog.EntityProperties(initialMeasurementSnapshotLogId);
    }
    
    public final VersionProperty version = new VersionProperty(this, "D1_INIT_MSRMT_SNAP_LOG_PARM   ");
    /**
     * Lists all six properties and must stay below each of them, because Java rejects forward
     * references to fields by simple name in instance initializers.
     */
    private final Property[] ALL_PROPERTIES = { messageParameterValue, 
      
      messageParameterType, messageParameterSequence, initialMeasurementSnapshotLogId, id, version };
    
    /**
     * Foreign-key property for references that point at a parameter row, using the same cached
     * old-value comparison as the log's ReferenceProperty.
     */
    public static class ReferenceProperty
      extends InitialMeasurementSnapshotLogParameter.EntityProperties.ReferencePropertyValue
    {
      private InitialMeasurementSnapshotLogParameter.EntityProperties.ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public InitialMeasurementSnapshotLogParameter.EntityProperties.ReferencePropertyValue getOldValue()
      {
        // Created once from this property's own settings and then reused, so repeated wasChanged
        // calls compare against one old-value object.
        if (oldValue == null) {
          oldValue = new InitialMeasurementSnapshotLogParameter.EntityProperties.ReferencePropertyValue(
            getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), 
            isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      public Condition wasChanged()
      {
        // Condition that holds when the current reference differs from the cached old value.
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
    
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<InitialMeasurementSnapshotLogParameter>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * Both overloads delegate to privateEqualTo, limiting comparisons to another parameter
       * reference or an InitialMeasurementSnapshotLogParameter_Id.
       */
      public Condition isEqualTo(InitialMeasurementSnapshotLogParameter.EntityProperties.ReferencePropertyValue reference)
      {
        return privateEqualTo(reference);
      }
      
      public Condition isEqualTo(InitialMeasurementSnapshotLogParameter_Id id)
      {
        return privateEqualTo(id);
      }
      
      public String getReferencedTableName()
      {
        return "D1_INIT_MSRMT_SNAP_LOG_PARM";
      }
    }
  }
}
