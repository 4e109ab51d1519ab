package com.norritec.d1.domain.admin.consumptionExtractType.entities;

/**
 * The POJO object represents the Language Entity that stores the language dependent values for the
 * ConsumptionExtractType entity.
 */

public class ConsumptionExtractType_Language_POJO {
  /**
   * This is a composite key of the parent code and a language, giving one description per language
   * for each extract type.
   */
  public ConsumptionExtractType_POJO_LanguageId id;

  public String description;

  public long version;

  /**
   * Default constructor
   */
  public ConsumptionExtractType_Language_POJO() {
  }

  /**
   * Returns the id.
   * 
   * @return The id to return.
   */
  public ConsumptionExtractType_POJO_LanguageId getId() {
    return id;
  }

  /**
   * Sets the id.
   * 
   * @param newId The id to set.
   */
  protected void setId(final ConsumptionExtractType_POJO_LanguageId newId) {
    // The fields are public, so these protected setters do not stop direct assignment from any
    // class.
    this.id = newId;
  }

  /**
   * Returns the description.
   * 
   * @return The description to return.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the description.
   * 
   * @param value The description to set.
   */
  protected void setDescription(final String value) {
    this.description = value;
  }

  /**
   * Returns the version.
   * 
   * @return The version to return.
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the version.
   * 
   * @param newVersion The version to set.
   */
  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

}
