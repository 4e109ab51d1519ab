/*
 * Concrete persistent schedule entity that holds the field values and moves them to and from
 * MeasurementCycleSchedule_DTO. getDTO copies state out, and setAbstractDTOValues copies a DTO
 * back in and returns the prior state when change handling needs it. The getters and getDTO call
 * verifyFreshState before reading, but the setters write directly. The characteristics and routes
 * sets are exposed through entity-list wrappers that are built lazily. getInfo runs the inherited
 * implementation between session interceptor notifications.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.PreGenerateRoutesLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class MeasurementCycleSchedule_Per
	extends MeasurementCycleSchedule_Impl
	implements 	MeasurementCycleSchedule , FrameworkBusinessEntity< MeasurementCycleSchedule > 	{
	
	
	private PreGenerateRoutesLookup preGenerateRoute;
	private Date expectedWorkDate;
	private String businessObjectDataArea;
	/**
	 * Kept in step with businessObject by setBusinessObject, so getDTO can copy the key without
	 * resolving the entity.
	 */
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	/**
	 * Backing set for the lazily built list wrapper. setRawMeasurementCycleScheduleCharacteristics
	 * replaces it and pushes the new set into any wrapper that already exists. The routes set
	 * below works the same way.
	 */
	private Set<MeasurementCycleScheduleCharacteristic> measurementCycleScheduleCharacteristics = new HashSet<MeasurementCycleScheduleCharacteristic>();
	private MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics measurementCycleScheduleCharacteristicsList;
	private Set<MeasurementCycleScheduleRoute> measurementCycleScheduleRoutes = new HashSet<MeasurementCycleScheduleRoute>();
	private MeasurementCycleScheduleMeasurementCycleScheduleRoutes measurementCycleScheduleRoutesList;


	/**
	 * Records freshness info for this instance at construction. The getters later check it through
	 * verifyFreshState.
	 */
	public MeasurementCycleSchedule_Per() {
		this.storePersistentFreshnessInfo(this);
		
	}

    public MeasurementCycleSchedule_Id getId() {
        return (MeasurementCycleSchedule_Id)getPrivateId();
    }

    public void setId(MeasurementCycleSchedule_Id newId) {
    	setPrivateId(newId);
    }
	
	
			public PreGenerateRoutesLookup getPreGenerateRoute() {
			verifyFreshState();
			return preGenerateRoute;
		}

		public void setPreGenerateRoute(PreGenerateRoutesLookup value) {
			this.preGenerateRoute = value;
		}
	
		public Date getExpectedWorkDate() {
			verifyFreshState();
			return expectedWorkDate;
		}

		public void setExpectedWorkDate(Date value) {
			this.expectedWorkDate = value;
		}
	
		public String getBusinessObjectDataArea() {
			verifyFreshState();
			return businessObjectDataArea;
		}

		public void setBusinessObjectDataArea(String value) {
			this.businessObjectDataArea = value;
		}
	
		public BusinessObject getBusinessObject() {
			verifyFreshState();
			return businessObject;
		}	
		
		/**
		 * A null value also clears the stored id. Otherwise the id is taken from theValue.getId()
		 * and narrowed to BusinessObject_Id.
		 */
		public void setBusinessObject(BusinessObject theValue) {
			businessObject = theValue;
			if (theValue == null) {
				_id_businessObject = null;
			} else {
				_id_businessObject = (BusinessObject_Id)theValue.getId();
			}
		}
		

		
			
	
	/**
	 * All DTO handling is delegated to the inherited setDTOEtc.
	 */
	public void setDTO(DataTransferObject<MeasurementCycleSchedule>dto) {
		this.setDTOEtc(dto);
		
	}
	//
	// Get a DTO representing the data values of this object...
	//
	public MeasurementCycleSchedule_DTO getDTO() {
	
		// Copies the id, scalar fields, version and business object key into a new DTO. The
		// characteristics and routes sets are not copied.
		this.verifyFreshState();
		MeasurementCycleSchedule_DTO dto = new MeasurementCycleSchedule_DTO();
		dto.setId(getId() );
		dto.setPreGenerateRoute(this.preGenerateRoute);

		dto.setExpectedWorkDate(this.expectedWorkDate);

		dto.setBusinessObjectDataArea(this.businessObjectDataArea);

		dto.setVersion(this.getVersion());

		dto.setBusinessObjectId((BusinessObject_Id)this._id_businessObject);


		
		return dto;
	}	
	
  public String entityName() {
    return "measurementCycleSchedule";
  }

	public MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics getMeasurementCycleScheduleCharacteristics() {
	verifyFreshState();
		// The wrapper is created once over the current set and reused on later calls.
		if (measurementCycleScheduleCharacteristicsList == null) {
			measurementCycleScheduleCharacteristicsList = new MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics_Gen(
					this, measurementCycleScheduleCharacteristics);
		}
		return measurementCycleScheduleCharacteristicsList;
	}

	public Set<MeasurementCycleScheduleCharacteristic> getRawMeasurementCycleScheduleCharacteristics() {
		return measurementCycleScheduleCharacteristics;
	}

	public void setRawMeasurementCycleScheduleCharacteristics(Set<MeasurementCycleScheduleCharacteristic> newSet) {
		// Use in-place update as this Collection is published via the
		// EntityList.

		this.measurementCycleScheduleCharacteristics = newSet;
		// A wrapper that already exists receives the new set through updateRawList, so holders of
		// it see the replacement. If none exists yet, the next getter builds one over the new set.
		if (measurementCycleScheduleCharacteristicsList != null) {
			EntityList list = (EntityList) this.measurementCycleScheduleCharacteristicsList;
			list.updateRawList(this.measurementCycleScheduleCharacteristics);
		}
	}
	public MeasurementCycleScheduleMeasurementCycleScheduleRoutes getMeasurementCycleScheduleRoutes() {
	verifyFreshState();
		if (measurementCycleScheduleRoutesList == null) {
			measurementCycleScheduleRoutesList = new MeasurementCycleScheduleMeasurementCycleScheduleRoutes_Gen(
					this, measurementCycleScheduleRoutes);
		}
		return measurementCycleScheduleRoutesList;
	}

	public Set<MeasurementCycleScheduleRoute> getRawMeasurementCycleScheduleRoutes() {
		return measurementCycleScheduleRoutes;
	}

	public void setRawMeasurementCycleScheduleRoutes(Set<MeasurementCycleScheduleRoute> newSet) {
		// Use in-place update as this Collection is published via the
		// EntityList.

		this.measurementCycleScheduleRoutes = newSet;
		if (measurementCycleScheduleRoutesList != null) {
			EntityList list = (EntityList) this.measurementCycleScheduleRoutesList;
			list.updateRawList(this.measurementCycleScheduleRoutes);
		}
	}

	/**
	 * Resolves through the id's getMeasurementCycle, which loads the cycle from its key on first
	 * use and caches it in the id.
	 */
	public  MeasurementCycle fetchIdMeasurementCycle() {
		return this.getId().getMeasurementCycle();
	}

	public  Date fetchIdScheduleSelectionDate() {
		return this.getId().getScheduleSelectionDate();
	}

	public void delete() {
	    executeDelete();
	}


	
	 /**
	  * Returns the pre-change DTO, or null when the entity is new or change handling is disabled.
	  * For example, with no private id, beingAdded is true and null is returned even though the
	  * fields are then copied.
	  */
	 public DataTransferObject<MeasurementCycleSchedule> setAbstractDTOValues( DataTransferObject<MeasurementCycleSchedule> newDto_UU) {
		MeasurementCycleSchedule_DTO oldDTO = null;
		MeasurementCycleSchedule_DTO dto = (MeasurementCycleSchedule_DTO) newDto_UU;
		MeasurementCycleSchedule_Id id = (MeasurementCycleSchedule_Id) getPrivateId();

		boolean beingAdded = (id == null || id.isNull());

		this.verifyFreshState();

        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The old state is captured before any field is overwritten, so the returned DTO reflects
        // the values as they were.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			    oldDTO = this.getDTO();
        }
        
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementCycleSchedule_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
         // Fields, id and version are copied only when the persistence strategy asks for it.
         // Otherwise only the middle step above acts on the DTO.
         if ( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
		// A missing or null-reporting proposed id clears the private id instead of storing a NULL
		// marker.
		id = (proposedId == null || proposedId.isNull() ? null : (MeasurementCycleSchedule_Id) proposedId);

			this.setPrivateId(id );
 
		this.preGenerateRoute = dto.getPreGenerateRoute();

		this.expectedWorkDate = dto.getExpectedWorkDate();

		this.businessObjectDataArea = dto.getBusinessObjectDataArea();

		this._id_businessObject = dto.getBusinessObjectId();
		// The foreign key is validated before the entity is fetched from the DTO.
		validateForeignKeyExists((EntityId) this._id_businessObject);
		
		try{
		// An archived business object leaves the entity field null, while _id_businessObject keeps
		// the DTO's key.
		this.businessObject = ( BusinessObject) dto.fetchBusinessObject();
		} catch(EntityIsArchivedError err){
		    this.businessObject  = null;
		}
	// The DTO's version is applied last, after the fields are copied.
	touchVersion(dto.getVersion());
		} 
		
	    return oldDTO;
	}	
		
    @Override
    public String getInfo() {
        // The interceptor is looked up under a fixed key. The session is told before the inherited
        // getInfo runs, and the finally block sends the returned notification even if that call
        // throws.
        BusinessMethodInterceptor interceptor =
                BusinessMethodInterceptorRegistry.get("measurementCycleSchedule_getInfo()");
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);
        try {
            return super.getInfo();
        } finally {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }
}
