/*
 * Plain holder for one language row of a market product set, with its key, description, long
 * description and version number. The setters for key and texts are protected, while the fields
 * themselves are public.
 */
package com.norritec.d1.domain.admin.marketProductSet;

public class MarketProductSet_Language_POJO {

    public MarketProductSet_POJO_LanguageId id;

    public String description;
    public String longDescription;

    public long version;

    public MarketProductSet_POJO_LanguageId getId() {
        return this.id;
    }

    protected void setId(MarketProductSet_POJO_LanguageId newId) {
        this.id = newId;
    }

    public String getDescription() {
        return this.description;
    }

    protected void setDescription(String value) {
        this.description = value;
    }

    public String getLongDescription() {
        return this.longDescription;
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
