package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class UsageGroupValidDeviceConfigurationType_Per extends UsageGroupValidDeviceConfigurationType_Impl 
   implements UsageGroupValidDeviceConfigurationType, FrameworkBusinessEntity<UsageGroupValidDeviceConfigurationType>
{
    
    public UsageGroupValidDeviceConfigurationType_Per()
    {
        super();
        storePersistentFreshnessInfo(this);
    }


   public UsageGroupValidDeviceConfigurationType_Id getId() 
   {
      return (UsageGroupValidDeviceConfigurationType_Id) getPrivateId();
   }

	public void setId(UsageGroupValidDeviceConfigurationType_Id newId) 
	{ 
	   setPrivateId(newId); 
	} 
   
	public void setDTO(DataTransferObject<UsageGroupValidDeviceConfigurationType> dto)
	{
	   setDTOEtc(dto);
	}
  
   public UsageGroupValidDeviceConfigurationType_DTO getDTO()
	{
	   verifyFreshState() ;
      UsageGroupValidDeviceConfigurationType_DTO dto = new UsageGroupValidDeviceConfigurationType_DTO();
	   dto.setId(getId());
      dto.setVersion(getVersion());
	   return dto;
	}
	
	public String entityName()
	{
		return "usageGroupValidDeviceConfigurationType";
	}

   public UsageGroup fetchIdUsageGroup()
   {
      return getId().getUsageGroup();
   }

   public String fetchIdDeviceConfigurationType()
   {
      return getId().getDeviceConfigurationType();
   }
   
   /* If you alter this class, the 2nd CHANGE_TOKEN must be changed.  This is to prevent people from
    * changing this file when they mean to change the generated file.
    * Start CHANGE_TOKEN 
    * Do not edit anything before this comment. */
	
	public final List<SimpleEntityList<UsageGroupValidDeviceConfigurationType>> getOwningLists()
	{
	   List<SimpleEntityList<UsageGroupValidDeviceConfigurationType>> owners = new ArrayList<SimpleEntityList<UsageGroupValidDeviceConfigurationType>>();
	   UsageGroup myUsageGroup = this.getId().getUsageGroup();
	   if (myUsageGroup != null)
	   {
	      owners.add(myUsageGroup.getValidDeviceConfigurationTypes());
	   }
	   return owners;
	}
	
   /* If you alter this class, the 2nd CHANGE_TOKEN must be changed.  This is to prevent people from
    * changing this file when they mean to change the generated file.
    * End CHANGE_TOKEN
    * Do not edit anything after this comment */

   public DataTransferObject<UsageGroupValidDeviceConfigurationType> setAbstractDTOValues(DataTransferObject<UsageGroupValidDeviceConfigurationType> newDto)
   {
      UsageGroupValidDeviceConfigurationType_DTO dto = (UsageGroupValidDeviceConfigurationType_DTO) newDto ;
      Id id = getPrivateId();
      boolean beingAdded = (id == null) || id.isNull();
      verifyFreshState() ;
      UsageGroupValidDeviceConfigurationType_DTO oldDTO = null;
   	   FrameworkSession frameworkSession = (FrameworkSession) getSession();
   	   if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
         oldDTO = getDTO() ;
         PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
         privateSetAbstractDTOValuesMiddle(beingAdded, UsageGroupValidDeviceConfigurationType_Id.NULL,dto,persistenceStrategy);
      Id proposedId = dto.getId();
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
      {
         id = proposedId == null || proposedId.isNull() ? null : proposedId;
         setPrivateId(id);
         touchVersion(dto.getVersion());
      }

   		return oldDTO;
   }
}
