package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * String key of a time-of-use map template, stored in the TOU_MAP_TMPLT_CD column.
 */
public class TimeOfUseMapTemplateD1_Id
	extends StringId<TimeOfUseMapTemplateD1>
{
	// Database size of id
	public static final int FIELD_SIZE = 30;
	/**
	 * The empty-string id stands for no template.
	 */
	public static final TimeOfUseMapTemplateD1_Id NULL = new TimeOfUseMapTemplateD1_Id("");
	
	/**
	 * Entity ID Class constructor. 
	 * 
	 * @param timeOfUseMapTemplate java.lang.String
	 */
	public TimeOfUseMapTemplateD1_Id(String timeOfUseMapTemplate)
	{
		super(timeOfUseMapTemplate);
	}
	
	/**
	 * Entity ID Class constructor. 
	 * 
	 * @param valuePairs Map
	 */
	public TimeOfUseMapTemplateD1_Id(Map valuePairs)
	{
		super(valuePairs);
	}
	
	/**
	 * Returns the name of the field this ID corresponds to.
	 */
	public String getFieldName() {
		return "TOU_MAP_TMPLT_CD";
	}
	
	/**
	 * Returns this entity's name.
	 */
	public String getEntityName() {
		return "timeOfUseMapTemplateD1";
	}
	
	/**
	 * Returns the field size. 
	 */
	public int fieldSize() {
		return FIELD_SIZE;
	}
	
	protected Class getUserTypeClass()
	{
		return StringIdType.class;
	}
	
	/**
	 * Mixed case is allowed, so ids that differ only in case are distinct.
	 */
	protected boolean isMixedCaseId()
	{
		return true;
	}
	
	protected boolean isVarChar()
	{
		return true;
	}
	
	public Class<TimeOfUseMapTemplateD1> getEntityInterface()
	{
		return TimeOfUseMapTemplateD1.class;
	}
}
