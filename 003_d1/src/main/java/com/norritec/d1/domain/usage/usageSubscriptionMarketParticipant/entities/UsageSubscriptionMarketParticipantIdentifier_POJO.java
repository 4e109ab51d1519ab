/*
 * Plain data holder for the identifier entity: its composite POJO key, the identifier text and a
 * version counter, each with a getter and setter and no further logic.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

/**
 * POJO class for entity {@link UsageSubscriptionMarketParticipantIdentifier}.
 */
public class UsageSubscriptionMarketParticipantIdentifier_POJO {
    private UsageSubscriptionMarketParticipantIdentifier_POJO_Id id;
    private java.lang.String idValue;
    public long version;

    public UsageSubscriptionMarketParticipantIdentifier_POJO_Id getId() {
        return this.id;
    }

    public void setId(final UsageSubscriptionMarketParticipantIdentifier_POJO_Id newId) {
        this.id = newId;
    }

    public java.lang.String getIdValue() {
        return this.idValue;
    }

    public void setIdValue(final java.lang.String value) {
        this.idValue = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(final long newVersion) {
        this.version = newVersion;
    }

    /**
     * The id must be set before this is called, because it is dereferenced without a null check.
     */
    @Override
    public String toString() {
        return "Entity: " + this.id.toString();
    }
}
