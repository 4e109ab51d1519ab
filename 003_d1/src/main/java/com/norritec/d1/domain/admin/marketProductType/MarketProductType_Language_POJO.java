/*
 * Plain holder for one language row of a market product type, with a composite id, the two
 * description texts and a version number, all as public fields with getters. The setters for id
 * and texts are protected, while the version setter is public.
 */
package com.norritec.d1.domain.admin.marketProductType;

@SuppressWarnings( { "unused", "cast", "rawtypes", "all" })
public class MarketProductType_Language_POJO {

  public MarketProductType_POJO_LanguageId id;

  public String description;

  public String longDescription;

  public long version;

  public MarketProductType_POJO_LanguageId getId() {
    return id;
  }

  protected void setId(MarketProductType_POJO_LanguageId newId) {
    this.id = newId;
  }

  public String getDescription() {
    return description;
  }

  protected void setDescription(String value) {
    this.description = value;
  }

  public String getLongDescription() {
    return longDescription;
  }

  protected void setLongDescription(String value) {
    this.longDescription = value;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }
}
