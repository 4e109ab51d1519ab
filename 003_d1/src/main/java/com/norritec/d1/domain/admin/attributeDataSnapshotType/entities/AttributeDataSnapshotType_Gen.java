/*
 * Defines the abstract base for the attribute data snapshot type entity. The entity is
 * locale-dependent and keyed by a string ID. It carries a status lookup and links to an attribute
 * group, two business objects, a processing timetable type and a division. It also has twenty
 * numbered fields, each naming a source column and a source table. Apart from thisEntity and
 * addLanguageEntity, every method here only throws UnsupportedOperationException, so any real
 * value must come from a subclass that overrides it. addLanguageEntity checks freshness, builds a
 * language row from a DTO and appends it to the inherited language collection, in that order.
 */
package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.AttributeDataSnapshotTypeStatusLookup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;

/**
 * The Attribute Data Snapshot Type
 */
public abstract class AttributeDataSnapshotType_Gen extends GenericLocaleDependentBusinessEntity<AttributeDataSnapshotType> {

  /**
   * Helpful method for getting to the entity that inherits this GenericBusinessEntity
   */
  protected AttributeDataSnapshotType thisEntity() {
    // The cast succeeds only when the runtime object also implements AttributeDataSnapshotType;
    // any other subclass gets a ClassCastException here, so every caller of this helper depends on
    // that pairing holding.
    return (AttributeDataSnapshotType) this;
  }

