/*
 * Maps one row of the D1_DYN_OPT_QUESTION table, owned by a DynamicOption, to an entity interface.
 * Its EntityProperties holder binds a sequence, an answer code, a question code, a foreign key to
 * the parent option and a version column. Question is the one single-column property whose
 * metadata flag is true, and fetchIdQuestion returns it from the id. The nested reference classes
 * let other entities refer to a question and build a condition that detects a changed reference,
 * while the interface getters read the loaded values.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * D1_DYN_OPT_QUESTION table
 * 
 */
public interface DynamicOptionQuestion
  extends CompositeKeyedBusinessEntity<DynamicOptionQuestion>,
    OwnedChildEntity<DynamicOptionQuestion>,
    Versioned {
  /**
   * The property holder for entity <b>Dynamic Option Question</b>.
   */
  public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<DynamicOptionQuestion> {
    public EntityProperties(Property<DynamicOptionQuestion> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, serving only the static properties instance; the null means no referencing
     * property.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * 
     * @see com.norritec.base.support.changehandlers.PropertyHolder#getEntityName()
     */
    @Override
    public String getEntityName() {
      // Equals the string DynamicOptionQuestion_DTO.entityName returns, so a change here should be
      // made there too.
      return "dynamicOptionQuestion";
    }

    /** The individual entity properties. */

    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DYN_OPT_QUESTION           ", "SEQNO                         ", false, 5, 0));

    /**
     * The 30 here equals the limit DynamicOptionQuestion_DTO.setAnswer passes to
     * modifyVarCharString; keep the two numbers in step.
     */
    public final StringProperty answer = new StringProperty(new SinglePropertyStaticMetadata(this, "answer", "D1_DYN_OPT_QUESTION           ", "D1_ANSWER_CD                  ", false, 30, 0));

    /** Composite key property. */
    public final IdProperty<DynamicOptionQuestion> id = new IdProperty<>(this, "D1_DYN_OPT_QUESTION           ", "D1M646P0    ", "D1  ");

    /**
     * Flag is true here while sequence above passes false, the reverse of DynamicOptionLog, where
     * sequence carries the true flag.
     */
    public final StringProperty question = new StringProperty(new SinglePropertyStaticMetadata(this, "question", "D1_DYN_OPT_QUESTION           ", "D1_QUESTION_CD                ", true, 30, 0));

    // A Foreign Key property.
    public final com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId =
      new com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties.ReferenceProperty(this, "dynamicOptionId", "D1_DYN_OPT_QUESTION           ", "D1M646R1    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_QUESTION           ");

    /* Methods to get Foreign key entities. */

    public final com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties lookOnParentDynamicOption() {
      // Builds a new parent-option holder on each call, with dynamicOptionId as the referencing
      // property.
      return new com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption.EntityProperties(dynamicOptionId);
    }

    /** To get all the entity properties. */
    @Override
    public final Property[] getAllProperties() {
      // Hands out a copy so the shared array cannot be altered by callers.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Stays below the properties it lists, since initializers run in order and earlier placement
     * would capture nulls.
     */
    private final Property[] ALL_PROPERTIES =
      new Property[] { sequence, answer, question, dynamicOptionId, id, version };

    /**
     * Value side of a reference to a question; equality checks delegate to privateEqualTo and
     * yield conditions.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionQuestion> {


      // Constructor providing reference to the property objects.
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String userTableFKName, String owner, boolean isInPrimaryKey, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, userTableFKName, owner, isInPrimaryKey, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      // Related to Entity : dynamicOptionQuestion,
      // Reference Property isEqual() method.
      public Condition isEqualTo(DynamicOptionQuestion_Id value) {
        return privateEqualTo(value);
      }

      /** The table referenced by this property. */
      public String getReferencedTableName() {
        // Returned unpadded, unlike the padded table strings given to the metadata constructors.
        return "D1_DYN_OPT_QUESTION";
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {


      // Constructor providing reference to the property objects.
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String userTableFKName, String owner, boolean isInPrimaryKey, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, userTableFKName, owner, isInPrimaryKey, isOptional);
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      private ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // Lazily builds the old-side value from this property's own metadata; later calls return
          // the cached object.
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }

        return oldValue;

      }

      public com.norritec.base.api.changehandling.Condition wasChanged() {
        // Condition that holds when the current reference is not equal to the old one.
        return isEqualTo(getOldValue()).not();
      }
    }

  }

  /**
   * The property object holding the meta-data of the entity properties of <b>DynamicOptionQuestion</b>.
   */
  public static final EntityProperties properties = new EntityProperties();

  /** Get the technical primary key. */
  DynamicOptionQuestion_Id getId();

  /** Get back the parent DynamicOption. */
  com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption fetchIdDynamicOption();

  /** Return read-only field <code>idQuestion</code>. */

  String fetchIdQuestion();

  /** Return entity field <code>sequence</code>. */

  BigInteger getSequence();

  /** Return entity field <code>answer</code>. */

  String getAnswer();

  /**
   * Returns the DTO for the entity.
   */
  @Override
  DynamicOptionQuestion_DTO getDTO();

}
