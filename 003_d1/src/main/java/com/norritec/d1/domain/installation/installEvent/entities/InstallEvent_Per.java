package com.norritec.d1.domain.installation.installEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.PersistenceStrategy;

/** 
 * <p>Persistent state and generated accessors of the InstallEvent entity.
 *
 * @Generated
 */
public class InstallEvent_Per
	extends com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Impl
	implements com.norritec.d1.domain.installation.installEvent.entities.InstallEvent,
				com.norritec.base.support.api.FrameworkBusinessEntity<com.norritec.d1.domain.installation.installEvent.entities.InstallEvent>
{

		
		//Attributes
	private BigDecimal installationConstant;
	private java.lang.String status;
	private com.norritec.base.api.datatypes.DateTime statusDateTime;
	private com.norritec.base.api.datatypes.DateTime creationDateTime;
	private java.lang.String businessObjectDataArea;
	private com.norritec.d1.api.lookup.ArmingStatusLookup armingStatus;
	private com.norritec.base.api.datatypes.DateTime installDateTime;
	private com.norritec.base.api.datatypes.DateTime removalDateTime;
	private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_businessObject;
	private com.norritec.base.domain.common.businessObject.BusinessObject businessObject;
	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id _id_servicePoint;
	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 servicePoint;
	private com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id _id_deviceConfiguration;
	private com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration deviceConfiguration;
	
		

	//Other implementations
	private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id statusReasonId;
	private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason _opt_statusReason;
	private java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristic> characteristics = new java.util.HashSet<>();
	private com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristics characteristicsList;
	private java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory> onOffHistories = new java.util.HashSet<>();
	private com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories onOffHistoriesList;
	private java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog> logs = new java.util.HashSet<>();
	private com.norritec.d1.domain.installation.installEvent.entities.InstallEventLogs logsList;

	/**
	 * Constructs a new <code>com.norritec.d1.domain.installation.installEvent.entities.InstallEvent</code> instance.
	 */
	public InstallEvent_Per(){
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Finder method for this entity.
	 * @return the primary key
	 */
	@Override
	public com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id getId(){
		return (com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id)getPrivateId();
	}

	/**
	 * Sets the id
	 * @param newId The ID
	 * @Generated
	 */
	public void setId(com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id newId){
		setPrivateId(newId);
	}

		/**
	 * This method retrieves the value of 'Installation Constant'
	 * @return The installationConstant
	 * @Generated
	 */
	@Override
	public BigDecimal getInstallationConstant(){
		verifyFreshState();
		return installationConstant;
	}

	/**
	 * This method sets the value of 'Installation Constant'
	 * @param value The installationConstant.
	 * @Generated
	 */
	public void setInstallationConstant(final BigDecimal value){
		installationConstant = value;
	}
		/**
	 * This method retrieves the value of 'Status'
	 * @return The status
	 * @Generated
	 */
	@Override
	public java.lang.String getStatus(){
		verifyFreshState();
		return status;
	}

	/**
	 * This method sets the value of 'Status'
	 * @param value The status.
	 * @Generated
	 */
	public void setStatus(final java.lang.String value){
		status = value;
	}
		/**
	 * This method retrieves the value of 'Status Date/Time'
	 * @return The statusDateTime
	 * @Generated
	 */
	@Override
	public com.norritec.base.api.datatypes.DateTime getStatusDateTime(){
		verifyFreshState();
		return statusDateTime;
	}

	/**
	 * This method sets the value of 'Status Date/Time'
	 * @param value The statusDateTime.
	 * @Generated
	 */
	public void setStatusDateTime(final com.norritec.base.api.datatypes.DateTime value){
		statusDateTime = value;
	}
		/**
	 * This method retrieves the value of 'Creation date/time'
	 * @return The creationDateTime
	 * @Generated
	 */
	@Override
	public com.norritec.base.api.datatypes.DateTime getCreationDateTime(){
		verifyFreshState();
		return creationDateTime;
	}

	/**
	 * This method sets the value of 'Creation date/time'
	 * @param value The creationDateTime.
	 * @Generated
	 */
	public void setCreationDateTime(final com.norritec.base.api.datatypes.DateTime value){
		creationDateTime = value;
	}
		/**
	 * This method retrieves the value of 'Business Object Data Area'
	 * @return The businessObjectDataArea
	 * @Generated
	 */
	@Override
	public java.lang.String getBusinessObjectDataArea(){
		verifyFreshState();
		return businessObjectDataArea;
	}

	/**
	 * This method sets the value of 'Business Object Data Area'
	 * @param value The businessObjectDataArea.
	 * @Generated
	 */
	public void setBusinessObjectDataArea(final java.lang.String value){
		businessObjectDataArea = value;
	}
		/**
	 * This method retrieves the value of 'Arming Status'
	 * @return The armingStatus
	 * @Generated
	 */
	@Override
	public com.norritec.d1.api.lookup.ArmingStatusLookup getArmingStatus(){
		verifyFreshState();
		return armingStatus;
	}

	/**
	 * This method sets the value of 'Arming Status'
	 * @param value The armingStatus.
	 * @Generated
	 */
	public void setArmingStatus(final com.norritec.d1.api.lookup.ArmingStatusLookup value){
		armingStatus = value;
	}
		/**
	 * This method retrieves the value of 'Install Date/Time'
	 * @return The installDateTime
	 * @Generated
	 */
	@Override
	public com.norritec.base.api.datatypes.DateTime getInstallDateTime(){
		verifyFreshState();
		return installDateTime;
	}

	/**
	 * This method sets the value of 'Install Date/Time'
	 * @param value The installDateTime.
	 * @Generated
	 */
	public void setInstallDateTime(final com.norritec.base.api.datatypes.DateTime value){
		installDateTime = value;
	}
		/**
	 * This method retrieves the value of 'Removal Date/Time'
	 * @return The removalDateTime
	 * @Generated
	 */
	@Override
	public com.norritec.base.api.datatypes.DateTime getRemovalDateTime(){
		verifyFreshState();
		return removalDateTime;
	}

	/**
	 * This method sets the value of 'Removal Date/Time'
	 * @param value The removalDateTime.
	 * @Generated
	 */
	public void setRemovalDateTime(final com.norritec.base.api.datatypes.DateTime value){
		removalDateTime = value;
	}
		/**
	 * This method retrieves the value of 'Business Object Instance'
	 * @return The businessObject
	 * @Generated
	 */
	@Override
	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject(){
		verifyFreshState();
		return businessObject;
	}

	/**
	 * This method sets the value of 'Business Object Instance'
	 * @param theValue The businessObject.
	 * @Generated
	 */
	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject theValue){
		businessObject = theValue;
		if(theValue == null){
			_id_businessObject = null;
		}
		else{
			_id_businessObject = theValue.getId();
		}
	}
		/**
	 * This method retrieves the value of 'Service Point Instance'
	 * @return The servicePoint
	 * @Generated
	 */
	@Override
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 getServicePoint(){
		verifyFreshState();
		return servicePoint;
	}

	/**
	 * This method sets the value of 'Service Point Instance'
	 * @param theValue The servicePoint.
	 * @Generated
	 */
	public void setServicePoint(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 theValue){
		servicePoint = theValue;
		if(theValue == null){
			_id_servicePoint = null;
		}
		else{
			_id_servicePoint = theValue.getId();
		}
	}
		/**
	 * This method retrieves the value of 'Device Configuration Instance'
	 * @return The deviceConfiguration
	 * @Generated
	 */
	@Override
	public com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration getDeviceConfiguration(){
		verifyFreshState();
		return deviceConfiguration;
	}

	/**
	 * This method sets the value of 'Device Configuration Instance'
	 * @param theValue The deviceConfiguration.
	 * @Generated
	 */
	public void setDeviceConfiguration(com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration theValue){
		deviceConfiguration = theValue;
		if(theValue == null){
			_id_deviceConfiguration = null;
		}
		else{
			_id_deviceConfiguration = theValue.getId();
		}
	}

	

	

	/**
	 * This method retrieves the value of 'Status Reason'.
	 *
	 * @return com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id
	 *
	 * @Generated
	 */
	@Override
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId(){
		verifyFreshState();
		return statusReasonId;
	}

	/**
	 * This method sets the value of 'Status Reason'.
	 *
	 * @param newId BusinessObjectStatusReason_Id
	 *
	 * @Generated
	 */
	public void setStatusReasonId(com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id newId){
		if(newId != null && newId.isNull()){
			statusReasonId = null;
		}
		else{
			statusReasonId = newId;
		}
		_opt_statusReason = null;
	}

	/**
	 * This method retrieves the value of 'Status Reason'.
	 *
	 * @return com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason
	 *
	 * @Generated
	 */
	@Override
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason(){
		verifyFreshState();
		if(_opt_statusReason == null && statusReasonId != null){
			_opt_statusReason = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason)statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}

	/**
	 * This method sets the contents of the entity 
	 * from an DTO of the entity's appropriate class.
	 *
	 * @param dto DataTransferObject
	 *
	 * @Generated
	 */
	@Override
	public void setDTO(final com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.installEvent.entities.InstallEvent> dto){
		setDTOEtc(dto);
	}

	/**
	 * This method returns a DTO of the entity's appropriate class containing the contents of the entity.
	 *
	 * @return The DTO
	 *
	 * @Generated
	 */
	@Override
	public com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_DTO getDTO(){
		verifyFreshState();
		com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_DTO dto = new com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_DTO();
		dto.setId(getId());
		dto.setInstallationConstant(installationConstant);
		dto.setStatus(status);
		dto.setStatusDateTime(statusDateTime);
		dto.setCreationDateTime(creationDateTime);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setArmingStatus(armingStatus);
		dto.setInstallDateTime(installDateTime);
		dto.setRemovalDateTime(removalDateTime);
		dto.setVersion(getVersion());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setBusinessObjectId(_id_businessObject);
		dto.setServicePointId(_id_servicePoint);
		dto.setDeviceConfigurationId(_id_deviceConfiguration);
		return dto;
	}

	/**
	 * Returns the name of this entity.
	 * @return Entity name.
	 * @Generated
	 */
	public java.lang.String entityName(){
		return "installEvent";
	}

	

	

	/**
	 * Returns the value of the 'Characteristics' child list.
	 * @return com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristics
	 * @Generated
	 */
	@Override
	public com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristics getCharacteristics(){
		verifyFreshState();
		if(characteristicsList == null){
			characteristicsList = new com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	/**
	 * Returns the mutable Set of all the 'Characteristics'
	 * child list without creating the wrapper list.  This is necessary for cascade processing that happens
	 * before "legit" access to the wrapper list so there's really no other way to do
	 * this other than to expose the internals.
	 * @return java.util.Set of com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristic
	 * @Generated
	 */
	public java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristic> getRawCharacteristics(){
		return characteristics;
	}

	/**
	 * Sets the raw list of 'Characteristics' children. This is required for cascade 
	 * system services processing to set the cascaded children.
	 *
	 * @Generated
	 */
	public void setRawCharacteristics(java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.InstallEventCharacteristic> newSet) {
		characteristics = newSet;
		if (characteristicsList != null) {
			((com.norritec.base.support.api.EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	/**
	 * Returns the value of the 'On Off History' child list.
	 * @return com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories
	 * @Generated
	 */
	@Override
	public com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories getOnOffHistories(){
		verifyFreshState();
		if(onOffHistoriesList == null){
			onOffHistoriesList = new com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories_Gen(this, onOffHistories);
		}
		return onOffHistoriesList;
	}

	/**
	 * Returns the mutable Set of all the 'On Off History'
	 * child list without creating the wrapper list.  This is necessary for cascade processing that happens
	 * before "legit" access to the wrapper list so there's really no other way to do
	 * this other than to expose the internals.
	 * @return java.util.Set of com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory
	 * @Generated
	 */
	public java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory> getRawOnOffHistories(){
		return onOffHistories;
	}

	/**
	 * Sets the raw list of 'On Off History' children. This is required for cascade 
	 * system services processing to set the cascaded children.
	 *
	 * @Generated
	 */
	public void setRawOnOffHistories(java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory> newSet) {
		onOffHistories = newSet;
		if (onOffHistoriesList != null) {
			((com.norritec.base.support.api.EntityList) onOffHistoriesList).updateRawList(onOffHistories);
		}
	}

	/**
	 * Returns the value of the 'Install Event Log' child list.
	 * @return com.norritec.d1.domain.installation.installEvent.entities.InstallEventLogs
	 * @Generated
	 */
	@Override
	public com.norritec.d1.domain.installation.installEvent.entities.InstallEventLogs getLogs(){
		verifyFreshState();
		if(logsList == null){
			logsList = new com.norritec.d1.domain.installation.installEvent.entities.InstallEventLogs_Gen(this, logs);
		}
		return logsList;
	}

	/**
	 * Returns the mutable Set of all the 'Install Event Log'
	 * child list without creating the wrapper list.  This is necessary for cascade processing that happens
	 * before "legit" access to the wrapper list so there's really no other way to do
	 * this other than to expose the internals.
	 * @return java.util.Set of com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog
	 * @Generated
	 */
	public java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog> getRawLogs(){
		return logs;
	}

	/**
	 * Sets the raw list of 'Install Event Log' children. This is required for cascade 
	 * system services processing to set the cascaded children.
	 *
	 * @Generated
	 */
	public void setRawLogs(java.util.Set<com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog> newSet) {
		logs = newSet;
		if (logsList != null) {
			((com.norritec.base.support.api.EntityList) logsList).updateRawList(logs);
		}
	}

	/**
	 * This method deletes an entity.
	 *
	 * @Generated
	 */
	@Override
	public void delete(){
		executeDelete();
	}

	/**
	 * This method sets the contents of the entity 
	 * from an DTO of the entity's appropriate class.
	 *
	 * @param newDto DataTransferObject
	 * @return the DTO of the previous state, or null when the entity is being added or change handling is disabled
	 *
	 * @Generated
	 */
	public com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.installEvent.entities.InstallEvent> setAbstractDTOValues(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.installation.installEvent.entities.InstallEvent> newDto){
		com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_DTO dto = (com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_DTO)newDto;
		com.norritec.base.api.datatypes.Id id = getPrivateId();
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_DTO oldDTO = null;
		com.norritec.base.support.context.FrameworkSession frameworkSession = (com.norritec.base.support.context.FrameworkSession)getSession();
		if(!beingAdded && !frameworkSession.isChangeHandlingDisabled()){
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id.NULL, dto, persistenceStrategy);
		com.norritec.base.api.datatypes.Id proposedId = dto.getId();
		if(persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);
			installationConstant = dto.getInstallationConstant();
			status = dto.getStatus();
			statusDateTime = dto.getStatusDateTime();
			creationDateTime = dto.getCreationDateTime();
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			armingStatus = dto.getArmingStatus();
			installDateTime = dto.getInstallDateTime();
			removalDateTime = dto.getRemovalDateTime();
			setStatusReasonId(dto.getStatusReasonId());
			_id_businessObject = dto.getBusinessObjectId();
			validateForeignKeyExists((EntityId) _id_businessObject);
			try{
				businessObject = dto.fetchBusinessObject();
			}
			catch(com.norritec.shared.common.EntityIsArchivedError er){
				businessObject = null;
			}
			_id_servicePoint = dto.getServicePointId();
			validateForeignKeyExists(_id_servicePoint);
			try{
				servicePoint = dto.fetchServicePoint();
			}
			catch(com.norritec.shared.common.EntityIsArchivedError er){
				servicePoint = null;
			}
			_id_deviceConfiguration = dto.getDeviceConfigurationId();
			validateForeignKeyExists(_id_deviceConfiguration);
			try{
				deviceConfiguration = dto.fetchDeviceConfiguration();
			}
			catch(com.norritec.shared.common.EntityIsArchivedError er){
				deviceConfiguration = null;
			}
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	/**
	 * Get info on the object. This is information
	 * that we want to pass to the client
	 * (like additional information needed for the user interface).
	 *
	 * @return the info string
	 */
	@Override
	public java.lang.String getInfo(){
		//Intercept
		com.norritec.base.support.interception.BusinessMethodInterceptor interceptor = com.norritec.base.support.context.BusinessMethodInterceptorRegistry.get("installEvent_getInfo()");
		com.norritec.base.support.context.FrameworkSession session = (com.norritec.base.support.context.FrameworkSession) com.norritec.base.support.context.SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try{
			return super.getInfo();
		}
		finally {
			//UnIntercept
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
	

	/**
	 * Calculates ON days for a specified period, wrapped in business method interception.
	 *
	 * @param startDateTime com.norritec.base.api.datatypes.DateTime
	 * @param endDateTime com.norritec.base.api.datatypes.DateTime
	 * @return com.ibm.icu.math.BigDecimal
	 */
	@Override
	public BigDecimal retrieveOnDaysForPeriod(com.norritec.base.api.datatypes.DateTime startDateTime, com.norritec.base.api.datatypes.DateTime endDateTime){
		//Intercept
		com.norritec.base.support.interception.BusinessMethodInterceptor interceptor = com.norritec.base.support.context.BusinessMethodInterceptorRegistry.get("installEvent_retrieveOnDaysForPeriod(com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime)");
		com.norritec.base.support.context.FrameworkSession session = (com.norritec.base.support.context.FrameworkSession) com.norritec.base.support.context.SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try{
			return super.retrieveOnDaysForPeriod(startDateTime, endDateTime);
		}
		finally {
			//UnIntercept
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
	

	/**
	 * Calculates OFF days for a specified period, wrapped in business method interception.
	 *
	 * @param startDateTime com.norritec.base.api.datatypes.DateTime
	 * @param endDateTime com.norritec.base.api.datatypes.DateTime
	 * @return com.ibm.icu.math.BigDecimal
	 */
	@Override
	public BigDecimal retrieveOffDaysForPeriod(com.norritec.base.api.datatypes.DateTime startDateTime, com.norritec.base.api.datatypes.DateTime endDateTime){
		//Intercept
		com.norritec.base.support.interception.BusinessMethodInterceptor interceptor = com.norritec.base.support.context.BusinessMethodInterceptorRegistry.get("installEvent_retrieveOffDaysForPeriod(com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime)");
		com.norritec.base.support.context.FrameworkSession session = (com.norritec.base.support.context.FrameworkSession) com.norritec.base.support.context.SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try{
			return super.retrieveOffDaysForPeriod(startDateTime, endDateTime);
		}
		finally {
			//UnIntercept
			session.notifyBusinessMethodReturned(interceptor);
		}
	}
	

}
