/*
 * Declares the contract of a child entity whose key is its parent measuring component set plus a
 * sequence number. It exposes read-only accessors for a source type, an XML data area, a
 * missing-data lookup, a source entity, a column and a DTO snapshot. The nested EntityProperties
 * holder builds one typed property descriptor per persisted attribute, all tied to the same table.
 * The shared static instance is a root holder. The public constructor lets another entity's holder
 * reach into this one through a reference property.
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
import com.norritec.d1.api.lookup.MissingDataLookup;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * Extends composite-keyed, owned-child and Versioned types, with MeasuringComponentSetDimension_Id
 * as the key type.
 */
public interface MeasuringComponentSetDimension extends CompositeKeyedBusinessEntity<MeasuringComponentSetDimension>, OwnedChildEntity<MeasuringComponentSetDimension>, Versioned {
  /**
   * Root holder shared by all code that builds conditions on this entity; it uses the private
   * constructor, so it has no referencing property.
   */
  EntityProperties properties = new EntityProperties();

  /**
   * Gets the value of the unique identifier for the entity or object.
   */
  public MeasuringComponentSetDimension_Id getId();

  /**
   * Fetches the parent measuring component set from the id.
   */

  public  MeasuringComponentSet fetchIdMeasuringComponentSet();

  /**
   * Fetches the sequence from the id.
   */

  public  BigInteger fetchIdSequence();

  public String getSourceType();

  /**
   * The XML area is a DOM Document, and the DTO's default for it is null.
   */
  public Document getBusinessObjectXMLDataArea();

  /**
   * The DTO default is the lookup instance for the empty value, not null.
   */
  public MissingDataLookup getMissingData();

  public String getSourceEntity();

  public String getColumn();

  /**
   * Returns a DTO containing all the data on the class.
   */
  public MeasuringComponentSetDimension_DTO getDTO();

  /**
   * Describes each persisted attribute as a typed Property so change handling can build
   * Conditions; a holder reached from another entity carries that entity's reference as its path.
   */
  public static class EntityProperties extends PropertyHolder<MeasuringComponentSetDimension> {

    public EntityProperties(Property<MeasuringComponentSetDimension> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Used only for the static properties field; null marks this holder as the root.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "measuringComponentSetDimension";
    }

    /**
     * Returns a clone, so a caller writing into the array leaves ALL_PROPERTIES unchanged for
     * later calls.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * The table and column strings are padded with trailing spaces; the 254 here matches the limit
     * the DTO setter passes to modifyVarCharString.
     */
    public final StringProperty sourceType = new StringProperty(new SinglePropertyStaticMetadata(this, "sourceType", "D1_MEASR_COMP_SET_DIMENSION   ", "MC_SET_SRC_TYPE               ", false, 254, 0));

    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MEASR_COMP_SET_DIMENSION   ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

    public final LookupProperty<MissingDataLookup> missingData = new LookupProperty(new SinglePropertyStaticMetadata(this, "missingData", "D1_MEASR_COMP_SET_DIMENSION   ", "MC_SET_MISSING_DATA_FLG       ", false, 4, 0));

    public final StringProperty sourceEntity = new StringProperty(new SinglePropertyStaticMetadata(this, "sourceEntity", "D1_MEASR_COMP_SET_DIMENSION   ", "MC_SET_SRC_ENTITY             ", false, 30, 0));

    public final StringProperty column = new StringProperty(new SinglePropertyStaticMetadata(this, "column", "D1_MEASR_COMP_SET_DIMENSION   ", "MC_SET_COLUMN                 ", false, 30, 0));

    /**
     * Built from the table name and two further padded codes rather than single-column metadata,
     * because the key spans the parent reference and the sequence.
     */
    public final IdProperty<MeasuringComponentSetDimension> id = new IdProperty(this, "D1_MEASR_COMP_SET_DIMENSION   ", "D1C477P0    ", "D1  ");

    /**
     * Unlike the other single-column properties, its boolean is true; sequence is also the id's
     * one simple key part.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MEASR_COMP_SET_DIMENSION   ", "SEQ_NUM                       ", true, 3, 0));

    /**
     * Links to the parent set; lookOnParentMeasuringComponentSet uses it as the path into the
     * parent's properties.
     */
    public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId = new MeasuringComponentSet.EntityProperties.ReferenceProperty(this, "measuringComponentSetId", "D1_MEASR_COMP_SET_DIMENSION   ", "D1C477R1    ", "D1  ", true, false);

    /**
     * Builds a new parent holder on every call, rooted at measuringComponentSetId, so conditions
     * on parent attributes are reached through this entity's reference.
     */
    public final MeasuringComponentSet.EntityProperties lookOnParentMeasuringComponentSet() {
      return new MeasuringComponentSet.EntityProperties(
        measuringComponentSetId);
    }

    /**
     * Version column for this Versioned entity; the DTO and POJO each keep it as a long.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_SET_DIMENSION   ");

    /**
     * Order here is the order getAllProperties returns, and a property missing here is left out of
     * that list. It must stay below the field initializers above, since Java runs them in textual
     * order and earlier fields would still be null.
     */
    private final Property[] ALL_PROPERTIES = { (Property)sourceType, (Property)businessObjectXMLDataArea, (Property)missingData, (Property)sourceEntity, (Property)column, 
    (Property)sequence, measuringComponentSetId, id, (Property)version };

    /**
     * Reference form of this entity that adds an old-value twin, so wasChanged can compare the
     * current value with the earlier one.
     */
    public static class ReferenceProperty extends ReferencePropertyValue
    {

      private ReferencePropertyValue oldValue;

      /**
       * Builds the old-value twin on first use with the same holder, names and flags, then returns
       * that same object on later calls.
       */
      public ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * Holds when the current value differs from getOldValue(), built by negating isEqualTo.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not(); } 
      /**
       * Marks this object as the new-version side; its twin from getOldValue is a plain
       * ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false; } 
      public boolean isNewVersion() {
        return true;
      }
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

    }

    /**
     * Typed many-to-one value whose two isEqualTo overloads take either another reference value or
     * an id, both handed to privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentSetDimension>
    {
      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(MeasuringComponentSetDimension_Id id) {
        return privateEqualTo(id);
      }

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Returns the table name without the trailing padding used in the metadata strings.
       */
      public String getReferencedTableName() {
        return "D1_MEASR_COMP_SET_DIMENSION";
      }
    }
  }
}
