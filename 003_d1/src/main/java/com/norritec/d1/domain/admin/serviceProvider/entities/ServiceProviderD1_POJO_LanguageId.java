/*
 * Composite id of a service provider's language row, pairing the parent's id with a language. One
 * constructor takes the objects and derives parentId from the parent; the other takes ids only and
 * leaves parent null.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class ServiceProviderD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId
{

  private ServiceProviderD1_POJO_Id parentId;

  /**
   * Being transient, it is not serialized, so a deserialized id keeps parentId but getParent
   * returns null.
   */
  private transient ServiceProviderD1_POJO parent;

  ServiceProviderD1_POJO_LanguageId()
  {
  }

  public ServiceProviderD1_POJO_LanguageId( ServiceProviderD1_POJO theParent, Language_POJO theLanguage )
  {
    setParent( theParent );
    setLanguage( theLanguage );
  }

  public ServiceProviderD1_POJO_LanguageId( ServiceProviderD1_POJO_Id theParentId, Language_POJO_Id theLanguageId )
  {
    setParentId( theParentId );
    setLanguageId( theLanguageId );
  }

  public ServiceProviderD1_POJO_Id getParentId()
  {
    return parentId;
  }

  public ServiceProviderD1_POJO getParent()
  {
    return parent;
  }

  private void setParentId( ServiceProviderD1_POJO_Id theParentId )
  {
    parentId = theParentId;
  }

  /**
   * Needs a non-null parent, since it reads the parent's id; setting both fields together keeps
   * getParentId consistent with getParent.
   */
  private void setParent( ServiceProviderD1_POJO newParent )
  {
    parent = newParent;
    parentId = newParent.getId();
  }
}
