/*
 * Describes the rows that attach algorithms to a consumption extract type, each row owned by its
 * parent and keyed by a composite id. The EntityProperties holder maps the sequence, system event
 * flag, parent reference and algorithm reference to the algorithm table, and its lookOn methods
 * step to the parent type and to the algorithm. The nested reference classes repeat the parent's
 * pattern, so other entities can point at an algorithm row and detect changes to that reference.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface ConsumptionExtractTypeAlgorithm extends
    CompositeKeyedBusinessEntity<ConsumptionExtractTypeAlgorithm>,
    OwnedChildEntity<ConsumptionExtractTypeAlgorithm>,
    Versioned {

  /**
   * The four fetchId methods match the four properties below that pass true where the parent's
   * properties pass false: sequence, system event flag and both references.
   */
  public ConsumptionExtractTypeAlgorithm_Id getId();

  public ConsumptionExtractType fetchIdConsumptionExtractType();

  public Algorithm fetchIdAlgorithm();

  public BigInteger fetchIdSequence();

  public String fetchIdSystemEventFlag();

  public ConsumptionExtractTypeAlgorithm_DTO getDTO();

  public static final EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<ConsumptionExtractTypeAlgorithm> {

    public EntityProperties(Property<ConsumptionExtractTypeAlgorithm> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "consumptionExtractTypeAlgorithm";
    }

    @Override
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    public final IdProperty<ConsumptionExtractTypeAlgorithm> id = new IdProperty(this,
        "D1_CONS_EXT_TYPE_ALG          ", "D1C414P0    ", "D1  ");

    /**
     * Sequence and system event flag pass true as the fifth metadata argument, where every scalar
     * on the parent entity passes false.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(
        this, "sequence", "D1_CONS_EXT_TYPE_ALG          ", "SEQ_NUM                       ", true,
        3, 0));

    public final StringProperty systemEventFlag = new StringProperty(
        new SinglePropertyStaticMetadata(this, "systemEventFlag",
            "D1_CONS_EXT_TYPE_ALG          ", "SYS_EVT_FLG                   ", true, 4, 0));

    /**
     * Uses the parent's ReferenceProperty with isInPK true and isOptional false; its lazily built
     * old value copies both flags.
     */
    public final ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId =
        new ConsumptionExtractType.EntityProperties.ReferenceProperty(this,
            "consumptionExtractTypeId", "D1_CONS_EXT_TYPE_ALG          ", "D1C414R1    ", "D1  ",
            true, false);

    public final Algorithm.EntityProperties.ReferenceProperty algorithmId =
        new Algorithm.EntityProperties.ReferenceProperty(this, "algorithmId",
            "D1_CONS_EXT_TYPE_ALG          ", "D1C414R2    ", "D1  ", true, false);

    public final VersionProperty version =
        new VersionProperty(this, "D1_CONS_EXT_TYPE_ALG          ");

    /**
     * Both navigation methods wrap a reference field in a fresh holder of the target entity on
     * each call, relying on that entity's public holder constructor.
     */
    public final ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType() {
      return new ConsumptionExtractType.EntityProperties(consumptionExtractTypeId);
    }

    public final Algorithm.EntityProperties lookOnParentAlgorithm() {
      return new Algorithm.EntityProperties(algorithmId);
    }

    /**
     * Has to stay below the six fields it lists, since instance fields initialise in textual order
     * and an earlier array would hold nulls; getAllProperties hands out a shallow clone.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {sequence, systemEventFlag,
        consumptionExtractTypeId, algorithmId, id, version};

    /**
     * Same change-tracking pattern as the parent's ReferenceProperty: a lazily created old value
     * with identical arguments, a wasChanged condition and fixed version flags.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private ReferencePropertyValue oldValue = null;

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                  getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }

    }

    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<ConsumptionExtractTypeAlgorithm> {

      public ReferencePropertyValue(final PropertyHolder holder, final String propertyName,
          final String tableName, final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(final ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(final ConsumptionExtractTypeAlgorithm_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Unpadded name of this table, while the metadata literals above are blank-padded to 30
       * characters.
       */
      public String getReferencedTableName() {
        return "D1_CONS_EXT_TYPE_ALG";
      }

    }

  }

}
