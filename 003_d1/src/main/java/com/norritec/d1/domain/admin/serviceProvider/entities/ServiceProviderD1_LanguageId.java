/*
 * Key of a service provider language row, made of the parent service provider's id plus a
 * language. It can be built from entities or from ids. When built from ids, the parent entity is
 * loaded from parentId on the first getParent call and cached in a transient field.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class ServiceProviderD1_LanguageId
    extends
        LanguageObjectId<ServiceProviderD1_Language> {
        
    private volatile ServiceProviderD1_Id parentId;
    /**
     * Transient, so it is not serialized; after deserialization getParent loads it again from
     * parentId.
     */
    private transient volatile ServiceProviderD1 parent;

    
    ServiceProviderD1_LanguageId() {
    }

    public ServiceProviderD1_LanguageId(final ServiceProviderD1 theparent, final Language theLanguage)
    {
        setParent(theparent);
        setLanguage(theLanguage);
    }

    public ServiceProviderD1_LanguageId(final ServiceProviderD1_Id theparentId, final Language_Id theLanguageId)
    {
        setParentId(theparentId);
        setLanguageId(theLanguageId);
    }
    
    public EntityId getAbstractParentId()
    {
        return parentId;
    }

    public ServiceProviderD1_Id getParentId()
    {
        return parentId;
    }
    
    public ServiceProviderD1 getParent()
    {
        // Loads the parent only once, and later calls reuse the cached entity.
        if (parent == null)
          parent = parentId.getEntity();
        return parent;
    }

    private void setParentId(final ServiceProviderD1_Id newParentId)
    {
        this.parentId = newParentId;
    }

    private void setParent(final ServiceProviderD1 newParent)
    {
        this.parent = newParent;
        // The id is taken from the parent so that both fields agree; a null parent throws here.
        this.parentId = newParent.getId();
    }
    
}
