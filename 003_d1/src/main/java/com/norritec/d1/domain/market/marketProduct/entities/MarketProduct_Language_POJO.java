package com.norritec.d1.domain.market.marketProduct.entities;

/**
 * Plain holder for one language row. The fields are public, and every setter except setVersion is
 * protected.
 */
public class MarketProduct_Language_POJO {

  /** Used to hold the value for property <tt>id</tt> */
  public MarketProduct_POJO_LanguageId id;

  public MarketProduct_POJO_LanguageId getId() {
    return this.id;
  }

  protected void setId(MarketProduct_POJO_LanguageId newId) {
    this.id = newId;
  }

  /** Used to hold the value for property <tt>description</tt> */
  public String description;

  public String getDescription() {
    return this.description;
  }

  protected void setDescription(String value) {
    this.description = value;
  }

  /** Used to hold the value for property <tt>longDescription</tt> */
  public String longDescription;

  public String getLongDescription() {
    return this.longDescription;
  }

  protected void setLongDescription(String value) {
    this.longDescription = value;
  }

  /** Used to hold the value for property <tt>version</tt> */
  public long version;

  public long getVersion() {
    return this.version;
  }

  /**
   * This is the only public setter on this class.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

}
