/*
 * Plain bean form of a command set language row, holding its key, description and version in
 * public fields. The setters for key and description are protected, while the version setter is
 * public.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

public class CommandSet_Language_POJO {
	   
	public CommandSet_POJO_LanguageId id;
	public String description;
	public long version;
	
		
	public CommandSet_Language_POJO() {	
	}
		
	public CommandSet_POJO_LanguageId getId() {
	    return id;
	}
	
	protected void setId(CommandSet_POJO_LanguageId newId) {
	    id = newId;
	}
	
	public String getDescription() {
	    return description;
	}   
	
	protected void setDescription(String value) {
	    this.description = value;
	}
	
	public long getVersion() {
	    return version;
	}
	
	public void setVersion(long newVersion) {
	    version = newVersion;
	}

}