  /**
   * Get the key for this entity.
   */
  public AttributeDataSnapshotType_Id getId() {
        // Throws until overridden; the key it must return is an AttributeDataSnapshotType_Id, a
        // string ID whose declared field size is 30 and whose source field name is ADS_TYPE_CD.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Each numbered field N from 1 to 20 pairs a source column name, read by
   * getAdsFieldNSourceColumn, with a source table, read by getAdsFieldNSourceTableNameId and
   * fetchAdsFieldNSourceTableName; the methods are declared out of numeric order, so find a field
   * by its number rather than by its position.
   */
  public String getAdsField2SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField19SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField13SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Field 1's column getter sits among the others rather than first; like every column getter here
   * it returns nothing and only throws until a subclass supplies the stored value.
   */
  public String getAdsField1SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField9SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField11SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField4SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField8SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField6SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField18SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField12SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField7SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField5SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Field 10 follows the same pattern as the other nineteen, so a change to one column getter's
   * signature has to be repeated for all twenty to keep them uniform.
   */
  public String getAdsField10SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField3SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField14SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField20SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Get the ADS Type Status field
   */
  public AttributeDataSnapshotTypeStatusLookup getAdsTypeStatus() {
        // The status comes back as the AttributeDataSnapshotTypeStatusLookup type rather than a
        // plain string, so callers compare it against that lookup's values.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField16SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField15SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public String getAdsField17SourceColumn() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Attribute Group Type
    */
  public AttributeGroup getAttributeGroupType() {
        // Unlike the other links, the attribute group has no key getter in this class and is
        // returned directly as an entity.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Business Object
    */
  public BusinessObject_Id getBusinessObjectId() {
        // Links other than the attribute group come in pairs: the get method returns only the key
        // and the matching fetch method returns the entity itself, so code that needs just the ID
        // can avoid loading the entity.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Business Object
    */
  public BusinessObject fetchBusinessObject() {
        // Fetch counterpart of getBusinessObjectId; returns the whole BusinessObject rather than
        // its BusinessObject_Id, and throws until overridden.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Attribute Data Snapshot Business Object
    */
  public BusinessObject_Id getAttributeDataSnapshotBusinessObjectId() {
        // A second business object link, kept apart from getBusinessObjectId, so one entity can
        // hold two different business object keys at once.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Attribute Data Snapshot Business Object
    */
  public BusinessObject fetchAttributeDataSnapshotBusinessObject() {
        // Fetch counterpart of the snapshot business object key; both methods use the same
        // BusinessObject types as the first link, so the name is the only thing that tells the two
        // links apart.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Processing Timetable Type
    */
  public ProcessingTimetableType_Id getProcessingTimetableTypeId() {
        // The processing timetable type link follows the same get-key and fetch-entity pairing,
        // with ProcessingTimetableType_Id as its key type.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Processing Timetable Type
    */
  public ProcessingTimetableType fetchProcessingTimetableType() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Division
    */
  public Division_Id getDivisionId() {
        // The division link also comes as a Division_Id key getter paired with a fetchDivision
        // entity method.
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Gets the Division
    */
  public Division fetchDivision() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * The table accessors repeat the get-key and fetch-entity pairing once per numbered field,
   * giving the table that goes with field N's source column; each returns a Table_Id or a Table.
   */
  public Table_Id getAdsField16SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField16SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField10SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField10SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField6SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField6SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField5SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField5SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField17SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField17SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField3SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField3SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField14SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField14SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField8SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField8SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField11SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField11SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField13SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField13SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField19SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField19SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField20SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField20SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField2SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField2SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField18SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField18SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField12SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField12SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField9SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField9SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField7SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField7SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField15SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField15SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table_Id getAdsField4SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField4SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Field 1's table pair comes last, although its column getter appears near the top; searching by
   * field number avoids editing the wrong pair.
   */
  public Table_Id getAdsField1SourceTableNameId() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  public Table fetchAdsField1SourceTableName() {
        throw new UnsupportedOperationException("This method should be "
        + "overridden by generated persistence code");
    }

  /**
   * Populate this business entity from a DTO.
   *
   * @param dto the DTO from which to populate this domain
   */
  public void setDTO(AttributeDataSnapshotType_DTO dto) {
    // Typed overload that takes an AttributeDataSnapshotType_DTO; the language row's setDTO reads
    // getId, getLanguageDescription and getLanguageLongDescription from this same DTO type.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Return DTO containing data from this business entity
   * in its attributes.
   *
   * @return the DTO with populated attributes
   */
  @Override
  public AttributeDataSnapshotType_DTO getDTO() {
    // Marked as an override of the parent's getDTO, narrowed to return the typed
    // AttributeDataSnapshotType_DTO; throws until a subclass supplies it.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Provide a way to fetch the appropriate <Entity>_Language business
   * object. Only one per business entity.
   */
  public AttributeDataSnapshotType_Language fetchLanguageEntity() {
    // Per the contract above, at most one language row is returned for the entity, not the whole
    // language collection.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Local method to get <Entity>_Language ID object.
   */
  public Class getLanguageEntityIdClass() {
    // Returns a Class object rather than an instance; for this entity the language key type is
    // AttributeDataSnapshotType_LanguageId, built from a parent key and a language key.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Add an <Entity>_Language object based on the DTO passed in.
   */
  public void addLanguageEntity(Language forLang, DataTransferObject dto) {
    // Checking freshness before anything is built means a stale entity throws without creating a
    // language row or touching the collection.
    verifyFreshState();
    // The language row's constructor stores its own freshness information, so its later setDTO
    // call can run its own freshness check.
    AttributeDataSnapshotType_Language locDepEntity = new AttributeDataSnapshotType_Language();
    // The cast throws ClassCastException for any DTO that is not an AttributeDataSnapshotType_DTO.
    // setDTO then keys the row by the DTO's ID and forLang's ID, marks it dirty and copies the
    // description and long description. A null forLang therefore throws NullPointerException at
    // this call.
    locDepEntity.setDTO((AttributeDataSnapshotType_DTO) dto, forLang);

    // The row is appended only after setDTO returns, so a failed cast or a null argument leaves
    // the language collection unchanged; this method does not check whether a row for the same
    // language is already present.
    getLanguageEntities().add(locDepEntity);
  }

  /**
   * The localized description
   */
  public String fetchLanguageDescription() {
    // Returns the description of the language row for the entity, not the row itself, and throws
    // until overridden.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The localized long description
   */
  public String fetchLanguageLongDescription() {
    // Long-description counterpart of fetchLanguageDescription; the language row keeps the two as
    // separate fields, each set from its own DTO getter.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Populate this business entity from a DTO.
   *
   * @param dto the DTO from which to populate this domain
   */
  public void setDTO(DataTransferObject<AttributeDataSnapshotType> dto) {
    // Java picks this overload when the argument's static type is DataTransferObject, even if the
    // runtime object is an AttributeDataSnapshotType_DTO, so the typed overload above runs only
    // for callers holding the typed reference.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Delete this entity (and all children).
   *
   */
  public void delete() {
    // Per its contract, deleting covers the entity and its children; here it only throws, so
    // nothing is removed unless a subclass overrides it.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
