package com.norritec.d1.domain.usage.dynamicOption.entities;

/**
 * Plain holder for a language row: key, description and version. Nothing here checks freshness.
 */
public class DynamicOption_Language_POJO
{
	public DynamicOption_POJO_LanguageId id;

	public String description;
	/**
	 * The version is public as well as reachable through getVersion and setVersion.
	 */
	public long version;
	
	/*** BEGINNING OF METHODS ***/
	
	public DynamicOption_POJO_LanguageId getId()
	{ 
		return id;
	}
	
	protected void setId(DynamicOption_POJO_LanguageId newId)
	{ 
		id = newId;
	}

	public String getDescription()
	{ 
		return description;
	}
	
	/**
	 * Sets the description field to the value given as parameter.
	 */
	protected void setDescription(String value)
	{ 
		description = value;
	}
	
	public long getVersion()
	{ 
		return version;
	}
	
	public void setVersion(long newVersion)
	{ 
		version = newVersion;
	}
	
	/*** END OF METHODS ***/

}
