/*
 * Plain Hibernate-mapped holder that mirrors a market contract type language row: its composite
 * POJO id, the two text fields and a version. The text and id setters are protected, while the
 * version setter is public.
 */
package com.norritec.d1.domain.admin.marketContractType;

/**
 * POJO class for Language entity for marketContractType
 *
 */
public class MarketContractType_Language_POJO {
    /**
     * Composite key made of the parent POJO id and the language.
     */
    public MarketContractType_POJO_LanguageId id;
    public String description;
    public String longDescription;
    /**
     * Version number stored alongside the row; nothing in this class changes it.
     */
    public long version;

    // Getters / Setters
    public MarketContractType_POJO_LanguageId getId() {
        return id;
    }

    protected void setId(MarketContractType_POJO_LanguageId newId) {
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
