package com.norritec.d1.domain.admin.veeGroup.entities;

/**
 * Language Entity for VEE_GROUP
 */
public class VeeGroup_Language_POJO {

  /**
   * Plain holder with no freshness checks. Fields are public, while the setters are protected.
   */
  public VeeGroup_POJO_LanguageId id;
  public String description;
  public String longDescription;
  /**
   * Optimistic-locking version, readable and writable by anyone through the public accessors.
   */
  public long version;

  /**
   * Returns the id object for this instance.
   *
   * @return the id object
   */
  public VeeGroup_POJO_LanguageId getId() {
    return this.id;
  }

  /**
   * Sets the id object to the value of <code>newId</code>.
   *
   * @param newId
   *            the new id object value
   */
  protected void setId(VeeGroup_POJO_LanguageId newId) {
    this.id = newId;
  }

  /**
   * Returns the description column value for this object.
   *
   * @return description column value
   */
  public String getDescription() {
    return this.description;
  }


  /**
   * Sets the description field to the specified value.
   *
   * @param value
   *            the description column value
   */
  protected void setDescription(String value) {
    this.description = value;
  }

  /**
   * Returns the longDescription column value for this object.
   *
   * @return longDescription column value
   */
  public String getLongDescription() {
    return this.longDescription;
  }


  /**
   * Sets the longDescription field to the specified value.
   *
   * @param value
   *            the longDescription column value
   */
  protected void setLongDescription(String value) {
    this.longDescription = value;
  }

  //******************
  // Optimistic locking
  //******************/

  /**
   * Returns the version for this entity.
   *
   * @return the entity's version
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the version of this entity.
   *
   * @param newVersion
   *            the entity's new version
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
}
