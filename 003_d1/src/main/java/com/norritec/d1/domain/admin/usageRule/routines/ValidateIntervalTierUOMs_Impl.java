package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

/**
 * Compares a vector UOM with a target UOM after each is reduced to its base UOM where one is
 * defined.
 */
public class ValidateIntervalTierUOMs_Impl extends GenericBusinessComponent implements ValidateIntervalTierUOMs{

	/**
	 * All fields start null, so validateUOMs returns true with no error until both UOMs are set.
	 */
	private String vectorUom= null;
	private String targetUom = null;
	private String vectorDescription = null;
	
	

	public String getTargetUom() {
		return targetUom;
	}


	public void setTargetUom(String targetUom) {
		this.targetUom = targetUom;
	}


	public String getVectorDescription() {
		return vectorDescription;
	}


	public void setVectorDescription(String vectorDescription) {
		this.vectorDescription = vectorDescription;
	}
	
	public String getVectorUom() {
		return vectorUom;
	}


	public void setVectorUom(String vectorUom) {
		this.vectorUom = vectorUom;
	}
	
	@Override
	public boolean validateUOMs() {
		boolean isValid = true;
		// If either UOM is blank or null, the method returns true and adds no error.
		if(!isBlankOrNull(vectorUom) && !isBlankOrNull(targetUom))
		{
			String baseUomOfVectorUom = "";
			String baseUomOfTargetUom = "";
			
			if(notNull(new UnitOfMeasureD1_Id(vectorUom).getEntity().getBaseUnitOfMeasureId()))
			{
				baseUomOfVectorUom = new UnitOfMeasureD1_Id(vectorUom).getEntity().getBaseUnitOfMeasureId().getIdValue();
			}
			if(notNull(new UnitOfMeasureD1_Id(targetUom).getEntity().getBaseUnitOfMeasureId()))
			{
				baseUomOfTargetUom = new UnitOfMeasureD1_Id(targetUom).getEntity().getBaseUnitOfMeasureId().getIdValue();
			}
			
			// Each side is compared by its base UOM if it has one, otherwise by its own code. For
			// example, vector A with base B against target B with no base compares B to B and
			// passes, while target C fails.
			if(notBlank(baseUomOfTargetUom))
			{
				if(notBlank(baseUomOfVectorUom))
				{
					//TargetUOM base has a value, VectorUOM base has a value - crosscheck base uom + eval
					if(baseUomOfTargetUom.compareTo(baseUomOfVectorUom)!=0)
					{
						isValid=false;
					}
				}
				else
				{
					//TargetUOM base has a value, no check the plain vector UOM value
					if(baseUomOfTargetUom.compareTo(vectorUom)!=0)
					{
						isValid=false;
					}
				}
			}
			else
			{
				if(notBlank(baseUomOfVectorUom))
				{
					//Vector base has a value, target value lacks base value
					if(targetUom.compareTo(baseUomOfVectorUom)!=0)
					{
						isValid=false;
					}
				}
				else	
				{
					//Vector base has a no value, target value lacks base value
					if(targetUom.compareTo(vectorUom)!=0)
					{
						isValid=false;
					}
				}
			}
			
			// The error names only the vector description, so that description should be set
			// before validating.
			if(!(isValid))
				this.addError(MessageRepository.vectorUomIsNotCompatableWithTargetUom(vectorDescription));
			
			return isValid;
		}
		else
			return isValid;
	}

}
