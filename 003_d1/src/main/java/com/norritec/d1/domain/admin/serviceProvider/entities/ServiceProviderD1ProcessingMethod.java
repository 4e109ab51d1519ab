/*
 * Typed list of the processing methods owned by one service provider, with creation from a DTO and
 * removal by entity or by key.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_DTO;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;

public abstract interface ServiceProviderD1ProcessingMethod extends SimpleEntityList<ProcessingMethod>
{
  public abstract ServiceProviderD1 getOwner();

  public abstract ProcessingMethod_DTO newChildDTO();

  /**
   * In ServiceProviderD1ProcessingMethod_Gen the role is combined with the owner's id to form the
   * new child's key.
   */
  public abstract ProcessingMethod add(ProcessingMethod_DTO paramProcessingMethod_DTO, ProcessingRoleLookup paramProcessingRoleLookup);

  public abstract boolean add(ProcessingMethod paramProcessingMethod);

  public abstract boolean remove(ProcessingMethod paramProcessingMethod);

  public abstract boolean remove(ProcessingMethod_Id paramProcessingMethod_Id);
}
